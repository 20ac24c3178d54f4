package com.novell.managewise.desktop.inventory.registration;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.maps.atlasapi.ManagewiseDefs;

import java.util.Vector;

/**
 * This class implements the <code>Registration</code> interface for the
 * ManageWise Inventory module. It creates an array of
 * <code>RegistrationItem</code> objects that enable the inventory
 * snapins to be loaded into the Console snapin framework.
 * <p>
 * NOTE: if any of the registered classes have been moved or renamed for any
 * reason then the classes that the constructors reference must be updated also
 */
public class InventoryRegistration
   implements Registration
{
   /**
    * Kept alongside the namespace identifiers used below; getRegistration itself registers every
    * item under ManagewiseDefs.NAMESPACE_UNIQUE_ID.
    */
   private static final String MANAGEWISE_NAMESPACE_ID =
      "ManageWise Namespace";

   private static final String NCP_SERVER =
      "NCP Server";

   public InventoryRegistration()
   {
   }


   /**
    * Implement the <code>Registration</code> interface
    * method that returns
    * the namespace information for this namespace
    *
    * @param none
    *
    * @return An array of all registered snapins
    */
   public RegistrationItem[] getRegistration()
   {
      // Items are collected in order and the returned array keeps that same order.
      Vector registrationItems = new Vector();						

      // InventorySummaryMenu is registered twice, once for the menu bar and once for the popup
      // menu, both limited to "computer" objects in the ManageWise namespace.
      registrationItems.addElement(
         new RegistrationItem(
            new NamespaceTypeScope(
               com.novell.application.console.snapin.Shell.SNAPIN_MENU,
               ManagewiseDefs.NAMESPACE_UNIQUE_ID,
               "computer"),
            "com.novell.managewise.desktop.inventory.snapins.InventorySummaryMenu"));

      registrationItems.addElement(
         new RegistrationItem(
            new NamespaceTypeScope(
               com.novell.application.console.snapin.Shell.SNAPIN_POPUP_MENU,
               ManagewiseDefs.NAMESPACE_UNIQUE_ID,
               "computer"),
            "com.novell.managewise.desktop.inventory.snapins.InventorySummaryMenu"));
	       
      // A NamespaceScope with no type applies to every object in the namespace, not just
      // computers.
      registrationItems.addElement(
         new RegistrationItem(
            new NamespaceScope(
               com.novell.application.console.snapin.Shell.SNAPIN_MENU,
               ManagewiseDefs.NAMESPACE_UNIQUE_ID),
            "com.novell.managewise.desktop.inventory.snapins.ConfigureDBMenu"));
            
      registrationItems.addElement(
         new RegistrationItem(
           new NamespaceScope(
              com.novell.application.console.snapin.Shell.SNAPIN_MENU,
              ManagewiseDefs.NAMESPACE_UNIQUE_ID),
           "com.novell.managewise.desktop.inventory.snapins.InventoryQueryMenu"));

      registrationItems.addElement(
         new RegistrationItem(
           new NamespaceScope(
              com.novell.application.console.snapin.Shell.SNAPIN_MENU,
              ManagewiseDefs.NAMESPACE_UNIQUE_ID),
           "com.novell.managewise.desktop.inventory.snapins.InventoryReportsMenu"));

      // This must run on the vector before the copy below, so whatever it adds or changes is part
      // of the returned array.
      CrossNamespaceSupport.replicateForExportInPlace( registrationItems );

      // The array is sized after replication so it holds every item left in the vector.
      RegistrationItem[] tmpArray = new RegistrationItem[registrationItems.size()];
      registrationItems.copyInto(tmpArray);		  
	  
	  RegistrationItem [] returnValue = new RegistrationItem[tmpArray.length];
	  System.arraycopy(tmpArray, 0, returnValue, 0, tmpArray.length);
	  int len = tmpArray.length;
	  
      return returnValue;
   }		
}
