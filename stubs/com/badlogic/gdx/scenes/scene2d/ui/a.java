// Stand-in for libgdx (a game engine, not rebuilt here): an image, sized as its texture.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.p;

public class a extends com.badlogic.gdx.scenes.scene2d.b {
    public a(p texture) { a(texture.width, texture.height); }
}
