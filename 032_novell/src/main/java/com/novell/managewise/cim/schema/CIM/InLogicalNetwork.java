package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/** A class representing the property settings of the CIM_InLogicalNetwork class in the CIM schema
 */
public abstract class InLogicalNetwork extends InEndpointGrouping implements CIMAssociation{
 
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_InLogicalNetwork";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
    
    /**
     * GroupComponent must be a LogicalNetwork. PartComponent is not narrowed at this level.
     */
    public InLogicalNetwork(){
    }
    
      /** Sets the contents of the GroupComponent property */
      public synchronized void setGroupComponent(EndpointGrouping value){
        // Non-LogicalNetwork values throw IllegalArgumentException. Null is let through.
        if(!(value instanceof LogicalNetwork) && value!=null)
            throw new java.lang.IllegalArgumentException();
          // Dispatches virtually, so subclasses such as InLink apply their narrower check here
          // too.
          setGroupComponent((LogicalNetwork)value);
      }
      /** Sets the contents of the GroupComponent property */
      public synchronized void setGroupComponent(LogicalNetwork value){
      	// Must stay a super call; a plain call would select this overload again.
      	super.setGroupComponent(value);
      }
      
   /** Notifies the object that one of its references should be changed. The
     * argument passed to this method is the object to be replaced by newObject.
     * In some cases newObject will be null.
     */
     protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject){
        // Replacements of the wrong type are dropped without an exception, unlike the setters.
        if(oldObject==getPartComponent$obj()){
            if(newObject instanceof ProtocolEndpoint || newObject==null){
                setPartComponent((ProtocolEndpoint)newObject);
            }
        }
        if(oldObject==getGroupComponent$obj()){
            if(newObject instanceof LogicalNetwork || newObject==null){
                setGroupComponent((LogicalNetwork)newObject);
	    }
	}
    } 
    public String getCIMClassName(){
        return $CIMClassName;
    }
  	
    /** Dumps the members of this class*/
    protected void dumpMembers(Dump dump){
        super.dumpMembers(dump);
        // Each reference is added twice: as the held object and as the getter's value passed
        // through Dump.uint.
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");    dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent");    dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
