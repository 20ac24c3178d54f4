package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
  An instance of this class represents the SNMP communication details of a system on which we have SNMP agents. 
  All parameters are optional, and if not present the system uses 
  its own defaults.
*/
public class SNMPCommunicationParameters extends CIMObject {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_SNMPCommunicationParameters";
    public static final String $version = "V2.1";
    public static final String $revision = null;


    /*****************************************************************

                 Properties
                 
    *****************************************************************/
    
    // Property reference useCustomCommData


    /**
    *  Not all properties of the CommParameters have application's values specified.  For the ones null properties , the OS specified ones are gathered
    */
    private Boolean useCustomCommData;
    
    /**
    *  Gets the value of the property named useCustomCommData.
    *
    *   Not all properties of the CommParameters have application's values specified.  For the ones null properties , the OS specified ones are gathered
    *
    *  @return {@link Boolean} The value of the property.
    */
    public synchronized Boolean getuseCustomCommData()
    {
        // A boxed Boolean that may be null. Unboxing null in an if test throws
        // NullPointerException.
        return useCustomCommData;
    }

    /** Set the value for the property useCustomCommData.
    *  Not all properties of the CommParameters have application's values specified.  For the ones null properties , the OS specified ones are gathered
    *
    * @param  		The new value for the property.
    */
    public synchronized void setuseCustomCommData(Boolean useCustomCommData)
    {
        // The flag is independent of the values below. Setting Timeout or a port does not turn it
        // on.
        this.useCustomCommData = useCustomCommData;
    }
    // Property reference Timeout


    /**
    *  Timeout for calls to the service. 
    */
    private Integer Timeout;
    
    /**
    *  Gets the value of the property named Timeout.
    *
    *   Timeout for calls to the service. 
    *
    *  @return {@link Integer} The value of the property.
    */
    public synchronized Integer getTimeout()
    {
        // Null means not set; the class comment says the system then uses its own default. No unit
        // is fixed here.
        return Timeout;
    }

    /** Set the value for the property Timeout.
    *  Timeout for calls to the service. 
    *
    * @param  		The new value for the property.
    */
    public synchronized void setTimeout(Integer Timeout)
    {
        // Stored without a range check, so zero or negative values pass through unchanged.
        this.Timeout = Timeout;
    }
    // Property reference Retries


    /**
    *  Retry Count.
    */
    private Short Retries;
    
    /**
    *  Gets the value of the property named Retries.
    *
    *   Retry Count.
    *
    *  @return {@link Short} The value of the property.
    */
    public synchronized Short getRetries()
    {
        // Unboxing a null Short here to a short throws NullPointerException.
        return Retries;
    }

    /** Set the value for the property Retries.
    *  Retry Count.
    *
    * @param  		The new value for the property.
    */
    public synchronized void setRetries(Short Retries)
    {
        // A Short holds at most 32767. It is not range-checked, so a negative count is stored as
        // given.
        this.Retries = Retries;
    }
    // Property reference IP_Port


    /**
    *  The port used for UDP/IP communicationt with the given service agent. 
    */
    private Integer IP_Port;
    
    /**
    *  Gets the value of the property named IP_Port.
    *
    *   The port used for UDP/IP communicationt with the given service agent. 
    *
    *  @return {@link Integer} The value of the property.
    */
    public synchronized Integer getIP_Port()
    {
        return IP_Port;
    }

    /** Set the value for the property IP_Port.
    *  The port used for UDP/IP communicationt with the given service agent. 
    *
    * @param  		The new value for the property.
    */
    public synchronized void setIP_Port(Integer IP_Port)
    {
        // Boxed so that null can mean use the default. No check against the UDP range 0 to 65535
        // is made here.
        this.IP_Port = IP_Port;
    }
    // Property reference IPX_Port


    /**
    *  The port used for UDP/IPX communicationt with the given service agent. 
    */
    private Integer IPX_Port;
    
