// Stand-in for libgdx's Android backend (a game engine, not rebuilt here): the app's configuration.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean useGL20, useAccelerometer, useCompass;
}
