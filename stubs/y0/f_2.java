// Stand-in for DataStore's state holder.
package y0;

public final class f_2 {
    public Object value;

    public void i(Object value) {
        this.value = value;
    }
}
