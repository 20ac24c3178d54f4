package com.novell.application.installwizard;

/**
	The NativeDlls class gives the install actions the server calls of the install's native library:
	drive mapping, running a server's command file (NCF), volume lists, server address and DN.
	Calls that find something set it in the public field of the caller they are given
	(drive, szIPAddr, serverDN); each returns 0 on success, else an error code.
*/

public class NativeDlls {

/**
	Load the native library.
*/
	static {
		// The NativeDlls library must be on the native library path, or loading this class fails.
		System.loadLibrary("NativeDlls");
	}

/**
	The following methods are native.
*/
	public native int InitZWDll(Object caller);
	public native int ExecuteNCFFile(String serverName, String ncfFile);
	public native int MapNextUnusedDrive(Object caller, String serverName, String volumeName, String path);
	public native int MapNextUnusedDriveNT(Object caller, String serverName, String volumeName, String path);
	public native int DeleteDriveNT(String localDrive);
	public native int CreateVolumeListFile(String serverName, String fileName);
	public native int CreateVolumeListFileNT(String serverName, String fileName);
	public native int GetServerInternetAddress(Object caller, String serverName);
	public native int GetServerInternetAddress2(Object caller, String serverName);
	public native int GetServerDN(Object caller, String serverName);
}
