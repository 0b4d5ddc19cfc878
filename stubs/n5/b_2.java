// Stands in for kotlinx.coroutines.internal.Symbol: a named marker stored in a channel cell's state slot.
package n5;

public final class b_2 {
    public final String symbol;

    public b_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
