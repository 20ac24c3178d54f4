package com.novell.zenworks.desktop.zfd4.zencomm;

/**
 * Creates a new ZENComm based on the specified
 * communication primitives
 *
 */
public class ZENCommFactory
{
	/**
	 * Overwritten on every successful call, so it holds only the latest instance.
	 */
	private static ZENComm zc;

	private final static int PROTOCOL_TCPIP = 0;
	static final short PASSWORD_AUTHENTICATION = 1;
	static final short DS_AUTHENTICATION = 2;

	/**
	 * Returns an instance of the ZENComm of a specific
	 * protocol type
	 * @param protoType one of the protocols specified in this class
	 * @param authType one of the authentication types specified in this class
	 * @return ZENComm a communication instance of the specified protocol
	 */
	public static ZENComm getZENCommInstance( int protoType, short authType )
	{
		// Any other authType or protoType returns null, so callers must check the result.
		if ( authType == PASSWORD_AUTHENTICATION ||
														authType == DS_AUTHENTICATION )
		{
			switch ( protoType )
			{
			case PROTOCOL_TCPIP:
				zc=new ZENCommTCPIP( authType );
				return zc;
			default:
				return null;
			}
		}
		else
			return null;
	}
}
