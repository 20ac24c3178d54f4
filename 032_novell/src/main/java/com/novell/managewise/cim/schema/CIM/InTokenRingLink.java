package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/** A class representing the property settings of the CIM_InTokenRingLink class in the CIM schema
 */
public class InTokenRingLink extends InLink implements CIMAssociation{
    
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_InTokenRingLink";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
    
    
    /**
     * GroupComponent must be a TokenRingLink and PartComponent a TokenRingL1ProtocolEndpoint,
     * narrowing InLink's Link and L1ProtocolEndpoint.
     */
    public InTokenRingLink(){
    }
    
    /** Sets the contents of the GroupComponent property */
    public synchronized void setGroupComponent(Link value){
	// A Link that is not a TokenRingLink throws here, even when the call came in through InLink's
	// LogicalNetwork setter.
	if(!(value instanceof TokenRingLink) && value!=null)
	    throw new java.lang.IllegalArgumentException();
    
            // The cast selects the TokenRingLink overload. Null is forwarded unchanged.
            setGroupComponent((TokenRingLink)value);
    }
    /** Sets the contents of the GroupComponent property */
    public synchronized void setGroupComponent(TokenRingLink value){
        super.setGroupComponent(value);
    }
    
    /** Sets the contents of the PartComponent property */
    public synchronized void setPartComponent(L1ProtocolEndpoint value){
	// Only a TokenRingL1ProtocolEndpoint or null is accepted.
	if(!(value instanceof TokenRingL1ProtocolEndpoint) && value!=null)
	    throw new java.lang.IllegalArgumentException();
            setPartComponent((TokenRingL1ProtocolEndpoint)value);
    }
    /** Sets the contents of the PartComponent property */
    public synchronized void setPartComponent(TokenRingL1ProtocolEndpoint value){
        // Must use super; a plain call would pick this overload again.
        super.setPartComponent(value);
    }
    
    /** Notifies the object that one of its references should be changed. The
     * argument passed to this method is the object to be replaced by newObject.
     * In some cases newObject will be null.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject){
        // A replacement that is not a TokenRingL1ProtocolEndpoint or TokenRingLink is skipped
        // silently, keeping the old reference.
        if(oldObject==getPartComponent$obj()){
            if(newObject instanceof TokenRingL1ProtocolEndpoint || newObject==null){
                setPartComponent((TokenRingL1ProtocolEndpoint)newObject);
            }
        }
        if(oldObject==getGroupComponent$obj()){
            if(newObject instanceof TokenRingLink || newObject==null){
                setGroupComponent((TokenRingLink)newObject);
            }
        }
    }
    public String getCIMClassName(){
        return $CIMClassName;
    }
    
    /** Dumps the members of this class*/
    protected void dumpMembers(Dump dump){
        super.dumpMembers(dump);
        // The inherited entries are written first by super.dumpMembers, then these two properties,
        // each twice.
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent"); dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent"); dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
