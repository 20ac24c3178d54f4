/*
 * Loads the native NTRights library when the class initializes and exposes its share operations as
 * native methods. It also defines permission bit values and two status values.
 */
package com.novell.zenworks.desktop.inventory.common;

/**
* Defines Permission Constants and native share operations
 */
	public class NTRights 
	{
		//Rights permission
		public static final int NTRIGHTS_READ = 1;
		public static final int NTRIGHTS_WRITE = 2;
		public static final int NTRIGHTS_EXECUTE = 4;
		public static final int NTRIGHTS_ALL = 8;
		/**
		 * SUCCESS has the same value as READ, so which one a 1 means depends on context.
		 */
		public static final int NTRIGHTS_SUCCESS = 1;
		public static final int NTRIGHTS_FAILURE = 0;

		static
		{
			// If the library cannot be found, class initialization fails with
			// UnsatisfiedLinkError.
			System.loadLibrary("NTRights");
		}


		public native int CreateShare( String arg1, String arg2, String arg3, int arg4 );

		public native int IsShareExists( String sharename, String servername);

		public native int DeleteShare( String sharename, String servername);

		public native int GetSharePath(  Object pDesktopServer, String arg0,  String szPath );

		public native int DeleteGeneralShare( String sharename, String servername);



	} // NTRights
