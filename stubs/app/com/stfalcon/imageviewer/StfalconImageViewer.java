// Stand-in for com.stfalcon.imageviewer, which no registry serves: a full-screen dialog that shows the images
// one at a time through the caller's loader; a sideways fling turns to the next or previous image, pinching
// zooms when allowed and a vertical fling closes it when allowed.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Unlike the library, which pages the images in a ViewPager you drag and lets you pan a zoomed
 * image, here only a fling changes the image or closes the dialog. Zoom is a plain view scale
 * clamped from 1 to 4 with no panning, and no fling acts while zoomed in.
 */
public class StfalconImageViewer<T> {
    public interface ImageLoader<T> {
        void loadImage(ImageView imageView, T image);
    }

    public static class Builder<T> {
        private final Context context;
        private final T[] images;
        private final ImageLoader<T> imageLoader;
        private boolean zooming = true;
        private boolean swipeToDismiss = true;

        public Builder(Context context, T[] images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> allowZooming(boolean value) {
            zooming = value;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean value) {
            swipeToDismiss = value;
            return this;
        }

        public StfalconImageViewer<T> show(boolean animate) {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.show(animate);
            return viewer;
        }
    }

    private final Builder<T> builder;
    private final Dialog dialog;
    private final ImageView imageView;
    private int index;
    private float scale = 1f;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        imageView = new ImageView(builder.context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dialog.setContentView(imageView);

        ScaleGestureDetector pinch = new ScaleGestureDetector(builder.context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())));
                return true;
            }
        });
        GestureDetector fling = new GestureDetector(builder.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (scale > 1f) return false;
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    if (builder.swipeToDismiss) dialog.dismiss();
                } else if (velocityX < 0 && index < builder.images.length - 1) {
                    showImage(index + 1);
                } else if (velocityX > 0 && index > 0) {
                    showImage(index - 1);
                }
                return true;
            }
        });
        imageView.setOnTouchListener((view, event) -> {
            if (builder.zooming) pinch.onTouchEvent(event);
            fling.onTouchEvent(event);
            return true;
        });
    }

    private void show(boolean animate) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animate ? android.R.style.Animation_Dialog : 0);
        }
        if (builder.images.length > 0) showImage(0);
        dialog.show();
    }

    private void showImage(int position) {
        index = position;
        setScale(1f);
        builder.imageLoader.loadImage(imageView, builder.images[position]);
    }

    private void setScale(float value) {
        scale = value;
        imageView.setScaleX(value);
        imageView.setScaleY(value);
    }
}
