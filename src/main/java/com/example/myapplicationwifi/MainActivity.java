/*
 * Builds the start screen, where a radio group picks the colour mode and each of twelve buttons
 * carries a fixed panel width, height and size code. Each button's listener keeps its own row, and
 * a click passes that row to openPanel. openPanel reads the checked mode, builds a fresh 100-entry
 * record in data's shared static state and then starts activity_imageview, which reads the record
 * back. The record must be stored before the next screen starts.
 */
package com.example.myapplicationwifi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: the colour mode and a button for each panel size. A click writes the panel record
 * into data and opens activity_imageview.
 */
public class MainActivity extends AppCompatActivity {

    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        radioGroup = findViewById(R.id.radio_group);

        // 按钮, 屏幕宽度, 屏幕高度, 尺寸
        int[][] panels = {
                {R.id.button_0097, 88, 184, 97},
                {R.id.button_0154, 200, 200, 154},
                {R.id.button_0213, 122, 250, 213},
                {R.id.button_0266, 152, 296, 266},
                {R.id.button_0266H, 152, 296, 267},
                {R.id.button_0270, 176, 264, 270},
                {R.id.button_0290, 128, 296, 290},
                {R.id.button_0290H, 128, 296, 291},
                {R.id.button_0370, 240, 416, 370},
                {R.id.button_0420, 400, 300, 420},
                {R.id.button_0750, 800, 480, 750},
                {R.id.button_1330, 960, 680, 1330},
        };
        // The loop variable is final so each anonymous listener keeps its own row. A click
        // therefore opens that row's panel and not the last one.
        for (final int[] panel : panels) {
            findViewById(panel[0]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPanel(panel[1], panel[2], panel[3]);
                }
            });
        }
    }

    private void openPanel(int width, int height, int inch) {
        int checked = radioGroup.getCheckedRadioButtonId();
        // Any other check falls through to two colours, including no check at all, where
        // getCheckedRadioButtonId gives -1.
        int mode = 2;
        if (checked == R.id.radioButton_3color) {
            mode = 3;
        }
        if (checked == R.id.radioButton_4color) {
            mode = 4;
        }

        // 屏幕参数: 宽高的高低字节, 颜色模式, 主控芯片 (未用), 尺寸
        int[] epdArray = new int[100];
        // Each dimension is split into a high and a low byte. A width of 800 gives 3 and 32,
        // because 3 * 256 + 32 = 800. Index 5 is left at 0.
        epdArray[0] = width / 256;
        epdArray[1] = width % 256;
        epdArray[2] = height / 256;
        epdArray[3] = height % 256;
        epdArray[4] = mode;
        epdArray[6] = inch;
        // A new array replaces the shared record on each click instead of overwriting the old one
        // in place.
        data.setEpdArray(epdArray);

        startActivity(new Intent(MainActivity.this, activity_imageview.class));
    }
}
