/*
 * Renders the wallpaper: a background image held in a Stage, three effects loaded from the snow
 * data files, and an effect from the fireworks file added at touched points. a() builds
 * everything, c() draws a frame, and e() releases everything and raises needsRestore so that d()
 * calls a() again. Preference changes arrive through markReload or b(), which set needsReload; the
 * next c() then disposes and rebuilds the background, stage and snow before drawing.
 */
package com.prisanex.zhilin.christmas1;

import android.opengl.GLES20;
import android.util.Log;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Pools;

import java.util.ArrayList;

public final class WallpaperRenderer implements ApplicationListener
{
    private Stage stage;

    private Group rootGroup;
    
    private SpriteBatch spriteBatch;
    
	private Image backgroundImage;
	private Texture backgroundTexture;
    
	private float bgScale=1.0f;
	float scale;
	private float screenWidth=480;
	private float screenHeight=800;
	private int bgIndex=1;
	
    int snowCount;
    
    g snowEffect1, snowEffect2, snowEffect3, touchEffect, fireworksEffect;
    h snowPool1, snowPool2, snowPool3, touchPool;
    g pooledSnow1, pooledSnow2, pooledSnow3;
    ArrayList<g> touchEffects;
    ArrayList<g> activeSnowEffects;
    
    /**
     * Static, so markReload can raise it without holding a renderer instance.
     */
    static boolean needsReload = false;
    /**
     * Set by e() after it releases resources; d() rebuilds them only while this is true.
     */
    static boolean needsRestore = false;
    public static void markReload() {
        needsReload = true;
    }

    // Creates the batch, the background and the particle effects.
    @Override
    public final void a()
    {
    	Log.e("xx","create");
    	
    	spriteBatch = new SpriteBatch();
        
        reloadBackground();

        // Computed once here from the height reloadBackground just read, and reused by reloadSnow
        // on later reloads; a 960-pixel-high screen gives 0.5, so 32*scale is 16 and 64*scale is
        // 32.
        scale = screenHeight/ 1920;
        
        reloadSnow();
        fireworksEffect = new g();
        fireworksEffect.a(Gdx.files.internal("data/fireworks.p"),Gdx.files.internal("data"));
        ((j) fireworksEffect.a.a(0)).b_3.b(32*scale, 64*scale);
        ((j) fireworksEffect.a.a(0)).c.b(20*scale, 60*scale);
        // touchPool is built from fireworksEffect; c() obtains a touchEffect from it on each
        // touched frame, and e() clears it.
        touchPool = new h(fireworksEffect, 1, 1);
        touchEffects = new ArrayList<g>();
    }
    
    /**
     * Disposes the previous snow instances and clears their pools before rebuilding, so repeated
     * reloads release what the last one built; the three effects are configured identically apart
     * from their data file.
     */
    private void reloadSnow() {
    	
    	if (snowEffect1 != null) snowEffect1.dispose();
    	if (snowEffect2 != null) snowEffect2.dispose();
    	if (snowEffect3 != null) snowEffect3.dispose();
    	if (pooledSnow1 != null) pooledSnow1.dispose();
    	if (pooledSnow2 != null) pooledSnow2.dispose();
    	if (pooledSnow3 != null) pooledSnow3.dispose();
    	if (snowPool1 != null) snowPool1.clear();
    	if (snowPool2 != null) snowPool2.clear();
    	if (snowPool3 != null) snowPool3.clear();
    	
    	// The snow preference is stored as a string; a missing value means 50, and a non-numeric
    	// one makes parseInt throw. With 50, each effect gets g set to 50 and a called with 150.
    	snowCount = Integer.parseInt(Wallpaper.prefs.getString("snow", "50"));
    	
        snowEffect1 = new g();
        snowEffect1.a(Gdx.files.internal("data/snow1.p"),Gdx.files.internal("data"));
        ((j) snowEffect1.a.a(0)).b_3.a(1*scale, 32*scale);
        ((j) snowEffect1.a.a(0)).b_3.b(56*scale, 56*scale);
        ((j) snowEffect1.a.a(0)).c.b(30*scale, 300*scale);
        ((j) snowEffect1.a.a(0)).g = snowCount;
        ((j) snowEffect1.a.a(0)).a(3 * snowCount);
        snowPool1 = new h(snowEffect1, 5, 10);
        
        snowEffect2 = new g();
        snowEffect2.a(Gdx.files.internal("data/snow2.p"),Gdx.files.internal("data"));
        ((j) snowEffect2.a.a(0)).b_3.a(1*scale, 32*scale);
        ((j) snowEffect2.a.a(0)).b_3.b(56*scale, 56*scale);
        ((j) snowEffect2.a.a(0)).c.b(30*scale, 300*scale);
        ((j) snowEffect2.a.a(0)).g = snowCount;
        ((j) snowEffect2.a.a(0)).a(3 * snowCount);
        snowPool2 = new h(snowEffect2, 5, 10);
    	
        snowEffect3 = new g();
        snowEffect3.a(Gdx.files.internal("data/snow3.p"),Gdx.files.internal("data"));
        ((j) snowEffect3.a.a(0)).b_3.a(1*scale, 32*scale);
        ((j) snowEffect3.a.a(0)).b_3.b(56*scale, 56*scale);
        ((j) snowEffect3.a.a(0)).c.b(30*scale, 300*scale);
        ((j) snowEffect3.a.a(0)).g = snowCount;
        ((j) snowEffect3.a.a(0)).a(3 * snowCount);
        snowPool3 = new h(snowEffect3, 5, 10);
        
        // A fresh list drops the old pooled instances disposed above; each new one is placed at
        // half the width and the full height, which is the top edge in the bottom-up y that c()
        // uses for touches.
        activeSnowEffects = new ArrayList<g>();
        pooledSnow1 = snowPool1.a();
        pooledSnow1.a(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight());
        pooledSnow2 = snowPool2.a();
        pooledSnow2.a(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight());
        pooledSnow3 = snowPool3.a();
        pooledSnow3.a(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight());
        activeSnowEffects.add(pooledSnow1);
        activeSnowEffects.add(pooledSnow2);
        activeSnowEffects.add(pooledSnow3);
    }
    
