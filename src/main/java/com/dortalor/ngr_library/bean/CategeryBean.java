package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Payload type of getCatagery/getStatus and of the views' second onSuccess. No member is read.
 */
public class CategeryBean implements Serializable {
}
