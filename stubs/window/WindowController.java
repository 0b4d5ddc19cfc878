// Stands in for emoji2's flatbuffer Utf8 helper: the shared instance that buffer readers create on first use.
package window;

public class WindowController {
    public static WindowController instance;
}
