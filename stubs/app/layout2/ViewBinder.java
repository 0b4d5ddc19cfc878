// Stand-in for DivKit's base view binder (DivBaseBinder), held by the text binder only.
package app.layout2;

public class ViewBinder {
}
