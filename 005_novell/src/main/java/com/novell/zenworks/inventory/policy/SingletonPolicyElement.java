/*
 * Marker type extending PolicyElement; it declares no methods of its own.
 */
package com.novell.zenworks.inventory.policy;

public interface SingletonPolicyElement extends PolicyElement {
}
