package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/** A class representing the property settings of the CIM_InNetwork class in the CIM schema
 */
public abstract class InNetwork extends InLogicalNetwork implements CIMAssociation{
    
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_InNetwork";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
    
    
    /**
     * GroupComponent is narrowed to Network and PartComponent to L3ProtocolEndpoint. Each setter
     * taking the wider type checks and forwards to the narrow one.
     */
    public InNetwork(){
    }
    
       /** Sets the contents of the GroupComponent property */
       public synchronized void setGroupComponent(LogicalNetwork value){
         // A LogicalNetwork that is not a Network throws IllegalArgumentException. Null is passed
         // on.
         if(!(value instanceof Network) && value!=null)
	    throw new java.lang.IllegalArgumentException();
           // The cast is what picks the Network overload; without it the call would land back
           // here.
           setGroupComponent((Network)value);
       }
       /** Sets the contents of the GroupComponent property */
       public synchronized void setGroupComponent(Network value){
       	super.setGroupComponent(value);
       }
       
	/** Sets the contents of the PartComponent property */
      public synchronized void setPartComponent(ProtocolEndpoint value){
	// Only an L3ProtocolEndpoint or null is accepted.
	if(!(value instanceof L3ProtocolEndpoint) && value!=null)
	    throw new java.lang.IllegalArgumentException();
        setPartComponent((L3ProtocolEndpoint)value);
      }
      /** Sets the contents of the PartComponent property */
      public synchronized void setPartComponent(L3ProtocolEndpoint value){
      	// A plain call here would select this overload again and recurse, so super is required.
      	super.setPartComponent(value);
      }
      
   /** Notifies the object that one of its references should be changed. The
     * argument passed to this method is the object to be replaced by newObject.
     * In some cases newObject will be null.
     */
     protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject){
        // Unlike the setters, a replacement of the wrong type is not rejected; the old reference
        // is kept.
        if(oldObject==getPartComponent$obj()){
            if(newObject instanceof L3ProtocolEndpoint || newObject==null){
                setPartComponent((L3ProtocolEndpoint)newObject);
            }
        }
        if(oldObject==getGroupComponent$obj()){
            if(newObject instanceof Network || newObject==null){
                setGroupComponent((Network)newObject);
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
