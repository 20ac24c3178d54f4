package com.novell.zenworks.datamodel.services.kerberos;

import com.novell.zenworks.datamodel.services.ServiceStore;

/**
 * Is called when the keytab file gets changed.
 */
public interface KeytabChangedPlugin
{
	/**
	 * Called with the service store after a keytab UID is saved or removed. Any exception it
	 * throws is logged and swallowed.
	 */
	public void KeytabFileChanged(ServiceStore store);
}
