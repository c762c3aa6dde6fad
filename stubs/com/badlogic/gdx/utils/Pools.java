// Stand-in for libgdx (a game engine, not rebuilt here): pools; this one keeps no free objects.
package com.badlogic.gdx.utils;

public final class Pools {
    /** Obtain. */
    public static <T> T a(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Free. */
    public static void a(Object object) {}
}
