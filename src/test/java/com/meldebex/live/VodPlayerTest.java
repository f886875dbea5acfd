/*
 * Drives the mMeldebexLive vod player, opened at 0,200 and 320x180 before each test. The view's
 * line in host.views() reports the url, playing or stopped, rotation and mode, and code() pulls
 * the number out of an answer for the query calls. Time queries answer -1 unless playing; the
 * length of a file url comes from its MP4 movie header, and the position moves on as passTime runs
 * the main looper.
 */
package com.meldebex.live;

import static org.junit.Assert.assertEquals;

import com.meldebex.host.Host;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VodPlayerTest {

    private static final String OK = "success {\"code\":0,\"msg\":\"SUCCESS\"}";

    @Rule
    public TemporaryFolder widget = new TemporaryFolder();

    private Host host;

    @Before
    public void openPlayer() throws Exception {
        host = LiveApp.load(widget.getRoot(), "https://licence.example/l.licence", "key", LiveApp.closedPort());
        assertEquals(OK, host.run("mMeldebexLive.openVodPlayer {\"x\":0,\"y\":200,\"w\":320,\"h\":180}"));
    }

    private String code(String method) throws Exception {
        // Keeps only the digits after "code": in the answer, so success {"code":31,...} gives 31;
        // an answer without a code comes back whole.
        return host.run("mMeldebexLive." + method).replaceAll(".*\"code\":(-?\\d+).*", "$1");
    }

    @Test
    public void closeReleasesThePlayerAndTakesItsViewOutOfTheWindow() throws Exception {
        // Before any start, the view carries no state text.
        assertEquals("TXCloudVideoView at 0,200 size 320x180\n", host.views());
        host.run("mMeldebexLive.startVodPlay {\"url\":\"http://h/a.mp4\"}");
        assertEquals(OK, host.run("mMeldebexLive.closeVodPlayer"));
        // After closeVodPlayer a new open builds its view afresh at the new place.
        assertEquals("", host.views());
        // Opening again shows one view, not two.
        host.run("mMeldebexLive.openVodPlayer {\"x\":0,\"y\":0,\"w\":320,\"h\":180}");
        assertEquals("TXCloudVideoView at 0,0 size 320x180\n", host.views());
    }

    @Test
    public void startPlaysTheUrlAndStopStops() throws Exception {
        assertEquals(OK, host.run("mMeldebexLive.startVodPlay {\"url\":\"http://h/a.mp4\"}"));
        assertEquals("TXCloudVideoView at 0,200 size 320x180: playing http://h/a.mp4, rotation 0, mode 0\n",
                host.views());
        assertEquals(OK, host.run("mMeldebexLive.stopVodPlay"));
        assertEquals("TXCloudVideoView at 0,200 size 320x180: stopped, rotation 0, mode 0\n", host.views());
    }

    @Test
    public void anEmptyUrlToastsAnswersErrorAndLeavesThePlayerOpenForARetry() throws Exception {
        // The empty url answers error with the toast's text, and the view stays with no state,
        // ready for the next start.
        assertEquals("error {\"code\":-1,\"msg\":\"播放地址为空\"}", host.run("mMeldebexLive.startVodPlay {\"url\":\"\"}"));
        assertEquals("播放地址为空", host.newToast());
        assertEquals("TXCloudVideoView at 0,200 size 320x180\n", host.views());
        assertEquals(OK, host.run("mMeldebexLive.startVodPlay {\"url\":\"http://h/a.mp4\"}"));
        assertEquals(true, host.views().contains("playing http://h/a.mp4"));
    }

    @Test
    public void isPlayingFollowsPauseAndResume() throws Exception {
        // isVodPlaying answers in its code: 1 while playing, 0 before start, after pause and after
        // stop.
        assertEquals("0", code("isVodPlaying"));
        host.run("mMeldebexLive.startVodPlay {\"url\":\"http://h/a.mp4\"}");
        assertEquals("1", code("isVodPlaying"));
        host.run("mMeldebexLive.vodPause");
        assertEquals("0", code("isVodPlaying"));
        host.run("mMeldebexLive.vodResume");
        assertEquals("1", code("isVodPlaying"));
        host.run("mMeldebexLive.stopVodPlay");
        assertEquals("0", code("isVodPlaying"));
    }

    @Test
    public void seekMovesThePositionAndTimesAnswerOnlyWhilePlaying() throws Exception {
        String[] times = {"vodCurrentPlaybackTime", "vodDuration", "vodPlayableDuration"};
        // Before start, each time query answers -1.
        for (String time : times) assertEquals(time, "-1", code(time));
        // An MP4 file whose movie header (mvhd version 1), after a box to skip, gives 31.9 s:
        // 2871000 at 90000 a second.
        ByteBuffer moov = ByteBuffer.allocate(56).putInt(8).put("free".getBytes(StandardCharsets.US_ASCII))
                .putInt(48).put("moov".getBytes(StandardCharsets.US_ASCII))
                .putInt(40).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(1 << 24)
                .putLong(0).putLong(0).putInt(90000).putLong(2871000);
        // The 56 bytes: an 8-byte free box, then a 48-byte moov holding a 40-byte mvhd with
        // version 1, two 8-byte times, timescale 90000 and a 64-bit duration; 2871000 / 90000 =
        // 31.9, answered as 31.
        File movie = widget.newFile("movie.mp4");
        Files.write(movie.toPath(), moov.array());
        host.run("mMeldebexLive.startVodPlay {\"url\":\"file://" + movie.getPath() + "\"}");
        host.run("mMeldebexLive.vodSeek {\"time\":30}");
        // Seeking to 30 and then 1.5 s of play gives 31.5, answered as 31, as is the 31.9 length.
        host.passTime(1500);
        assertEquals("31", code("vodCurrentPlaybackTime"));
        assertEquals("31", code("vodDuration"));
        host.passTime(1000);
        // The position stops at the length.
        assertEquals("31", code("vodPlayableDuration"));
        // Paused, each time query answers -1 again; resumed, the position answers 31.
        host.run("mMeldebexLive.vodPause");
        for (String time : times) assertEquals(time, "-1", code(time));
        host.run("mMeldebexLive.vodResume");
        assertEquals("31", code("vodCurrentPlaybackTime"));
        host.run("mMeldebexLive.stopVodPlay");
        for (String time : times) assertEquals(time, "-1", code(time));
        // The length of an http url is unknown.
        host.run("mMeldebexLive.startVodPlay {\"url\":\"http://h/a.mp4\"}");
        host.run("mMeldebexLive.vodSeek {\"time\":30}");
        // With no known length nothing holds the position: 30 plus 2.5 s gives 32, and the
        // duration answers 0.
        host.passTime(2500);
        assertEquals("32", code("vodCurrentPlaybackTime"));
        assertEquals("0", code("vodDuration"));
    }

    @Test
    public void renderRotationCountsQuarterTurnsAndModeIsApplied() throws Exception {
        host.run("mMeldebexLive.startVodPlay {\"url\":\"http://h/a.mp4\"}");
        // rotation counts quarter turns, so 3 shows as 270; setVodRenderMode's rotationMode 1
        // shows as mode 1.
        host.run("mMeldebexLive.setVodRenderRotation {\"rotation\":3}");
        host.run("mMeldebexLive.setVodRenderMode {\"rotationMode\":1}");
        assertEquals("TXCloudVideoView at 0,200 size 320x180: playing http://h/a.mp4, rotation 270, mode 1\n",
                host.views());
    }
}
