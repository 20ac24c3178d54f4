/*
 * Holds a user's dial-access settings: a version, a public key as a TLV, a DAS name, a control
 * value, a default service name, a list of services and a password string. parsePublicByteArray
 * fills the version and public key from bytes, and the other fields are set through setters. clone
 * copies the key and each service through their own clone methods, and the static equals compares
 * every field in turn.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.java.io.EndianInputStream;

import java.util.Vector;

public class UserDialAccessElement implements Cloneable
{
	static final int TYPE_DISABLE = 0;
	static final int TYPE_ENABLE = 1;
	static final int TYPE_USE_CONTAINER = 2;

    static final String IDS_DEFAULT_SUFFIX = "[Default]";  //$NON-NLS-1$

    static final String IDS_NDS_ROOT = "[Root]";  //$NON-NLS-1$

	private int version = 1;
	private BmasTlv publicKey = new BmasTlv (0, (byte[]) null );		// The "publicKey" codified into an octet array
	private String dasName = ""; //$NON-NLS-1$
	private int dasControl = 0;
	private String defaultServiceName = ""; //$NON-NLS-1$
	private Vector serviceList = new Vector();
	private String password = ""; //$NON-NLS-1$

	/**
	 * Clones this object
	 */
	public Object clone()
	{
    BmasTlv tlv;
    UserDialAccessElement das = new UserDialAccessElement();
    das.setVersion(this.version);
    // Null fields in the source are skipped, so the clone keeps its own defaults: an empty string
    // for the names and the password, and the initial TLV for the key.
    if (this.publicKey != null)
    {
        tlv=(BmasTlv) this.publicKey.clone();
        das.setPublicKey(tlv);
    }

    if (this.dasName != null)
        das.setDasName(this.dasName);

    das.setDasControl(this.dasControl);

    if (this.defaultServiceName != null)
        das.setDefaultServiceName(this.defaultServiceName);

    if (this.serviceList != null)
    {
        // Each service is cloned into a new Vector, so the clone and the source share no service
        // objects.
        Vector vec =  new Vector();
        UserDialAccessService service;

        for ( int i=0; i < serviceList.size(); i++)
        {
            service = (UserDialAccessService) serviceList.elementAt(i);
            vec.addElement(service.clone());
        }
        das.setServiceList(vec);
    }
    if (this.password != null)
        das.setPassword(this.password);

    return das;
	}


	/**
	 *  returns true if the UserDialAccessElement are equal.
	 */
	public static boolean equals(UserDialAccessElement src, UserDialAccessElement dest)
	{
        // Both null counts as equal, one null as unequal. Strings compare case-sensitively, and a
        // null string field on src throws NullPointerException. The key comparison is left to
        // BmasTlv.equals, and the service lists must match in order.
        if ( (src==null) && (dest==null) )
		    return true;
        else if ( (src==null) || (dest==null) )
		    return false;

        int int1 = src.getVersion();
        int int2 = dest.getVersion();
        if (int1 != int2)
            return false;

        BmasTlv srcTlv = src.getPublicKey();
        BmasTlv destTlv = dest.getPublicKey();
        if ( !BmasTlv.equals(srcTlv,destTlv) )
            return false;

        String str1 = src.getDasName();
        String str2 = dest.getDasName();
        if (!str1.equals(str2))
            return false;

        int1 = src.getDasControl();
        int2 = dest.getDasControl();
        if (int1 != int2)
            return false;

        str1 = src.getDefaultServiceName();
        str2 = dest.getDefaultServiceName();
        if (!str1.equals(str2))
            return false;

        Vector vec1 = src.getServiceList();
        Vector vec2 = dest.getServiceList();
        if (!vec1.equals(vec2))
            return false;

        str1 = src.getPassword();
        str2 = dest.getPassword();
        if (!str1.equals(str2))
            return false;

		return true;
    }

	public int getDasControl()
	{
		return dasControl;
	}

	/**
	* return the DAS name
	*/
	public String getDasName()
	{
		return dasName;
	}

	public String getDefaultServiceName()
	{
		return defaultServiceName;
	}

	/**
	* return the "password"
	*/
	public String getPassword()
	{
		return password;
	}

	/**
	* return the public key
	*/
	public BmasTlv getPublicKey()
	{
		return publicKey;
	}

	public Vector getServiceList()
	{
		// Returns the live Vector; changes made through it alter this element.
		return serviceList;
	}

	/**
	 * get the version number from this array
	 */
	public int getVersion()
	{
		return version;
	}

	public void parsePublicByteArray(byte[] byteArray)
	{
        BmasTlv tlv;
		// Reads the version int and then a TLV from the same stream through
		// BmasTlv.getByteArrayTlv, so the key must follow the version directly.
		EndianInputStream in = new EndianInputStream(byteArray);
		// Any exception is swallowed: if the TLV read fails, the new version stays set and the old
		// public key remains.
		try
		{
			int iVersion = in.readHiLoInt();
			setVersion(iVersion);

			tlv = BmasTlv.getByteArrayTlv(in, false);
			setPublicKey(tlv);
		}
		catch(Exception ex)
		{
		}
	}

	public void setDasControl(int iVal)
	{
		dasControl = iVal;
	}

	/**
	 * Sets the DAS name.
	 */
	public void setDasName(String dasName)
	{
		this.dasName = dasName;
	}

	/**
	 * Sets the default service name.
	 */
	public void setDefaultServiceName(String defaultServiceName)
	{
		this.defaultServiceName = defaultServiceName;
	}

	/**
	 * Sets the password for this array.
	 */
	public void setPassword(String password)
	{
		this.password = password;
	}

	/**
	 * Sets the public key.
	 */
	public void setPublicKey(BmasTlv tlv)
	{
		publicKey = tlv;
	}

	public void setServiceList(Vector vec)
	{
		// Stores the caller's Vector itself, not a copy, so later changes to it show here.
		serviceList = vec;
	}

	/**
	 * Sets the version  for this array.
	 */
	public void setVersion(int version)
	{
		this.version = version;
	}

}
