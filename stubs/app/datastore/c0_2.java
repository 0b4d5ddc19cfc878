// Stand-in for DataStore's SingleProcessDataStore: its state, file and the shared active-file set.
package app.datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class c0_2 {
    public static final Object j = new Object();
    public static final Set<String> i = new LinkedHashSet<>();
    public final y0.f_2 f = new y0.f_2();
    private final File file;

    public c0_2(File file) {
        this.file = file;
    }

    public File a() {
        return file;
    }
}
