/*
 * Defines a render view that exposes its Android View and reports surface creation, size changes
 * and destruction to callbacks added through addRenderCallback.
 */
package com.alnetix.practice.ui.view.alyVideo;

import android.view.Surface;
import android.view.View;

public interface IRenderView {
    void addRenderCallback(IRenderCallback callback);

    View getView();

    interface IRenderCallback {
        void onSurfaceDestroyed();
        void onSurfaceCreate(Surface surface);
        void onSurfaceChanged(int width, int height);
    }
}
