/*
 * A condition rule that stores the inherited flag on itself, so parent pruning removes it as one
 * leaf.
 */
package com.novell.zenworks.inventory.policy;

import java.util.Properties;

public class InheritablePolicyRule extends BasicPolicyRule implements
		InheritanceLeaf {

	public void setInherited(boolean inherited) {
        if(props==null)
            props = new Properties();
        props.setProperty(PolicyElement.IS_INHERITED_KEY, String.valueOf(inherited));
	}
}
