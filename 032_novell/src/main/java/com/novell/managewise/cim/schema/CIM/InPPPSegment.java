package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/** A class representing the property settings of the CIM_InPPPSegment class in the CIM schema
 */
public class InPPPSegment extends InSegment implements CIMAssociation{
    
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_InPPPSegment";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
    
    
    /**
     * GroupComponent must be a PPPSegment and PartComponent a PPPProtocolEndpoint, each narrowing
     * what InSegment already requires.
     */
    public InPPPSegment(){
    }
    
    /** Sets the contents of the GroupComponent property */
    public synchronized void setGroupComponent(Segment value){
	// Also reached from InSegment's LogicalNetwork setter, which dispatches here after its Segment
	// check, so both checks apply.
	if(!(value instanceof PPPSegment) && value!=null)
	    throw new java.lang.IllegalArgumentException();
    
            // The cast makes the PPPSegment overload win. Null casts without error and is passed
            // on.
            setGroupComponent((PPPSegment)value);
    }
    
    /** Sets the contents of the GroupComponent property */
    public synchronized void setGroupComponent(PPPSegment value){
        super.setGroupComponent(value);
    }
    
    /** Sets the contents of the PartComponent property */
    public synchronized void setPartComponent(L2ProtocolEndpoint value){
	// Rejects an L2ProtocolEndpoint that is not a PPPProtocolEndpoint. Null is allowed.
	if(!(value instanceof PPPProtocolEndpoint) && value!=null)
	    throw new java.lang.IllegalArgumentException();
            setPartComponent((PPPProtocolEndpoint)value);
    }
    /** Sets the contents of the PartComponent property */
    public synchronized void setPartComponent(PPPProtocolEndpoint value){
        // Uses super so this same overload is not chosen again.
        super.setPartComponent(value);
    }
    
    /** Notifies the object that one of its references should be changed. The
     * argument passed to this method is the object to be replaced by newObject.
     * In some cases newObject will be null.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject){
        // Both slots are checked independently. A wrong-typed replacement leaves the slot
        // unchanged without an exception.
        if(oldObject==getPartComponent$obj()){
            if(newObject instanceof PPPProtocolEndpoint || newObject==null){
                setPartComponent((PPPProtocolEndpoint)newObject);
            }
        }
        if(oldObject==getGroupComponent$obj()){
            if(newObject instanceof PPPSegment || newObject==null){
                setGroupComponent((PPPSegment)newObject);
            }
        }
    }
    public String getCIMClassName(){
        return $CIMClassName;
    }
    
    /** Dumps the members of this class*/
    protected void dumpMembers(Dump dump){
        super.dumpMembers(dump);
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent"); dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent"); dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
