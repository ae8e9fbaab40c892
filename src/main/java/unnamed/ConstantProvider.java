/*
 * Supplies fixed values chosen by mode. Both numeric getters return zero in every mode.
 * createValue builds a ValueHolder of 0 for mode 0 and a ValueHolder of 1 for any other mode.
 */
package unnamed;

public final class ConstantProvider implements HttpClient2 {
    public final int mode;

    public ConstantProvider(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Long getLong() {
        switch (mode) {
            case 0:
            default:
                return new Long(0L);
        }
    }

    @Override
    public final Integer getInteger() {
        switch (mode) {
            case 0:
            default:
                return new Integer(0);
        }
    }

    @Override
    public final Object createValue() {
        switch (mode) {
            case 0:
                return new ValueHolder(0);
            default:
                return new ValueHolder(1);
        }
    }
}
