package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/** A class representing the property settings of the CIM_InSegment class in the CIM schema
 */
public abstract class InSegment extends InLogicalNetwork implements CIMAssociation{
    
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_InSegment";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
    
    /**
     * GroupComponent must be a Segment and PartComponent an L2ProtocolEndpoint. Subclasses such as
     * InPPPSegment narrow these again.
     */
    public InSegment(){
    }
    
    /** Sets the contents of the GroupComponent property */
    public synchronized void setGroupComponent(LogicalNetwork value){
	// A non-Segment throws IllegalArgumentException. Null is let through.
	if(!(value instanceof Segment) && value!=null)
	    throw new java.lang.IllegalArgumentException();
            // Virtual call, so a subclass override of the Segment setter runs its own stricter
            // check.
            setGroupComponent((Segment)value);
    }
    
    /** Sets the contents of the GroupComponent property */
    public synchronized void setGroupComponent(Segment value){
        super.setGroupComponent(value);
    }
    
    /** Sets the contents of the PartComponent property */
    public synchronized void setPartComponent(ProtocolEndpoint value){
	// Only an L2ProtocolEndpoint or null gets past this check.
	if(!(value instanceof L2ProtocolEndpoint) && value!=null)
	    throw new java.lang.IllegalArgumentException();
            setPartComponent((L2ProtocolEndpoint)value);
    }
    /** Sets the contents of the PartComponent property */
    public synchronized void setPartComponent(L2ProtocolEndpoint value){
        // Super is needed; a plain call would resolve to this overload and recurse.
        super.setPartComponent(value);
    }
	
    /** Notifies the object that one of its references should be changed. The
     * argument passed to this method is the object to be replaced by newObject.
     * In some cases newObject will be null.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject){
        // Wrong-typed replacements are ignored rather than thrown. Both slots are tested, not just
        // the first match.
        if(oldObject==getPartComponent$obj()){
            if(newObject instanceof L2ProtocolEndpoint || newObject==null){
                setPartComponent((L2ProtocolEndpoint)newObject);
            }
        }
        if(oldObject==getGroupComponent$obj()){
            if(newObject instanceof Segment || newObject==null){
                setGroupComponent((Segment)newObject);
            }
        }
    }
    public String getCIMClassName(){
        return $CIMClassName;
    }
    
    /** Dumps the members of this class*/
    protected void dumpMembers(Dump dump){
        super.dumpMembers(dump);
        // Each property appears twice, once as the object and once as the value through Dump.uint.
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");    dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent");    dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
