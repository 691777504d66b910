/*
 * Offers a static progress hook that takes the download callback with byte and file counts; its
 * body is empty, so calling it does nothing.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

public final class DownloadProgressNotifier {

    public static void notifyProgress(VideoGunBallDownloadManager.VideoDownloadManagerCallback callback,
                                      long bytesRead,
                                      long fileSize,
                                      int fileCount,
                                      int completeCount) {
    }
}
