// Stand-in for libgdx (a game engine, not rebuilt here): the application listener.
package com.badlogic.gdx;

public interface ApplicationListener {
    /** Create. */
    void a();
    /** Reload on the next frame. */
    void b();
    /** One frame. */
    void c();
    /** Restore. */
    void d();
    /** Release. */
    void e();
}
