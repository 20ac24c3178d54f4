/*
 * Marker type for policy elements that serve as a rule's conditions.
 */
package com.novell.zenworks.inventory.policy;

public interface PolicyCondition extends PolicyElement {
}
