// Stand-in for Firebase A/B Testing's exception (not rebuilt; only the members DispatchCallback calls).
package com.google.firebase.abt;

public class AbtException extends Exception {
}
