/*
 * Serves as a dependency-injection factory. The constructor that is used fixes kind, and kind
 * decides what get builds: the KPI database helper from a Context, or the log layer from a
 * LogLevel. In both cases the flag and the DiConstructor are passed through.
 */
package unnamed;

import android.content.Context;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.kpi.DiKpiDBHelper;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.LogLevel;

public final class DiFactory implements ClassFactory {
    public final Object argument;
    public final boolean enabled;
    public final int kind;

    public DiFactory(Context context, boolean simulatable) {
        this.kind = 0;
        this.argument = context;
        this.enabled = simulatable;
    }

    public final Object get(DiConstructor constructor) {
        // Any kind other than 0 takes the LogLevel branch, so argument must hold the type that the
        // matching constructor stored.
        switch(this.kind)
        {
            case 0:
                return DiKpiDBHelper.a((Context)this.argument, this.enabled, constructor);
            default:
                return DiLogLayer.b(this.enabled, (LogLevel)this.argument, constructor);
        }
    }

    public DiFactory(boolean simulatable, LogLevel logLevel) {
        this.kind = 1;
        this.enabled = simulatable;
        this.argument = logLevel;
    }
}
