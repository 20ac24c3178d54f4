package com.novell.zenworks.desktop.inventory.InvSyncService;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.SearchProperties;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.directory.SearchControls;

/**
 * Miscellaneaous Utilities for Sync Service. This class is not intended to be
 * used standalone.
 */

public class SyncServiceUtils
{
	public static final int ZFD_DELETE_STR = 1;
	public static final int ZFS_DELETE_STR = 2;

	private static String lineSeparator = System.getProperty("line.separator");

	public SyncServiceUtils()
	{
	}

	// Convert typed DN to typeless DN
	public static String ConvertType2TypeLessDN(String strDN)
	{
		// Splits on dots and keeps only the text after the last '=' in each part, so
		// "CN=WS1.OU=Sales.O=Corp" becomes "WS1.Sales.Corp"; parts without '=' pass through
		// unchanged.
		StringTokenizer strTok = new StringTokenizer(strDN, ".");
		String strDN2ReturnTypeless = null, strCurrentToken = null;

		while(strTok.hasMoreTokens())
		{
			strCurrentToken = strTok.nextToken();
			strCurrentToken = strCurrentToken.substring((strCurrentToken.lastIndexOf("=") + 1), strCurrentToken.length());
			if(strDN2ReturnTypeless == null)
				strDN2ReturnTypeless = strCurrentToken;
			else
				strDN2ReturnTypeless += ("."+strCurrentToken);
		}

		// This is null when the input has no non-empty parts, such as an empty string or only
		// dots.
		return strDN2ReturnTypeless;
	}

	// Is container already in the vector
	private static boolean containsContainer(String strContainer, Vector vect)
	{
		// Matching is case-insensitive and ignores attribute types when one side is typed and the
		// other typeless. A typed candidate that matches a stored typeless entry replaces that
		// entry, so the vector ends up holding the typed form.
		for(int i = 0; i < vect.size(); i++)
		{
			String strTemp = (String)vect.elementAt(i);
			if(strTemp.equalsIgnoreCase(strContainer))
				return true;
			if(isTypeDN(strTemp))
			{
				// Types are stripped from the stored entry only for a typeless candidate; two
				// typed names are compared as written.
				if(isTypelessDN(strContainer))
					strTemp = ConvertType2TypeLessDN(strTemp);
				if(strTemp.equalsIgnoreCase(strContainer))
					return true;
			}
			else
			{
				String strTemp1 = strContainer;
				if(isTypeDN(strTemp1))
				{
					strTemp1 = ConvertType2TypeLessDN(strContainer);
					if(strTemp.equalsIgnoreCase(strTemp1))
					{
						vect.setElementAt(strContainer, i); // keep the typed form instead
						return true;
					}
					// A typed candidate cannot equal a typeless entry as written, so the plain
					// comparison below is skipped.
					continue;
				}
				if(strTemp.equalsIgnoreCase(strTemp1))
					return true;
			}
		}

		return false;
	}

	public static String convertDelSTRFileName(String strSTR)
	{
		// Replaces everything from the last dot with "_001.STR", so
		// "00C04F9BB364_1007468598000.STR" becomes "00C04F9BB364_1007468598000_001.STR". A name
		// without a dot makes substring throw.
		String strTemp = strSTR.substring(0, strSTR.lastIndexOf("."));

		return strTemp + "_001" + ".STR";
	}

	public static boolean copyFile(File forig, File fdest, Tracer tracer)
	{
		RandomAccessFile fosource = null;
		RandomAccessFile fosdest = null;
		try
		{
			fosource = new ZenRandomAccessFile(forig, "r");
			fosdest = new ZenRandomAccessFile(fdest, "rw");
			// The whole file is held in one array and its length is cast to int, so this only
			// suits files below 2 GB.
			byte b[] = new byte[(int) fosource.length()];
			fosource.read(b);
			fosdest.write(b);
			fosdest.setLength(b.length);
 			fosource.close();
			fosdest.close();
			return true;
		}
		catch (IOException ioe)
		{
			tracer.out(ServerConstants.SUPPORT, "IOException during copying file", ioe);
			closeQuietly(fosource);
			closeQuietly(fosdest);
			return false;
		}
	}

	private static void closeQuietly(RandomAccessFile f)
	{
		if (f == null)
			return;
		try
		{
			f.close();
		}
		catch (IOException e)
		{
		}
	}

