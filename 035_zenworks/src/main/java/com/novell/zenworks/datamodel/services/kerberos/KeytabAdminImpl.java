package com.novell.zenworks.datamodel.services.kerberos;

import com.novell.zenworks.datamodel.exceptions.DataModelException;
import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.kerberos.KeytabEntry;
import com.novell.zenworks.datamodel.objects.kerberos.KeytabFile;
import com.novell.zenworks.datamodel.services.BasicAdminImpl;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.logger.MessageLogger;
import com.novell.zenworks.sysconfig.SystemConfig;

public class KeytabAdminImpl extends BasicAdminImpl implements KeytabAdminService
{
	/**
	 * Folder path that every keytab file object is created under. getRootPath returns it.
	 */
	public static final String KEYTABFILE_ROOT = "/~keytabfiles~";
	// opaque data attribute ID for storage of keytab uid
	public static final String KEYTABFILE_DATA_ID = "com.novell.zenworks.data.keytabfile.uid";
	
	/**
	 * Key under which the raw keytab bytes are stored as binary data on the created object.
	 */
	public static final String KEYTABFILE_DATA_FILECONTENT = "com.novell.zenworks.data.keytabfile.content";
	
	/**
	 * Constructor
	 */
	public KeytabAdminImpl() {
		super();
	}
	
	/**
	 * @see com.novell.zenworks.datamodel.services.BasicAdminImpl#getRootPath()
	 */
	public String getRootPath() {
		return KEYTABFILE_ROOT;
	}

	/** 
	 * @see ZENSvcInterface#getSoapServiceClass()
	 */
	public String getSoapServiceClass() {
		return "com.novell.zenworks.datamodel.services.kerberos.KeytabAdminImpl";
	}

	/** 
	 * @see com.novell.zenworks.datamodel.services.BaseImpl#initialize(java.lang.String, com.novell.zenworks.datamodel.services.ServiceStore, java.lang.Object[])
	 */
	public void initialize(String serviceName, ServiceStore store, Object [] serviceParameters) throws StandardDataModelException {
		super.initialize(serviceName, store, serviceParameters);
	}
	
	/**
	 * Creates the KeytabFile object under the root folder and stores its content.
	 * If no name is given, a random GUID is used.
	 * @return the new KeytabFile object.
	 * @throws DataModelException 
	 */
	@Override
	public KeytabFile createKeytabFile(String name, byte[] content) throws DataModelException
	{
		// A null or empty name falls back to a random GUID, so every keytab file gets a name.
		if ((name == null) || (name.length() == 0))
			name = RandomGUID.genRandomGUID(true);
		
		// The object must exist before its content can be stored, because the binary data is keyed
		// by the UID that create returns.
		KeytabFile keytabFile = new KeytabFile(getRootUID(), name, content);
		ZENObject zenObj = create(keytabFile);
		
		try {
			session.setBinaryData(zenObj.getUID(), KEYTABFILE_DATA_FILECONTENT, content);
			
			// Returns the object built here, not the ZENObject returned by create.
			return keytabFile;
		} catch (ObjectNotFoundException e) {
			throw new InternalDataModelException("object not found.", e);
		} catch (InsufficientRightsException e) {
			throw new InternalDataModelException(e);
		}
	}
	
	@Override
	public byte[] getKeytabFileContent(String objectUID) throws StandardDataModelException,
		ObjectNotFoundException
	{
		// Returns whatever bytes createKeytabFile stored under the content key for this UID.
		return session.getBinaryData(objectUID, KEYTABFILE_DATA_FILECONTENT);
	}
	
	/**
	 * Get the principal info that represents the server. The principal
	 * is the first entry of the keytab file configured for this server.
	 * Returns null if no keytab file is configured.
	 * @return the first keytab entry, or null.
	 * @throws StandardDataModelException 
	 * @throws ObjectNotFoundException 
	 */
	@Override
	public KeytabEntry getServicePrincipalInfo() throws StandardDataModelException,
		ObjectNotFoundException
	{
		// The keytab is found through this device's ID. A null ID would read the session's own
		// opaque data instead.
		String serverID = SystemConfig.getDeviceID();
		
	     String keytabFileID = null;
	     
	     // get the keytab file UID from the server's opaque data
		 keytabFileID = getKeytabFileUID(serverID);
	     
	     if (keytabFileID != null)
	     {
	     	KeytabFile keytabFile = (KeytabFile)get(keytabFileID);
	     	KeytabEntry [] entries = keytabFile.getEntries();
	     	
	     	// Only the first entry counts as the server principal. Null or empty entries give
	     	// null, the same as having no keytab configured.
	     	if ((entries != null) && (entries.length > 0))
	     		return entries[0];
	     }
	     
	     return null;
	}
	
