/*
 * Template that only holds the CurrencyValue it was given; the constructor does no null check.
 */
package unnamed;

public final class CurrencyTemplate extends TemplateBase {
    public final CurrencyValue delegate;

    public CurrencyTemplate(CurrencyValue value) {
        this.delegate = value;
    }
}
