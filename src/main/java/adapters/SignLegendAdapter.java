/*
 * Shows a fixed legend of four sign-in states, pairing each label by position with the drawables
 * SignInListAdapter uses for the "Checked", "Missed", "Current" and "Not_yet" statuses. The item
 * count follows the label array, and the Activity passed in is only stored.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.R;

/**
 * @description 签到状态说明
 */

public class SignLegendAdapter extends RecyclerView.Adapter<SignLegendAdapter.LegendViewHolder> {
    /**
     * The order must match the position branches in onBindViewHolder; "Not yet" here is display
     * text, unlike the "Not_yet" status string.
     */
    public String[] labels = {"Checked", "Missed", "Current", "Not yet"};
    public final Activity activity;

    public SignLegendAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LegendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_legend, parent, false);
        return new LegendViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LegendViewHolder holder, int position) {
        holder.label.setText(labels[position]);
        // Each index from 0 to 3 maps to one status drawable; a fifth label would get no branch
        // and keep whatever icon its holder already had.
        if (position == 0) {
            holder.icon.setImageResource(R.drawable.bg_sign_checked);
        } else if (position == 1) {
            holder.icon.setImageResource(R.drawable.bg_sign_missed);
        } else if (position == 2) {
            holder.icon.setImageResource(R.drawable.bg_sign_current);
        } else if (position == 3) {
            holder.icon.setImageResource(R.drawable.bg_sign_not_yet);
        }

    }

    @Override
    public int getItemCount() {
        // Four rows, one per label.
        return labels.length;
    }

    public static class LegendViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        public LegendViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_icon);
            label = itemView.findViewById(R.id.tv_label);
        }
    }
}
