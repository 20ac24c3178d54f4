package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import java.util.ListResourceBundle;

/**
 * Strings of the security policy pages, read through security.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class SecurityResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "PASSWORD_TITLE", "Password" },
		{ "ENFORCE_PASSWORD_LABEL", "&Enforce password" },
		{ "SECURITY_TAB_NAME", "Security" },
		{ "SELF_DESTRUCT_TITLE", "Self destruct" },
		{ "BAD_PASSWORD_TITLE", "Bad password" },
		{ "BAD_PASSWORD_LABEL", "&Bad password" },
		{ "BAD_PASSWORD_LABEL2", "Bad password" },
		{ "TIMEOUT_TITLE", "Timeout" },
		{ "TIMEOUT_LABEL", "&Timeout" },
		{ "TIMEOUT_LABEL2", "Timeout" },
		{ "NO_PASSWORD_CONFIGURATION_LABEL", "&No password configuration" },
		{ "EDIR_SYNCRONISATION_LABEL", "&Directory synchronization" },
		{ "ENABLE_ENHANCED_PW_LABEL", "&Enable enhanced passwords" },
		{ "MIN_LENGTH_LABEL", "&Min length" },
		{ "ALPHA_MIX_LABEL", "&Alpha mix" },
		{ "EXPIRATION_PERIOD_LABEL2", "Expiration period" },
		{ "EXPIRATION_PERIOD_LABEL", "&Expiration period" },
		{ "GRACE_LOGON_LABEL2", "Grace logon" },
		{ "GRACE_LOGON_LABEL", "&Grace logon" },
		{ "REQUIRE_UNIQUE_LABEL", "&Require unique" },
		{ "AUTO_LOCK_TITLE", "Auto lock" },
		{ "ENABLE_AUTO_LOCK_LABEL", "&Enable auto lock" },
		{ "AUTO_LOCK_NEVER", "Auto lock never" },
		{ "AUTO_LOCK_POWER_OFF", "Auto lock power off" },
		{ "AUTO_LOCK_PRESET_TIME", "Auto lock preset time" },
		{ "AUTO_LOCK_PRESET_DELAY", "Auto lock preset delay" },
		{ "AUTO_LOCK_NEVER_DESCR", "Auto lock never" },
		{ "AUTO_LOCK_POWER_OFF_DESCR", "Auto lock power off" },
		{ "AUTO_LOCK_PRESET_TIME_DESCR", "&Auto lock preset time" },
		{ "AUTO_LOCK_PRESET_DELAY_DESCR", "&Auto lock preset delay" },
		{ "SELF_DESTRUCT_TEXT_PALM", "Self destruct text palm" },
	};
}
