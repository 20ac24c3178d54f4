/*
 * Gathers a segment's attributes through setters that fill the table ht, then adds or deletes the
 * segment through SegmentOperation. addDBObject passes the whole table to addSegment.
 * deleteDBObject works only from the id it is given and ignores the table. After either operation
 * succeeds, the DOP singleton, when present, is asked for immediate processing.
 */
package com.novell.managewise.databaseObjectEditor.dboeserver;

import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor._DBOESegmentImplBase;
import com.novell.managewise.discovery.consolidator.SegmentOperation;
import com.novell.managewise.maps.atlasmanager.DOP;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;

public class DatabaseObjectEditorSegment extends _DBOESegmentImplBase
{
    private int parentNodeId;
    private String networkNumber;
    private String networkClass;
    private String networkMask;
    private String segmentClass;
    private String segmentName;
    /**
     * Keys here are plain strings such as "segmentName" rather than DBOEUtility constants, so
     * SegmentOperation must read these same spellings; a null value throws NullPointerException
     * from put.
     */
    private Hashtable ht = new Hashtable();

    private static Tracer tracer = Tracer.getTracer("DBOE Segment ",
                                                    "DBOE Segment");

    /**
     * Returns the id from addSegment, with -1 meaning failure, so the setters must be called first
     * to fill ht.
     */
    public long addDBObject()
    {
        if (tracer != null)
            tracer.out(Tracer.DEBUG8,"inside addDBObject");

        long segmentId;
        SegmentOperation sop = new SegmentOperation();
        segmentId = sop.addSegment(ht);

        if (segmentId != -1)
        {
            DOP dop = DOP.getInstance();
            // DOP.getInstance may return null, and in that case the processing request is skipped.
            if (dop != null)
            {
                if (tracer != null)
                    tracer.out(Tracer.DEBUG8,"DatabaseObjectEditorSegment :: needImmediateProcessing called()...");
                dop.needImmediateProcessing();
            }
            if (tracer != null)
                tracer.out(Tracer.DEBUG8,"added successfully");
        }

        else
        {
            if (tracer != null)
                tracer.out(Tracer.DEBUG8,"adding failed");
        }

        if (tracer != null)
            tracer.out(Tracer.DEBUG8,"inside DatabaseObjectEditorSegment::addDBObject()");

       return segmentId;
    }

    /**
     * Succeeds only when deleteSegment returns 1, which differs from addDBObject's -1 failure
     * value.
     */
    public int deleteDBObject(long segId)
    {
        if (tracer != null)
            tracer.out(Tracer.DEBUG8,"inside deleteDBObject");

        SegmentOperation sop = new SegmentOperation();
        int result = sop.deleteSegment(segId);
        if(result == 1)
        {
            DOP dop = DOP.getInstance();
            if(dop != null)
                dop.needImmediateProcessing();
            if (tracer != null)
                tracer.out(Tracer.DEBUG8,"deleted successfully");
        }
        else
        {
            if (tracer != null)
                tracer.out(Tracer.DEBUG8,"deleted failed");
        }

        return result;
    }
    public int moveDBObject(DBOEObject destContainer, boolean object){
        return 1;
    }

    public int editDBObject(EditDBAttribute[] attributes){

        return 1;
    }

    public void parentNodeId(int nodeId){
        this.parentNodeId = nodeId;
        // ht stores the id as a string, so 7 becomes "7", while the getter returns the int field.
        Integer i = new Integer(nodeId);
        ht.put("parentNodeId",i.toString());
    }
    public int parentNodeId(){
        return parentNodeId;
    }
    public void networkNumber(String nwNumber){
        this.networkNumber = nwNumber;
        ht.put("networkNumber",nwNumber);
    }
    public String networkNumber(){
        return networkNumber;
    }
    public void networkMask(String mask){
        this.networkMask = mask;
        ht.put("networkMask",mask);
    }
    public String networkMask(){
        return networkMask;
    }
    public void segmentClass(String sgClass){
        this.segmentClass = sgClass;
        ht.put("segmentClass",sgClass);
    }
    public String segmentClass(){
        return segmentClass;
    }
    public void networkClass(String nwClass){
        this.networkClass = nwClass;
        ht.put("networkClass",nwClass);
    }
    public String networkClass(){
        return networkClass;
    }
    /**
     * The name is also stored under "segmentName" for addSegment.
     */
    public void segmentName(String name){
        this.segmentName = name;
        ht.put("segmentName",name);
    }
    public String segmentName(){
        return segmentName;
    }



}
