package unnamed;

import java.net.Proxy;

// Maps Proxy.Type ordinals to the case labels of a switch over the proxy type
public abstract class ProxyTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only DIRECT and HTTP are mapped. Other proxy types stay 0 and fall to the switch
        // default.
        int[] is = new int[Proxy.Type.values().length];
        try {
            is[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
