/* Stand-in for Yodo1 MAS (not served here): only the members this app calls; answers come on the main thread. */
package com.yodo1.mas.event;

public class Yodo1MasAdEvent {
    private final int code;

    public Yodo1MasAdEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
