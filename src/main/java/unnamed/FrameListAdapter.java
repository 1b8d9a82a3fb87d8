package unnamed;

import android.content.Context;

/** The frames of one category in the editor's horizontal list. */
public class FrameListAdapter extends FrameAdapter {
    public FrameListAdapter(Context context, int[] frames) {
        super(context, frames);
    }
}
