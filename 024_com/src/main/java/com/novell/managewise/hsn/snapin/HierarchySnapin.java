package com.novell.managewise.hsn.snapin;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Snapin;
import com.novell.managewise.hsn.snapin.event.HierarchyChangeListener;

/**
 * getParents returns null, not an empty enumeration, when an object has no parents, so callers
 * must check for null before iterating.
 */
public interface HierarchySnapin extends Snapin 
{
    /**
     * Gets a list of the object that are parents this object. If no parents then null is returned.
     * 
     * @param obj The object entry to get the parents for.
     * 
     * @return The parent objects for this object.
     */
    ObjectEntryEnumeration getParents(ObjectEntry obj);
    
    /**
     * Adds a <code>HierarchyChangeListener</code>.
     * 
     * @param listener The HierarchyChangeListener to be added. 
     */
    void addHierarchyChangeListener(HierarchyChangeListener listener);
    
    /**
     * Removes a <code>HierarchyChangeListener</code>.
     * 
     * @param listener The HierarchyChangeListener to be removed. 
     */
    void removeHierarchyChangeListener(HierarchyChangeListener listener);
}
