/*
 * A view that draws one bitmap through its own Matrix and edits that matrix with touch. The bitmap
 * is centred once the view has a size. After that, a touch on the delete handle calls onRemove, a
 * touch on the scale handle enters scale-and-rotate mode, and a touch on the bitmap itself enters
 * drag mode and calls onSelected and onMoveToFront. The handles can only be hit while in edit
 * mode. Hit tests use the bitmap's corners as the matrix maps them, so they keep working after
 * rotation. The listener decides what selection and removal do to the other stickers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bitmap over the editor's canvas. Dragging it moves it; in edit mode a border is drawn with a
 * delete handle at its top-left corner and a handle at its bottom-right corner that scales and
 * rotates it about its centre.
 */
public class StickerView extends View {

    public interface OperationListener {
        void onRemove();

        void onSelected(StickerView stickerView);

        void onMoveToFront(StickerView stickerView);
    }

    /**
     * The mode is set on ACTION_DOWN and decides what ACTION_MOVE does; up or cancel returns it to
     * NONE.
     */
    private static final int NONE = 0, DRAG = 1, SCALE_ROTATE = 2;

    private final Matrix matrix = new Matrix();
    private final Paint borderPaint = new Paint();
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private Bitmap bitmap;
    private boolean inEdit;
    /**
     * Set once the bitmap has been centred, so that later size changes do not reset a sticker the
     * user has already moved.
     */
    private boolean placed;
    private int mode = NONE;
    private float lastX, lastY;
    private OperationListener operationListener;

    public StickerView(Context context) {
        super(context);
        // The radius is 16 dp, so at a density of 2 the handles are drawn and hit within 32
        // pixels.
        handleRadius = 16 * context.getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
        deletePaint.setColor(Color.RED);
        scalePaint.setColor(Color.BLUE);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        // Before layout the width is 0 and place() returns early; onSizeChanged places the bitmap
        // later.
        place(getWidth(), getHeight());
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place(w, h);
    }

    /** Centres the bitmap once the view has a size, at most half as wide as the view. */
    private void place(int width, int height) {
        if (placed || bitmap == null || width == 0 || height == 0) {
            return;
        }
        // The bitmap is only ever shrunk, to at most half the view width. In a 1080-pixel view, a
        // bitmap 800 wide gets min(1, 540/800) = 0.675, while one 200 wide gets min(1, 2.7) = 1
        // and stays at its own size.
        float scale = Math.min(1f, width / 2f / bitmap.getWidth());
        matrix.setScale(scale, scale);
        // The offsets centre the scaled size. For example, (1080 − 540) / 2 = 270 on the left.
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2, (height - bitmap.getHeight() * scale) / 2);
        placed = true;
    }

    /** Corners of the bitmap on the view: top-left, top-right, bottom-right, bottom-left. */
    private float[] corners() {
        // Points are stored as x,y pairs, so each corner at index i occupies points[2i] and
        // points[2i+1]. The delete handle is at 0/1 and the scale handle at 4/5.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            for (int i = 0; i < 8; i += 2) {
                // Wrapping the index with % 8 joins the last corner back to the first, which
                // closes the border.
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
            canvas.drawCircle(c[0], c[1], handleRadius, deletePaint);
            canvas.drawCircle(c[4], c[5], handleRadius, scalePaint);
        }
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= handleRadius;
    }

    private boolean onBitmap(float x, float y) {
        // Mapping the touch back through the inverse matrix puts it in bitmap pixels, so a plain
        // rectangle test works even when the sticker is rotated or scaled.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // The delete handle is tested first, then the scale handle, then the body. Where a
                // handle overlaps the bitmap, the handle wins.
                if (inEdit && near(x, y, c[0], c[1])) {
                    mode = NONE;
                    if (operationListener != null) {
                        operationListener.onRemove();
                    }
                } else if (inEdit && near(x, y, c[4], c[5])) {
                    mode = SCALE_ROTATE;
                } else if (onBitmap(x, y)) {
                    mode = DRAG;
                    if (operationListener != null) {
                        operationListener.onSelected(this);
                        operationListener.onMoveToFront(this);
                    }
                } else {
                    // Returning false leaves a touch outside the sticker to views underneath, so a
                    // lower sticker can take it.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // lastX and lastY hold the previous event's point, so each move adds only the
                    // step since then.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == SCALE_ROTATE) {
                    float[] corner = corners();
                    float cx = (corner[0] + corner[4]) / 2, cy = (corner[1] + corner[5]) / 2;
                    // The step is a ratio of distances from the centre: a handle moved from 50 to
                    // 100 pixels away gives a scale of 2. The rotation is the change in angle
                    // about the same centre.
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                    double degrees = Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate((float) degrees, cx, cy);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // These are updated on every handled event, including DOWN, so the first MOVE is measured
        // from the touch-down point.
        lastX = x;
        lastY = y;
        return true;
    }
}