    /**
     * Reads the current screen size and the bg preference, then builds a new texture, image, group
     * and stage; c() disposes the old texture and stage before calling this again.
     */
    @SuppressWarnings("resource")
	private void reloadBackground() {
    	Log.e("xx","updateTex");
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        
        bgIndex = Integer.parseInt(Wallpaper.prefs.getString("bg", "1"));
        Log.e("xxxxx","++++++++++++"+bgIndex);
        // A bg value of 1 loads data/bg1.jpg; the handle skips as many leading bytes as the
        // package name has characters, so the image data must start at that offset.
        backgroundTexture = new Texture( new AssetStreamFileHandle("data/bg"+String.valueOf(bgIndex)+".jpg",Wallpaper.appContext,Wallpaper.packageName.length()));
        backgroundTexture.a( TextureFilter.Linear, TextureFilter.Linear );
        
    	backgroundImage = new Image(backgroundTexture);
    	
        backgroundImage.b(0);

        // In portrait, bgScale fits c() to the screen height; in landscape, it fits b() to the
        // width. For example, with screenHeight 800 and c() returning 1600, bgScale is 0.5, and
        // a() receives half of b() and 800.
        if(Wallpaper.isPortrait){
		    bgScale=screenHeight/backgroundImage.c();
		    backgroundImage.a(bgScale * backgroundImage.b(), screenHeight);
		}else{
		    bgScale=screenWidth/backgroundImage.b();
		    backgroundImage.a(screenWidth,bgScale * backgroundImage.c());
		}
        
        rootGroup = new Group();
        rootGroup.b(0);
    	
	    this.stage = new Stage(screenWidth, screenHeight, true);
	    Gdx.input.setInputProcessor(this.stage);

        
		this.rootGroup.b(this.backgroundImage);
		
		this.stage.e.b(this.rootGroup);
		Log.e("xxxxx","updateTex_end");
    }
    
    // Releases all resources.
    @Override
    public final void e()
    { 	
    	Log.e("xx","dispose");
    	
        // Each release is null-checked, so e() also works on resources that were never created.
        if (backgroundTexture != null) backgroundTexture.dispose();
        if (stage != null) stage.dispose();
        if (spriteBatch != null) spriteBatch.dispose();
        if (snowEffect1 != null) snowEffect1.dispose();
        if (snowEffect2 != null) snowEffect2.dispose();
        if (snowEffect3 != null) snowEffect3.dispose();
        if (fireworksEffect != null) fireworksEffect.dispose();
        if (touchEffect != null) touchEffect.dispose();
        if (pooledSnow1 != null) pooledSnow1.dispose();
        if (pooledSnow2 != null) pooledSnow2.dispose();
        if (pooledSnow3 != null) pooledSnow3.dispose();
        if (touchPool != null) touchPool.clear();
    	if (snowPool1 != null) snowPool1.clear();
    	if (snowPool2 != null) snowPool2.clear();
    	if (snowPool3 != null) snowPool3.clear();
        
    	// d() rebuilds all of them.
    	needsRestore = true;
    }

