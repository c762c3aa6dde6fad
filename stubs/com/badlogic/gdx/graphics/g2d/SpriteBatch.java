// Stand-in for libgdx (a game engine, not rebuilt here): a sprite batch; nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
    /** The projection. */
    public final Matrix4 e = new Matrix4();
    /** Drawing, between a() and b(). */
    public boolean f;

    /** Begin. */
    public void a() { f = true; }
    /** End. */
    public void b() { f = false; }
    /** Flush. */
    public void d() {}
    /** Set up the matrices. */
    public void e() {}
    public void dispose() {}
}
