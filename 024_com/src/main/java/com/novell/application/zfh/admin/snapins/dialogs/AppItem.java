package com.novell.application.zfh.admin.snapins.dialogs;

/**
 * Class to hold an individual application item. Used to keep track of a
 * collection of applications.
 */
public final class AppItem {

	public String m_displayName;
	public String m_name;
	public String m_version;
	public String m_creatorID;
	public String m_database;

	/**
	 * Make a string for display based on application name and version
	 * information.
	 * 
	 * @param appName
	 *            Application name
	 * @param appVersion
	 *            Application version string
	 * @return String suitable for display purposes
	 */
	static public String makeDisplayString(String appName, String appVersion) {

		StringBuffer sbName = new StringBuffer();

		// The application name always goes first.
		sbName.append(appName);
		// The version part is omitted only when the version is the empty string. For example,
		// "Mail" with "1.2" gives "Mail (1.2)", and "Mail" with "" gives "Mail".
		if (!"".equals(appVersion)) {
			sbName.append(" (");
			sbName.append(appVersion);
			sbName.append(")");
		}
		return sbName.toString();
	}
}
