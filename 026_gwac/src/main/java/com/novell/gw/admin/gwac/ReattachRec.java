/*
 * Routes each free, modify, get and set call on a native access record to a WebAccess or GWIA
 * native method. The choice rests on the one piece of state, the gateway type fixed at
 * construction. Each public wrapper tests that type the same way, so every call on one instance
 * reaches the same native family.
 */
package com.novell.gw.admin.gwac;

/**
 *  Reattaches to a native access record and reads or writes its tree, context,
 *  user ID and password through the native methods of the matching gateway type
 *  (2 - WebAccess, anything else - GWIA).
 */
public class ReattachRec {

	/**
	 * Set only in the constructor. The value 2 selects the WebAccess natives; any other value,
	 * such as 0, 1 or a negative number, selects GWIA.
	 */
	private int gatewayType;

	public ReattachRec(int gatewayType) {
		this.gatewayType = gatewayType;
	}

	/**
	 * The other wrappers follow the same pattern: compare gatewayType with 2 and forward to
	 * exactly one native call, passing the argument or returning the result unchanged.
	 */
	public void free() {
		if (gatewayType == 2)
			freeWebAcc();
		else
			freeGWIA();
	}

	/**
	 * The natives are public, so a caller can reach a GWIA or WebAccess variant directly and skip
	 * the gatewayType dispatch.
	 */
	public native void freeGWIA();

	public native void freeWebAcc();

	public void modify() {
		if (gatewayType == 2)
			modifyWebAcc();
		else
			modifyGWIA();
	}

	public native void modifyGWIA();

	public native void modifyWebAcc();

	public String getTree() {
		if (gatewayType == 2)
			return getTreeWebAcc();
		else
			return getTreeGWIA();
	}

	public native String getTreeGWIA();

	public native String getTreeWebAcc();

	public String getContext() {
		if (gatewayType == 2)
			return getContextWebAcc();
		else
			return getContextGWIA();
	}

	public native String getContextGWIA();

	public native String getContextWebAcc();

	public String getUserId() {
		if (gatewayType == 2)
			return getUserIdWebAcc();
		else
			return getUserIdGWIA();
	}

	public native String getUserIdGWIA();

	public native String getUserIdWebAcc();

	public String getPassword() {
		if (gatewayType == 2)
			return getPasswordWebAcc();
		else
			return getPasswordGWIA();
	}

	public native String getPasswordGWIA();

	public native String getPasswordWebAcc();

	public void setTree(String treeName) {
		if (gatewayType == 2)
			setTreeWebAcc(treeName);
		else
			setTreeGWIA(treeName);
	}

	public native void setTreeGWIA(String treeName);

	public native void setTreeWebAcc(String treeName);

	public void setContext(String contextName) {
		if (gatewayType == 2)
			setContextWebAcc(contextName);
		else
			setContextGWIA(contextName);
	}

	public native void setContextGWIA(String contextName);

	public native void setContextWebAcc(String contextName);

	public void setUserId(String userIdStr) {
		if (gatewayType == 2)
			setUserIdWebAcc(userIdStr);
		else
			setUserIdGWIA(userIdStr);
	}

	public native void setUserIdGWIA(String userIdStr);

	public native void setUserIdWebAcc(String userIdStr);

	public void setPassword(String passwordStr) {
		if (gatewayType == 2)
			setPasswordWebAcc(passwordStr);
		else
			setPasswordGWIA(passwordStr);
	}

	public native void setPasswordGWIA(String passwordStr);

	public native void setPasswordWebAcc(String passwordStr);
}
