package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.syneno.photoframes.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * What the screens share: ad unit ids, the chosen category and frame, the drawables of each
 * list, the font files under assets/fonts/, and the photo and edited image handed between screens.
 */
public class AppData {
    public static String fbNativeId = "fb_native_placement";
    public static String fbInterstitialId = "fb_interstitial_placement";
    public static String fbBannerId = "fb_banner_placement";
    public static String googleInterstitialId = "google_interstitial_unit";
    public static String googleBannerId = "google_banner_unit";

    public static int selectedCategory;
    public static int selectedFrame;

    /** The photo picked from the gallery, shown under the frame in PhotoEditing. */
    public static Bitmap selectedPhoto;
    /** The image saved in PhotoEditing or picked in MyCreation, shown and shared by ShareActivity. */
    public static Bitmap editedBitmap;

    public static int[] categoryImages = {R.drawable.category_0, R.drawable.category_1, R.drawable.category_2, R.drawable.category_3, R.drawable.category_4, R.drawable.category_5, R.drawable.category_6, R.drawable.category_7, R.drawable.category_8, R.drawable.category_9};
    public static int[] frames0 = {R.drawable.frame0_0, R.drawable.frame0_1, R.drawable.frame0_2};
    public static int[] frames1 = {R.drawable.frame1_0, R.drawable.frame1_1, R.drawable.frame1_2};
    public static int[] frames2 = {R.drawable.frame2_0, R.drawable.frame2_1, R.drawable.frame2_2};
    public static int[] frames3 = {R.drawable.frame3_0, R.drawable.frame3_1, R.drawable.frame3_2};
    public static int[] frames4 = {R.drawable.frame4_0, R.drawable.frame4_1, R.drawable.frame4_2};
    public static int[] frames5 = {R.drawable.frame5_0, R.drawable.frame5_1, R.drawable.frame5_2};
    public static int[] frames6 = {R.drawable.frame6_0, R.drawable.frame6_1, R.drawable.frame6_2};
    public static int[] frames7 = {R.drawable.frame7_0, R.drawable.frame7_1, R.drawable.frame7_2};
    public static int[] frames8 = {R.drawable.frame8_0, R.drawable.frame8_1, R.drawable.frame8_2};
    public static int[] frames9 = {R.drawable.frame9_0, R.drawable.frame9_1, R.drawable.frame9_2};
    public static int[] stickerImages = {R.drawable.sticker_0, R.drawable.sticker_1, R.drawable.sticker_2};

    public static String[] fonts = {"DejaVuSans.ttf", "DejaVuSerif.ttf", "DejaVuSansMono.ttf"};

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Decodes a picked image from its content Uri, for picks whose provider gives no readable file
     * path. null when the image cannot be read.
     */
    public static Bitmap decodePicked(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
