/* Stand-in for Yodo1 MAS (not served here): only the members this app calls; answers come on the main thread. */
package com.yodo1.mas.error;

public class Yodo1MasError {
    private final int code;
    private final String message;

    public Yodo1MasError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
