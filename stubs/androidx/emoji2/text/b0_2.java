// Stand-in for emoji2's MetadataRepo.Node: a trie of code points leading to emoji rasterizers.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class b0_2 {
    public final SparseArray<b0_2> children;
    public e0_2 data;

    public b0_2(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Puts the rasterizer under its code points from start to end. */
    public final void a(e0_2 rasterizer, int start, int end) {
        int codepoint = rasterizer.a(start);
        b0_2 node = children.get(codepoint);
        if (node == null) {
            node = new b0_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(rasterizer, start + 1, end);
        } else {
            node.data = rasterizer;
        }
    }
}
