/*
 * Turns touches on an ImageView into a Matrix that moves and zooms its image. Each gesture
 * snapshots the matrix in start and rebuilds the current matrix from that snapshot on every move,
 * rather than adding step on step. A second finger switches to pinch zoom about the midpoint. When
 * one of the two fingers lifts, the finger that stays resumes dragging. The image matrix is
 * written back after every event.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** On the editor's photo: one finger drags the photo, two fingers zoom it. */
public class ImageTouchListener implements View.OnTouchListener {
    /**
     * The matrix currently shown. It persists between gestures, so each new drag starts from where
     * the last one ended.
     */
    private final Matrix matrix = new Matrix();
    /**
     * The matrix as it was when the current drag or pinch began; every move is applied on top of
     * this.
     */
    private final Matrix start = new Matrix();
    private final PointF down = new PointF();
    private final PointF mid = new PointF();
    private float startDistance;
    private boolean zooming;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = (ImageView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On the very first touch, the matrix that the current scale type produced is
                // copied before switching to MATRIX, so the photo does not jump when the switch
                // happens.
                if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                    matrix.set(imageView.getImageMatrix());
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                }
                start.set(matrix);
                down.set(event.getX(), event.getY());
                zooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                // Zooming only starts when the fingers are more than 10 pixels apart, which keeps
                // the ratio below from dividing by a near-zero distance.
                if (startDistance > 10f) {
                    start.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    zooming = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                matrix.set(start);
                if (zooming && event.getPointerCount() > 1) {
                    // For example, fingers that start 100 pixels apart and are moved to 200 apart
                    // give a scale of 2 about the midpoint.
                    float scale = distance(event) / startDistance;
                    matrix.postScale(scale, scale, mid.x, mid.y);
                } else if (!zooming) {
                    matrix.postTranslate(event.getX() - down.x, event.getY() - down.y);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger that stays goes on dragging from where the zoom left the photo
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                start.set(matrix);
                down.set(event.getX(stays), event.getY(stays));
                zooming = false;
                break;
        }
        imageView.setImageMatrix(matrix);
        // Returning true keeps the whole gesture coming to this listener, including the pointer
        // events.
        return true;
    }

    private static float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
