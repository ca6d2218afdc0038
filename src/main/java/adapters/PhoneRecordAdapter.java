/*
 * Shows a fixed list of PhoneRecord calls, each as a call time formatted by TimeUtils above a
 * "Called" line with the formatted duration. CallRecordAdapter creates one of these for each
 * expanded row, and the list is set only in the constructor, so a change of data means building a
 * new adapter.
 */
package adapters;

import utils.TimeUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.R;

import java.util.List;

import db.PhoneRecord;

public class PhoneRecordAdapter extends RecyclerView.Adapter<PhoneRecordAdapter.PhoneRecordViewHolder> {
    public List<PhoneRecord> records;

    public PhoneRecordAdapter(List<PhoneRecord> records) {
        this.records = records;
    }

    @Override
    public PhoneRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhoneRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final PhoneRecordViewHolder holder, int position) {
        final PhoneRecord phoneRecord = records.get(position);
        holder.title.setText(TimeUtils.formatDate(phoneRecord.getCallTime()));
        // The subtitle reads "Called " followed by whatever TimeUtils.formatDuration returns for
        // the stored duration.
        holder.subtitle.setText("Called "+TimeUtils.formatDuration(phoneRecord.getDuration()));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return records != null ? records.size() : 0;
    }

    public static class PhoneRecordViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public TextView title, subtitle;

        public PhoneRecordViewHolder(View itemView) {
            super(itemView);
            subtitle = itemView.findViewById(R.id.tv_subtitle);
            title = itemView.findViewById(R.id.tv_title);

        }
    }
}
