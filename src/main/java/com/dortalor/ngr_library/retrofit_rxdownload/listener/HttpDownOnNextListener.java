package com.dortalor.ngr_library.retrofit_rxdownload.listener;

/**
 * What a download reports, on the main thread. Only onNext must be written; the others do nothing
 * unless overridden.
 *
 * @param <T> what onNext receives: the finished download's description
 */
public abstract class HttpDownOnNextListener<T> {

    /**
     * The download has finished.
     */
    public abstract void onNext(T t);

    /**
     * The download is starting.
     */
    public void onStart() {
    }

    /**
     * Called after onNext.
     */
    public void onComplete() {
    }

    /**
     * The download failed; the bytes already saved stay for a later resume.
     */
    public void onError(Throwable e) {
    }

    /**
     * The download was paused.
     */
    public void onPuase() {
    }

    /**
     * The download was stopped with HttpDownManager.stopDown.
     */
    public void onStop() {
    }

    /**
     * @param readLength  bytes saved so far, including those from before a resume
     * @param countLength the file's full size; the last call has readLength == countLength
     */
    public void updateProgress(long readLength, long countLength) {
    }
}
