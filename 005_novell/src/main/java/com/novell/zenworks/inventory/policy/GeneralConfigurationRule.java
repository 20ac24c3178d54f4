/*
 * A rule that keeps at most one condition per name: the first condition added under a name wins,
 * and later ones with that name return false.
 */
package com.novell.zenworks.inventory.policy;

import java.util.HashMap;

public class GeneralConfigurationRule extends BasicPolicyRule {

    protected HashMap map = null;

	public GeneralConfigurationRule() {
        map = new HashMap();
	}

    public boolean addCondition(PolicyCondition condition) {
        String name = condition.getName();
        boolean ret = false;
        if(map.get(name)==null) {
            super.addCondition(condition);
            map.put(name, condition);
            ret = true;
        }
        return ret;
    }
}
