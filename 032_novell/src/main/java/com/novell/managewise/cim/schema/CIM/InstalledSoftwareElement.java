package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

/** A class representing the property settings of the CIM_InstalledSoftwareElement class in the CIM schema
 */
public class InstalledSoftwareElement extends CIMObject implements CIMAssociation{
        
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_InstalledSoftwareElement";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
    
    /** Field Software */
    private java.lang.Long Software;
    /**
     * Software and System each keep two independent values: a Long set through one overload and an
     * object reference set through the other. Setting one never changes the other.
     */
    private SoftwareElement softwareObject;
    
    /** Field System */
    private java.lang.Long System;
    private ComputerSystem systemObject;
    
    public InstalledSoftwareElement(){
    }
    
    public synchronized SoftwareElement getSoftware$obj(){
        return softwareObject;
    }
    
    /**
     * Passing a bare null is ambiguous between this and the Long overload, so callers must cast.
     */
    public synchronized void setSoftware(SoftwareElement software){
        SoftwareElement old=this.softwareObject;
        // The new object is stored before removeReference runs. Reversed, the guard in
        // removeReference would still see old as held and would never remove anything.
        this.softwareObject=software;
        if(old!=null) removeReference(old);
        // Called even when software is null.
        addReference(this.softwareObject);
    }
    
    public synchronized java.lang.Long getSoftware(){
        return Software;}
        public synchronized void setSoftware(java.lang.Long value){
	    this.Software=value;}
            
	    public synchronized ComputerSystem getSystem$obj(){
	        return systemObject;
	    }
	    
	    public synchronized void setSystem(ComputerSystem system){
	        ComputerSystem old=this.systemObject;
	        this.systemObject=system;
	        // If old is still held as Software, the removeReference guard keeps it.
	        if(old!=null) removeReference(old);
	        addReference(this.systemObject);
	    }
	    
	    /**
	     * The field named System hides java.lang.System inside this class, so that class must be
	     * written in full here.
	     */
	    public synchronized java.lang.Long getSystem(){
	        return System;}
	        public synchronized void setSystem(java.lang.Long value){
		    this.System=value;}

	     /** Objects still held as Software or System are not removed */
	     protected synchronized void removeReference(CIMObject container){
		// Keeps an object still held in either slot, which also covers re-setting the same object.
		if(container==softwareObject || container==systemObject)return; 
		super.removeReference(container);
	    }
	   				
	    /** Notifies the object that one of its references should be changed. The
	       * argument passed to this method is the object to be replaced by newObject.
	       * In some cases newObject will be null.
	       */
	       protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject){
		  if(oldObject==getSystem$obj()){
		      if(newObject instanceof ComputerSystem || newObject==null){
			  // The cast both picks the object overload and avoids the ambiguous null call against
			  // the Long overload.
			  setSystem((ComputerSystem)newObject);
		      }
		  }
		  // Checked separately from System, so an object held in both slots is replaced in both.
		  if(oldObject==getSoftware$obj()){
		      if(newObject instanceof SoftwareElement || newObject==null){
			  setSoftware((SoftwareElement)newObject);
		      }
		  }
	    }
	    protected void listReferences(Vector list){
	    	// The superclass's entries come first. The checks skip null slots and avoid adding an
	    	// object already listed.
	    	super.listReferences(list);
    if (softwareObject != null && !list.contains(softwareObject)) list.addElement(softwareObject);
    if (systemObject != null && !list.contains(systemObject)) list.addElement(systemObject);

	    }
	    
	          
	      public String getCIMClassName(){
	          return $CIMClassName;
	      }
	      
	      /** Dumps the members of this class*/
	      protected void dumpMembers(Dump dump){
	          super.dumpMembers(dump);
	          // Each property is added as the held object and as the Long through Dump.uint.
	          dump.add("Software", getSoftware$obj());    dump.add("Software", Dump.uint(getSoftware()));
	          dump.add("System", getSystem$obj());    dump.add("System", Dump.uint(getSystem()));
	      }
	      
	  }
