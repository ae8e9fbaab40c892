/*
 * Shows an array of strings as a selectable RecyclerView list, inflating one row layout per holder
 * and marking the row at selectedIndex with a visible check. The values array parallels items, and
 * each row's click goes to an ItemClickListener created with its position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.ui.R;

public final class SettingsListAdapter extends RecyclerView.Adapter {
  public final String[] items;
  public final float[] values;
  public final SettingsHost owner;
  /**
   * Defaults to 0, so the first row shows the check until this is changed.
   */
  public int selectedIndex;

  public int getItemCount() {
    return this.items.length;
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    SettingsItemHolder itemHolder = (SettingsItemHolder) holder;
    String[] items = this.items;
    // Positions past the items array keep whatever title the recycled row had.
    if (position < items.length) {
      itemHolder.titleView.setText(items[position]);
    }
    if (position == selectedIndex) {
      // INVISIBLE, not GONE, keeps the check's space so titles line up across rows.
      itemHolder.itemView.setSelected(true);
      itemHolder.checkView.setVisibility(View.VISIBLE);
    } else {
      itemHolder.itemView.setSelected(false);
      itemHolder.checkView.setVisibility(View.INVISIBLE);
    }
    // A new listener is made on every bind so it holds the current position.
    itemHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(this.owner.getContext());
    View view = inflater.inflate(R.layout.bm_exo_styled_sub_settings_list_item, parent, false);
    return new SettingsItemHolder(view);
  }

  public SettingsListAdapter(SettingsHost owner, String[] items, float[] values) {
    super();
    this.owner = owner;
    this.items = items;
    this.values = values;
  }
}
