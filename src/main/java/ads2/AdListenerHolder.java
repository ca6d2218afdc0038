/*
 * Holds the AdListener of the latest ad request; the loaders' handler classes extend it and read
 * the listener from here.
 */
package ads2;

import adbase.AdListener;

public class AdListenerHolder {
    public AdListener listener;

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
