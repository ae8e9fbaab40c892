/*
 * Dependency-injection class factory that selects one of three static creator functions on the
 * rich-media module interface by factoryType. Each function is called with the stored module and
 * the DiConstructor passed to get.
 */
package unnamed;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class ModuleClassFactory implements ClassFactory {
    public final int factoryType;

    public final RichMediaLightModuleInterface module;

    public ModuleClassFactory(RichMediaLightModuleInterface module, int factoryType) {
        this.factoryType = factoryType;
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        int i = factoryType;
        RichMediaLightModuleInterface module2 = this.module;
        // The switch maps 0 to d and 1 to s.
        switch (i) {
            case 0: 
                return RichMediaLightModuleInterface.d(module2, constructor);
            case 1: 
                return RichMediaLightModuleInterface.s(module2, constructor);
            // Any other factoryType, including negatives, falls through to r, so an out-of-range
            // type never fails here.
            default: 
                return RichMediaLightModuleInterface.r(module2, constructor);
        }
    }
}
