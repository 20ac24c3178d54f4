package com.novell.zenworks.datamodel.objects.administrators;

import com.novell.zenworks.datamodel.objects.BasicObject;

import java.util.Arrays;

/**
 * Links an administrator object to a role with its rights, and to the context objects assigned per
 * rights category.
 */
public class AdministratorRoleAssignment {

    private BasicObject adminBasicObject;

    private RoleRights roleRights;

    private RightsCategoryContextObjects[] categoryContexts;

    /**
     * Constructs a new AdministratorRoleAssignment object.
     */
    public AdministratorRoleAssignment() {

    }

    /**
     * Constructs a new AdministratorRoleAssignment object with the roleRights and context.
     */
    public AdministratorRoleAssignment( BasicObject adminBasicObject,RoleRights roleRights, RightsCategoryContextObjects[] categoryContexts) {
        this.adminBasicObject = adminBasicObject;
        this.roleRights = roleRights;
        this.categoryContexts = categoryContexts;
    }
    
    
    public BasicObject getAdminBasicObject() {
		return adminBasicObject;
	}

	public void setAdminBasicObject(BasicObject adminBasicObject) {
		this.adminBasicObject = adminBasicObject;
	}

	/**
     * Returns an RightsCategoryContext objects(category and assigned-objects) array
     * 
     * @return the RightsCategoryContext objects(category and assigned-objects) array
     */
    public RightsCategoryContextObjects[] getCategoryContexts() {
        return categoryContexts;
    }

    /**
     * Sets an RightsCategoryContext objects(category and assigned-objects) array
     * 
     * @param categoryContexts
     *            the RightsCategoryContext objects(category and assigned-objects) array
     */
    public void setCategoryContexts(RightsCategoryContextObjects[] categoryContexts) {
        this.categoryContexts = categoryContexts;
    }
    /**
     * Returns the first context whose category matches, or null when the array is null or nothing
     * matches. Elements and their categories must be non-null, otherwise this throws
     * NullPointerException.
     */
    public RightsCategoryContextObjects getCategoryContexts(String category) {
        if (categoryContexts != null) {
        	for (RightsCategoryContextObjects ctx : categoryContexts) {
        		if (ctx.getCategory().equals(category)) {
        			return ctx;
        		}
        	}
        } 
        return null;
    }   

    /**
     * Returns a RoleRights object(role and rights).
     * 
     * @return a RoleRights object(role and rights)
     */
    public RoleRights getRoleRights() {
        return roleRights;
    }

    /**
     * Sets a RoleRights object(Role and rights).
     * 
     * @param roleRights
     *            the RoleRights object(role and rights)
     */
    public void setRoleRights(RoleRights roleRights) {
        this.roleRights = roleRights;
    }

    public boolean equals(final Object o) {

        if (this == o)
            return true;
        // Only the exact class matches; subclass instances are never equal.
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        AdministratorRoleAssignment that = (AdministratorRoleAssignment)o;
        
        // adminBasicObject and roleRights must be non-null here and in hashCode; categoryContexts
        // may be null.
        if (!adminBasicObject.equals(that.adminBasicObject))
            return false;
        // Order-sensitive. RightsCategoryContextObjects has no equals of its own, so elements
        // match only when they are the same instances.
        if (!Arrays.equals(categoryContexts, that.categoryContexts))
            return false;
        if (!roleRights.equals(that.roleRights))
            return false;

        return true;
    }

    public int hashCode() {
    	int result = adminBasicObject.hashCode();
        result = 31 * result + roleRights.hashCode();
        result = 31 * result + (categoryContexts != null ? Arrays.hashCode(categoryContexts) : 0);
        return result;
    }
    public void setAny0(Object o) {}

    public Object getAny0() {
        return null;
    }    
}
