package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Launch data of the legacy API (v2.app.launch): the web pages the settings and help screens
 * open, read through AppSession.getLauchData().
 */
public class ApplauchBean implements Serializable {
    public String help_url;
    public String user_protocol;
    public String privacy_protocol;
}
