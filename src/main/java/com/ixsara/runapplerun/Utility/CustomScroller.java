/*
 * Scrollable level picker that attaches the given level sprites to itself, feeds each touch event
 * to both a click detector and a surface scroll detector, and turns drags into horizontal camera
 * moves. A click loads the level SpriteManager reports as clicked, but only when no scroll is in
 * progress and Constants.onTouchClick is set. The scroll offset, its min and max, the scroll bar
 * and the left and right arrow sprites all live in SpriteManager, so every scroll step reads and
 * writes that shared state.
 */
package com.ixsara.runapplerun.Utility;

import com.ixsara.runapplerun.Manager.EngineManager;
import com.ixsara.runapplerun.Manager.SceneManager;
import com.ixsara.runapplerun.Manager.SpriteManager;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

public class CustomScroller extends Entity implements 
				ScrollDetector.IScrollDetectorListener, ClickDetector.IClickDetectorListener{
	
	/**
	 * False from onScrollStarted until onScrollFinished, which keeps a drag from also counting as
	 * a level click.
	 */
	private boolean notScrolling = true;

    private ArrayList<Sprite> mItems;
    private float mCurrentX;
    
    private SpriteManager spriteManager;
    private EngineManager engineManager;
    private SceneManager sceneManager;
    
    private SurfaceScrollDetector mScrollDetector;
    private ClickDetector mClickDetector;
    
    private int height;
    private int width;
    private Camera camera;
    
    
    public CustomScroller(ArrayList<Sprite> items, SpriteManager spriteManager, EngineManager engineManager, SceneManager sceneManager){
        mItems = items;
        this.spriteManager = spriteManager;
        this.engineManager = engineManager;
        this.sceneManager = sceneManager;
        
        mScrollDetector = new SurfaceScrollDetector(this);
        mClickDetector = new ClickDetector(this);
        
        height = engineManager.getAbsoluteHeight();
        width = engineManager.getAbsoluteWidth();
        camera = engineManager.getCamera();
        
        buildLevelSelector();
    }
    
    //Positions the selector and attaches the level sprites
    private void buildLevelSelector(){
    	
        // Shifts the whole selector, and so every attached level sprite, right by a twelfth of the
        // screen width.
        setPosition(width/12, 0);
        
        for(Sprite item : mItems)
        {
            attachChild(item);            	  
        }
    }
    
    public void detachLevels(){
        for(Sprite item : mItems)
        {
            detachChild(item);            	  
        } 
    }

    //Level Selection
    @Override
    public void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY) {
    	if(notScrolling && Constants.onTouchClick)
    	{
    		// Cleared before loading so that further clicks do nothing until the flag is set
    		// again.
    		Constants.onTouchClick = false;
    		
    		sceneManager.loadLevel(spriteManager.getItemClicked(), this);
    			
    	}  
    }  

    public void onTouchEvent(final TouchEvent pSceneTouchEvent) {
    	  this.mClickDetector.onTouchEvent(pSceneTouchEvent);
    	  this.mScrollDetector.onTouchEvent(pSceneTouchEvent);
    }
    
    public void unRegisterTouchEvent(){
	   	 mClickDetector.reset();
	   	 mScrollDetector.reset();
	   	 mClickDetector.setEnabled(false);
	   	 mScrollDetector.setEnabled(false);
    }
    
    @Override
    public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
        notScrolling = false;
    }
    
    @Override
    public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
    	
        mCurrentX = spriteManager.getCurrentX();
 
        /*************************** Menu movement code **************************/
		if(camera.getXMin() <= 15){
			// Each arrow hides within 15 pixels of its end: the left one when the camera's left
			// edge is at or below 15, the right one when it is past maxX minus 15. Both checks use
			// the camera position from before this step's move.
			spriteManager.getMenu_LeftSprite().setVisible(false);
		}
		else{
			spriteManager.getMenu_LeftSprite().setVisible(true);
		}
		
		if(camera.getXMin() > spriteManager.getMaxX()-15){
			spriteManager.getMenu_RightSprite().setVisible(false);
		}
		else{
			spriteManager.getMenu_RightSprite().setVisible(true);
		}
		
		//To move level stages towards left and right and making it fixed at the corners
        if(!(spriteManager.getCurrentX() - pDistanceX < spriteManager.getMinX()) && !(spriteManager.getCurrentX() - pDistanceX > spriteManager.getMaxX())){
            // Applied only if the new offset currentX - pDistanceX stays within minX..maxX;
            // otherwise the whole step is dropped. The camera moves opposite to the drag, so
            // dragging right (a positive distance) shows content further left.
            camera.offsetCenter(-pDistanceX, 0);
            mCurrentX = mCurrentX - pDistanceX;
            spriteManager.setCurrentX(mCurrentX);
            
            float tempX = camera.getCenterX() - width/2;
            // The scroll bar sits at the camera's left edge plus the same fraction of the screen
            // width as that edge is of maxX + width. With width 800, maxX 1600 and a left edge of
            // 1200, tempX = 1200 + 1200/2400 * 800 = 1600.
            tempX += (tempX/(spriteManager.getMaxX()+width))*width;
            
            //setting the position of left and right menu scroll
            spriteManager.getScrollBar().setPosition(tempX, spriteManager.getScrollBar().getY());	
            spriteManager.getMenu_RightSprite().setPosition(camera.getCenterX() + width/2 - spriteManager.getMenu_RightSprite().getWidth(), spriteManager.getMenu_RightSprite().getY());
            spriteManager.getMenu_LeftSprite().setPosition(camera.getCenterX() - width/2, spriteManager.getMenu_LeftSprite().getY());          
            // If the move put the camera's left edge below 0, it is shifted back to exactly 0 and
            // the stored offset is reset to match; the scroll bar and arrows keep the positions
            // set earlier in this step.
            if(camera.getXMin() < 0){
            	camera.offsetCenter(-camera.getXMin(), 0);
            	mCurrentX = 0;
            	spriteManager.setCurrentX(mCurrentX);
            }
        }    
    }
    
    @Override
    public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
    	notScrolling = true;
    }
}
