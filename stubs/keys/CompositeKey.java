// Stand-in for DivKit's three-part storage key.
package keys;

public final class CompositeKey {
    public final String prefix;
    public final String qualifier;
    public final String suffix;

    public CompositeKey(String prefix, String qualifier, String suffix) {
        this.prefix = prefix;
        this.qualifier = qualifier;
        this.suffix = suffix;
    }
}
