package com.syneno.photoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/** Sets the host up as a device would: the network, the gallery, and the store page. */
final class Host {
    /** The store page served to the app; null means the store can't be reached. */
    static volatile String storePage;
    private static boolean storeInstalled;

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A photo in the gallery: entered in the media store, which keeps its file; gives its content Uri. */
    static Uri galleryPhoto(int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + Integer.toHexString(color) + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /** The gallery's answer to a pick of a new photo of that colour. */
    static Intent picked(int color) throws IOException {
        return new Intent().setData(galleryPhoto(color));
    }

    static boolean isRed(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == Color.RED;
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Serves https from storePage instead of the network, once per JVM. */
    static synchronized void serveStore() {
        if (storeInstalled) {
            return;
        }
        storeInstalled = true;
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new HttpURLConnection(url) {
                    @Override
                    public void connect() throws IOException {
                        if (storePage == null) {
                            throw new IOException("unreachable: " + url);
                        }
                    }

                    @Override
                    public int getResponseCode() throws IOException {
                        connect();
                        return 200;
                    }

                    @Override
                    public String getResponseMessage() {
                        return "OK";
                    }

                    @Override
                    public String getHeaderFieldKey(int n) {
                        return n == 0 ? "Content-Type" : null;
                    }

                    @Override
                    public String getHeaderField(int n) {
                        return n == 0 ? "text/html; charset=UTF-8" : null;
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        connect();
                        return new ByteArrayInputStream(storePage.getBytes(StandardCharsets.UTF_8));
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public boolean usingProxy() {
                        return false;
                    }
                };
            }
        });
    }
}
