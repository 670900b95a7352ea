/*
 * A dialog that inflates the layout id given at construction and shows it as a full-width sheet
 * pinned to the screen bottom. It uses the ShareMenuDialog theme and ShareAnimation transitions,
 * and a touch outside closes it.
 */
package com.alnetix.practice.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnetix.practice.R;

public class MyBottomDialog extends Dialog {

	private Context context;
	private int layout;
	private TextView tv;

	public MyBottomDialog(Context context, int layout) {
		super(context,R.style.ShareMenuDialog);
		this.context = context;
		this.layout = layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		setCanceledOnTouchOutside(true);
		Window window = this.getWindow();
		window.setGravity(Gravity.BOTTOM);
		// Color 0 is fully transparent, so only the layout's own background shows.
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setWindowAnimations(R.style.ShareAnimation);
		android.view.WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int screenWidth = wm.getDefaultDisplay().getWidth();

		// Width becomes the full screen width from the default display; height stays as the theme
		// and layout set it.
		lp.width = (int) (1.0 * screenWidth);
		this.getWindow().setAttributes(lp);
	}
}
