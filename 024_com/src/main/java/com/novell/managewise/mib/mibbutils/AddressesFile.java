package com.novell.managewise.mib.mibbutils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

/** Hit list or ResultSet File.
 * Generic utility class to serve as a file holding just N strings.
 * When an address is added (using @method addAddress) there are two
 * possibilities depending on whether the number of strings is smaller
 * than the maximum size. In the case it is smaller the string is added
 * at the end (newest are at the end).
 * In the other case the least recent string is pop up before adding.
 
 The @method getAddresses retrives the addresses from the file.
 */
public class AddressesFile {

	public void close()
	{
		try
		{
			if(i_fileReader!=null)
				i_fileReader.close();
			if(i_fileOutputStream!=null)
				i_fileOutputStream.close();
		}
		catch(IOException exc)
		{			
			System.out.println("Error in closing the ini files");
		}
	}

	private ResourceBundle	m_resources = MIBBUtility.getResourceBundle();
	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.browser.MIBBrowserResources";

	/** constructor for @class AddressesFile 
		@param fileName The name of the file holding the addresses. */ 
	public AddressesFile(String fileName)
	{
		if (fileName != null || fileName.equals(""))
			i_fileName = fileName;
		try
		{
			// Append mode keeps the stored addresses and creates the file if it is absent. Writes
			// below capacity go to this stream.
			i_fileOutputStream = new FileOutputStream(i_fileName, true);
			i_dataOutputStream = new DataOutputStream(i_fileOutputStream);
		}
		catch(IOException exc)
		{ 
			System.out.println("Error could not open output file : " + fileName);
		}
	}
	
	/** Constuctor for @class AddressesFile 
		@param fileName The name of the file holding the addresses. 
		@param maxSize The maximum number of addresses to be kept at a time.
	*/
	public AddressesFile(String fileName, int maxSize)
	{
		if (fileName != null || fileName.equals(""))
			i_fileName = fileName;
		
		if (maxSize > 0)
			i_maxSize = maxSize;

		
		try
		{
			i_fileOutputStream = new FileOutputStream(i_fileName, true);
			i_dataOutputStream = new DataOutputStream(i_fileOutputStream);
		}
		catch(IOException exc)
		{ 
			System.out.println("Error could not open output file : " + fileName);
		}
	}

	/** Constuctor for @class AddressesFile .
		Opens "ipAddresses.ini" for appending, then takes the file name from the resources.
	*/
	public AddressesFile()
	{
		this("ipAddresses.ini");
		i_fileName = m_resources.getString("ipAdressesFileName");
	}
	
	/** Method to set the maximum size of addresses. 
		@param maxSize The maximum number of addresses to be kept at a time.
	*/
	public void setMaxSize(int maxSize)
	{
		// Non-positive sizes are ignored, so the previous size stays (10 by default).
		if(maxSize>0)
			i_maxSize = maxSize;
	}

