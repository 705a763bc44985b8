/*
 * Computes where a box of one size sits inside a larger space, using the stored horizontal bias
 * and a vertical bias fixed at -1. Sizes and the returned offset are each two ints packed into one
 * long: width or x in the high 32 bits, height or y in the low 32.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements PackedAlignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float f) {
        this.horizontalBias = f;
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        int i = (int) (j >> 32);
        int i2 = (int) (j2 >> 32);
        int i3 = i2 - i;
        int i4 = (int) (j & 4294967295L);
        int i5 = (int) (j2 & 4294967295L);
        // Free space on each axis is space minus size, repacked the same way. It goes negative
        // when the box is larger than the space.
        long j3 = ((i5 - i4) & 4294967295L) | ((long) i3 << 32);
        int i6 = (int) (j3 >> 32);
        // Half the free width is scaled by 1 + bias: with 80 free, bias -1 gives 0, bias 0 gives
        // 40 and bias 0.5 gives 60. layoutDirection is never read, so right-to-left layouts get
        // the same x.
        int round = Math.round((1.0f + this.horizontalBias) * (i6 / 2.0f));
        // the vertical bias is fixed at -1, so the vertical factor (1 + bias) is 0
        return (Math.round((((int) (j3 & 4294967295L)) / 2.0f) * 0.0f) & 4294967295L) | ((long) round << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode below.
        if (Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
