/*
 * Receiving side of the callback channel. asInterface turns a binder into a usable ExtraCallback:
 * the local object itself when the binder lives in this process, otherwise a proxy that forwards
 * calls through the binder. onTransact unpacks incoming parcels and calls the abstract
 * onExtraCallback, which subclasses implement.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Локальная реализация интерфейса обратных вызовов {@link ExtraCallback} на основе {@link Binder}
 **/
public abstract class ExtraCallbackStub extends Binder implements ExtraCallback {

    /**
     * Идентификатор транзакции для обработки дополнительных коллбеков
     **/
    static final int TRANSACTION_onExtraCallback = (IBinder.FIRST_CALL_TRANSACTION + 1);

    /**
     * Преобразование объекта {@link IBinder} в объект интерфейса {@link ExtraCallback}
     *
     * @param obj Интерфейс {@link IBinder}
     * @return {@link ExtraCallback}
     **/
    public static ExtraCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // A local interface registered under the same descriptor means caller and stub share a
        // process, so the object is used directly without parceling.
        IInterface iin = obj.queryLocalInterface(ExtraCallback.DESCRIPTOR);
        if ((iin != null) && (iin instanceof ExtraCallback)) {
            return (ExtraCallback) iin;
        }
        // The proxy is built without arguments, and remote must be set before any call goes
        // through it.
        ExtraCallbackProxy proxy = new ExtraCallbackProxy();
        proxy.remote = obj;
        return proxy;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ExtraCallback.DESCRIPTOR;
        // Only application call codes must carry the interface token; system codes such as
        // INTERFACE_TRANSACTION arrive without one.
        if ((code >= IBinder.FIRST_CALL_TRANSACTION) && (code <= IBinder.LAST_CALL_TRANSACTION)) {
            data.enforceInterface(descriptor);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code == TRANSACTION_onExtraCallback) {
            // Reads in the order the sender writes: the string, then an int flag where 0 means a
            // null Bundle and any other value means a Bundle follows.
            onExtraCallback(
                    data.readString(),
                    (0 != data.readInt()) ? (Bundle.CREATOR.createFromParcel(data)) : (null)
            );
            reply.writeNoException();
            return true;
        }
        // Any other code goes to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
