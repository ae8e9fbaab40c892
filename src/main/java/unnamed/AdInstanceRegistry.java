/*
 * Keeps a pool of ad instances and binds them to network ad units, handing each request the first
 * free instance of the wanted format. The pool list is guarded by listLock and the
 * unit-to-instance map by mapLock. assign holds listLock and then takes mapLock, both directly and
 * through isAssigned, so any new code that needs both locks must take them in that order. Each
 * bind and each release posts an AdBindingEvent through Dispatcher to the shared handler: kind 0
 * for a bind, kind 1 for a release.
 */
package unnamed;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class AdInstanceRegistry {

    public final Logger4 handler;
    public final ArrayList instances;
    public final Object listLock;
    /**
     * Keys are weak, so a unit that is garbage-collected drops out of the map without release
     * posting any event.
     */
    public final WeakHashMap unitMap;
    public final Object mapLock;

    public AdInstanceRegistry(String s) {
        handler = new Logger4(StringUtil.concat(s, "AdManager"));
        instances = new ArrayList();
        listLock = new Object();
        unitMap = new WeakHashMap();
        mapLock = new Object();
    }

    public final int countPooled(AdsFormat format1)
    {
        synchronized (listLock)
        {
            int i = 0;
            java.util.Iterator iterator1 = instances.iterator();
            do
            {
                if(!iterator1.hasNext())
                    break;
                AdInstance ad = (AdInstance)iterator1.next();
                // Formats are compared by identity, so only the same AdsFormat constant is
                // counted.
                if(ad.format == format1)
                    i++;
            } while(true);
            return i;
        }
    }

    public final AdInstance getByUnit(NetworkAdUnit adunit)
    {
        synchronized (mapLock)
        {
            return (AdInstance)unitMap.get(adunit);
        }
    }

    public final int countAssigned(AdsFormat format1)
    {
        synchronized (mapLock)
        {
            int i = 0;
            java.util.Iterator iterator1 = unitMap.values().iterator();
            do
            {
                if(!iterator1.hasNext())
                    break;
                AdInstance ad = (AdInstance)iterator1.next();
                if(ad.format == format1)
                    i++;
            } while(true);
            return i;
        }
    }

    public final boolean isAssigned(AdInstance ad)
    {
        synchronized (mapLock)
        {
            return unitMap.containsValue(ad);
        }
    }

    public final AdInstance assign(NetworkAdUnit adunit, AdsFormat format1)
    {
        synchronized(listLock)
        {
            Iterator iterator1 = instances.iterator();
            AdInstance ad;
            do
            {
                if(!iterator1.hasNext())
                {
                    ad = null;
                    break;
                }
                ad = (AdInstance)iterator1.next();
                // The first pooled instance of the format that no unit holds yet is taken. Bound
                // instances are skipped, and all assigns run under listLock, so assign never hands
                // one instance to two units at once.
                if(ad.format == format1 && !isAssigned(ad))
                    break;
            } while(true);
            if(ad != null)
            {
                AdBindingEvent event;
                synchronized(mapLock)
                {

                    event = new AdBindingEvent(this, adunit, ad, 0);
                    Dispatcher.post(handler, event);
                    // If this unit already had an instance, the old binding is replaced without a
                    // kind-1 event.
                    unitMap.put(adunit, ad);
                }
                return ad;
            }
            // No free instance of that format exists, so nothing is bound and no event is posted.
            return null;
        }
    }

    public final void releaseAll(AdInstance ad)
    {
        synchronized(mapLock)
        {
	    // Keys are collected first and released afterwards, because release removes entries from
	    // unitMap and doing that inside the entry loop would break the iteration. mapLock is
	    // re-entrant, so the nested release calls can take it again.
	    java.util.ArrayList toRemove = new java.util.ArrayList();
            for(Iterator iterator1 = unitMap.entrySet().iterator(); iterator1.hasNext();)
            {
                java.util.Map.Entry entry = (java.util.Map.Entry)iterator1.next();
                if(((AdInstance)entry.getValue()).equals(ad))
                    toRemove.add((NetworkAdUnit)entry.getKey());
            }

	    for(java.util.Iterator iterator2 = toRemove.iterator(); iterator2.hasNext();){
		NetworkAdUnit unit = (NetworkAdUnit)iterator2.next();
		release(unit);
	    }
        }
    }

    public final void release(NetworkAdUnit adunit)
    {
        synchronized(mapLock)
        {
            AdInstance ad = (AdInstance)unitMap.remove(adunit);
            // Releasing a unit that has no binding changes nothing and posts no event.
            if(ad != null)
            {
                AdBindingEvent event = new AdBindingEvent(this, adunit, ad, 1);
                Dispatcher.post(handler, event);
            }
        }
    }
}
