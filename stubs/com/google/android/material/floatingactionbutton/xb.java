// Stand-in for material's FloatingActionButtonImpl under its obfuscated name xb (the name is in no served artifact;
// material 1.4.0's class is package-private, with other member names). Material's button keeps its own impl: this one
// only holds what the fab package's animator and pre-draw listeners use: the button, the image scale and the last
// rotation seen.
package com.google.android.material.floatingactionbutton;

import android.graphics.Matrix;

public abstract class xb {
    /** The button the impl drives. */
    public final FloatingActionButton while_;
    /** The scale of the button's image. */
    public float catch_ = 1f;
    /** The rotation seen at the last pre-draw pass. */
    public float break_;

    protected xb(FloatingActionButton button) {
        this.while_ = button;
    }

    /** Runs when the button's rotation has changed. */
    public abstract void final_();

    /** Sets matrix to scale the image by scale about the button's centre. */
    public void do__2(float scale, Matrix matrix) {
        matrix.setScale(scale, scale, while_.getWidth() / 2f, while_.getHeight() / 2f);
    }
}
