/*
 * Serializable description of an app version: text fields, a force-update flag and a list of check
 * types.
 */
package com.dortalor.ngr_library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 版本更新实体类
 */
public class VersionCheckBean implements Serializable {

    /**
     * String fields start as empty strings, so an unassigned field reads as empty rather than
     * null.
     */
    public String version = "";
    public String version_info = "";
    public String download_url = "";
    public String sign = "";
    public int force_update;
    public List<String> check_type;
}
