package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Reply of the mall token request.
 */
public class UserRequestBean implements Serializable {
    public String cusmallToken;
}
