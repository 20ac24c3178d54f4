/*
 * Minimal Scope whose single name serves as name, display name and string form; it lists no
 * objects, returning null, and always verifies as true.
 */
package com.novell.managewise.report;

import java.util.Enumeration;

class TestScope
	implements Scope {

	String m_name;

	public TestScope() {
	}

	public TestScope(String name) {
		m_name = name;
	}

	public String toString() {

		return(m_name);
	}

	public String getDisplayName() {
		return m_name;
	}

	public String getName() {
		return m_name;
	}

	public Enumeration getObjectsInScope(String[] oidAttributesToBeReturned) {
		return null;
	}

	public boolean VerifyScope() {
		return true;
	}
}
