package com.dortalor.ngr_library.pojo;

import java.io.Serializable;

/**
 * Reply of /xj/app/version/last (lastApp, which nothing calls). Nothing in it is read.
 */
public class UpdataAppPOJO implements Serializable {
}
