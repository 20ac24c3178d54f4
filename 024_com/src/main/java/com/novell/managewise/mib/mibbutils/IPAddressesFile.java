package com.novell.managewise.mib.mibbutils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Keeps the same most-recent list as AddressesFile, but accepts only addresses that pass
 * MIBBUtility.isIPAddressValid.
 */
public class IPAddressesFile {

	public IPAddressesFile()
	{
		this("ipAddresses.ini");
	}
	
	public IPAddressesFile(String fileName)
	{
		// A null or empty name keeps the default "ipAddresses.ini".
		if (fileName != null && !fileName.equals(""))
			i_fileName = fileName;
		try
		{
		 // A failure to open is ignored silently, leaving both streams null.
		 i_fileOutputStream = new FileOutputStream(i_fileName, true);
		 i_dataOutputStream = new DataOutputStream(i_fileOutputStream);
		}
		catch(IOException exc)
		{ 
		}
	}
	
	public IPAddressesFile(String fileName, int maxSize)
	{
		if (fileName != null && !fileName.equals(""))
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
		}
	}

	public void setMaxSize(int maxSize)
	{
		if(maxSize>0)
			i_maxSize = maxSize;
	}

	public boolean addIPAddress(String newIP)
	{
		// Invalid addresses are rejected before the file is read.
		if(MIBBUtility.isIPAddressValid(newIP)==false)
					return false;
		if(duplicateIPAddress(newIP, getIPAddresses()) == true)
		{
		 	return false;
		}
		
		// getIPAddresses returns an empty array, never null, when the file is missing.
		if(getIPAddresses().length>=i_maxSize)
		{
			String[] oldIP;
			oldIP = getIPAddresses();
		
			for(int i =0 ; i< oldIP.length; i++)
			{
		 		System.out.println("IPAddressesFile:addIPAddress: oldIP = " + oldIP[i]);
			}
			
			// The new list is exactly i_maxSize long. The oldest entries are dropped and the new one
			// goes last, e.g. max 3 with a,b,c plus d gives b,c,d.
			String[] newIPList = new String[i_maxSize];
			
			
			for(int i=0;i<(i_maxSize-1);i++)
			{
				newIPList[i] = new String(oldIP[i+oldIP.length-i_maxSize+1]);
			}
			
			
			newIPList[i_maxSize-1] = new String(newIP.trim());
		
			for(int i =0 ; i< newIPList.length; i++)
			{
		 		System.out.println("IPAddressesFile:addIPAddress: newIP = " + newIPList[i]);
			}
			
			try
			{
				 if (i_dataOutputStream != null)
				 	i_dataOutputStream.close();
				 i_fileOutputStream = new FileOutputStream(i_fileName, false);
				 i_dataOutputStream = new DataOutputStream(i_fileOutputStream);
				 for(int i=0;i<newIPList.length;i++)
				 {
 					i_dataOutputStream.writeBytes(newIPList[i]);
					i_dataOutputStream.writeBytes("\n");		     
				 }
		 	}
		 	catch (IOException exc)
		 	{
		 		return false;
		 	}
		}
		else
		{
			try
			{				
				if (i_dataOutputStream == null)
					return false;
				i_dataOutputStream.writeBytes(newIP);
				i_dataOutputStream.writeBytes("\n");		     
		 	}
		 	catch (IOException exc)
		 	{
		 		System.out.println("IPAddressesFile:addIPAddress: IOException");
		 		return false;
		 	}			
		}		
		return true;	
	}

	/**
	 * Both sides are trimmed before comparing. A null list means no duplicate.
	 */
	private boolean duplicateIPAddress(String curVect, String []allIP)
	{
		if(allIP==null)
		{ 
			return false;
		}
		if (allIP != null)
		{
			for (int i=0; i< allIP.length; i++)
			{
				if ((allIP[i].trim()).equals(curVect.trim()))
				{
					return true;
				}
			}
				return false;
		}
		return false;
	}

	
	public String[] getIPAddresses()
	{
		String buf;
		Vector v = new Vector();
		
		try
		{
			i_fileReader = new FileReader(i_fileName);
			i_bufferedReader = new BufferedReader(i_fileReader);
			// a read error stops reading and keeps what was read so far
			while(true)
			{
				try
				{
					while((buf = i_bufferedReader.readLine()) != null)
					{
						v.addElement(buf.trim());
					}
				}
				catch(IOException exc)
				{
					System.out.println("IPAddressesFile:getIPAddresses(): IOException");
				}
				try
				{
					i_bufferedReader.close();
				}
				catch(IOException exc)
				{
					System.out.println("IPAddressesFile:getIPAddresses(): IOException");
				}
				break;
			}
		}
		catch(FileNotFoundException exc)
		{
			// A missing file falls through to an empty result.
			System.out.println("IPAddressesFile:getIPAddresses(): FileNotFoundException");
		}
		
		String[] ips = new String[v.size()];
		
		for(int i = 0; i < v.size(); i++)
		{
			ips[i] = new String((String)(v.elementAt(i)));
		}
		return ips;
	}		         
	
	/**< The filename containing the IP addresses. */
	protected String 				i_fileName = "ipAddresses.ini";
	/**< The maximum size of the recently accessed IP Addresses. */
	protected int 					i_maxSize = 10;
	/**< The File reader for reading from the IP addresses file. */
	protected FileReader 			i_fileReader;
	/**< The buffered file reader for reading from the IP addresses file. */
	protected BufferedReader		i_bufferedReader;
	
	/**< The File output stream for writing to the IP addresses file. */
	protected FileOutputStream 		i_fileOutputStream;
	
	/**< The Data output stream for writing to the IP addresses file. */
	protected DataOutputStream		i_dataOutputStream;
}