	/**
	 * Informs the CASA-Auth service to reconfigure itself.  If the reconfiguration fails,
	 * then there could be adverse affects.  This exception will be captured and logged.
	 */
	private void reconfigureCASAAuthService()
	{
        // update auth service so that keytab change goes into effect
        String [] pluginClassnames = configuration.getExtendedComponentProperties("datamodel.keytabfile.changed.plugin");		
        
        // No configured plugin class names means nothing is notified.
        if (pluginClassnames != null)
        {
        	for (String pluginClassname : pluginClassnames)
        	{
		        try 
		        {
		        	// Each plugin class is loaded and instantiated on every call, so it needs a
		        	// public no-argument constructor.
		        	Class pluginClass = Class.forName(pluginClassname);
		        	
		        	Object o = pluginClass.newInstance();
		        	
		        	// Instances that do not implement KeytabChangedPlugin are skipped without
		        	// logging.
		        	if (o instanceof KeytabChangedPlugin)
		        	{
		        		KeytabChangedPlugin plugin = (KeytabChangedPlugin)o; 
		        		
		        		plugin.KeytabFileChanged(store);
		        	}
		        } catch (ClassNotFoundException e) {
		        	MessageLogger.debug("KeytabAdmin", "Class not found.");
		        	MessageLogger.debug("KeytabAdmin", e);
		        	// if we couldn't get the class, we have a configuration issue.
		        } catch (Exception e) {
		        	MessageLogger.debug("KeytabAdmin", "Exception");
		        	MessageLogger.debug("KeytabAdmin", e);
		        	
		        	// in this case something happened in CASA when reconfiguring. We'll just
		        	// quietly log this.
		        }
		   }
       }
	}
	
	/**
	 * Stores the keytab file UID.  It also informs the CASA-Auth service
	 * to reconfigure itself.
	 * @param objectUID The UID of the object whose opaque data you want to save the
	 * keytab in. If this is null, then the keytab is saved in the session's opaque data.
	 * @param keytabFileUID The keytab object's UID.
	 * @throws StandardDataModelException
	 */
	@Override
	public void saveKeytabFileUID(String objectUID, String keytabFileUID)
		throws StandardDataModelException
	{
		try {
			// A null objectUID stores the UID in the session's opaque data; otherwise it goes in
			// that object's opaque data.
			if (objectUID == null)
		    	session.setOpaqueData(KEYTABFILE_DATA_ID, keytabFileUID);
		    else
		    	session.setOpaqueData(objectUID, KEYTABFILE_DATA_ID, keytabFileUID);
			
		    // Plugins are notified only after the UID has been stored. This call never throws.
		    reconfigureCASAAuthService();
		} catch (ObjectNotFoundException e) {
			throw new InternalDataModelException("object not found.", e);
		} catch (InsufficientRightsException e) {
			throw new InternalDataModelException(e);
		}
	}
	
	@Override
	public String getKeytabFileUID(String objectUID) throws StandardDataModelException
	{
		String result = null;
		
		try {
			// A null objectUID reads the session's opaque data. Otherwise the object's effective
			// opaque data is used.
			if (objectUID == null)
				result = session.getOpaqueData(KEYTABFILE_DATA_ID);
			else
				result = session.getEffectiveOpaqueData(objectUID, KEYTABFILE_DATA_ID);
		} catch (ObjectNotFoundException e) {
			throw new InternalDataModelException("object not found.", e);
		} catch (InsufficientRightsException e) {
			throw new InternalDataModelException(e);
		}
		
		return result;
	}
	
	@Override
	public void removeKeytab(String objectUID) throws StandardDataModelException
	{
		try {
			// The UID must be read before its opaque data is removed, or it could no longer be
			// found.
			String keytabFileUID = getKeytabFileUID(objectUID);
			
			if (objectUID == null)
		    	session.removeOpaqueData(KEYTABFILE_DATA_ID);
		    else
		    	session.removeOpaqueData(objectUID, KEYTABFILE_DATA_ID);
			
			// The keytab object is deleted only after its reference has been removed.
			delete(keytabFileUID);
			
		    reconfigureCASAAuthService();
		} catch (ObjectNotFoundException e) {
			throw new InternalDataModelException("object not found.", e);
		} catch (InsufficientRightsException e) {
			throw new InternalDataModelException(e);
		} catch (Exception ee) {
			// Every other failure, including any from delete, is also wrapped as
			// InternalDataModelException.
			throw new InternalDataModelException(ee);
		}
	}
}
