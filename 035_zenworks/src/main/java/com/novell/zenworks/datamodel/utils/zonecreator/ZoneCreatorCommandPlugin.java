package com.novell.zenworks.datamodel.utils.zonecreator;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.util.Properties;

/** Interface that extends the ZoneCreator Plugin. This plugin creates the bases 
 * files needed by all the other plugins.
 */

public interface ZoneCreatorCommandPlugin extends ZoneCreatorPlugin
{
	/*Creates the configuration files for the needed servers.
	 * @param configureProperties Properties to configure the server.
	 * @param commandOptions Any additional options the plugin may need.
	 * @throws StandardDataModelException if there is problem creating the configuration files.
	 */
	public void createConfigurationFiles(Properties configureProperties, Object commandOptions) throws StandardDataModelException;
	/*Returns the service store for the configured servers.
	 * @param configureProperties Properties to configure the server.
	 * @param commandOptions Any additional options the plugin may need.
	 * @throws StandardDataModelException if there is problem creating the context.
	 */
	public InternalServiceStore getServiceStore(Properties configureProperties, Object commandOptions) throws StandardDataModelException;
}
