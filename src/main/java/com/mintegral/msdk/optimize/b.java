/*
 * Callbacks for a download: start, percent progress, finished file, failure.
 */
package com.mintegral.msdk.optimize;

import java.io.File;

public interface b {
    void a();

    void a(int progress);

    void a(File file);

    void b();
}
