package com.novell.zenworks.datamodel.utils.zonecreator;

import com.novell.zenworks.datamodel.DataModelUtil;
import com.novell.zenworks.datamodel.configuration.DataModelComponent;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

/** Class used for updating a zone.<br>
 * <p>A component can run a plugin to update an existing zone. The plugins of
 * a component's dependencies are executed before its own.</p>
 * 
 * <code>datamodel.zone.updater.plugins=&lt;plugin class names&gt;</code>
 * <p>The class must implement <code>ZoneUpdaterPlugin</code> interface.</p>
*/

public class ZoneUpdater
{

	/** Executes the plugin.
	 * @param store ServiceStore from the plugin.
	 * @param logger Logger to use to log messages.
	 * @param properties Properties given when executing the plugin
	 * @param commandName Name of the command to execute.
	 * @throws IllegalAccessException if there is a problem creating the class.
	 * @throws StandardDataModelException if the property is missing on the component.
	 * @throws InstantiationException if a problem creating the class dynamically
	 * @throws ClassNotFoundException if the class cannot be loaded.
	 */
	public static void executePlugins(InternalServiceStore store, Logger logger,String commandName, Properties properties) throws IllegalAccessException, StandardDataModelException, InstantiationException, ClassNotFoundException
	{
		Set <String> executedComponents = new HashSet<String>();
		DataModelComponent[] components = store.getConfiguration().getDataModelComponents();
		if(components != null)
		{
			for(DataModelComponent comp : components)
			{
				executePlugins(executedComponents,comp,store,logger,commandName, properties);
			}
		}
	}
	
	/** Executes the plugin.
	 * @param executedComponents Set containing all the components already executed.
	 * @param component Component being executed.
	 * @param store ServiceStore from the plugin.
	 * @param logger Logger used to show output to the console.
	 * @param commandName Name of the command to execute.
	 * @param props Properties given when executing the plugin
	 * @throws IllegalAccessException if there is a problem creating the class.
	 * @throws StandardDataModelException if the property is missing on the component.
	 * @throws InstantiationException if the class cannot be instantiated.
	 * @throws ClassNotFoundException if the class cannot be loaded.
	 */
	public static void executePlugins(Set<String> executedComponents,DataModelComponent component, InternalServiceStore store,Logger logger, String commandName, Properties props) throws ClassNotFoundException, IllegalAccessException, InstantiationException, StandardDataModelException
	{
		if (executedComponents.contains(component.getName()) == false)
		{
			List<DataModelComponent> deps = component.getDependencies();
			
			if(deps != null)
			{
				for(DataModelComponent dep : deps)
				{
					executePlugins(executedComponents,dep,store,logger,commandName,props);
				}
			}
			String [] plugins = component.getSplitProperty(ZoneUpdater.ZONE_UPDATER_PLUGIN_REQ);
			if(plugins != null)
			{
				for(String plugin : plugins)
				{
					plugin = plugin.trim();
					if(plugin.length() > 0)
					{
						Class clss = DataModelUtil.loadClass(plugin);
						Object o = clss.newInstance();
						if(o instanceof ZoneUpdaterPlugin)
						{
							((ZoneUpdaterPlugin)o).commandExecuted(store,logger,commandName,props);
						}
					}
				}
			}
			executedComponents.add(component.getName());
		}
	}
	
	/** Required properties */
	protected static final String ZONE_UPDATER_PLUGIN_REQ = "datamodel.zone.updater.plugins";
}
