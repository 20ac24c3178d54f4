/*
 * Holds one integer login kind behind synchronized accessors, and gives it a display name. The
 * kind is no active login, trustee, JNDI or JClient. A static check tells whether a requested kind
 * conflicts with the kind already held.
 */
package com.novell.application.zenworks.services.authenticator;

/**
 * This class is used to indicate types of login. 
 */
public class LoginType {

	public final static int NO_ACTIVE_LOGIN = -1;
	public final static int TRUSTEE_LOGIN = 0;
	public final static int JNDI_LOGIN = 1;
    public final static int JCLIENT_LOGIN = 2;

    private int loginType = -1;

	public LoginType() {
		this.loginType = NO_ACTIVE_LOGIN;
	}

	public LoginType(int loginType) {
		this.loginType = loginType;
	}

	public synchronized void setLoginType(int newLoginType) {

        this.loginType = newLoginType;
	}

	public synchronized int getLoginType() {

		return this.loginType;
	}

    /**
     * A null old value or one equal to NO_ACTIVE_LOGIN accepts any new kind; otherwise the kinds
     * must match. For example, old JNDI_LOGIN (1) with new JCLIENT_LOGIN (2) gives false.
     */
    public static boolean sameLoginType(LoginType oldLoginType,  int newLoginType) {
        boolean ok = true;

        if (oldLoginType == null) {
            return ok;
        }

        int oldLogin = oldLoginType.getLoginType();

        if (oldLogin != NO_ACTIVE_LOGIN && oldLogin != newLoginType) {
        	ok = false;
        }

        return ok;
    }

    /**
     * Converts the object to a string.
     * @return String The object in the form of a String.
     */
    public synchronized String toString() {

    	String result = null;

		switch(this.loginType) {
    		case TRUSTEE_LOGIN:
    			result = "TrusteesManager";
    			break;
    		case JNDI_LOGIN:
    			result = "JNDIAuthenticator";
    			break;
    		case JCLIENT_LOGIN:
    			result = "JClientAuthenticator";
    			break;
    		// This branch covers NO_ACTIVE_LOGIN and any other integer passed to the constructor
    		// or setter.
    		default:
    			result = "No any active logins now";
    			break;
		}

		return result;
	}
}
