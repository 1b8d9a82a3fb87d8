/*
 * Runs the frame editor: a square canvas holds the picked photo, a frame image and any number of
 * sticker views, and saveImage flattens the canvas into one PNG. onCreate sizes the canvas to the
 * screen width, shows the frame chosen by AppData's category and frame indexes, and wires buttons
 * for picking a photo, swapping frames, adding image stickers and adding text stickers. Both
 * sticker dialogs turn the user's choice into a bitmap and hand it to addSticker, which keeps the
 * stickers list and the one current sticker in step. One interstitial network is picked at random
 * per screen and shown after the pick, image-sticker and save actions.
 */
package com.syneno.photoframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.InterstitialAdView;
import unnamed.FrameListAdapter;
import unnamed.AppData;
import unnamed.ImageTouchListener;
import unnamed.CategoryAdapter;
import unnamed.StickerView;
import unnamed.FontListAdapter;
import unnamed.ColorPickerDialog;

public class PhotoEditing extends Activity {

	/**
	 * Sticker views in the order this list tracks: addSticker appends, onRemove drops an entry,
	 * and onMoveToFront moves one to the end.
	 */
	private ArrayList<View> stickers;
	private Bitmap selectedBitmap;
	/**
	 * The sticker shown in edit mode; null until the first sticker is added, then replaced by
	 * setCurrentSticker and the onSelected callback.
	 */
	private StickerView currentSticker;
	/**
	 * Text color for the text preview; passed to ColorPickerDialog, written back by its
	 * onColorPicked callback and read by the polling thread. Only that callback changes it, so it
	 * carries over to later text dialogs.
	 */
	int color = Color.BLACK;
	/**
	 * Latest text copied from the dialog's input; rewritten on the UI thread by each polling tick.
	 */
	private String text;
	private ImageView photoView, frameView;
	private RelativeLayout canvasLayout;
	private Dialog frameDialog, textDialog;
	/**
	 * File Uri of the last saved PNG; set in saveImage only after the write succeeded.
	 */
	private Uri savedUri;
	private HorizontalListView frameList;
	private LinearLayout pickImageButton, frameListButton, textButton, frameButton;
	/**
	 * Holds the polling thread of the most recent text dialog; each showTextDialog call replaces
	 * it.
	 */
	private Thread textAnimThread;
	private AppCompatImageView saveButton;
	private InterstitialAdView interstitialAd;
	private InterstitialAd fbInterstitialAd;
	private Random random;
	/**
	 * Drawn once in onCreate in 1..10; every ad check uses the same parity, so even always means
	 * fbInterstitialAd and odd always means interstitialAd for this screen.
	 */
	private int number;
	private AdView bannerAd;

	/**
	 * Moves edit mode from the previous sticker, if any, to the given one, keeping one sticker in
	 * edit; stickerView must not be null.
	 */
	private void setCurrentSticker(StickerView stickerView) {
		if (currentSticker != null) {
			currentSticker.setInEdit(false);
		}
		currentSticker = stickerView;
		currentSticker.setInEdit(true);
	}

