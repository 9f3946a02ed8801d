/*
 * Runs as the parsing step of OkHttpUtils.execute on OkHttp's thread. That step then closes the
 * response and posts the returned File to onResponse. The body is streamed in 2048-byte chunks,
 * and each chunk posts an inProgress call to the main looper with the fraction written so far and
 * the total length.
 */
package com.normelia.battery.clear.util.net.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;

/**
 * Writes the response body to destFileDir/destFileName, reporting the share written so far.
 */
public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;
    private final Handler mDelivery = new Handler(Looper.getMainLooper());

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        File dir = new File(destFileDir);
        // If the directory cannot be made, opening the FileOutputStream below throws, and
        // OkHttpUtils reports that through onError.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // contentLength is -1 when the server sends no length, which makes the fraction below
        // negative.
        long total = response.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[2048];
        try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Worked: with a total of 4096, the first full chunk gives 2048/4096 = 0.5 and the
                // second gives 1.0.
                final float progress = sum * 1.0f / total;
                // progress is a fresh final local for each chunk, so every queued Runnable carries
                // its own value; several posts can reach the main thread together.
                mDelivery.post(() -> inProgress(progress, total, id));
            }
        }
        return file;
    }
}
