/*
 * A four-argument callback whose behaviour depends on type. Type 0, type 2 and any other value
 * handle window insets: each takes a view, its insets and the initial padding and margin, then
 * sets a toolbar's top margin to the top inset. They differ only in which toolbar they reach
 * through target: an AppToolbar directly, or the toolbar of a SwitchSettingsBinding or
 * DownloadSettingsBinding. Type 1 passes its four arguments, with target as a SupportSQLiteQuery,
 * to FrameworkSQLiteDatabase.w and returns that result.
 */
package unnamed;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.view.View;
import android.view.WindowInsets;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.Unit;
import kotlin.reflect.KProperty;

import ru.melronia.threads.downloader.screens.view.toolbar.AppToolbar;

public final class InsetsHandler implements QuadFunction {
    public final int type;
    public final Object target;

    public InsetsHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (type) {
            case 0: {
                View view = (View) first;
                WindowInsets windowInsets = (WindowInsets) second;
                InitialPadding padding = (InitialPadding) third;
                InitialMargin margin = (InitialMargin) fourth;
                int defaultValue = AppToolbar.DEFAULT_VALUE;
                // The getClass calls are null checks, so any null argument throws before the
                // margin is changed.
                view.getClass();
                windowInsets.getClass();
                padding.getClass();
                margin.getClass();
                ((AppToolbar) target).setToolbarTopMargin(WindowInsetsUtils.topInset(windowInsets));
                return unit;
            }
            case 1:
                // Returns whatever FrameworkSQLiteDatabase.w produces, unlike the other cases,
                // which return Unit.
                return FrameworkSQLiteDatabase.w((SupportSQLiteQuery) target, (SQLiteDatabase) first, (SQLiteCursorDriver) second, (String) third, (SQLiteQuery) fourth);
            case 2: {
                View view = (View) first;
                WindowInsets windowInsets = (WindowInsets) second;
                InitialPadding padding = (InitialPadding) third;
                InitialMargin margin = (InitialMargin) fourth;
                KProperty[] properties = SwitchSettingsFragment.delegatedProperties;
                view.getClass();
                windowInsets.getClass();
                padding.getClass();
                margin.getClass();
                ((SwitchSettingsBinding) target).toolbar.setToolbarTopMargin(WindowInsetsUtils.topInset(windowInsets));
                return unit;
            }
            // Any type other than 0, 1 or 2 lands here, so target must then be a
            // DownloadSettingsBinding or the cast fails.
            default: {
                View view = (View) first;
                WindowInsets windowInsets = (WindowInsets) second;
                InitialPadding padding = (InitialPadding) third;
                InitialMargin margin = (InitialMargin) fourth;
                KProperty[] properties = DownloadSettingsFragment.delegatedProperties;
                view.getClass();
                windowInsets.getClass();
                padding.getClass();
                margin.getClass();
                ((DownloadSettingsBinding) target).toolbar.setToolbarTopMargin(WindowInsetsUtils.topInset(windowInsets));
                return unit;
            }
        }
    }
}
