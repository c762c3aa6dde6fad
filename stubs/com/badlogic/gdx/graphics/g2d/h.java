// Stand-in for libgdx (a game engine, not rebuilt here): a pool of effects like a template.
package com.badlogic.gdx.graphics.g2d;

public class h {
    private final g template;

    public h(g template, int initialCapacity, int max) { this.template = template; }

    /** An effect like the template, as the code has set it. */
    public g a() { return new g(template); }

    /** Nothing is freed back to this pool, so it holds nothing to clear. */
    public void clear() {}
}
