/*
 * Runs the app's Android side once under Robolectric and prints what it built, asserting nothing.
 * It prints the launcher's button labels, then the wallpaper after a second of frames on a 480x800
 * surface. The engine is driven in the order its stub needs: create, surface size, then visible.
 * The listener is made on the first surface size, and frames start only when the engine is
 * visible.
 */
package com.prisanex.zhilin.christmas1;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService.LiveEngine;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, not a test: Android's part, done under Robolectric; `mvn -q test -Dtest=Launch`. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        AppLauncher launcher = Robolectric.buildActivity(AppLauncher.class).setup().get();
        for (int id : new int[] {R.id.main_setwallpaper, R.id.main_setting, R.id.main_sharethisapp, R.id.main_moreapp}) {
            System.out.println("button: " + ((Button) launcher.findViewById(id)).getText());
        }

        LiveEngine engine = (LiveEngine) Robolectric.buildService(Wallpaper.class).create().get().onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(null, 0, 480, 800);
        engine.onVisibilityChanged(true);
        // Lets the main looper run about a second of the frames the engine posts every 16 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WallpaperRenderer renderer = (WallpaperRenderer) engine.listener;
        Group root = (Group) ((Stage) engine.inputProcessor).e.children.get(0);
        System.out.println("wallpaper: background " + root.children.get(0).b() + "x" + root.children.get(0).c()
                + " at x " + root.x + ", snow amount " + renderer.snowCount + ", running effects "
                + (renderer.activeSnowEffects.size() + renderer.touchEffects.size()));
    }
}
