/*
 * Writes a delete request file for a workstation into the inventory scan directory named by its
 * effective Workstation Inventory policy. The constructor reads the scan file name and MAC
 * addresses from the workstation object and the scan directory from the policy, all on the
 * caller's thread, stopping at the first value it cannot read. run, on the worker thread, then
 * writes the file only if all three values were found. Naming and I/O errors are caught and simply
 * leave the file unwritten.
 */
package com.novell.application.zenworks.services.database;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.policies.NDSPolicy;
import com.novell.application.zenworks.services.policies.NDSPolicyLocator;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsString;
import com.novell.service.nds.naming.NdsNameParser;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class RemoveWorkstationWorker implements Runnable {

//------------------------------------------------------------------------------
// Attributes
//------------------------------------------------------------------------------
     public static final String ATTR_ZEN_INV_SCAN_FILE_NAME =
        "zeninvScanFileName";
    public static final String ATTR_ZEN_INV_SCAN_FILE_PATH_COPY =
        "zeninvScanFilePathCopy";
    public static final String ATTR_ZEN_INV_MAC_ADDRESS = 
        "ZEN:INV MAC Address";	
	/**
	 * Filled by getWorkstationObjectAttributes; a null in any of the last three makes remove skip
	 * writing the file.
	 */
	String workstationDN = null;
	String treeName = null;
	String scanFileName = null;
	String scanDirPath = null;
	Vector macAddresses = null;

//------------------------------------------------------------------------------
// Constants
//------------------------------------------------------------------------------
    public final static boolean DEBUG = false;

//------------------------------------------------------------------------------
// Constructor
//------------------------------------------------------------------------------
	public RemoveWorkstationWorker( String wsDN, String tree )
	{
		workstationDN = wsDN;
		treeName = tree;

		// The directory reads happen here, before any thread is started, so the caller's thread
		// does the lookups.
		getWorkstationObjectAttributes();
	}

//------------------------------------------------------------------------------
// Private methods
//------------------------------------------------------------------------------
	private void createDeleteSTRFile() throws IOException
	{
		// The file takes the scan file name plus "_001.STR" and is placed in scanDirPath with a
		// backslash separator. writeChars writes every character as two bytes, high byte first,
		// with no byte-order mark, and lines end in a bare "\r". The first line holds the
		// eight-digit hex hash of the file's own name.
		String delFile = scanFileName + "_001.STR";
		String fileFullName = scanDirPath + "\\" + delFile;
        String cr = "\r";
		DataOutputStream dout = new DataOutputStream( new FileOutputStream( fileFullName ) );
		try
		{
			
		dout.writeChars(formatOffset(getHashCode(delFile))); dout.writeChars(cr);
		dout.writeChars("1");
		// The loop runs 66 times, so the line is "1" followed by 66 zeros, 67 characters in all.
		for (int ii = 1; ii < 67; ii++)
			dout.writeChars("0");
		dout.writeChars(cr);

		dout.writeChars("00000550");
		// Likewise yields 67 comma-separated fields.
		for (int ii = 1; ii < 67; ii++)
			dout.writeChars(",00000000");
		dout.writeChars(cr);

		dout.writeChars("[Identification],00000000"); dout.writeChars(cr);
		dout.writeChars(workstationDN); dout.writeChars(cr);
		dout.writeChars(treeName); dout.writeChars(cr);
		// The count line tells readers how many MAC address lines follow.
		dout.writeChars(new Integer(macAddresses.size()).toString()); dout.writeChars(cr);
		for ( int ii = 0; ii < macAddresses.size(); ii++)
		{
			dout.writeChars((String)macAddresses.elementAt(ii));	dout.writeChars(cr);
		}
		dout.writeChars("DELETE"); dout.writeChars(cr);
		dout.writeChars(new Long(System.currentTimeMillis()).toString  ()); dout.writeChars(cr);
		dout.writeChars("0"); dout.writeChars(cr);
		dout.writeChars("dummy replica server"); dout.writeChars(cr);
		dout.writeChars("[EOF]");
		}
		finally
		{
			// Closing in finally releases the file handle even when a write throws; the
			// IOException still reaches remove.
			dout.close();
		}
        System.out.println("Created delete STR file successfully..");
	}

	/**
	 * Right-aligns the lowercase hex digits in an eight-character zero field, e.g. 2471 gives
	 * "9a7" and then "000009a7". getHashCode keeps values within 32 bits, so the hex never exceeds
	 * eight digits.
	 */
	private String formatOffset(long offset) 
	{
		String os = Long.toHexString(offset);
		int osl = os.length();
		char[] ts = "00000000".toCharArray();
		for (int ii = 0; ii < osl; ii++) {
			ts[8-(osl-ii)] = os.charAt(ii);
		}
		os = new String(ts);
		return os;
	}

	/**
	 * Strings under 16 characters mix in every character with multiplier 37, e.g. "AB" gives
	 * 0*37+65=65, then 65*37+66=2471. Longer strings sample every (length/8)th character with
	 * multiplier 39; for 20 characters the step is 2 and indices 0, 2, ..., 18 are used.
	 */
	private long getHashCode(String str) 
	{
		int increment = 8;
		long hashCode = 0;
		int startIndex = 0;
		int slen = str.length();
		int stringLen = slen;
		if (stringLen < 16) 
		{
			while (stringLen > 0) 
			{				
				hashCode = (hashCode * 37) + str.charAt(startIndex++);
				// Subtracting 2^32 while the value is above 0xFFFFFFFF keeps the hash an unsigned
				// 32-bit value, the same as taking it modulo 2^32.
				while (hashCode > 0xFFFFFFFFL) 
				{					
					hashCode -= (0xFFFFFFFFL + 1);
				}
				--stringLen;
			}
		} 
		else 
		{
			increment = (slen/8);
			while (stringLen > 0) 
			{				
				hashCode = (hashCode*39) +str.charAt(startIndex);
				while (hashCode > 0xFFFFFFFFL) 
				{
					hashCode -= (0xFFFFFFFFL + 1);
				}
				stringLen -= increment;
				startIndex += increment;
			}
		}
		return hashCode;
	}
	
	/**
	 * Null contexts and close failures are both ignored, so callers can use it in finally blocks.
	 */
	private static void closeContext(DirContext ctx)
	{
		if (ctx == null) return;
		try
		{
			ctx.close();
		}
		catch (NamingException nex)
		{
		}
	}

	/**
	 * Fills the fields in order and returns at the first one that cannot be read, leaving it and
	 * all later fields null. The finally block closes the workstation context on every return path
	 * once it has been opened.
	 */
	private void getWorkstationObjectAttributes()
	{
		DirContext wsCntx = null;
		try
		{
			wsCntx = NDSUtils.CreateContext(workstationDN, treeName);
		}
		catch (NamingException nex)
		{
			wsCntx = null;
			return;
		}

		if (wsCntx == null) return;
		
		try
		{
		scanFileName = readScanFileName(wsCntx);
		if (scanFileName == null) return;
		
		scanDirPath = readScanDirPath(workstationDN, treeName);
		if (scanDirPath == null) return;
		
		macAddresses = readMacAddresses(wsCntx);
		if ( macAddresses == null) return;
		
		if ( macAddresses.size() == 0) return;
		}
		finally
		{
			closeContext(wsCntx);
		}
	}
	
	
	/**
	 * Off NetWare the value is returned unchanged. On NetWare a UNC path such as \\SRV\VOL1\SCAN
	 * loses the leading backslashes and the server name and becomes VOL1:\SCAN. Null and empty
	 * values come back as given.
	 */
	private String incarnate( String zvalue) 
	{
		String zvol = zvalue;
		if (zvol == null || zvol.equals("") ) return zvol;
		if (System.getProperty("os.name").indexOf("NetWare", 0) == -1) 
		{
			return zvol;
		} 
		else 
		{
			zvol = zvol.substring(2); // remove \\
			zvol = zvol.substring(zvol.indexOf("\\") + 1); // just the volume name
			int vi = zvol.indexOf("\\");
			String vs = zvol.substring(0, vi);
			String ps = zvol.substring(vi);
			return (vs + ":" + ps);
		}
	}

	// Returns a Vector of mac addresses.
	private Vector readMacAddresses(	DirContext wsCntx	)
	{
		// Returns null rather than an empty Vector when the attribute has no values, when any
		// value is null, or on a naming error, so a non-null result always holds at least one
		// entry. Each value keeps only its characters at indices 1 to 12, twelve in all.
		Vector macAddresses = new Vector();
		NamingEnumeration eaddrs = null;	
			NdsString macAttr = null;
		try
		{
			eaddrs = NDSUtils.ReadAttributeValues(wsCntx, "", ATTR_ZEN_INV_MAC_ADDRESS);

			if ((eaddrs == null) || (eaddrs.hasMore() == false)) return null;	

			while ( eaddrs.hasMore() )
			{
				macAttr = (NdsString)eaddrs.nextElement();

				String macAddr = macAttr.stringValue();

				if (macAddr == null) return null;

				macAddr = macAddr.substring(1, 13);
				macAddresses.addElement(macAddr);
			}
		}
		catch (NamingException nex)
		{
			return null;
		}

		return macAddresses;
	}
		
	/**
	 * Uses only the first policy returned by NDSPolicyLocator, opens it through an NDS initial
	 * context for the given tree, reads its scan file path copy attribute and converts that with
	 * incarnate. Any naming failure along the way, or an empty policy list, gives null.
	 */
	private String readScanDirPath(String wsDN, String treeName)
	{
		Vector effectivePolicies = null;
		NDSPolicy ndsPolicy = null;
		String ndsPolicyDN = null;
		
		try
		{
			effectivePolicies = NDSPolicyLocator.getSpecificEffectivePolicies(
							treeName, // tree name
							wsDN, // workstation dn
							1L,
							1L,
							"zenpolWorkstationType",
							"Workstation Inventory");
		}
		catch (Exception ex)
		{
			return null;
		}

		if (effectivePolicies.size() > 0)
		{
			ndsPolicy = (NDSPolicy)effectivePolicies.elementAt(0);
			ndsPolicyDN = ndsPolicy.getPolicyName();

			if (ndsPolicyDN == null)
			{
				return null;
			}

			DirContext ndsPolicyCntxt = null;
			
			try
			{
				// Look up the policy object in the workstation's tree
				Hashtable env = new Hashtable();
				env.put("java.naming.factory.initial",
						"com.novell.service.nds.naming.NdsInitialContextFactory");
				env.put("java.naming.provider.url", "nds://" + treeName);
				NameParser parser = new NdsNameParser();
				ndsPolicyCntxt = (DirContext) new InitialDirContext(env).lookup(parser.parse(ndsPolicyDN));
			}
			catch (NamingException nex)
			{
				return null;
			}

			try
			{
			Attributes attrs = null;
			String[] attrNames = new String[1];
			attrNames[0] = ATTR_ZEN_INV_SCAN_FILE_PATH_COPY;
			try
			{
				attrs = ndsPolicyCntxt.getAttributes("",attrNames);	
			}
			catch (NamingException nex)
			{
				return null;
			}
			
			Attribute attr = null;
			attr = attrs.get(ATTR_ZEN_INV_SCAN_FILE_PATH_COPY );

			if (attr == null) return null;

			NdsCaseIgnoreString valueIgnoreStr = null;
			try
			{
				valueIgnoreStr = (NdsCaseIgnoreString) attr.get();
			}

			catch (NamingException nex)
			{
				return null;
			}

			String scanFilePathCopy = valueIgnoreStr.stringValue();

			return incarnate(scanFilePathCopy);
			}
			finally
			{
				// Closes the policy context on every return once the lookup has succeeded.
				closeContext(ndsPolicyCntxt);
			}
		}

		return null;
	}

	// Returns the scan file name.
	private String readScanFileName( DirContext wsCntx )
	{
		// Only the first value of the scan file name attribute is returned; no value or a naming
		// error gives null.
		NamingEnumeration names=null;	
		NdsString attr = null;
		try
		{
			names = NDSUtils.ReadAttributeValues(wsCntx, "", ATTR_ZEN_INV_SCAN_FILE_NAME);

			if ((names != null) && (names.hasMore()))
			{	
				attr = (NdsString)names.nextElement();

				return attr.stringValue();
			}
		}
		catch(NamingException nex)
		{
			return null;
		}
		
		return null;
	}

	/**
	 * Does nothing unless all three values were read; an IOException from the file write is
	 * dropped, so the thread ends without reporting it.
	 */
	private void remove()
	{
		if (scanFileName == null || scanDirPath == null || macAddresses == null)
		{
			return;
		}

		try
		{
			createDeleteSTRFile();
		}
		catch (IOException ioex)
		{
			return;
		}
	}

//------------------------------------------------------------------------------
//Public methods
//------------------------------------------------------------------------------
	/*
	 *    Threaded worker.
	 */
	 public void run()
	 {
		 // Runs on the thread started by RemoveWSFromInventoryUtil; the directory reads were
		 // already done in the constructor, so this only writes the file.
		 remove();
		 
	 }
	 
	}
