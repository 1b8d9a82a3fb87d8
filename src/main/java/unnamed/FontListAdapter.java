/*
 * Adapter that lists font file names, drawing each row in its own font. It loads the font from
 * assets under fonts/ each time a row is bound. A reused row must be a TextView; otherwise a new
 * TextView is created.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** Shows each font file name of assets/fonts/ in that font. */
public class FontListAdapter extends BaseAdapter {
    private final Context context;
    private final String[] fonts;

    public FontListAdapter(Context context, String[] fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return fonts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setPadding(8, 16, 8, 16);
        textView.setText(fonts[position]);
        // For example, the entry "DejaVuSerif.ttf" is loaded from "fonts/DejaVuSerif.ttf". A new
        // Typeface is created on every bind, with no cache.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
        return textView;
    }
}
