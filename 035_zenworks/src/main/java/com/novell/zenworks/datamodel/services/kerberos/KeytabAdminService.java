/*
 * Declares the admin operations for keytab file objects. They create a keytab from raw bytes, read
 * its stored content back, and save, look up or remove the keytab UID attached to an object. In
 * KeytabAdminImpl, a null objectUID targets the session's own opaque data. The server principal is
 * the first entry of the keytab configured for this device.
 */
package com.novell.zenworks.datamodel.services.kerberos;

import com.novell.zenworks.datamodel.exceptions.DataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.kerberos.KeytabEntry;
import com.novell.zenworks.datamodel.objects.kerberos.KeytabFile;
import com.novell.zenworks.datamodel.services.BasicAdminService;

/**
 * A service that can get admin functions of the Kerberos Keytab object.
 *
 */
public interface KeytabAdminService extends BasicAdminService
{
	/**
	 * KeytabAdminImpl replaces a null or empty name with a random GUID.
	 */
	KeytabFile createKeytabFile(String name, byte[] content) throws DataModelException;
	
	public KeytabEntry getServicePrincipalInfo() throws StandardDataModelException,
		ObjectNotFoundException;

	/**
	 * The implementation also runs every configured KeytabChangedPlugin after saving.
	 */
	public void saveKeytabFileUID(String objectUID, String keytabFileUID) throws StandardDataModelException;
		
	public String getKeytabFileUID(String objectUID) throws StandardDataModelException;
	
	public byte[] getKeytabFileContent(String objectUID) throws StandardDataModelException,
		ObjectNotFoundException;
	
	/**
	 * The implementation clears the stored UID, deletes the keytab object, then notifies the
	 * plugins.
	 */
	public void removeKeytab(String objectUID) throws StandardDataModelException;
}
