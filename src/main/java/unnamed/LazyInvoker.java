/*
 * Puts off a single call until invoke runs. The constructor stores a kind and three objects, and
 * invoke uses the kind to pick one of ten targets, casting the stored objects to that target's
 * parameter types. Each call's return value becomes the result, except kind 5, which does its work
 * here and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt;
import androidx.compose.runtime.internal.AwaiterQueue;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import androidx.room.BaseRoomConnectionManager;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.inmobi.media.Eg;
import com.inmobi.media.Fl;
import com.inmobi.media.M0;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

import ru.melronia.threads.downloader.screens.view.video.VideoPlayer;

public final class LazyInvoker implements Function0 {
    public final int kind;
    /**
     * What first, second and third hold depends on kind, and the casts in invoke are the only
     * check.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public LazyInvoker(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Kinds 0 to 8 have their own cases, and any other value goes to the default. A stored
        // object whose type does not match its kind fails with ClassCastException only when invoke
        // runs.
        switch (i) {
            case 0:
                return AwaiterQueue.a((AwaiterQueue.Awaiter) obj3, (AwaiterQueue) obj2, (ProgressCounter) obj);
            case 1:
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) obj3, (BaseRoomConnectionManager.DriverWrapper) obj2, (String) obj);
            case 2:
                return DropUnlessLifecycleKt.a((LifecycleOwner) obj3, (Lifecycle.State) obj2, (Function0) obj);
            case 3:
                // Kinds 3 and 4 call different overloads of Fl.a, chosen by whether the third
                // object is an ArrayList or a ProgressCounter.
                return Fl.a((XmlPullParser) obj3, (Fl) obj2, (ArrayList) obj);
            case 4:
                return Fl.a((XmlPullParser) obj3, (Fl) obj2, (ProgressCounter) obj);
            case 5:
                PlayerHolder playerHolder = (PlayerHolder) obj3;
                PostFragment postFragment = (PostFragment) obj2;
                LazyBinding lazyBinding = (LazyBinding) obj;
                ((VideoPlayer) playerHolder.player).stop();
                postFragment.invoke(lazyBinding);
                return Unit.INSTANCE;
            case 6:
                return OperationKt.a((GapAnchor) obj3, (SlotWriter) obj2, (OperationErrorContext) obj);
            case 7:
                return WorkProgressUpdater.a((WorkProgressUpdater) obj3, (UUID) obj2, (Data) obj);
            case 8:
                // Here the argument order differs from the other cases: third goes first, then
                // first, then second.
                return WorkerUpdater.a((WorkRequest) obj, (WorkManagerImpl) obj3, (String) obj2);
            default:
                return com.inmobi.media.e.a((Function0) obj3, (M0) obj2, (Eg) obj);
        }
    }
}
