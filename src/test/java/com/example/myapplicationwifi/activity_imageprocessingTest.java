/*
 * Robolectric tests that run the picture screen end to end. They set the panel record in data
 * first, then set up the screen. They answer the gallery request the screen started with a content
 * URI whose stream yields chosen bytes, then press the cut button. They check the bitmap left in
 * data and the screen started next. An undecodable file must instead finish the screen and return
 * to activity_imageview.
 */
package com.example.myapplicationwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The crop frame starts at (400, 600) and spans the panel size times 4: a phone-sized screen.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h2400dp")
public class activity_imageprocessingTest {

    /** Opens the screen for the panel and answers its gallery request with a file of these bytes. */
    private static activity_imageprocessing pick(int[] record, byte[] file) {
        data.setEpdArray(record);
        activity_imageprocessing activity = Robolectric.setupActivity(activity_imageprocessing.class);
        Uri uri = Uri.parse("content://media/external/images/media/1");
        // The shadow resolver hands out a new stream of the same bytes on each open of this URI.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(file));

        // Answers the request for a result that the screen started during setup, as a gallery
        // would, with RESULT_OK and the URI.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        return activity;
    }

    /** Picks a grey gradient from the gallery and presses the cut button; returns what data holds. */
    private static Bitmap pickAndCut(int[] record) {
        // Each column's grey level equals x, from 0 to 255, so a two-colour result has reason to
        // hold both black and white.
        Bitmap picture = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 256; y++) {
            for (int x = 0; x < 256; x++) {
                picture.setPixel(x, y, Color.rgb(x, x, x));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so decoding gives back these exact pixels.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        activity_imageprocessing activity = pick(record, png.toByteArray());
        activity.findViewById(R.id.screenshot_button).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity_imageview.class.getName(), next.getComponent().getClassName());
        // activity_imageview shows data's bitmap only when this extra reads "OK".
        assertEquals("OK", next.getStringExtra("message"));
        return data.getBitmap();
    }

    @Test
    public void cutLeavesPanelSizedTwoColourPicture() {
        // 0, 128 and 1, 40 make the record 128 x 296, in two colours with size 290.
        Bitmap result = pickAndCut(new int[]{0, 128, 1, 40, 2, 0, 290});

        assertEquals(128, result.getWidth());
        assertEquals(296, result.getHeight());
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < 296; y++) {
            for (int x = 0; x < 128; x++) {
                colours.add(result.getPixel(x, y));
            }
        }
        assertEquals(Set.of(Color.BLACK, Color.WHITE), colours);
    }

    @Test
    public void sevenPointFiveInchPathTurnsOutputTo800x480() {
        // 3, 32 and 1, 224 make the record 800 x 480 with size 750. The cut must come out 800 wide
        // and 480 high.
        Bitmap result = pickAndCut(new int[]{3, 32, 1, 224, 2, 0, 750});

        assertEquals(800, result.getWidth());
        assertEquals(480, result.getHeight());
        assertTrue(result.getPixel(0, 0) == Color.BLACK || result.getPixel(0, 0) == Color.WHITE);
    }

    @Test
    public void unreadablePictureGoesBackToTheSendScreen() {
        // These bytes are plain text, so no bitmap can be decoded from them.
        activity_imageprocessing activity = pick(new int[]{0, 128, 1, 40, 2, 0, 290}, "not a picture".getBytes());

        assertTrue(activity.isFinishing());
        assertEquals(activity_imageview.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
