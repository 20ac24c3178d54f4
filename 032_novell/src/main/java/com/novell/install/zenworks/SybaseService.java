package com.novell.install.zenworks;

/**
 * Native bindings to the Sybase service support library.
 */

public class SybaseService {

	/**
	 * Loads the Sybase service.
	 * 
	 * @return A status code returned by the native library.
	 */
	public native int LoadSybaseService(String executableName, String userName, String password);

	/**
	 * Gets the path to the Sybase database.
	 * 
	 * @param dbParamPath The path to the database parameters.
	 * @return The path to the database as a String.
	 */
	public native String GetDatabasePath(String dbParamPath);

	/**
	 * Fills in the share path for the matching name.
	 * 
	 * @param path The object receiving the path.
	 * @param name The name of the key to search for.
	 * @return True if the value was found.  Otherwise false.
	 */
	public native boolean GetSharePath(Object path, String name, String fileName);

    /**
     * Runs once, when the class is initialised. If the library cannot be found,
     * UnsatisfiedLinkError is thrown and none of the native methods can be used.
     */
    static
    {
       System.loadLibrary("SybaseService");
    }

}
