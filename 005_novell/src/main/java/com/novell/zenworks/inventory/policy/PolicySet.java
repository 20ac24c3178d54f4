/*
 * Ordered policy container contract: add, optionally at an index, remove, iterate, merge another
 * set in, and clear.
 */
package com.novell.zenworks.inventory.policy;

import java.util.Iterator;

public interface PolicySet extends PolicyElement {

    boolean addPolicyElement(PolicyElement element);

    boolean addPolicyElement(int index, PolicyElement element);

    boolean removePolicyElement(PolicyElement element);

    Iterator iterator();

    void merge(PolicySet set);

    void clear();
}
