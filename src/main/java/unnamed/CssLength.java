/*
 * Holds a number and a unit code and turns it into a drawing length. Percent lengths are measured
 * against the current box from the context's RenderState; if that box is null, the fallback box is
 * used instead. Depending on the method, the base is the box's height, its normalized diagonal, or
 * a size the caller passes in. Other units go through resolve, which reads the paint's text size
 * for font-relative units and uses 96 per inch for absolute ones.
 */
package unnamed;

public final class CssLength implements Cloneable {
    public final float value;
    // 1 = px, 2 = em, 3 = ex, 4 = in, 5 = cm, 6 = mm, 7 = pt, 8 = pc, 9 = percent
    public final int unit;

    /**
     * Uses unit code 1, which is px in the unit table above.
     */
    public CssLength(float value) {
        this.value = value;
        this.unit = 1;
    }

    public CssLength(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * For percent, the base is the normalized diagonal sqrt(w*w + h*h) / sqrt(2). For a square box
     * this equals the width, so the square root is skipped there. All other units go to resolve.
     */
    public final float toPercentOfDiagonal(RenderContext context) {
        if (this.unit == 9) {
            Box box = ((RenderState) context.state).box;
            if (box == null) {
                box = ((RenderState) context.state).fallbackBox;
            }
            float amount = this.value;
            // If there is neither a box nor a fallback box, the percentage number is returned
            // unscaled, so 50 percent yields 50.
            if (box == null) {
                return amount;
            }
            float width = box.width;
            float height = box.height;
            // Worked example: a 300 by 400 box gives 500 / 1.4142 = 353.55, so 50 percent yields
            // about 176.78.
            return amount * (width != height ? (float) (Math.sqrt((height * height) + (width * width)) / 1.414213562373095d) : width) / 100.0f;
        }
        return resolve(context);
    }

    public final float toPercentOf(RenderContext context, float size) {
        if (this.unit == 9) {
            // No box is looked up here: 25 percent of a size of 200 gives 50.
            return this.value * size / 100.0f;
        }
        return resolve(context);
    }

    public final float toPercentOfHeight(RenderContext context) {
        if (this.unit != 9) {
            return resolve(context);
        }
        // Uses the same box-then-fallback lookup as the diagonal case. Worked example: 10 percent
        // of a box 250 high gives 25.
        Box box = ((RenderState) context.state).box;
        if (box == null) {
            box = ((RenderState) context.state).fallbackBox;
        }
        float amount = this.value;
        return box == null ? amount : amount * box.height / 100.0f;
    }

    /**
     * Branches on JsonUtils.ordinalOf(unit), not on the raw unit code. The text-size and percent
     * branches cast context.state to RenderState, so the state must be one.
     */
    public final float resolve(RenderContext context) {
        float amount = this.value;
        switch (JsonUtils.ordinalOf(this.unit)) {
            case 1:
                return amount * ((RenderState) context.state).paint.getTextSize();
            case 2:
                // Takes each unit as half the text size: 3 with a text size of 16 gives 24.
                return ((RenderState) context.state).paint.getTextSize() / 2.0f * amount;
            case 3:
                // getClass only forces a NullPointerException on a null context; the result of
                // this branch does not depend on the context.
                context.getClass();
                return amount * 96.0f;
            case 4:
                context.getClass();
                // Divides by 2.54 per inch, so a value of 2.54 becomes 96.
                return (96.0f * amount) / 2.54f;
            case 5:
                context.getClass();
                return (96.0f * amount) / 25.4f;
            case 6:
                context.getClass();
                return (96.0f * amount) / 72.0f;
            case 7:
                context.getClass();
                return (96.0f * amount) / 6.0f;
            case 8:
                // This percent branch scales by the box width only. With no box at all, the value
                // is returned unscaled.
                Box box = ((RenderState) context.state).box;
                if (box == null) {
                    box = ((RenderState) context.state).fallbackBox;
                }
                return box == null ? amount : (amount * box.width) / 100.0f;
            default:
                return amount;
        }
    }

    // Absolute units convert at 96 pixels per inch; relative units are returned unchanged.
    public final float toPixels() {
        // Unlike resolve, this needs no context, so ordinal 0, the ordinals above 7 and the
        // font-relative and percent ordinals all fall through unchanged. Worked example: the
        // branch that divides by 72 turns 12 into 16.
        float amount = this.value;
        int ordinal = JsonUtils.ordinalOf(this.unit);
        if (ordinal != 0) {
            if (ordinal == 3) {
                return amount * 96.0f;
            }
            if (ordinal == 4) {
                return (amount * 96.0f) / 2.54f;
            }
            if (ordinal == 5) {
                return (amount * 96.0f) / 25.4f;
            }
            if (ordinal == 6) {
                return (amount * 96.0f) / 72.0f;
            }
            if (ordinal != 7) {
                return amount;
            }
            return (amount * 96.0f) / 6.0f;
        }
        return amount;
    }

    public final boolean isNegative() {
        // Negative zero and NaN both give false.
        return this.value < 0.0f;
    }

    public final boolean isZero() {
        // Uses an exact float comparison: -0.0f counts as zero, NaN does not.
        return this.value == 0.0f;
    }

    @Override
    public final String toString() {
        // The value and suffix are joined with no space, so 12.0 with unit 7 prints 12.0pt. Unit 9
        // prints the word percent, and an unknown code prints the suffix null.
        StringBuilder builder = new StringBuilder().append(String.valueOf(this.value));
        String suffix;
        switch (this.unit) {
            case 1:
                suffix = "px";
                break;
            case 2:
                suffix = "em";
                break;
            case 3:
                suffix = "ex";
                break;
            case 4:
                suffix = "in";
                break;
            case 5:
                suffix = "cm";
                break;
            case 6:
                suffix = "mm";
                break;
            case 7:
                suffix = "pt";
                break;
            case 8:
                suffix = "pc";
                break;
            case 9:
                suffix = "percent";
                break;
            default:
                suffix = "null";
                break;
        }
        builder.append(suffix);
        return builder.toString();
    }
}
