// Stand-in for a library cancellable callback (unidentified in the merged code).
package signal;

public interface NestedSerializer {
    void cancel2();
}
