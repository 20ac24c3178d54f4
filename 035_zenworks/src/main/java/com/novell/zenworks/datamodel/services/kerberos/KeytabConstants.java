package com.novell.zenworks.datamodel.services.kerberos;

/**
 * An interface that provides some of the constants to access the Kerberos
 * Keytab service.
 *
 */
public interface KeytabConstants
{
	/**
	 * Name the keytab admin service is looked up by in the service store.
	 */
	public static final String SERVICE_NAME = "KeytabFile"; // $NON-NLS-1$
}
