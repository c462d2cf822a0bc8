/*
 * Plays a short bundled beep at low volume through a new MediaPlayer on each call. The constructor
 * points the activity's hardware volume keys at a chosen audio stream and keeps only the
 * application context, so the player does not hold on to the activity.
 */
package com.walletconnect;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import com.veltero.wallet.R;

import java.io.IOException;

public final class BeepPlayer {
    public final Context context;
    public boolean beepEnabled = true;

    public BeepPlayer(Activity activity) {
        activity.setVolumeControlStream(3);
        this.context = activity.getApplicationContext();
    }

    public final void playBeep() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
        mediaPlayer.setOnErrorListener(new BeepErrorListener());
        try {
            // The raw resource descriptor is closed in the finally block right after
            // setDataSource, whether or not that call throws.
            AssetFileDescriptor openRawResourceFd = this.context.getResources().openRawResourceFd(R.raw.zxing_beep);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            } finally {
                openRawResourceFd.close();
            }
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // Only IOException is caught here; the player is reset and released so that a failed
            // load leaves no player behind.
            Log.w("s60", e);
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}
