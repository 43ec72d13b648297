/*
 * Robolectric tests of the send screen. They put a record and a bitmap in data, type an address
 * into the two fields and press Send. A loopback server socket on port 8080 receives the packed
 * bytes, and the result text is polled until ConnectClientTask reports. The pure toPanelBytes
 * packing for three and four colours is also checked with hand-traced pixels.
 */
package com.example.myapplicationwifi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class activity_imageviewTest {

    private static Bitmap pixels(int width, int height, int... colours) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(colours, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Opens the screen with the picture in data, types the address and presses Send. */
    private static activity_imageview send(String segment, String number) {
        // The "OK" extra makes onCreate show data's bitmap. setup runs the screen through create,
        // start and resume.
        activity_imageview activity = Robolectric.buildActivity(activity_imageview.class,
                new android.content.Intent().putExtra("message", "OK")).setup().get();
        ((EditText) activity.findViewById(R.id.ip_segment_text)).setText(segment);
        ((EditText) activity.findViewById(R.id.ip_number_text)).setText(number);
        activity.findViewById(R.id.button_connect).performClick();
        return activity;
    }

    /** Lets ConnectClientTask report on the main thread until the result text reads expected. */
    private static void awaitResult(activity_imageview activity, String expected) throws InterruptedException {
        TextView result = activity.findViewById(R.id.result_text_view);
        // Polls up to 200 times at 50 ms, about ten seconds. The main looper is idled each time so
        // that results posted from the background thread can run.
        for (int i = 0; i < 200 && !expected.equals(result.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, result.getText().toString());
    }

    @Test
    public void sendDeliversPanelBytesToTheBoard() throws Exception {
        // 128 x 296 in two colours with size 290, which is not a panel with a note, so the text
        // button must be hidden.
        data.setEpdArray(new int[]{0, 128, 1, 40, 2, 0, 290});
        int b = Color.BLACK;
        int w = Color.WHITE;
        // Grey 200 is nearer white than black, so it packs as a 1 bit.
        int grey = Color.rgb(200, 200, 200);
        data.setBitmap(pixels(10, 2,
                w, b, b, b, b, b, b, b, w, grey,
                b, b, b, b, b, b, b, b, b, b));

        byte[] received;
        // Listens on loopback port 8080 with a backlog of 1. The send joins the two fields, so
        // "127.0.0." + "1" reaches this socket.
        try (ServerSocket board = new ServerSocket(8080, 1, InetAddress.getByName("127.0.0.1"))) {
            // Ten seconds, so that accept fails instead of hanging if nothing connects.
            board.setSoTimeout(10000);
            activity_imageview activity = send("127.0.0.", "1");
            try (Socket connection = board.accept()) {
                // readAllBytes returns only after the sender closes its side.
                received = connection.getInputStream().readAllBytes();
            }
            awaitResult(activity, "E-paper Start update...");
            // the 2.9-inch panel has no note to type on
            assertEquals(View.GONE, activity.findViewById(R.id.button_text).getVisibility());
        }
        // Rows are (10 + 7) / 8 = 2 bytes each. Row 0 is w b b b b b b b, which gives 0x80, then w
        // and grey, which gives 0xC0. Row 1 is all black, giving 0 and 0.
        assertArrayEquals(new byte[]{(byte) 0x80, (byte) 0xC0, 0, 0}, received);
    }

    @Test
    public void unresolvableAddressIsReportedOffline() throws Exception {
        // 1, 144 and 1, 44 make 400 x 300, with three colours and size 420, one of the panels with
        // a note.
        data.setEpdArray(new int[]{1, 144, 1, 44, 3, 0, 420});
        data.setBitmap(pixels(1, 1, Color.WHITE));

        activity_imageview activity = send("127.0.0.", "1x");

        awaitResult(activity, "The device is not online");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_text).getVisibility());
    }

    /**
     * Three colours, nine pixels, r w b b b b b b r, with 2-byte rows. The black/white plane is
     * 0xC0 and 0x80, and the red plane is 0x80 and 0x80. Four colours: the codes 00 01 10 11 fill
     * the first byte as 0x1B. The near yellow becomes 10 in the top bits of the second byte, 0x80.
     */
    @Test
    public void threeAndFourColourPacking() {
        int b = Color.BLACK;
        int w = Color.WHITE;
        int r = Color.RED;
        // black/white plane (red counts as white), then the red plane; rows padded to whole bytes
        assertArrayEquals(new byte[]{(byte) 0xC0, (byte) 0x80, (byte) 0x80, (byte) 0x80},
                activity_imageview.toPanelBytes(pixels(9, 1, r, w, b, b, b, b, b, b, r), 3));
        // 00 black, 01 white, 10 yellow, 11 red; a near yellow counts as yellow
        assertArrayEquals(new byte[]{0x1B, (byte) 0x80},
                activity_imageview.toPanelBytes(
                        pixels(5, 1, b, w, Color.YELLOW, r, Color.rgb(250, 240, 10)), 4));
    }
}
