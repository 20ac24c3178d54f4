package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import java.util.Hashtable;

/**
 * Used to keep track of file names and handles
 * 
 */
public class NfsCache {

	/**
	 * Keeps track of Handles to name mapping
	 */
	private static Hashtable name_handle_cache_	= null;
	/**
	 * Only used to temporarily keep track of name info from pkt
	 */
	private static Hashtable temp_name_cache_	= null;


	/**
	 * Returns file name based upon info.
	 * @param rpc_version version
	 * @param handle byte array of version specific file handle
	 * @return file name or null if not found
	 */
	public static String getName(int rpc_version, byte[] handle) {

		// No handle has been mapped yet, so every lookup misses.
		if (name_handle_cache_ == null) {
			return null;
		}

		NfsFHandle key = new NfsFHandle(rpc_version, handle);

		return((String) name_handle_cache_.get(key));

	}


	/**
	 * Sets memory for handle to name mapping
	 * @param rpc_version version
	 * @param request_id request ID
	 * @param handle byte array of version specific file handle
	 * @return NFS file name or null if no pending name
	 */
	public static String setHandle(int rpc_version, int request_id, 
						byte[] handle) {

		if (temp_name_cache_ == null) {
			return null;
		}

		// The pending name is found only under the same version and request id that setName used.
		NfsXid xid = new NfsXid(rpc_version, request_id);

		String fileName = (String) temp_name_cache_.get(xid);

		if (fileName == null) {
			return null;
		}

		if (name_handle_cache_ == null) {
			name_handle_cache_ = new Hashtable();
		}

		NfsFHandle key = new NfsFHandle(rpc_version, handle);

		// The pending name stays in temp_name_cache_, so a later call with the same id maps
		// another handle to it. An existing mapping for this handle is overwritten.
		name_handle_cache_.put(key, fileName);

		return fileName;
	}


	/**
	 * Sets memory for pending name for unique request ID
	 * @param rpc_version version 
	 * @param request_id request ID
	 * @param the_name NFS file name
	 */
	public static void setName(int rpc_version, int request_id, 
						   String the_name) {

		// A "." name is never recorded, so its handle never gets a name. A null name throws here.
		if (the_name.equals(".")) {
			return;
		}

		if (temp_name_cache_ == null) {
			temp_name_cache_ = new Hashtable();
		}

		NfsXid xid = new NfsXid(rpc_version, request_id);

		temp_name_cache_.put(xid, the_name);
	}

}
