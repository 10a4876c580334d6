package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Reply wrapper of the health-data endpoints of APIService, which nothing calls. No member is read.
 */
public class BaseHealthBean<T> implements Serializable {
}
