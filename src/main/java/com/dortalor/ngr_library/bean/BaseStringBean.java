package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Reply wrapper of APIService.seafind, which nothing calls. No member is read.
 */
public class BaseStringBean<T> implements Serializable {
}
