/*
 * Lets the user edit one ARGB colour through four 0–255 sliders, with a swatch above them that
 * updates on every change. The constructor splits the start colour into a channel array, and the
 * sliders, the swatch and the OK button all read and write that one array. show() builds the
 * layout and an AlertDialog each time it is called, so calling it again after a cancel opens a
 * dialog at the colour last reached. The listener receives either onColorPicked or onCancel.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A dialog with a swatch and one slider per channel, alpha included, starting at the given
 * colour. OK reports the colour shown; Cancel, back or an outside tap reports cancel.
 */
public class ColorPickerDialog {

    public interface OnColorPickedListener {
        void onColorPicked(ColorPickerDialog source, int color);

        void onCancel(ColorPickerDialog source);
    }

    private final Context context;
    private final OnColorPickedListener listener;
    /**
     * The channels are stored in the order alpha, red, green, blue. Slider i edits channels[i],
     * and color() reads them back in the same order, so the three must stay in step. For example,
     * a start colour of 0x80FF0000 gives {128, 255, 0, 0}.
     */
    private final int[] channels;

    public ColorPickerDialog(Context context, int color, boolean alpha, OnColorPickedListener listener) {
        this.context = context;
        this.listener = listener;
        this.channels = new int[] {Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }

    private int color() {
        return Color.argb(channels[0], channels[1], channels[2], channels[3]);
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final View swatch = new View(context);
        swatch.setBackgroundColor(color());
        // A width of -1 is MATCH_PARENT, so the swatch spans the dialog and is 120 pixels tall.
        layout.addView(swatch, new LinearLayout.LayoutParams(-1, 120));
        for (int i = 0; i < 4; i++) {
            // The anonymous listener needs a final copy of the loop index, so each slider writes
            // only its own channel.
            final int channel = i;
            SeekBar seekBar = new SeekBar(context);
            // A maximum of 255 matches the range of one colour channel, so a slider's progress can
            // be stored as the channel value unchanged.
            seekBar.setMax(255);
            seekBar.setProgress(channels[i]);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // The value is written to the shared array at once, so OK reports whatever the
                    // sliders currently show, even without a release.
                    channels[channel] = progress;
                    swatch.setBackgroundColor(color());
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            layout.addView(seekBar);
        }
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onColorPicked(ColorPickerDialog.this, color());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Calling cancel() fires the OnCancelListener below, so the Cancel button
                        // ends up in the same listener.onCancel path as back and an outside tap.
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel(ColorPickerDialog.this);
                    }
                })
                .show();
    }
}
