// Stand-in for libgdx (a game engine, not rebuilt here): the application, of which only its type is used.
package com.badlogic.gdx;

public interface Application {
    enum ApplicationType { Android, Desktop, Applet, WebGL }
}
