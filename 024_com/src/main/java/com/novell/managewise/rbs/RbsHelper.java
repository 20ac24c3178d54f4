package com.novell.managewise.rbs;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.rbs.RbsException;

/**
 * Helpers between the console's object entries and the role model's objects.
 */
public class RbsHelper
{
    private RbsHelper()
    {
    }

    /**
     * The directory name of the console's object entry: its full name ("TREE/name") without the
     * tree. An entry that names no object of a tree (the tree itself) is an error.
     */
    public static String oeToDN(ObjectEntry oe)
            throws RbsException
    {
        String fullName = oe.getFullName();
        int slash = fullName == null ? -1 : fullName.indexOf('/');
        if (slash < 0 || slash == fullName.length() - 1)
            throw new RbsException("No directory object: " + fullName);
        return fullName.substring(slash + 1);
    }
}
