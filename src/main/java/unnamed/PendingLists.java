/*
 * Pairs two separate lists, both empty at creation, that callers fill and read directly.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingLists
{
	public final ArrayList primaryList = new ArrayList();
	public final ArrayList secondaryList = new ArrayList();
}
