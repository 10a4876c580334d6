/*
 * Serializable carrier of a boolean flag and a picture path; the one-argument constructor sets
 * only the flag, leaving picPath null.
 */
package com.dortalor.ngr_library.bean;

import java.io.Serializable;

public class DocTransferBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean plusFlag;
    public String picPath;

    public DocTransferBean(boolean plusFlag) {
        this.plusFlag = plusFlag;
    }

    public DocTransferBean() {
    }

}
