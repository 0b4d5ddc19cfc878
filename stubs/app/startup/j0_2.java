// Stand-in for DivKit's observer list (an ObserverList of callbacks).
package app.startup;

import java.util.ArrayList;

public final class j0_2 extends ArrayList<Object> {
}
