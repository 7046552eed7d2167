/*
 * Applies the configured asset typeface and adds a configured pixel offset to text size in start,
 * which the inflation constructor calls but the bold constructor leaves to its caller.
 */
package com.SDTCOStyle;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import ir.telnenia.emamzaman.Config;

/**
 * متني با قلم و اندازه اي که در تنظيمات برنامه انتخاب شده است
 */
public class textView extends TextView {

	private boolean bold;

	public textView(Context context, boolean _bold) {
		super(context);
		bold = _bold;
	}

	public textView(Context context, AttributeSet attrs) {
		super(context, attrs);
		start(context);
	}

	public void start(Context context) {
		// Reached from the inflation constructor, bold is still false, so the regular font is
		// used.
		setTypeface(Typeface.createFromAsset(context.getAssets(), bold ? Config.Font_Bold : Config.Font(context)));
		setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() + Config.Font_Size(context));
	}
}
