package com.novell.zenworks.datamodel.objects.kerberos;

/**
 * Represents a single entry in a Kerberos keytab file.
 * 
 */
public class KeytabEntry
{
	private String realm;
	private String serviceType;
	private String principal;
	/**
	 * Neither constructor sets id; only setId does.
	 */
	private String id;

	/**
	 * Default constructor.
	 *
	 */
	public KeytabEntry()
	{
		// All fields stay null until their setters are called.
		super();
		realm = null;
		serviceType = null;
		principal = null;
	}

	/**
	 * Constructor.
	 *
	 */
	public KeytabEntry(String _realm, String _servicetype, String _principal)
	{
		super();
		realm = _realm;
		serviceType = _servicetype;
		principal = _principal;
	}
	
	public String getRealm()
	{
		return realm;
	}

	public void setRealm(String value)
	{
		realm = value;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	public void setServiceType(String value)
	{
		serviceType = value;
	}

	public String getPrincipal()
	{
		return principal;
	}

	public void setPrincipal(String value)
	{
		principal = value;
	}

	/**
	 * Sets the id of this entry.
	 * 
	 * @param value the id
	 */
	public void setId(String value)
	{
		id = value;
	}
	
	public String getId()
	{
		return id;
	}
}
