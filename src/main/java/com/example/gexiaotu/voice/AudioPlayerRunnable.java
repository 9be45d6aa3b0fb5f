/*
 * Speaks a money amount once, on whatever thread runs it. run converts the amount with
 * NumberToMoneyUtils, has AudioComposeHelper build one audio file, then prepares and starts a
 * MediaPlayer on it. The loop then spins until the completion or error listener clears flag, which
 * ends run. releasePlayer can be called from another thread to free the player.
 */
package com.example.gexiaotu.voice;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;

public class AudioPlayerRunnable implements Runnable {
    private Context mContext;
    private String mMoney;
    /**
     * Volatile because the player callbacks write it on another thread while the loop in run keeps
     * reading it.
     */
    private volatile boolean flag;
    private MediaPlayer mMediaPlayer;

    /**
     * 构造
     * @param money
     */
    public AudioPlayerRunnable(Context context, String money) {
        mMoney = money;
        mContext =context;
        mMediaPlayer =null;
        flag =true;
    }

    @Override
    public void run() {
        try {
            while (flag) {
                // Only the first pass builds and starts a player. Later passes just recheck flag
                // until a listener stops the loop.
                if (mMediaPlayer == null) {
                    AudioComposeHelper audioHelper = new AudioComposeHelper(mContext, NumberToMoneyUtils.toMoneyUnit(mMoney));
                    File outputAudioFile = audioHelper.getAudioFile();
                    // With no composed file, run returns without playing.
                    if (outputAudioFile == null) return;
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.reset();
                    mMediaPlayer.setDataSource(outputAudioFile.getPath());
                    // prepare blocks this thread until the file is ready, so start further down is
                    // called on a prepared player.
                    mMediaPlayer.prepare();
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            try {
                                mp.reset();
                                mp.release();
                            } catch (Throwable t) {
                                t.printStackTrace();
                            } finally {
                                // In finally so the loop in run stops even when reset or release
                                // throws.
                                flag = false;
                            }
                        }
                    });
                    mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            try {
                                mp.reset();
                                mp.release();
                            } catch (Throwable t) {
                                t.printStackTrace();
                            } finally {
                                flag = false;
                            }
                            return false;
                        }
                    });
                    mMediaPlayer.start();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Frees the player and sets the field to null, swallowing any error. Does not change flag.
     */
    public void releasePlayer() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer =null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
