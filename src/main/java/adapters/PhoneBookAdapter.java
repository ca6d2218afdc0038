/*
 * Lists PhoneBean contacts as rows with a letter header, a name and a phone number with its spaces
 * removed. As in the country list, a row shows the header only when it is the first row whose
 * uppercased letters start with this row's first letter. Taps on the row root go through
 * dispatchClick to the PhoneClickListener, carrying the position and the cleaned number and name
 * captured at bind time. setPhones replaces the list and redraws.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PhoneBean;

import java.util.List;

public class PhoneBookAdapter extends RecyclerView.Adapter<PhoneBookAdapter.PhoneViewHolder> {

    public List<PhoneBean> phones;
    public LayoutInflater inflater;
    public Context context;
    public PhoneClickListener listener;

    public PhoneBookAdapter(Context context, List<PhoneBean> phones) {
        this.inflater = LayoutInflater.from(context);
        this.phones = phones;
        this.context = context;
    }

    //根据ASCII值的不同来建立List索引位置
    public int findPositionForLetter(int letter) {
        // Returns the first index whose uppercased first letter equals the char code, or -1; rows
        // "A","M","M" with 'M' (77) give 1. Empty or null letters are skipped.
        for (int i = 0; i < getItemCount(); i++) {
            String itemLetters = phones.get(i).getLetters();
            if (!TextUtils.isEmpty(itemLetters)) {
                char itemLetter = itemLetters.toUpperCase().charAt(0);
                if (itemLetter == letter) return i;
            }
        }
        return -1;
    }

    /**
     * Raw first char of the row's letters as an int, or -1 when they are null.
     */
    public int getLetterAt(int position) {
        if (phones.get(position).getLetters() != null)
            return phones.get(position).getLetters().charAt(0);
        return -1;
    }

    @Override
    public PhoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_phone_book, parent, false);
        PhoneViewHolder holder = new PhoneViewHolder(view);
        holder.letterText = view.findViewById(R.id.tv_letter);
        holder.nameText = view.findViewById(R.id.tv_contact_name);
        holder.phoneText = view.findViewById(R.id.tv_phone);
        holder.rootView = view.findViewById(R.id.item_root);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PhoneViewHolder holder, final int position) {
        int letterPos = getLetterAt(position);
        int index = findPositionForLetter(letterPos);
        // For rows "A","M","M", positions 0 and 1 show headers and position 2 hides its header.
        if (position == index) {
            holder.letterText.setVisibility(View.VISIBLE);
            holder.letterText.setText(phones.get(position).getLetters());
        } else {
            holder.letterText.setVisibility(View.GONE);
        }
        final String name = phones.get(position).getName();
        holder.nameText.setText(name);
        String pn = phones.get(position).getTelPhone();
        // Null or empty numbers are passed on unchanged; "555 123 4567" becomes "5551234567", and
        // only spaces are removed, not dashes or brackets.
        if (!TextUtils.isEmpty(pn)) {
            pn = pn.replace(" ", "");
        }
        // A final copy is needed so the click lambda can capture the cleaned number.
        final String phone = pn;

        holder.phoneText.setText(phone);

        if (listener != null) {
            if (phones != null && phones.size() > 0) {
                // A handler is attached only if a listener exists when the row is bound; the
                // lambda keeps that row's position, number and name.
                holder.rootView.setOnClickListener(view -> dispatchClick(position, phone, name, view));
            }
        }
    }

    /**
     * Reached only from handlers attached while a listener was set.
     */
    private void dispatchClick(int position, String phone, String name, View view) {
        listener.onPhoneClick(view, position, phone, name);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return phones == null ? 0 : phones.size();
    }

    public void setListener(PhoneClickListener listener) {
        this.listener = listener;
    }

    public void setPhones(List<PhoneBean> phones) {
        this.phones = phones;
        this.notifyDataSetChanged();
    }

    public static class PhoneViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public TextView letterText, nameText, phoneText;
        public View rootView;
        public PhoneViewHolder(View itemView) {
            super(itemView);

        }
    }


    public interface PhoneClickListener {
        void onPhoneClick(View v, int pos, String phone, String name);
    }


}
