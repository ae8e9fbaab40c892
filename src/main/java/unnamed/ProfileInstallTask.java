/*
 * Deferred delivery of one profile-installer report. run passes the stored code and data to the
 * callback as a result when type is 0, and as a diagnostic otherwise.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallTask implements Runnable {
    public final int type;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    public final Object data;

    /**
     * Argument order differs from field meaning: the first int is the reported code and the last
     * int selects result or diagnostic delivery.
     */
    public ProfileInstallTask(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int i, Object obj, int i2) {
        this.type = i2;
        this.callback = diagnosticsCallback;
        this.code = i;
        this.data = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.data;
        int i2 = this.code;
        ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.callback;
        switch (i) {
            case 0:
                ProfileInstaller.notifyResult(diagnosticsCallback, i2, obj);
                break;
            default:
                ProfileInstaller.notifyDiagnostic(diagnosticsCallback, i2, obj);
                break;
        }
    }
}
