// Stand-in for Firebase A/B Testing's exception (not rebuilt; only the members a_2 calls).
package com.google.firebase.abt;

public class AbtException extends Exception {
}
