/*
 * Detects an earlier ZFS3 inventory server install on Windows. It reads a pre-install properties
 * file at the root of the given system drive, then rejects installs whose inventory root already
 * holds Desktop3x.jar under Server/WmInv/lib. It also supplies a list of service names to stop.
 * Path separators come from ZENCPKUtility.
 */
package com.novell.install.zenworks.inventory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

class ZFS3Windows
{
	private static String propInstallFile = "Zenuppre.pro"; 
	/**
	 * Semicolon-separated service names, returned unchanged by stopServices.
	 */
	private static String invStopServices = "ZENInventory;zwssrv";

	// true when the pre-install properties record a ZFS3 inventory install and Desktop3x.jar is not present
	public static boolean checkWhetherInstalled(String sys_drive)
	{
		boolean bInstalled = false;
		File preFile = null;
		boolean preFlag = false;
        String szInvRoot = null;

		try
		{
			// String.valueOf turns a null drive into the text "null", so the lookup then simply
			// finds no file.
			String propFilePath = new StringBuffer(String.valueOf(sys_drive)).append(com.novell.install.zenworks.inventory.ZENCPKUtility.getPathSeparator()).append(propInstallFile).toString();
			preFile = new File(propFilePath);

			if(preFile != null)
			{
				if(preFile.exists())
					preFlag = true;
			}
		}
		catch(SecurityException se)
		{ }
		catch(Exception e)
		{ }

		// A missing file or a security failure skips reading, and the result stays false.
		if ((preFile != null) && (preFlag == true))
		{
			BufferedInputStream is = null;
			try
			{
				// now read the properties file
				is = new BufferedInputStream(new FileInputStream(preFile));
				Properties data = new Properties();
				data.load(is);
				is.close();

				// get the property
				String szInvRootPath = data.getProperty("InvSrvPath");
				// Only the presence of INV_CPK_FOUND_ZFS3 and ZWSPath is tested, not their values;
				// the root path is lowercased before the jar path is built from it.
				if (szInvRootPath != null)
				{
					szInvRootPath = szInvRootPath.toLowerCase();
					szInvRoot = new String(szInvRootPath);

					String szZFS3Installed = data.getProperty("INV_CPK_FOUND_ZFS3");
					String szZWSPath = data.getProperty("ZWSPath");

					if((szZFS3Installed != null) && (szZWSPath != null))
						bInstalled = true;
				}
			} 
			catch(Exception e)
			{
                // Any load failure counts as not installed; the stream is closed here because the
                // close after load was skipped.
                bInstalled = false;
                try { if (is != null) is.close(); } catch(Exception ce) { }
			}
		}

        // szInvRoot is non-null here, since bInstalled is set only inside the InvSrvPath branch.
        if(bInstalled == true)
        {
            // check for Desktop3x.jar in the lib directory
            boolean jarFlag = false;
            File jarFile  =  null;

            String szDesktop3xpath = new StringBuffer(szInvRoot).append(com.novell.install.zenworks.inventory.ZENCPKUtility.getPathSeparator()).append("Server").append(com.novell.install.zenworks.inventory.ZENCPKUtility.getPathSeparator()).append("WmInv").append(com.novell.install.zenworks.inventory.ZENCPKUtility.getPathSeparator()).append("lib").append(com.novell.install.zenworks.inventory.ZENCPKUtility.getPathSeparator()).append("Desktop3x.jar").toString();

            jarFile = new File(szDesktop3xpath);
            if(jarFile != null)
            {
                try
                {
                    if(jarFile.exists())
                        jarFlag = true;
                }
                catch(SecurityException se)
                { }
                catch(Exception e)
                { }

                if(jarFlag == true)
                    bInstalled = false;
            }
        }

		return bInstalled;
	}

	public static String stopServices()
	{
		return invStopServices;
	}
}
