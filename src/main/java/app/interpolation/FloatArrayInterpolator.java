/*
 * Maps an input through evenly spaced sample values, interpolating linearly between neighbors.
 * Inputs at or beyond an end return exactly 0 or 1, not the end values.
 */
package app.interpolation;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float mStep;
    public final float[] mValues;

    public FloatArrayInterpolator(float[] fArr) {
        this.mValues = fArr;
        this.mStep = 1.0f / (fArr.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        int position = (int) ((this.mValues.length - 1) * f);
        // Keeps position+1 in range if rounding lands on the last index.
        position = Math.min(position, this.mValues.length - 2);
        // With 5 values the step is 0.25. An input of 0.6 gives position 2 and a local fraction of
        // (0.6 − 0.5) / 0.25 = 0.4, so the result is v2 + 0.4 × (v3 − v2).
        f = (f - position * this.mStep) / this.mStep;
        float start = this.mValues[position];
        return (this.mValues[position + 1] - start) * f + start;
    }
}
