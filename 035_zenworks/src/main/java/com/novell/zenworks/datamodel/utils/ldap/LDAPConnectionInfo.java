package com.novell.zenworks.datamodel.utils.ldap;

import com.novell.zenworks.datamodel.objects.authsources.Credentials;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.objects.authsources.ldap.LDAPAuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.ldap.UserContext;

import java.util.List;

/**
 * Info for creating an LDAP connection.
 */
public class LDAPConnectionInfo {
	
	private LDAPSourceDefinition definition;
	private String directoryName;
    private LdapType type;
    private String connectionName;
    private String ipAddress;
    private boolean useSSL = false;
    private boolean autoAccept = false;
    private boolean ignoreDynamicGroups = false;
    private int port;
    private String rootContext;
    private String user;
    private String password;
    private List userContexts;
    
    public LDAPSourceDefinition getDefinition() {
		return definition;
	}

	public void setDefinition(LDAPSourceDefinition definition) {
		this.definition = definition;
	}

    /**
     * Returns null unless both user and password are non-null; empty strings still count as set.
     */
    public Credentials getCredentials() {
    	Credentials creds = null;
    	if (user != null && password != null) {
    		creds = new UserPasswordCredentials(user, password);
    	}
    	return creds;
    }

	public String getDirectoryName() {
		return directoryName;
	}

	public void setDirectoryName(String directoryName) {
		this.directoryName = directoryName;
	}

	public String getConnectionName() {
		// The connection name is backed by the IP address
		return this.ipAddress;
	}

	/**
	 * This writes ipAddress, so it and setIpAddress overwrite each other.
	 */
	public void setConnectionName(String connectionName) {
		// The connection name is backed by the IP address
		this.ipAddress = connectionName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public boolean getUseSSL() {
		return useSSL;
	}

	public void setUseSSL(boolean useSSL) {
		this.useSSL = useSSL;
	}

	public boolean getAutoAccept() {
		return autoAccept;
	}

	public void setAutoAccept(boolean autoAccept) {
		this.autoAccept = autoAccept;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public LdapType getType() {
		return type;
	}

	public void setType(LdapType type) {
		this.type = type;
	}
	
	public String getRootContext() {
		return this.rootContext;
	}

	public void setRootContext(String rootContext) {
		this.rootContext = rootContext;
	}
	
	/**
	 * Retrieve the username to login with
	 * @return the username to login with
	 */
	public String getUser() {
		return this.user;
	}

	/**
	 * Set the username to login with
	 * @param user the username to login with
	 */
	public void setUser(String user) {
		this.user = user;
	}
	
	/**
	 * Retrieve the password to login with
	 * @return the password to login with
	 */
	public String getPassword() {
		return this.password;
	}

	/**
	 * Set the password to login with
	 * 
	 * @param password
	 *            the password to login with
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	
	public List getUserContexts() {
		return this.userContexts;
	}
	
	public void setUserContexts(List userContexts) {
		this.userContexts = userContexts;
	}

	public boolean getIgnoreDynamicGroups() {
		return this.ignoreDynamicGroups;
	}
	
	public void setIgnoreDynamicGroups(boolean ignore) {
		this.ignoreDynamicGroups = ignore;
	}

	/**
	 * Copies this connection info into the given LDAP auth source.
	 */
	public void copyInto(LDAPAuthoritativeSource source) {
		// Any type other than EDIRECTORY, null included, maps to "ad".
		String type = null;
		if (this.type == LDAPConnectionInfo.LdapType.EDIRECTORY){
			type = "edir";
		}
		else {
			type = "ad";
		}
		// Only the fields below are copied; address, port, name and autoAccept on source keep
		// their existing values.
		source.setSourceType(type);
	    source.setPassword(this.password); 
	    source.setUser(this.user);
	    source.setUseSSL(this.useSSL);
	    source.setRootContext(this.rootContext);
	    source.setIgnoreDynamicGroups(this.ignoreDynamicGroups);

	    if (userContexts != null){
	    	// Every element must be a UserContext, or toArray throws ArrayStoreException.
	    	source.setUserContextArray((UserContext[])
	    		userContexts.toArray(new UserContext[userContexts.size()]));
	    }
	    else {
	    	// A null list clears the source's contexts instead of keeping them.
	    	source.setUserContextArray(null);
	    }
	}
	
	/**
	 * Creates an LDAP auth source object based on this connection info.
	 */
	 public LDAPAuthoritativeSource toAuthoritativeSource() {
		String type = null;
		if (this.type == LDAPConnectionInfo.LdapType.EDIRECTORY){
			type = "edir";
		}
		else {
			type = "ad";
		}
		
		// The one port value fills both port arguments.
		LDAPAuthoritativeSource source = new LDAPAuthoritativeSource(type, getConnectionName(), 
				this.ipAddress, this.useSSL, this.port, this.port, 
				this.autoAccept, this.user, this.password, this.ignoreDynamicGroups);
		
	    // User contexts are not carried over here, unlike in copyInto.
	    source.setName(this.directoryName);
	    source.setRootContext(this.rootContext);

	    return source;
	 }
	

	
	/**
	 * The type of LDAP directory.
	 */
    public static enum LdapType {
    	EDIRECTORY("guid"),
    	AD("objectguid");
    	
    	private String guidAttribute;
    	
    	private LdapType(final String guidAttribute) {
    		this.guidAttribute = guidAttribute;
    	}
    	
    	/**
    	 * @return The attribute type used to store unique identifiers.
    	 * For Edirectory, this is guid, for AD it is objectguid.
    	 */
    	public String getGuidAttribute() {
    		return guidAttribute;
    	}
    }

}
