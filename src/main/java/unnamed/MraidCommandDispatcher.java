/*
 * Routes an MRAID command to one of eight static methods on MraidJsMethods, chosen by an index
 * fixed at construction. It passes along the bound MraidJsMethods instance, the parameter map and
 * the flag unchanged. Each instance always calls the same method.
 */
package unnamed;

import com.smaato.sdk.richmedia.mraid.bridge.MraidCommandHandler;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;

import java.util.Map;

public final class MraidCommandDispatcher implements MraidCommandHandler {
    public final int commandIndex;
    public final MraidJsMethods jsMethods;

    public MraidCommandDispatcher(MraidJsMethods mraidJsMethods, int i) {
        this.commandIndex = i;
        this.jsMethods = mraidJsMethods;
    }

    @Override // com.smaato.sdk.richmedia.mraid.bridge.MraidCommandHandler
    public final void handle(Map map, boolean z) {
        // The index is read once per call. Indexes 0 to 6 each have their own method, and any
        // other value, for example 7 or -1, falls through to the default branch.
        int i = this.commandIndex;
        final MraidJsMethods mraidJsMethods = this.jsMethods;
        switch (i) {
            case 0:
                MraidJsMethods.i(mraidJsMethods, map, z);
                return;
            case 1:
                MraidJsMethods.j(mraidJsMethods, map, z);
                return;
            case 2:
                MraidJsMethods.a(mraidJsMethods, map, z);
                return;
            case 3:
                MraidJsMethods.d(mraidJsMethods, map, z);
                return;
            case 4:
                MraidJsMethods.c(mraidJsMethods, map, z);
                return;
            case 5:
                MraidJsMethods.m(mraidJsMethods, map, z);
                return;
            case 6:
                MraidJsMethods.h(mraidJsMethods, map, z);
                return;
            default:
                MraidJsMethods.g(mraidJsMethods, map, z);
                return;
        }
    }
}
