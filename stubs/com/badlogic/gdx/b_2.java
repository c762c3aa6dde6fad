// Stand-in for libgdx (a game engine, not rebuilt here): the application type.
package com.badlogic.gdx;

public enum b_2 { Android, Desktop, Applet, WebGL }
