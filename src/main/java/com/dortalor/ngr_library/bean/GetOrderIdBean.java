package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Reply of the order-id lookup; no field is read.
 */
public class GetOrderIdBean implements Serializable {
}
