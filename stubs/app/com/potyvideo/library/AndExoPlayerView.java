// Stand-in for the video player view of com.potyvideo.library, which no registry serves. A plain view with no
// decoder: it keeps its source and the player state (playing, muted, position, modes), is ready as soon as a
// source is set (and then plays), and reports a blank source as an error.
package com.potyvideo.library;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.potyvideo.library.globalEnums.EnumRepeatMode;
import com.potyvideo.library.globalEnums.EnumResizeMode;
import com.potyvideo.library.globalInterfaces.AndExoPlayerListener;

/**
 * Unlike the library's view, which plays the media through ExoPlayer, nothing here decodes or
 * renders anything. The position is only uptime counted since startPlayer, so it never stops at
 * the end of the media and onExoEnded is never sent. Mute, resize mode, repeat mode and the
 * controller timeout are only stored and have no effect on the screen.
 */
public class AndExoPlayerView extends FrameLayout {
    /** The surface of the player; with the controller off it shows no playback controls. */
    public static class PlayerView extends FrameLayout {
        private boolean useController = true;

        public PlayerView(Context context) {
            super(context);
        }

        public boolean getUseController() {
            return useController;
        }

        public void setUseController(boolean useController) {
            this.useController = useController;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlayerView playerView;
    private AndExoPlayerListener andExoPlayerListener;
    private EnumResizeMode resizeMode = EnumResizeMode.FILL;
    private EnumRepeatMode repeatMode = EnumRepeatMode.REPEAT_OFF;
    private int showTimeOut;
    private String source;
    private boolean playing;
    private boolean muted;
    private long position;
    private long playingSince;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerView = new PlayerView(context);
        playerView.setBackgroundColor(Color.BLACK);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSource(String source) {
        this.source = source;
        position = 0;
        playing = false;
        if (source == null || source.trim().isEmpty()) {
            handler.post(() -> {
                if (andExoPlayerListener != null) andExoPlayerListener.onExoPlayerError("No source");
            });
            return;
        }
        startPlayer();
        handler.post(() -> {
            if (andExoPlayerListener != null) andExoPlayerListener.onExoReady();
        });
    }

    public String getSource() {
        return source;
    }

    public void startPlayer() {
        if (source == null || source.trim().isEmpty() || playing) return;
        playingSince = SystemClock.uptimeMillis();
        playing = true;
    }

    public void pausePlayer() {
        position = getCurrentPlayerPosition();
        playing = false;
    }

    public void seekForward(int milliseconds) {
        position = getCurrentPlayerPosition() + milliseconds;
        playingSince = SystemClock.uptimeMillis();
    }

    public long getCurrentPlayerPosition() {
        return playing ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void mutePlayer() {
        muted = true;
    }

    public void unMutePlayer() {
        muted = false;
    }

    public boolean isMuted() {
        return muted;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public int getShowTimeOut() {
        return showTimeOut;
    }

    public void setShowTimeOut(int showTimeOut) {
        this.showTimeOut = showTimeOut;
    }

    public EnumResizeMode getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(EnumResizeMode resizeMode) {
        this.resizeMode = resizeMode;
    }

    public EnumRepeatMode getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(EnumRepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public AndExoPlayerListener getAndExoPlayerListener() {
        return andExoPlayerListener;
    }

    public void setAndExoPlayerListener(AndExoPlayerListener andExoPlayerListener) {
        this.andExoPlayerListener = andExoPlayerListener;
    }
}
