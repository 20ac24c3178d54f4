/*
 * Holds the configuration of one data model plugin read from an XML resource through
 * ResourceDefinition, and links it to its owning DataModelComponent. The parseAttribute and
 * parseElements overrides pick out the soap-namespace attribute and the plugin's child elements:
 * resource, grouping and assignment names, Hibernate plugins and listeners, services, rights
 * settings and folders. Object and assignment definitions are not parsed here; they are attached
 * later through addObjectDefinition and addAssignmentDefinitions.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.session.hibernate.HibernateEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.JDOMException;

public class DataModelPluginConfiguration extends ResourceDefinition
{
	private String []objectResources;
   private String []groupingResources;
   private String []assignmentResources;
   /**
    * hibernatePlugins and hibernateListeners start null and are only assigned when a matching
    * element is seen. Their getters therefore return null rather than an empty array when none are
    * configured.
    */
   private String []hibernatePlugins;
   private HibernateEventListener []hibernateListeners;
   
   private ServiceDefinition []services;
   
   private DefaultFolderDefinition []rootFolders;
   
   /**
    * Filled only through addObjectDefinition; parsing leaves it untouched.
    */
   private List<ObjectDefinition> objectDefinitions = new ArrayList<ObjectDefinition>();
   private DataModelComponent component;

   /**
    * SOAP namespace name of this plugin
    */
   private String soapNamespaceName;

   /**
    * Class name of the plugin that controls rights for objects defined in this Plugin.
    */
   private String rightsPlugin;

   /**
    * True if the RightsPlugin element has useZone set to "true".
    */
   private boolean useZoneForRights;
   
   /**
    * Default rights category that this plugin adds rights to.
    */
   private String defaultRightsCategory;
   
   /**
    * List of AssignmentDefinitions defined in this plugin
    */
   private List<AssignmentDefinition> assignmentDefinitions;
   
   public DataModelPluginConfiguration (DataModelComponent component, String resourceName)
      throws IOException, JDOMException, DataModelConfigurationException
   {
      super(null, resourceName);

      this.component = component;
      
      if (soapNamespaceName == null) {
         /**
          * If the data model plugin has not been configured with a different soap namespace,
          * then use its name as the soap namespace.
          */
         soapNamespaceName = getName();
      }
   }
   
   /**
    * Only soap-namespace is handled here; every other attribute is passed to ResourceDefinition
    * unchanged.
    */
   @Override
   protected void parseAttribute(Attribute attr)
      throws DataModelConfigurationException
   {
      String name = attr.getName();
      if ("soap-namespace".equals(name)) {
         soapNamespaceName = attr.getValue();
      }
      else {
         // call default processor
         super.parseAttribute(attr);
      }
   }
   
   /**
    * Children are read in document order in one pass, and within each kind that order is kept in
    * the resulting arrays.
    */
   @Override
   protected void parseElements(Element element) throws DataModelConfigurationException
   {
      List<ServiceDefinition> serviceList = new ArrayList<ServiceDefinition>();
      List<String> resourceList = new ArrayList<String>();
      List<String> groupingList = new ArrayList<String>();
      List<String> assignmentList = new ArrayList<String>();
      List<DefaultFolderDefinition> folderList = new ArrayList<DefaultFolderDefinition>();

      Iterator i = element.getChildren().iterator();
      while (i.hasNext()) {
         Element child = (Element) i.next();
         String name = child.getName();

         if (name.equals("Resource")) {
            // getText is not trimmed, so whitespace around a resource, grouping or assignment name
            // stays part of the string, unlike the trimmed RightsPlugin text.
            resourceList.add(child.getText());
         }
         else if (name.equals("Grouping")) {
            groupingList.add(child.getText());
         }
         else if (name.equals("Assignment")) {
            assignmentList.add(child.getText());
         }
         else if (name.equals("HibernatePlugin")) {
            hibernatePlugins = (String[]) ArrayUtil.addToArray(hibernatePlugins, child.getText());
         }
         else if (name.equals("HibernateEventListener")) {
            HibernateEventListener listener = parseHibernateEventListener(child);
            // A HibernateEventListener element without a listener child is skipped without error.
            if (listener != null) {
               hibernateListeners =
                  (HibernateEventListener[]) ArrayUtil.addToArray(hibernateListeners, listener);
            }
         }
         else if (name.equals("Service")) {
            serviceList.add(new ServiceDefinition(child));
         }
         else if (name.equals("RightsPlugin")) {
            // The class attribute wins; otherwise the trimmed text is used, and blank text means
            // no rights plugin. For example <RightsPlugin> </RightsPlugin> leaves rightsPlugin
            // null. A later RightsPlugin element overwrites all three settings.
            rightsPlugin = child.getAttributeValue("class");
            if (rightsPlugin == null) {
               rightsPlugin = child.getTextTrim();
               if (rightsPlugin != null && rightsPlugin.length() == 0) {
                  rightsPlugin = null;
               }
            }
            
            // Only the exact, case-sensitive value true enables zone use; a missing attribute or
            // TRUE gives false.
            useZoneForRights = "true".equals(child.getAttributeValue("useZone"));
            defaultRightsCategory = child.getAttributeValue("defaultCategory");
         }
         else if (name.equals("Folder")) {
            // The folder is created with this plugin and a null second argument. The entries from
            // its getChildren are appended right after it, so rootFolders holds those children as
            // well as the top-level folders.
            DefaultFolderDefinition config = new DefaultFolderDefinition(this, null, child);
            folderList.add(config);
            
            DefaultFolderDefinition []childConfigs = config.getChildren();
            if(childConfigs != null)
            {
              for(DefaultFolderDefinition childConfig: childConfigs)
              {
                folderList.add(childConfig); 
              }
            }
         }
         else {
            // Any other element name aborts parsing before the arrays below are assigned.
            throw new InvalidElementException(child.getName());
         }
      }

      // These arrays are always assigned once the loop completes. They are empty rather than null
      // when no element of that kind appears.
      objectResources = new String[resourceList.size()];
      resourceList.toArray(objectResources);

      groupingResources = new String[groupingList.size()];
      groupingList.toArray(groupingResources);

      assignmentResources = new String[assignmentList.size()];
      assignmentList.toArray(assignmentResources);
      
      services = new ServiceDefinition[serviceList.size()];
      serviceList.toArray(services);
      
      rootFolders = new DefaultFolderDefinition[folderList.size()];
      folderList.toArray(rootFolders);
   }

   public String getSoapNamespaceName() {
      return soapNamespaceName;
   }
   
   public String[] getObjectResources()
   {
      return objectResources;
   }

   public String[] getGroupingResources()
   {
      return groupingResources;
   }

   public String[] getAssignmentResources()
   {
      return assignmentResources;
   }

   public String[] getHibernatePlugins()
   {
      return hibernatePlugins;
   }

   public HibernateEventListener[] getHibernateListeners()
   {
      return hibernateListeners;
   }
   
   public DefaultFolderDefinition[] getRootFolders()
   {
      return rootFolders;
   }
   
   public ServiceDefinition[] getServices() {
      return services;
   }

   public String getRightsPlugin() {
      return rightsPlugin;
   }

   public boolean useZoneForRights() {
      return useZoneForRights;
   }

   public String getDefaultRightsCategory() {
      return defaultRightsCategory;
   }
   

  
   public void addObjectDefinition(ObjectDefinition definition)
   {
      objectDefinitions.add(definition);      
   }

   public ObjectDefinition[] getObjectDefinitions()
   {
      // Returns a new array on each call, so changing it does not alter the registered
      // definitions.
      return objectDefinitions.toArray(new ObjectDefinition[objectDefinitions.size()]);
   }

   public DataModelComponent getComponent()
   {
      return component;
   }

   
   /**
    * @return the assignmentDefinitions
    */
   public List<AssignmentDefinition> getAssignmentDefinitions()
   {
      return assignmentDefinitions;
   }

   /**
    * @param assignmentDefinition the assignmentDefinition to add
    */
   public void addAssignmentDefinitions(
         AssignmentDefinition assignmentDefinition)
   {
      // The list is created on the first add, so getAssignmentDefinitions returns null until then;
      // duplicates are not checked.
      if( assignmentDefinitions == null )
         assignmentDefinitions = new ArrayList<AssignmentDefinition>();
      
      assignmentDefinitions.add(assignmentDefinition);
   }

   public String getRightsComponent()
   {
	   // The rights component name is the plugin name from ResourceDefinition.
	   return this.getName();
   }
   
   /**
    * Parses event element for the Hibernate Event and returns the HibernateEventListener
    * @param event Element containing the Hibernate event name and the listener class 
    * @return HibernateEventListener containing the event name and the listener class name
    */
  private HibernateEventListener parseHibernateEventListener(Element event)
  {
    // The listener child is looked up in the event element's own namespace, and its absence yields
    // null. Missing type or class attributes are passed on as null.
    Element listenerElement = event.getChild("listener", event.getNamespace());
    if (listenerElement == null)
      return null;
    
    return new HibernateEventListener(event.getAttributeValue("type"), listenerElement.getAttributeValue("class"));
  }

}
