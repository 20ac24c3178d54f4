package com.novell.application.zenworks.services.authenticator;

/**
 * This class is used to indicate types of login and login status.
 */
public class LoginInfo {

	/** Login reference counter */
	private int loginCounter = 0;

	/**  Login type and login type operation */
	private LoginType loginType = null;

	public LoginInfo() {
		this.loginCounter = 0;
		this.loginType = new LoginType();
	}

    public LoginInfo(LoginType loginType) {
    	this.loginCounter = 0;
    	this.loginType = loginType;
    }

    public LoginInfo(int loginCounter, LoginType loginType) {
        this.loginCounter = loginCounter;
        this.loginType = loginType;
    }

    /** Get the login type */
	public synchronized int getLoginType() {

		return this.loginType.getLoginType();
	}

	/** Increase the reference of current login */
	public synchronized void increaseLoginCounter() {

		this.loginCounter++;
	}

	/** Get the login reference */
    public synchronized int getLoginCounter() {

		return this.loginCounter;
	}

	/** Decrease the login reference */
    public synchronized void decreaseLoginCounter() {

		this.loginCounter--;

		if (this.loginCounter == 0) {
			this.loginType.setLoginType(LoginType.NO_ACTIVE_LOGIN);
		}
    }

    /**
     * Converts the object to a string   
     * @return String The object in the form of a String.
     */
    public synchronized String toString() {

    	StringBuffer sb = new StringBuffer(this.loginType.toString());
        sb.append(", login counter is ");
        sb.append(this.loginCounter);

		return sb.toString();
	}
}
