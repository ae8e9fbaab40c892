/*
 * Runnable that runs one of two static ComputableLiveData helpers on the held instance, with the
 * helper chosen by kind at construction.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunner implements Runnable {
    public final ComputableLiveData data;
    public final int kind;

    public ComputableLiveDataRunner(ComputableLiveData computableLiveData, int i) {
        super();
        this.kind = i;
        this.data = computableLiveData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ComputableLiveData.a(this.data);
                return;
            }
            // Every kind other than 0 runs b, not only kind 1.
            default: {
                ComputableLiveData.b(this.data);
            }
        }
    }
}
