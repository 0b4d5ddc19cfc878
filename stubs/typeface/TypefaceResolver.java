// Stand-in for DivKit's typeface resolver: a font family and weight to a Typeface.
package typeface;

import android.graphics.Typeface;

import app.json.lookup.SizeType;

public class TypefaceResolver {
    public Typeface resolve(String fontFamily, SizeType weight) {
        int style = weight == SizeType.BOLD ? Typeface.BOLD : Typeface.NORMAL;
        return Typeface.create(fontFamily, style);
    }
}
