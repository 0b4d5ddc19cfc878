// Stand-in for Play Billing's purchase (Play Billing is not served; nothing is ever purchased).
package com.android.billingclient.api;

public final class Purchase {
}
