package com.novell.zenworks.desktop.inventory.utility;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.AuthenticationConstants;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;

import java.util.Vector;

import javax.naming.directory.BasicAttributes;

public class NDSUpdates implements NDSSchemaConstants,AuthenticationConstants
{

	/**
	 * Reads one integer attribute, or for the scan number a pair of attributes. Callers can tell a
	 * failure only by a null result or by -1 in both ScanNumberInfo fields.
	 */
	private static Object getInteger(String pwe1, String ldapContext,String intName,Tracer tr)
		/***********************************************************************
		* getInteger()
		*
		* Returns the intName field from NDS.
		*
		* Parameters:
		*		pwe1		the source policy dn
		*		ldapContext	the context to attach to when logging in
		*		intName		the attribute name for getting the value
		*		tr			the tracer object
		*
		* Returns an Integer object, or a ScanNumberInfo for the scan number
		* attribute. On error, null or a ScanNumberInfo holding -1 values.
		*
		***********************************************************************/
		{
			try
			{
				Object toReturn = null;

				String [] attribs;
				// The scan number is requested together with its modify time, so both arrive in
				// one read and in this order.
				if (intName.equals("zeninvScanNumber"))
				{
					attribs = new String[2];
					attribs[0] = intName;
					attribs[1] = "zeninvScanNumModifyTime";
				}
				else
				{
					attribs = new String[1];
					attribs[0] = intName;
				}
				AttributesReturn at = InventoryAuthUtilities.getAttributes(	pwe1, ldapContext,attribs,tr,
																			999);
				// only return value 100 is treated as a successful read
				if ( (at.returnValue==101) ||
					(at.returnValue==102) ||
					(at.returnValue!=100) ||
					(at.returnValue==103))
				{
					if (intName.equals("zeninvScanNumber"))
					{
						toReturn = new ScanNumberInfo(-1, -1);
					}
					else
					{
						toReturn = null;
					}
				}
				else
				{
					Vector v = at.directoryAttributes;
					int vSize = v.size();
					boolean validSize = true;
					// A null entry in the result is treated the same as a failed read.
					for (int i=0;i<vSize;i++)
					{
						DirectoryAttribute da = (DirectoryAttribute)v.elementAt(i);
						if (da==null)
						{
							validSize = false;
							break;
						}
					}
					if (validSize==false)
					{
						if (intName.equals("zeninvScanNumber"))
						{
							toReturn = new ScanNumberInfo(-1, -1);
						}
						else
						{
							toReturn = null;
						}
					}
					else
					{
						// One attribute means a plain integer was asked for. Otherwise element 0
						// is the scan number and element 1 its modify time, in request order.
						if (vSize==1)
						{
							DirectoryAttribute da1 = (DirectoryAttribute)v.elementAt(0);
							int mySchedMC = 0;
							// Non-numeric text makes parseInt throw. The catch below turns that
							// into the usual failure value.
							mySchedMC = Integer.parseInt(da1.get().toString());
							toReturn = new Integer(mySchedMC);
						}
						else
						{
							DirectoryAttribute da1 = (DirectoryAttribute)v.elementAt(0);
							int val = Integer.parseInt(da1.get().toString());
							DirectoryAttribute da2 = (DirectoryAttribute)v.elementAt(1);
							long lval = Long.parseLong(da2.get().toString());
							// The modify time is stored in seconds and returned in milliseconds,
							// e.g. 5 becomes 5000.
							toReturn = new ScanNumberInfo(val, lval*1000);
						}
					}
				}

				return toReturn;
			}
			catch(Exception ne)
			{
				// Every exception, parse errors included, ends in the same fallback as a failed
				// read.
				tr.out(ServerConstants.DEVELOPER,"Ex",ne);

				Object toReturn=null;
				if (intName.equals("zeninvScanNumber"))
				{
					toReturn = new ScanNumberInfo(-1, -1);
				}
				else
				{
					toReturn = null;
				}
				return toReturn;
			}
		}

	public static ScanNumberInfo	getScanNumberInfo(String pwe1, String ldapContext,Tracer tr)
	{
		return (ScanNumberInfo)getInteger(pwe1,ldapContext,"zeninvScanNumber",tr);
	}

	private static boolean setInteger(String pwe1, String ldapContext,int toSet,String intName,Tracer tr)
	/*************************************************************************
	* setInteger()
	*
	* Sets the intName field into NDS.
	*
	* Parameters:
	*		pwe1		the source policy dn
	*		ldapContext	the context to attach to when logging in
	*		toSet		the value to set it to
	*		intName		the attribute name for setting the value
	*		tr			the tracer object
	*
	* Returns true/false on success.
	*
	*************************************************************************/
	{
		boolean toReturn = false;
		Object attribToRep = null;
		BasicAttributes att = new BasicAttributes();
		attribToRep = InventoryAuthUtilities.createIntegerObject(toSet,tr);
		att.put(intName, attribToRep);
		if (intName.equals("zeninvScanNumber"))
		{
			// The modify time is written in seconds, matching the *1000 on read. It goes in the
			// same replace call as the scan number, so the two are updated together.
			att.put("zeninvScanNumModifyTime",InventoryAuthUtilities.createDateObject(System.currentTimeMillis()/1000,tr));
		}

		toReturn = InventoryAuthUtilities.modifyAttributes(pwe1,ldapContext,javax.naming.directory.DirContext.REPLACE_ATTRIBUTE, att,tr,999);
		return toReturn;
	}

	public static boolean setLastSuccRollUpTime(String pwe1, long rollUpTime,Tracer tr)
	{
		// rollUpTime arrives in milliseconds and is stored in seconds, e.g. 5000 becomes 5.
		BasicAttributes att = new BasicAttributes("zeninvLastSuccRollUpTime", InventoryAuthUtilities.createDateObject(rollUpTime/1000,tr));
		return InventoryAuthUtilities.modifyAttributes(pwe1,javax.naming.directory.DirContext.REPLACE_ATTRIBUTE, att,tr);
	}

	public static boolean setScanNumber(String pwe1, String ldapContext,int i,Tracer tr)
	{
		return setInteger(pwe1,ldapContext,i,"zeninvScanNumber",tr);
	}

	/**
	 * Holds a scan number and its modify time in milliseconds. -1 in both fields marks a failed
	 * read.
	 */
	public static class ScanNumberInfo
	{
		public ScanNumberInfo()
		{

		}

		public ScanNumberInfo(int seqNum,long modTime)
		{
			this.seqNum = seqNum;
			this.modificationTime = modTime;
		}
		public int seqNum = 0;
		public long modificationTime;
	}

}
