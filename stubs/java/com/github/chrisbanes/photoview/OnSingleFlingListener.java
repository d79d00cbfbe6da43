// PHOTOVIEW STAND-IN (see PhotoView.java): the fling callback of com.github.chrisbanes.photoview.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
