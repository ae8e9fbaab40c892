/*
 * Value object pairing an ErrorCountMode with a list of error ids; equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class DownloadPostErrorItems {
    public final ErrorCountMode messageErrorType;
    public final ArrayList errorIds;

    public DownloadPostErrorItems(ErrorCountMode messageErrorType,ArrayList errorIds)
    {
        this.messageErrorType = messageErrorType;
        this.errorIds = errorIds;
    }

    public boolean equals(Object o)
    {
        if(this == o)return true;
        if(!(o instanceof DownloadPostErrorItems))return false;
        DownloadPostErrorItems other = (DownloadPostErrorItems)o;
        // The mode is compared by identity and the lists element by element, so both fields must
        // be non-null here and in hashCode.
        return messageErrorType == other.messageErrorType && errorIds.equals(other.errorIds);
    }

    public int hashCode()
    {
        int result = messageErrorType.hashCode();
        result = result * 31 + errorIds.hashCode();
        return result;
    }

    public String toString()
    {
        return "DownloadPostErrorItems(messageErrorType=" + messageErrorType + ", errorIds=" + errorIds + ")";
    }
}
