/*
 * Base for rules: it routes a generic add to addCondition or addAction by type, reports the
 * condition list type as UNSPECIFIED, and leaves the other operations throwing
 * UnsupportedOperationException for subclasses to override.
 */
package com.novell.zenworks.inventory.policy;

import java.util.Iterator;

public abstract class AbstractPolicyRule extends AbstractPolicySet implements
		PolicyRule {

    public boolean addCondition(PolicyCondition condition) {
        throw new UnsupportedOperationException();
    }

    public boolean addAction(PolicyAction action) {
        throw new UnsupportedOperationException();
    }

    /**
     * A type implementing both interfaces goes to addCondition, since that test runs first; any
     * other type throws IllegalArgumentException.
     */
    public boolean addPolicyElement(PolicyElement element) {
        if(element instanceof PolicyCondition)
            return addCondition((PolicyCondition)element);
        if(element instanceof PolicyAction)
            return addAction((PolicyAction)element);
        throw new IllegalArgumentException();
    }

    public int getConditionListType() {
        return UNSPECIFIED;
    }

    public void setConditionListType(int conditionListType) {
        throw new UnsupportedOperationException();
    }

    public Iterator getConditionsIterator() {
        throw new UnsupportedOperationException();
    }

    public Iterator getActionsIterator() {
        throw new UnsupportedOperationException();
    }

}
