/*
 * Holds one trusted server entry (address, optional logout URL, enabled flag) and converts it to
 * and from a comma-separated text form. Both constructors store the address through setAddress, so
 * a blank address throws in either. toStringExt writes the entry back out, turning a null logout
 * URL into an empty field, so a copy parsed from that text gets an empty string rather than null.
 */
package com.novell.webaccess.snapins.servlets;

public class TrustedServer {

	public final static String S_DEFAULT_LOGOUT_URL = "/cmd/BM-Logout";

	private String m_sAddress;

	private String m_sLogoutURL;

	private boolean m_bEnabled;

	/**
	 * Constructor
	 * 
	 * @param sAddress
	 * 
	 * @param sLogoutURL
	 * 
	 * @param bEnabled
	 * 
	 * @throws Exception
	 */
	public TrustedServer(String sAddress, String sLogoutURL, boolean bEnabled) throws Exception {
		// The address is checked first, and a blank one throws before the other fields are stored.
		setAddress(sAddress);
		m_sLogoutURL = sLogoutURL;
		m_bEnabled = bEnabled;
	}

	/**
	 * Constructor
	 * 
	 * @param serverInfo Address,LogoutURL{, Enabled }
	 * 
	 * @throws Exception
	 */
	public TrustedServer(String serverInfo) throws Exception {

		if (null == serverInfo || serverInfo.trim().length() <= 0) {
			throw new Exception("The trusted server information is invalid");
		}

		// Parses "address[,logoutURL[,enabled]]"; for "host,/out,false", nIndex is 4 and the
		// address is "host".
		int nIndex = serverInfo.indexOf(',');

		if (-1 == nIndex) {
			setAddress(serverInfo);
		} else {
			setAddress(serverInfo.substring(0, nIndex));
		}

		// With no first comma nIndex is -1, so this searches from index 0 and also finds none. For
		// "host,/out,false", nIndex2 is 9.
		int nIndex2 = serverInfo.indexOf(',', nIndex + 1);

		// With one comma or none: for "host" alone the logout URL stays null and the entry is
		// enabled, and for "host,/out" everything after the comma becomes the URL.
		if (-1 == nIndex2) {
			// just address and logout url

			if (nIndex >= 0 && nIndex < serverInfo.length()) {
				setLogoutURL(serverInfo.substring(nIndex + 1, serverInfo.length()));
			}

			// default to enabled
			setEnabled(true);
		} else {
			// assume address, logout, and enabled
			setLogoutURL(serverInfo.substring(nIndex + 1, nIndex2));

			// Null unless text follows the second comma; for "host,/out,false" it becomes "false",
			// taken from index 10.
			String sEnabled = null;

			/*
			 * check if String passed in includes the enabled flag
			 */
			if (nIndex2 < serverInfo.length() - 1) sEnabled = serverInfo.substring(++nIndex2, serverInfo.length());

			// Only a case-insensitive "false" disables the entry. Any other text, or nothing after
			// the second comma as in "host,/out,", leaves it enabled.
			boolean bEnabled = (sEnabled == null || !sEnabled.equalsIgnoreCase("false")) ? true : false;

			setEnabled(bEnabled);
		}
	}

	/**
	 * Allow all setting and getting of values
	 */

	public void setAddress(String sAddress) throws Exception {
		// Whitespace-only addresses are rejected, but a valid address is stored untrimmed.
		if (null == sAddress || sAddress.trim().length() <= 0) {
			throw new Exception("A valid address is needed for the trusted server");
		}

		m_sAddress = sAddress;
	}

	public String getAddress() {
		return m_sAddress;
	}

	public void setLogoutURL(String sLogoutURL) {
		m_sLogoutURL = sLogoutURL;
	}

	public String getLogoutURL() {
		return m_sLogoutURL;
	}

	public void setEnabled(boolean bEnabled) {
		m_bEnabled = bEnabled;
	}

	/**
	 * Text form written by toStringExt, which the parsing constructor reads back the same way.
	 */
	public String getEnabled() {
		return (m_bEnabled ? "true" : "false");
	}

	public boolean isEnabled() {
		return m_bEnabled;
	}

	/**
	 * Returns only the address, without the logout URL or flag.
	 */
	public String toString() {
		return m_sAddress;
	}

	/**
	 * Address, logout URL and enabled flag, comma separated
	 */
	public String toStringExt() {
		StringBuffer result = new StringBuffer();
		String sTmp = (null == m_sLogoutURL ? "" : m_sLogoutURL);
		result.append(m_sAddress + ",");
		result.append(sTmp + ",");
		result.append(getEnabled());
		return result.toString();
	}

	/**
	 * The three slots are, in order, the address, the logout URL (which may be null) and the boxed
	 * enabled flag.
	 */
	public Object[] toArray() {
		Object[] values = new Object[3];
		values[0] = getAddress();
		values[1] = getLogoutURL();
		values[2] = new Boolean(isEnabled());
		return values;
	}
	
}
