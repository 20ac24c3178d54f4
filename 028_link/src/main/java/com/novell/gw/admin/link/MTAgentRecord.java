/*
 * Agent record type that adds nothing to AgentRecord; its constructor passes the context, name and
 * parent domain through and propagates NamingException.
 */
package com.novell.gw.admin.link;

import com.novell.gw.ds.ExtendedDirContext;

import javax.naming.NamingException;

public class MTAgentRecord extends AgentRecord
{

    public MTAgentRecord(ExtendedDirContext ctxIn,
                            String name,
                            Domain parentDomIn)
        throws NamingException
    {
            super(ctxIn, name, parentDomIn);
    }
}
