/*
 * Supplies rights handling for keytab file objects on top of BaseComplianceRightsPlugin. Rights
 * are always checked at the root. The root UID is fetched from the keytab admin service registered
 * under SERVICE_NAME and cached. No rights categories are defined.
 */
package com.novell.zenworks.datamodel.services.kerberos;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.session.BaseComplianceRightsPlugin;
import com.novell.zenworks.datamodel.session.InternalRightsCategory;

/**
 * Provides rights support for keytab file objects.
 *
 */
@SuppressWarnings("unchecked")
public class KerberosRightsPlugin extends BaseComplianceRightsPlugin
	implements KeytabConstants
{

	/**
	 * Cache for getRootUID. It stays null until the first successful lookup. If the service
	 * returns null, the lookup runs again on the next call.
	 */
	private String rootUID;
	
	/**
	 * Constructor
	 */
	public KerberosRightsPlugin() {
		super();
	}
	
	/** 
	 * @see com.novell.zenworks.datamodel.session.RightsPlugin#checkRootForRights()
	 */
	public boolean checkRootForRights() {
		return true;
	}
	
	/** 
	 * @see com.novell.zenworks.datamodel.session.RightsPlugin#getRootUID()
	 */
	public String getRootUID() throws StandardDataModelException {
		if (rootUID == null) {
			// The service found under SERVICE_NAME must implement KeytabAdminService, or the cast
			// throws ClassCastException.
			KeytabAdminService das = (KeytabAdminService) store.getService(SERVICE_NAME);
			try {
				rootUID = das.getRootUID();
			} catch (StandardDataModelException e) {
				throw new InternalDataModelException(e);
			}
		}
		
		return rootUID;
	}
	
	/** 
	 * @see com.novell.zenworks.datamodel.session.RightsPlugin#getRightsCategoryDefinitions()
	 */
	public InternalRightsCategory [] getRightsCategoryDefinitions() 
		throws StandardDataModelException
	{
		// Returns an empty array rather than null, so callers that iterate it simply do nothing.
		return new InternalRightsCategory[0];
	}
}
