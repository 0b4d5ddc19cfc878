// Stand-in for a DivKit view type that a callback only checks.
package v7;

public class a_2 {
}
