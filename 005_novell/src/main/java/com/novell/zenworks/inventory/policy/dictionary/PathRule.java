/*
 * Rule that accepts only PathCondition conditions and otherwise throws IllegalArgumentException,
 * so NameRule's own check then always passes.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.zenworks.inventory.policy.PolicyCondition;

public class PathRule extends NameRule {
	
	@Override
	public boolean addCondition(PolicyCondition condition) {
		if (!(condition instanceof PathCondition)) {
			throw new IllegalArgumentException();
		}
		return super.addCondition(condition);
	}	

}
