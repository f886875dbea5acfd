/*
 * Checks the uzFlutter module through a Host over host/widget. config sets where the image starts
 * and ends and how long the move takes; flutter adds an ImageView to the web view's window;
 * passTime then drives the animation a frame at a time until the view leaves the window. The
 * constructor builds a fresh Host for each test, as JUnit makes one instance per test.
 */
package com.dorrobex.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meldebex.host.Host;
import com.uzmap.pkg.uzcore.UZCoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UzFlutterTest {

    private final Host host;

    public UzFlutterTest() throws Exception {
        host = new Host(new File("host/widget"));
    }

    /**
     * Shows the 40-dip heart and answers the window's first child, where the image lands.
     */
    private ImageView flutter() throws Exception {
        host.run("uzFlutter.flutter {\"size\":40,\"path\":\"widget://res/heart.png\"}");
        return (ImageView) host.webView.getWindow().getChildAt(0);
    }

    @Test
    public void configDefaultsFromBottomLeftToTopRightOverFourSeconds() throws Exception {
        assertEquals("success {\"status\":true}", host.run("uzFlutter.config {}"));
        ImageView image = flutter();
        RelativeLayout.LayoutParams start = (RelativeLayout.LayoutParams) image.getLayoutParams();
        // Screen size in dip: with no params the image starts at the bottom left and ends at the
        // top right.
        int width = UZCoreUtil.pixToDip(host.activity.getResources().getDisplayMetrics().widthPixels);
        int height = UZCoreUtil.pixToDip(host.activity.getResources().getDisplayMetrics().heightPixels);
        assertEquals(0, start.leftMargin);
        assertEquals(height, start.topMargin);
        // At 3.9 s of the default 4 s the image is still in the window; by 4.1 s it is gone,
        // translated a full width across and a full height up.
        host.passTime(3900);
        assertEquals(host.webView.getWindow(), image.getParent());
        host.passTime(200);
        assertNull(image.getParent());
        assertEquals(width, image.getTranslationX(), 0);
        assertEquals(-height, image.getTranslationY(), 0);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void configTakesTheGivenOffsetsAndDurationInDip() throws Exception {
        // Under xhdpi a dip is two pixels, so a start of 10,300 gives margins 20,600, and a move
        // 100 right and 280 up gives translations 200 and -560; duration is in seconds, so 1.1 s
        // passes the end.
        host.run("uzFlutter.config {\"original\":{\"x\":10,\"y\":300},\"terminal\":{\"x\":110,\"y\":20},\"duration\":1}");
        ImageView image = flutter();
        RelativeLayout.LayoutParams start = (RelativeLayout.LayoutParams) image.getLayoutParams();
        assertEquals(20, start.leftMargin);
        assertEquals(600, start.topMargin);
        host.passTime(1100);
        assertNull(image.getParent());
        assertEquals(200, image.getTranslationX(), 0);
        assertEquals(-560, image.getTranslationY(), 0);
    }

    @Test
    public void flutterShowsTheImageMovesItAndRemovesIt() throws Exception {
        host.run("uzFlutter.config {\"original\":{\"x\":0,\"y\":200},\"terminal\":{\"x\":200,\"y\":0},\"duration\":1}");
        ImageView image = flutter();
        assertEquals(40, image.getDrawable().getIntrinsicWidth());
        // At the default density a dip is a pixel, so the margins 0,200 show as the position.
        assertEquals("ImageView at 0,200 size 40x40\n", host.views());
        host.passTime(500);
        // Halfway through the image has moved; after 1.1 s in all the window is empty.
        assertEquals(false, host.views().equals("ImageView at 0,200 size 40x40\n"));
        host.passTime(600);
        assertEquals("", host.views());
    }
}
