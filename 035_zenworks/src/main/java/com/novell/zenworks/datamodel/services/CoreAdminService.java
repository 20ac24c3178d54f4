/*
 * Read-only access to zone, server and database settings: configuration, zone names and UIDs, the
 * authenticated object, database addresses and credentials for the main and audit stores, and
 * opaque key-value entries.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.objects.Any;
import com.novell.zenworks.datamodel.objects.DatabaseAddressInformation;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;

public interface CoreAdminService {
	/**
	 * Key naming the type mappings for this service.
	 */
	public static final String CORE_MAPPINGS = "CoreAdminService.wsdl.xmlrpc.type.mappings";

	public Any getConfiguration();
	
	public Any getAuditConfiguration();

	public String getZoneNameEx();

	public String getZoneName();

	public String getZoneUID();

	public String getServerUID();

	public String getAuthenticatedObjectUID();
	
	public boolean isSuperUserLoggedIn();

	public boolean isEmbeddedDatabase();

	public DatabaseAddressInformation getDatabaseAddresses();

	public DatabaseAddressInformation getAuditDatabaseAddresses();

	public UserPasswordCredentials getDatabaseCredentials();

	public UserPasswordCredentials getAuditDatabaseCredentials();

	public String getOpaqueDataEntry(String key);

}
