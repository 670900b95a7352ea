package com.alnetix.practice.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.alnetix.practice.ui.MyApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmaps for sharing and uploading: snapshots of views, JPEG compression to a size, files in the
 * app's cache folder, pictures from a content uri or a URL, and a blur for backgrounds.
 */
public class ImageUtil {

    /**
     * Draws the view as it is laid out now (it is measured first if it has no size yet) on white.
     */
    public static Bitmap createBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering the quality until it is at most maxKb kilobytes.
     */
    public static Bitmap compressImage(Bitmap image, int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > maxKb && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        Bitmap result = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
        return result == null ? image : result;
    }

    /**
     * Writes the bitmap as a JPEG file in the cache folder and returns the file, or null when it
     * cannot be written.
     */
    public static File compressBitmap(Bitmap bitmap) {
        File dir = new File(MyApp.getMyApplication().getExternalCacheDir() == null
                ? MyApp.getMyApplication().getCacheDir() : MyApp.getMyApplication().getExternalCacheDir(), "share");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        boolean written = false;
        try {
            out = new FileOutputStream(file);
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (Exception e) {
            written = false;
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        if (!written) {
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * Like compressBitmap, but returns the file's path, or null when it cannot be written.
     */
    public static String compressBitmapSave(Bitmap bitmap) {
        File file = compressBitmap(bitmap);
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * Reads the picture behind uri, scales it down to at most 1280 px on its longer side and
     * writes it as a JPEG of at most 500 KB for upload. Null when the picture cannot be read.
     */
    public static File getBitmapFormUri(Activity ac, Uri uri) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            InputStream input = ac.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(input, null, opts);
            if (input != null) {
                input.close();
            }
            int longer = Math.max(opts.outWidth, opts.outHeight);
            int sample = 1;
            while (longer / sample > 1280) {
                sample *= 2;
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
            input = ac.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, decode);
            if (input != null) {
                input.close();
            }
            if (bitmap == null) {
                return null;
            }
            return compressBitmap(compressImage(bitmap, 500));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Downloads a picture; call it off the main thread. Null on failure.
     */
    public static Bitmap getBitMBitmap(String urlpath) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(urlpath).openConnection();
            conn.setConnectTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            InputStream in = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * A blurred copy of the bitmap (a box blur on a downscaled copy, scaled back up).
     */
    public static Bitmap blurBitmap(Bitmap bitmap, Activity activity) {
        if (bitmap == null) {
            return null;
        }
        int w = Math.max(1, bitmap.getWidth() / 4);
        int h = Math.max(1, bitmap.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] pix = new int[w * h];
        small.getPixels(pix, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        int r = 3;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, rr = 0, g = 0, b = 0, n = 0;
                for (int dy = -r; dy <= r; dy++) {
                    int yy = Math.min(h - 1, Math.max(0, y + dy));
                    for (int dx = -r; dx <= r; dx++) {
                        int xx = Math.min(w - 1, Math.max(0, x + dx));
                        int c = pix[yy * w + xx];
                        a += (c >>> 24);
                        rr += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                out[y * w + x] = ((a / n) << 24) | ((rr / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        Bitmap blurred = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
        return Bitmap.createScaledBitmap(blurred, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
