package com.novell.install.zenworks;

import java.io.File;

public class InstallCommonUtils 
{
	/**
	 * removes the file if it exists.
	 * 
	 * @param path  location of the file
	 * @param filename name of the file
	 */
	
	public static boolean removeFile(String path, String filename) {
	
		// Returns true when the file is absent or deleted; false only when the delete fails.
		String completeFileName = path + InstallConstants.fileSep + filename;
		
		File file = new File(completeFileName);
		
		if (file.exists())
		{
			if ( !file.delete() ) return false;
		}
		
		return true;
	}

}
