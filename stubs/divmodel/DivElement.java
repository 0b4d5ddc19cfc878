// Stand-in for DivKit's div.
package divmodel;

public class DivElement {
}
