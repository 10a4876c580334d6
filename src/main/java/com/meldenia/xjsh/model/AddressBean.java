package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.delAddress and APIService.saveAddress, which nothing
 * calls. No member is read.
 */
public class AddressBean implements Serializable {
}
