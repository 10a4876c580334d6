package com.dortalor.ngr_library.pojo;

import java.io.Serializable;

/**
 * Reply of /xj/article/detail (articleDetail, which nothing calls). Nothing in it is read.
 */
public class WebDetailPOJO implements Serializable {
}
