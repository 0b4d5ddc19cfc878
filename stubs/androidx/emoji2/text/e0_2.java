// Stand-in for emoji2's TypefaceEmojiRasterizer: one emoji of the metadata list.
package androidx.emoji2.text;

import app.buffer.BufferEntry;
import app.core.WorkSpecStore;

public final class e0_2 {
    public final WorkSpecStore repo;
    public final int index;

    public e0_2(WorkSpecStore repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The metadata item of this emoji (vector field 6 of the list, entry index). */
    public final BufferEntry c() {
        app.buffer.BufferReader list = (app.buffer.BufferReader) repo.first;
        int field = list.readShort(6);
        int vector = field + list.flags;
        vector += list.buffer.getInt(vector);
        int element = vector + 4 + index * 4;
        return new BufferEntry(list.buffer, element + list.buffer.getInt(element));
    }

    /** Number of code points of the emoji (vector field 7 of the item). */
    public final int b() {
        BufferEntry item = c();
        int field = item.readShort(16);
        if (field == 0) {
            return 0;
        }
        int vector = field + item.flags;
        return item.buffer.getInt(vector + item.buffer.getInt(vector));
    }

    /** The code point at position i. */
    public final int a(int i) {
        BufferEntry item = c();
        int field = item.readShort(16);
        if (field == 0) {
            return 0;
        }
        int vector = field + item.flags;
        vector += item.buffer.getInt(vector);
        return item.buffer.getInt(vector + 4 + i * 4);
    }
}
