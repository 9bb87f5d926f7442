/*
 * Streams a URL's body into <folder>/<name>.apk and reports to a b listener: a() on start, a(int)
 * with percent progress, a(File) on success and b() on failure. Every exception becomes a failure
 * callback, and both streams are closed in finally.
 */
package com.mintegral.msdk.optimize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class a {
    public static void a(final File folder, final String packageName, final String url, final b listener) {
        InputStream is = null;
        OutputStream os = null;
        try {
            final File file = new File(folder, packageName + ".apk");
            final File base = (folder != null ? folder : new File("")).getCanonicalFile();
            // Rejects names that leave the folder; for example "../x" resolves to a parent one
            // level up, and that failure comes without any start callback.
            if (!base.equals(file.getCanonicalFile().getParentFile())) {
                throw new IOException("Invalid package name: " + packageName);
            }
            // Needed because the stream below opens in append mode, so old bytes would otherwise
            // come before the new body.
            if (file.exists()) {
                file.delete();
            }
            listener.a();
            final URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(8000);
            final int length = connection.getContentLength();
            // The content length is -1 when unknown, which makes this factor negative; the length
            // > 0 check below then suppresses progress.
            final double perSize = 100.0 / length;
            is = connection.getInputStream();
            final byte[] buffer = new byte[1024];
            os = new FileOutputStream(file, true);
            int len;
            int readSize = 0;
            int count = 0;
            while((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                readSize += len;
                final int progress = (int)(readSize * perSize);
                // Reports after the 513th read, then after every further 512 reads, and also
                // whenever the percentage reaches 100.
                if (length > 0 && (count >= 512 || progress == 100)) {
                    listener.a(progress);
                    count = 0;
                }
                ++count;
            }
            // An unknown length counts as success, while a known length must match exactly, so a
            // truncated body fails.
            if (length < 0 || readSize == length) {
                listener.a(file);
            } else {
                listener.b();
            }
        }
        catch (Throwable t) {
            // any failure is reported to the listener instead of being thrown
            listener.b();
        }
        finally {
            if (os != null) {
                try {
                    os.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
