/*
 * Stores the inherited flag on the rule itself instead of its parts, so parents prune it whole.
 */
package com.novell.zenworks.inventory.policy;

import java.util.Properties;

public class InheritableActionablePolicyRule extends ActionablePolicyRule implements
		InheritanceLeaf {

	public void setInherited(boolean inherited) {
        if(props==null)
            props = new Properties();
        props.setProperty(PolicyElement.IS_INHERITED_KEY, String.valueOf(inherited));
	}
}
