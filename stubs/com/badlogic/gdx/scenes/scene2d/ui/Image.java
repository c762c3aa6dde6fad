// Stand-in for libgdx (a game engine, not rebuilt here): an image, sized as its texture.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
    public Image(p texture) { a(texture.width, texture.height); }
}
