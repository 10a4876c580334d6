package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.register_new and APIService.register_newfinally, which nothing
 * calls. No member is read.
 */
public class RegisterNewBean implements Serializable {
}
