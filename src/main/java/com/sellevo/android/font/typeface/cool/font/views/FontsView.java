package com.sellevo.android.font.typeface.cool.font.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/* Custom TextView class to apply font on TextView
 * */
public class FontsView extends AppCompatTextView {
    public FontsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init view
        setFont(context);
    }

    private void setFont(Context context) {
        // Skipped in the layout editor preview, where isInEditMode is true.
        if (isInEditMode())
            return;

        // use the default font family
        setTypeface(null);
    }
}
