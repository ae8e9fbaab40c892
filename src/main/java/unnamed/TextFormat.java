/*
 * Enumerates text formats, with TXT as its only constant.
 */
package unnamed;

public enum TextFormat
{
    TXT;
}