	public static boolean createDeleteSTRFile(File file, String strWorkstationDN, String strTreeName, int WSType, Tracer tracer)
	{
		RandomAccessFile fOut = null;

		try 
		{
			// Mode "rw" creates the file or opens it without truncating, so old bytes past what is
			// written here would remain and count in length() below. The worker only calls this
			// for a file that did not exist.
			fOut = new RandomAccessFile(file,"rw");
		} 
		catch(IOException ioe) 
		{
			tracer.out(ServerConstants.DEVELOPER, "Coult not open the file "+ file.getPath());
			tracer.out(ServerConstants.DEVELOPER, "Exception caught "+ioe);
			return false;
		}

		// The hash is taken over the file name, not the content, and is written as 8 hex digits.
		long hashcodevalue = getHashCode(file.getName());
	    String hashvalue = SyncServiceUtils.formatOffset(hashcodevalue);
		
		try
		{
			// writeChars stores every char as two bytes, so all file pointers taken below are byte
			// offsets, twice the character count.
			fOut.writeChars(hashvalue);
			fOut.writeChars(lineSeparator);
			fOut.writeChars("11");		//entry counter. Right now there is only identification section to be added in the str file
			fOut.writeChars(lineSeparator);
			
			// The two 8-character zero fields are placeholders patched after the body is written.
			// formatOffset always yields exactly 8 digits, so each patch overwrites its
			// placeholder in place without shifting the rest.
			long entrysOffsetlen=fOut.getFilePointer();	//Get the file pointer which sets aside space for entry's offset length
			fOut.writeChars("00000000,");	//entry's offset length pointer

			long noOffsetlen=fOut.getFilePointer();	//Set aside space for no. entries
			fOut.writeChars("00000000");
			fOut.writeChars(lineSeparator);

			long identoffset=fOut.getFilePointer(); //Get the offset for identification section..
			// This placeholder is not patched afterwards.
			fOut.writeChars("[Identification],00000000");	//Fill with some junk so as set aside place for identification section 
			fOut.writeChars(lineSeparator);

			//Now write the data - Identification section

			fOut.writeChars(strWorkstationDN); 
			fOut.writeChars(lineSeparator);	
			fOut.writeChars(strTreeName);		//entry tree
			fOut.writeChars(lineSeparator);
			fOut.writeChars("0");		//Requested by Server
			fOut.writeChars(lineSeparator);
			fOut.writeChars("DELETE"); //entry Source
			fOut.writeChars(lineSeparator);
			fOut.writeChars(new Long(System.currentTimeMillis()).toString());		//entry Time
			fOut.writeChars(lineSeparator);
			fOut.writeChars("-1");		//Server ID
			fOut.writeChars(lineSeparator);			
			fOut.writeChars(""); //entry User Data
			fOut.writeChars(lineSeparator);
			// For a WSType other than the two constants, the product code and version lines stay
			// empty but their separators are still written, so the line count stays fixed.
			if(WSType == ZFD_DELETE_STR)
				fOut.writeChars("1400");		//Product Code
			else if(WSType == ZFS_DELETE_STR)
				fOut.writeChars("2300");		//Product Code
			fOut.writeChars(lineSeparator);
			if(WSType == ZFD_DELETE_STR)				
				fOut.writeChars("784");	//Version	
			else if(WSType == ZFS_DELETE_STR)
				fOut.writeChars("533");
			fOut.writeChars(lineSeparator);
			fOut.writeChars(""); //entry Extra Data
			fOut.writeChars(lineSeparator);

			fOut.writeChars("[EOF]");

			//Now write the offsets..
			fOut.seek(noOffsetlen); //Seek to where the no entry is to be written
			// The second header field receives the byte offset of the identification section line.
			fOut.writeChars(SyncServiceUtils.formatOffset(identoffset)); //no of entries is just 1....
	
			// This is read after [EOF] is written; patching placeholders in place does not change
			// the length, so it is the final byte size.
			long filesize = fOut.length(); // Get the file size
			//Now we have to write the size of the entry info..it is the first entry and is size of the Identification section.
			fOut.seek(entrysOffsetlen); // seek to entry offset len in the Offset pointer...
			fOut.writeChars(SyncServiceUtils.formatOffset(filesize));
		}
		catch(IOException ioe)
		{
			tracer.out(ServerConstants.DEVELOPER, "Error writing to to file:", ioe);
			try {
				fOut.close();
			}
			catch(IOException ex) {
			}
			file.delete();
			return false;
		}
		finally
		{
			try {
				fOut.close();
				tracer.out(ServerConstants.SUPPORT, "Created delete str file");
			}
			catch(IOException ex) {
				tracer.out(ServerConstants.SUPPORT, "Error in closing delete str file", ex);
			}
		}
	
		return true;
	}
	
	//Now gets the container name from the typed or typeless DN
	//and removes the workstation object part
	//Note - the string passed to this function should have removed the '.STR' part
	public static String extractContainer(String strDN)
	{
		// Drops the tree (last part), then the first part, so "WS1.Sales.Corp.TREE" gives
		// "Sales.Corp". If only one part remains after dropping the tree, that part is returned
		// unchanged.
		String strTemp = extractDN(strDN);
		strTemp = strTemp.substring(((strTemp.indexOf(".")) + 1), strTemp.length()); 
		return strTemp;
	}

