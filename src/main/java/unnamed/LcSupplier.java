/*
 * Kotlin zero-argument function that, on each invoke, calls one static Lc helper on the stored
 * source; ch values 0-3 each pick a fixed helper, and any other value goes to Lc.d.
 */
package unnamed;

import com.inmobi.media.Lc;

import kotlin.jvm.functions.Function0;

public final class LcSupplier implements Function0 {
	public final Lc source;
    public final int ch;


    public LcSupplier(Lc source, int n) {
    	this.ch = n;
        this.source = source;
    }


    @Override
    public final Object invoke() {
    	switch (ch) {
        case 0: {
        	return Lc.c(source);
        }
        case 1: {
        	return Lc.e(source);
        }
        case 2: {
        	return Lc.b(source);
        }
        case 3: {
        	return Lc.a(source);
        }
        default: {
        	return Lc.d(source);
        }
    	}
    }
}
