/*
 * Compound view for a voice-recording overlay that inflates its own layout and switches among an
 * animated recording image with a tip, a cancel image with a different tip, and a time text shown
 * in place of the image.
 */
package com.prisavex.fx.activity.im.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisavex.fx.R;

public class VoiceSendingView extends RelativeLayout{
	private AnimationDrawable frameAnimation;
	private TextView voiceTipsTv;
	private TextView timeTv;
	private ImageView img;
	
	public VoiceSendingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.cs_layout_voice_sending, this);
		img = (ImageView)findViewById(R.id.voice_image_iv);
		voiceTipsTv = (TextView)findViewById(R.id.voice_tips_tv);
		timeTv = (TextView)findViewById(R.id.time_tv);
	}
	
	/**
	 * Starts the animation that showView(true) took from the image background, so that call must
	 * come first.
	 */
	public void showRecording(){
		frameAnimation.start();
	}
	
	/**
	 * true shows the recording state and false the cancel state. The animation is read back right
	 * after setBackgroundResource, because each call replaces the background drawable.
	 */
	public void showView(boolean cancel){
		if(cancel){
			img.setBackgroundResource(R.drawable.cs_animation_voice);
			voiceTipsTv.setText("手指上滑，取消发送");
			frameAnimation = (AnimationDrawable) img.getBackground();
			frameAnimation.start();
		}else{
			frameAnimation.stop();
			img.setBackgroundResource(R.drawable.cs_cancel_send_voice);
			voiceTipsTv.setText("松开手指，确认取消");
		}
	}
	
	public void release(){
		frameAnimation.stop();

	}
	
	public void setTimeTvVisible(boolean visible){
		setTimeTvVisible("", visible);
	}
	
	/**
	 * The text and image swap visibility; INVISIBLE keeps the hidden one's space so the layout
	 * does not shift.
	 */
	public void setTimeTvVisible(String timeStr, boolean visible){
		if(visible){
			timeTv.setText(timeStr);
			img.setVisibility(View.INVISIBLE);
			timeTv.setVisibility(View.VISIBLE);
		}else{
			timeTv.setVisibility(View.INVISIBLE);
			img.setVisibility(View.VISIBLE);
		}
	}
	
}
