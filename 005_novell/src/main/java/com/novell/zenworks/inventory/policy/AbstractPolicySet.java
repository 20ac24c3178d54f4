/*
 * Base for policy containers in which every PolicySet operation throws
 * UnsupportedOperationException, so a concrete set must override each operation it supports.
 * BasicPolicyGroup and BasicPolicyRule override iterator, merge and clear, and the group also
 * overrides add and remove.
 */
package com.novell.zenworks.inventory.policy;

import java.util.Iterator;

public abstract class AbstractPolicySet extends AbstractPolicyElement
		implements PolicySet {
    public boolean addPolicyElement(PolicyElement element){
        throw new UnsupportedOperationException();
    }

    public boolean addPolicyElement(int index, PolicyElement element){
        throw new UnsupportedOperationException();
    }

    public boolean removePolicyElement(PolicyElement element){
        throw new UnsupportedOperationException();
    }

    public Iterator iterator(){
        throw new UnsupportedOperationException();
    }

    public void merge(PolicySet set){
        throw new UnsupportedOperationException();
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

}
