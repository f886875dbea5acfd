/*
 * Drives the mMeldebexLive module's live player, plus the pusher and vod player where a rule
 * covers all three, through Hosts that LiveApp loads with a push-url server address where nothing
 * listens. Each call answers a success or error line, and the tests then read the window through
 * host.views(), whose text after a colon is the view's content description, here what the player
 * is doing: url and type, or stopped, then rotation and mode. Each test gets its own temporary
 * widget folder for the written config.xml.
 */
package com.meldebex.live;

import static org.junit.Assert.assertEquals;
import com.meldebex.host.Host;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {

    /**
     * The answer of each call that succeeds.
     */
    private static final String OK = "success {\"code\":0,\"msg\":\"SUCCESS\"}";

    @Rule
    public TemporaryFolder widget = new TemporaryFolder();

    private Host load() throws Exception {
        // No server answers at the push-url address, so any pusher opened here fails its fetch.
        return LiveApp.load(widget.getRoot(), "https://licence.example/l.licence", "key", LiveApp.closedPort());
    }

    @Test
    public void loadWarnsOfAMissingLicenceAndStartsEveryMachineClosed() throws Exception {
        // With an empty licenceKey, loading alone toasts the warning, and each start, stop and
        // close sent before its open still answers success.
        Host host = LiveApp.load(widget.getRoot(), "https://licence.example/l.licence", "", LiveApp.closedPort());
        assertEquals("licenceURL or licenceKey 未配置", host.newToast());
        // Closed: start, stop and close only log; nothing is opened.
        for (String call : new String[] {"startPlay {\"url\":\"rtmp://h/live/a\"}", "stopPlay", "closePlayer",
                "startPush {\"url\":\"rtmp://h/live/a\"}", "stopPush", "closePusher",
                "startVodPlay {\"url\":\"http://h/a.mp4\"}", "vodPause", "closeVodPlayer"}) {
            assertEquals(call, OK, host.run("mMeldebexLive." + call));
        }
        assertEquals("", host.views());

        // A complete licence loads with no toast.
        assertEquals("", load().newToast());
    }

    @Test
    public void twoModulesEachDriveTheirOwnMachines() throws Exception {
        // Both Hosts use the same widget folder; LiveApp rewrites config.xml with the same text
        // before each.
        Host first = load();
        Host second = load();
        for (Host host : new Host[] {first, second}) {
            LiveApp.grantPusherPermissions(host);
            host.run("mMeldebexLive.openPlayer {\"w\":320,\"h\":180}");
            host.run("mMeldebexLive.openPusher {\"w\":320,\"h\":240}");
            host.run("mMeldebexLive.openVodPlayer {\"w\":320,\"h\":180}");
        }
        // Each opened pusher's fetch fails and toasts; the toast count is shared by both Hosts, so
        // waiting for two lets both fetches end before the windows are compared.
        LiveApp.awaitToasts(first, 2);
        String opened = second.views();
        // Both windows show the same three views; closing the first module's machines empties its
        // window and leaves the second's as it was.
        assertEquals(opened, first.views());
        for (String call : new String[] {"closePlayer", "closePusher", "closeVodPlayer"}) {
            assertEquals(call, OK, first.run("mMeldebexLive." + call));
        }
        assertEquals("", first.views());
        assertEquals(opened, second.views());
    }

    @Test
    public void openPlayerInsertsTheViewAndCloseRemovesIt() throws Exception {
        Host host = load();
        // x, y, w and h give the view's place and size in the window.
        assertEquals(OK, host.run("mMeldebexLive.openPlayer {\"x\":10,\"y\":20,\"w\":300,\"h\":200}"));
        assertEquals("TXCloudVideoView at 10,20 size 300x200\n", host.views());
        // A second open only logs.
        assertEquals(OK, host.run("mMeldebexLive.openPlayer {\"x\":0,\"y\":0}"));
        // The first view keeps its place and size after the ignored open.
        assertEquals("TXCloudVideoView at 10,20 size 300x200\n", host.views());
        assertEquals(OK, host.run("mMeldebexLive.closePlayer"));
        assertEquals("", host.views());
    }

    @Test
    public void zeroSizeFillsAndFixedOnNamesTheFrame() throws Exception {
        Host host = load();
        // Without w and h the view fills the whole window, 320x414 here; fixedOn wraps it in a
        // RelativeLayout tagged with the given name.
        host.run("mMeldebexLive.openPlayer {\"x\":0,\"y\":0,\"fixedOn\":\"main\"}");
        assertEquals("RelativeLayout \"main\" at 0,0 size 320x414\n  TXCloudVideoView at 0,0 size 320x414\n",
                host.views());
    }

    @Test
    public void startPlayChoosesTheTypeFromTheUrlAndStopStops() throws Exception {
        Host host = load();
        host.run("mMeldebexLive.openPlayer {\"w\":320,\"h\":180}");
        // An https url ending in .flv plays as type 1 and an rtmp url as type 0; after stopPlay
        // the view reports stopped and keeps rotation and mode.
        assertEquals(OK, host.run("mMeldebexLive.startPlay {\"url\":\"https://h/live/a.flv\"}"));
        assertEquals("TXCloudVideoView at 0,0 size 320x180: playing https://h/live/a.flv (type 1), rotation 0, mode 0\n",
                host.views());
        assertEquals(OK, host.run("mMeldebexLive.stopPlay"));
        assertEquals(OK, host.run("mMeldebexLive.startPlay {\"url\":\"rtmp://h/live/a\"}"));
        assertEquals("TXCloudVideoView at 0,0 size 320x180: playing rtmp://h/live/a (type 0), rotation 0, mode 0\n",
                host.views());
        assertEquals(OK, host.run("mMeldebexLive.stopPlay"));
        assertEquals("TXCloudVideoView at 0,0 size 320x180: stopped, rotation 0, mode 0\n", host.views());
    }

    @Test
    public void aRejectedUrlToastsAnswersErrorAndLeavesThePlayerOpenForARetry() throws Exception {
        Host host = load();
        host.run("mMeldebexLive.openPlayer {\"w\":320,\"h\":180}");
        // An empty url, and a url that is neither rtmp nor an https .flv, each answer this error
        // and toast; the empty url has its own toast text.
        String failed = "error {\"code\":-1,\"msg\":\"check play url failed\"}";
        assertEquals(failed, host.run("mMeldebexLive.startPlay {\"url\":\"\"}"));
        assertEquals("播放地址为空", host.newToast());
        String invalid = "播放地址不合法，直播只支持rtmp地址和flv地址";
        for (String url : new String[] {"ftp://h/live/a.flv", "https://h/live/a.m3u8", "/sdcard/a.flv"}) {
            assertEquals(url, failed, host.run("mMeldebexLive.startPlay {\"url\":\"" + url + "\"}"));
            assertEquals(url, invalid, host.newToast());
        }
        // The player stays open after the failures, so a valid url then plays with no toast.
        assertEquals(OK, host.run("mMeldebexLive.startPlay {\"url\":\"rtmp://h/live/a\"}"));
        assertEquals("", host.newToast());
    }

    @Test
    public void renderRotationAndModeToggle() throws Exception {
        Host host = load();
        host.run("mMeldebexLive.openPlayer {\"w\":320,\"h\":180}");
        host.run("mMeldebexLive.startPlay {\"url\":\"rtmp://h/live/a\"}");
        // One call each gives rotation 270 and mode 1, and a second call sets both back to 0, so
        // each call switches between two values.
        host.run("mMeldebexLive.setRenderRotation");
        host.run("mMeldebexLive.setRenderMode");
        assertEquals("TXCloudVideoView at 0,0 size 320x180: playing rtmp://h/live/a (type 0), rotation 270, mode 1\n",
                host.views());
        host.run("mMeldebexLive.setRenderRotation");
        host.run("mMeldebexLive.setRenderMode");
        assertEquals("TXCloudVideoView at 0,0 size 320x180: playing rtmp://h/live/a (type 0), rotation 0, mode 0\n",
                host.views());
    }
}
