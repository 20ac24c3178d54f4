/*
 * Group variant of AbstractPolicySet, adding no behaviour of its own.
 */
package com.novell.zenworks.inventory.policy;

public abstract class AbstractPolicyGroup extends AbstractPolicySet implements
		PolicyGroup {

}
