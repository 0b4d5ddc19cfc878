// Stand-in for a library lazy value factory (a Function0).
package factory;

import kotlin.jvm.functions.Function0;

public interface ValueFactory extends Function0<Object> {
}
