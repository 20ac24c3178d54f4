/*
 * Agent record that also carries an application name, given at construction. toString returns that
 * name, with null stored as an empty string. dumpString adds the superclass dump and the name only
 * while Debug.trace is on; otherwise it returns just its label.
 */
package com.novell.gw.admin.link;

import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import javax.naming.NamingException;

/**
* <P>Title: POAgentRecord</P>
*/
public class POAgentRecord extends AgentRecord
{
    /** appName set when created, empty if none was given.  Returned by toString */
    private String appName = null;

    public POAgentRecord(ExtendedDirContext ctxIn,
                         String name,
                         Domain parentDomIn,
                         String appNameIn)
        throws NamingException
    {
        super(ctxIn, name, parentDomIn);

        // Storing "" for null means toString never returns null.
        if (appNameIn == null)
            appName = "";
        else
            appName = appNameIn;
    }

    public String toString()
    { return appName; }
        

    public String dumpString()
    {
        String s1 = "POAgentRecord.dumpString: ";

        // Without tracing, only the label string is returned.
        if (Debug.trace)
        {
            s1 += super.dumpString() +
                "*************** more of POAgentRecord"+getCompoundName()+" ************"+
                "\nappName = "+appName +
                "\n";
        }
        
        return s1;
    }
}
