package com.novell.zenworks.datamodel.objects.administrators;

import com.novell.zenworks.datamodel.objects.BasicObject;

/**
 * Does not override equals or hashCode, so instances compare by identity. This affects arrays of
 * them compared with Arrays.equals.
 */
public class RightsCategoryContextObjects {

    private String category;

    private BasicObject[] assignedContextObjects;

    /**
     * Constructs a new RightsCategoryContext object.
     */
    public RightsCategoryContextObjects() {

    }

    /**
     * Constructs a new RightsCategoryContext object with category and array of assigned objects.
     */
    public RightsCategoryContextObjects(String category,  BasicObject[] assignedContexts) {
        this.category = category;
        // The array is stored as passed, and the getter returns that same array, so later changes
        // by the caller show through.
        this.assignedContextObjects = assignedContexts;
    }

    /**
     * Returns an assigned objects array
     * 
     * @return the assigned objects array
     */
    public BasicObject[] getAssignedContextObjects() {
        return assignedContextObjects;
    }

    /**
     * Sets an assigned objects array
     * 
     * @param assignedContextObjects
     *            the assigned objects array
     */
    public void setAssignedContextObjects( BasicObject[] assignedContextObjects) {
        this.assignedContextObjects = assignedContextObjects;
    }

    /**
     * Returns a category.
     * 
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets a category.
     * 
     * @param category
     *            the category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setAny0(Object o) {}

    public Object getAny0() {
        return null;
    }    
}
