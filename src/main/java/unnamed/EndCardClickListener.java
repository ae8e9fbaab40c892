/*
 * Sends a view click to one of two methods on the stored template, passing along the stored end
 * card and the clicked view. Action 0 calls a and any other action calls b. All fields are final,
 * so the choice is fixed at construction.
 */
package unnamed;

import android.view.View;

public final class EndCardClickListener implements View.OnClickListener
{
	public final int action;
	public final com.zmaticoo.sdk.flow.components.endcard.template.g template;
	public final com.zmaticoo.sdk.flow.components.endcard.o endCard;

	public EndCardClickListener(com.zmaticoo.sdk.flow.components.endcard.template.g template, com.zmaticoo.sdk.flow.components.endcard.h endCard, int r) {
		this.action = r;
		this.template = template;
		this.endCard = endCard;
	}

	@Override
	public final void onClick(View view) {
		int i = this.action;
		com.zmaticoo.sdk.flow.components.endcard.o endCard = this.endCard;
		com.zmaticoo.sdk.flow.components.endcard.template.g template = this.template;
		switch (i) {
			case 0:
				template.a(endCard, view);
				return;
			default:
				template.b(endCard, view);
				return;
		}
	}
}
