/*
 * Checks the launcher activity under Robolectric. JUnit makes a new instance of the class for each
 * test method, so each test gets a freshly set-up AppLauncher. Clicks go through click(), and each
 * button is judged by the intent it started. Lifecycle calls are judged by what the Umeng stub
 * logs under its tag.
 */
package com.prisanex.zhilin.christmas1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.LinearLayout;

import co.app.Settings;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {
    private final ActivityController<AppLauncher> controller = Robolectric.buildActivity(AppLauncher.class).setup();
    private final AppLauncher launcher = controller.get();

    /**
     * Returns the next intent Robolectric recorded as started, or null if the click started none.
     * Reading it takes it off Robolectric's queue, so read each click's intent once.
     */
    private Intent click(int id) {
        launcher.findViewById(id).performClick();
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void opensWithButtonsAndBannerAndGoesThroughItsLifeCycle() {
        for (int id : new int[] {R.id.main_setwallpaper, R.id.main_setting, R.id.main_sharethisapp, R.id.main_moreapp}) {
            assertTrue(launcher.findViewById(id).hasOnClickListeners());
        }
        LinearLayout banner = launcher.findViewById(R.id.AdmobLayout);
        // The banner must be the first child of the AdmobLayout container. The AdView stub shows
        // no ad, so only the view's presence is checked.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Clears what setup logged, so only calls made during the pause, resume, pause, destroy
        // sequence are counted. The expected list holds no entry for destroy.
        ShadowLog.clear();
        controller.pause().resume().pause().destroy();
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Umeng")) calls.add(item.msg);
        assertEquals(List.of("pause", "resume", "pause"), calls);
    }

    @Test
    public void eachClickGoesThroughTheInterstitialToItsAction() throws Exception {
        // The interstitial sits in a private field, so it is read by reflection. The
        // InterstitialAd stub clears loaded in show() and sets it in loadAd(). So isLoaded() being
        // true after the click means another load came after the show.
        Field field = AppLauncher.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(launcher);

        Intent share = click(R.id.main_sharethisapp);
        // the ad was shown and closed, and the next one loaded
        assertTrue(ad.isLoaded());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(launcher.getString(R.string.setting_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(launcher.getString(R.string.setting_extratext), share.getStringExtra(Intent.EXTRA_TEXT));

        Intent more = click(R.id.main_moreapp);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(launcher.getString(R.string.developer_name), more.getDataString());

        assertEquals(Settings.class.getName(), click(R.id.main_setting).getComponent().getClassName());

        Intent set = click(R.id.main_setwallpaper);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.getAction());
        ComponentName wallpaper = set.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(Wallpaper.class.getName(), wallpaper.getClassName());
        // The launcher is finishing after this click, so this click comes last of the four.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void setWallpaperWithNoActivityToTakeItLeavesTheLauncherOpen() {
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves. The test passes only if the launcher catches it, records no
        // started intent and stays open.
        shadowOf(launcher.getApplication()).checkActivities(true);
        assertNull(click(R.id.main_setwallpaper));
        assertFalse(launcher.isFinishing());
    }
}
