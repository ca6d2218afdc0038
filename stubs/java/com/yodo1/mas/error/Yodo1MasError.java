/* Stand-in for Yodo1 MAS (not served here): only the members this app calls; answers come on the main thread. */
package com.yodo1.mas.error;

public class Yodo1MasError {
}
