/*
 * Builds a frame animation from drawable resources found by reflection on R.drawable, shows it
 * beside a fixed multi-line description, and plays it while the screen is in front. onCreate
 * starts a worker thread to fill animationDrawable, sets up the action bar and text, then joins
 * the worker before attaching the drawable to iv_anim. A delayed handler message, onResume and
 * onPause then start and stop that shared drawable, and the home arrow finishes the activity.
 */
package com.dortebex.splitscreendescription;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;

public class MainActivity extends Activity {
	private Field[] fields;
	private AnimationDrawable animationDrawable;
	private TextView tv_description;
	private ActionBar actionBar;
	private ImageView iv_anim;
	
	/*
	 * 所有完全启动好的变形动画
	 */
	public Handler mHandler= new Handler(){
		// Runs on the main thread for any message. It needs iv_anim to hold an AnimationDrawable,
		// which onCreate sets before it posts the message.
		public void handleMessage(Message msg) {
			AnimationDrawable animDrawable=(AnimationDrawable) iv_anim.getDrawable();
			animDrawable.start();
			
		};
	};
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Thread loader = new Thread(){
			public void run() {
				animationDrawable = new AnimationDrawable();
				// Each field is a static int holding a resource id, which the loop below reads
				// with getInt(null).
				fields = R.drawable.class.getDeclaredFields();
				// 取第一组除去末尾三个字符后同名的连续图片作为动画帧
				boolean inRun = false;
				// Takes the first run of adjacent fields whose names match once the last three
				// characters are dropped, e.g. "walk_01" and "walk_02" both give "walk". Each
				// matching pair adds the earlier field as a 100 ms frame; the first mismatch after
				// a run adds the run's last field, fields[i - 1], and stops. Every name needs at least
				// three characters.
				for (int i = 1; i < fields.length; i++) {
					String name_pre = fields[i - 1].getName();
					String name_cur = fields[i].getName();
					if (name_pre.substring(0, name_pre.length() - 3).equals(
							name_cur.substring(0, name_cur.length() - 3))) {
						inRun = true;
						try {
							animationDrawable.addFrame(
									getResources().getDrawable(
											fields[i - 1].getInt(null)), 100);
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					} else {
						if (inRun) {
							try {
								animationDrawable.addFrame(
										getResources().getDrawable(
												fields[i - 1].getInt(null)), 100);
								
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							}
							break;
						}
					}
				}
				
			};
			};
		loader.start();
		
		
		actionBar = this.getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			//不显示APP icon
			actionBar.setDisplayShowHomeEnabled(false);
			//替换默认的home icon
			actionBar.setHomeAsUpIndicator(R.drawable.ic_ab_back_holo_dark_am);
		}
		
		
		setContentView(R.layout.sqlite_screen);
		iv_anim = findViewById(R.id.iv_anim);
		tv_description = findViewById(R.id.tv_description);
		// Joins the seven strings with a newline between each pair and none after the last.
		String description=this.getString(R.string.description1)+"\n"
				+this.getString(R.string.description2)+"\n"
				+this.getString(R.string.description3)+"\n"
				+this.getString(R.string.description4)+"\n"
				+this.getString(R.string.description5)+"\n"
				+this.getString(R.string.description6)+"\n"
				+this.getString(R.string.description7);
		tv_description.setText(description);
		try {
			// Blocks until the worker has added every frame. Without this wait, iv_anim could get
			// a partly built or still null drawable.
			loader.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		iv_anim.setImageDrawable(animationDrawable);
		Log.d("demosplit", "onCreatekk delay1000");
		// Starts the animation one second after onCreate. The handler does not check the message
		// code 0.
		mHandler.sendEmptyMessageDelayed(0, 1000);
	}

	

	@Override
	protected void onResume() {
		super.onResume();
		if (animationDrawable!=null) {
			// Restarts the frames that onPause stopped.
			animationDrawable.start();
		}
	}



	@Override
	protected void onPause() {
		super.onPause();
		if (animationDrawable!=null) {
			animationDrawable.stop();
		}
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// 点击应用图标或者返回箭头判定
		case android.R.id.home:
			finish();
			break;
		}
		// Returns true for every item, not just home.
		return true;
	}


}
