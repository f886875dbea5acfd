/*
 * Drives the mMeldebexLive pusher. Opening needs the four permissions the module asks for; after
 * that the preview view's content description reports camera, mirror, mute, beauty, filter,
 * quality, orientation, rotation and audio, so each setting call is checked through host.views().
 * Opening also starts a push-url fetch in the background: with the default closed-port server it
 * fails and toasts, and openUnfetched waits for that toast so it lands in the same test. One test
 * serves the fetch from PushUrlServer on a free port to show that a fetched url reaches the
 * licence check.
 */
package com.meldebex.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.BitmapFactory;

import com.meldebex.host.Host;
import com.meldebex.live.pushurl.PushUrlServer;
import com.meldebex.live.sdk.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivePusherTest {

    private static final String OK = "success {\"code\":0,\"msg\":\"SUCCESS\"}";
    /**
     * Answer when neither the call nor a fetch has given a push url.
     */
    private static final String NO_URL = "error {\"code\":-1,\"msg\":\"推流地址未传入\"}";
    /**
     * Answer once a well-formed rtmp url reaches the licence check, which the licence configured
     * here does not pass.
     */
    private static final String LICENCE_REFUSED = "error {\"code\":-1,\"msg\":\"推流失败：License校验未通过\"}";
    private static final String FETCH_FAILED = "获取测试推流地址失败";
    /**
     * Start of the preview's line at the default place and the 320x240 size open asks for.
     */
    private static final String PREVIEW = "TXCloudVideoView at 0,0 size 320x240: ";

    @Rule
    public TemporaryFolder widget = new TemporaryFolder();

    private Host host;

    @Before
    public void load() throws Exception {
        // Each test starts with a Host whose push-url server is a port where nothing listens.
        host = load(LiveApp.closedPort());
    }

    private Host load(String pushUrlServer) throws Exception {
        return LiveApp.load(widget.getRoot(), "https://licence.example/l.licence", "key", pushUrlServer);
    }

    private void open(Host host) throws Exception {
        // Granting first lets openPusher succeed at once instead of asking for permissions.
        LiveApp.grantPusherPermissions(host);
        assertEquals(OK, host.run("mMeldebexLive.openPusher {\"w\":320,\"h\":240}"));
    }

    /** Opens the pusher, then waits for its push-url fetch to fail, which it shows on the UI thread. */
    private void openUnfetched() throws Exception {
        open(host);
        LiveApp.awaitToasts(host, 1);
        assertEquals(FETCH_FAILED, host.newToast());
    }

    @Test
    public void openAsksForThePermissionsFirstThenShowsThePreviewAndCloseRemovesIt() throws Exception {
        // Without permissions, open answers an error, requests the four permissions and adds no
        // view; the script's grant then grants exactly the ones requested.
        assertEquals("error {\"code\":-1,\"msg\":\"权限检查失败\"}",
                host.run("mMeldebexLive.openPusher {\"x\":10,\"y\":20,\"w\":300,\"h\":240}"));
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE},
                shadowOf(host.activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("", host.views());
        host.run("grant");
        assertEquals(OK, host.run("mMeldebexLive.openPusher {\"x\":10,\"y\":20,\"w\":300,\"h\":240}"));
        // Defaults: front camera, beauty 0/6/5/2, no filter at strength 0.5, quality 2 with
        // bitrate adjusting, and 1 channel at 48000 Hz, the values PusherSettingFragment starts
        // with.
        assertEquals("TXCloudVideoView at 10,20 size 300x240: front camera, beauty 0/6/5/2, filter none strength 0.5,"
                + " quality 2 adjusting bitrate, home orientation 1, rotation 0, audio 1ch 48000Hz\n", host.views());
        assertEquals(OK, host.run("mMeldebexLive.closePusher"));
        assertEquals("", host.views());
        // Waits for the failed fetch's toast so it is counted here and not in a later test.
        LiveApp.awaitToasts(host, 1);
    }

    @Test
    public void pushUrlRules() throws Exception {
        openUnfetched();
        // With no url given and none fetched the answer is NO_URL; an http url is refused as not
        // rtmp; the rtmp url passes the format check and stops at the licence.
        assertEquals(NO_URL, host.run("mMeldebexLive.startPush"));
        assertEquals("error {\"code\":-1,\"msg\":\"推流地址不合法，目前支持rtmp推流!\"}",
                host.run("mMeldebexLive.startPush {\"url\":\"http://h/live/a\"}"));
        assertEquals(LICENCE_REFUSED, host.run("mMeldebexLive.startPush {\"url\":\"rtmp://h/live/a###x\"}"));
        // After the refused push the preview is hidden with no preview, and stopPush still answers
        // success.
        assertEquals("TXCloudVideoView at 0,0 size 320x240 (hidden): no preview\n", host.views());
        assertEquals(OK, host.run("mMeldebexLive.stopPush"));
    }

    @Test
    public void withoutAUrlTheFetchedOneReachesTheLicenceCheck() throws Exception {
        HttpServer server = PushUrlServer.start(0);
        try {
            // PushUrlServer.start(0) takes a free port, read back from the server's address.
            Host fetched = load("http://127.0.0.1:" + server.getAddress().getPort() + "/get_test_pushurl");
            open(fetched);
            String answer = NO_URL;
            // The fetch ends in the background, so startPush is tried every 50 ms, up to 100 times
            // (5 s), while it still answers NO_URL.
            for (int tries = 0; answer.equals(NO_URL) && tries < 100; tries++) {
                Thread.sleep(50);
                answer = fetched.run("mMeldebexLive.startPush");
            }
            assertEquals(LICENCE_REFUSED, answer);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void beautyAndFiltersReachThePusher() throws Exception {
        openUnfetched();
        host.run("mMeldebexLive.setBeautyStyle {\"beautyStyle\":1,\"beautyLevel\":7,\"whitenessLevel\":3,\"ruddinessLevel\":4}");
        host.run("mMeldebexLive.setFilter {\"type\":17}");
        host.run("mMeldebexLive.setFilterStrength {\"strength\":0.25}");
        // The filter is reported as the first pixel of its bitmap in #rrggbb form: type 17 and
        // type 1 each select a bitmap, while 0 and 18 leave no filter.
        int rixi = BitmapFactory.decodeResource(host.activity.getResources(), R.drawable.beauty_filter_rixi).getPixel(0, 0);
        assertEquals(PREVIEW + "front camera, beauty 1/7/3/4, filter " + String.format("#%06x", rixi & 0xffffff)
                + " strength 0.25, quality 2 adjusting bitrate, home orientation 1, rotation 0, audio 1ch 48000Hz\n",
                host.views());
        int biaozhun = BitmapFactory.decodeResource(host.activity.getResources(), R.drawable.beauty_filter_biaozhun).getPixel(0, 0);
        host.run("mMeldebexLive.setFilter {\"type\":1}");
        assertEquals(true, host.views().contains("filter " + String.format("#%06x", biaozhun & 0xffffff)));
        for (int type : new int[] {0, 18}) {
            host.run("mMeldebexLive.setFilter {\"type\":" + type + "}");
            assertEquals(true, host.views().contains("filter none"));
        }
    }

    @Test
    public void cameraMirrorAndMute() throws Exception {
        openUnfetched();
        // switchCamera and setMirror switch each time they are called, so a second call restores
        // the front camera and no mirror; setMute follows its mute param, 1 on and 0 off.
        host.run("mMeldebexLive.switchCamera");
        host.run("mMeldebexLive.setMirror");
        host.run("mMeldebexLive.setMute {\"mute\":1}");
        assertEquals(PREVIEW + "back camera, mirrored, muted, beauty 0/6/5/2, filter none strength 0.5,"
                + " quality 2 adjusting bitrate, home orientation 1, rotation 0, audio 1ch 48000Hz\n", host.views());
        host.run("mMeldebexLive.switchCamera");
        host.run("mMeldebexLive.setMirror");
        host.run("mMeldebexLive.setMute {\"mute\":0}");
        assertEquals(true, host.views().startsWith(PREVIEW + "front camera, beauty"));
    }

    @Test
    public void qualityAndRotation() throws Exception {
        openUnfetched();
        // rotationMode 1 gives home orientation 0, and adjustBitrate 0 drops "adjusting bitrate"
        // from the quality.
        host.run("mMeldebexLive.setPlayRotation {\"rotationMode\":1}");
        host.run("mMeldebexLive.setVideoQuality {\"quality\":3,\"adjustBitrate\":0}");
        assertEquals(PREVIEW + "front camera, beauty 0/6/5/2, filter none strength 0.5,"
                + " quality 3, home orientation 0, rotation 0, audio 1ch 48000Hz\n", host.views());
    }

    @Test
    public void landscapeSettingTurnsThePreviewWhenTheScreenDoesNotRotate() throws Exception {
        // Saving portrait false before open makes the pusher load landscape, which, with a screen
        // that does not rotate, turns the preview by 90.
        host.activity.getSharedPreferences("sp_pusher_more", 0).edit().putBoolean("portrait", false).commit();
        openUnfetched();
        assertEquals(true, host.views().contains("home orientation 0, rotation 90,"));
    }

    @Test
    public void refreshViewMovesAndResizesThePreview() throws Exception {
        openUnfetched();
        // With no params, the preview goes back to 0,0 and fills the window, 320x414.
        assertEquals(OK, host.run("mMeldebexLive.refreshView {\"x\":20,\"y\":40,\"w\":100,\"h\":60}"));
        assertEquals(true, host.views().startsWith("TXCloudVideoView at 20,40 size 300x180: "));
        assertEquals(OK, host.run("mMeldebexLive.refreshView {}"));
        assertEquals(true, host.views().startsWith("TXCloudVideoView at 0,0 size 320x414: "));
    }
}
