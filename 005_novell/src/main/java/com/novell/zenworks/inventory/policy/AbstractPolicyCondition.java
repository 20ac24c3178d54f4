/*
 * Marks policy conditions; all behaviour comes unchanged from AbstractPolicyElement.
 */
package com.novell.zenworks.inventory.policy;

public abstract class AbstractPolicyCondition extends AbstractPolicyElement
		implements PolicyCondition {
}
