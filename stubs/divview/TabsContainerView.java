// Stand-in for DivKit's tabs layout and its adapter.
package divview;

public class TabsContainerView {
    public TabsAdapter divTabsAdapter;
}
