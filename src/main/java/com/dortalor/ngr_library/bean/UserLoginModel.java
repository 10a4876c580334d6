package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * The last login's user name (n) and password (p), saved by the login screen after a login.
 */
public class UserLoginModel implements Serializable {
    public String n;
    public String p;

    /**
     * Posted on EventBus when the legacy login has filled the session.
     */
    public static class UserDataRefresh implements Serializable {
    }
}