	/**
	 * Paints the view's background, or plain white when it has none, then the view itself into a
	 * new ARGB bitmap of the view's laid-out size. A view with zero width or height makes
	 * Bitmap.createBitmap throw.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
				view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		Drawable bgDrawable = view.getBackground();
		if (bgDrawable != null) {
			bgDrawable.draw(canvas);
		} else {
			canvas.drawColor(Color.WHITE);
		}
		view.draw(canvas);
		return returnedBitmap;
	}

	/**
	 * A BitmapDrawable hands back its own bitmap object; any other drawable is drawn into a new
	 * bitmap at its intrinsic size, or 1x1 when it reports no size, as a ColorDrawable does with
	 * -1.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			if (bitmapDrawable.getBitmap() != null) {
				return bitmapDrawable.getBitmap();
			}
		}

		Bitmap bitmap;
		if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		} else {
			bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(bitmap);
		// Bounds must be set before draw; the default empty bounds would leave the bitmap blank.
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Clears edit mode first so the selected sticker's handles are not captured in the snapshot.
	 * The snapshot is kept in AppData.editedBitmap.
	 */
	public void saveImage() {
		if (currentSticker != null) {
			currentSticker.setInEdit(false);
		}
		canvasLayout.setDrawingCacheEnabled(true);
		// The snapshot is taken while the drawing cache is on; turning it off right after drops
		// the cache.
		AppData.editedBitmap = Bitmap.createBitmap(canvasLayout.getDrawingCache());
		canvasLayout.setDrawingCacheEnabled(false);

		File dir = new File(
				Environment.getExternalStorageDirectory() + "/PhotoFrame");
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// The name number starts at a random value in 0..999, for example PhotoFrame_42.png, and
		// moves up past names that earlier saves already took, so none of them is replaced.
		int n = new Random().nextInt(1000);

		File file = new File(dir, String.format("%s_%d.png", "PhotoFrame", n));
		// With PhotoFrame_42.png and PhotoFrame_43.png present, a start of 42 ends at
		// PhotoFrame_44.png; n can climb past 999.
		while (file.exists()) {
			file = new File(dir, String.format("%s_%d.png", "PhotoFrame", ++n));
		}
		// A file that appeared under the name since is deleted and recreated empty, so the new
		// image replaces it.
		if (file.exists()) {
			if (file.delete()) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		FileOutputStream outStream;
		try {
			outStream = new FileOutputStream(file);
			// PNG is lossless, so the quality 100 has no effect; compress reports a failed encode
			// by returning false, hence the check below.
			boolean written = AppData.editedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			// The stream is closed before the result check so a failed encode still releases it.
			outStream.close();
			if (!written) {
				throw new IOException("Could not write " + file);
			}
		} catch (Throwable throwable) {
			// A failed write leaves the user in the editor, told that nothing was saved.
			Toast.makeText(PhotoEditing.this, "Image not saved", Toast.LENGTH_SHORT).show();
			return;
		}
		// The saved file is entered in the gallery. A media store that refuses the entry leaves
		// the file saved all the same.
		try {
			ContentValues values = new ContentValues(3);
			values.put(MediaStore.Images.Media.TITLE, "PhotoFrame");
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
			// The gallery row points at the file through its absolute path in the DATA column.
			values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
			savedUri = Uri.fromFile(file.getAbsoluteFile());
			// The Uri returned by insert is not kept; savedUri holds the file Uri set just above.
			getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			System.out.println("imageFile" + file);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// These lines run only when the write above succeeded.
		Toast.makeText(PhotoEditing.this, "Save Image to : " + file,
				Toast.LENGTH_SHORT).show();
		// Starts ShareActivity with no extras; the snapshot is left in AppData.editedBitmap.
		Intent shareIntent = new Intent(getApplicationContext(), ShareActivity.class);
		startActivity(shareIntent);
	}

	/**
	 * Opens a full-screen grid of AppData.stickerImages; a tap decodes that resource to a bitmap,
	 * adds it as a sticker and closes the dialog. A new Dialog is built on each call and kept in
	 * frameDialog so the click handler can dismiss it.
	 */
	public void showFrameDialog() {
		frameDialog = new Dialog(this, android.R.style.Theme_Light);
		frameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		frameDialog.setCancelable(true);
		frameDialog.setContentView(R.layout.dialog_category);
		GridView frameList = frameDialog.findViewById(R.id.frame_list);

		frameList.setAdapter(new CategoryAdapter(getApplicationContext(), AppData.stickerImages));
		frameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View v, int position,
									long id) {

				// position indexes AppData.stickerImages, the same array the adapter shows, so the
				// tapped cell and the decoded image match.
				Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), AppData.stickerImages[position]);
				selectedBitmap = drawableToBitmap(drawable);
				addSticker(selectedBitmap);
				frameDialog.dismiss();
			}
		});
		frameDialog.show();
	}

	/**
	 * Builds the text sticker dialog: the font grid and color picker restyle the preview TextView,
	 * a background thread copies the typed text and current color into it, and the done button
	 * snapshots that same preview as a bitmap sticker, so the sticker looks as the preview was
	 * drawn.
	 */
	public void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Light);
		textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		textDialog.setCancelable(true);
		textDialog.setContentView(R.layout.dialog_text);
		GridView fontList = textDialog.findViewById(R.id.font_list);
		final TextView textView = textDialog.findViewById(R.id.preview_text);
		final EditText textInput = textDialog.findViewById(R.id.text_et);
		ImageButton colorButton = textDialog.findViewById(R.id.color_button);
		AppCompatImageView applyButton = textDialog.findViewById(R.id.done);
		// Fills the preview from whatever the input holds when the dialog opens, before the first
		// polling tick.
		text = String.valueOf(textInput.getText());
		textView.setText(text + "");

		fontList.setAdapter(new FontListAdapter(this, AppData.fonts));
		fontList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Loads the font from the assets fonts folder by its name in AppData.fonts,
				// creating a new Typeface on each tap; createFromAsset throws when the asset is
				// missing.
				Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + AppData.fonts[position]);
				textView.setTypeface(typeface);
			}
		});
		colorButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ColorPickerDialog d = new ColorPickerDialog(PhotoEditing.this, color,
						true, new ColorPickerDialog.OnColorPickedListener() {
					@Override
					public void onColorPicked(ColorPickerDialog source, int color) {
						// The callback parameter shadows the field, hence the qualified name;
						// writing the field lets the polling thread and later dialogs see the new
						// color.
						PhotoEditing.this.color = color;
						textView.setTextColor(PhotoEditing.this.color);
					}

					@Override
					public void onCancel(ColorPickerDialog source) {
						// Cancelling only shows a toast; the color stays as it was.
						Toast.makeText(getApplicationContext(), "cancel", Toast.LENGTH_SHORT).show();
					}
				});

				d.show();
			}
		});

		applyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A transparent background is still a drawable, so viewToBitmap draws it instead
				// of filling white, and the area around the letters stays see-through.
				textView.setBackgroundColor(Color.TRANSPARENT);
				Bitmap textBitmap = viewToBitmap(textView);
				addSticker(textBitmap);
				textDialog.dismiss();
			}
		});

		// keeps the preview in sync with the typed text and the chosen color
		textAnimThread = new Thread() {
			@Override
			public void run() {
				try {
					while (!textAnimThread.isInterrupted()) {
						// Every 10 ms an update is posted to the UI thread, the only thread
						// allowed to touch these views. An interrupt during sleep throws
						// InterruptedException, which leaves the loop.
						Thread.sleep(10);
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								text = String.valueOf(textInput.getText());
								textView.setText(text + "");
								textView.setTextColor(color);
							}
						});
					}
				} catch (InterruptedException e) {
				}
			}
		};
		// The thread starts before the dialog is shown; its posted updates run once the UI thread
		// is free.
		textAnimThread.start();
		// Closing the dialog in any way, by done, back or cancel, ends its polling thread.
		final Thread pollingThread = textAnimThread;
		textDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				pollingThread.interrupt();
			}
		});
		textDialog.show();

	}

	/**
	 * Creates the interstitial for the odd branch and starts loading it at once; each close loads
	 * a fresh request so a later tap can show another ad. Load failures are ignored, so isLoaded
	 * stays false and the button handlers show nothing.
	 */
	public void setupGoogleAd() {
		interstitialAd = new InterstitialAdView(this);
		interstitialAd.setAdUnitId(AppData.googleInterstitialId);

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdEventListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

		});
	}

	/**
	 * Sets the listener before the first load and loads again after each dismissal; errors are
	 * ignored, so a failed load leaves isAdLoaded false and no ad is shown.
	 */
	public void setupFacebookAd() {
		fbInterstitialAd = new InterstitialAd(this, AppData.fbInterstitialId);
		fbInterstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}

			@Override
			public void onAdLoaded(Ad ad) {
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				fbInterstitialAd.loadAd();
			}

			@Override
			public void onError(Ad ad, AdError error) {
			}
		});
		fbInterstitialAd.loadAd();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Other request codes and a cancelled pick leave the current photo unchanged.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			Uri uri = intent.getData();
			String[] projection = {MediaStore.Images.Media.DATA};
			Cursor cursor = getContentResolver().query(uri, projection, null,
					null, null);
			cursor.moveToFirst();
			int columnIndex = cursor.getColumnIndex(projection[0]);
			String filePath = cursor.getString(columnIndex);
			cursor.close();
			// decodeFile returns null when the path can't be decoded, which leads to the Uri
			// fallback below.
			AppData.selectedPhoto = BitmapFactory.decodeFile(filePath);
			// A pick with no readable file path, as providers give that keep no local file, is
			// decoded from the content Uri instead.
			if (AppData.selectedPhoto == null) {
				AppData.selectedPhoto = AppData.decodePicked(this, uri);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_editing);

		random = new Random();
		// nextInt(10) + 1 gives 1..10, five even and five odd values, so each network is chosen
		// about half the time.
		number = random.nextInt(10) + 1;

		if (number % 2 == 0) {
			setupFacebookAd();
		} else {
			setupGoogleAd();
		}

		// The banner is always the Facebook one, whatever number was drawn.
		bannerAd = new AdView(this, AppData.fbBannerId, AdSize.BANNER_HEIGHT_50);
		LinearLayout bannerLayout = findViewById(R.id.rrrr);
		bannerLayout.addView(bannerAd);
		bannerAd.loadAd();
		bannerAd.setAdListener(new AdListener() {
			@Override
			public void onLoggingImpression(Ad ad) {
			}

			@Override
			public void onAdLoaded(Ad ad) {
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onError(Ad ad, AdError error) {
			}
		});
		bannerAd.loadAd();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;

		stickers = new ArrayList<View>();

		photoView = findViewById(R.id.photo);
		frameView = findViewById(R.id.frame);
		frameList = findViewById(R.id.horizontal_list);
		pickImageButton = findViewById(R.id.pick_button);
		frameListButton = findViewById(R.id.frame_button);
		textButton = findViewById(R.id.text);
		frameButton = findViewById(R.id.more_button);
		saveButton = findViewById(R.id.done);
		canvasLayout = findViewById(R.id.canvas);

		// AppData.selectedCategory, set from the tapped grid position in SelectCategory, picks one
		// of ten frame arrays and AppData.selectedFrame indexes it. A category outside 0..9 leaves
		// the frame empty and the strip without an adapter.
		if (AppData.selectedCategory == 0) {
			frameView.setImageResource(AppData.frames0[AppData.selectedFrame]);
			frameList.setAdapter(new FrameListAdapter(this, AppData.frames0));
		} else if (AppData.selectedCategory == 1) {
			frameView.setImageResource(AppData.frames1[AppData.selectedFrame]);
			frameList.setAdapter(new FrameListAdapter(this, AppData.frames1));
		} else if (AppData.selectedCategory == 2) {
			frameView.setImageResource(AppData.frames2[AppData.selectedFrame]);
			frameList.setAdapter(new FrameListAdapter(this, AppData.frames2));
		} else if (AppData.selectedCategory == 3) {
			frameView.setImageResource(AppData.frames3[AppData.selectedFrame]);
			frameList.setAdapter(new FrameListAdapter(this, AppData.frames3));
		} else if (AppData.selectedCategory == 4) {
			frameView.setImageResource(AppData.frames4[AppData.selectedFrame]);
			frameList.setAdapter(new FrameListAdapter(this, AppData.frames4));
		} else if (AppData.selectedCategory == 5) {
			frameView.setImageResource(AppData.frames5[AppData.selectedFrame]);
			frameList.setAdapter(new FrameListAdapter(this, AppData.frames5));
		} else if (AppData.selectedCategory == 6) {
			frameView.setImageResource(AppData.frames6[AppData.selectedFrame]);
			frameList.setAdapter(new FrameListAdapter(this, AppData.frames6));
		} else if (AppData.selectedCategory == 7) {
			frameView.setImageResource(AppData.frames7[AppData.selectedFrame]);
			frameList.setAdapter(new FrameListAdapter(this, AppData.frames7));
		} else if (AppData.selectedCategory == 8) {
			frameView.setImageResource(AppData.frames8[AppData.selectedFrame]);
			frameList.setAdapter(new FrameListAdapter(this, AppData.frames8));
		} else if (AppData.selectedCategory == 9) {
			frameView.setImageResource(AppData.frames9[AppData.selectedFrame]);
			frameList.setAdapter(new FrameListAdapter(this, AppData.frames9));
		}
		// Tapping the horizontal strip swaps the frame, indexing the same category array the
		// adapter was given, so positions match.
		frameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View v, int position,
									long id) {
				if (AppData.selectedCategory == 0) {
					frameView.setImageResource(AppData.frames0[position]);
				} else if (AppData.selectedCategory == 1) {
					frameView.setImageResource(AppData.frames1[position]);
				} else if (AppData.selectedCategory == 2) {
					frameView.setImageResource(AppData.frames2[position]);
				} else if (AppData.selectedCategory == 3) {
					frameView.setImageResource(AppData.frames3[position]);
				} else if (AppData.selectedCategory == 4) {
					frameView.setImageResource(AppData.frames4[position]);
				} else if (AppData.selectedCategory == 5) {
					frameView.setImageResource(AppData.frames5[position]);
				} else if (AppData.selectedCategory == 6) {
					frameView.setImageResource(AppData.frames6[position]);
				} else if (AppData.selectedCategory == 7) {
					frameView.setImageResource(AppData.frames7[position]);
				} else if (AppData.selectedCategory == 8) {
					frameView.setImageResource(AppData.frames8[position]);
				} else if (AppData.selectedCategory == 9) {
					frameView.setImageResource(AppData.frames9[position]);
				}
			}
		});
		// Frame, photo and canvas each become a square with the screen width as side, e.g.
		// 1080x1080 on a 1080-pixel-wide screen, which is also the size of the saved PNG.
		frameView.getLayoutParams().height = width;
		frameView.getLayoutParams().width = width;
		photoView.getLayoutParams().height = width;
		photoView.getLayoutParams().width = width;
		canvasLayout.getLayoutParams().height = width;
		canvasLayout.getLayoutParams().width = width;
		// Shows the photo AppData holds at creation; onResume sets it again after a new pick.
		photoView.setImageBitmap(AppData.selectedPhoto);
		photoView.setOnTouchListener(new ImageTouchListener());

		frameListButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				frameList.setVisibility(View.VISIBLE);
			}
		});
		frameButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The sticker dialog opens first and a loaded interstitial is shown over it; an ad
				// that hasn't loaded is skipped.
				showFrameDialog();
				if (number % 2 == 0) {
					if (fbInterstitialAd.isAdLoaded() && fbInterstitialAd != null) {
						fbInterstitialAd.show();
					}
				} else {
					if (interstitialAd.isLoaded() && interstitialAd != null) {
						interstitialAd.show();
					}
				}
			}
		});
		textButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showTextDialog();
			}
		});
		pickImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_PICK,
						android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// startActivityForResult returns at once, so the ad shows while the picker
				// launches; the result comes back in onActivityResult with code 1.
				startActivityForResult(i, 1);
				if (number % 2 == 0) {
					if (fbInterstitialAd.isAdLoaded() && fbInterstitialAd != null) {
						fbInterstitialAd.show();
					}
				} else {
					if (interstitialAd.isLoaded() && interstitialAd != null) {
						interstitialAd.show();
					}
				}
			}
		});
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// saveImage runs first and, when it succeeds, has already started ShareActivity
				// before the interstitial is shown.
				saveImage();
				if (number % 2 == 0) {
					if (fbInterstitialAd.isAdLoaded() && fbInterstitialAd != null) {
						fbInterstitialAd.show();
					}
				} else {
					if (interstitialAd.isLoaded() && interstitialAd != null) {
						interstitialAd.show();
					}
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reapplies AppData.selectedPhoto so a photo picked through onActivityResult appears when
		// the screen comes back.
		photoView.setImageBitmap(AppData.selectedPhoto);
	}

	/**
	 * Adds the bitmap as a sticker sized MATCH_PARENT over the whole canvas, records it in
	 * the stickers list and makes it the current sticker. The same bitmap is returned.
	 */
	public Bitmap addSticker(Bitmap stickerBitmap) {
		final StickerView sticker = new StickerView(this);
		sticker.setBitmap(stickerBitmap);
		sticker.setOperationListener(new StickerView.OperationListener() {
			@Override
			public void onRemove() {
				// Drops the sticker from both the list and the layout.
				PhotoEditing.this.stickers.remove(sticker);
				PhotoEditing.this.canvasLayout.removeView(sticker);
			}

			@Override
			public void onSelected(StickerView sticker) {
				// currentSticker is non-null here, since addSticker makes each new sticker current
				// and nothing in this class sets it back to null.
				PhotoEditing.this.currentSticker.setInEdit(false);
				PhotoEditing.this.currentSticker = sticker;
				PhotoEditing.this.currentSticker.setInEdit(true);
			}

			@Override
			public void onMoveToFront(StickerView stickerView) {
				// Moves the sticker to the end of the list, e.g. [a, b, c] with a moved gives [b,
				// c, a]; the last entry is left as it is.
				int index = PhotoEditing.this.stickers.indexOf(stickerView);
				if (index != PhotoEditing.this.stickers.size() - 1) {
					PhotoEditing.this.stickers.add(PhotoEditing.this.stickers.remove(index));
				}
			}
		});
		// Added last, the view draws above all earlier children of canvasLayout.
		canvasLayout.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		this.stickers.add(sticker);
		setCurrentSticker(sticker);
		return stickerBitmap;
	}
}
