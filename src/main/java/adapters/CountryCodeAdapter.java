/*
 * Shows CodeBean countries as rows with a flag, English country name, dialing code and a letter
 * header. A row shows the header only if it is the first row whose letters start with its own
 * first letter, which findPositionForLetter finds by a linear scan on every bind. That method is
 * public, so callers can also use it to find where a letter starts. Row taps reach the
 * CountryClickListener with the row view, position and bean. setCountries replaces the list and
 * redraws all rows.
 */
package adapters;

import utils.DeviceUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.CodeBean;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CountryViewHolder> {
    public List<CodeBean> countries;

    public LayoutInflater inflater;
    public Context context;

    public CountryClickListener listener;

    public CountryCodeAdapter(Context context, List<CodeBean> countries) {
        this.inflater = LayoutInflater.from(context);
        this.countries = countries;
        this.context = context;
    }

    //根据ASCII值的不同来建立List索引位置
    public int findPositionForLetter(int letter) {
        // Returns the index of the first row whose letters, uppercased, start with the given char
        // code, or -1 if none do; for rows "A","B","B" and letter 'B' (66) the result is 1. Rows
        // with null or empty letters are skipped.
        for (int i = 0; i < getItemCount(); i++) {
            String itemLetters = countries.get(i).getLetters();
            if (!TextUtils.isEmpty(itemLetters)) {
                char itemLetter = itemLetters.toUpperCase().charAt(0);
                if (itemLetter == letter) return i;
            }
        }
        return -1;
    }

    /**
     * Returns the row's first letter as a char code, taken as stored, or -1 when the letters are
     * null.
     */
    public int getLetterAt(int position) {
        if (countries.get(position).getLetters() != null)
            return countries.get(position).getLetters().charAt(0);
        return -1;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_country_code, parent, false);
        CountryViewHolder holder = new CountryViewHolder(view);
        holder.letterText =  view.findViewById(R.id.tv_letter);
        holder.countryText = view.findViewById(R.id.tv_country);
        holder.codeText = view.findViewById(R.id.tv_code);
        holder.flagIcon = view.findViewById(R.id.iv_flag);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CountryViewHolder holder, final int position) {
        // A null letter gives -1, findPositionForLetter then returns -1, and no position equals
        // it, so the header stays hidden.
        int letterPos = getLetterAt(position);
        int index = findPositionForLetter(letterPos);
        // For rows "A","B","B", positions 0 and 1 show their header and position 2 hides it.
        if (position == index) {
            holder.letterText.setVisibility(View.VISIBLE);
            holder.letterText.setText(countries.get(position).getLetters());
        } else {
            holder.letterText.setVisibility(View.GONE);
        }

        // The handler is attached only if a listener is set at bind time; a listener set later
        // reaches only rows bound after that.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (countries != null && countries.size() > 0) {
                        // The position and bean are the ones captured when this row was bound.
                        listener.onCountryClick(holder.itemView, position, countries.get(position));
                    }
                }
            });
        }

        holder.countryText.setText(countries.get(position).getCountry_us());
        holder.codeText.setText(countries.get(position).getCountryCode());
        // The flag drawable is resolved from the ISO code through DeviceUtils.
        holder.flagIcon.setImageResource(DeviceUtils.getFlagResId(countries.get(position).getIso(),context));
    }

    public void setListener(CountryClickListener listener) {
        this.listener = listener;
    }

    public void setCountries(List<CodeBean> countries) {
        this.countries = countries;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return countries == null ? 0 : countries.size();
    }

    public interface CountryClickListener {
        void onCountryClick(View v, int position, CodeBean country);
    }

    public static class CountryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public TextView letterText, countryText, codeText;
        public ImageView flagIcon;
        public CountryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
