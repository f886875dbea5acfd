/* Stand-in for the app engine's core utilities, which no registry serves. */
package com.uzmap.pkg.uzcore;

import android.content.res.Resources;

public class UZCoreUtil {

    /** Pixels to density-independent pixels on this display. */
    public static int pixToDip(int pix) {
        return Math.round(pix / Resources.getSystem().getDisplayMetrics().density);
    }
}
