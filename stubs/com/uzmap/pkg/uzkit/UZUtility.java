/* Stand-in for the app engine's utilities, which no registry serves. */
package com.uzmap.pkg.uzkit;

import android.content.res.Resources;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UZUtility {

    /** Density-independent pixels to pixels on this display. */
    public static int dipToPix(int dip) {
        return Math.round(dip * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Opens the file at a real path. */
    public static InputStream guessInputStream(String path) throws IOException {
        return new FileInputStream(path);
    }
}
