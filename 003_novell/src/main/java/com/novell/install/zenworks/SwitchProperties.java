/*
 * Holds one command-line switch as a name, an optional value and an override option. The shorter
 * constructors pass null for a missing value and NEVER_OVERRIDE as the option. The getters only
 * read the fields.
 */
package com.novell.install.zenworks;

public class SwitchProperties {

	public static final int OVERRIDE_ALWAYS = 8192;
	public static final int OVERRIDE_IF_GREATER = 8193;
	public static final int OVERRIDE_IF_LESSER = 8194;
	public static final int NEVER_OVERRIDE = 8195;

	private String switchName;
	private String switchValue;
	private int overrideOption;

	/**
	 * Same as new SwitchProperties(name, null, NEVER_OVERRIDE).
	 */
	public SwitchProperties(String name) {
		this(name, null, NEVER_OVERRIDE);
	}

	public SwitchProperties(String name, String value) {
		this(name, value, NEVER_OVERRIDE);
	}

	public SwitchProperties(String name, String value, int overrideOption) {
		this.switchName = name;
		this.switchValue = value;
		this.overrideOption = overrideOption;
	}

	public String getSwitchName() {
		return switchName;
	}

	public String getSwitchValue() {
		return switchValue;
	}

	public int getOverrideOption() {
		return overrideOption;
	}
}
