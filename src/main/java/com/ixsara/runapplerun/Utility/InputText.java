/*
 * A tappable button sprite that shows a text label and, when clicked, opens an Android dialog on
 * the UI thread where the player types a value. OK stores the typed text with setText, which also
 * redraws the label, masked with asterisks in password mode. Both OK and Cancel then rebuild the
 * main scene through the scene, sprite and engine managers.
 */
package com.ixsara.runapplerun.Utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixsara.runapplerun.Manager.EngineManager;
import com.ixsara.runapplerun.Manager.SceneManager;
import com.ixsara.runapplerun.Manager.SpriteManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

//Button that asks the player for text input in a dialog
public class InputText extends ButtonSprite implements ButtonSprite.OnClickListener{

	/**
	 * Label child drawn on the button, created with capacity for 256 characters.
	 */
	private final Text mText;
	private BaseGameActivity mContext;
	private boolean mIsPassword;
	/**
	 * Raw entered text, while mText may show a masked copy; null until setText is first called.
	 */
	private String mValue;
	private final String mMessage;
	private final String mTitle;
	
	//Manager classes
    private SpriteManager spriteManager;
    private EngineManager engineManager;
    private SceneManager sceneManager;
	
    private Scene main_scene;

	@SuppressWarnings("deprecation")
	public InputText(float pX, float pY, String title, String message, TiledTextureRegion texture,Font font, int textOffsetX, int textOffsetY, VertexBufferObjectManager vbo, BaseGameActivity context, 
			SpriteManager spriteManager, SceneManager sceneManager, EngineManager engineManager, Scene main_scene) {
		super(pX, pY, texture, vbo, null);
		mMessage = message;
		mTitle = title;
		mContext = context;
		mText = new Text(textOffsetX, textOffsetY, font, "", 256, vbo);
		attachChild(mText);
		setOnClickListener(this);
		
		this.spriteManager = spriteManager;
		this.engineManager = engineManager;
		this.sceneManager = sceneManager;
		this.main_scene = main_scene;
	}
	
	public String getText() {
		return mValue;
	}

	public boolean isPassword() {
		return mIsPassword;
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		showTextInput();
	}


	
	public void setPassword(boolean isPassword) {
		mIsPassword = isPassword;
	}

	public void setText(String text) {
		mValue = text;
		// Masks by length: for "abc" the format "%03d" gives "000", and each 0 then becomes "*"
		// for "***". Empty text skips formatting and is shown as is; text must not be null.
		String s = isPassword() && text.length() > 0 ? String.format("%0" + text.length() + "d", 0).replace("0", "*"):text;
	    mText.setText(s);
	}
	
	public void showTextInput() {
        
		// Dialog views must be created on Android's UI thread, so building and showing the dialog
		// is posted there.
		mContext.runOnUiThread(new Runnable() { 
			@Override
			public void run() { 
				AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
				alert.setTitle(mTitle); 
				alert.setMessage(mMessage);
				// Set an EditText view to get user input
				final EditText editText = new EditText(mContext);
				editText.setTextSize(20.0f);
				// Pre-fills the field with the last stored value so the player edits it rather
				// than retyping it.
				editText.setText(mValue);
				editText.setGravity(Gravity.CENTER_HORIZONTAL);  
				if (isPassword()) editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				alert.setView(editText);
				alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
						// Only OK stores the text; Cancel leaves mValue unchanged but rebuilds the
						// scene the same way.
						setText(editText.getText().toString());
						
						
						// Touch and updates are turned off before the scene's children are
						// detached and the camera is recentered on the screen middle, and both
						// come back only after loadLevel1Sprites has attached the new sprites.
						sceneManager.unRegisterTouch();
						spriteManager.stopUpdate();
						engineManager.getCamera().setCenter(engineManager.getAbsoluteWidth()/2, engineManager.getAbsoluteHeight()/2);
						main_scene.detachChildren();
						sceneManager.loadLevel1Sprites();
						
						spriteManager.registerTouchArea();
						spriteManager.startUpdate();
					};
				});
				
				alert.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
						
						sceneManager.unRegisterTouch();
						spriteManager.stopUpdate();
						engineManager.getCamera().setCenter(engineManager.getAbsoluteWidth()/2, engineManager.getAbsoluteHeight()/2);
						main_scene.detachChildren();
						sceneManager.loadLevel1Sprites();				
						spriteManager.registerTouchArea();
						spriteManager.startUpdate();
					};
				});

				final AlertDialog dialog = alert.create();
				// Focus and the soft keyboard are requested only once the dialog is showing, so
				// the EditText is already in a visible window when it asks for input.
				dialog.setOnShowListener(new DialogInterface.OnShowListener() { 
					@Override
					public void onShow(DialogInterface dialog) {
						editText.requestFocus();
			            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
					}
				});
				dialog.show();
			}
		});
	}
	
}
