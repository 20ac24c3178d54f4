package com.novell.zenworks.common.inventory.ifs.server;

import java.io.File;

/**
 * Constants of the file service's server side.
 */
interface FileServerConstants
{
	/**
	 * The methods the XML-RPC tie publishes, as the client stub calls them.
	 */
	public static final String[] EXPORTED_METHODS = {"close", "getServiceParameters", "length", "noop", "open", "write"};

	/**
	 * Put between the root directory and a file name.
	 */
	public static final String FILE_SEPARATOR = File.separator;
}
