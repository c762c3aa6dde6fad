/*
 * Drives the live wallpaper through the stub engine under Robolectric and checks what the renderer
 * builds. It covers background fitting and scrolling, touch fireworks, a settings reload and
 * surface recreation. Each test gets a new service and engine. start() brings them to a visible
 * 480x800 surface and idles 20 ms so that frames run. Scene state is read through the stage the
 * renderer set as input processor, whose root group's first child is the background.
 */
package com.prisanex.zhilin.christmas1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import co.app.Settings;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService.LiveEngine;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private final Wallpaper service = Robolectric.buildService(Wallpaper.class).create().get();
    private final LiveEngine engine = (LiveEngine) service.onCreateEngine();
    private WallpaperRenderer renderer;

    /** The system's part: a 480x800 surface that shows; the statics outlive each test. */
    @Before
    public void start() {
        // Without this, a reload flag or a landscape orientation left by an earlier test would
        // change the next test's first frames.
        WallpaperRenderer.needsReload = WallpaperRenderer.needsRestore = false;
        Wallpaper.isPortrait = true;
        Wallpaper.xOffset = 0;
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(null, 0, 480, 800);
        engine.onVisibilityChanged(true);
        renderer = (WallpaperRenderer) engine.listener;
        idle(20);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Stage stage() {
        return (Stage) engine.inputProcessor;
    }

    /** The root group, which holds the background. */
    private Group root() {
        return (Group) stage().e.children.get(0);
    }

    private Actor background() {
        return root().children.get(0);
    }

    @Test
    public void fitsTheBackgroundToTheScreenAndScrollsItWithTheOffset() {
        // In portrait the background is fitted to the 800 px height, which for a 1350 by 1920
        // image gives 800/1920*1350 = 562.5 wide.
        assertEquals(800f / 1920 * 1350, background().b(), 0.01);
        assertEquals(800, background().c(), 0.01);
        // An x offset of 0.5 scrolls half the width that does not fit: -0.5 * (562.5 - 480) =
        // -41.25 for the root's x.
        engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -41, 0);
        idle(20);
        assertEquals(-0.5 * (background().b() - 480), root().x, 0.01);

        Configuration landscape = new Configuration();
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Orientation reaches the wallpaper through the service's configuration change, and the
        // surface then swaps to 800x480. The background is now fitted to the 800 width,
        // 800/1350*1920 ≈ 1137.8 high.
        service.onConfigurationChanged(landscape);
        engine.onSurfaceChanged(null, 0, 800, 480);
        idle(20);
        assertEquals(800, background().b(), 0.01);
        assertEquals(800f / 1350 * 1920, background().c(), 0.01);
    }

    @Test
    public void aTouchAddsFireworksThatEnd() {
        assertEquals(0, renderer.touchEffects.size());
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        idle(20);
        // The touch at screen y 200 appears at 600 because stage y grows upward from the bottom of
        // the 800-high screen: 800 - 200.
        assertEquals(100, renderer.touchEffects.get(0).x, 0);
        assertEquals(600, renderer.touchEffects.get(0).y, 0);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 200, 0));
        // Two seconds of frames after release let the touch effect complete and be removed, while
        // the three snow effects keep running.
        idle(2000);
        assertEquals(0, renderer.touchEffects.size());
        assertEquals(3, renderer.activeSnowEffects.size());
    }

    @Test
    public void aChangedSettingIsSavedAndReloadsTheWallpaperOnItsNextFrame() throws Exception {
        assertEquals(50, renderer.snowCount);
        Stage before = stage();
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ((ListPreference) settings.findPreference("snow")).setValue("100");
        ((ListPreference) settings.findPreference("bg")).setValue("2");
        assertEquals("100", PreferenceManager.getDefaultSharedPreferences(service).getString("snow", null));
        // The setting is saved at once, but the stage is unchanged until a frame runs, so the
        // reload happens on the renderer's next frame.
        assertSame(before, stage());

        idle(20);
        assertNotSame(before, stage());
        assertEquals(100, renderer.snowCount);
        j snow = renderer.pooledSnow1.a.a(0);
        assertEquals(100, snow.g);
        assertEquals(300, snow.maxCount);
        // bgIndex is private, so it is read by reflection; the saved string "2" must arrive as the
        // int 2.
        Field bgIndex = WallpaperRenderer.class.getDeclaredField("bgIndex");
        bgIndex.setAccessible(true);
        assertEquals(2, bgIndex.get(renderer));
    }

    @Test
    public void aRecreatedSurfaceRebuildsTheBackgroundWhenItShowsAgain() {
        Stage before = stage();
        // Hiding and showing again keeps the same stage. Only a destroyed and recreated surface
        // makes the next showing rebuild it, and the fireworks effect must not be left disposed
        // after the rebuild.
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        assertSame(before, stage());

        engine.onVisibilityChanged(false);
        engine.onSurfaceDestroyed(null);
        engine.onSurfaceChanged(null, 0, 480, 800);
        engine.onVisibilityChanged(true);
        assertNotSame(before, stage());
        assertFalse(renderer.fireworksEffect.disposed);
    }
}
