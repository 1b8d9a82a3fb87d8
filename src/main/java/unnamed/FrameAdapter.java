/*
 * Adapter that shows an int array of drawable ids as image cells, one per entry, in array order.
 * It is the base for the frame and sticker adapters, which only pass their own arrays in.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/** Shows each drawable id of the array as an image cell. */
public class FrameAdapter extends BaseAdapter {
    private final Context context;
    private final int[] images;

    public FrameAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable id boxed as an Integer, which is what callers and tests compare
        // against the array.
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is an ImageView; otherwise a new one is made.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setPadding(8, 8, 8, 8);
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
