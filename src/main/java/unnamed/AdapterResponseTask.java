/*
 * Defers one call on the mediation class h until the task runs. The adapter, response parameters
 * and activity are stored when the task is built and passed unchanged to whichever static method
 * of h the kind selects.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseTask implements Runnable {

    /**
     * Selects the call: 0 runs q, 1 runs l, 2 runs b, and any other value, negatives included,
     * runs m.
     */
    public final int kind;

    public final com.applovin.impl.mediation.h adapter;

    public final MaxAdapterResponseParameters parameters;

    public final Activity activity;

    public AdapterResponseTask(com.applovin.impl.mediation.h adapter, MaxAdapterResponseParameters parameters,
            Activity activity, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Activity activity = this.activity;
        MaxAdapterResponseParameters parameters = this.parameters;
        com.applovin.impl.mediation.h adapter = this.adapter;
        // Each branch returns straight after its call, so exactly one of the four methods runs per
        // run().
        switch (i) {
            case 0:
                com.applovin.impl.mediation.h.q(adapter, parameters, activity);
                return;
            case 1:
                com.applovin.impl.mediation.h.l(adapter, parameters, activity);
                return;
            case 2:
                com.applovin.impl.mediation.h.b(adapter, parameters, activity);
                return;
            default:
                com.applovin.impl.mediation.h.m(adapter, parameters, activity);
                return;
        }
    }
}
