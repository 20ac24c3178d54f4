package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/** A class representing the property settings of the CIM_JobDestination class in the CIM schema
 */
public class JobDestination extends LogicalElement{
 
    /** Class name */
    public static final java.lang.String $CIMClassName="CIM_JobDestination";
    /** Version */
    public static final java.lang.String $version="V2.1";
    /** Revision */
    public static final java.lang.String $revision=null;
       
    /** Field SystemCreationClassName */
    private java.lang.String SystemCreationClassName;
    
    /** Field SystemName */
    private java.lang.String SystemName;
    
    /** Field CreationClassName */
    private java.lang.String CreationClassName;

    /**
     * The three fields are independent string properties with no validation. Null is stored as
     * given.
     */
    public JobDestination(){
    }
    
    /** Returns the contents of the SystemCreationClassName property */
    public synchronized java.lang.String getSystemCreationClassName(){
	return SystemCreationClassName;}
    
	/** Sets the contents of the SystemCreationClassName property */
	public synchronized void setSystemCreationClassName(java.lang.String value){
            // Any string, including null, is stored unchanged.
            this.SystemCreationClassName=value;}
        
        /** Returns the contents of the SystemName property */
        public synchronized java.lang.String getSystemName(){
	return SystemName;}
    
	/** Sets the contents of the SystemName property */
	public synchronized void setSystemName(java.lang.String value){
            this.SystemName=value;}
        
        /** Returns the contents of the CreationClassName property */
        public synchronized java.lang.String getCreationClassName(){
	return CreationClassName;}
    
	/** Sets the contents of the CreationClassName property */
	public synchronized void setCreationClassName(java.lang.String value){
            this.CreationClassName=value;}
        
        public String getCIMClassName(){
            return $CIMClassName;
        }
  	
        /** Dumps the members of this class*/
        protected void dumpMembers(Dump dump){
            super.dumpMembers(dump);
            // These go after the superclass entries.
            dump.add("SystemCreationClassName", Dump.string(getSystemCreationClassName()));
            dump.add("SystemName", Dump.string(getSystemName()));
            dump.add("CreationClassName", Dump.string(getCreationClassName()));
            // Name comes from the inherited getName().
            dump.add("Name", Dump.string(getName()), "Name");
        }
}
