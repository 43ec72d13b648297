package com.example.myapplicationwifi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the picture from data, opens the picture and text screens, and sends the panel's bytes to
 * the e-paper board at the address typed in the two fields.
 */
public class activity_imageview extends AppCompatActivity {

    private EditText ipSegmentText;
    private EditText ipNumberText;
    private TextView resultTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);

        ImageView imageView = findViewById(R.id.imageView);
        Button bitmapButton = findViewById(R.id.button_bitmap);
        Button textButton = findViewById(R.id.button_text);
        Button connectButton = findViewById(R.id.button_connect);
        ipSegmentText = findViewById(R.id.ip_segment_text);
        ipNumberText = findViewById(R.id.ip_number_text);
        resultTextView = findViewById(R.id.result_text_view);

        // 处理完成的图片
        if ("OK".equals(getIntent().getStringExtra("message"))) {
            imageView.setImageBitmap(data.getBitmap());
        }

        // activity_text has a note only for these panels.
        int[] epdArray = data.getEpdArray();
        int mode = epdArray[4];
        int inch = epdArray[6];
        boolean hasNote = (mode == 2 || mode == 3) && (inch == 420 || inch == 750 || inch == 1330)
                || mode == 4 && inch == 750;
        textButton.setVisibility(hasNote ? View.VISIBLE : View.GONE);

        bitmapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity_imageview.this, activity_imageprocessing.class));
            }
        });

        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity_imageview.this, activity_text.class));
            }
        });

        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = data.getBitmap();
                if (bitmap == null) {
                    return;
                }
                String address = ipSegmentText.getText().toString() + ipNumberText.getText().toString();
                byte[] bytes = toPanelBytes(bitmap, mode);
                new ConnectClientTask(activity_imageview.this, resultTextView, address, bytes, bytes.length).execute();
            }
        });
    }

    /**
     * Rows top to bottom, pixels left to right, each taken as its nearest colour in the mode's
     * palette; every row is padded to whole bytes. 2 colours: 1 bit a pixel, first pixel in the
     * highest bit, 1 white and 0 black. 3 colours: that plane (red counts as white), then a red
     * plane of the same layout, 1 for red. 4 colours: 2 bits a pixel, first pixel in the highest
     * bits, 00 black, 01 white, 10 yellow, 11 red.
     */
    public static byte[] toPanelBytes(Bitmap bitmap, int mode) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        if (mode == 4) {
            // 调色板的序号即像素的 2 位代码
            int[] palette = {Color.BLACK, Color.WHITE, Color.YELLOW, Color.RED};
            int rowBytes = (width + 3) / 4;
            byte[] bytes = new byte[rowBytes * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int color = Dithering.findClosestColor(pixels[y * width + x], palette);
                    int code = 0;
                    while (palette[code] != color) {
                        code++;
                    }
                    bytes[y * rowBytes + x / 4] |= code << (6 - 2 * (x % 4));
                }
            }
            return bytes;
        }

        int[] palette = mode == 3
                ? new int[]{Color.BLACK, Color.WHITE, Color.RED}
                : new int[]{Color.BLACK, Color.WHITE};
        int rowBytes = (width + 7) / 8;
        int plane = rowBytes * height;
        byte[] bytes = new byte[mode == 3 ? 2 * plane : plane];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = Dithering.findClosestColor(pixels[y * width + x], palette);
                int index = y * rowBytes + x / 8;
                int bit = 0x80 >> (x % 8);
                if (color != Color.BLACK) {
                    bytes[index] |= bit;
                }
                if (color == Color.RED) {
                    bytes[plane + index] |= bit;
                }
            }
        }
        return bytes;
    }
}
