/*
 * A callback with one method, called once a requested ad has loaded.
 */
package adbase;

public interface AdListener {
    void onAdLoaded();
}
