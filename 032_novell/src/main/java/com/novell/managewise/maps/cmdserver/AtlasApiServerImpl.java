package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.maps.atlasdb.AtlasDbAccess;
import com.novell.managewise.maps.atlasdb.AtlasNameIdContainer;
import com.novell.managewise.maps.atlasmanager.AtlasShutdownServiceListener;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The map server's API server ("<domain>.Atlas ApiServer"): gives other services the map names of
 * CIM logical elements, read from the topology database on its own connection.
 */
public class AtlasApiServerImpl extends _AtlasApiServerImplBase implements AtlasShutdownServiceListener
{
    private Connection conn;
    private static Tracer tracer = Tracer.getTracer("AtlasApiServerImpl", "AtlasApiServerImpl", Tracer.BACKGROUND);

    public AtlasApiServerImpl(String name)
    {
        super(name);
    }

    private synchronized Connection connection() throws Exception
    {
        if (conn == null)
            conn = AtlasDbAccess.openDatabase(null);
        return conn;
    }

    /**
     * Which map objects a scope's query set selects is not known to the map server (the queries'
     * attributes are the role service's), so it answers none.
     */
    public Vector getScopedObjectList(String filterId, byte[] queries, int[] queryOpts, int[] trustees, String username)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("getScopedObjectList: the map server does not evaluate scope queries");
    }

    public synchronized Vector getNamesForCIMIds(Vector CIMIds)
    {
        Vector names = new Vector(CIMIds.size());
        for (Enumeration e = CIMIds.elements(); e.hasMoreElements();)
            names.addElement(getNameForCIM(((Number) e.nextElement()).longValue()));
        return names;
    }

    /** The first segment or computer of that logical element; id 0 and no name for none. */
    public synchronized AtlasNameIdContainer getNameForCIM(long CIMId)
    {
        try
        {
            Vector nodes = AtlasDbAccess.getNodesForLogicalElement(CIMId, connection());
            conn.commit();
            if (nodes.isEmpty())
                return new AtlasNameIdContainer(0, null);
            AtlasViewAdapter node = (AtlasViewAdapter) nodes.elementAt(0);
            return new AtlasNameIdContainer(node.getObjectId(), node.getName());
        }
        catch (Exception e)
        {
            tracer.out(Tracer.BRIEF, "Exception in AtlasApiServerImpl.getNameForCIM(" + CIMId + ")", e);
            throw new org.omg.CORBA.INTERNAL(e.toString());
        }
    }

    public synchronized void shutDown()
    {
        try
        {
            if (conn != null)
                conn.close();
        }
        catch (Exception e)
        {
            tracer.out(Tracer.BRIEF, "Exception in AtlasApiServerImpl.shutDown()", e);
        }
        conn = null;
    }
}