    /**
    *  Gets the value of the property named IPX_Port.
    *
    *   The port used for UDP/IPX communicationt with the given service agent. 
    *
    *  @return {@link Integer} The value of the property.
    */
    public synchronized Integer getIPX_Port()
    {
        return IPX_Port;
    }

    /** Set the value for the property IPX_Port.
    *  The port used for UDP/IPX communicationt with the given service agent. 
    *
    * @param  		The new value for the property.
    */
    public synchronized void setIPX_Port(Integer IPX_Port)
    {
        // Independent of IP_Port. One may be set while the other stays null.
        this.IPX_Port = IPX_Port;
    }
    // Property reference useCustomAuthData


    /**
    *  Not all properties of the CommParameters have application's values specified.  For the ones null properties , the OS specified ones are gathered
    */
    private Boolean useCustomAuthData;
    
    /**
    *  Gets the value of the property named useCustomAuthData.
    *
    *   Not all properties of the CommParameters have application's values specified.  For the ones null properties , the OS specified ones are gathered
    *
    *  @return {@link Boolean} The value of the property.
    */
    public synchronized Boolean getuseCustomAuthData()
    {
        return useCustomAuthData;
    }

    /** Set the value for the property useCustomAuthData.
    *  Not all properties of the CommParameters have application's values specified.  For the ones null properties , the OS specified ones are gathered
    *
    * @param  		The new value for the property.
    */
    public synchronized void setuseCustomAuthData(Boolean useCustomAuthData)
    {
        // Set separately from read_authentication and write_authentication. This class does not
        // tie the flag to them.
        this.useCustomAuthData = useCustomAuthData;
    }
    // Property reference read_authentication


    /**
    *  Authentication level used for SNMP read requests
    */
    private Short read_authentication;
    
    /**
    *  Gets the value of the property named read_authentication.
    *
    *   Authentication level used for SNMP read requests
    *
    *  @return {@link Short} The value of the property.
    */
    public synchronized Short getread_authentication()
    {
        return read_authentication;
    }

    /** Set the value for the property read_authentication.
    *  Authentication level used for SNMP read requests
    *
    * @param  		The new value for the property.
    */
    public synchronized void setread_authentication(Short read_authentication)
    {
        // Read and write levels are independent fields. Either may be null while the other is set.
        this.read_authentication = read_authentication;
    }
    // Property reference write_authentication


    /**
    *  Authentication level used for SNMP write requests
    */
    private Short write_authentication;
    
    /**
    *  Gets the value of the property named write_authentication.
    *
    *   Authentication level used for SNMP write requests
    *
    *  @return {@link Short} The value of the property.
    */
    public synchronized Short getwrite_authentication()
    {
        return write_authentication;
    }

    /** Set the value for the property write_authentication.
    *  Authentication level used for SNMP write requests
    *
    * @param  		The new value for the property.
    */
    public synchronized void setwrite_authentication(Short write_authentication)
    {
        this.write_authentication = write_authentication;
    }
    

    /**
     * An instance method, so a CIMObject reference still reports
     * ManageWise_SNMPCommunicationParameters.
     */
    public String getCIMClassName() { return $CIMClassName; }


	// methods to support dump of object
	protected void dumpMembers(com.novell.managewise.cim.schema.Dump out)
	{
		// Every parameter is written, set or null, in declaration order after the superclass
		// members.
		super.dumpMembers(out);
		out.add("useCustomCommData", Dump.bool(this.getuseCustomCommData()));
		out.add("Timeout", Dump.uint(this.getTimeout()));
		out.add("Retries", Dump.uint(this.getRetries()));
		out.add("IP_Port", Dump.uint(this.getIP_Port()));
		out.add("IPX_Port", Dump.uint(this.getIPX_Port()));
		out.add("useCustomAuthData", Dump.bool(this.getuseCustomAuthData()));
		out.add("read_authentication", Dump.uint(this.getread_authentication()));
		out.add("write_authentication", Dump.uint(this.getwrite_authentication()));
	}
    
}
