/*
 * Lets the user pick a gallery picture, shows it fitted to an ImageView under a crop box, and
 * turns the boxed region into a bitmap that is sized, oriented and dithered for an e-paper panel
 * whose parameters come from the shared data object. onCreate reads the panel parameters and opens
 * the picker, and onActivityResult decodes the choice and makes the displayed thumbnail the crop
 * source. The cut button then runs SendBitmap, which crops with the box coordinates held in data,
 * scales the crop (and rotates it for large panels), dithers it and stores it in data before
 * opening activity_imageview. Cancelling, an unreadable picture and the back key each restart
 * activity_imageview with CLEAR_TOP and finish this screen. The class also carries static scaling,
 * rotation and error-diffusion dithering helpers.
 */
package com.example.myapplicationwifi;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class activity_imageprocessing extends AppCompatActivity {
    // 屏幕参数

    // 屏幕宽度
    public static int panelWidth;
    // 屏幕高度
    public static int panelHeight;
    // 屏幕颜色模式 (2色、3色或者4色)
    public int EPDmode;
    // 屏幕主控芯片型号
    public int EPDic;
    // 尺寸

    public int EPDinch;

    // 屏幕参数和屏幕信息
    public int[] epdArray = new int[100];

    /**
     * The width and height of this view set the pixel space shared by the thumbnail and the crop
     * box.
     */
    private ImageView imageView;
    // 裁剪框
    public CropView cropView;
    /**
     * Request code that onActivityResult matches to recognise the picker's reply.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    // 源图
    private Bitmap sourceBitmap;
    // 缩放图
    private Bitmap scaledBitmap;
    // 抖动滤镜后图片
    private Bitmap ditheredImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_imageprocessing);


        imageView = findViewById(R.id.imageView);
        cropView = findViewById(R.id.cropView);
        ImageView backButton = findViewById(R.id.back_button);
        ImageView screenshotButton = findViewById(R.id.screenshot_button);


        backButton.setImageDrawable(ContextCompat.getDrawable(activity_imageprocessing.this, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        screenshotButton.setImageDrawable(ContextCompat.getDrawable(activity_imageprocessing.this, androidx.appcompat.R.drawable.abc_ic_menu_cut_mtrl_alpha));

        // Kept hidden until onActivityResult has put a picture in imageView. The panel values read
        // next come as byte pairs, high byte first: epdArray[0]=3 and epdArray[1]=32 give a width
        // of 3*256+32 = 800.
        cropView.setVisibility(View.GONE);


        // 从data中获取屏幕参数
        epdArray = data.getEpdArray();
        // 屏幕宽度
        panelWidth = epdArray[0] * 256 + epdArray[1];
        // 屏幕高度
        panelHeight = epdArray[2] * 256 + epdArray[3];
        // 屏幕颜色模式
        EPDmode = epdArray[4];
        // 屏幕主控芯片型号
        EPDic = epdArray[5];
        // 屏幕尺寸
        EPDinch = epdArray[6];


        // 返回键
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP brings an existing activity_imageview forward and drops what sits
                // above it, and finish() removes this screen as well.
                Intent intent = new Intent(activity_imageprocessing.this, activity_imageview.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        // 剪切键
        screenshotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a loaded picture in sourceBitmap and crop coordinates in data; with no
                // picture, getBitmap has nothing to cut from.
                SendBitmap();
            }
        });

        // 选择图片
        openAlbum();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the hardware back key like the back button; returning true stops the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(activity_imageprocessing.this, activity_imageview.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ACTION_PICK over external images lets the user choose one picture; the reply comes to
     * onActivityResult tagged with PICK_IMAGE_REQUEST.
     */
    private void openAlbum() {
        // 打开相册
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // 启动 activity
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        super.onActivityResult(requestCode, resultCode, datas);

        // A cancelled pick or any other request falls to the else branch below and leaves the
        // screen.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && datas != null) {
            Uri selectedImageUri = datas.getData();
            if (selectedImageUri != null) {
                // 将选择的图片显示在ImageView中
                try {
                    ContentResolver contentResolver = getContentResolver();
                    // The stream is opened twice because decodeStream reads it to the end; the
                    // second decode feeds the thumbnail.
                    InputStream stream = contentResolver.openInputStream(selectedImageUri);
                    sourceBitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    stream = contentResolver.openInputStream(selectedImageUri);
                    Bitmap picture = BitmapFactory.decodeStream(stream);
                    stream.close();
                    // Records the ImageView's current pixel size in data, the same size the
                    // thumbnail is cut to below.
                    data.setImageView_width(imageView.getWidth());
                    data.setImageView_height(imageView.getHeight());

                    // 显示画面的尺寸转换
                    Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(picture, imageView.getWidth(), imageView.getHeight());
                    // extractThumbnail scales and centre-crops to exactly the given size, so a
                    // 4000x3000 picture in a 900x900 view becomes 1200x900 and keeps the middle
                    // 900 columns.
                    imageView.setImageBitmap(thumbnailBitmap);

                    // 显示裁剪框
                    cropView.setVisibility(View.VISIBLE);
                    // 显示出来的图
                    BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                    // 以显示出来的图作为裁剪的源图
                    // sourceBitmap is now the thumbnail at the view's size, not the full picture,
                    // so crop-box coordinates in view pixels index it directly.
                    sourceBitmap = drawable.getBitmap();


                } catch (Exception e) {
                    // Any stream or decode failure ends here; the null then triggers the return to
                    // activity_imageview below.
                    sourceBitmap = null;
                }
                // A picture that cannot be read (decoding gives null) goes back as a cancel does.
                if (sourceBitmap == null) {
                    Intent intent = new Intent(activity_imageprocessing.this, activity_imageview.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }

            }
        }
        else
        {
            Intent intent = new Intent(activity_imageprocessing.this, activity_imageview.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect on the bytes produced.
     */
    private byte[] BitmapToArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 获取位图
     */
    public Bitmap getBitmap(int x, int y, int w, int h){

        // The rectangle must lie inside sourceBitmap; createBitmap throws IllegalArgumentException
        // if it reaches past the edges.
        return Bitmap.createBitmap(sourceBitmap, x, y, w, h);
    }


    /**
     * 将位图传到下一个界面
     */
    public void SendBitmap(){

        // 获得剪切框的 x,y,w,h
        int x = data.getX();
        // The crop box is read in ImageView pixels, the same space as sourceBitmap.
        int y = data.getY();
        int w = data.getW();
        int h = data.getH();

        // 计算剪切框在原始图片上的位置和尺寸
        int x1 = (int) (x * ((float) sourceBitmap.getWidth() / imageView.getWidth()));
        int y1 = (int) (y * ((float) sourceBitmap.getHeight() / imageView.getHeight()));
        int w1 = (int) (w * ((float) sourceBitmap.getWidth() / imageView.getWidth()));
        int h1 = (int) (h * ((float) sourceBitmap.getHeight() / imageView.getHeight()));

        // 进行剪切
        Bitmap retBitmap = getBitmap(x, y, w, h);

        // 缩放图片
        if (EPDinch >= 750) {
            // 大于等于 7.5 寸
            scaledBitmap = scaleBitmap(retBitmap, panelHeight, panelWidth);
            // 旋转图片
            scaledBitmap = rotateBitmap(scaledBitmap, 270);
        } else {
            // 小于 7.5 寸
            scaledBitmap = scaleBitmap(retBitmap, panelWidth, panelHeight);
        }

        // 抖动过滤
        if (EPDmode == 2) {
          // EPDmode is the colour-count mode from epdArray[4]; values 2, 3 and 4 each pick the
          // matching Dithering routine.
          ditheredImage = Dithering.applyDithering2(scaledBitmap);
        }
        if (EPDmode == 3) {
            ditheredImage = Dithering.applyDithering3(scaledBitmap);
        }
        if (EPDmode == 4) {
            ditheredImage = Dithering.applyDithering4(scaledBitmap);
        }

        // 调用 data 的 setBitmap() 保存位图
        data.setBitmap(ditheredImage);

        //在按钮点击等操作中跳转界面
        Intent intent = new Intent(activity_imageprocessing.this, activity_imageview.class);
        // The "message" extra is set to "OK"; unlike the back paths, this start uses no CLEAR_TOP
        // and does not finish this screen.
        intent.putExtra("message", "OK");
        startActivity(intent);

    }

    // ----------------------------------------------------------------| 图片缩放代码
    public static Bitmap scaleBitmap(Bitmap src, int newWidth, int newHeight) {
        // Null input gives null output. Width and height are stretched independently, so the
        // aspect ratio is not kept: a 300x300 crop scaled to 800x480 is widened more than it is
        // heightened.
        if (src == null) {
            return null;
        }
        // 创建一个新的Bitmap对象，并指定其尺寸
        // Filtering on gives smoother scaling, which the dithering step then reduces to the
        // palette.
        return Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
    }


    // ----------------------------------------------------------------| 图片抖动代码
    // 2色抖动
    public static Bitmap applyDithering2(Bitmap src) {
        // Floyd–Steinberg error diffusion: each pixel is snapped to its nearest palette colour and
        // the difference is pushed to four pixels not yet visited. src itself is written to
        // through spreadError, so it must accept setPixel, and it ends up altered. The output is a
        // new ARGB_8888 bitmap.
        int width = src.getWidth();
        int height = src.getHeight();

        // 创建一个新的空白位图用于存储处理后的图像
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 定义E-Paper屏幕的可用颜色
        int[] colorPalette = {Color.BLACK, Color.WHITE};

        // 对每个像素进行抖动处理
        for (int y = 0; y < height; y++) {
            // The row-by-row scan matters, because every pixel that receives error comes later in
            // it; each pixel has all of its incoming error before it is quantised.
            for (int x = 0; x < width; x++) {
                // 获取原始像素的颜色
                int pixel = src.getPixel(x, y);

                // 找到最接近的E-Paper屏幕颜色
                int closestColor = findClosestColor(pixel, colorPalette);

                // 设置处理后的像素颜色
                result.setPixel(x, y, closestColor);

                // 计算颜色差异（误差）
                int errorR = Color.red(pixel) - Color.red(closestColor);
                // Errors are signed, from -255 to 255 per channel. Alpha is not part of the error.
                int errorG = Color.green(pixel) - Color.green(closestColor);
                int errorB = Color.blue(pixel) - Color.blue(closestColor);

                // 分散误差到周围的像素
                if (x < width - 1) {
                    // The weights 7, 3, 5 and 1 sixteenths sum to one. Edge guards drop any share
                    // that would land outside the image, so edge pixels pass on less than their
                    // full error.
                    spreadError(src, x + 1, y, errorR, errorG, errorB, 7f / 16);
                }
                if (x > 0 && y < height - 1) {
                    spreadError(src, x - 1, y + 1, errorR, errorG, errorB, 3f / 16);
                }
                if (y < height - 1) {
                    spreadError(src, x, y + 1, errorR, errorG, errorB, 5f / 16);
                }
                if (x < width - 1 && y < height - 1) {
                    spreadError(src, x + 1, y + 1, errorR, errorG, errorB, 1f / 16);
                }
            }
        }

        return result;
    }
    // 3色抖动
    public static Bitmap applyDithering3(Bitmap src) {
        // Same diffusion as applyDithering2 with red added to the palette, so a pure (255,0,0)
        // pixel maps to red with zero error.
        int width = src.getWidth();
        int height = src.getHeight();

        // 创建一个新的空白位图用于存储处理后的图像
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 定义E-Paper屏幕的可用颜色
        int[] colorPalette = {Color.BLACK, Color.WHITE, Color.RED};

        // 对每个像素进行抖动处理
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // 获取原始像素的颜色
                int pixel = src.getPixel(x, y);

                // 找到最接近的E-Paper屏幕颜色
                int closestColor = findClosestColor(pixel, colorPalette);

                // 设置处理后的像素颜色
                result.setPixel(x, y, closestColor);

                // 计算颜色差异（误差）
                int errorR = Color.red(pixel) - Color.red(closestColor);
                int errorG = Color.green(pixel) - Color.green(closestColor);
                int errorB = Color.blue(pixel) - Color.blue(closestColor);

                // 分散误差到周围的像素
                if (x < width - 1) {
                    spreadError(src, x + 1, y, errorR, errorG, errorB, 7f / 16);
                }
                if (x > 0 && y < height - 1) {
                    spreadError(src, x - 1, y + 1, errorR, errorG, errorB, 3f / 16);
                }
                if (y < height - 1) {
                    spreadError(src, x, y + 1, errorR, errorG, errorB, 5f / 16);
                }
                if (x < width - 1 && y < height - 1) {
                    spreadError(src, x + 1, y + 1, errorR, errorG, errorB, 1f / 16);
                }
            }
        }

        return result;
    }
    // 4色抖动
    public static Bitmap applyDithering4(Bitmap src) {
        // Same diffusion with red and yellow added. Orange (255,165,0) is 165²=27225 from red and
        // 90²=8100 from yellow, so it becomes yellow and passes a green error of -90 to its
        // neighbours.
        int width = src.getWidth();
        int height = src.getHeight();

        // 创建一个新的空白位图用于存储处理后的图像
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 定义E-Paper屏幕的可用颜色
        int[] colorPalette = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW};

        // 对每个像素进行抖动处理
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // 获取原始像素的颜色
                int pixel = src.getPixel(x, y);

                // 找到最接近的E-Paper屏幕颜色
                int closestColor = findClosestColor(pixel, colorPalette);

                // 设置处理后的像素颜色
                result.setPixel(x, y, closestColor);

                // 计算颜色差异（误差）
                int errorR = Color.red(pixel) - Color.red(closestColor);
                int errorG = Color.green(pixel) - Color.green(closestColor);
                int errorB = Color.blue(pixel) - Color.blue(closestColor);

                // 分散误差到周围的像素
                if (x < width - 1) {
                    spreadError(src, x + 1, y, errorR, errorG, errorB, 7f / 16);
                }
                if (x > 0 && y < height - 1) {
                    spreadError(src, x - 1, y + 1, errorR, errorG, errorB, 3f / 16);
                }
                if (y < height - 1) {
                    spreadError(src, x, y + 1, errorR, errorG, errorB, 5f / 16);
                }
                if (x < width - 1 && y < height - 1) {
                    spreadError(src, x + 1, y + 1, errorR, errorG, errorB, 1f / 16);
                }
            }
        }

        return result;
    }

    // 定义帮助方法
    // 判断最接近的颜色
    public static int findClosestColor(int color, int[] colorPalette) {
        // Because the test is a strict <, ties keep the earlier palette entry. An empty palette
        // throws at colorPalette[0]. Mid-grey (128,128,128) is 49152 from black and 48387 from
        // white, so it maps to white.
        int minDistance = Integer.MAX_VALUE;
        int closestColor = colorPalette[0];

        // 遍历可用颜色，找到最接近的颜色
        for (int paletteColor : colorPalette) {
            int distance = calculateColorDistance(color, paletteColor);
            if (distance < minDistance) {
                minDistance = distance;
                closestColor = paletteColor;
            }
        }

        return closestColor;
    }

    // 计算颜色欧氏距离的平方
    public static int calculateColorDistance(int color1, int color2) {
        // Squared distance keeps the same ordering as true distance without a square root. Its
        // largest value, 3*255² = 195075, fits in an int, and alpha is ignored.
        int redDiff = Color.red(color1) - Color.red(color2);
        int greenDiff = Color.green(color1) - Color.green(color2);
        int blueDiff = Color.blue(color1) - Color.blue(color2);

        return redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff;
    }

    // 误差扩散
    public static void spreadError(Bitmap src, int x, int y, int errorR, int errorG, int errorB, float fraction) {
        // Adds a weighted share of the error to one neighbour in place. A channel at 100 with an
        // error of 100 and weight 7/16 gains 43.75, which truncates to 143.
        int color = src.getPixel(x, y);
        int r = (int) (Color.red(color) + errorR * fraction);
        int g = (int) (Color.green(color) + errorG * fraction);
        int b = (int) (Color.blue(color) + errorB * fraction);

        // 确保颜色值在有效范围内
        r = Math.max(0, Math.min(255, r));
        // Clamping is needed because Color.rgb packs channels by shifting, so a value above 255 or
        // below 0 would spill into the other channels.
        g = Math.max(0, Math.min(255, g));
        b = Math.max(0, Math.min(255, b));

        // Color.rgb makes the pixel fully opaque, so any alpha in src is lost at pixels that
        // receive error.
        int newColor = Color.rgb(r, g, b);
        src.setPixel(x, y, newColor);
    }

    // 图片旋转
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        // Null input gives null output. For an 800x480 panel of 7.5 inches or more, SendBitmap
        // scales the crop to 480 wide and 800 tall, and the 270-degree turn here makes it 800x480.
        if (bitmap == null) return null;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 创建一个新的旋转后的Bitmap
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering is off, so pixels are moved exactly and not blended.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);

        // 清理内存
        if (!rotatedBitmap.sameAs(bitmap)) {
            // The input is recycled whenever the result differs in size or content, so callers
            // must stop using the argument and keep only the returned bitmap.
            bitmap.recycle();
        }
        return rotatedBitmap;
    }

}
