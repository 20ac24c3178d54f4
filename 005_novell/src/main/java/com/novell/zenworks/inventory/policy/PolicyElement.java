package com.novell.zenworks.inventory.policy;

import java.io.Serializable;
import java.util.Properties;

/**
 * Policy Elements specify rules, actions, etc., at the most basic levels. Each element has a
 * unique name in it's containing policy. Each element may have a value and a set of properties.
 * The value field can be used to hold an atomic value for the element. The properties field is
 * held as a Properties object.
 */
public interface PolicyElement extends Serializable {

	/**
	 * Properties key read by isInherited and written by setInherited with the value "true" or
	 * "false".
	 */
	public String IS_INHERITED_KEY = "isInherited";

    String getName();

    void setName(String name);

    Properties getProperties();

    void setProperties(Properties properties);

    Object getValue();

    void setValue(Object o);

    /**
     * @return the inherited
     */
    boolean isInherited();

    /**
     * @param inherited the inherited to set
     */
    void setInherited(boolean inherited);

    /**
     * Compares <code>this</code> to <code>o</code>. Equality in this case is decided on
     * the name and properties of the element.
     */
    boolean fullyEquals(PolicyElement o);

    /**
     * Removes inherited descendants: InheritanceLeaf children go when inherited, and others are
     * pruned and removed if they are then empty.
     */
    void removeInheritedRules();

    /**
     * @return true if this Policy contains no rules
     */
    boolean isEmpty();
}
