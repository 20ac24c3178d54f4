package com.novell.application.zenworks.common.ui;

import java.util.Locale;

import javax.accessibility.AccessibleRole;

/**
 * SPINNER is resolved once when the class loads, so its text never changes afterwards.
 */
class AccessibleSpinnerRole extends AccessibleRole {
	/**
	 * localized spinner role
	 */
	public final static AccessibleSpinnerRole SPINNER = new AccessibleSpinnerRole(commonwidget.getString("SPINNER_ROLE"));
	
	/**
	 * Creates a new role.
	 * 
	 * @param key
	 *            The already localized name of the role.
	 */
	protected AccessibleSpinnerRole(String key) {
		super(key);
	}
	
	/**
	 * Gets the localized role; the arguments are ignored.
	 * 
	 * @return localized role
	 */
	public String toDisplayString ( String resourceBundleName, Locale locale ) {
		// key already holds localized text, so the bundle name and locale arguments have no
		// effect.
		return key;
	}
}
