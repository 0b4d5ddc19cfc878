// Stand-in for DivKit's input keyboard type.
package divmodel;

public enum InputKind {
    SINGLE_LINE_TEXT, MULTI_LINE_TEXT, EMAIL, URI, NUMBER, PHONE, PASSWORD
}
