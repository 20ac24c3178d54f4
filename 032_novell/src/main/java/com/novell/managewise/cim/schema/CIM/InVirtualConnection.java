package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/** A class representing the property settings of the CIM_InVirtualConnection class in the CIM schema
 */
public abstract class InVirtualConnection extends InLogicalNetwork implements CIMAssociation{
    
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_InVirtualConnection";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
    
    
    /**
     * GroupComponent must be a VirtualConnection and PartComponent a VCProtocolEndpoint. Null is
     * accepted for either.
     */
    public InVirtualConnection(){
    }
    
    /** Sets the contents of the GroupComponent property */
    public synchronized void setGroupComponent(LogicalNetwork value){
	// A LogicalNetwork that is not a VirtualConnection throws IllegalArgumentException.
	if(!(value instanceof VirtualConnection) && value!=null)
	    throw new java.lang.IllegalArgumentException();
            // The cast selects the VirtualConnection overload; without it this method would call
            // itself.
            setGroupComponent((VirtualConnection)value);
    }
    /** Sets the contents of the GroupComponent property */
    public synchronized void setGroupComponent(VirtualConnection value){
        super.setGroupComponent(value);
    }
    
    /** Sets the contents of the PartComponent property */
    public synchronized void setPartComponent(ProtocolEndpoint value){
	// Only a VCProtocolEndpoint or null gets through.
	if(!(value instanceof VCProtocolEndpoint) && value!=null)
	    throw new java.lang.IllegalArgumentException();
            setPartComponent((VCProtocolEndpoint)value);
    }
    /** Sets the contents of the PartComponent property */
    public synchronized void setPartComponent(VCProtocolEndpoint value){
        // Uses super so that this overload is not chosen again.
        super.setPartComponent(value);
    }
    
    /** Notifies the object that one of its references should be changed. The
     * argument passed to this method is the object to be replaced by newObject.
     * In some cases newObject will be null.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject){
        // Unlike the setters, a wrong-typed replacement is not thrown; the slot keeps its old
        // reference. Both slots are checked.
        if(oldObject==getPartComponent$obj()){
            if(newObject instanceof VCProtocolEndpoint || newObject==null){
                setPartComponent((VCProtocolEndpoint)newObject);
            }
        }
        if(oldObject==getGroupComponent$obj()){
            if(newObject instanceof VirtualConnection || newObject==null){
                setGroupComponent((VirtualConnection)newObject);
            }
        }
    }
    public String getCIMClassName(){
        return $CIMClassName;
    }
    
    /** Dumps the members of this class*/
    protected void dumpMembers(Dump dump){
        super.dumpMembers(dump);
        // Each property is added twice, as object and as value through Dump.uint.
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent"); dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent"); dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
