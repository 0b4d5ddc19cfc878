// Stand-in for DivKit's dependency-injection provider (javax.inject.Provider).
package inject;

public interface InstanceProvider {
    Object get();
}
