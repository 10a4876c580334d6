package com.dortalor.ngr_library.component.photo;

import java.util.ArrayList;

/**
 * Result of the photo picker, posted on EventBus. className names the screen that asked, so each
 * subscriber can tell its own result apart. mMsg is the first picked path.
 */
public class PhotoEvent {
    public String className;
    public ArrayList<String> mPaths;
    public int mCurrIndex;
    public String mMsg;

    public PhotoEvent(String className, ArrayList<String> paths, int currIndex) {
        this.className = className;
        this.mPaths = paths;
        this.mCurrIndex = currIndex;
        if (paths != null && !paths.isEmpty()) {
            mMsg = paths.get(0);
        }
    }

    public String getMsg() {
        return mMsg;
    }
}
