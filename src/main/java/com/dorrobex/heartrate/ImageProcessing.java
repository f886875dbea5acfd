package com.dorrobex.heartrate;

/**
 * Holds only static helpers for camera frames in YUV420SP layout.
 */
public abstract class ImageProcessing {
    /**
     * 解码YUV420SP Image数据，获取R通道数据之和
     * @param data YUV420SP格式的数据
     * @param width 数据的宽度
     * @param height 数据的高度
     * @return 返回R通道的数据之和
     */
    private static int decodeYUV420SPtoRedSum(byte[] data, int width, int height) {
        if (data == null) return 0;
        // Data must hold width*height Y bytes followed by one interleaved V/U row per two pixel
        // rows. A shorter array throws ArrayIndexOutOfBoundsException.
        int size = width * height;

        int sum = 0;
        //一个像素对应一个Y值
        for (int j = 0, yp = 0; j < height; j++) {
            //每两行共用一行UV数据
            int u = 0, v = 0, uvp = size + (j >> 1) * width;
            for (int i = 0; i < width; i++, yp++) {
                //YUV420SP的存储方式是：
                //----------------------
                //Y0   Y1   Y2   Y3   Y4
                //----------------------
                //V0   U0   V1   U1   V2
                //----------------------
                int y = (0xff & data[yp]) - 16;
                if (y < 0) {
                    y = 0;
                }
                //每两列的YUV使用一组
                if ((i & 1) == 0) {
                    // V is read before U in each pair.
                    v = (0xff & data[uvp++]) - 128;
                    u = (0xff & data[uvp++]) - 128;
                }
                //使用定点整数运算完成YUV到RGB的转换
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);
                //限制在0到262143之间
                r = r < 0 ? 0 : ((r > 262143) ? 262143 : r);
                g = g < 0 ? 0 : ((g > 262143) ? 262143 : g);
                b = b < 0 ? 0 : ((b > 262143) ? 262143 : b);
                //移位得到AARRGGBB格式的像素值
                int pixel = ((0xff000000) | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff));
                //pixel右移16位并取低8位，获得红色值
                int red = pixel >> 16 & 0xff;
                // After clamping, red equals r >> 10, so 262143 gives 255. The int sum stays in
                // range up to about 8.4 million pixels.
                sum += red;
            }
        }
        return sum;
    }

    /**
     * 获取RGB数据R通道的平均值
     * @param data YUV420SP格式的视频流
     * @param width 数据的宽度
     * @param height 数据的高度
     * @return RGB数据R通道的平均值
     */
    public static int decodeYUV420SPtoRedAvg(byte[] data, int width, int height) {
        if (data == null) return 0;
        int size = width * height;
        int sum = decodeYUV420SPtoRedSum(data, width, height);
        // A zero width or height throws ArithmeticException here.
        return sum / size;
    }
}
