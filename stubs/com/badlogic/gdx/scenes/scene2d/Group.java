// Stand-in for libgdx (a game engine, not rebuilt here): a group of actors; nothing is drawn.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class Group extends Actor {
    public final ArrayList<Actor> children = new ArrayList<Actor>();

    public Group() {}

    /** Adds a child. */
    public void b(Actor child) { children.add(child); }
    /** Act: the actors have no actions to run. */
    public void a(float delta) {}
    /** Visible: nothing hides a group here. */
    public boolean a() { return true; }
    /** Draw. */
    public void a(SpriteBatch batch, float parentAlpha) {}
}
