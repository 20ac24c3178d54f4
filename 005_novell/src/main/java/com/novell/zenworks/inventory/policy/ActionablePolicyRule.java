/*
 * Extends a condition-only rule with an ordered, duplicate-free list of actions. Its overrides of
 * setInherited, equals, hashCode, merge, clear, fullyEquals, removeInheritedRules and isEmpty
 * first run the BasicPolicyRule version on the conditions and then cover the actions.
 */
package com.novell.zenworks.inventory.policy;

import java.util.ArrayList;
import java.util.Iterator;

public class ActionablePolicyRule extends BasicPolicyRule {

    protected ArrayList actions = null;

	public ActionablePolicyRule() {
        actions=new ArrayList();
	}

    /**
     * Duplicates are judged by the action's equals; a repeat returns false and leaves the list
     * unchanged.
     */
    public boolean addAction(PolicyAction action) {
        boolean ret = false;
        if(!actions.contains(action)) {
            actions.add(action);
            ret = true;
        }
        return ret;
    }

    /**
     * The flag reaches every condition through super and then every action; the rule's own
     * properties are not changed.
     */
    public void setInherited(boolean inherited) {
        super.setInherited(inherited);
        Iterator actions = getActionsIterator();
        while(actions.hasNext())
            ((PolicyElement)actions.next()).setInherited(inherited);
    }

    public Iterator getActionsIterator() {
        return actions.iterator();
    }

    /**
     * Returns an iterator over a fresh list, conditions first and then actions, so removing
     * through it does not alter this rule.
     */
    public Iterator iterator() {
        ArrayList elems = new ArrayList(conditions);
        elems.addAll(actions);
        return elems.iterator();
    }

    public boolean equals(Object o) {
        if(o==null || !(o instanceof ActionablePolicyRule) || !super.equals(o) )
            return false;
        ArrayList otherActions = ((ActionablePolicyRule)o).actions;
        int max, i;
        if((max = actions.size())!=otherActions.size())
            return false;
        // The loop has an empty body: i stops at the first unequal pair, so i<max means a
        // mismatch. Order matters, so actions [x,y] and [y,x] differ.
        for(i=0; i<max && actions.get(i).equals(otherActions.get(i)); i++);
        if(i<max)
            return false;
        return true;
    }

    public int hashCode() {
        int ret = super.hashCode();
        for(int i=actions.size()-1; i>=0; i--)
            ret += actions.get(i).hashCode();
        return ret;
    }

    /**
     * set must be an ActionablePolicyRule or the cast throws ClassCastException; actions already
     * present by equals are skipped.
     */
    public void merge(PolicySet set){
        super.merge(set);
        ActionablePolicyRule am = (ActionablePolicyRule)set;
        Iterator actions = am.actions.iterator();
        while(actions.hasNext())
            addAction((PolicyAction)actions.next());
    }

    public void clear() {
        super.clear();
        actions.clear();
    }

    public boolean fullyEquals(PolicyElement o) {
    	if(o==null || !(o instanceof ActionablePolicyRule) || !super.fullyEquals(o) )
            return false;
        ArrayList otherActions = ((ActionablePolicyRule)o).actions;
        int max, i;
        if((max = actions.size())!=otherActions.size())
            return false;
        for(i=0; i<max && ((PolicyElement)actions.get(i)).fullyEquals((PolicyElement)otherActions.get(i)); i++);
        if(i<max)
            return false;
        return true;    	
    }

    public void removeInheritedRules(){
    	super.removeInheritedRules();
    	PolicyElement p = null;
        // Walks backwards so that removing index i never shifts an entry not yet visited.
        for(int i=actions.size()-1; i>=0; i--){
        	p = (PolicyElement)actions.get(i);
        	if(p instanceof InheritanceLeaf){
        		if(p.isInherited())
        			actions.remove(i);
        	}
        	else{
        		p.removeInheritedRules();
        		if(p.isEmpty())
        			actions.remove(i);
        	}
        }
    }

    public boolean isEmpty() {
    	return super.isEmpty() && (actions==null || actions.size()==0);
    }
}
