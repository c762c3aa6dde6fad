// Stand-in for libgdx (a game engine, not rebuilt here): the input event type.
package com.badlogic.gdx.scenes.scene2d;

public enum g { exit }
