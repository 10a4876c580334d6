package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of the legacy account calls (smsSend, phoneModify, alipayEdit...). Only the wrapper's
 * status and msg are read.
 */
public class ModifyPwdBean implements Serializable {
}
