/*
 * Stand-in for com.novell.rbs.RBSSchemaVerifier of the role based services library (no file of the project holds
 * the com.novell.rbs package): whether the tree's schema holds the role based services classes.
 */
package com.novell.rbs;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;

public class RBSSchemaVerifier
{
    static final String[] CLASSES = {"rbsCollection", "rbsModule", "rbsRole", "rbsTask", "rbsBook", "rbsScope"};

    private ObjectEntry tree;

    public RBSSchemaVerifier(ObjectEntry tree)
    {
        this.tree = tree;
    }

    public boolean isSchemaValid()
    {
        AdminNamespace ns = (AdminNamespace) tree.getNamespace();
        try
        {
            for (int i = 0; i < CLASSES.length; i++)
            {
                if (ns.getClassDefinition(tree, CLASSES[i]) == null)
                    return false;
            }
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
