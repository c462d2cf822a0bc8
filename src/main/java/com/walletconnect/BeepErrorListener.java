package com.walletconnect;

import android.media.MediaPlayer;
import android.util.Log;

/** Logs a playback error of BeepPlayer's player and frees it; the error counts as handled. */
public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.w("s60", "Failed to beep " + what + ", " + extra);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        return true;
    }
}
