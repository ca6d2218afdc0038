package cache;

import java.util.HashMap;
import java.util.Map;

import adquery.AdSlot;

/**
 * The query slots of the adapter, by ad id.
 */
public class AdCache {
    private final Map<String, AdSlot> slots = new HashMap<>();

    public void put(String adId, AdSlot slot) {
        // Keeps one slot per ad id. A later put for the same id replaces the slot.
        slots.put(adId, slot);
    }

    /**
     * The slot of the ad id, or null when none is cached.
     */
    public AdSlot lookup(String adId) {
        return slots.get(adId);
    }
}
