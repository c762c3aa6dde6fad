// Stand-in for libgdx (a game engine, not rebuilt here): a texture, which knows its image's size;
// like libgdx, it reads the file's bytes and decodes them. Nothing is drawn, so no pixels are kept.
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

public class Texture {
    public enum TextureFilter { Linear }

    public final int width, height;

    public Texture(FileHandle file) {
        try (InputStream in = file.read()) {
            byte[] bytes = in.readAllBytes();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            bitmap.recycle();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Filters. */
    public void a(TextureFilter min, TextureFilter mag) {}

    public void dispose() {}
}
