/*
 * Binds a list of PhoneRecord rows to a RecyclerView. Each row shows "+countryCode phone", a flag
 * picked by ISO code and a name, plus a nested list of records for the same phone and user,
 * queried through the Realm helper while the row is bound. Clicking the row shows or hides the
 * nested list and the expand area together. Clicking the call-count view passes the row's record
 * to the CallClickListener. updateItems swaps the backing list and redraws every row, and a null
 * list shows no rows.
 */
package adapters;

import utils.DeviceUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;

import java.util.List;

import db.PhoneRecord;

/**
 * Outer adapter whose rows each host a PhoneRecordAdapter for that phone's records.
 */
public class CallRecordAdapter extends RecyclerView.Adapter<CallRecordAdapter.CallRecordViewHolder> {
    public CallClickListener mListener;
    public List<PhoneRecord> records;
    public Context context;
    public CallRecordAdapter(List<PhoneRecord> records,Context context) {
        this.records = records;
        this.context = context;
    }


    @Override
    public CallRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CallRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final CallRecordViewHolder holder, int position) {
        final PhoneRecord phoneRecord = records.get(position);
        // Country code 1 and phone 5551234 give "+1 5551234", with one space between the parts.
        holder.phone.setText("+"+phoneRecord.getCountryCode()+" "+phoneRecord.getPhone());
        holder.avatar.setImageResource(DeviceUtils.getFlagResId(phoneRecord.getIso(),context));
        holder.name.setText(phoneRecord.getName());

        // A new sub-list is fetched each time a row is bound, so scrolling back to a row queries
        // again.
        List<PhoneRecord> subRecords = App.getAppComponent().getRealmHelper().getPhoneRecordBByPhone(phoneRecord.getPhone(),phoneRecord.getUserId());


        // The nested list gets a layout manager and a fresh PhoneRecordAdapter only when there are
        // sub-records; otherwise its adapter is left as it was.
        if (!DeviceUtils.isEmpty(subRecords)){
            holder.phoneRecordList.setLayoutManager(new LinearLayoutManager(context));
            holder.phoneRecordList.setAdapter(new PhoneRecordAdapter(subRecords));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each row toggles from its own state, so the first click on a row expands it.
                boolean isShow = holder.phoneRecordList.getVisibility() != View.VISIBLE;
                // Both views take the same visibility, decided from the nested list's current
                // state, so they always toggle as a pair.
                holder.phoneRecordList.setVisibility(isShow?View.VISIBLE:View.GONE);
                holder.expandLayout.setVisibility(isShow?View.VISIBLE:View.GONE);
            }
        });

        holder.callCount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a listener set, taps on the call count do nothing rather than throw.
                if (mListener!=null)mListener.onCallClick(phoneRecord);
            }
        });
    }

    public void updateItems(List<PhoneRecord> data) {
        // The caller's list is kept by reference, so later edits to it appear on the next bind.
        this.records = data;
        this.notifyDataSetChanged();
    }


    public void setListener(CallClickListener mListener) {
        this.mListener = mListener;
    }

    public interface CallClickListener {
        void onCallClick(PhoneRecord item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built before data arrives shows nothing.
        return records != null ? records.size() : 0;
    }

    public static class CallRecordViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView phoneRecordList;
        public View expandLayout;
        public TextView phone,name;
        public ImageView avatar;
        public TextView callCount;
        /**
         * Child views are looked up once per inflated row and reused each time the holder is
         * rebound.
         */
        public CallRecordViewHolder(View itemView) {
            super(itemView);
            phoneRecordList = itemView.findViewById(R.id.rv_phone_record);
            expandLayout = itemView.findViewById(R.id.rl);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            phone = itemView.findViewById(R.id.tv_phone);
            callCount=itemView.findViewById(R.id.tv_call_count);
        }
    }
}
