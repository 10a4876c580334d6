package com.dortalor.ngr_library.retrofit_rxdownload.download;

import com.dortalor.ngr_library.retrofit_rxdownload.listener.HttpDownOnNextListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a DownInfo's url to its save path on a worker thread and reports to its listener on
 * the main thread. A file already partly at the save path is resumed: only the rest is asked for
 * (an HTTP Range request); a server that sends the whole file instead has it written anew.
 */
public class HttpDownManager {
    private static HttpDownManager instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * The running downloads.
     */
    private final Map<DownInfo, Disposable> downloads = new HashMap<>();

    public static synchronized HttpDownManager getInstance() {
        if (instance == null) {
            instance = new HttpDownManager();
        }
        return instance;
    }

    /**
     * Starts or resumes the download; does nothing while it is already running. The listener gets
     * onStart, updateProgress as the percentage grows (last with readLength == countLength), then
     * onNext(info) and onComplete, or onError.
     */
    public void startDown(final DownInfo info) {
        if (downloads.containsKey(info)) {
            return;
        }
        final HttpDownOnNextListener<DownInfo> listener = info.getListener();
        listener.onStart();
        Disposable disposable = Observable.create(new ObservableOnSubscribe<long[]>() {
            @Override
            public void subscribe(ObservableEmitter<long[]> emitter) {
                try {
                    download(info, emitter);
                    emitter.onComplete();
                } catch (IOException e) {
                    // After stopDown the cancelled call fails here; nobody listens any more.
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<long[]>() {
                    @Override
                    public void accept(long[] progress) {
                        info.setReadLength(progress[0]);
                        info.setCountLength(progress[1]);
                        listener.updateProgress(progress[0], progress[1]);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        downloads.remove(info);
                        listener.onError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        downloads.remove(info);
                        listener.onNext(info);
                        listener.onComplete();
                    }
                });
        downloads.put(info, disposable);
    }

    /**
     * Stops a running download and tells the listener (onStop). What was saved stays, so a later
     * startDown resumes from there. Nothing more is reported for this run.
     */
    public void stopDown(DownInfo info) {
        Disposable disposable = downloads.remove(info);
        if (disposable != null) {
            disposable.dispose();
            info.getListener().onStop();
        }
    }

    /**
     * Fetches the missing part into the save path, emitting {readLength, countLength} whenever
     * the percentage grows and once at the end, after the file is closed.
     */
    private void download(DownInfo info, ObservableEmitter<long[]> emitter) throws IOException {
        File file = new File(info.getSavePath());
        long start = file.exists() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(info.getUrl());
        if (start > 0) {
            request.header("Range", "bytes=" + start + "-");
        }
        final Call call = client.newCall(request.build());
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                call.cancel();
            }
        });
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + info.getUrl());
            }
            // 206: the rest of the file follows; any other success is the whole file.
            boolean resume = response.code() == 206;
            if (!resume) {
                start = 0;
            }
            ResponseBody body = response.body();
            long count = body.contentLength() < 0 ? -1 : start + body.contentLength();
            long read = start;
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, resume)) {
                byte[] buffer = new byte[8192];
                long percent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (count > 0 && read < count && read * 100 / count != percent) {
                        percent = read * 100 / count;
                        emitter.onNext(new long[]{read, count});
                    }
                }
            }
            emitter.onNext(new long[]{read, count < 0 ? read : count});
        }
    }
}
