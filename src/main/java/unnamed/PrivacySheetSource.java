package unnamed;

import io.bidmachine.LabelData;
import io.bidmachine.PrivacySheetData;

/**
 * Provides the privacy sheet, label and related display data of an ad.
 *
 * @see PrivacySheetSource#getPrivacySheet()
 * @see PrivacySheetSource#getLabel()
 */
public interface PrivacySheetSource extends AdDataSource {

    /**
     * @return the {@link PrivacySheetData} to show to the user
     */
    PrivacySheetData getPrivacySheet();

    /**
     * @return the {@link LabelData} to show to the user
     */
    LabelData getLabel();

    /**
     * @return a description
     */
    String getDescription();

    /**
     * @return an icon
     */
    AdIcon getIcon();

    /**
     * @return a title
     */
    String getTitle();
}
