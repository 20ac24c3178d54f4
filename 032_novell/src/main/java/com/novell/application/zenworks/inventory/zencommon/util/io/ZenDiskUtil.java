package com.novell.application.zenworks.inventory.zencommon.util.io;

public class ZenDiskUtil 
{
	static 
	{
		// The native methods below need the library loaded before their first call. Running it at
		// class initialisation guarantees that order.
		ZenFileIOStream.loadLibrary();
	}
	
	/**
	 * Returns the free space available on the disk drive where the file/directory specified by
	 * the path exists.
	 * 
	 * @param path The path specifying the file/directory.
	 * @return Free space available to the user.
	 */
	public native static long getFreeSpace(String path);	
	
	
	/**
	 * Delete the directory specified by the path.
	 * 
	 * @param path The path to the directory.
	 * @return returns true on success and false on failure.
	 */
	public native static boolean deleteDir(String path);
	
	
	/**
	 * Delete the file specified by the path.
	 * 
	 * @param path The path to the file.
	 * @return returns true on success and false on failure.
	 */
	public native static boolean deleteFile(String path);
}
