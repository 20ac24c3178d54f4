package com.novell.zenworks3x.desktop.inventory.api;

/**
* <b> This interface enlists some of the error codes reported by the Oracle DATABASE 
*/

public interface OracleDBErrorCodes
{
  	/**
  	 * 0 is not an Oracle error number. The other three are Oracle ORA- error numbers.
  	 */
  	public static final int ORACLE_NOT_INSTALLED		= 0;
	public static final int INVALID_USER_PASSWORD 		= 1017;
	public static final int DATABASE_NOT_AVAILABLE 		= 1034;
	public static final int SHUTDOWN_IN_PROGRESS 		= 1090;
}
