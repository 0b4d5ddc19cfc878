// Stand-in for DivKit storage's statement that inserts raw JSONs.
package storage;

import java.util.List;

public final class InsertRawJsonsStatement {
    public final List<?> rawJsons;
    public final Object type;

    public InsertRawJsonsStatement(List<?> rawJsons, Object type) {
        this.rawJsons = rawJsons;
        this.type = type;
    }
}
