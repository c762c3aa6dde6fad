/*
 * Shows the launcher screen, whose four buttons all route through onClick, which stores the
 * pressed button in clickedButton. If the interstitial has loaded, it is shown, and
 * AdClosedListener calls handleButtonClick later, after requesting the next ad. Otherwise the
 * action runs at once. Because of this, each action reads clickedButton rather than a parameter.
 * onCreate must build interstitialAd before any click arrives, and the banner follows the
 * activity's resume, pause and destroy callbacks.
 */
package com.prisanex.zhilin.christmas1;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import co.app.Settings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AppLauncher extends Activity implements View.OnClickListener
{
    Button clickedButton;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * The three getters below are joined into each ad unit id: the prefix, then the publisher
     * slot, then the unit id.
     */
    public static String getAdUnitPrefix() {
        return "ca-app-pub-";
    }
    public static String getPublisherSlot() {
        return "YOUR_PUBLISHER_ID/";
    }
    public static String getBannerAdUnitId() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }
    public static String getInterstitialAdUnitId() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public void onClick(View v)
    {
        // Kept in a field because, when the ad is shown, the action runs later from the listener
        // rather than here.
        clickedButton = (Button) v;
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            handleButtonClick();
        }
    }
    
    @SuppressWarnings("deprecation")
	@Override 
    public boolean onKeyDown(final int keyCode, final KeyEvent event) { 
        // Only on SDK versions below 5, and only for a first back press (not key repeats), the
        // activity finishes and the process exits; every other key goes to the default handling.
        if (Build.VERSION.SDK_INT < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { 
            finish(); 
            System.exit(0); 
        } 
      
        return super.onKeyDown(keyCode, event); 
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		 com.umeng.a.a.c(this); 
	     com.umeng.b.b.a(this); 
		setContentView(R.layout.applauncher);
		findViewById(R.id.main_setwallpaper).setOnClickListener(this);
		findViewById(R.id.main_setting).setOnClickListener(this);
		findViewById(R.id.main_sharethisapp).setOnClickListener(this);
		findViewById(R.id.main_moreapp).setOnClickListener(this);
		
		
		// Create an ad.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getAdUnitPrefix() + getPublisherSlot() + getBannerAdUnitId());
        bannerAd.setAdSize(AdSize.MEDIUM_RECTANGLE);

        // Add the AdView to the view hierarchy.
        LinearLayout layout = (LinearLayout) findViewById(R.id.AdmobLayout);
        // Needs a LinearLayout with id AdmobLayout in the applauncher layout, or the cast throws.
        layout.addView(bannerAd);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest);
      
        
        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getAdUnitPrefix() + getPublisherSlot() + getInterstitialAdUnitId());

        // Load ad container with an ad.
        loadInterstitialAd();
        
        // Create ad listener.
        interstitialAd.setAdListener(new AdClosedListener(this));
		
	}

    // Load an ad into the interstitial.
    final void loadInterstitialAd() {
        // Every request, including the reload made after each close, carries the same test device
        // entry.
        AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();
        interstitialAd.loadAd(interstitialRequest);
    }

    /**
     * Needs clickedButton set by onClick first; an id outside the four cases does nothing.
     */
    protected final void handleButtonClick() {
        switch (clickedButton.getId()) {
            case R.id.main_setwallpaper : {
                // On any exception, such as no activity for the intent, finish is never reached:
                // the launcher stays open and a toast tells the user.
                try {
                    com.umeng.a.a.a(this, "AppLauncher_set");
                    // From API 16 the system opens the live wallpaper change screen with this
                    // package's Wallpaper service preselected; older versions get a hint toast and
                    // the general live wallpaper chooser.
                    if (Build.VERSION.SDK_INT >= 16) {
                        Intent intent = new Intent();
                        
                        ComponentName componentName = new ComponentName(this, Wallpaper.class);
                        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName);

                        startActivity(intent);
                        // The launcher closes only after startActivity returns without throwing.
                        finish();
                    } else {
                        Toast.makeText(this, R.string.choose_app_label, Toast.LENGTH_LONG).show();
                        startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
                        finish();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, R.string.set_wallpaper_failed, Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.main_setting : {
                try {
                    com.umeng.a.a.a(this, "AppLauncher_setting");
                    // Failures here and in the two cases below are swallowed with no message to
                    // the user.
                    startActivity(new Intent(this, Settings.class)); //启动设置界面settings.java
                } catch (Exception e) {}
                break;
            }
            case R.id.main_sharethisapp : {
                try {
                    com.umeng.a.a.a(this, "AppLauncher_share");
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.setting_subject));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.setting_extratext));
                    startActivity(sendIntent);
                } catch (Exception e) {}
                break;
            }
            case R.id.main_moreapp : {
                try {
                	com.umeng.a.a.a(this, "AppLauncher_more");
                    // The developer_name string must hold a URI; ACTION_VIEW opens whatever app
                    // handles it.
                    Intent iMore = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.developer_name)));
                    startActivity(iMore);
                } catch (Exception e) {}
                break;
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        com.umeng.a.a.b(this);
        // The banner resumes after the superclass call, mirroring onPause, which pauses it before
        // the superclass call.
        bannerAd.resume();
    }
    
    @Override
    public void onPause() {
        bannerAd.pause();
        super.onPause();
        com.umeng.a.a.a(this);
    }

    @Override
    protected void onDestroy() {
        // Destroy the AdView.
        bannerAd.destroy();
        super.onDestroy();
    }
}
