/*
 * An IOException with no added behaviour, used to signal that the network is unavailable.
 */
package com.dratavo.common_uses.exception;

import java.io.IOException;

public class NetworkNotAvailable extends IOException {
    public NetworkNotAvailable() {

    }

    public NetworkNotAvailable(String detailMessage) {
        super(detailMessage);
    }

    public NetworkNotAvailable(String message, Throwable cause) {
        super(message, cause);
    }
}
