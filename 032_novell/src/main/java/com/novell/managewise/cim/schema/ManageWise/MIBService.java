package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;
import com.novell.managewise.cim.schema.Dump;

/**
  This class represents a server based service that is queried and controlled by a MIB provider. 
  The provider queries and controls 
  the MIB using SNMP.
*/
public class MIBService extends Service {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_MIBService";
    /**
     * Static, so a reference typed as Service reads that class's constant, not this one.
     */
    public static final String $version = "V2.1";
    public static final String $revision = null;


    /*****************************************************************

                 Properties
                 
    *****************************************************************/
    
    // Property reference MIBModuleName


    /**
    *  The MIB module responsible for implementing this class.
    */
    private String MIBModuleName;
    
    /**
    *  Gets the value of the property named MIBModuleName.
    *
    *  @return {@link String} The value of the property.
    */
    public synchronized String getMIBModuleName()
    {
        return MIBModuleName;
    }

    /** Set the value for the property MIBModuleName.
    *  The MIB module responsible for implementing this class.
    *
    * @param  		The new value for the property.
    */
    public synchronized void setMIBModuleName(String MIBModuleName)
    {
        // Stored as given. Null clears the module name and is passed to the dump unchanged.
        this.MIBModuleName = MIBModuleName;
    }
    

    /**
     * An instance method, so a Service reference to this object still reports
     * ManageWise_MIBService.
     */
    public String getCIMClassName() { return $CIMClassName; }


	// methods to support dump of object
	protected void dumpMembers(com.novell.managewise.cim.schema.Dump out)
	{
		// Inherited Service members are dumped before MIBModuleName.
		super.dumpMembers(out);
		out.add("MIBModuleName", Dump.string(this.getMIBModuleName()));
	}
    
}
