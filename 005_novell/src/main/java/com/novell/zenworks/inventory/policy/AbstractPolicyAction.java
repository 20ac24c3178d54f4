/*
 * Marks policy actions; all behaviour comes unchanged from AbstractPolicyElement.
 */
package com.novell.zenworks.inventory.policy;

public abstract class AbstractPolicyAction extends AbstractPolicyElement implements PolicyAction {
}
