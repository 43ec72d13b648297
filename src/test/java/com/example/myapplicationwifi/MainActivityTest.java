/*
 * A Robolectric test that drives the start screen. It checks the three-colour radio button, clicks
 * the 7.5-inch panel button, and checks the record written to data and the next activity.
 */
package com.example.myapplicationwifi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void panelButtonWritesRecordWithCheckedModeAndOpensImageView() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ((RadioButton) activity.findViewById(R.id.radioButton_3color)).setChecked(true);
        activity.findViewById(R.id.button_0750).performClick();

        // 800 x 480 splits into 3, 32 and 1, 224, followed by mode 3, controller 0 and size 750.
        // Only the first seven entries are compared, because the other 93 of the 100 stay 0.
        assertArrayEquals(new int[]{3, 32, 1, 224, 3, 0, 750}, Arrays.copyOf(data.getEpdArray(), 7));
        assertEquals(activity_imageview.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