	//Removes the tree name (dotted and type less) part from typeless Dn
	//Note: String passed to this function is expected to be without '.STR' appended at the end 
	public static String extractDN(String strDN)
	{
		// Throws StringIndexOutOfBoundsException when the string has no dot.
		return strDN.substring(0, strDN.lastIndexOf("."));
	}

	//extracts the Tree name part from the DN
	public static String extractTree(String strDN)
	{
		// With no dot the whole string is returned.
		return strDN.substring((strDN.lastIndexOf(".") + 1), strDN.length());
	}

	//Formats a value as 8 zero-padded hex digits for the header info
	
	public static String formatOffset(long offlen)
	{
		String temp = new String();
		// Right-aligns the lowercase hex digits in an 8-character field, so 418 (0x1a2) gives
		// "000001a2". A value above 0xFFFFFFFF, or any negative value, has more than 8 digits and
		// drives the index negative, throwing ArrayIndexOutOfBoundsException.
		temp = Long.toHexString(offlen);
		int len = temp.length();
		
		final String intial = "00000000";
	    char [] temparr = intial.toCharArray();
		
		for ( int i = 0; i < len; i++)
			 temparr[8-(len-i)] = temp.charAt(i);
		
		temp = new String(temparr);
		return temp;
	}
	
	/** getAllWorkstationsFromNDS
	 * Enumerates Workstation objects under a given list of 
	 * containers
	 *
	 * Parameters : String serviceDN_ : bind DN of the InvService object
	 * Vector containerVect = Vector of containers in which the workstation objects
	 * 		will be enumerated
	 * Return Value - Vector of Workstation objects - dotted typed or typeless.
	 * null - Problem occured in enumerating workstation objects
	 */
	public static Vector getAllWorkstationsFromNDS(String serviceDN_, Vector containerVect, Tracer tracer)
	{
		Vector vectWorkstations2Return = new Vector();
		
		// The same property table is reused for every container, and each pass overwrites its
		// keys. The casts below require SearchProperties to be a Hashtable.
		SearchProperties searchproperties_ = new SearchProperties();

		for (int i = 0; i < containerVect.size(); i++)
		{
			// Comma-separated names are turned into the dotted form before searching.
			String strSearchContainer =  ((String)containerVect.elementAt(i)).replace(',', '.');
			tracer.out(ServerConstants.DEVELOPER, "SEARCH_BASE_DN container name= "+strSearchContainer);
            
			((Hashtable)searchproperties_).put("baseDN", strSearchContainer);

            ((Hashtable)searchproperties_).put("filter", "(Object Class=Workstation)");
		
            // No attributes are requested; only each entry's DN is used.
            String[] returningAttrs = new String[0];
		
			SearchControls sc = 
            new SearchControls(
                               SearchControls.SUBTREE_SCOPE,
                               0,  //countlimit = no limit
                               0, //timelimit = wait indefinitely
                               returningAttrs, //attrs to be returned
                               true, // Returning Obj
                               true // deref link	
                               );	

            ((Hashtable)searchproperties_).put("controls", sc);
            
            Vector attrRetval =
                InventoryAuthUtilities.search(serviceDN_, searchproperties_, tracer);
                  
			// An empty result skips the container, the same as a not-found or no-match code.
			if (attrRetval.size() == 0)
			{
				tracer.out(ServerConstants.DEVELOPER, "InventoryAuthUtilities.search() returned an empty Vector");
				continue;
			}

			// Only the first element's code decides how the whole result is handled.
			AttributesReturn attrReturn = (AttributesReturn)attrRetval.elementAt(0);

			tracer.out(ServerConstants.SUPPORT, "AttributesReturn object return value = "+attrReturn.returnValue);

			if(attrReturn.returnValue == 100)
			{
		        // Every entry of the result is taken as a workstation DN. No duplicate check is
		        // made, so nested containers searched with subtree scope can add the same DN more
		        // than once.
		        for (int iIndex = 0; iIndex < attrRetval.size(); iIndex++)
		        {
		        	String strtypedWSDN = ((AttributesReturn)attrRetval.elementAt(iIndex)).entryDN;
                    tracer.out(ServerConstants.DEVELOPER, "typed workstaton DN = "+strtypedWSDN);
		        	strtypedWSDN = strtypedWSDN.replace(',', '.'); //Process multiple name dn format.
		        	tracer.out(ServerConstants.DEVELOPER, "typed workstaton DN after removing commas if any = "+strtypedWSDN);
		        	
                    vectWorkstations2Return.addElement(strtypedWSDN);
		        }
		        
				tracer.out(ServerConstants.SUPPORT, "InventoryAuthUtilities.search returned "+attrRetval.size()+" values.");
	        	continue;
			}
			else if(attrReturn.returnValue == 105)
			{
				tracer.out(ServerConstants.SUPPORT, "InventoryAuthUtilities.search container is not present.");
		        continue;
			}
			else if(attrReturn.returnValue == 104)
			{
				tracer.out(ServerConstants.SUPPORT, "InventoryAuthUtilities.search returned 0 values.");
				continue;
			}
			else // returned invalid value
			{
				// Any other code drops the workstations already collected from earlier containers
				// and returns null, which the caller treats as a failed run.
				tracer.out(ServerConstants.SUPPORT, "InventoryAuthUtilities.search returned an ERROR.");
				//Right now we just return at this error. Don't process any further containers.
                return null;
			}
		}

        if (vectWorkstations2Return.size() != 0)
            tracer.out(ServerConstants.SUPPORT, "Number of workstations got from all containers = "+vectWorkstations2Return.size());
		// An empty vector, not null, means no workstation was found in any container.
		return vectWorkstations2Return;		
	}

