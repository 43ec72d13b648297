package com.example.myapplicationwifi;

import android.graphics.Bitmap;

/**
 * The state the screens share. epdArray is the panel record: [0], [1] the width's high and low
 * byte; [2], [3] the height's; [4] the colour mode 2, 3 or 4; [5] the controller; [6] the size
 * code, the diagonal in hundredths of an inch.
 */
public class data {
    // 屏幕参数
    private static int[] epdArray = new int[100];
    // 裁剪框
    private static int x;
    private static int y;
    private static int w;
    private static int h;
    // 图片框尺寸
    private static int imageView_width;
    private static int imageView_height;
    // 处理后的图片
    private static Bitmap bitmap;

    public static int[] getEpdArray() {
        return epdArray;
    }

    public static void setEpdArray(int[] epdArray) {
        data.epdArray = epdArray;
    }

    public static int getX() {
        return x;
    }

    public static void setX(int x) {
        data.x = x;
    }

    public static int getY() {
        return y;
    }

    public static void setY(int y) {
        data.y = y;
    }

    public static int getW() {
        return w;
    }

    public static void setW(int w) {
        data.w = w;
    }

    public static int getH() {
        return h;
    }

    public static void setH(int h) {
        data.h = h;
    }

    public static int getImageView_width() {
        return imageView_width;
    }

    public static void setImageView_width(int imageView_width) {
        data.imageView_width = imageView_width;
    }

    public static int getImageView_height() {
        return imageView_height;
    }

    public static void setImageView_height(int imageView_height) {
        data.imageView_height = imageView_height;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void setBitmap(Bitmap bitmap) {
        data.bitmap = bitmap;
    }
}
