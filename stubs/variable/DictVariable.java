// Stand-in for DivKit's variable base class.
package variable;

public class DictVariable {
}
