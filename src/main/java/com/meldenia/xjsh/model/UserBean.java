/*
 * Five public String fields, all null until assigned, with no logic or validation.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class UserBean implements Serializable {

    public String username;
    public String captcha;
    public String mobile;
    public String password;
    public String type;
}
