package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.utility.trace.Tracer;

/**
 * Lets the database object editor read, add and remove the unnumbered links of a node through
 * Option.dbop. A link is named by the node at its other end and its interface type (PPP,
 * FrameRelay, ATM, X25). add and delete report 1 for success and 0 for failure.
 */
public class UnnumberedLinkOperation
{
    boolean operation;

    private static Tracer tracer = Tracer.getTracer("Unnumbered Link ","Unnumbered Link Operations");

    public UnnumberedLinkOperation()
    {
        // If init fails, every operation fails.
        operation = init(new String[]{"-database","mw://localdomain/topology database"});
    }

    /** The node's unnumbered links; none when the database is not open. */
    public UnnumberedLinkInfo[] getUnnumberedLinks(long nodeId) throws Exception
    {
        if (!operation || Option.dbop == null)
            return new UnnumberedLinkInfo[0];
        return Option.dbop.getUnnumberedLinks(nodeId);
    }

    //returns 1 or 0, while 1 means success and 0 means failure
    public int addUnnumberedLinks(long nodeId, UnnumberedLinkInfo[] info)
    {
        return update(nodeId, info, true);
    }

    //returns 1 or 0, while 1 means success and 0 means failure
    public int deleteUnnumberedLinks(long nodeId, UnnumberedLinkInfo[] info)
    {
        return update(nodeId, info, false);
    }

    /**
     * All links in one transaction. A node that is not found fails the call; a link that is already
     * there (add) or not there (delete) is skipped.
     */
    private int update(long nodeId, UnnumberedLinkInfo[] info, boolean add)
    {
        if (!operation || Option.dbop == null)
            return 0;
        Option.dbop.startTransaction();
        try
        {
            ComputerSystem node = Option.dbop.searchComputerSystem(nodeId);
            if (node == null)
                return 0;
            for (int i = 0; i < info.length; i++)
            {
                ComputerSystem other = Option.dbop.searchComputerSystem(info[i].getConnectdNodeId());
                if (other == null)
                    return 0;
                int ifType = CIMClass.getInterfaceType(info[i].getInterfaceType());
                String name = ((ManagedSystemElement) node).getName() + " - " + ((ManagedSystemElement) other).getName();
                UnnumberedLinkRecord link = new UnnumberedLinkRecord(node, other, name, ifType);
                boolean done = add ? link.addLink(Option.dbop) : link.removeLink(Option.dbop);
                if (tracer != null)
                    tracer.out(Tracer.DEBUG8, (done ? (add ? "added " : "deleted ") : "no change to ") + link);
            }
        }
        catch (Exception e)
        {
            if (tracer != null) tracer.out(Tracer.BRIEF, "Unnumbered Link Operation", e);
            return 0;
        }
        finally
        {
            Option.dbop.commitTransaction();
        }
        return 1;
    }

    /**
     * Synchronized so that concurrent instances do not run Option.init at the same time.
     */
    public static synchronized boolean init(String[] s)
    {
        return Option.init(s);
    }
}
