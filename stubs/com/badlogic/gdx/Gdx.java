// Stand-in for libgdx (a game engine, not rebuilt here): the app, graphics, input, files and GL,
// all served by the live-wallpaper engine that runs the listener.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService.LiveEngine;

public final class Gdx {
    public static LiveEngine app, graphics, input, files, gl;
}
