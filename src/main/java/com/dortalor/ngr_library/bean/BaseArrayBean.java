package com.dortalor.ngr_library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply whose data is a list. Legacy replies carry status ("1004" is a refusal) and msg; /xj
 * replies carry ret and msg.
 */
public class BaseArrayBean<T> implements Serializable {
    public String status;
    public String ret;
    public String msg;
    public List<T> data;
}