	/** Method to add an addresses. 
		@param newAddress The new address to be added. 
	*/
	public boolean addAddress(String newAddress)
	{
		// The file is reread on every check. Both sides are trimmed, so " a " matches "a". An
		// unreadable file counts as holding no duplicates.
		if(duplicateAddress(newAddress, getAddresses()) == true)
		{
		 	System.out.println("AddressesFile:addAddress: Address " + newAddress + " is already existing in " + i_fileName);
		 	return false;
		}
		
		// At capacity the whole file is rewritten with the oldest (first) line dropped and the new
		// address last.
		if(getAddresses().length>=i_maxSize)
		{
			String[] oldAddress;
			oldAddress = getAddresses();
			if(oldAddress == null)
			{
			 	System.out.println("AddressFile " + i_fileName + ". Could not add addresses to file.");
			 	return false;
			}
		
			for(int i =0 ; i< oldAddress.length; i++)
			{
		 		System.out.println("AddressesFile:addAddress: old = " + oldAddress[i]);
			}
			
			// Only the newest i_maxSize-1 lines are kept before the new one. With max 3 and lines
			// a,b,c,d,e, adding x writes d,e,x.
			for(int i=0;i<(i_maxSize-1);i++)
			{
					oldAddress[i] = oldAddress[i + oldAddress.length - i_maxSize + 1];			
			}
			
			oldAddress[i_maxSize-1] = newAddress.trim();
			for(int i =0 ; i< i_maxSize; i++)
			{
		 		System.out.println(i_fileName + "Adding Address : " + oldAddress[i]);
			}
			
			try
			{
				 // Append is false here, so the file is truncated before the rewrite. The field
				 // now holds this stream, so later appends go through it.
				 if(i_fileOutputStream!=null)
					 i_fileOutputStream.close();
				 i_fileOutputStream = new FileOutputStream(i_fileName, false);
				 i_dataOutputStream = new DataOutputStream(i_fileOutputStream);
				 System.out.println("DataoutputStream opened :3");
				 for(int i=0;i<i_maxSize;i++)
				 {
 					// writeBytes keeps only the low byte of each char, so non-ASCII text does not
 					// round-trip.
 					i_dataOutputStream.writeBytes(oldAddress[i]);
					i_dataOutputStream.writeBytes("\n");		     
				 }
		 	}
		 	catch (IOException exc)
		 	{
		 		System.out.println("AddressesFile:addAddress: IOException");
		 		return false;
		 	}
		}
		else
		{
			try
			{				
				// Stored untrimmed, but getAddresses trims every line it reads.
				i_dataOutputStream.writeBytes(newAddress);
				i_dataOutputStream.writeBytes("\n");		     
		 	}
		 	catch (IOException exc)
		 	{
		 		System.out.println("AddressesFile:addAddress: IOException");
		 		return false;
		 	}			
		}		
		return true;	
	}

	/** Utility method to check for duplicate addresses. 
		@param curAddress The Current Address to be compared. 
		@param allAddress The array of other addresses.
	*/
	private boolean duplicateAddress(String curAddress, String []allAddress)
	{
		// A null address or list means no duplicate, which lets addAddress go on.
		if(allAddress==null || curAddress==null)
		{ 
			return false;
		}
		if (allAddress != null)
		{
			for (int i=0; i< allAddress.length; i++)
			{
				if ((allAddress[i].trim()).equals(curAddress.trim()))
				{
					return true;
				}
			}
				return false;
		}
		return false;
	}

	
	/** Method to retrive the addresses. 
	@return Array containing the addresses, or null on error.
	*/
	public String[] getAddresses()
	{
		// Opens a new reader on every call. Lines come back trimmed and blank lines become empty
		// strings. The result is null if the file is missing or a read fails, and an empty array
		// for an empty file.
		String buf;
		Vector v = new Vector();
		
		try
		{
			i_fileReader = new FileReader(i_fileName);
			i_bufferedReader = new BufferedReader(i_fileReader);
			do
			{
				try
				{
					buf = null;
					buf = i_bufferedReader.readLine();
					if(buf != null)
					{
						v.addElement(buf.trim());
					}
				}
				catch(IOException exc)
				{
					System.out.println("AddressesFile:getAddresses(): IOException");
					return null;
				}
			} while(buf != null);
			try
			{
				i_bufferedReader.close();
			}
			catch(IOException exc)
			{
				System.out.println("AddressesFile:getAddresses(): IOException");
				return null;
			}
		}
		catch(FileNotFoundException exc)
		{
			System.out.println("AddressesFile:getAddresses(): FileNotFoundException");
			return null;
		}
		
		String[] addresses = new String[v.size()];
		
		for(int i = 0; i < v.size(); i++)
		{
			addresses[i] = new String((String)(v.elementAt(i)));
		}
		return addresses;
	}		         
	
	/**< The filename containing the addresses. */
	protected String 				i_fileName;
	/**< The maximum size of the recently accessed Addresses. */
	protected int 					i_maxSize = 10;
	/**< The File reader for reading from the addresses file. */
	protected FileReader 			i_fileReader;
	/**< The buffered file reader for reading from the addresses file. */
	protected BufferedReader		i_bufferedReader;
	/**< The File output stream for writing to the addresses file. */
	protected FileOutputStream 		i_fileOutputStream;
	/**< The Data output stream for writing to the addresses file. */
	protected DataOutputStream		i_dataOutputStream;
}
