/*
 * A checked exception that carries a numeric error code and, optionally, the exception that
 * triggered it. The request, reply and IPX classes throw it with one of the short constants below
 * and a message looked up from Bundle. Catchers branch on getErrorCode(). They reach the
 * underlying failure through getRootCause(), because the cause is held in a field of this class
 * rather than in the standard Exception cause chain.
 */
package com.novell.zenworks.desktop.communication;

	public class CommunicationException extends Exception
	{
		/**
		 * Stored as an int, so the short constants widen into it unchanged; callers may also pass
		 * any int value that has no named constant.
		 */
		protected int errorCode;
		/**
		 * Null when the two-argument constructor is used and setRootCause is never called.
		 */
		protected Exception rootCause;
		/**
		 * The codes are laid out in blocks that start 16 apart (1, 17, 33, 49, 65, 81, 97, 113,
		 * 129, 145), with 256 standing alone; a new code should go into its block rather than
		 * reuse a number.
		 */
		public static final short UNKNOWN_COMMUNICATION_FAILURE = 1;
		public static final short ERROR_FINDWS = 2;
		public static final short ERROR_WSUSER_ACCESS_DENIED = 3;
		public static final short ERROR_ADMIN_ACCESS_DENIED = 4;
		public static final short ERROR_FAILED_AUTHENTICATE = 5;
		public static final short ERROR_OPERATION_DISABLED = 6;
		public static final short ERROR_DNSNAME_NULL = 17;
		public static final short ERROR_IPADDRESS_NULL = 18;
		public static final short ERROR_NAMEORADDRESS_NULL = 19;
		public static final short ERROR_NAMEANDADDRESS_NULL = 20;
		public static final short ERROR_INVALID_PROTOCOL = 21;
		public static final short ERROR_INVALID_PORT = 22;
		public static final short ERROR_VERIFYREPLY_NULL = 23;
		public static final short ERROR_SESSION_NOT_ESTABLISHED = 23;
		public static final short ERROR_INVALID_SECTYPE = 24;
		public static final short ERROR_NOT_INITIALIZED = 33;
		public static final short ERROR_RESOLVING_ADDRESS = 34;
		public static final short ERROR_CREATING_SOCKET = 35;
		public static final short ERROR_ALREADY_INITIALIZED = 47;
		public static final short ERROR_WAIT_INTERRUPTED = 49;
		public static final short ERROR_COMMUNICATION_STOPPED = 50;
		public static final short ERROR_REQUEST_INVALID_VERSIONLEVEL = 65;
		public static final short ERROR_REQUEST_INVALIDLENGTH = 66;
		public static final short ERROR_REQUEST_FILLBUFFER = 69;
		public static final short ERROR_REPLY_EXTRACTATTRIBS = 81;
		public static final short ERROR_ATTRIBS_NOT_EXTRACTED = 82;
		public static final short ERROR_MRTU_AGENT_NOT_RESPONDING = 97;
		public static final short ERROR_MRTU_SOCKET_FAILURE = 98;
		public static final short ERROR_MRTU_DATAXFER_FAILED = 99;
		public static final short ERROR_MRTU_ZEROBUFFER_RECVD = 100;
		public static final short ERROR_MRTU_NULLBUFFER_REQUESTORREPLY = 101;
		public static final short ERROR_VUE_USER_BUSY = 113;
		public static final short ERROR_VUE_EXTRACTREPLY_FAILED = 114;
		public static final short ERROR_VUE_MRTU_FAILED = 115;
		public static final short ERROR_VUE_NULL_TREENAME = 116;
		public static final short ERROR_VUE_INVALID_VERSIONLEVEL = 117;
		public static final short ERROR_REXEC_NULL_PROGNAME = 129;
		public static final short ERROR_REXEC_CANT_LOCATE_FILE = 130;
		public static final short ERROR_REXEC_CANT_LOCATE_PATH = 131;
		public static final short ERROR_USERAGENT_BUSY = 145;
		public static final short ERROR_PERMISSION_DENIED = 146;
		public static final short ERROR_USER_NOT_RESPONDING = 147;
		public static final short ERROR_ALREADY_BEING_VIEWED = 148;
		public static final short ERROR_REPLICA_UNREACHABLE = 256;
		
		/**
		 * Leaves rootCause null, so getRootCause returns null until setRootCause is called.
		 */
		public CommunicationException(int errorcode, String msg)
		{
			super(msg);
			errorCode = errorcode;
		}
		
		/**
		 * Only the message is passed to Exception, so getCause() and printed stack traces don't
		 * show e; it is reachable only through getRootCause.
		 */
		public CommunicationException(int errorcode, String msg, Exception e)
		{
			super(msg);
			errorCode = errorcode;
			rootCause = e;
		}

		public int getErrorCode()
		{
			return errorCode;
		}

		public Exception getRootCause()
		{
			return rootCause;
		}

		/**
		 * Replaces any earlier root cause, including one set by the three-argument constructor.
		 */
		public void setRootCause(Exception e)
		{
			rootCause = e;
		}
	}
