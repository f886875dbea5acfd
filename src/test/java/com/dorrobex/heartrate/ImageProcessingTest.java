package com.dorrobex.heartrate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ImageProcessingTest {

    /** A YUV420SP frame: the Y plane, then one interleaved V/U pair per 2x2 block. */
    private static byte[] frame(int width, int height, int[] y, int v, int u) {
        byte[] data = new byte[width * height * 3 / 2];
        for (int i = 0; i < y.length; i++) data[i] = (byte) y[i];
        for (int i = width * height; i < data.length; i += 2) {
            data[i] = (byte) v;
            data[i + 1] = (byte) u;
        }
        return data;
    }

    @Test
    public void averagesTheRedOfAFrame() {
        // Grey: y = 128 - 16 = 112, no colour: red = 1192 * 112 >> 10 = 130.
        assertEquals(130, ImageProcessing.decodeYUV420SPtoRedAvg(frame(2, 2, new int[] {128, 128, 128, 128}, 128, 128), 2, 2));
        // Red: y = 65, v = 112: (1192 * 65 + 1634 * 112) >> 10 = 254.
        assertEquals(254, ImageProcessing.decodeYUV420SPtoRedAvg(frame(2, 2, new int[] {81, 81, 81, 81}, 240, 90), 2, 2));
        // Black top row (y below 16 counts as 0), bright bottom row: (0 + 0 + 254 + 254) / 4.
        assertEquals(127, ImageProcessing.decodeYUV420SPtoRedAvg(frame(2, 2, new int[] {10, 10, 235, 235}, 128, 128), 2, 2));
        // Past the top red is held at 255.
        assertEquals(255, ImageProcessing.decodeYUV420SPtoRedAvg(frame(2, 2, new int[] {255, 255, 255, 255}, 255, 128), 2, 2));
    }

    @Test
    public void eachPairOfColumnsAndRowsSharesItsColour() {
        // 4x4 frame: the left blocks have v = 255, the right ones v = 128 (no red added).
        byte[] data = frame(4, 4, new int[] {128, 128, 128, 128, 128, 128, 128, 128, 128, 128, 128, 128, 128, 128, 128, 128}, 128, 128);
        for (int row = 0; row < 2; row++) data[16 + row * 4] = (byte) 255;
        // Left: (133504 + 1634 * 127) >> 10 = 332022 held at 255; right: 130.
        assertEquals((8 * 255 + 8 * 130) / 16, ImageProcessing.decodeYUV420SPtoRedAvg(data, 4, 4));
    }

    @Test
    public void noDataAveragesZero() {
        assertEquals(0, ImageProcessing.decodeYUV420SPtoRedAvg(null, 640, 480));
    }
}
