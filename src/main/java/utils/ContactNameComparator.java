package utils;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PhoneBean;

import java.util.Comparator;

/**
 * Orders contacts by index letter, A to Z with '#' last, then by name.
 */
public class ContactNameComparator implements Comparator<PhoneBean> {

    @Override
    public int compare(PhoneBean a, PhoneBean b) {
        String la = a.getLetters();
        String lb = b.getLetters();
        // '#' sorts before letters in compareTo, so it is placed last by hand.
        if (!la.equals(lb)) {
            if ("#".equals(la)) {
                return 1;
            }
            if ("#".equals(lb)) {
                return -1;
            }
            return la.compareTo(lb);
        }
        // Within one letter, names are compared without regard to case.
        return a.getName().compareToIgnoreCase(b.getName());
    }
}
