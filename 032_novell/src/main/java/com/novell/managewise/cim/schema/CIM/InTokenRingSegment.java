package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/** A class representing the property settings of the CIM_InTokenRingSegment class in the CIM schema
 */
public class InTokenRingSegment extends InSegment implements CIMAssociation{
    
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_InTokenRingSegment";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
    
    
    /**
     * GroupComponent must be a TokenRingSegment and PartComponent a TokenRingProtocolEndpoint,
     * narrowing InSegment's Segment and L2ProtocolEndpoint.
     */
    public InTokenRingSegment(){
    }
    
   /** Sets the contents of the GroupComponent property */
   public synchronized void setGroupComponent(Segment value){
       // A Segment that is not a TokenRingSegment throws, including calls arriving via InSegment's
       // LogicalNetwork setter.
       if(!(value instanceof TokenRingSegment) && value!=null)
	   throw new java.lang.IllegalArgumentException();
       
           // The cast picks the TokenRingSegment overload; null passes through the cast.
           setGroupComponent((TokenRingSegment)value);
   }
   /** Sets the contents of the GroupComponent property */
   public synchronized void setGroupComponent(TokenRingSegment value){
       super.setGroupComponent(value);
   }
   
   /** Sets the contents of the PartComponent property */
   public synchronized void setPartComponent(L2ProtocolEndpoint value){
       // Only a TokenRingProtocolEndpoint or null is accepted.
       if(!(value instanceof TokenRingProtocolEndpoint) && value!=null)
	   throw new java.lang.IllegalArgumentException();
       
           setPartComponent((TokenRingProtocolEndpoint)value);
   }
   /** Sets the contents of the PartComponent property */
   public synchronized void setPartComponent(TokenRingProtocolEndpoint value){
       // Super is required; a plain call would select this overload and recurse.
       super.setPartComponent(value);
   }
   
   /** Notifies the object that one of its references should be changed. The
    * argument passed to this method is the object to be replaced by newObject.
    * In some cases newObject will be null.
    */
   protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject){
       // Each slot is compared by identity on its own. A wrong-typed replacement is ignored
       // without an exception.
       if(oldObject==getPartComponent$obj()){
           if(newObject instanceof TokenRingProtocolEndpoint || newObject==null){
               setPartComponent((TokenRingProtocolEndpoint)newObject);
           }
       }
       if(oldObject==getGroupComponent$obj()){
           if(newObject instanceof TokenRingSegment || newObject==null){
               setGroupComponent((TokenRingSegment)newObject);
           }
       }
   }
   public String getCIMClassName(){
       return $CIMClassName;
   }
   
   /** Dumps the members of this class*/
   protected void dumpMembers(Dump dump){
       super.dumpMembers(dump);
       // Each reference is dumped twice: the held object, then the getter value through Dump.uint.
       dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent"); dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
       dump.add("PartComponent", getPartComponent$obj(), "PartComponent"); dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
   }
}
