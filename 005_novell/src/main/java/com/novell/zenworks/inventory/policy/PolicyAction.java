/*
 * Marker type for policy elements that serve as a rule's actions.
 */
package com.novell.zenworks.inventory.policy;

public interface PolicyAction extends PolicyElement {
}
