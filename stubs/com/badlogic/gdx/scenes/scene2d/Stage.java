// Stand-in for libgdx (a game engine, not rebuilt here): a stage, the root group of actors seen
// through a camera. This host keeps no pointers on it: the renderer reads touches from the input.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

public class Stage {
    public static class Point {
        public float g, h;
        public Point a(float x, float y) {
            g = x;
            h = y;
            return this;
        }
    }

    public static class Camera {
        float width, height;
        /** Combined. */
        public final Matrix4 f = new Matrix4();
        /** Update. */
        public void a() { f.a(width, height); }
    }

    /** Per pointer: the actor over it, whether it is touched, its screen x and y. */
    public final Actor[] g_2 = new Actor[20];
    public final boolean[] h = new boolean[20];
    public final int[] i_2 = new int[20], j_2 = new int[20];
    /** The mouse's screen x and y and the actor over it. */
    public int k, l;
    public Actor m;
    /** The root. */
    public final Group e = new Group();
    public final Point f = new Point();
    public final Camera c = new Camera();
    public final SpriteBatch d = new SpriteBatch();

    public Stage(float width, float height, boolean keepAspectRatio) { a(width, height, keepAspectRatio); }

    /** Screen to stage: y grows upward on the stage. */
    public Point a(Point screen) { return screen.a(screen.g, c.height - screen.h); }

    /** The actor under a touched pointer: not reached, as this host keeps no pointers. */
    public Actor a(Actor over, int screenX, int screenY, int pointer) {
        throw new UnsupportedOperationException("no pointers on this stage");
    }

    /** Viewport. */
    public void a(float width, float height, boolean keepAspectRatio) {
        c.width = width;
        c.height = height;
    }

    public void dispose() { d.dispose(); }
}
