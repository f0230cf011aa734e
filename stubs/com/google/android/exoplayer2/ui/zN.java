// Stand-in for ExoPlayer's obfuscated time bar view (ui.zN; not served by a registry): a bar with a
// scrubber whose size is the fraction o, drawn in the bounds do__2; n animates o, p marks it hidden
// for the controls' minimal mode. Members are those app.player.controls calls.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import app.player.controls.ScrubberAlphaListener;

public class zN extends View {
    public final Rect do__2 = new Rect();
    public final ValueAnimator n = new ValueAnimator();
    public float o = 1.0F;
    public boolean p;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public zN(Context context) {
        super(context);
        n.setFloatValues(0.0F, 1.0F);
        n.addUpdateListener(new ScrubberAlphaListener(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        do__2.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(do__2.left, do__2.centerY() - 2, do__2.right, do__2.centerY() + 2, paint);
        if (!p && o > 0.0F) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(do__2.left + do__2.height() / 2f, do__2.centerY(), o * do__2.height() / 2f, paint);
        }
    }
}
