package tech.lorrivel;

/**
 * A record could not be read or written.
 */
public class CodecException extends Exception {

    public CodecException(String message) {
        super(message);
    }

    /**
     * Wraps an underlying failure and keeps it as the cause.
     */
    public CodecException(Throwable cause) {
        super(cause);
    }
}
