package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.DefaultFolderDefinition;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.exceptions.ConnectionException;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.zensvcauth.common.ZenAuthenticationToken;

import java.util.Date;

import org.hibernate.cfg.Configuration;

/**
 * These API calls are to be used for specialized functions which are required while running as a zenaudit.war.
 * For basic functionality, please use the zdm.session.persistence.SimpleSession API set.
 * 
 *
 */

/*
 * An audit data model session. Only to be used within the zenaudit.
 *
 */

public interface AuditDataModelSession extends BasicSession, SimpleSession
{		
	//	 *************************
	// 	ADMINISTRATION 
	//	*************************
	boolean requiresLogin();
	
	/**
	 * Can fail with StandardDataModelException, unlike requiresLogin, so callers must handle an
	 * error even for this yes or no check.
	 */
	boolean isSuperUserLoggedIn() throws StandardDataModelException;
	
	/**
	 * Returns one entry per configuration file. ConfigurationProperties.isPrimaryFile picks out
	 * the one named zdm.xml or zenaudit.xml, and each entry can be written back with its store
	 * method.
	 */
	ConfigurationProperties[] getConfigurationProperties() throws StandardDataModelException;

    /**
	 * Checks if the name is valid for the object type
	 * 
	 * @param verifyMe
	 * @return true, if the name is valid for the object type, false otherwise
	 */ 
	boolean isValidName( String verifyMe );

    
    /**
	 * Parses the input name to give a valid name for the object type
	 * 
	 * @param nameToParse - name to be parsed
	 * @return
	 */ 
	String makeValidName( String nameToParse );
	
	//
	// ***** SESSION MANAGEMENT FUCTIONS *****
	//
	
	//---------------------------------------------
	/**
	 * <p>Initializes the data model session.</p>
	 * 
	 * <p>There may be several implementations of the data model session and this method lets it initialize internal values.</p>
	 * @param dataModelConfig
	 * @throws DataModelConfigurationException
	 * @throws InternalDataModelException
	 */
	public abstract void initialize( DataModelConfiguration dataModelConfig ) throws DataModelConfigurationException, InternalDataModelException;
	
	/**
	 * The store is the same InternalServiceStore type that rights plugins receive in their
	 * initialize call.
	 */
	void setStore(InternalServiceStore store) throws InternalDataModelException;
	
	/**
     * Logs in the first object of type Administrator given the authentication token.
     * 
     * @param authToken
     * @throws InvalidCredentialsException
     * @throws DataModelConfigurationException
     * @throws StandardDataModelException
     */
    void login( ZenAuthenticationToken authToken ) throws InvalidCredentialsException, DataModelConfigurationException, StandardDataModelException;

    /**
     * Logs in the an Administrator with the given username. If the administrator does not exist then
     * it will be created.
     * 
     * @param username
     * @param password
     * @throws InvalidCredentialsException
     * @throws DataModelConfigurationException
     * @throws StandardDataModelException
     */
    public abstract void login(String username, String password) throws InvalidCredentialsException, DataModelConfigurationException, StandardDataModelException;


    /**
     * Logs in as an Administrator object with the given name as the login name.
     * This is like super user login where the administrator assintes to the authority of the 
     * given administrator. The aministrator is looked up by name and treated as the owner for
     * doing all the checks.
     * 
     * @param adminName
     * @throws InvalidCredentialsException
     * @throws DataModelConfigurationException
     * @throws StandardDataModelException
     */
    public abstract void loginVirtually(String adminName) throws InvalidCredentialsException, DataModelConfigurationException, StandardDataModelException;


    /**
     * Logs in as an Administrator object with the given name as the login name.
     * This is call may be called in cases where there is a <code>InternalOnly</code> type
     * assignment that will result in a call to any of the data model token APIs, but will not
     * allow the logged in user to get access to those assignments that are not <code>InternalOnly</code>.
     * There will be no permissions checked, this API should only be called in interal code.
     * 
     * @param adminName
     * @throws StandardDataModelException
     * @throws DataModelConfigurationException
     */
    public abstract void loginAsSystem(String adminName) throws StandardDataModelException, DataModelConfigurationException;


	/**
     * Logs out of the session.
     */
    void logout();

	/**
	 * Adds the role to the authenticated object
	 * @param roleName - name of the role
	 * @param displayName - display name of the role
	 * @param description - description for the role
	 * @param rightsComponent
	 */
	void addRole(String roleName, String displayName, String description, String rightsComponent);

	
	//---------------------------------------------
	/**
	 * <p>Verifies that an object possess a set of rights from the current set of rights of a session. If not then there is a problem with the session's rights.</p>
	 * 
	 * @param sourceUID
	 * @param rightsComponentName
	 * @param desiredRights
	 * @param requireAllRights
	 * @throws com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public abstract void verifyRights( String sourceUID, String rightsComponentName, long desiredRights, boolean requireAllRights ) throws ObjectNotFoundException, StandardDataModelException;
    /**
     * This overload takes an already loaded object instead of a UID. desiredRights holds right
     * values as a long, such as the 4 and 8 used by BaseComplianceRightsPlugin, and
     * requireAllRights decides whether all of them must be held.
     */
    public abstract void verifyRights( BasicObject sourceObject, String rightsComponentName, long desiredRights, boolean requireAllRights ) throws ObjectNotFoundException, StandardDataModelException;
    public abstract boolean isEmbeddedDB();
    
