package com.meldebex.live;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.meldebex.host.Host;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Loads an app whose config gives feature mMeldebexLive these params, through the example host. */
final class LiveApp {

    static Host load(File widgetDir, String licenceUrl, String licenceKey, String pushUrlServer) throws Exception {
        String config = "<widget><feature name=\"mMeldebexLive\">"
                + "<param name=\"licenceURL\" value=\"" + licenceUrl + "\"/>"
                + "<param name=\"licenceKey\" value=\"" + licenceKey + "\"/>"
                + "<param name=\"pushUrlServer\" value=\"" + pushUrlServer + "\"/>"
                + "</feature></widget>";
        Files.write(new File(widgetDir, "config.xml").toPath(), config.getBytes(StandardCharsets.UTF_8));
        return new Host(widgetDir);
    }

    /** Grants the permissions that openPusher asks for. */
    static void grantPusherPermissions(Host host) {
        shadowOf(host.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Lets time pass until count toasts have been shown in this test (5 s at most), so the toast of
     * a failed push-url fetch comes within the test that opened the pusher.
     */
    static void awaitToasts(Host host, int count) throws Exception {
        for (int tries = 0; ShadowToast.shownToastCount() < count && tries < 100; tries++) {
            Thread.sleep(50);
            host.passTime(50);
        }
    }

    /** A push-url server address on this machine where nothing listens. */
    static String closedPort() throws Exception {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/get_test_pushurl";
        }
    }
}
