/*
 * Runs the live wallpaper service and publishes state through static fields that WallpaperRenderer
 * reads: the preferences, context and package name set in createConfig, the horizontal page
 * offset, and the orientation. The renderer reads prefs, appContext and packageName while loading,
 * so createConfig must have run by then.
 */
package com.prisanex.zhilin.christmas1;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.ApplicationListener;

public class Wallpaper extends AndroidLiveWallpaperService
{
    public static SharedPreferences prefs;
    public static Context appContext;
    public static String packageName;
	public static float xOffset = 0;
	public static boolean isPortrait=true;

	@Override
	public AndroidApplicationConfiguration createConfig()
	{
	    appContext = getApplicationContext();
	    packageName = getPackageName();
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		return cfg;
	}
	
	@Override
	public void offsetChange(ApplicationListener listener, float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset)
	{
		// Only the horizontal offset is kept; the renderer multiplies it by how far the background
		// is wider than the screen.
		Wallpaper.xOffset = xOffset;
	}

	@Override
	public ApplicationListener createListener(boolean isPreview)
	{
		return new WallpaperRenderer();
	}
	
	@Override 
	public void onConfigurationChanged(Configuration newConfig){
		// Orientations other than portrait and landscape leave isPortrait unchanged.
		if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT){
			isPortrait=true;
		}
		if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE){
			isPortrait=false;
		}
		super.onConfigurationChanged(newConfig);
	}
	
}
