package unnamed;

import android.content.Context;

/** The sticker images of the editor's sticker grid. */
public class CategoryAdapter extends FrameAdapter {
    public CategoryAdapter(Context context, int[] images) {
        super(context, images);
    }
}
