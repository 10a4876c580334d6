package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Reply of the order-id lookup of a scanned code: the order the scanner opens.
 */
public class GetOrderIdBean implements Serializable {
    public String orderId;
}
