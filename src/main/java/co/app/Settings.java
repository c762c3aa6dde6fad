package co.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.prisanex.zhilin.christmas1.R;
import com.prisanex.zhilin.christmas1.WallpaperRenderer;

/**
 * Settings screen: the background ("bg") and the amount of snow ("snow") that WallpaperRenderer
 * reads. A change makes the running wallpaper reload on its next frame.
 */
public class Settings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        // SharedPreferences holds its listeners weakly; this activity is the listener, so it is
        // held as long as the screen is open.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
    {
        WallpaperRenderer.markReload();
    }
}
