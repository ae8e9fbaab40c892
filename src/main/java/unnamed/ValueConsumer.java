/*
 * Callback interface that receives ValueEvent instances.
 */
package unnamed;

public interface ValueConsumer
{

    public abstract void accept(ValueEvent to);
}
