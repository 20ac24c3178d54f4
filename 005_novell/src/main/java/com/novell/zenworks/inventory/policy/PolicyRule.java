/*
 * Policy set split into conditions and actions; getConditionListType returns one of the constants
 * below, and AbstractPolicyRule answers UNSPECIFIED.
 */
package com.novell.zenworks.inventory.policy;

import java.util.Iterator;

public interface PolicyRule extends PolicySet {

    public static final int UNSPECIFIED = 0;
    public static final int CNF = 1;
    public static final int DNF = 2;

    boolean addCondition(PolicyCondition condition);

    boolean addAction(PolicyAction action);

    int getConditionListType();

    void setConditionListType(int type);

    Iterator getConditionsIterator();

    Iterator getActionsIterator();

}
