/*
 * A Robolectric test of the text screen for a 4.2-inch two-colour panel. It types text, presses
 * save, then checks the 400 x 300 bitmap left in data for black pixels in the upper text lines. It
 * also checks that exactly one activity started next: activity_imageview, with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.example.myapplicationwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class activity_textTest {

    /** Black pixels in the first text lines, above the date at the foot of the 4.2-inch note. */
    private static int blackInTextLines(Bitmap note) {
        // Only rows 0 to 99 are scanned, across the whole 400-pixel width, so black pixels from
        // the date at the foot are not counted.
        int black = 0;
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 400; x++) {
                if (note.getPixel(x, y) == Color.BLACK) {
                    black++;
                }
            }
        }
        return black;
    }

    @Test
    public void typedTextIsDrawnOnTheNoteAndSaved() {
        // 1, 144 and 1, 44 make 400 x 300, in two colours with size 420.
        data.setEpdArray(new int[]{1, 144, 1, 44, 2, 0, 420});
        activity_text activity = Robolectric.setupActivity(activity_text.class);

        ((EditText) activity.findViewById(R.id.editText)).setText("Hello e-paper");
        activity.findViewById(R.id.saveButton).performClick();

        Bitmap saved = data.getBitmap();
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
        assertTrue(blackInTextLines(saved) > 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity_imageview.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is a bit mask, so only that bit is tested.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // After the first started activity has been taken, nothing else may be queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
