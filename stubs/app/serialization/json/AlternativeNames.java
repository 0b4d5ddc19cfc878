// Stand-in for kotlinx.serialization's JsonNames annotation.
package app.serialization.json;

public final class AlternativeNames {
    public final String[] names;

    public AlternativeNames(String[] names) {
        this.names = names;
    }
}
