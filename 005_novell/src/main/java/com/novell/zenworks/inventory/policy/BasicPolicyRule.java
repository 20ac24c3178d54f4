/*
 * A rule holding an ordered, duplicate-free list of conditions. Its iterator, equality, hashing,
 * merging, pruning and emptiness all work on that list. merge goes through addCondition, so a
 * subclass's own duplicate rule also applies to merged conditions.
 */
package com.novell.zenworks.inventory.policy;

import java.util.ArrayList;
import java.util.Iterator;

public class BasicPolicyRule extends AbstractPolicyRule {

    protected ArrayList conditions = null;

	public BasicPolicyRule() {
        conditions = new ArrayList();
	}

    /**
     * Duplicates are judged by the condition's equals; a repeat returns false and leaves the list
     * unchanged.
     */
    public boolean addCondition(PolicyCondition condition) {
        boolean ret = false;
        if(!conditions.contains(condition)) {
            conditions.add(condition);
            ret = true;
        }
        return ret;
    }

    /**
     * Pushes the flag to every condition only; the rule's own properties are left as they are.
     */
    public void setInherited(boolean inherited) {
        Iterator conditions = getConditionsIterator();
        while(conditions.hasNext())
            ((PolicyElement)conditions.next()).setInherited(inherited);
    }

    public Iterator getConditionsIterator() {
        return conditions.iterator();
    }

    public Iterator iterator() {
        return conditions.iterator();
    }

    public boolean equals(Object o){
        if(o==null || !(o instanceof BasicPolicyRule) || !super.equals(o) )
            return false;
        ArrayList otherConditions = ((BasicPolicyRule)o).conditions;
        int max, i;
        if((max = conditions.size())!=otherConditions.size())
            return false;
        // The loop has an empty body: i stops at the first unequal pair, so i<max means a
        // mismatch, and the same conditions in another order are not equal.
        for(i=0; i<max && conditions.get(i).equals(otherConditions.get(i)); i++);
        if(i<max)
            return false;
        return true;
    }

    /**
     * Adds the condition hashes to the name hash, so rules with equal names and equal condition
     * lists get equal hashes.
     */
    public int hashCode(){
        int ret = super.hashCode();
        for(int i=conditions.size()-1; i>=0; i--)
            ret += conditions.get(i).hashCode();
        return ret;
    }

    public void merge(PolicySet set){
        BasicPolicyRule bm = (BasicPolicyRule)set;
        Iterator conditions = bm.conditions.iterator();
        while(conditions.hasNext())
            addCondition((PolicyCondition)conditions.next());
    }

    public void clear(){
        conditions.clear();
    }

    public boolean fullyEquals(PolicyElement o){
    	if(o==null || !(o instanceof BasicPolicyRule) || !super.fullyEquals(o) )
            return false;
        ArrayList otherConditions = ((BasicPolicyRule)o).conditions;
        int max, i;
        if((max = conditions.size())!=otherConditions.size())
            return false;
        for(i=0; i<max && ((PolicyElement)conditions.get(i)).fullyEquals((PolicyElement)otherConditions.get(i)); i++);
        if(i<max)
            return false;
        return true;    	
    }
    
    /**
     * The backwards walk keeps the indices of unvisited entries valid after a removal. Inherited
     * InheritanceLeaf conditions are dropped, and other conditions are pruned recursively and
     * dropped when left empty.
     */
    public void removeInheritedRules(){
    	PolicyElement p = null;
        for(int i=conditions.size()-1; i>=0; i--){
        	p = (PolicyElement)conditions.get(i);
        	if(p instanceof InheritanceLeaf){
        		if(p.isInherited())
        			conditions.remove(i);
        	}
        	else{
        		p.removeInheritedRules();
        		if(p.isEmpty())
        			conditions.remove(i);
        	}
        }
    }

    public boolean isEmpty() {
    	return conditions==null || conditions.size()==0;
    }
}
