/*
 * Holds the settings for one LDAP server entry as plain strings with getters and setters. The
 * table model reads the IP address, port and connection type for its three columns. The
 * no-argument constructor leaves every value null.
 */
package com.novell.ichain.snapins;

/**
 * AclAuthLDAPServersNode.java
 * Implements IChainNode to define the Authentication Server node
 *
 */
public class AclAuthLDAPServersNode extends IChainNode
{
     /**
     * Member Variables
     */
	protected String IPAddress = null;
	protected String port = null;
	protected String admin = null;
	protected String password = null;    
    protected String trustedRootFile = null;
	protected String connectionType = null;
 
	/**
     * Define get methods
     */

	 public String getIPAddress( ) { return IPAddress; }
	 public String getPort( ) { return port; }
	 public String getAdmin( ) { return admin; }
	 public String getPassword( ) { return password; }
 	 public String getTrustedRootFile( ) { return trustedRootFile; }
	 public String getConnectionType( ) { return connectionType; }

    /**
     * Define set methods
     */
    public void setIPAddress ( String aIPAddress ) { IPAddress = aIPAddress;}
    public void setPort ( String aPort ) { port = aPort;}
    public void setAdmin ( String aAdmin ) { admin = aAdmin;}
	public void setPassword ( String aPassword ) { password = aPassword;}
	public void setTrustedRootFile ( String aTrustedRoot ) { trustedRootFile = aTrustedRoot;}
	public void setConnectionType ( String aConnectionType ) { connectionType = aConnectionType;}
	    
    /**
     * Constructor
     */
	public AclAuthLDAPServersNode(){}

    public AclAuthLDAPServersNode( String aIPAddress, String aPort, String aAdmin, String aPassword, 
									String aTrustedRoot, String aConnectionType )
    {
		// The IP address is also passed to the IChainNode constructor, as well as being stored in
		// its own field.
		super( aIPAddress );
			    	
		IPAddress 		          = aIPAddress;
	    port 			          = aPort;
		admin 				      = aAdmin;
		password                  = aPassword;                	
		trustedRootFile		  = aTrustedRoot;
		connectionType 	  = aConnectionType;
    }
}
