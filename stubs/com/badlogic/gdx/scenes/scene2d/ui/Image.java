// Stand-in for libgdx (a game engine, not rebuilt here): an image, sized as its texture.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
    public Image(Texture texture) { a(texture.width, texture.height); }
}
