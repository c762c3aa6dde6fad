// Stand-in for libgdx (a game engine, not rebuilt here): a texture filter.
package com.badlogic.gdx.graphics;

public enum r { Linear }
