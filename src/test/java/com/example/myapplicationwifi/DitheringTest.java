/*
 * Robolectric tests of Dithering. One test checks that findClosestColor picks the nearest palette
 * entry and breaks ties by palette order. The other checks that the three- and four-colour dithers
 * produce exactly the colours of their own palettes. The picture used is a small striped bitmap,
 * and a set collects every pixel colour the dither produced.
 */
package com.example.myapplicationwifi;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DitheringTest {

    private static final int[] BLACK_WHITE = {Color.BLACK, Color.WHITE};

    @Test
    public void nearestColourBreaksTiesByPaletteOrder() {
        // Grey 128 lies 127 per channel from white and 128 from black, so white wins. Grey 127 is
        // the reverse case.
        assertEquals(Color.WHITE, Dithering.findClosestColor(Color.rgb(128, 128, 128), BLACK_WHITE));
        assertEquals(Color.BLACK, Dithering.findClosestColor(Color.rgb(127, 127, 127), BLACK_WHITE));
        // green is as far from black as from cyan: the earlier entry wins
        assertEquals(Color.BLACK, Dithering.findClosestColor(Color.rgb(0, 255, 0),
                new int[]{Color.BLACK, Color.rgb(0, 255, 255)}));
        // A dull red, (220, 30, 20), still lands on red in a four-entry palette.
        assertEquals(Color.RED, Dithering.findClosestColor(Color.rgb(220, 30, 20),
                new int[]{Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW}));
    }

    /** The colours that a dithered picture uses. */
    private static Set<Integer> coloursOf(Bitmap dithered) {
        // A set drops duplicates, so the result holds each colour in the picture only once,
        // whatever its pixel count.
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < dithered.getHeight(); y++) {
            for (int x = 0; x < dithered.getWidth(); x++) {
                colours.add(dithered.getPixel(x, y));
            }
        }
        return colours;
    }

    /** Red, yellow and light grey stripes. */
    private static Bitmap stripes() {
        // 30 x 10 pixels: columns 0-9 red, 10-19 yellow and 20-29 light grey, because x / 10
        // selects the colour.
        Bitmap bitmap = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
        int[] colours = {Color.RED, Color.YELLOW, Color.rgb(230, 230, 230)};
        for (int y = 0; y < 10; y++) {
            for (int x = 0; x < 30; x++) {
                bitmap.setPixel(x, y, colours[x / 10]);
            }
        }
        return bitmap;
    }

    @Test
    public void threeAndFourColourPalettes() {
        // yellow has no place in 3 colours
        assertEquals(Set.of(Color.BLACK, Color.WHITE, Color.RED), coloursOf(Dithering.applyDithering3(stripes())));
        // The same stripes must use all four colours, yellow included.
        assertEquals(Set.of(Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW), coloursOf(Dithering.applyDithering4(stripes())));
    }
}
