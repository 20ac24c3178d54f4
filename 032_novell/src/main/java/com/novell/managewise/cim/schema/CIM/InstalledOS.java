package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/** A class representing the property settings of the CIM_InstalledOS class in the CIM schema
 */
public class InstalledOS extends SystemComponent implements CIMAssociation{
    
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_InstalledOS";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
    
    /** Field PrimaryOS */
    private java.lang.Boolean PrimaryOS;
    
    /**
     * GroupComponent must be a ComputerSystem and PartComponent an OperatingSystem. PrimaryOS is a
     * plain Boolean that no reference change touches.
     */
    public InstalledOS(){
    }
    
      /** Sets the contents of the GroupComponent property */
      public synchronized void setGroupComponent(System value){
      	  // A System that is not a ComputerSystem throws IllegalArgumentException. Null is passed
      	  // on.
      	  if(!(value instanceof ComputerSystem) && value!=null)
      	      throw new java.lang.IllegalArgumentException();
          // The cast selects the ComputerSystem overload; without it this method would call
          // itself.
          setGroupComponent((ComputerSystem)value);
      }
      /** Sets the contents of the GroupComponent property */
      public synchronized void setGroupComponent(ComputerSystem value){
      	super.setGroupComponent(value);
      }
      
      /** Sets the contents of the PartComponent property */
      public synchronized void setPartComponent(ManagedSystemElement value){
	  // Only an OperatingSystem or null is accepted.
	  if(!(value instanceof OperatingSystem) && value!=null)
	      throw new java.lang.IllegalArgumentException();
          setPartComponent((OperatingSystem)value);
      }
      /** Sets the contents of the PartComponent property */
      public synchronized void setPartComponent(OperatingSystem value){
      	// Goes through super; a plain call would resolve to this overload again.
      	super.setPartComponent(value);
      }
      
      /** Returns the contents of the PrimaryOS property */
      public synchronized java.lang.Boolean getPrimaryOS(){
          // Returns null until setPrimaryOS is called, since the field has no initial value.
          return PrimaryOS;}
      
          /** Sets the contents of the PrimaryOS property */
          public synchronized void setPrimaryOS(java.lang.Boolean value){
              // Stores the value as given, null included.
              this.PrimaryOS=value;}
          
          /** Notifies the object that one of its references should be changed. The
           * argument passed to this method is the object to be replaced by newObject.
           * In some cases newObject will be null.
           */
           protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject){
              // A replacement of the wrong type is ignored and the old reference stays. PrimaryOS
              // is left as it was.
              if(oldObject==getPartComponent$obj()){
                  if(newObject instanceof OperatingSystem || newObject==null){
                      setPartComponent((OperatingSystem)newObject);
                  }
              }
              if(oldObject==getGroupComponent$obj()){
                  if(newObject instanceof ComputerSystem || newObject==null){
                      setGroupComponent((ComputerSystem)newObject);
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
              // getPrimaryOS may be null here.
              dump.add("PrimaryOS", Dump.bool(getPrimaryOS()));
          }
}
