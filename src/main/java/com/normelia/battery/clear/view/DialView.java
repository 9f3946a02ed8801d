/*
 * Draws a 270-degree gauge in the largest square centred in the view: a grey track, a purple arc
 * over it, and optionally the value as a percentage. setValue and setHintCenterText store their
 * input and call invalidate. onDraw then recomputes every size from the current width and height
 * on each frame.
 */
package com.normelia.battery.clear.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The main screen's dial: an arc filled to value out of 100, with the value in its centre while
 * the centre text is shown.
 */
public class DialView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int value;
    /**
     * Starts true, so the percentage is drawn until setHintCenterText(false) is called.
     */
    private boolean hintCenterText = true;

    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend each arc end by half the stroke width beyond its sweep.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.parseColor("#303030"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public boolean isHintCenterText() {
        return hintCenterText;
    }

    /**
     * Shows or hides the value in the dial's centre.
     */
    public void setHintCenterText(boolean hintCenterText) {
        this.hintCenterText = hintCenterText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Worked: a 240 px square gives a 20 px stroke and an oval inset by 20 px on each side, so
        // the stroke's outer edge sits 10 px inside the square.
        float stroke = size / 12;
        arcPaint.setStrokeWidth(stroke);
        // The oval is centred on both axes, so a wide or tall view still gets a round dial in its
        // middle.
        oval.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        arcPaint.setColor(Color.parseColor("#DDDDDD"));
        // Angles run clockwise from the 3 o'clock position, so starting at 135 and sweeping 270
        // leaves the 90-degree gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#580EFF"));
        // Worked: value 50 sweeps 135 degrees and ends straight up; the value is used as given,
        // with no clamping to 0 to 100.
        canvas.drawArc(oval, 135, 270 * value / 100f, false, arcPaint);
        if (hintCenterText) {
            textPaint.setTextSize(size / 4);
            // drawText puts the baseline at y, so moving it down by size/12, a third of the text
            // size, brings the text roughly to the centre.
            canvas.drawText(value + "%", getWidth() / 2f, getHeight() / 2f + size / 12, textPaint);
        }
    }
}
