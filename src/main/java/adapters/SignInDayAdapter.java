/*
 * Shows SignInBean days side by side, each with "+credits" and a status cell. Status "1" shows the
 * done icon, "-1" the missed icon, and "0" shows the bean's time text on today's background. Each
 * item's width is the screen width less 46dp, split evenly across all days, and it is worked out
 * when the view is created.
 */
package adapters;

import utils.DeviceUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.SignInBean;

import java.util.List;

public class SignInDayAdapter extends RecyclerView.Adapter<SignInDayAdapter.SignInDayViewHolder> {
    public List<SignInBean> mList;

    public SignInDayAdapter(List<SignInBean> data) {
        this.mList = data;
    }

    @Override
    public SignInDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_in_day, parent, false);

        // With a 1080 px screen at density 3, 46dp is 138 px, leaving 942; seven days give 942/7 =
        // 134 px each after integer division.
        int itemWidth = App.screenWidth - DeviceUtils.dpToPx(parent.getContext(), 46);
        // The size check keeps the width division from dividing by zero.
        if (mList.size()>0){
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = itemWidth/mList.size();
        }

        return new SignInDayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SignInDayViewHolder holder, int position) {
        final SignInBean signInBean = mList.get(position);
        holder.creditsText.setText("+"+signInBean.getCredits());
        String status = signInBean.getSignStatus();
        // The text is cleared first so a recycled holder does not keep the time text of an earlier
        // "0" day.
        holder.statusText.setText("");
        // An empty or unrecognized status leaves the background as the holder last had it.
        if (!TextUtils.isEmpty(status)){
            if ("1".equals(status)){
                holder.statusText.setBackgroundResource(R.mipmap.ic_sign_done);
            } else if ("-1".equals(status)){
                holder.statusText.setBackgroundResource(R.mipmap.ic_sign_missed);
            } else if ("0".equals(status)){
                holder.statusText.setText(signInBean.getTime());
                holder.statusText.setBackgroundResource(R.drawable.bg_sign_day_today);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public static class SignInDayViewHolder extends RecyclerView.ViewHolder {
        public TextView statusText, creditsText;

        public SignInDayViewHolder(View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.tv_time);
            creditsText = itemView.findViewById(R.id.tv_credits);
        }
    }
}
