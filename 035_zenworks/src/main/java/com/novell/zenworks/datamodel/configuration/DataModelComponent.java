/*
 * Describes one data model component loaded from a properties file at a URL. The constructor reads
 * the required component name, a space-separated plugin name list and a comma-separated dependency
 * name list. Other code then links resolved components with addDependency, which also records the
 * reverse link on the target, and attaches plugin configurations with addPlugin. The dependency,
 * dependent, plugin and runtime-property collections are created on first use, so their getters
 * return null until something is added.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Represents a DataModel plugin component
 */
public class DataModelComponent
{
   private URL url;
   
   /**
    * Name of the component
    */
   private String name;

   /**
    * Names of the DataModelPlugins included in this component.
    */
   private String[] pluginNames;

   /**
    * Names of other components this one depends on.
    */
   private String[] dependencyNames;

   /**
    * List of Components this one depends on
    */
   private List<DataModelComponent> dependencies;

   /**
    * List of Components that depend on this one
    * (inverse of dependencies)
    */
   private List<DataModelComponent> dependentComponents;

   private List<DataModelPluginConfiguration> plugins;

   private Properties properties;

   private Map<String,Object> runtimeProperties;
   
   /**
    * Throws DataModelConfigurationException when the name property is missing. The URL stream is
    * closed even when loading fails.
    */
   public DataModelComponent(URL url)
      throws DataModelConfigurationException, IOException
   {
      this.url = url;
      this.properties = new Properties();
      InputStream is = url.openStream();
      try
      {
         this.properties.load(is);
      }
      finally
      {
         is.close();
      }

      this.name = properties.getProperty("datamodel.component.name");
      if (name == null) {
         throw new DataModelConfigurationException("Properties file must define 'datamodel.component.name': "
                                                   + url.toString());
      }

      String plugins = properties.getProperty("datamodel.plugins");
      if (plugins != null) {
         // Splits on each single space, so "a  b" yields a, an empty string and b. pluginNames
         // stays null when the property is absent.
         pluginNames = plugins.split(" ");
      }
      
      String deps = properties.getProperty("datamodel.component.requires");
      if (deps != null) {
         // The comma split keeps surrounding spaces, e.g. "x, y" gives x and " y".
         dependencyNames = deps.split(",");
      }
   }

   public URL getUrl() {
      return url;
   }
   
   public String[] getDependencyNames()
   {
      return dependencyNames;
   }

   public String getName()
   {
      return name;
   }

   public String[] getPluginNames()
   {
      return pluginNames;
   }
   
   /**
    * Private and called only by addDependency, which keeps both directions of a link in step.
    */
   private void addDependentComponent(DataModelComponent dep) {
      if (dependentComponents == null) {
         dependentComponents = new ArrayList<DataModelComponent>();
      }
      dependentComponents.add(dep);
   }
   
   public List<DataModelComponent> getDependentComponents()
   {
      return dependentComponents;
   }
   
   public void addDependency(DataModelComponent dep) {
      if (dependencies == null) {
         dependencies = new ArrayList<DataModelComponent>();
      }
      // There is no duplicate check, so adding the same component twice lists it twice here and in
      // its dependents.
      dependencies.add(dep);

      dep.addDependentComponent(this);
   }
   
   public List<DataModelComponent> getDependencies() {
      return dependencies;
   }

   public void addPlugin(DataModelPluginConfiguration dmpc)
   {
      if (this.plugins == null) {
         this.plugins = new ArrayList<DataModelPluginConfiguration>();
      }
      plugins.add(dmpc);
   }
   
   public List<DataModelPluginConfiguration> getPlugins() {
      return plugins;
   }
   
   /**
    * True when the name is this component's own or appears anywhere in the transitive
    * dependencies, searched depth-first. The graph must be acyclic, since a cycle without a match
    * would recurse without end.
    */
   public boolean hasDependency(String name)
   {
      if (this.name.equals(name)) {
         return true;
      }

      if (dependencies != null) {
         for (DataModelComponent dep : dependencies) {
            if (dep.hasDependency(name)) {
               return true;
            }
         }
      }
      
      return false;
   }
   
   @Override
   public String toString()
   {
      return getName();
   }
   
   public String getProperty(String key) {
      return this.properties.getProperty(key);
   }
   
   public String[] getSplitProperty(String key) {
      String[] values = null;
      
      String prop = getProperty(key);
      if (prop != null) {
         // Returns null when the key is absent; splitting follows the same single-space rule as
         // the plugin list.
         values = prop.split(" ");
      }
      return values;
   }

   /**
    * Runtime values live apart from the file properties and are not written back to the URL.
    */
   public void setRuntimeProperty(String key, Object value) {
      if (runtimeProperties == null) {
         runtimeProperties = new HashMap<String,Object>();
      }
      runtimeProperties.put(key, value);
   }
   
   public Object getRuntimeProperty(String key) {
      Object value = null;
      
      if (runtimeProperties != null) {
         value = runtimeProperties.get(key);
      }

      return value;
   }
}
