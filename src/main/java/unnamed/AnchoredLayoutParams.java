/*
 * RelativeLayout parameters that keep the width and height given at construction and can anchor a
 * view to a sibling found by id. addRelativeRule searches a list of providers for one whose config
 * id equals the string read from the reader. If found, it adds a rule pointing at that provider's
 * view; otherwise it adds a plain fallback rule.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

public final class AnchoredLayoutParams extends RelativeLayout.LayoutParams {
    public final int originalHeight;
    public final int originalWidth;

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
        originalWidth = width;
        originalHeight = height;
    }

    public float widthWeight = 1; 
    public float heightWeight = 1;

    /**
     * The anchor rule is targetRule when adSize.position equals adWidth, and invertTargetRule
     * otherwise. For example, position 1 with adWidth 1 gives targetRule. A null adSize adds no
     * rule at all. An empty id string, or no matching provider, adds baseRule with no anchor.
     */
    public final void addRelativeRule(BitStringReader adSize, int adWidth, int targetRule, int invertTargetRule, int baseRule, List<AdSession3> viewProviders) {
        if (adSize == null) {
            return;
        }

        final String adSizeString = adSize.bits;
        if (!TextUtils.isEmpty(adSizeString)) {
            View targetView = null;
            // The first provider whose config id matches wins. If its getView returns null, the
            // loop still stops and baseRule is used.
            for (AdSession3 t : viewProviders) {
                if (t.config.id.equals(adSizeString)) {
                    targetView = t.getView();
                    break;
                }
            }
            if (targetView != null) {
                final int rule = adSize.position == adWidth
                        ? targetRule
                        : invertTargetRule;
                addRule(rule, targetView.getId());
                return;
            }
        }
        addRule(baseRule);
    }
}
