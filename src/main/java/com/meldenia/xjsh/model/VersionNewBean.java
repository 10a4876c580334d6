/*
 * Wraps one public VersionBean. Both are Serializable with public, unvalidated fields, and
 * versionNumber and versionCode are never compared or kept in sync.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class VersionNewBean implements Serializable {

    public VersionBean version;

    public static class VersionBean implements Serializable {

        public int originType;
        public int versionNumber;
        public String versionCode;
        public String downloadUrl;
        public int forceUpdate;
        public int id;
        public String remark;
    }
}
