// Stand-in for the player listener of com.potyvideo.library (a video player view), which no registry serves.
package com.potyvideo.library.globalInterfaces;

public interface AndExoPlayerListener {
    default void onExoPlayerError(String errorMessage) {
    }

    default void onExoReady() {
    }

    default void onExoEnded() {
    }
}
