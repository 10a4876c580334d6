package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Payload of readAllNotice (v2 "read all"). Only the wrapper's msg is read.
 */
public class ReadAllmessageBean implements Serializable {
}
