/*
 * Supplies a list on demand, and kind picks which one. Kind 0 gathers menu-action handlers from
 * the dialog's context and fragments. Any other kind returns the menu item list stored in the
 * dialog's arguments.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FragmentMenuProvider implements Function0 {
	public final MediaViewerMenuDialog fragment;
	public final int kind;

	public FragmentMenuProvider(MediaViewerMenuDialog dialog, int kind) {
		this.kind = kind;
		fragment = dialog;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				// Collects the context and every fragment (one level of children deep) that handles menu actions
				List<Object> arrayList = new ArrayList<>();
				// A dialog with no context yields an empty list.
				Context parentContext = fragment.getContext();
				if (parentContext != null) {
					if (parentContext instanceof MenuActionHandler) {
						arrayList.add(parentContext);
					}
					// Fragments are scanned only when the context is an AppCompatActivity; any
					// other handler context contributes just itself.
					if (parentContext instanceof AppCompatActivity) {
						List<Fragment> fragments = ((AppCompatActivity) parentContext).getSupportFragmentManager().getFragments();

						Iterator<Fragment> fragmentIterator1 = fragments.iterator();
						while(fragmentIterator1.hasNext()) {
							// This loop variable shadows the dialog field of the same name.
							Fragment fragment = fragmentIterator1.next();
							if (fragment instanceof MenuActionHandler) {
								arrayList.add(fragment);
							}

							// Children are scanned whether or not their parent is a handler, and
							// deeper fragments are not. The order is context, then each fragment
							// followed by its children. Example: a handler activity with a
							// non-handler fragment A holding a handler child B gives [activity,
							// B].
							List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();

							Iterator<Fragment> fragmentIterator2 = childFragments.iterator();

							while(fragmentIterator2.hasNext()) {
								Fragment fragment2 = fragmentIterator2.next();
								if (fragment2 instanceof MenuActionHandler) {
									arrayList.add(fragment2);
								}
							}
						}
					}
				}
				return arrayList;
			default:
				// requireArguments throws without arguments, and a stored value that is not a List
				// makes the cast throw.
				Serializable serializable = fragment.requireArguments().getSerializable("ARG_MENU_ITEMS");
				return (List) serializable;
		}
	}
}
