// Stand-in for kotlinx.serialization's serialization exceptions merged by kind.
package app.serialization.core;

public final class EncodingException extends IllegalArgumentException {
    public final int kind;

    public EncodingException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
