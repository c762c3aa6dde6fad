// Stand-in for libgdx (a game engine, not rebuilt here): a particle effect, loaded from a
// properties file that lists its settings (see j); nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

public class g {
    /** The emitters. */
    public final Emitters a = new Emitters();
    public float x, y;
    /** Set by dispose(): the images are released, so a draw would show nothing. */
    public boolean disposed;

    public static class Emitters extends ArrayList<j> {
        public j a(int index) { return get(index); }
    }

    public g() {}

    g(g template) {
        for (j emitter : template.a) a.add(new j(emitter));
    }

    /** Loads the effect file; the images folder is not read, as nothing is drawn. */
    public void a(FileHandle effectFile, FileHandle imagesDir) {
        Properties file = new Properties();
        try (InputStream in = effectFile.read()) {
            file.load(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        a.add(new j(file));
    }

    /** Position. */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Advances by delta seconds and draws. */
    public void a(SpriteBatch batch, float delta) {
        for (j emitter : a) emitter.time += delta;
    }

    /** Complete. */
    public boolean b() {
        for (j emitter : a) if (!emitter.complete()) return false;
        return true;
    }

    public void dispose() { disposed = true; }
}
