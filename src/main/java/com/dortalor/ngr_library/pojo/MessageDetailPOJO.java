package com.dortalor.ngr_library.pojo;

import java.io.Serializable;

/**
 * Reply of /xj/information/getInformation (marks a message read). Nothing in it is read.
 */
public class MessageDetailPOJO implements Serializable {
}
