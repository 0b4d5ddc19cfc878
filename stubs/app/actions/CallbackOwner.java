// Stand-in for the ad/billing library's owner of a flow callback.
package app.actions;

public interface CallbackOwner {
}
