/*
 * Holds one set of SNMP settings in plain fields that start with fixed defaults: IP port 161, IPX
 * port 36879, timeout 1000, three retries, read auth type 0, write auth type 1 and "public" for
 * both community strings. Each getter and setter reads or writes its field directly, with no
 * checks on range or null. saveChanges has an empty body, so values live only in this object.
 * NDSPropertyProvider returns instances of this class when it cannot fetch real SNMP attributes.
 */
package com.novell.managewise.objectdata.nds;

import com.novell.managewise.nodemgmt.SNMPAttributes;

public class DefaultSNMPAttributes implements SNMPAttributes
{
    private boolean useCustomCommData  = false;
    private boolean useCustomAuthData  = false;
    private int     ipPort             = 161;
    private int     ipxPort            = 36879;
    private int     timeout            = 1000;
    private int     retryCount         = 3;
    private int     readAuthType       = 0;
    private int     writeAuthType      = 1;
    private String  readCommunityStr   = "public";
    private String  writeCommunityStr  = "public";
    /**
     * Starts as an empty array rather than null. The setter cannot store null either, so
     * getSupportedMIBs never returns null.
     */
    private String[] supportedMIBs = new String[0];

    public boolean getUseCustomCommData() 
    {
        return useCustomCommData; 
    }

    public void setUseCustomCommData( boolean useCustomCommData )
    {
        this.useCustomCommData = useCustomCommData;
    }

    public boolean getUseCustomAuthData()
    {
        return useCustomAuthData;
    }

    public void setUseCustomAuthData( boolean useCustomAuthData )
    {
        this.useCustomAuthData = useCustomAuthData;
    }

    public int getIPPort()
    {
        return ipPort;
    }

    public void setIPPort( int ipPort )
    {
        this.ipPort = ipPort;
    }

    public int getIPXPort()
    {
        return ipxPort;
    }

    public void setIPXPort( int ipxPort )
    {
        this.ipxPort = ipxPort;
    }

    public int getTimeout()
    {
        return timeout;
    }

    public void setTimeout( int timeout )
    {
        this.timeout = timeout;
    }

    public int getRetryCount()
    {
        return retryCount;
    }

    public void setRetryCount( int retryCount )
    {
        this.retryCount = retryCount;
    }

    public int getReadAuthenticationType()
    {
        return readAuthType;
    }

    public void setReadAuthenticationType( int type )
    {
        readAuthType = type;
    }

    public int getWriteAuthenticationType()
    {
        return writeAuthType;
    }

    public void setWriteAuthenticationType( int type )
    {
        writeAuthType = type;
    }

    public String getReadCommunityString()
    {
        return readCommunityStr;
    }

    public void setReadCommunityString( String readCommunityStr )
    {
        this.readCommunityStr = readCommunityStr;
    }

    public String getWriteCommunityString()
    {
        return writeCommunityStr;
    }

    public void setWriteCommunityString( String writeCommunityStr )
    {
        this.writeCommunityStr = writeCommunityStr;
    }

    public void saveChanges()
    {

    }

    /**
     * Returns the stored array itself, so a caller who changes its elements changes this object's
     * list.
     */
    public String[] getSupportedMIBs()
    {
        return supportedMIBs;
    }

    public void setSupportedMIBs( String[] supportedMIBs )
    {
        // Stores a clone, so later changes to the caller's array do not reach this object. A null
        // argument throws NullPointerException before the assignment, which leaves the old list in
        // place.
        this.supportedMIBs = supportedMIBs.clone();
    }
}
