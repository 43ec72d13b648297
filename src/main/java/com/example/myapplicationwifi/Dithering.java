/*
 * Reduces a bitmap to a small fixed e-paper palette by Floyd–Steinberg error diffusion, in 2-, 3-
 * and 4-colour variants that differ only in their palette. Each variant scans the source row by
 * row, left to right, picks the nearest palette colour through findClosestColor and
 * calculateColorDistance, and writes it into a new bitmap. The per-channel error is then pushed
 * into not-yet-visited source pixels by spreadError, so the source bitmap is changed in place and
 * must be mutable.
 */
package com.example.myapplicationwifi;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Dithering {

    // 抖动处理 2 色
    public static Bitmap applyDithering2(Bitmap original) {
        int width = original.getWidth();
        int height = original.getHeight();
        // The output is a separate bitmap of the same size; each pixel is set to one opaque
        // palette entry.
        Bitmap dithered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 定义 e-paper 所需的 2 色索引
        int[] ePaperColors = {
                Color.BLACK,
                Color.WHITE
        };

        // 遍历每个像素
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // This value may already include error added by up to four earlier pixels, which
                // is why the scan order must stay top-to-bottom, left-to-right.
                int originalColor = original.getPixel(x, y);

                // 找到最接近的目标颜色
                int closestColor = findClosestColor(originalColor, ePaperColors);
                dithered.setPixel(x, y, closestColor);

                // 计算误差
                int redError = Color.red(originalColor) - Color.red(closestColor);
                // Worked case: grey 100 maps to black (distance 30000 against 72075 for white),
                // leaving an error of +100 per channel; the right neighbour then gains 43 after
                // truncation of 43.75.
                int greenError = Color.green(originalColor) - Color.green(closestColor);
                int blueError = Color.blue(originalColor) - Color.blue(closestColor);

                // 分配误差到相邻像素
                if (x < width - 1) {
                    spreadError(original, x + 1, y, redError, greenError, blueError, 7.0f / 16.0f);
                }
                // At column 0 there is no lower-left pixel, so its 3/16 share is dropped.
                // Likewise, the right column and the bottom row lose the shares that would fall
                // outside the image.
                if (x > 0 && y < height - 1) {
                    spreadError(original, x - 1, y + 1, redError, greenError, blueError, 3.0f / 16.0f);
                }
                if (y < height - 1) {
                    spreadError(original, x, y + 1, redError, greenError, blueError, 5.0f / 16.0f);
                }
                if (x < width - 1 && y < height - 1) {
                    spreadError(original, x + 1, y + 1, redError, greenError, blueError, 1.0f / 16.0f);
                }
            }
        }
        return dithered;
    }

    // 抖动处理 3 色
    public static Bitmap applyDithering3(Bitmap original) {
        int width = original.getWidth();
        int height = original.getHeight();
        // Same algorithm as the 2-colour variant with red added to the palette, so strongly red
        // pixels map to red instead of black or white.
        Bitmap dithered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 定义 e-paper 所需的 3 色索引
        int[] ePaperColors = {
                Color.BLACK,
                Color.WHITE,
                Color.RED
        };

        // 遍历每个像素
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int originalColor = original.getPixel(x, y);

                // 找到最接近的目标颜色
                int closestColor = findClosestColor(originalColor, ePaperColors);
                dithered.setPixel(x, y, closestColor);

                // 计算误差
                int redError = Color.red(originalColor) - Color.red(closestColor);
                int greenError = Color.green(originalColor) - Color.green(closestColor);
                int blueError = Color.blue(originalColor) - Color.blue(closestColor);

                // 分配误差到相邻像素
                if (x < width - 1) {
                    spreadError(original, x + 1, y, redError, greenError, blueError, 7.0f / 16.0f);
                }
                if (x > 0 && y < height - 1) {
                    spreadError(original, x - 1, y + 1, redError, greenError, blueError, 3.0f / 16.0f);
                }
                if (y < height - 1) {
                    spreadError(original, x, y + 1, redError, greenError, blueError, 5.0f / 16.0f);
                }
                if (x < width - 1 && y < height - 1) {
                    spreadError(original, x + 1, y + 1, redError, greenError, blueError, 1.0f / 16.0f);
                }
            }
        }
        return dithered;
    }

    // 抖动处理 4 色
    public static Bitmap applyDithering4(Bitmap original) {
        int width = original.getWidth();
        int height = original.getHeight();
        // Yellow (255,255,0) is added as a fourth candidate, drawing bright red-green mixes toward
        // it.
        Bitmap dithered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 定义 e-paper 所需的 4 色索引
        int[] ePaperColors = {
                Color.BLACK,
                Color.WHITE,
                Color.RED,
                Color.YELLOW
        };

        // 遍历每个像素
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int originalColor = original.getPixel(x, y);

                // 找到最接近的目标颜色
                int closestColor = findClosestColor(originalColor, ePaperColors);
                dithered.setPixel(x, y, closestColor);

                // 计算误差
                int redError = Color.red(originalColor) - Color.red(closestColor);
                int greenError = Color.green(originalColor) - Color.green(closestColor);
                int blueError = Color.blue(originalColor) - Color.blue(closestColor);

                // 分配误差到相邻像素
                if (x < width - 1) {
                    spreadError(original, x + 1, y, redError, greenError, blueError, 7.0f / 16.0f);
                }
                if (x > 0 && y < height - 1) {
                    spreadError(original, x - 1, y + 1, redError, greenError, blueError, 3.0f / 16.0f);
                }
                if (y < height - 1) {
                    spreadError(original, x, y + 1, redError, greenError, blueError, 5.0f / 16.0f);
                }
                if (x < width - 1 && y < height - 1) {
                    spreadError(original, x + 1, y + 1, redError, greenError, blueError, 1.0f / 16.0f);
                }
            }
        }
        return dithered;
    }

    // 在调色板中找到最接近的颜色
    public static int findClosestColor(int original, int[] availableColors) {
        int minDistance = Integer.MAX_VALUE;
        // An empty palette throws here, because index 0 is read before the loop.
        int closestColor = availableColors[0];
        for (int color : availableColors) {
            int distance = calculateColorDistance(original, color);
            // The strict comparison keeps the earlier palette entry on equal distances, so palette
            // order decides ties.
            if (distance < minDistance) {
                minDistance = distance;
                closestColor = color;
            }
        }
        return closestColor;
    }

    // 颜色距离（欧几里得距离的平方）
    public static int calculateColorDistance(int c1, int c2) {
        // Alpha is ignored; only the RGB channels take part.
        int dr = Color.red(c1) - Color.red(c2);
        int dg = Color.green(c1) - Color.green(c2);
        int db = Color.blue(c1) - Color.blue(c2);
        // The squared distance keeps the same ordering as the true Euclidean distance without a
        // square root; its maximum of 3 × 255² = 195075 fits easily in an int.
        return dr * dr + dg * dg + db * db;
    }

    public static void spreadError(Bitmap image, int x, int y, int redError, int greenError, int blueError, float factor) {
        // Callers check that (x, y) lies inside the image before calling.
        int currentColor = image.getPixel(x, y);

        // 计算新的颜色值，避免超过255或低于0
        int newRed = Math.max(0, Math.min(255, (int) (Color.red(currentColor) + redError * factor)));
        // Each sum is truncated by the int cast before clamping; for example, green 150 with error
        // −55 at 7/16 gives 125.9375, which is stored as 125. Error that would go past 0 or 255 is
        // lost, not carried on.
        int newGreen = Math.max(0, Math.min(255, (int) (Color.green(currentColor) + greenError * factor)));
        int newBlue = Math.max(0, Math.min(255, (int) (Color.blue(currentColor) + blueError * factor)));

        // Color.rgb yields a fully opaque colour, so any alpha in the source pixel is replaced.
        int newColor = Color.rgb(newRed, newGreen, newBlue);
        // The adjusted value is written back into the source so the main loop reads it when the
        // scan reaches this pixel.
        image.setPixel(x, y, newColor);
    }
}
