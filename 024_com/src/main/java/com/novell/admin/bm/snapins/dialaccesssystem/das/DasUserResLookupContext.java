/*
 * Wraps a lookup context name in a BmasPath. The name is kept in the path's volume slot, with 0
 * and null given for the other constructor arguments. clone builds a new instance from the name,
 * and the static equals compares names, treating two nulls as equal.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.snapins.dialaccesssystem.util.BmasPath;

public class DasUserResLookupContext extends BmasPath {

    /**
     * @param contextName
     */
    public DasUserResLookupContext(String contextName) {
	super(0, contextName, null);
    }

    public Object clone()
    {
	DasUserResLookupContext context =
	    new DasUserResLookupContext(this.getContextName());

	return context;
    }

    static public boolean equals(DasUserResLookupContext src,
				 DasUserResLookupContext dest) {
	if (src == null && dest == null)
	    return true;

	if (src != null && dest != null) {
	    // Only the context names are compared; nothing else from BmasPath is looked at.
	    if (!src.getContextName().equals(dest.getContextName()))
		return false;

	    return true;
	}

	return false;
    }

    public String getContextName() {
	// The context name is stored and read through BmasPath's volume accessors.
	return super.getVolume();
    }

    public void setContextName(String name) {
	super.setVolume(name);
    }
}
