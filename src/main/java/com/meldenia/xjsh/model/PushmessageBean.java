package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of noticeCommit and appNotice. Only the wrapper is read.
 */
public class PushmessageBean implements Serializable {
}
