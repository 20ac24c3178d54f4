/*
 * Binds share management calls to the native NTRights library, which is loaded once when the class
 * initialises; each method returns the native code's int status.
 */
package com.novell.install.zenworks;

public class NTRights
{

    static
    {
        System.loadLibrary("NTRights");
    }

 	public native int CreateShare(String serverIP, String share, String path);
 	public native int CreateGenericShare(String serverIP, String share, String path, int maxUses);
 	public native int IsShareExists(String serverIP, String share);
 	public native int DeleteShare(String serverIP, String share);
 	public native int AddNullShare(String serverIP, String share);

}
