/*
 * Reads and writes integer attributes on a directory object through InventoryAuthUtilities,
 * handling the scan number specially. getScanNumberInfo and setScanNumber both delegate to private
 * helpers that, for the scan-number attribute, also fetch or stamp a companion modification-time
 * attribute. On the read path, a failed lookup, a null attribute or a parse error becomes a (-1,
 * -1) ScanNumberInfo, so callers check seqNum instead of catching exceptions. Times are stored in
 * seconds and returned in milliseconds.
 */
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

public class NDSUpdates implements NDSSchemaConstants, AuthenticationConstants
{
    /**
     * Pairs a scan number with its modification time in milliseconds; the no-argument form leaves
     * both fields at 0.
     */
    public static class ScanNumberInfo {
        public ScanNumberInfo(int seqNum, long modificationTime){
            this.seqNum = seqNum;
            this.modificationTime = modificationTime;
        }
        public ScanNumberInfo(){}
        public int seqNum = 0;
        public long modificationTime;
    }

	/**
	 * Returns an Integer for a plain property or a ScanNumberInfo for the scan number; on failure
	 * it returns null, or (-1, -1) for the scan number.
	 */
	private static Object getInteger(String path, 
		String creds, 
		String property,
		Tracer tracer)
	{
		try
		{
			Object integerObject = null;
			String slist[]; 
			// The scan number is read together with its modification time
			if ( property.equals("zeninvScanNumber")) {
				slist = new String[2];
				String temp[] = new String[] {property, "zeninvScanNumModifyTime"};
				slist= temp;
			}else{
				slist = new String[1];
				slist[0] = property;
			}
			AttributesReturn ret = InventoryAuthUtilities.
				getAttributes(path, creds, slist, 
					tracer, 999);
			// Any return code other than 100 counts as a failed lookup.
			if (ret.returnValue != 100)
			{
				if (property.equals("zeninvScanNumber"))
				{
					return new ScanNumberInfo(-1,-1l);
				}
				else
				{
					return null;
				}
			}
			Vector v = ret.directoryAttributes;
			boolean flag = true;
			for (int i = 0; i < v.size(); i++)
			{
				if (v.elementAt(i) == null)
				{
					flag = false;
					break;
				}
			}
			if (flag == false)
			{
				if (property.equals("zeninvScanNumber"))
				{
					return new ScanNumberInfo(-1,-1l);
				}
				else
				{
					return null;
				}
			}
			// One returned attribute gives an Integer; two give a ScanNumberInfo, with element 0
			// as the number and element 1 as its time.
			if( v.size() == 1 ) {
				DirectoryAttribute dA = (DirectoryAttribute) v.elementAt(0);
				boolean ctor = false;
				int di = Integer.parseInt(dA.get().toString()); 
				integerObject = new Integer( di);
				return integerObject;
			} else {
				DirectoryAttribute dA0 = (DirectoryAttribute) v.elementAt(0);
				int scanNo = Integer.parseInt(dA0.get().toString()); 
				dA0 = (DirectoryAttribute) v.elementAt(1);
				long modifyTime = Long.parseLong(dA0.get().toString());
				// Converts stored seconds to milliseconds, e.g. 5 becomes 5000.
				modifyTime = modifyTime*1000L;
				return new ScanNumberInfo(scanNo,modifyTime);
			}
		}
		catch (Exception e)
		{
			tracer.out(
				ServerConstants.DEVELOPER, "Ex", e);
			if (property.equals("zeninvScanNumber"))
			{
				return new ScanNumberInfo(-1,-1l);
			}
			else
			{
				return null;
			}
		}
	}

	private static boolean setInteger(String path, 
		String creds, 
		int counter,
		String property,
		Tracer tracer)
	{
		Object o = null;
		BasicAttributes battr = new BasicAttributes();
		battr.put(property, 
			InventoryAuthUtilities.createIntegerObject(
				counter, tracer));
		// Writing the scan number also stamps the current time in whole seconds, e.g. 12345 ms
		// gives 12, which the read path scales back to 12000.
		if (property.equals("zeninvScanNumber")){
			long time = (System.currentTimeMillis())/1000l;
			battr.put("zeninvScanNumModifyTime",
				InventoryAuthUtilities.createDateObject(time, tracer));
		}
		// REPLACE_ATTRIBUTE overwrites any existing values; the boolean result is passed straight
		// back to the caller.
		boolean ret =InventoryAuthUtilities.modifyAttributes(
			path, 
			creds,
			javax.naming.directory.DirContext.REPLACE_ATTRIBUTE,
			battr,
			tracer,
			999);
		return ret;
	}

	public static ScanNumberInfo getScanNumberInfo(String path, 
		String creds,
		Tracer tracer)
	{
		return (ScanNumberInfo) getInteger(path, creds, 
			"zeninvScanNumber", tracer);

	}


	public static boolean setScanNumber(String path, 
		String creds, 
		int counter,
		Tracer tracer)
	{
		return setInteger(path, creds, counter, 
			"zeninvScanNumber", tracer);
	}

	public static boolean setLastSuccRollUpTime(String path, 
		long time, 
		Tracer tracer)
	{
		// The time is given in milliseconds and stored in seconds, e.g. 5000 is stored as 5.
		return  InventoryAuthUtilities.modifyAttributes(
			path, 
			javax.naming.directory.DirContext.REPLACE_ATTRIBUTE, 
			new BasicAttributes( "zeninvLastSuccRollUpTime",
			InventoryAuthUtilities.createDateObject(
			time /1000, tracer)), tracer);
	}
}
