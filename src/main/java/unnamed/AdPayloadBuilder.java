/*
 * Builds an AdPayload from the markup, text and extension fields, but only when both markup and
 * extension are set.
 */
package unnamed;

public final class AdPayloadBuilder extends BasePayloadBuilder {
    public String adm;
    public AdExtension ext;
    public String text;

    @Override
    public final AdPayload build() {
        String str = "";
        if (this.adm == null) {
            str = str + " adm";
        }
        if (this.ext == null) {
            str = str + " ext";
        }
        if (!str.isEmpty()) {
            // With neither set the message reads "Missing required properties: adm ext"; the null
            // return is reached only if the failure call returns.
            Assertions.fail("Missing required properties:".concat(str));
            return null;
        }
        AdPayload payload = new AdPayload(this.adm, this.text, this.ext);
        return payload;
    }

}
