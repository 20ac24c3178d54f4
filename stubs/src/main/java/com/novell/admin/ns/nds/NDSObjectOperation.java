/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSObjectOperation (not part
 * of the project): a change of one attribute to make on many directory objects.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ObjectOperation;

public class NDSObjectOperation extends ObjectOperation
{
    public NDSObjectOperation(NDSAttributeDefinition definition, int mode)
    {
        super(definition, mode);
    }
}
