// Stand-in for a library owner of a view (unidentified in the merged code).
package ui;

public class ViewOwner {
}
