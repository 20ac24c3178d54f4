/*
 * Holds one object's dn, its dot-separated dho string and its name; dn and dho can be replaced
 * later, the name cannot.
 */
package com.novell.gw.admin.toolmenu.graft;

import com.novell.gw.util.Debug;

public class ObjectRecord 
{
	private String dn;
	private String dhoStr;
	private String objectName;

	public ObjectRecord(String dn, String dhoStr, String objectName)
	{
		this.dn = dn;
		this.dhoStr = dhoStr;
		this.objectName = objectName;
		// A null dn is allowed and only traced; the fields are set first so dumpString shows them.
		if ( (Debug.trace) && (dn == null) )
		{
			Debug.trace("\nObjectRecord: NULL dn for " + dumpString());
		}
	}

	public String getDN()
	{
		return dn;
	}

	public void setDN(String dn)
	{
		this.dn = dn;
	}

	public String getDho()
	{
		return dhoStr;
	}

	public void setDho(String dhoStr)
	{
		this.dhoStr = dhoStr;
	}

	public String getObjectName()
	{
		return objectName;
	}

	public String dumpString()
	{
		String buff = "UserRec.dumpString:";
			
			buff += "\n        dn= " + dn;
			buff += "\n        dhoStr= " + dhoStr;

		return buff;

	}
	public String toString()
	{
		// Returns null when dn is null.
		return dn;
	}

}
