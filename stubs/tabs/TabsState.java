// Stand-in for DivKit's tabs state: the selected tab.
package tabs;

public final class TabsState {
    public long selectedTab;
}
