package com.dortalor.ngr_library.retrofit_rxdownload.download;

import com.dortalor.ngr_library.retrofit_rxdownload.listener.HttpDownOnNextListener;

/**
 * One download: where from, where to, how far it got and whom to tell.
 */
public class DownInfo {
    private String url;
    private String savePath;
    /**
     * The file's full size; known once the server answers.
     */
    private long countLength;
    /**
     * Bytes saved so far.
     */
    private long readLength;
    private HttpDownOnNextListener<DownInfo> listener;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public HttpDownOnNextListener<DownInfo> getListener() {
        return listener;
    }

    public void setListener(HttpDownOnNextListener<DownInfo> listener) {
        this.listener = listener;
    }
}
