/*
 * Custom view that draws ten copies of one drawable rising from below the bottom edge to above the
 * top. onSizeChanged creates and scatters the particles. A TimeAnimator started on attach moves
 * them up by elapsed time and invalidates each frame, and onDraw paints the ones that overlap the
 * view. A particle that has fully left the top is reset below the bottom, so the stream repeats
 * while the view is attached.
 */
package com.ixlavan.Call.Video.gamerside.SodaView;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixlavan.Call.Video.gamerside.R;

import java.util.Random;

public class SodaAnimation extends View {

    public static final int defaultIndex = 0;

    public TimeAnimator animator;
    public Drawable particleDrawable;
    public float particleSize;
    public float maxDistance;
    /**
     * Entries are created only in onSizeChanged and stay null until the first size is known.
     */
    public final Particle[] particles = new Particle[10];
    /**
     * The fixed seed 100 gives every instance the same sequence of positions, scales and speeds.
     */
    public final Random random = new Random(100);
    public long lastFrameTime;

    public SodaAnimation(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        setViewAnimation(R.drawable.live_like);
        // This is half the larger intrinsic side and is used as a drawing radius: a 48x40 drawable
        // gives 24.
        particleSize = Math.max(particleDrawable.getIntrinsicWidth(), particleDrawable.getIntrinsicHeight()) / 2f;
        float density = getResources().getDisplayMetrics().density;
        // This is 300 dp in pixels, for example 900 at density 3, and it scales every particle's
        // speed.
        maxDistance = 300 * density;
    }

    public void setViewAnimation(int id) {
        particleDrawable = ContextCompat.getDrawable(getContext(), id);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = new TimeAnimator();
        animator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override
            public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
                // onSizeChanged runs during layout, so this guard keeps frames from reaching the
                // particle array before it is filled.
                if (!isLaidOut()) {
                    return;
                }
                float seconds = deltaTime / 1000f;
                int width = getWidth();
                int height = getHeight();
                for (Particle particle : particles) {
                    // Speed is in pixels per second, so movement follows elapsed time rather than
                    // frame rate: 288 px/s over a 16 ms frame moves about 4.6 px.
                    float distance = seconds * particle.speed;
                    particle.posY -= distance;

                    float currentHeight = particle.scale * particleSize;
                    // A particle is reset only after its lower edge (centre plus scaled radius)
                    // has passed above y = 0.
                    if (particle.posY + currentHeight < 0) {
                        resetParticle(particle, width, height);
                    }
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
        animator.setTimeListener(null);
        animator.removeAllListeners();
        animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int height = getHeight();
        for (Particle particle : particles) {
            float scaledSize = particle.scale * particleSize;
            // This skips particles wholly above or below the view, including those still waiting
            // below the bottom after a reset.
            if (particle.posY + scaledSize < 0 ||
                    particle.posY - scaledSize > height) {
                continue;
            }

            // Save and restore keep this particle's translation from carrying over to the next
            // one.
            int saveCount = canvas.save();
            canvas.translate(particle.posX, particle.posY);
            int intrinsicSize = Math.round(scaledSize);
            particleDrawable.setBounds(-intrinsicSize, -intrinsicSize, intrinsicSize, intrinsicSize);
            particleDrawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        setLog("width : " + width);
        setLog("height : " + height);
        for (int i = 0; i < particles.length; i++) {
            Particle particle = new Particle();
            resetParticle(particle, width, height);
            particles[i] = particle;
        }
    }

    private void setLog(String log) {
    }

    // Puts the particle below the bottom edge with a random position, scale and rising speed.
    public final void resetParticle(Particle particle, int width, int height) {
        // Scale falls in 0.5 to 0.7. For example, scale 0.6, a draw of 0.5 and maxDistance 600
        // give proportion 0.3 + 0.5 = 0.8 and speed 600 × 0.8 × 0.6 = 288 px/s, so larger
        // particles rise faster.
        particle.scale = 0.5f + random.nextFloat() * 0.2f;
        particle.posX = random.nextFloat() * width;
        particle.posY = height + particleSize * particle.scale;
        // This adds up to half the height of extra depth, so particles enter at staggered times.
        particle.posY += (random.nextFloat() * height / 2f);
        float speedScale = particle.scale * 0.5f;
        float speedProportion = speedScale + random.nextFloat() * 1f;
        particle.speed = maxDistance * speedProportion * particle.scale;
    }

    public static final class Particle {
        public float posX;
        public float posY;
        public float scale;
        public float speed;
    }
}
