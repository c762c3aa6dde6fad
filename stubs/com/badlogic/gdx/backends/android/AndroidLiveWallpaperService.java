// Stand-in for libgdx's Android live-wallpaper backend (a game engine and renderer, not rebuilt
// here). Its engine does what the system and the backend do for the app: it creates the listener
// once the surface has a size, runs its frames on the main looper while visible, and serves the
// app, graphics, input, files and GL of com.badlogic.gdx.Gdx. Nothing is drawn.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidLiveWallpaperService extends WallpaperService {
    public abstract AndroidApplicationConfiguration createConfig();

    public abstract ApplicationListener createListener(boolean isPreview);

    public void offsetChange(ApplicationListener listener, float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
            int xPixelOffset, int yPixelOffset) {}

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine();
    }

    public class LiveEngine extends Engine implements Runnable {
        public ApplicationListener listener;
        public Object inputProcessor;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private int width, height, touchX, touchY;
        private boolean touched;
        private long lastFrame;
        private float deltaTime;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            this.width = width;
            this.height = height;
            if (listener != null) {
                listener.b();
                return;
            }
            createConfig();
            // One engine object serves all of Gdx here, unlike libgdx, whose Android backend gives
            // the app, graphics, input, files and GL separate objects.
            Gdx.app = Gdx.graphics = Gdx.input = this;
            Gdx.files = Gdx.gl = this;
            boolean preview = false;
            try {
                preview = isPreview();
            } catch (NullPointerException e) {
                // no system attached this engine
            }
            listener = createListener(preview);
            listener.a();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(this);
            if (visible) {
                listener.d();
                lastFrame = SystemClock.uptimeMillis();
                handler.post(this);
            }
        }

        /** One frame, with the time since the last one. */
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            deltaTime = (now - lastFrame) / 1000f;
            lastFrame = now;
            listener.c();
            // Frames run on the main looper every 16 ms, unlike libgdx, which renders on its own
            // GL thread.
            handler.postDelayed(this, 16);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            handler.removeCallbacks(this);
            listener.e();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                int xPixelOffset, int yPixelOffset) {
            offsetChange(listener, xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            touched = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            touchX = (int) event.getX();
            touchY = (int) event.getY();
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
            super.onDestroy();
        }

        public ApplicationType getType() { return ApplicationType.Android; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public float getDeltaTime() { return deltaTime; }
        public void setInputProcessor(Object processor) { inputProcessor = processor; }
        public boolean isTouched() { return touched; }
        public int getX() { return touchX; }
        public int getY() { return touchY; }
        public FileHandle internal(String path) { return new FileHandle(path); }
        public InputStream open(String path) throws IOException { return getAssets().open(path); }
        /**
         * No GL call is made, so nothing is cleared, unlike libgdx, whose GL calls clear the
         * framebuffer.
         */
        public void glClearColor(float red, float green, float blue, float alpha) {}
        public void glClear(int mask) {}
    }
}
