package com.prirara;

/**
 * An error reply of the server, or a reply that could not be read, with its code and message.
 */
public class ServerErrorException extends RuntimeException {

    private final String code;
    private final String reason;

    public ServerErrorException(String code, String reason, Throwable cause) {
        super(reason, cause);
        this.code = code;
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
