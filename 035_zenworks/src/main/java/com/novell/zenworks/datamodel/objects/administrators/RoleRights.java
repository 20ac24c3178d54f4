/*
 * Pairs a role, given as a BasicObject, with an array of Rights, both set through the constructor
 * or the setters. Equality and hashing combine the role with the contents of the array. Two
 * instances holding different array objects with equal elements in the same order therefore
 * compare equal.
 */
package com.novell.zenworks.datamodel.objects.administrators;

import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.Rights;

import java.util.Arrays;

public class RoleRights {

    private BasicObject roleBasicObject;

    private Rights[] rights;

    /**
     * Constructs a new RoleRights object.
     */
    public RoleRights() {

    }

    /**
     * Constructs a new RoleRights object with the role and rights.
     */
    public RoleRights(BasicObject roleBasicObject, Rights[] rights) {
        this.roleBasicObject = roleBasicObject;
        this.rights = rights;
    }

    /**
     * Returns a rights object array.
     * 
     * @return the rights
     */
    public Rights[] getRights() {
        return rights;
    }

    /**
     * Sets a rights object array.
     * 
     * @param rights
     *            the rights
     */
    public void setRights(Rights[] rights) {
        this.rights = rights;
    }

    public BasicObject getRoleBasicObject() {
		return roleBasicObject;
	}

	public void setRoleBasicObject(BasicObject roleBasicObject) {
		this.roleBasicObject = roleBasicObject;
	}

	public void setAny0(Object o) {}

    /**
     * Always returns null; setAny0 ignores its argument.
     */
    public Object getAny0() {
        return null;
    }
    
    public boolean equals(final Object o) {

        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        RoleRights that = (RoleRights)o;

        // Arrays.equals compares element by element, and two null arrays count as equal.
        if (!Arrays.equals(rights, that.rights))
            return false;
        // A null role equals only another null role.
        if (roleBasicObject != null ? !roleBasicObject.equals(that.roleBasicObject) : that.roleBasicObject != null)
            return false;

        return true;
    }

    public int hashCode() {
    	// Combines the two parts with multiplier 31; a null role or a null array contributes 0.
    	int result = roleBasicObject != null ? roleBasicObject.hashCode() : 0;
        result = 31 * result + (rights != null ? Arrays.hashCode(rights) : 0);
        return result;
    }
}
