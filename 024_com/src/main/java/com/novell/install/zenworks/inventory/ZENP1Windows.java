/*
 * Detects a ZENworks P1 inventory server using the Windows service names. It loads Zenuppre.pro
 * from the given directory and needs InvSrvPath, ZWSPath and the P1 marker key. It then checks for
 * Desktop3x.jar beneath the recorded inventory path. Every exception is caught and simply leaves
 * the answer false.
 */
package com.novell.install.zenworks.inventory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

class ZENP1Windows
{
	private static String propInstallFile 	= "Zenuppre.pro";
	/**
	 * A semicolon-separated pair of service names returned unchanged by stopServices.
	 */
	private static String invStopServices 	= "ZENInventory;zwssrv";

/**
 * Check if server is running any ZEN P1 inventory Server 
 *
 * @param fileLoc directory containing the install properties file
 * @return true if found
*/
public static boolean checkWhetherInstalled(String fileLoc)
{
		boolean inventoryServerfound = false;
		boolean propFileEntriesFound = false;
		String invSrvPath =null;
		
		String propFile = fileLoc +""+ ZENCPKUtility.getPathSeparator() +"" + propInstallFile;
		File file=null;
		file = new File(propFile);
		boolean exists=false;
		
		if (null != file)
		{
			try
			{
				if ( file.exists() )
				{
					exists= true;
				}
			}
			catch (SecurityException se)
		   	{
		   	}
		   
		   	catch(Exception e)
			{
		   	}
		}
		
		if ((null != file) && (exists == true))
		{
			try
			{
				// Closing happens in finally, so the stream is released even when parsing fails.
				BufferedInputStream is = new BufferedInputStream(new FileInputStream(file));
				Properties prop = new Properties();
				try
				{
					prop.load(is);
				}
				finally
				{
					is.close();
				}
				String Temp;
			
				Temp = prop.getProperty("InvSrvPath");
			
				// Each lookup nests inside the previous one, so a missing earlier key skips the
				// rest.
				if(Temp != null)
				{
					Temp = Temp.toLowerCase();
					invSrvPath = new String(Temp);
					Temp = prop.getProperty("ZWSPath");
					if( Temp != null)
					{
						// The P1 marker key; the SP1 classes look for INV_CPK_FOUND_ZENP1SP1
						// instead.
						Temp = prop.getProperty("INV_CPK_FOUND_ZENP1");
						if( Temp != null)
						{
							propFileEntriesFound = true;
						}
					}
				}
				
			}
			catch (Exception e)
			{
			}
	    }
		
		if (propFileEntriesFound)
		{
			inventoryServerfound = false;
			// With separator "\" and InvSrvPath "E:\Inv", this gives
			// "e:\inv\Server\WmInv\lib\Desktop3x.jar".
			String InvServerPath	= invSrvPath +""+ ZENCPKUtility.getPathSeparator() + "Server" +""+ ZENCPKUtility.getPathSeparator() + "WmInv" +""+ ZENCPKUtility.getPathSeparator() + "lib" +""+ ZENCPKUtility.getPathSeparator()+ "Desktop3x.jar";
			File InvServerFile=null;
			exists=false;
			InvServerFile = new File(InvServerPath);
			if (null != InvServerFile)
			{
				try
				{
					if ( InvServerFile.exists() )
					{
						exists = true;
					}
				}
				catch (SecurityException se)
				{
				}

				catch(Exception e)
				{
				}
			}
			if ((null != InvServerFile) && (exists == true))
			{
				inventoryServerfound = true;
			}
	   	}

	   	return inventoryServerfound;

}

/**
 * Returns the names of the services to stop.
 */
public static String stopServices()
{
	return invStopServices;
}

}
