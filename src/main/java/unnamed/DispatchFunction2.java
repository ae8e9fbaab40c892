/*
 * Single Function1 class whose functionId picks which one of many unrelated one-argument
 * operations invoke runs. Most cases only cast the argument and forward it to a static helper in
 * Room, WorkManager or third-party ad SDK classes. A few do the work inline: rendering a Kotlin
 * type projection, formatting a key=value pair, or filling tag objects. The id is fixed at
 * construction, so an instance always runs the same case, and the argument must match that case's
 * cast or invoke throws ClassCastException. Cases that only change their argument return Unit.
 */
package unnamed;

import android.view.inputmethod.InputMethodSubtype;

import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.inmobi.media.I2;
import com.inmobi.media.Vg;
import com.inmobi.media.Wg;
import com.inmobi.media.Wj;
import com.startapp.sdk.internal.q7;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import org.json.JSONObject;

public final class DispatchFunction2 implements Function1 {
    /**
     * Cases 0 to 28 each have their own branch; every other value, negatives included, runs the
     * final Boolean branch.
     */
    public final int functionId;

    public DispatchFunction2(int i) {
        this.functionId = i;
    }

    // Renders type projections
    public DispatchFunction2(RenderableType type) {
        // Fixes the id at 3, the projection-rendering case; the type argument itself is not kept.
        this.functionId = 3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        int i = this.functionId;
        String str = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ApiResponse response = (ApiResponse) p;
                return response.toNetworkError();
            case 1:
                return TransactorKt.a((SQLiteStatement) p);
            case 2:
                return TriggerBasedInvalidationTracker.c((SQLiteStatement) p);
            case 3:
                KTypeProjection projection = (KTypeProjection) p;
                // A null variance marks a star projection, which renders as a bare "*" with no
                // type text.
                if (projection.getVariance() == null) {
                    return "*";
                }
                KType type = projection.getType();
                // Types that implement RenderableType render themselves through render(true). Any
                // other type, including a null one, falls back to String.valueOf, which gives
                // "null" for a missing type.
                RenderableType renderableType = type instanceof RenderableType ? (RenderableType) type : null;
                String valueOf = renderableType != null ? renderableType.render(true) : String.valueOf(projection.getType());
                KVariance variance = projection.getVariance();
                // Example: a projection whose type renders as "String" gives "in String" for IN,
                // "out String" for OUT and plain "String" for INVARIANT.
                switch (variance) {
                    case INVARIANT:
                        str = valueOf;
                        break;
                    case IN:
                        str = "in " + valueOf;
                        break;
                    case OUT:
                        str = "out " + valueOf;
                        break;
                    default:
                        DispatchHelper.throwNoWhenMatched();
                        break;
                }
                return str;
            case 4:
                Pair it = (Pair) p;
                String str2 = (String) it.getFirst();
                Object obj = it.getSecond();
                // Example: the pair ("page", 2) gives "page=2", while ("page", null) gives just
                // "page". The first element must be a String.
                return obj != null ? str2 + '=' + obj : str2;
            case 5:
                TagWriter tags = (TagWriter) p;
                // Builds a PictureTag from the tagged item's name and stores it under PICTURE_KEY;
                // the item must be an ItemInfo, or the cast throws.
                String str3 = ((ItemInfo) tags.item).name;
                PictureTag picture = new PictureTag(str3, null);
                tags.set(MultiTypeAdapter.PICTURE_KEY, picture);
                return unit;
            case 6:
                return Vg.a((Wg) p);
            case 7:
                return Wj.a((I2) p);
            case 8:
                return WorkConstraintsTracker.a((ConstraintController) p);
            case 9:
                return WorkProgressDao_Impl.c((SQLiteConnection) p);
            case 10:
                return WorkSpecDao_Impl.x((SQLiteConnection) p);
            case 11:
                return WorkSpecDao_Impl.c((SQLiteConnection) p);
            case 12:
                return WorkSpecDao_Impl.H((SQLiteConnection) p);
            case 13:
                return WorkSpecDao_Impl.E((SQLiteConnection) p);
            case 14:
                return WorkSpecDao_Impl.a((SQLiteConnection) p);
            case 15:
                return WorkSpecDao_Impl.z((SQLiteConnection) p);
            case 16:
                return WorkSpecDao_Impl.l((SQLiteConnection) p);
            case 17:
                return WorkSpecDao_Impl.B((SQLiteConnection) p);
            case 18:
                return WorkSpecDao_Impl.i((SQLiteConnection) p);
            case 19:
                return WorkSpecDao_Impl.v((SQLiteConnection) p);
            case 20:
                // Points the builder's tags at the owner's tags object, replacing what the builder
                // held; the owner must be a TagOwner.
                TagsBuilder builder = (MutableTagsBuilder) p;
                builder.tags = ((TagOwner) builder.owner).tags;
                return unit;
            case 21:
                return com.inmobi.media.ci.a((com.inmobi.media.ki) p);
            case 22:
                return com.inmobi.media.ci.c((com.inmobi.media.ki) p);
            case 23:
                return com.inmobi.media.ci.a((JSONObject) p);
            case 24:
                return com.inmobi.media.ci.b((com.inmobi.media.ki) p);
            case 25:
                // Unboxing means a null argument throws NullPointerException here before the
                // helper runs.
                return com.inmobi.media.d6.a(((Integer) p).intValue());
            case 26:
                return com.startapp.sdk.internal.ha.a((InputMethodSubtype) p);
            case 27:
                return com.startapp.sdk.internal.ha.b((InputMethodSubtype) p);
            case 28:
                return com.startapp.sdk.internal.ha.a((String) p);
            default:
                // Ids from 29 upward and negative ids all end up here; a null Boolean throws
                // NullPointerException on unboxing.
                return q7.a(((Boolean) p).booleanValue());
        }
    }
}
