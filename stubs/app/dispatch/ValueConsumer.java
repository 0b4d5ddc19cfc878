// Stand-in for a library's consumer of one value.
package app.dispatch;

public interface ValueConsumer {
    void consume(Object value);
}
