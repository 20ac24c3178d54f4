/*
 * Keeps dial-in privilege bits and a callback phone number, exchanged with a byte array through
 * native methods that run only when Domain.canRunNTTools() is true; otherwise, or for null input,
 * parsing is skipped and getParamString returns null. Each setter marks the object modified, while
 * parsing in the constructor does not.
 */
package com.novell.admin.snapins.nds4nt;

public class DialinParams
{
	// callback privileges
	public static final int NoCallback = 0x0001;
	public static final int AdminSetCallback = 0x0002;
	public static final int CallerSetCallback = 0x0004;

	// dial in privilege
	public static final int DialinPrivilege = 0x0008;

	// masks
	public static final int CallbackType = 0x0007;
	
	private int privilege = NoCallback;
	private String phoneNumber = "";
	private boolean modified = false;

	public DialinParams(byte[] params)
	{
		setParamString(params);
	}
	
	private native void getRASUserParms(byte[] params);
	private native byte[] setRASUserParms(int privilegeFlags, String phone);
	
	public void setParamString(byte[] params)
	{
		if (Domain.canRunNTTools() && params != null)
			getRASUserParms(params);
	}

	public byte[] getParamString()
	{
		return (Domain.canRunNTTools() ?
			setRASUserParms(privilege, phoneNumber) : null);
	}

	public boolean isDialinAllowed()
	{
		return ((privilege & DialinPrivilege) != 0);
	}
	
	public void setDialinAllowed(boolean isAllowed)
	{
		// Changes only the dial-in bit: allowing on 0x0001 gives 0x0009.
		privilege = (privilege & ~DialinPrivilege) | (isAllowed ? DialinPrivilege: 0);
		modified = true;
	}

	public int getCallbackType()
	{
		return (privilege & CallbackType);
	}

	public void setCallbackType(int type)
	{
		// Replaces the callback bits and keeps the dial-in bit: AdminSetCallback on 0x0009 gives
		// 0x000A.
		privilege = (privilege & ~CallbackType) | type;
		modified = true;
	}

	public String getCallbackPhoneNumber()
	{
		return phoneNumber;
	}

	public void setCallbackPhoneNumber(String pn)
	{
		phoneNumber = (pn == null ? "" : pn); modified = true;
	}
	
	public boolean isModified()
	{
		return modified;
	}
}
