package com.SDTCOStyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * پيغامي با ظاهر layout داده شده که به محض ساخته شدن نمايش داده مي شود
 */
public class toast extends Toast {

	public toast(Context context, String text, int layout, int gravity, int duration, int textId) {
		super(context);
		View view = LayoutInflater.from(context).inflate(layout, null);
		((TextView) view.findViewById(textId)).setText(text);
		setView(view);
		setGravity(gravity, 0, 0);
		setDuration(duration);
		show();
	}
}
