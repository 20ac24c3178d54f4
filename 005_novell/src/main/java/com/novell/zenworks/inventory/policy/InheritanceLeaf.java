package com.novell.zenworks.inventory.policy;

/**
 * A policy element that is a leaf in the policy object tree. These elements are meant to be
 * associated with inheritance, the actual property is to be maintained by the implementing
 * classes. This is a marker interface.
 */
public interface InheritanceLeaf {
}
