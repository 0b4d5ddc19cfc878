// Stand-in for DivKit's array variable.
package variables;

public class ArrayValueVariable extends StoredVariable {
}
