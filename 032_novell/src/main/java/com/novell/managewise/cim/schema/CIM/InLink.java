package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/** A class representing the property settings of the CIM_InLink class in the CIM schema
 */
public abstract class InLink extends InLogicalNetwork implements CIMAssociation{
 
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_InLink";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
    
    /**
     * Group and part must be a Link and an L1ProtocolEndpoint. Null is accepted for either.
     */
    public InLink(){
    }
    
    /** Sets the contents of the GroupComponent property */
    public synchronized void setGroupComponent(LogicalNetwork value){
    // Any non-Link value throws IllegalArgumentException. Null passes the check and is handed on.
    if(!(value instanceof Link) &&
        value!=null) throw new java.lang.IllegalArgumentException();
            // The cast selects the Link overload; without it this call would resolve to this same
            // method and recurse. The call is virtual, so a subclass that narrows the Link setter
            // still runs its own check.
            setGroupComponent((Link)value);
    }
    /** Sets the contents of the GroupComponent property */
    public synchronized void setGroupComponent(Link value){
    	// Goes through super: a plain call with a Link argument would pick this overload again.
    	super.setGroupComponent(value);
    }
    
    /** Sets the contents of the PartComponent property */
    public synchronized void setPartComponent(ProtocolEndpoint value){
	if(!(value instanceof L1ProtocolEndpoint) && value!=null)
	    throw new java.lang.IllegalArgumentException();
        setPartComponent((L1ProtocolEndpoint)value);
    }
    /** Sets the contents of the PartComponent property */
    public synchronized void setPartComponent(L1ProtocolEndpoint value){
    	super.setPartComponent(value);
    }
    
    /** Notifies the object that one of its references should be changed. The
     * argument passed to this method is the object to be replaced by newObject.
     * In some cases newObject will be null.
     */
     protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject){
        // Each slot is tested on its own, so an object held in both is replaced in both. A
        // replacement of the wrong type is ignored and the old reference stays.
        if(oldObject==getPartComponent$obj()){
            if(newObject instanceof L1ProtocolEndpoint || newObject==null){
                setPartComponent((L1ProtocolEndpoint)newObject);
            }
        }
        if(oldObject==getGroupComponent$obj()){
            if(newObject instanceof Link || newObject==null){
                setGroupComponent((Link)newObject);
	    }
	}
    } 
    public String getCIMClassName(){
        return $CIMClassName;
    }
  	
    /** Dumps the members of this class*/
    protected void dumpMembers(Dump dump){
        super.dumpMembers(dump);
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");    dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent");    dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
