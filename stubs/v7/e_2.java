// Stand-in for DivKit's image view that takes an image scale.
package v7;

import app.json.lookup.wk;

public class e_2 {
    public wk scale;

    public void setScale(wk scale) {
        this.scale = scale;
    }
}
