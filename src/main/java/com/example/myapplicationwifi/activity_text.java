/*
 * Builds a note image for the e-paper panel. A template picture, chosen by the panel's colour mode
 * and size code, is copied into a drawable bitmap, and each edit of the text box redraws the
 * template, the current date and the typed text, cut into fixed-width lines, onto that bitmap.
 * originalBitmap stays unchanged as the clean template, bitmap holds the drawn result and canvas
 * draws into bitmap, so the three stay paired. The save button hands bitmap to data and returns to
 * activity_imageview; the back key returns without saving.
 */
package com.example.myapplicationwifi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class activity_text extends AppCompatActivity {
    private ImageView imageView;
    private EditText editText;
    private Button saveButton;
    private Paint paint750;
    private Paint paint420;
    private Paint paint;
    private Canvas canvas;
    private Bitmap bitmap;
    private Bitmap originalBitmap;
    private Bitmap ditheredImage;
    /**
     * Replaced in onCreate by data's array: bytes 0-1 hold width and 2-3 hold height (high byte
     * first), 4 the colour mode, 5 the IC and 6 the size code (420, 750 or 1330).
     */
    int[] epdArray = new int[100];
    int panelHeight;
    int panelWidth;
    int epdColor;
    int epdIC;
    int epdInch;

    /**
     * Set again on every text change from the size code, so they hold the limits of the last
     * layout drawn.
     */
    private static int MAX_CHARS_PER_LINE;
    private static int MAX_LINES;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        imageView = findViewById(R.id.imageView);
        editText = findViewById(R.id.editText);
        saveButton = findViewById(R.id.saveButton);

        // Width 3*256+32 = 800 when the first two bytes are 3 and 32.
        epdArray = data.getEpdArray();
        // 屏幕尺寸
        epdInch = epdArray[6];
        // 屏幕颜色
        epdColor = epdArray[4];
        // 屏幕主控芯片型号
        epdIC = epdArray[5];
        // 屏幕宽度
        panelWidth = epdArray[0] * 256 + epdArray[1];
        // 屏幕高度
        panelHeight = epdArray[2] * 256 + epdArray[3];


        //加载字体
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(25); // 设定文字大小，单位为像素
        // With anti-aliasing off, glyph edges stay the paint colour, and no grey in-between pixels
        // are produced.
        paint.setAntiAlias(false); // 关闭抗锯齿
        //加载字体
        paint750 = new Paint();
        paint750.setColor(Color.BLACK);
        paint750.setTextSize(25); // 设定文字大小，单位为像素
        paint750.setAntiAlias(false); // 关闭抗锯齿
        //加载字体
        paint420 = new Paint();
        paint420.setColor(Color.BLACK);
        // The smaller 16px size is used for everything drawn on the 4.2 layout.
        paint420.setTextSize(16); // 设定文字大小，单位为像素
        paint420.setAntiAlias(false); // 关闭抗锯齿



        // 创建一个可变的位图，这里我们选择一个具有足够空间的背景图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at the resource's own pixel size, not scaled to the screen density, so template
        // pixels match panel pixels.
        options.inScaled = false;


        // A template is loaded only for these pairs of colour mode and size code; any other pair
        // leaves bitmap unset.
        if(epdColor==2){
            if(epdInch==420){
                originalBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bw420note,options);
                // A mutable ARGB_8888 copy is needed because Canvas can only draw into a mutable
                // bitmap, while originalBitmap stays as the clean template.
                bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            if(epdInch==750){
                originalBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bw750note,options);
                bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            if(epdInch==1330){
                originalBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bw1330note,options);
                bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        }
        if(epdColor==3){
            if(epdInch==420){
                originalBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.r420note,options);
                bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            if(epdInch==750){
                originalBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.r750note,options);
                bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            if(epdInch==1330){
                originalBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.r1330note,options);
                bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        }
        if(epdColor==4){
            if(epdInch==750){
                originalBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.f750note,options);
                bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        }


        // 创建一个画布，以便我们可以在位图上绘制文字
        canvas = new Canvas(bitmap);

        // 将位图设置为ImageView的源
        imageView.setImageBitmap(bitmap);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现此方法
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 清除之前的文字（通过重绘原图实现）
                canvas.drawBitmap(originalBitmap, 0, 0, null);
                if(epdInch==420){
                    MAX_CHARS_PER_LINE = 20; // 每行最多字符数

                    MAX_LINES = 10; // 最大行数

                    Date currentDate = new Date();

                    // Year, full month name, day and full weekday name; Locale.ENGLISH keeps the
                    // names in English whatever the device language is. A new Date is taken on
                    // each edit.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy MMMM dd, EEEE", Locale.ENGLISH);

                    String formattedDate = sdf.format(currentDate);



                    canvas.drawText(formattedDate, 100, 290, paint420);


                    String wrappedText = insertLineBreaks(s.toString(),MAX_CHARS_PER_LINE);

                    // Empty input still yields one empty line, so only the template and the date
                    // show.
                    String[] lines = wrappedText.split("\n");
                    float y = 50; // 初始 y 坐标
                    int lineCount= 0;
                    for (String line : lines) {
                        // Lines past the limit are not drawn, though they remain in the EditText.
                        if (lineCount >= MAX_LINES) {
                            // 如果已经达到最大行数，则停止绘制
                            break;
                        }
                        canvas.drawText(line, 10, y, paint420);
                        // ascent() is negative, so descent minus ascent is the positive line
                        // height used as the step between baselines.
                        y += paint420.descent() - paint420.ascent();
                        lineCount++;
                    }
                }
                if (epdInch==750){
                    MAX_CHARS_PER_LINE = 30; // 每行最多字符数

                    MAX_LINES = 12; // 最大行数

                    Date currentDate = new Date();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy MMMM dd, EEEE", Locale.ENGLISH);

                    String formattedDate = sdf.format(currentDate);

                    // The date sits at a fixed spot for each template size; 750 and 1330 both use
                    // the 25px paint750.
                    canvas.drawText(formattedDate, 280, 470, paint750);


                    String wrappedText = insertLineBreaks(s.toString(),MAX_CHARS_PER_LINE);

                    String[] lines = wrappedText.split("\n");
                    float y = 100; // 初始 y 坐标
                    int lineCount= 0;
                    for (String line : lines) {
                        if (lineCount >= MAX_LINES) {
                            // 如果已经达到最大行数，则停止绘制
                            break;
                        }
                        // The body uses paint; it has the same 25px black, non-anti-aliased
                        // settings as paint750.
                        canvas.drawText(line, 10, y, paint);
                        y += paint.descent() - paint.ascent();
                        lineCount++;
                    }
                }
                if(epdInch==1330){
                    MAX_CHARS_PER_LINE = 38; // 每行最多字符数

                    MAX_LINES = 16; // 最大行数

                    Date currentDate = new Date();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy MMMM dd, EEEE", Locale.ENGLISH);

                    String formattedDate = sdf.format(currentDate);

                    canvas.drawText(formattedDate, 360, 670, paint750);


                    String wrappedText = insertLineBreaks(s.toString(),MAX_CHARS_PER_LINE);

                    String[] lines = wrappedText.split("\n");
                    float y = 130; // 初始 y 坐标
                    int lineCount= 0;
                    for (String line : lines) {
                        if (lineCount >= MAX_LINES) {
                            // 如果已经达到最大行数，则停止绘制
                            break;
                        }
                        canvas.drawText(line, 10, y, paint);
                        y += paint.descent() - paint.ascent();
                        lineCount++;
                    }
                }
                // 重绘位图
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要实现此方法
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBitmapToData(bitmap);
            }
        });
    }



    /**
     * Cuts the text every maxCharsPerLine characters with no regard for words: 45 characters at 20
     * per line become 20, 20 and 5 joined by two newlines. Newlines already typed count as
     * characters and are kept, so they can yield shorter lines.
     */
    private String insertLineBreaks(String text, int maxCharsPerLine) {
        StringBuilder sb = new StringBuilder();
        int len = text.length();
        for (int i = 0; i < len; i += maxCharsPerLine) {
            sb.append(text, i, Math.min(i + maxCharsPerLine, len));
            if (i + maxCharsPerLine < len) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * Stores the bitmap through data.setBitmap. A null bitmap does nothing.
     */
    private void saveBitmapToData(Bitmap bitmap) {

        if (bitmap != null) {

            data.setBitmap(bitmap);
            // 在按钮点击等操作中跳转界面
            Intent intent = new Intent(activity_text.this, activity_imageview.class);
            // 传入 message 参数
            intent.putExtra("message", "OK");
            // CLEAR_TOP together with finish() returns to the existing activity_imageview and
            // closes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Leaves without storing the drawn bitmap in data, and returning true stops the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(activity_text.this, activity_imageview.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
