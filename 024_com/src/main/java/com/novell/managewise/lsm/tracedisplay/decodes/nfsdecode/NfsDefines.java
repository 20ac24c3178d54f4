/*
 * Shared constants for the NFS decoders: status codes, the procedure numbers used as table indexes
 * and map values, and the RPC message-type values compared against layer data.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

public interface NfsDefines
{
	/* Status codes */
	public static final int NFS_STATUS_OK				= 0;
	public static final int NFS_STATUS_NOK				= 1;

	/* No of procedures defined */
	public static final int NO_OF_PROCS	= 18;

	/* Procedure Codes */
	public static final int NFS_PROC_NULL				= 0;
	/**
	 * Procedure codes run without gaps from 0 to 17, giving exactly NO_OF_PROCS slots in each
	 * dispatch table.
	 */
	public static final int NFS_PROC_GETATTR			= 1;
	public static final int NFS_PROC_SETATTR			= 2;
	public static final int NFS_PROC_ROOT			= 3;
	public static final int NFS_PROC_LOOKUP			= 4;
	public static final int NFS_PROC_READLINK			= 5;
	public static final int NFS_PROC_READ			= 6;
	public static final int NFS_PROC_WRITECACHE	= 7;
	public static final int NFS_PROC_WRITE			= 8;
	public static final int NFS_PROC_CREATE			= 9;
	public static final int NFS_PROC_REMOVE			= 10;
	public static final int NFS_PROC_RENAME			= 11;
	public static final int NFS_PROC_LINK				= 12;
	public static final int NFS_PROC_SYMLINK			= 13;
	public static final int NFS_PROC_MKDIR			= 14;
	public static final int NFS_PROC_RMDIR			= 15;
	public static final int NFS_PROC_READDIR			= 16;
	public static final int NFS_PROC_STATFS			= 17;

	public static final int NFS_PSLICED	= -1;

	/* RPC Call or Reply */
	public static final int RPC_CALL	= 0;
	/**
	 * NfsDecode treats any message type other than RPC_CALL as a reply, not only this value.
	 */
	public static final int RPC_REPLY	= 1;
}
