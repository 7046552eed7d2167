package com.SDTCOStyle;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

/**
 * دکمه تصويري که با لمس، انيميشن خود را نمايش داده و رويداد را اجرا مي کند
 */
public class imageButton extends ImageButton {

	public imageButton(Context context) {
		super(context);
	}

	public void setAnimationClick(final Animation animation, final View.OnClickListener click) {
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(animation);
				if (click != null)
					click.onClick(v);
			}
		});
	}
}
