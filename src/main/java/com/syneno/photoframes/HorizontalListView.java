package com.syneno.photoframes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** The editor's horizontal frame list: the framework's horizontal adapter view. */
public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
