/*
 * Loads the country list once from a raw resource and answers look-ups against it. Each line is
 * split into at most three fields, dial code, ISO and the rest as name, and lines with fewer
 * fields are skipped. The list is cached unmodifiable in a static field under the class lock, and
 * every look-up is a linear scan in file order.
 */
package utils;

import android.content.Context;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.CodeBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Look-ups in the country data file res/raw/countries.csv (dial code, ISO, English name). A dial
 * code is taken with or without its '+'; where countries share one, the first listed wins.
 */
public class CountryCodeUtils {
    /**
     * Null until the first successful getCountries call, and never reset afterwards.
     */
    private static List<CodeBean> countries;

    public static synchronized List<CodeBean> getCountries(Context context) {
        if (countries == null) {
            List<CodeBean> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.countries), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // The limit of 3 keeps any comma after the second inside the name field.
                    String[] parts = line.split(",", 3);
                    if (parts.length == 3) {
                        // Arguments go in name, dial code, ISO order, taken from the file's third,
                        // first and second fields.
                        list.add(new CodeBean(parts[2], parts[0], parts[1]));
                    }
                }
            } catch (IOException e) {
                // A failed read throws and leaves the cache null, so the next call tries again.
                throw new IllegalStateException("cannot read the country list", e);
            }
            countries = Collections.unmodifiableList(list);
        }
        return countries;
    }

    public static boolean isCountryCode(String code, Context context) {
        return findByCode(code, context) != null;
    }

    public static String getIsoCode(String code, Context context) {
        CodeBean bean = findByCode(code, context);
        // Empty string, not null, when no country has the code.
        return bean != null ? bean.getIso() : "";
    }

    public static String getCountryName(String iso, Context context) {
        for (CodeBean bean : getCountries(context)) {
            // Case-insensitive, so "gb" finds "GB"; a null iso matches nothing.
            if (bean.getIso().equalsIgnoreCase(iso)) {
                return bean.getCountry_us();
            }
        }
        return "";
    }

    private static CodeBean findByCode(String code, Context context) {
        if (code == null) {
            return null;
        }
        // Removes every '+', not only a leading one, so "+44" and "44" match alike; no other
        // trimming, so " 44" matches nothing.
        String digits = code.replace("+", "");
        for (CodeBean bean : getCountries(context)) {
            if (bean.getCountryCode().equals(digits)) {
                return bean;
            }
        }
        return null;
    }
}
