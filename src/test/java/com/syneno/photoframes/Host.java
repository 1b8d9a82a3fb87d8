/*
 * Stands in for the device the app runs on: network state goes through the connectivity shadow,
 * gallery photos through the media store and a small content provider, and the store page through
 * an https handler that reads storePage and storeGate. Those two fields are written on the test
 * thread and read inside connect on the fetching thread, hence volatile. serveStore has to run
 * before the app opens its first https URL, and fetched waits for background work before draining
 * the main looper.
 */
package com.syneno.photoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Sets the host up as a device would: the network, the gallery, and the store page. */
final class Host {
    /** The store page served to the app; null means the store can't be reached. */
    static volatile String storePage;
    /** While set and not counted down, the store answers only after it is, or after 10 s as unreachable. */
    static volatile CountDownLatch storeGate;
    /**
     * Set once the factory is installed, because URL.setURLStreamHandlerFactory throws an Error
     * when called a second time in the same JVM.
     */
    private static boolean storeInstalled;

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what ConnectivityManager reports when there is no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    static void idle() {
        // Runs every task already queued on the main looper, including work posted by clicks and
        // results handed back from background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the background store fetch, then lets its answer reach the screen. */
    static void fetched() throws Exception {
        // An empty task queued on AsyncTask's serial executor, which runs tasks one at a time and
        // in order, completes only after every task queued before it, such as the store fetch.
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        // Twenty seconds outlasts the gate's ten, so a held gate fails the fetch as a timeout
        // before this wait gives up.
        after.get(20, TimeUnit.SECONDS);
        // A result that a background task posts back reaches the screen only when the main looper
        // is drained, so that step comes last.
        idle();
    }

    /** A photo in the gallery: entered in the media store, which keeps its file; gives its content Uri. */
    static Uri galleryPhoto(int color) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + Integer.toHexString(color) + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context().getContentResolver().openOutputStream(uri)) {
            writePhoto(color, out);
        }
        return uri;
    }

    /** A 60x40 PNG photo all of that colour. */
    private static void writePhoto(int color, OutputStream out) {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    /** The gallery's answer to a pick of a new photo of that colour. */
    static Intent picked(int color) throws IOException {
        return new Intent().setData(galleryPhoto(color));
    }

    /** The answer to a pick from a provider that keeps no local file: its path column is null. */
    static Intent pickedWithoutPath(int color) throws IOException {
        // The file is named after the Uri's last segment, which is how RemotePhotos.openFile finds
        // it again.
        File file = new File(context().getCacheDir(), "remote.png");
        try (OutputStream out = new FileOutputStream(file)) {
            writePhoto(color, out);
        }
        // Registers the provider under the remote.photos authority, so the content resolver routes
        // the Uri below to it.
        Robolectric.setupContentProvider(RemotePhotos.class, "remote.photos");
        return new Intent().setData(Uri.parse("content://remote.photos/" + file.getName()));
    }

    public static class RemotePhotos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row holding a null for each requested column, so a query for the data path
            // column, or any other column, reads null.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[projection.length]);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report no rows
         * changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static boolean isRed(Bitmap bitmap) {
        // Samples only the centre pixel, (30, 20) for the 60x40 photo, and requires it to be
        // exactly opaque red.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == Color.RED;
    }

    static Intent nextStarted(Activity activity) {
        // Removes the returned intent from the shadow's queue, so successive calls see successive
        // starts and return null once none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Serves https from storePage instead of the network, once per JVM. */
    static synchronized void serveStore() {
        if (storeInstalled) {
            return;
        }
        storeInstalled = true;
        // Returning null for every protocol except https leaves the JDK's own handlers in charge
        // of those protocols.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new HttpURLConnection(url) {
                    @Override
                    public void connect() throws IOException {
                        // The gate is read once, so the await and the test's countDown act on the
                        // same latch even if the field changes in between.
                        CountDownLatch gate = storeGate;
                        try {
                            // await returns false if ten seconds pass without a countDown; that
                            // case is turned into an IOException like a timeout.
                            if (gate != null && !gate.await(10, TimeUnit.SECONDS)) {
                                throw new IOException("timed out: " + url);
                            }
                        } catch (InterruptedException e) {
                            throw new InterruptedIOException();
                        }
                        if (storePage == null) {
                            throw new IOException("unreachable: " + url);
                        }
                    }

                    @Override
                    public int getResponseCode() throws IOException {
                        // Runs connect first, so a held gate or a missing page also fails here
                        // before 200 is reported.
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
                        // Each call gives a fresh stream of the page's UTF-8 bytes, read from
                        // storePage at that moment.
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
