// Stand-in for libgdx (a game engine, not rebuilt here): a file handle on one of the app's assets.
package com.badlogic.gdx.c;

import java.io.IOException;
import java.io.InputStream;

public class a {
    private final String path;

    public a(String path) { this.path = path; }

    public InputStream read() {
        try {
            return com.badlogic.gdx.Gdx.files.open(path);
        } catch (IOException e) {
            throw new RuntimeException(path, e);
        }
    }
}
