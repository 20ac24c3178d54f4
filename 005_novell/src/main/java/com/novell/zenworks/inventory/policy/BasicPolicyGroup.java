/*
 * A policy group holding an ordered, duplicate-free list of child rules and groups. Equality and
 * hashing combine the group's name with its children in order. setInherited, removeInheritedRules
 * and isEmpty walk or test the children, so inherited parts of a policy tree can be pruned
 * recursively.
 */
package com.novell.zenworks.inventory.policy;

import java.util.ArrayList;
import java.util.Iterator;

public class BasicPolicyGroup extends AbstractPolicyGroup {

    protected ArrayList children = null;

	public BasicPolicyGroup() {
        children = new ArrayList();
	}

    public boolean addPolicyElement(PolicyElement element) {
        return addPolicyElement(children.size(), element);
    }

    /**
     * Any index at or past the end appends, while a negative index reaches ArrayList.add, which
     * throws IndexOutOfBoundsException. Elements that are neither groups nor rules throw
     * IllegalArgumentException, and a child equal to one already held returns false.
     */
    public boolean addPolicyElement(int index, PolicyElement element) {
        if((element instanceof PolicyGroup)==false && (element instanceof PolicyRule)==false)
            throw new IllegalArgumentException();
        boolean ret = false;
        if(!children.contains(element)) {
            if(index>=children.size())
                children.add(element);
            else
                children.add(index, element);
            ret = true;
        }
        return ret;
    }

    public boolean removePolicyElement(PolicyElement element){
        if(element==null)
            throw new IllegalArgumentException();
        int index = children.indexOf(element);
        if(index==-1)
            return false;
        children.remove(index);
        return true;
    }

    /**
     * Sets the flag on each child only; the group's own properties are left as they are.
     */
    public void setInherited(boolean inherited) {
        for(Iterator it=iterator(); it.hasNext();) {
            PolicyElement pe = (PolicyElement)it.next();
            pe.setInherited(inherited);
        }
    }

    /**
     * Iterates the live child list, so adding or removing children during iteration makes the
     * ArrayList iterator throw ConcurrentModificationException.
     */
    public Iterator iterator() {
        return children.iterator();
    }

    public boolean equals(Object o) {
        if(o==null || !(o instanceof BasicPolicyGroup) || !super.equals(o) )
            return false;
        ArrayList otherChildren = ((BasicPolicyGroup)o).children;
        int max, i;
        if((max = children.size())!=otherChildren.size())
            return false;
        for(i=0; i<max && children.get(i).equals(otherChildren.get(i)); i++);
        if(i<max)
            return false;
        return true;
    }

    public int hashCode() {
        int ret = super.hashCode();
        for(int i=children.size()-1; i>=0; i--)
            ret += children.get(i).hashCode();
        return ret;
    }

    /**
     * set must be a BasicPolicyGroup; its children are appended in order, skipping any already
     * held, and this group's name and properties stay untouched.
     */
    public void merge(PolicySet set){
        BasicPolicyGroup bg = (BasicPolicyGroup)set;
        Iterator children = bg.children.iterator();
        while(children.hasNext())
            addPolicyElement((PolicyElement)children.next());
    }

    public void clear() {
        children.clear();
    }
    
    public boolean fullyEquals(PolicyElement o) {
    	if(o==null || !(o instanceof BasicPolicyGroup) || !super.fullyEquals(o) )
            return false;
        ArrayList otherChildren = ((BasicPolicyGroup)o).children;
        int max, i;
        if((max = children.size())!=otherChildren.size())
            return false;
        for(i=0; i<max && ((PolicyElement)children.get(i)).fullyEquals((PolicyElement)otherChildren.get(i)); i++);
        if(i<max)
            return false;
        return true;    	
    }

    /**
     * Walks backwards so removals do not shift unvisited children. An InheritanceLeaf child is
     * dropped when inherited; any other child is pruned first and dropped if it ends up empty.
     */
    public void removeInheritedRules(){
    	PolicyElement p = null;
        for(int i=children.size()-1; i>=0; i--){
        	p = (PolicyElement)children.get(i);
        	if(p instanceof InheritanceLeaf){
        		if(p.isInherited())
        			children.remove(i);
        	}
        	else{
        		p.removeInheritedRules();
        		if(p.isEmpty())
        			children.remove(i);
        	}
        }
    }

    public boolean isEmpty() {
    	return children==null || children.size()==0;
    }
}
