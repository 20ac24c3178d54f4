package com.novell.zenworks.common.inventory.ifs.client;

/**
 * Interface to hold all constants used by this jar.
 */
interface FileClientConstants
{
	// Remote method names.
	public final static String NOOP = "noop";
	/**
	 * Names of the remote file service methods.
	 */
	public final static String OPEN = "open";
	public final static String LENGTH = "length";
	public final static String WRITE = "write";
	public final static String CLOSE = "close";
	public final static String PARAMS = "getServiceParameters";

	public final static char METHOD_NAME_SEPARATOR = '.';

	public final static String UPLOAD_STATE_TABLE_URN = "/com/novell/zenworks/common/inventory/ifs/client/IFSClientStateTable.txt";

	// Tracer information
	public final static String TRACER_ID_PREFIX = "Z_IFS_Client_";

	public final static String TRACER_NAME_PREFIX = "ZENInv - IFS Client: ";

	// Retry count min, max and default
	public final static int MIN_RETRY_COUNT = 3;
	public final static int MAX_RETRY_COUNT = 10;
	public final static int DEFAULT_RETRY_COUNT = 3;

	/**
	 * Bounds for the clientTimeout property, in milliseconds: 120000 ms is 2 minutes. The upper
	 * bound is Integer.MAX_VALUE, so no positive timeout is ever reduced.
	 */
	public final static int MIN_TRANSFER_TIMEOUT = 1;
	public final static int MAX_TRANSFER_TIMEOUT = Integer.MAX_VALUE;
	// 2 minutes of default transfer timeout
	public final static int DEFAULT_TRANSFER_TIMEOUT = 120000; 

	// Size of the connection pool initial one, it expands as needed
	public final static int INITIAL_POOL_CAPACITY = 10;

	// Size of the vector initially
	public final static int INITIAL_VEC_CAPACITY = 5;

	public final static String XMLRPC_PROTOCOL = "XML-RPC";

	// XMLProxyServlet Related Constants
	public final static String XMLRPC_PROXY_METHOD = "XMLProxyServlet.proxyCall";
	public final static String DEFAULT_PROXY_USER_NAME = "inventory";
	public final static String DEFAULT_PROXY_PASSWORD  = "PROXY_PASSWORD_PLACEHOLDER";

	public static final String TIMEOUT = "Call timed out";
}
