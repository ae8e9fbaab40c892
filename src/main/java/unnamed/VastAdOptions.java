/*
 * Names three VAST ad options and holds a settable ad URL; the size is handed on to AdOptionsBase.
 */
package unnamed;

public final class VastAdOptions extends AdOptionsBase {

    public static final String[] OPTION_NAMES = {
            "followAdditionalWrappers",
            "allowMultipleAds",
            "fallbackOnNoAd"
    };

    public String adUrl;

    @Override
    public final String[] getOptionNames() {
        // Returns the shared static array itself, not a copy.
        return OPTION_NAMES;
    }

    public VastAdOptions(int size) {
        super(size);
    }
}
