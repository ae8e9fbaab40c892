/*
 * Declares one factory method that builds a value converter from a deserialization context and
 * extras.
 */
package unnamed;

public interface BidFactory {
   ValueConverter create(DeserializationContext context, CreationExtras2 extras);
}
