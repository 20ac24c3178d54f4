/*
 * Base for every policy element: it holds a name and an optional Properties bag, keeps the
 * inherited flag as a string entry in that bag, and bases identity on the name. Value access,
 * removeInheritedRules and isEmpty throw UnsupportedOperationException until a subclass overrides
 * them.
 */
package com.novell.zenworks.inventory.policy;

import java.util.Properties;

public abstract class AbstractPolicyElement implements PolicyElement {

    protected String name;
    protected Properties props = null;

    public Properties getProperties() {
        return props;
    }

    public void setProperties(Properties props) {
        this.props = props;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    public void setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    /**
     * True only when props holds the key with a value that Boolean.valueOf reads as true, meaning
     * "true" in any letter case; "yes" or a missing key gives false.
     */
    public boolean isInherited() {
        if(props==null)
            return false;
        String inherited = props.getProperty(PolicyElement.IS_INHERITED_KEY);
        return inherited!=null && Boolean.valueOf(inherited).booleanValue();
    }

    public void setInherited(boolean inherited) {
        if(props==null)
            props = new Properties();
        props.setProperty(PolicyElement.IS_INHERITED_KEY, String.valueOf(inherited));
    }

    /**
     * Compares names only, so name must be non-null before equals or hashCode is used, and two
     * elements with different properties still compare equal.
     */
    public boolean equals(Object o) {
        if(o==null || !(o instanceof AbstractPolicyElement) )
        	return false;
        AbstractPolicyElement element = (AbstractPolicyElement)o;
        return name.equals(element.name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public boolean fullyEquals(PolicyElement o){
    	if(o==null || !(o instanceof AbstractPolicyElement) ) return false;
    	AbstractPolicyElement element = (AbstractPolicyElement)o;
    	return this.equals(o) && ((element.props==null&&props==null) ||(element.props!=null&&props!=null&&element.props.equals(props)));    	
    }

    public void removeInheritedRules(){
        throw new UnsupportedOperationException();
    }

    public boolean isEmpty() {
        throw new UnsupportedOperationException();
    }
}
