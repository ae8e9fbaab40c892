/*
 * Abstract count holder; increment adds one by reading getCount and writing the sum back through
 * setCount.
 */
package unnamed;

public abstract class MutableCounter{
    public abstract int getCount();
    public abstract void setCount(int newValue);
    public static void increment(MutableCounter counter){
        counter.setCount(counter.getCount() + 1);
    }
    public abstract Object getValue();
}
