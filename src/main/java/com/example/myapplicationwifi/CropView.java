/*
 * Draws a crop frame with a thirds grid and L-shaped corner marks, lets the user drag or resize
 * it, and publishes its position and size through the data class's setters. init reads a panel
 * description from data.getEpdArray() and sizes the frame from it. onTouchEvent chooses drag or
 * resize on ACTION_DOWN, changes the fields on ACTION_MOVE and clears both modes on ACTION_UP.
 * After every event it writes the frame, truncated to int, back to data. onDraw rebuilds rect from
 * the fields, and the touch hit test reads rect, so a draw must happen before the first touch is
 * handled.
 */
package com.example.myapplicationwifi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropView extends View {


    /**
     * Replaced in init by the array from data.getEpdArray().
     */
    int[] epdArray = new int[100];
    /*
     *      矩形框属性
     */
    private float startX = 400; // 矩形框的左上角X坐标
    private float startY = 600; // 矩形框的左上角Y坐标
    private float width =128;    // 矩形框的宽度
    private float height =296;   // 矩形框的高度
    /**
     * Frame pixels per panel pixel; init sets it to 4, 2 or 1 depending on the panel.
     */
    private float scale =4;         //放大倍数
    private boolean isDragging = false; // 标记是否在拖动状态
    private boolean isResizing = false; // 标记是否在调整大小状态

    /*
     *      图片框属性
     */
    int imageView_width;
    int imageView_height;

    /*
     *      裁剪框设置
     */
    private float lastX; // 上一次触摸事件的X坐标
    private float lastY; // 上一次触摸事件的Y坐标
    /**
     * Resizing rejects any size below these limits; the sizes set in init are not checked against
     * them.
     */
    private final float minWidth = 100; // 最小宽度
    private final float minHeight = 100; // 最小高度
    private final float lSize = 50; // 字母L的大小

    /*
     *      线和框颜色填充
     */
    private final Paint rectPaint = new Paint(); // 填充矩形的Paint
    private final Paint linePaint = new Paint(); // 三分线的Paint
    private final Paint lPaint = new Paint(); // 字母L的Paint
    private final Paint rectBorderPaint = new Paint(); // 矩形的边界线Paint
    public int panelWidth;
    public int panelHeight;
    /**
     * The rectangle of the last draw, used for the touch hit test; between a move and the next
     * draw it still holds the old bounds.
     */
    Rect rect;

    private int epdInch;

    public CropView(Context context) {
        super(context);
        init();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from all three constructors, so every instance reads the panel description when it is
     * built.
     */
    private void init() {

        // 设置填充矩形的颜色和渐变效果
        rectPaint.setStyle(Paint.Style.FILL);
        Shader shader=new LinearGradient(0,0,getWidth(),getHeight(),new int[]{Color.argb(100,255,255,0),Color.argb(50,0,0,0)},new float[]{0.5f,1}, Shader.TileMode.CLAMP);
        rectPaint.setShader(shader);     //LinearGradient: 线性渐变效果
        // 设置矩形边界线的颜色和画笔
        rectBorderPaint.setStyle(Paint.Style.STROKE);
        rectBorderPaint.setColor(Color.GRAY); // 使用灰色作为边界线颜色
        rectBorderPaint.setStrokeWidth(5);    // 设置边界线宽度

        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(5); // 三分线的线宽

        lPaint.setColor(Color.GRAY);
        lPaint.setStrokeWidth(12); // 字母L的线宽

        //读取墨水屏参数记录
        epdArray = data.getEpdArray();
        // Bytes 0-1 and 2-3 form big-endian 16-bit sizes, so 1 and 40 give 296; byte 6 is read
        // into epdInch.
        panelWidth = epdArray[0] * 256 + epdArray[1];
        panelHeight = epdArray[2] * 256 + epdArray[3];
        epdInch = epdArray[6];
        // Under 370 the frame is the panel size times 4, so 128 x 296 becomes 512 x 1184. Above
        // 420 with panelWidth under 480, neither branch runs and the field defaults stay.
        if (epdInch < 370) {
            scale = 4;
            width = panelWidth * scale;    // 矩形框的宽度
            height = panelHeight * scale;
        }
        if (epdInch >= 370 && epdInch <= 420){
            scale = 2;
            width = panelWidth * scale;    // 矩形框的宽度
            height = panelHeight * scale;
            startX = 200;
            startY = 400;
        }

        // Runs after the inch checks and overrides them; an 800 x 480 panel gives a 480 x 800
        // frame at scale 1.
        if (panelWidth >= 480){  //宽屏：宽高互换
            scale = 1;
            width = panelHeight * scale;    // 矩形框的宽度
            height = panelWidth * scale;
            startX = 200;
            startY = 400;
        }

        imageView_width = data.getImageView_width();
        imageView_height = data.getImageView_height();

        // Published here so data holds a frame even if the user never touches the view.
        data.setX((int) startX);
        data.setY((int) startY);
        data.setW((int) width);
        data.setH((int) height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // init runs before layout, when the view is 0 x 0, so the gradient is set again at its size.
        rectPaint.setShader(new LinearGradient(0,0,w,h,new int[]{Color.argb(100,255,255,0),Color.argb(50,0,0,0)},new float[]{0.5f,1}, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制填充的矩形
        rect =new Rect((int) startX, (int) startY, (int) (startX + width), (int) (startY + height));
        canvas.drawRect(rect, rectPaint);

        // 绘制矩形边界线
        canvas.drawRect(rect, rectBorderPaint);

        // 绘制矩形的三分线
        float lineY1 = startY + height / 3;
        float lineY2 = startY + 2 * height / 3;
        canvas.drawLine(startX, lineY1, startX + width, lineY1, linePaint);
        canvas.drawLine(startX, lineY2, startX + width, lineY2, linePaint);

        float lineX1 = startX + width / 3;
        float lineX2 = startX + 2 * width / 3;
        canvas.drawLine(lineX1, startY, lineX1, startY + height, linePaint);
        canvas.drawLine(lineX2, startY, lineX2, startY + height, linePaint);

        // 绘制字母L，在四个角落的位置
        canvas.drawLine(startX, startY, startX + lSize, startY, lPaint);
        canvas.drawLine(startX, startY, startX, startY + lSize, lPaint);

        canvas.drawLine(startX + width - lSize, startY, startX + width, startY, lPaint);
        canvas.drawLine(startX + width, startY, startX + width, startY + lSize, lPaint);

        canvas.drawLine(startX, startY + height - lSize, startX, startY + height, lPaint);
        canvas.drawLine(startX, startY + height, startX + lSize, startY + height, lPaint);

        canvas.drawLine(startX + width - lSize, startY + height, startX + width, startY + height, lPaint);
        canvas.drawLine(startX + width, startY + height - lSize, startX + width, startY + height, lPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY(); // 获取触摸点手指的坐标 ,不包含标题栏高度

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 触摸开始
                if (isTouchInsideRectangle(eventX, eventY)) {
                    // The anchor for the first ACTION_MOVE delta.
                    lastX = eventX;
                    lastY = eventY;

                    // 检测是否在矩形框的右下角拖动，即调整大小
                    if (eventX > startX + width - 80 && eventY > startY + height - 120) {
                        // Chosen when the touch is within 80 px of the right edge and 120 px of
                        // the bottom; a frame at 400,600 sized 512 x 1184 resizes for x over 832
                        // and y over 1664.
                        isResizing = true;
                    } else if (eventX >= startX && eventX <= startX + width &&
                            eventY >= startY && eventY <= startY + height) {
                        // 触摸点在矩形框内部，表示是拖动状态
                        isDragging = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE: // 触摸移动
                // Measured from the previous event, because lastX and lastY advance after every
                // move.
                float deltaX = eventX - lastX;
                float deltaY = eventY - lastY;

                if (isResizing) { // 在调整大小状态下
                    // 计算调整后的宽度和高度
                    float newWidth = width + deltaX;
                    // Only the horizontal motion counts, and the height follows it to keep the
                    // aspect ratio: width 512, height 1184 and deltaX 64 give 576 x 1332.
                    float newHeight = height * (newWidth / width);
                    //渲染设置
                    if (newWidth >= minWidth && newHeight >= minHeight
                            && eventX <= this.getWidth() - 100 && eventY <= this.getHeight()) {
                        width = newWidth;
                        height = newHeight;
                    }

                } else if (isDragging) { // 在拖动状态下
                    // 计算新的左上角坐标
                    float newStartX = startX + deltaX;
                    float newStartY = startY + deltaY;

                    // 判断拖动是否越界，越界则不移动
                    if (newStartX >= 0 && newStartX + width <= this.getWidth() &&
                            newStartY >= 0 && newStartY + height <= this.getHeight()) {
                        startX = newStartX;
                        startY = newStartY;
                    }
                }
                invalidate(); // 触发重新绘制
                lastX = eventX;
                lastY = eventY;
                break;
            case MotionEvent.ACTION_UP: // 触摸结束
                isDragging = false;
                isResizing = false;
                break;
        }

        //共享,cropView的坐标数据
        data.setX((int) startX);
        data.setY((int) startY);
        data.setW((int) width);
        data.setH((int) height);
        // Returning true on ACTION_DOWN keeps the MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }

    /*
     *  判断触摸点是否在矩形内部
     */
    private boolean isTouchInsideRectangle(float x, float y) {
        // The bounds are inclusive, so a touch exactly on the border counts as inside.
        return (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom);
    }


}
