/*
 * Java bindings to a native library named DirectoryRights that create, test, delete and resolve
 * paths of named shares.
 */
package com.novell.zenworks.desktop.inventory.common;

public class DirectoryRights
{
	/**
	 * The library loads when the class initialises, and a failure there makes the class unusable.
	 */
	static
	{
		System.out.println("Before load library");
		System.loadLibrary( "DirectoryRights" );
		System.out.println("After load library");
	}
	
	public DirectoryRights()
	{
	}
		  
	public native int CreateShare(String sShareName, String sSharePath,
		String sShareDescription, int Rights);
	public native int IsShareExists( String sShareName, String sSharePath );
	public native int DeleteShare( String sShareName, String sSharePath );
	public native boolean GetSharePath( Object oUserToken, String sNewPath, String sPath );
}
