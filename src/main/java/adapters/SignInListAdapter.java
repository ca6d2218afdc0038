/*
 * Lists SignInBean time slots, each with credits, an hour range and a status background picked by
 * the status string "Checked", "Missed", "Current" or "Not_yet". "Not_yet" rows use the
 * text_not_yet color for all three texts and every other row uses text_sign. The Activity serves
 * only to resolve color resources. setSignIns replaces the list and redraws.
 */
package adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.SignInBean;

import java.util.List;

/**
 * @description 签到列表
 */

public class SignInListAdapter extends RecyclerView.Adapter<SignInListAdapter.SignInViewHolder> {

    public List<SignInBean> signIns;
    public final Activity activity;

    public SignInListAdapter(Activity activity, List<SignInBean> signIns) {
        this.signIns = signIns;
        this.activity = activity;
    }

    @Override
    public SignInViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignInViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_in, parent, false));
    }

    @Override
    public void onBindViewHolder(SignInViewHolder holder, int position) {
        final SignInBean signInBean = signIns.get(position);
        // Appending "" turns the credits value into a string for setText.
        holder.creditsText.setText(signInBean.getCredits() + "");
        // Start 8 and end 9 give "8:00 - 9:59", so a slot covers whole hours from its start hour
        // through its end hour.
        holder.timeText.setText(signInBean.getStartTime() + ":00 - " + signInBean.getEndTime() + ":59");
        String status = signInBean.getSignStatus();
        // An unrecognized or empty status leaves whatever background the recycled holder had.
        if (!TextUtils.isEmpty(status)) {
            if ("Checked".equals(status)) {
                holder.statusView.setBackgroundResource(R.drawable.bg_sign_checked);
            } else if ("Missed".equals(status)) {
                holder.statusView.setBackgroundResource(R.drawable.bg_sign_missed);
            } else if ("Current".equals(status)) {
                holder.statusView.setBackgroundResource(R.drawable.bg_sign_current);
            } else if ("Not_yet".equals(status)) {
                holder.statusView.setBackgroundResource(R.drawable.bg_sign_not_yet);
            }
        }

        // Every path sets all three colors, so a recycled row never keeps the not-yet color from
        // an earlier binding.
        if ("Not_yet".equals(status)) {
            holder.creditsText.setTextColor(activity.getResources().getColor(R.color.text_not_yet));
            holder.timeText.setTextColor(activity.getResources().getColor(R.color.text_not_yet));
            holder.statusText.setTextColor(activity.getResources().getColor(R.color.text_not_yet));
        } else {
            holder.creditsText.setTextColor(activity.getResources().getColor(R.color.text_sign));
            holder.timeText.setTextColor(activity.getResources().getColor(R.color.text_sign));
            holder.statusText.setTextColor(activity.getResources().getColor(R.color.text_sign));
        }
    }

    public void setSignIns(List<SignInBean> signIns) {
        this.signIns = signIns;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return signIns != null ? signIns.size() : 0;
    }

    public static class SignInViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText, statusText, creditsText;
        public View statusView;

        public SignInViewHolder(View itemView) {
            super(itemView);

            timeText = itemView.findViewById(R.id.tv_time);
            creditsText = itemView.findViewById(R.id.tv_credits);
            statusView = itemView.findViewById(R.id.rl_status);
            statusText = itemView.findViewById(R.id.tv_status);

        }
    }
}
