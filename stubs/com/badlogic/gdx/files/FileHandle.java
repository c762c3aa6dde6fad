// Stand-in for libgdx (a game engine, not rebuilt here): a file handle on one of the app's assets.
package com.badlogic.gdx.files;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
    private final String path;

    public FileHandle(String path) { this.path = path; }

    public InputStream read() {
        try {
            return Gdx.files.open(path);
        } catch (IOException e) {
            throw new RuntimeException(path, e);
        }
    }
}
