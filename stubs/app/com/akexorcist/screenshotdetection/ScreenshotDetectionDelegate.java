// Stand-in for com.akexorcist.screenshotdetection, which no registry serves: between start and stop it watches
// the media store for new images whose path names a screenshot and tells the listener, or tells it that the
// permission to read the images is missing.
package com.akexorcist.screenshotdetection;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public class ScreenshotDetectionDelegate {
    public interface ScreenshotDetectionListener {
        void onScreenCaptured(String path);

        void onScreenCapturedWithDeniedPermission();
    }

    private final Activity activity;
    private final ScreenshotDetectionListener listener;
    private ContentObserver observer;
    private String lastPath;

    public ScreenshotDetectionDelegate(Activity activity, ScreenshotDetectionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void startScreenshotDetection() {
        if (observer != null) return;
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                imagesChanged(uri);
            }
        };
        activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopScreenshotDetection() {
        if (observer == null) return;
        activity.getContentResolver().unregisterContentObserver(observer);
        observer = null;
    }

    private void imagesChanged(Uri uri) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            listener.onScreenCapturedWithDeniedPermission();
            return;
        }
        String path = newestPath(uri != null ? uri : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The media store reports one new image several times; it is reported once.
        if (path != null && path.toLowerCase(Locale.ROOT).contains("screenshot") && !path.equals(lastPath)) {
            lastPath = path;
            listener.onScreenCaptured(path);
        }
    }

    private String newestPath(Uri uri) {
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) return null;
            return cursor.getString(0);
        }
    }
}
