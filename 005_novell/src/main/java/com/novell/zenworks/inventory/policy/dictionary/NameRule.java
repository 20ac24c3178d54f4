/*
 * Rule that accepts only NameCondition conditions and rejects any other type with
 * IllegalArgumentException before BasicPolicyRule sees it.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.zenworks.inventory.policy.BasicPolicyRule;
import com.novell.zenworks.inventory.policy.PolicyCondition;

public class NameRule extends BasicPolicyRule {
	
	@Override
	public boolean addCondition(PolicyCondition condition) {
		if (!(condition instanceof NameCondition)) {
			throw new IllegalArgumentException();
		}
		return super.addCondition(condition);
	}	

}