	//Traverse through the list of workstation STR files to enumerate containers.
	//Extract the container name and keep only distinct containers in a vector and return.
	public static Vector getDistinctContainers(Vector vect, Tracer tracer)
	{
		// Entries keep first-appearance order, though containsContainer may later swap one for its
		// typed form.
		Vector distinctContainer = new Vector();
		String strForeAddCheck = null;

		for(int i = 0; i < vect.size(); i++) 
		{
			strForeAddCheck = extractContainer((String)vect.elementAt(i));

			if(!containsContainer(strForeAddCheck, distinctContainer)) 
			{		
				tracer.out(ServerConstants.DEVELOPER, "Adding to distinctContainer:"+strForeAddCheck);		
				distinctContainer.addElement(strForeAddCheck);
			}
		}

		tracer.out(ServerConstants.SUPPORT, "No. of distinct containers:"+distinctContainer.size());
		return distinctContainer;
	}
	
	public static long getHashCode(String s) 
	{
		// Upper-casing first makes the hash case-insensitive.
		s = s.toUpperCase();

	    long crc = 0L;
		long k = 0L;
		int i= 0;
		int step = 8;
		int maxLen = s.length();
		
		// Names under 16 chars hash every character with multiplier 37: "AB" gives 65*37+66 = 2471
		// (0x9a7). An empty name gives 0.
		if(maxLen < 16) 
		{ 
			for(k = maxLen; k > 0; k--) 
			{
				crc *= 37L;
				crc += s.charAt(i++);

				// Subtracting 2^32 keeps crc in 0..0xFFFFFFFF, so formatOffset gets at most 8 hex
				// digits and the next multiplication cannot overflow a long.
				while (crc > 0xffffffffL) 
				{
					crc -= 0xffffffffL + 1L;
		        }
	      	}
			return crc;
	    }

		// Longer names sample every (length/8)-th character with multiplier 39; a 16-char name
		// uses indexes 0, 2, ..., 14, and i stays below the length.
		step = maxLen / 8;

		for(k = maxLen; k > 0; k -= step) 
		{
			crc *= 39L;
	      	crc += s.charAt(i);
	      	while (crc > 0xffffffffL) 
			{
				crc -= 0xffffffffL + 1L;
			}
	        i += step;
	    }
	
		return crc;	
	}

	//Does the '=' exists
	public static boolean isTypeDN(String strDN)
	{
		// Any '=' anywhere in the string counts as typed.
		if(strDN.indexOf('=') != -1)
			return true;
		return false;
	}

	//Does the '=' does n't exist
	public static boolean isTypelessDN(String strDN)
	{
		return (!isTypeDN(strDN));
	}

	//verify whether the workstation STR entry exists in the DS
	public static boolean verifyWkStnExistence(Vector vectWkStns, String strTypelessScanStr)
	{
		// Drops the tree part of the scan string, then looks for a case-insensitive match among
		// the directory DNs.
		String strContainerName = extractDN(strTypelessScanStr);
		boolean bWkStnPresent = false;

		String strExistingWkStnName = null;
		String strProcessedWkStnName = null;
		for(int i = 0; i < vectWkStns.size(); i++)
		{
			strExistingWkStnName = (String)vectWkStns.elementAt(i);
			strProcessedWkStnName = strExistingWkStnName;

			// Directory DNs lose their types only when the scan name is typeless; a typed scan
			// name must match as written. An empty vector gives false.
			if(isTypelessDN(strContainerName))
			{
				strProcessedWkStnName = ConvertType2TypeLessDN(strExistingWkStnName);	
			}

			if(strContainerName.equalsIgnoreCase(strProcessedWkStnName))
			{
				bWkStnPresent = true;
				break;
			}
		}

		if(bWkStnPresent)
			return true;
		else
			return false;
	}
}
