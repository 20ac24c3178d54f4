package com.novell.managewise.maps.atlasserversnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapins.AtlasSnEnumeration;
import com.novell.managewise.maps.atlassnapins.AtlasSnUtil;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The map namespace as the server side (the health status engine's snap-ins) uses it: the map
 * entries of the domains it has opened, mapped to and from the CIM object (logical element) ids
 * that alarms name. Its entries' types are AtlasServerSnType, which carry the map class type.
 */
public class AtlasServerSn extends AtlasSn
{
    private Hashtable domainUtils = new Hashtable();   // domain name -> AtlasSnUtil

    public AtlasServerSn()
    {
        super();
    }

    protected void storeAtlasSnUtil(String dn, AtlasSnUtil atlasSnUtil)
    {
        super.storeAtlasSnUtil(dn, atlasSnUtil);
        domainUtils.put(dn, atlasSnUtil);
    }

    /**
     * The CIM object id of the entry's map object; 0 when it has none or it cannot be read.
     */
    public long getCimObjectIdForObjectEntry(ObjectEntry oe)
    {
        try
        {
            return getCIMObjectId(oe);
        }
        catch (RuntimeException e)
        {
            AtlasTracer.out(Tracer.BRIEF, "AtlasServerSn: no CIM object id for " + oe, e);
            return 0;
        }
    }

    /**
     * Every map entry (in each opened domain) whose map object stands for that CIM object; null
     * when no domain is open.
     */
    public ObjectEntryEnumeration getObjectEntriesForCimObject(long cimId)
    {
        if (domainUtils.isEmpty())
            return null;
        Vector entries = new Vector();
        for (Enumeration e = domainUtils.elements(); e.hasMoreElements();)
        {
            AtlasSnUtil util = (AtlasSnUtil) e.nextElement();
            try
            {
                Vector found = util.getObjectEntriesForLogicalElementId(cimId);
                for (int i = 0; i < found.size(); i++)
                    entries.addElement(found.elementAt(i));
            }
            catch (Exception ex)
            {
                AtlasTracer.out(Tracer.BRIEF, "AtlasServerSn: entries of CIM object " + cimId
                    + " not read in " + util.getDomain(), ex);
            }
        }
        return new AtlasSnEnumeration(entries);
    }
}
