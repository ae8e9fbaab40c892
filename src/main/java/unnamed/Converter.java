package unnamed;

/**
 * Converts a {@link SourceValue} to a {@link ConvertedValue}.
 */
public interface Converter {
    /**
     * Converts the value.
     *
     * @param value The source value.
     * @return The converted value.
     */
    ConvertedValue convert2(SourceValue value);
}
