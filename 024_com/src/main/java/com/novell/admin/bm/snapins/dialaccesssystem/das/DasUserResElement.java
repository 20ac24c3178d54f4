/*
 * Holds the user-resolution settings: a common-name resolution mode, a flag enabling common-name
 * login, and a version that defaults to 1. Each of the three TYPE constants is a mode value. The
 * constructor sets the mode to disabled and the flag to its default. clone copies all three fields
 * through the setters, and the static equals compares them one by one.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

public class DasUserResElement implements Cloneable {

	static final int TYPE_COMMON_NAME_DISABLED        = 0;
	static final int TYPE_COMMON_NAME_LOOKUP_CONTEXT  = 1;
	static final int TYPE_COMMON_NAME_NDS_FIND        = 2;
	static final boolean RADIUS_GROUP_ENABLE_COMMON_NAME_LOGIN_DEF = false;

	int commonNameResolution;
    boolean bEnableCommonNameLogin;
	int version = 1;

    public DasUserResElement() {
		commonNameResolution = TYPE_COMMON_NAME_DISABLED;
        bEnableCommonNameLogin = RADIUS_GROUP_ENABLE_COMMON_NAME_LOGIN_DEF;
    }

	public Object clone() {
		DasUserResElement element = new DasUserResElement();
		element.setVersion(this.version);
		element.setCommonNameResolution(this.commonNameResolution);
		element.setEnableCommonNameLogin(this.bEnableCommonNameLogin);

		return element;
	}

	/**
	 * Two nulls compare equal and a single null compares unequal. For example, two elements that
	 * differ only in version, 1 against 2, are unequal.
	 */
	static public boolean equals(DasUserResElement src, DasUserResElement dest) {
    	    if (src == null && dest == null)
		return true;

	    if (src != null && dest != null) {
		if (src.getVersion() != dest.getVersion())
		    return false;
		if (src.getCommonNameResolution() != dest.getCommonNameResolution())
		    return false;
		if (src.getEnableCommonNameLogin() != dest.getEnableCommonNameLogin())
		    return false;

		return true;
	    }

	    return false;
    }

	public int getCommonNameResolution() {
		return commonNameResolution;
	}

	public boolean getEnableCommonNameLogin() {
		return bEnableCommonNameLogin;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * The value is not checked against the three TYPE constants.
	 */
	public void setCommonNameResolution(int iCommon) {
		commonNameResolution = iCommon;
	}

	public void setEnableCommonNameLogin(boolean bVal) {
		bEnableCommonNameLogin = bVal;
	}

	public void setVersion(int version) {
		this.version = version;
	}
}
