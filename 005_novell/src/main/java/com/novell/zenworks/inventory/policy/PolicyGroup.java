/*
 * Marker type for policy sets that act as groups; it adds no methods.
 */
package com.novell.zenworks.inventory.policy;

public interface PolicyGroup extends PolicySet {
}
