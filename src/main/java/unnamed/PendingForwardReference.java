/*
 * Holds a value whose construction waits on an unresolved Jackson forward reference, with a map of
 * the properties that refer to it kept in insertion order.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.UnresolvedForwardReference;

import java.util.LinkedHashMap;

public final class PendingForwardReference extends ForwardReferenceBase
{
    public final Object pendingValue;
    public final LinkedHashMap referringProperties = new LinkedHashMap();

	public PendingForwardReference(BridgeHost brCtxt, UnresolvedForwardReference reference, Class contextType, Object pendingValue)
	{
		super(reference, contextType);
        this.pendingValue = pendingValue;
	}
}
