/*
 * Declares native share operations on a named NT server, backed by the NTRights library, which is
 * loaded once when the class initializes.
 */
package com.novell.install.zenworks;

/**
 * Native share management on an NT server.
 */
public class NTRights
{

	static
	{
		System.loadLibrary("NTRights");
	}

	public native int AddNullShare(String ntServer, String share);

	public native int CreateShare(String ntServer, String share, String directory);

	public native int DeleteShare(String ntServer, String share);

	public native int IsShareExists(String ntServer, String share);

}
