/*
 * Generic serializable response wrapper holding status, return code, message and a typed payload.
 */
package com.dortalor.ngr_library.bean;

import java.io.Serializable;

public class BaseObjectBean<T> implements Serializable {
    public String status;
    public T model;

    public T data;

    public String ret;
    public String msg;

    /**
     * Reads and writes the data field; model is a separate field these accessors never touch.
     */
    public T getResult() {
        return data;
    }

    public void setResult(T result) {
        this.data = result;
    }
}
