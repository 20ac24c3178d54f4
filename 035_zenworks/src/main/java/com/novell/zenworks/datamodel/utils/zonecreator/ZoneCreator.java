package com.novell.zenworks.datamodel.utils.zonecreator;

import com.novell.zenworks.datamodel.DataModelUtil;
import com.novell.zenworks.datamodel.configuration.DataModelComponent;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/** Class used for creating or managing a zone.<br>
 * 
 * <p>A command is run by a <code>ZoneCreatorCommandPlugin</code>. Afterwards every
 * component of the configuration, dependencies first, gets its plugins listed in
 * <code>datamodel.zone.creator.plugins</code> executed. Each plugin must implement
 * <code>ZoneCreatorPlugin</code>.</p>
 *
 */

public class ZoneCreator
{
	private static Logger logger = Logger.getLogger(ZoneCreator.class);

	/** Method called to execute a particular command.
	* 
	* @param plugin plugin to execute. 
	* @param commandName name of the command.
	* @param configureProperties Properties to configure the server.
	* @param commandOptions Any additional options the plugin may need
	* @throws IOException if the config file cannot be found.
	* @throws StandardDataModelException if there a problem creating server context.
	* @throws DataModelConfigurationException if there a problem creating server context.
	* @throws IllegalAccessException whenever a problem creating a class dynamically.
	*	@throws ClassNotFoundException whenever a problem creating a class dynamically
	* @throws InstantiationException if a problem creating the class dynamically
	*/
	
	public static void executeCommand(ZoneCreatorCommandPlugin plugin,String commandName, Properties configureProperties, Object commandOptions) 
	throws 	IOException, 
			StandardDataModelException,
			DataModelConfigurationException,
			IllegalAccessException,
			ClassNotFoundException,
			InstantiationException		
	{
		logger.debug("ZoneCreator command: " + commandName);
		plugin.createConfigurationFiles(configureProperties,commandOptions);
		InternalServiceStore serviceStore = plugin.getServiceStore(configureProperties,commandOptions);
		
		plugin.commandExecuted(serviceStore,commandName,configureProperties);
		executePlugins(serviceStore,commandName,configureProperties);
		logger.info("Finished processing command: " + commandName);
	}
	
	/** Executes the plugin.
	 * @param store ServiceStore from the plugin.
	 * @param commandName Name of the command to execute.
	 * @param properties Properties given when executing the plugin
	 * @throws IllegalAccessException if there is a problem creating the class.
	 * @throws StandardDataModelException if the property is missing on the component.
	 * @throws InstantiationException if a problem creating the class dynamically
	 * @throws ClassNotFoundException if the class cannot be loaded.
	 */
	protected static void executePlugins(InternalServiceStore store, String commandName, Properties properties) throws IllegalAccessException, StandardDataModelException, InstantiationException, ClassNotFoundException
	{
		Set <String> executedComponents = new HashSet<String>();
		DataModelComponent[] components = store.getConfiguration().getDataModelComponents();
		if(components != null)
		{
			for(DataModelComponent comp : components)
			{
				executePlugins(executedComponents,comp,store,commandName, properties);
			}
		}
	}
	
	/** Executes the plugin.
	 * @param executedComponents Set containing all the components already executed.
	 * @param component Component being executed.
	 * @param store ServiceStore from the plugin.
	 * @param commandName Name of the command to execute.
	 * @param props Properties given when executing the plugin
	 * @throws IllegalAccessException if there is a problem creating the class.
	 * @throws StandardDataModelException if the property is missing on the component.
	 * @throws InstantiationException if the class cannot be instantiated.
	 * @throws ClassNotFoundException if the class cannot be loaded.
	 */
	protected static void executePlugins(Set<String> executedComponents,DataModelComponent component, InternalServiceStore store, String commandName,  Properties props) throws ClassNotFoundException, IllegalAccessException, InstantiationException, StandardDataModelException
	{
		if (executedComponents.contains(component.getName()) == false)
		{
			List<DataModelComponent> deps = component.getDependencies();
			
			if(deps != null)
			{
				for(DataModelComponent dep : deps)
				{
					executePlugins(executedComponents,dep,store,commandName,props);
				}
			}
			String [] plugins = component.getSplitProperty(ZoneCreator.ZONE_CREATOR_PLUGIN_REQ);
			if(plugins != null)
			{
				for(String plugin : plugins)
				{
					plugin = plugin.trim();
					if(plugin.length() > 0)
					{
						Class clss = DataModelUtil.loadClass(plugin);
						Object o = clss.newInstance();
						if(o instanceof ZoneCreatorPlugin)
						{
							((ZoneCreatorPlugin)o).commandExecuted(store,commandName,props);
						}
					}
				}
			}
			executedComponents.add(component.getName());
		}
	}
	
	/** Required properties */
	protected static final String ZONE_CREATOR_PLUGIN_REQ = "datamodel.zone.creator.plugins";
}
