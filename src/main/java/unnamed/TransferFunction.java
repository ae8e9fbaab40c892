/*
 * DoubleFunction that applies one of four Rgb static helpers to the input with the stored
 * TransferParameters: curve 0 uses Rgb.g, 1 uses Rgb.e, 2 uses Rgb.d and any other value uses
 * Rgb.i.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    /**
     * Set once at construction, so each instance always evaluates the same helper.
     */
    public final int curve;
    public final TransferParameters parameters;

    public TransferFunction(final TransferParameters parameters, final int curve) {
        this.curve = curve;
        this.parameters = parameters;
    }

    @Override
    public final double invoke(final double x) {
        switch (this.curve) {
            case 0 -> {
                return Rgb.g(this.parameters, x);
            }
            case 1 -> {
                return Rgb.e(this.parameters, x);
            } case 2 -> {
                return Rgb.d(this.parameters, x);
            }
            default -> {
                return Rgb.i(this.parameters, x);
            }
        }
    }
}
