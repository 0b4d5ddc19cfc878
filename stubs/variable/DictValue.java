// Stand-in for DivKit's dictionary variable: holds a JSONObject.
package variable;

import org.json.JSONObject;

public class DictValue extends DictVariable {
    private JSONObject value;

    public DictValue(JSONObject value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(JSONObject value) {
        this.value = value;
    }
}
