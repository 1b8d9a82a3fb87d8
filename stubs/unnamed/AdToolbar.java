// Stand-in for the ad SDK's toolbar: a title and a close control that calls its listener.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out a title filling the row beside a Close button, which calls the listener set through
 * setToolbarListener, when one is set.
 */
class AdToolbar extends LinearLayout {
    interface ToolbarListener {
        void onCloseRequested();
    }

    final TextView title;
    final Button close;
    private ToolbarListener listener;

    AdToolbar(Context context) {
        super(context);
        title = new TextView(context);
        close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseRequested();
                }
            }
        });
        addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(close);
    }

    void applyStyle(AdConfig.Style style, boolean toolbarOverContent) {
        setBackgroundColor(style.color);
    }

    void setup(String toolbarInfo, String toolbarExtras, String toolbarValue) {
        title.setText(toolbarInfo);
    }

    void setToolbarListener(ToolbarListener listener) {
        this.listener = listener;
    }

    void beforeConfigurationChange() {
    }

    void afterConfigurationChange() {
    }
}
