/*
 * Adds and removes network segments in the topology database for callers that pass plain values.
 * The constructor initialises the shared options once with a fixed database argument and records
 * whether that worked. addSegment and deleteSegment return 0 without touching the database when
 * that failed or Option.dbop is null. When they go ahead, each call opens a transaction on
 * Option.dbop and commits it before returning 1. A failure inside the try block returns 0 at once.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;

public class SegmentOperation
{

    /**
     * True only if Option.init accepted the database argument in the constructor; every later
     * operation checks it first.
     */
    boolean operation;

    String segmentClass;
    String networkNumber;
    String segmentName;
    String networkClass;
    String networkMask;
    int parentNodeId;
    /**
     * Marks a parentNodeId that is missing or not a number.
     */
    int INVALID = -1;

   	private static Tracer tracer = Tracer.getTracer("Segment ","Segment Operations");

    public static void main(String[] s)
    {
        if (s.length < 1)
        {
            String models = "041499-1";
            s = new String[]{"-dat", "dat\\"+models+".dat", "-record", "rec\\"+models+".rec",
			                 "-debug", "-log", "log\\"+models+".log", "-exit", "-database", "jdbc:sybase:Tds:203.0.113.10:2638"};
        }
    }

    public SegmentOperation()
    {
        operation = init(new String[]{"-database","mw://localdomain/topology database"});
    }

    //returns 1 or 0, while 1 means success and 0 means failure
    public int addSegment(Hashtable segmentInfo)
    {
        LogicalNetwork network;
        LogicalNetwork segment;


        if (operation)
        {
            if (Option.dbop != null)
            {
                Option.dbop.startTransaction();

                try
                {
                    // Reads the table into the fields first. segmentClass, networkNumber,
                    // networkClass and a numeric parentNodeId are required, while segmentName and
                    // networkMask may be absent.
                    parseHashTable(segmentInfo);

                    if (segmentClass == null || networkNumber == null || networkClass == null || parentNodeId == INVALID )
                    {
                        // The transaction opened above is committed before returning 0.
                        Option.dbop.commitTransaction();
                        return 0;
                    }

                    // The name falls back to the network number, so a table without segmentName
                    // gives both new objects the number as their name.
                    String lsegmentname = new String();
                    if (segmentName != null)
                        lsegmentname = segmentName;
                    else
                        lsegmentname = networkNumber;

                    // The network object is created first, then a segment with the same number and
                    // name; updateRunsOver links the two, so both must exist before that call.
                    Class nclass = CIMClass.getCIMClass(networkClass, "", "Network");
                    network = Option.dbop.addLogicalNetwork(nclass, networkNumber, lsegmentname, networkNumber);
                    if (tracer!= null) tracer.out(tracer.DEBUG8,"network added...");

                    Class sclass = CIMClass.getCIMClass(segmentClass, "", "Segment");
                    segment = Option.dbop.addLogicalNetwork(sclass, networkNumber, lsegmentname, null);
                    if (tracer!= null) tracer.out(tracer.DEBUG8,"segment added...");

                    Option.dbop.updateRunsOver(network,segment);
                    if (tracer!= null) tracer.out(tracer.DEBUG8,"runs over added...");
                }
                catch(Exception e)
                {
                    if (tracer!= null) tracer.out(tracer.BRIEF,"SegmentOperation",e);
                    return 0;
                }

                Option.dbop.commitTransaction();
            }
            else
                return 0;
        }
        else
        {
            return 0;
        }

        return 1;

    }

    //returns 1 or 0, while 1 means success and 0 means failure
    public int deleteSegment(long segmentId)
    {
        // Same guards as addSegment: it needs a successful init and a non-null Option.dbop, or it
        // returns 0.
        if (operation)
        {
            if (Option.dbop != null)
            {
                Option.dbop.startTransaction();

                try
                {
                    Option.dbop.removeSegment(segmentId);
                }
                catch(Exception e)
                {
                    if (tracer!= null) tracer.out(tracer.BRIEF,"Segment Operation",e);
                    return 0;
                }


                Option.dbop.commitTransaction();
            }
            else
                return 0;

        }
        else
            return 0;

        return 1;

    }

    /**
     * Every field is overwritten from the table, so values from a previous call do not carry over.
     * One exception: if parsing throws, parentNodeId is set to INVALID.
     */
    private void parseHashTable(Hashtable hashtable)
    {
        try
        {
            segmentClass = (String)hashtable.get("segmentClass");
            networkNumber = (String)hashtable.get("networkNumber");
            segmentName = (String)hashtable.get("segmentName");
            networkClass = (String)hashtable.get("networkClass");
            networkMask = (String)hashtable.get("networkMask");
            // A non-numeric parentNodeId makes parseInt throw; the catch below sets INVALID, so
            // addSegment then returns 0.
            String pid = (String)hashtable.get("parentNodeId");
            if (pid != null)
                parentNodeId = Integer.parseInt(pid);
            else
                parentNodeId = INVALID;

        }
	    catch(Exception e)
	    {
            parentNodeId = INVALID;
            if (tracer!= null) tracer.out(tracer.BRIEF,"Segment Operation",e);
        }
    }

    /**
     * Synchronized on the class, so concurrent calls through this method run Option.init one at a
     * time.
     */
    public static synchronized boolean init(String[] s)
    {
        return Option.init(s);
    }
}
