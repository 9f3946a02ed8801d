/*
 * Draws a white disc, then the same disc in green clipped to a band that runs from the bottom of
 * the view up to a height set by progressValue, then the centre title on top. Both setters store
 * their value and call invalidate. onDraw derives the radius and centre from the current size on
 * each frame.
 */
package com.normelia.battery.clear.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled from the bottom up to the progress value (0 to 100), with the centre title
 * written over it.
 */
public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as an empty string, so onDraw has text to draw before setCenterTitle is called.
     */
    private String centerTitle = "";
    private int progressValue;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public String getCenterTitle() {
        return centerTitle;
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);
        // save and restore limit the clip to the green fill, so the title drawn afterwards is not
        // cut off.
        canvas.save();
        // Worked: radius 100, cy 100 and progress 30 put the clip's top at 100 + 100 - 60 = 140,
        // so the lowest 60 px of the disc turn green; 0 puts the top at the disc's bottom edge and
        // 100 at its top.
        canvas.clipRect(0, cy + radius - 2 * radius * progressValue / 100f, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#2EB84E"));
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.restore();
        paint.setColor(Color.parseColor("#303030"));
        paint.setTextSize(radius / 2);
        // The baseline sits radius/6 below the centre, a third of the text size, so the title
        // looks vertically centred.
        canvas.drawText(centerTitle, cx, cy + radius / 6, paint);
    }
}
