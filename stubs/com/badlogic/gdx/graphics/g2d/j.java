// Stand-in for libgdx (a game engine, not rebuilt here): a particle emitter. It keeps the settings
// and runs the time; no particles are drawn.
package com.badlogic.gdx.graphics.g2d;

import java.util.Properties;

public class j {
    /** A ranged value: a(low min, low max), b(high min, high max). */
    public static class Range {
        public float lowMin, lowMax, highMin, highMax;
        public void a(float min, float max) { lowMin = min; lowMax = max; }
        public void b(float min, float max) { highMin = min; highMax = max; }
        void set(Range r) { a(r.lowMin, r.lowMax); b(r.highMin, r.highMax); }
    }

    /** Scale and velocity. */
    public final Range b_3 = new Range(), c = new Range();
    /** The least count of particles. */
    public int g;
    public int maxCount;
    /** A continuous emitter runs until it is released; another one ends after duration seconds. */
    final boolean continuous;
    final float duration;
    float time;

    j(Properties file) {
        continuous = Boolean.parseBoolean(file.getProperty("continuous"));
        duration = Float.parseFloat(file.getProperty("duration", "0"));
    }

    /** A fresh emitter with the template's settings. */
    j(j template) {
        continuous = template.continuous;
        duration = template.duration;
        b_3.set(template.b_3);
        c.set(template.c);
        g = template.g;
        maxCount = template.maxCount;
    }

    /** The most count of particles. */
    public void a(int maxCount) { this.maxCount = maxCount; }

    boolean complete() { return !continuous && time >= duration; }
}
