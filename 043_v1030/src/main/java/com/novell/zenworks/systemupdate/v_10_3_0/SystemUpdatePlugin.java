package com.novell.zenworks.systemupdate.v_10_3_0;

import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.systemupdate.exceptions.SystemUpdateException;
import com.novell.zenworks.systemupdate.packagers.Version;

/**
 * Implementations are created from class names in the properties file with Class.newInstance, so
 * they need an accessible no-argument constructor.
 */
public interface SystemUpdatePlugin
{
	/**
	 * Appended to getRegisteredName() to form the opaque data key that holds the last applied
	 * version, for example "LicensingUpdate.version".
	 */
	public static final String	UPDATE_VERSION_STRING_SUFFIX	= ".version";

	/**
	 * The name under which this plugin registers itself.  This name will be used in
	 * writing to database details about the last version of a dataset that was
	 * successfully applied to the service store database.  Therefore this is the
	 * value that you should set for your plugin if you need to perform extended actions
	 * in your plugin.  Of course the <u>best</u> advice would be to create a simple
	 * plugin if change to the datamodel or the simple plugin is sufficient.
	 */
	public String getRegisteredName();

	/**
	 * Update the database with the provided plan for the plugin.
	 * @param store  The store provided by the SystemUpdateAgent.
	 * @param currentInstalledVersion The version of the data that is currently installed
	 */
	public void processUpdate(InternalServiceStore store, Version currentInstalledVersion)
		throws SystemUpdateException;

	/**
	 * For which order should this plugin run.  If there are preGlobal plugins then all plugins will be sorted
	 * by this relative order field, then processUpdate will be called on each.
	 */
	public int getRelativeOrder();
}
