/*
 * ListFactory whose create call returns a new, empty ArrayList every time.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory implements ListFactory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
