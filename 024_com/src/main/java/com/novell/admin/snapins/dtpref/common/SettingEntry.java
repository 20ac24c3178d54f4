package com.novell.admin.snapins.dtpref.common;

/**
 * One value of a policy setting: the setting and the index of the value.
 */
public class SettingEntry
{
	public SettingEntry(PolicySetting setting, int index)
	{
		this.setting = setting;
		this.index = index;
	}

	private PolicySetting setting;
	private int index;
}
