/*
 * Wraps a database failure with its message, SQL state and vendor error code, and lets callers
 * classify it. isConnectionBroken looks for known lost-connection phrases in the lowercased
 * message. isErrorAllowed checks the code against a fixed table of codes that may be ignored.
 */
package com.novell.zenworks.desktop.inventory.storer;

/** Exception raised when an SQL exception occurs.
  */

public class DatabaseException extends Exception {

    int errorCode = 0;

    /**
     * Starts as an empty string, so getSQLState returns "" for the constructors that take no
     * state.
     */
    String state = new String();

    /**
     * These are the codes isErrorAllowed accepts. Because 0 is listed and errorCode defaults to 0,
     * an exception built without a code always counts as allowed.
     */
    static final int[] errorsAllowed = { 9819, 2706, 504, 13625, 207, 102,
                                         12006, 2601, 548, 6226, 0, 1921,
                                         942, 2289, 4043, 4080, 4042, 955,
                                         1418, 1430, 1636, 1534, 1598, 439,
                                         1, 0
                                       };

	DatabaseException(){
		super();
	}

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, String state) {
        super(message);
        this.state = state;
    }

    public DatabaseException(String message, String state, int code) {
        super(message);
        this.state = state;
        this.errorCode = code;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getSQLState() {
        return this.state;
    }


    ////*************Custom Methods*************************
    public boolean isConnectionBroken() {

		//sybase...
	String messagelower=getMessage().toLowerCase();
		// Each phrase matches as a substring anywhere in the lowercased message, so "Connection
		// Reset By Peer" counts as broken too.
		return (messagelower.indexOf("connection abort")!=-1 || messagelower.indexOf("no more data to read from socket")!=-1 || messagelower.indexOf("bad file number")!=-1 ||
	               messagelower.indexOf("connection reset by peer")!=-1 || messagelower.indexOf("socket operation on non socket")!=-1 ||
	               //oracle
	               messagelower.indexOf("end of tns data channel")!=-1 || messagelower.indexOf("oracle instance terminated")!=-1 ||
	               messagelower.indexOf("shutdown in progress")!=-1);

    }

    /** Check if the error code of this exception is one of those
     * that could be ignored.
     */

    public boolean isErrorAllowed() {
        for (int i = 0; i < errorsAllowed.length; i++) {
            if (this.errorCode == errorsAllowed[ i ]) {
                return true;
            }
        }

        return false;
    }


}
