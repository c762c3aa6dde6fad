// Stand-in for libgdx (a game engine, not rebuilt here): an actor with a position and a size.
package com.badlogic.gdx.scenes.scene2d;

public class Actor {
    public float x, width, height;

    /** Fires an event; no listeners are kept, so none handles it. */
    public boolean a(InputEvent event) { return false; }

    public void b(float x) { this.x = x; }
    public float b() { return width; }
    public float c() { return height; }

    /** Size. */
    public void a(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
