// Stand-in for Glide's Resource of a drawable.
package resources;

public interface DrawableResource {
    Object get();
}
