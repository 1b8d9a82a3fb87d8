/*
 * Adapter for a grid of saved images, given a list of file paths. Each cell decodes its file on
 * every bind, at reduced size, into an ImageView that is reused whenever the grid hands one back.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Shows each saved image file as a thumbnail. */
public class CreationGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> paths;

    public CreationGridAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused only if it is an ImageView; otherwise a new one is made.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setPadding(8, 8, 8, 8);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes one pixel in four along each side. For example, a 1080×1080
        // file becomes 270×270, which is one sixteenth of the memory.
        options.inSampleSize = 4;
        // decodeFile gives null for a missing or unreadable file, and setImageBitmap(null) then
        // leaves the cell empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(paths.get(position), options));
        return imageView;
    }
}
