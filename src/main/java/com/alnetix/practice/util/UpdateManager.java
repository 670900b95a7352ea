/*
 * checkUpdateInfo shows a non-cancelable 0–100 progress dialog on the UI thread and starts a
 * worker thread that streams the APK from apkUrl into cache/update.apk. The worker posts each
 * progress step. At the end it dismisses the dialog and either launches the installer or shows a
 * failure toast, so the dialog closes on both paths. installApk serves the file through the
 * FileProvider authority from ShareUtils with a read grant, so the system installer can open a
 * file in private cache.
 */
package com.alnetix.practice.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new APK named by the version check into the cache folder, showing the progress,
 * and then hands it to the system installer through the app's FileProvider.
 */
public class UpdateManager {
    /**
     * Serves both as the UI host (dialog, runOnUiThread, toasts) and as the Context for files and
     * the provider, which is why it must be an Activity.
     */
    private final Activity mContext;
    private final String apkUrl;
    /**
     * Assigned in checkUpdateInfo before the worker starts, so every callback the worker posts
     * sees it set.
     */
    private ProgressDialog progressDialog;

    public UpdateManager(Activity context, String apkUrl) {
        this.mContext = context;
        this.apkUrl = apkUrl;
    }

    /**
     * Starts the download.
     */
    public void checkUpdateInfo() {
        // The dialog must exist before downloadApk runs, because every outcome posts a call on it.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadApk();
            }
        }).start();
    }

    private void downloadApk() {
        // The name is fixed, so each download overwrites the previous file.
        final File apkFile = new File(mContext.getCacheDir(), "update.apk");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; then no progress is posted and
            // the bar stays at 0.
            long total = response.body().contentLength();
            InputStream in = response.body().byteStream();
            try (FileOutputStream out = new FileOutputStream(apkFile)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    done += len;
                    if (total > 0) {
                        // Long arithmetic keeps done*100 from overflowing; for example, 4,096,000
                        // of 8,192,000 bytes gives 50.
                        final int percent = (int) (done * 100 / total);
                        // One post is made per chunk read, so a large file queues many small UI
                        // updates.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.setProgress(percent);
                            }
                        });
                    }
                }
                out.close();
            }
            in.close();
            // The install starts on the UI thread, after the dialog is dismissed.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    installApk(apkFile);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including the bad-status throw above, dismisses the dialog so it cannot
            // stay blocking the screen.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void installApk(File apkFile) {
        Uri uri = FileProvider.getUriForFile(mContext, ShareUtils.AUTHORITY, apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK starts it as its own
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }
}
