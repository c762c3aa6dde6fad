// Stand-in for libgdx (a game engine, not rebuilt here): a texture, which knows its image's size;
// nothing is drawn, so no pixels are kept.
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class p {
    public final int width, height;

    public p(com.badlogic.gdx.c.a file) {
        try (InputStream in = file.read()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            bitmap.recycle();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Filters. */
    public void a(r min, r mag) {}

    public void dispose() {}
}
