// Stand-in for libgdx (a game engine, not rebuilt here): a 4x4 matrix, column-major.
package com.badlogic.gdx.math;

public class Matrix4 {
    public final float[] val = new float[16];

    /** A 2D projection of that size: x from 0 to width and y from 0 to height onto -1..1. */
    public Matrix4 a(float width, float height) {
        java.util.Arrays.fill(val, 0);
        val[0] = 2 / width;
        val[5] = 2 / height;
        val[10] = -1;
        val[12] = val[13] = -1;
        val[15] = 1;
        return this;
    }

    /** Copy. */
    public Matrix4 a(Matrix4 m) {
        System.arraycopy(m.val, 0, val, 0, 16);
        return this;
    }
}