    // **************************
    // * COMMON OBJECT HANDLING *
    // **************************
	/**
	 * Verify rights for Author right on given object
	 * @param objectInformation
	 * @throws StandardDataModelException 
	 * @throws ObjectNotFoundException 
	 */
	void verifyAuthorRights(BasicObjectInformation objectInformation)  throws StandardDataModelException, ObjectNotFoundException;
	
	/**
	 * Verify rights for Publish right on given object
	 * @param objectInformation
	 * @throws StandardDataModelException 
	 * @throws ObjectNotFoundException 
	 */
	void verifyPublishRights(BasicObjectInformation objectInformation)  throws StandardDataModelException, ObjectNotFoundException;
	
	//---------------------------------------------
	/**
	 * <p>Allows access to the licensing features of the session.</p>
	 * @return
	 */
	public abstract SessionLicensingProvider getLicensingProvider();
    
    /**
     * Returns uid of the object matching the given path.
     * Object is returned only if authenticated object has enough rights on the object.
     * @param objectPath
     * @return
     */
    String getObjectUID( String objectPath);

	/**
	 * Sets or clears the one status flag named by bit on the object with this UID. getStatus reads
	 * all the flags back as one int.
	 */
	void setStatus(String uid, int bit, boolean enabled);

	/**
	 * Returns the status flags for bdoUID as one int, the value that setStatus changes one bit at
	 * a time.
	 */
	int getStatus(String bdoUID);

	/**
	 * Creates the folder described by the definition. getDefaultFolder later finds such a folder
	 * by name and can fail with ObjectNotFoundException if it was never created.
	 */
	void createDefaultFolder(DefaultFolderDefinition folderDef) throws StandardDataModelException;
	
	/**
	 * 
	 * @param name
	 * @return
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	Folder getDefaultFolder( String name ) throws ObjectNotFoundException, StandardDataModelException;

	String getZoneUID();
	
	// **************************
    //* hibernate session access*
    // **************************
	public abstract HibernateSession newHibernateSession(boolean isTransactional) throws ConnectionException;
	
	/**
	 * This gives back the Hibernate session that is being used for this thread.
	 * Subsequent calls to this method will return the same session even in a 
	 * nested fashion meaning that if a call calls makes a call to anothher method
	 * this session will be reused. This can be a backup of the call created the
	 * session, but the same session will be given.
	 * Once the endSession is called, then the session is closed and cannot be used.
	 * 
	 * @throws ConnectionException
	 */
	public abstract HibernateSession getHibernateSession() throws ConnectionException;
	
	/**
	 * Returns Hibernate's Configuration, which holds mapping and settings metadata, not a session.
	 * Database work goes through getHibernateSession or newHibernateSession.
	 */
	public abstract org.hibernate.cfg.Configuration getHibernateConfiguration();
	
	/**
	 * Names the database product behind the session, alongside the plain isEmbeddedDB flag.
	 */
	public abstract DatabaseType getDatabaseType();
	
	
	/**
	 * Each beginTransaction should end in exactly one commitTransaction or rollbackTransaction.
	 * Both begin and commit can fail with StandardDataModelException.
	 */
	void beginTransaction() throws StandardDataModelException;
	void commitTransaction() throws StandardDataModelException;
	/**
	 * Declares no checked exception, so it can be called from a catch or finally block after a
	 * failed commit without extra handling.
	 */
	void rollbackTransaction();
	
	/**
	 * Returns the object for which the using is logged in.
	 */
	ZENObject getAuthenticatedObject() throws StandardDataModelException;

	/**
	 * Returns the UID of the object for which the user is logged in.
	 */
	String getAuthenticatedObjectUID();
	
	/**
	 * Evicts the object and its associated objects with the given UID from the Hibernate session cache
	 * @param objUID
	 */
	void evictFromCache(String objUID);
	
	/**
	 * Evicts the rights cached for this UID from the cache map
	 * @param objUID
	 */
	void evictRightsCacheForUID(String objUID);
	
	/**
	 * Evicts the BasicObject info cached for this UID from the cache map
	 * @param objUID
	 */
	void evictBasicObjectInfoCacheForUID(String objUID);
	
   /**
    * Returns the difference between the date values on the server - in minutes, 
    * between the zone server and the database server. 
    */
   int getServerTimeDifference() throws StandardDataModelException;
   
	/**
	 * Returns the difference between the prescribed date value and the current system date on the
	 * database server, in minutes. 
	 */
	int getServerTimeDifference(Date dbDateTime) throws StandardDataModelException;
	
}
