package model;

/**
 * Whether the ad of a placement is loaded and showing.
 */
public class AdState {
    /**
     * False by default, so a new placement starts as not loaded.
     */
    public boolean loaded;
}
