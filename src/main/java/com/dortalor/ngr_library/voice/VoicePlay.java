/*
 * Plays a spoken amount as a chain of mp3 assets. VoiceTextTemplate first turns the request into a
 * list of keys, and each key is loaded from "sound/tts_<key>.mp3". Each request runs as its own
 * task on a cached thread pool. The worker then holds the instance lock for the whole sequence, so
 * sequences from separate requests play one at a time. The completion listener of one clip loads
 * the next, and a latch keeps the worker waiting until the last clip ends or loading fails.
 */
package com.dortalor.ngr_library.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import com.dortalor.ngr_library.voice.util.FileUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VoicePlay {

    /**
     * volatile is needed by the double-checked locking in with(), so other threads see the
     * instance only once it is fully built.
     */
    private static volatile VoicePlay mVoicePlay;
    private Context mContext;
    private ExecutorService mExecutorService;

    /**
     * The first call's Context is the one kept; later calls return the same instance and ignore
     * their argument.
     */
    public static VoicePlay with(Context context) {
        if (mVoicePlay == null) {
            synchronized (VoicePlay.class) {
                if (mVoicePlay == null) {
                    mVoicePlay = new VoicePlay(context);
                }
            }
        }
        return mVoicePlay;
    }

    private VoicePlay(Context context) {
        mContext = context;
        mExecutorService = Executors.newCachedThreadPool();
    }

    public void play(String money, int mode) {
        play(money, mode, false);
    }

    /**
     * Mode 1 opens with the "ttsuccess" clip and any other mode with "success". The unit is always
     * "yuan". checkNum true reads the amount digit by digit.
     */
    public void play(String money, int mode, boolean checkNum) {

        String successKey = "";
        switch (mode) {
            case 1:
                successKey = "ttsuccess";
                break;
            default:
                successKey = "success";
                break;
        }

        VoiceBuilder builder = new VoiceBuilder.Builder()
                .start(successKey)
                .money(money)
                .unit("yuan")
                .checkNum(checkNum)
                .builder();

        executeStart(builder);
    }

    public void play(VoiceBuilder builder) {
        executeStart(builder);
    }

    /**
     * An empty key list, as produced for an empty amount, returns without submitting a task.
     */
    private void executeStart(VoiceBuilder builder) {
        final List<String> voicePlay = VoiceTextTemplate.genVoiceList(builder);
        if (voicePlay == null || voicePlay.isEmpty()) {
            return;
        }
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                start(voicePlay);
            }
        });
    }

    private void start(final List<String> voicePlay) {
        synchronized (this) {
            final MediaPlayer mMediaPlayer = new MediaPlayer();
            final CountDownLatch mCountDownLatch = new CountDownLatch(1);

            try {
                // A one-element array lets the anonymous listener advance the index of the clip
                // currently loaded into the player.
                final int[] counter = {0};
                AssetFileDescriptor assetFileDescription = FileUtils.getAssetFileDescription(mContext, String.format("sound/tts_%s.mp3", voicePlay.get(counter[0])));
                mMediaPlayer.setDataSource(
                        assetFileDescription.getFileDescriptor(),
                        assetFileDescription.getStartOffset(),
                        assetFileDescription.getLength()
                );
                assetFileDescription.close();
                mMediaPlayer.prepareAsync();

                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mMediaPlayer.start();
                    }
                });

                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // reset returns the player to its idle state, which setDataSource needs
                        // before the next clip can be loaded.
                        mp.reset();
                        counter[0] ++;
                        // For the keys [success, 1, yuan], the counter becomes 1 and then 2 as
                        // clips end. After the third clip it reaches 3, which equals the size, so
                        // the player is released and the latch opens.
                        if (counter[0] < voicePlay.size()) {
                            try {
                                AssetFileDescriptor assetFileDescription = FileUtils.getAssetFileDescription(mContext, String.format("sound/tts_%s.mp3", voicePlay.get(counter[0])));
                                mp.setDataSource(
                                        assetFileDescription.getFileDescriptor(),
                                        assetFileDescription.getStartOffset(),
                                        assetFileDescription.getLength()
                                );
                                assetFileDescription.close();
                                // 设置播放速度
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    PlaybackParams params = mp.getPlaybackParams();
                                    params.setSpeed(1.2f); // 设置播放倍数，1.0正常，2.0 2倍速
                                    mp.setPlaybackParams(params);
                                }
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();

                                // If loading fails, the remaining clips are skipped. The player is
                                // released and the latch is counted down so the worker does not
                                // wait forever.
                                mp.release();
                                mCountDownLatch.countDown();
                            } catch (Exception e) {
                                // IllegalStateException...
                                e.printStackTrace();

                                mp.release();
                                mCountDownLatch.countDown();
                            }

                        } else {
                            mp.release();

                            mCountDownLatch.countDown();
                        }

                    }
                });
                // The worker blocks here while still holding the monitor, until one of the three
                // countDown calls in the listener runs.
                mCountDownLatch.await();
                notifyAll();
            } catch (Exception e) {
                // If the first asset cannot be loaded, or the wait is interrupted, the player is
                // released and the task ends.
                mMediaPlayer.release();
            }
        }
    }
}