    // Draws one frame.
    @Override
    public final void c()
    {
    	
    	// Runs before any drawing, so the frame uses the new background and snow; the flag is
    	// cleared first, so one request causes one rebuild.
    	if (needsReload) {
            needsReload = false;
            
            // reloadBackground creates a new texture and stage without freeing the old ones, so
            // they are disposed here; reloadSnow frees its own.
            backgroundTexture.dispose();
            stage.dispose();
            
        	reloadBackground();
        	reloadSnow();
        }
	    
        spriteBatch.e.a(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	   

        Gdx.gl.glClearColor(1f, 1f, 1f, 1); 
        // Clear the color buffer.
        Gdx.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        
        // Any exception in the stage update or drawing is swallowed, so the touch and snow drawing
        // below still runs.
        try{
            screenWidth = Gdx.graphics.getWidth();
            screenHeight = Gdx.graphics.getHeight();

            // Advance the stage, capping the step at 1/30 s.
            Stage current = this.stage;
            // A 0.1 s frame advances the stage by only 1/30, about 0.033 s.
            float delta = Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f);
            int length = current.g_2.length;
            // For each pointer slot whose flag in h is false, an actor still held in g_2 is
            // dropped from the slot and sent an exit InputEvent, borrowed from Pools and returned
            // after; when the flag is set, the slot is refreshed from current.a at the stored
            // coordinates.
            for (int pointer = 0; pointer < length; pointer++) {
                Actor overActor = current.g_2[pointer];
                if (!current.h[pointer]) {
                    if (overActor != null) {
                        current.g_2[pointer] = null;
                        current.a(current.f.a(current.i_2[pointer], current.j_2[pointer]));
                        InputEvent event = Pools.a(InputEvent.class);
                        event.a(InputEvent.Type.exit);
                        event.a = current;
                        event.a(current.f.g);
                        event.b(current.f.h);
                        event.a(overActor);
                        event.a(pointer);
                        overActor.a(event);
                        Pools.a(event);
                    }
                } else {
                    current.g_2[pointer] = current.a(overActor, current.i_2[pointer], current.j_2[pointer], pointer);
                }
            }
            ApplicationType type = Gdx.app.getType();
            // Only on desktop, applet and WebGL is slot m refreshed, with pointer -1; on Android
            // this step is skipped.
            if (type == ApplicationType.Desktop || type == ApplicationType.Applet || type == ApplicationType.WebGL) {
                current.m = current.a(current.m, current.k, current.l, -1);
            }
            current.e.a(delta);

            // Draw the stage with its camera's combined matrix.
            Stage drawn = this.stage;
            drawn.c.a();
    	    // The stage draws only when drawn.e.a() returns true; if batch.f is set, d() runs
    	    // before the camera matrix is applied and e() runs after.
    	    if(drawn.e.a()){
    	    	SpriteBatch batch = drawn.d;
    	    	Matrix4 combined = drawn.c.f;
    	    	if (batch.f) {
    	    		batch.d();
    	    	}
    	    	batch.e.a(combined);
    	    	if (batch.f) {
    	    		batch.e();
    	    	}

    	    	drawn.d.a();
    	    	drawn.e.a(drawn.d, 1.0F);
                drawn.d.b();
    	    }
    	    
            this.stage.a(screenWidth, screenHeight, true);
			// Pans the background against the page offset: with xOffset 0.5, b() returning 1200
			// and a width of 480, the group moves to -360.
			this.rootGroup.b(-Wallpaper.xOffset*(this.backgroundImage.b() - screenWidth));
        }catch(Exception ex) {
        }
        
        try{
        // Each frame with a touch down adds another effect, so holding a finger adds one per
        // frame; y is flipped, so getY 100 on an 800-high screen becomes 700.
        if(Gdx.input.isTouched()) {
            touchEffect = touchPool.a();
            touchEffect.a(Gdx.input.getX(), Gdx.graphics.getHeight() - Gdx.input.getY());
            touchEffects.add(touchEffect);
        }
        
        spriteBatch.a();
        	for (int i = 0; i < activeSnowEffects.size(); i++) {
        		activeSnowEffects.get(i).a(spriteBatch, Gdx.graphics.getDeltaTime());
        	}
        	for(int i=0; i < touchEffects.size(); i++) {
        		touchEffects.get(i).a(spriteBatch, Gdx.graphics.getDeltaTime());
        	}
        spriteBatch.b();
        // Effects whose b() returns true are removed only after the batch has ended, so the lists
        // are not changed while drawing.
        for (int i = 0; i < activeSnowEffects.size(); i++) if (activeSnowEffects.get(i).b()) activeSnowEffects.remove(i);
        for(int i = 0; i < touchEffects.size(); i++) {
        	if (touchEffects.get(i).b()) touchEffects.remove(i);
        }
        }catch(Exception ex){
        	
        }
    }

    // Schedules a reload of the background and snow on the next frame.
    @Override
    public final void b() {
        needsReload = true;
    }

    // Rebuilds the batch, background and effects after the resources were released.
    @Override
    public final void d() {
    	// Does nothing unless e() has run since the last build, so a resume without a prior
    	// release keeps the existing resources.
    	if(needsRestore) {
    		Log.e("xx","openUpdate");
    		needsRestore = false;
    		a();
    	}
    }
}
