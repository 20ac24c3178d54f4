package com.novell.managewise.desktop.inventory.registration;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.maps.atlasapi.ManagewiseDefs;

import java.util.Vector;

/**
 * Registers the inventory snap-ins with the console shell. Each item pairs a scope (menu kind,
 * namespace and optionally a node type) with the class name of the snap-in to load.
 */
public class InventoryRegistration implements Registration
{
  private static final String MANAGEWISE_NAMESPACE_ID = "ManageWise Namespace";
  private static final String NCP_SERVER = "NCP Server";

  public RegistrationItem[] getRegistration()
  {

    // A new vector is filled on every call, so each caller gets its own array.
    Vector items = new Vector();

    /**
     * The InventorySummaryMenu is registered for the SNAPIN_MENU of nodes of
     * type "computer" in the ManageWise namespace.
     */
    items.addElement(new RegistrationItem(new NamespaceTypeScope( Shell.SNAPIN_MENU, ManagewiseDefs.NAMESPACE_UNIQUE_ID, "computer"), "com.novell.managewise.desktop.inventory.snapins.InventorySummaryMenu"));

    /**
     * The InventorySummaryMenu is also registered for the SNAPIN_POPUP_MENU of
     * nodes of type "computer" in the ManageWise namespace.
     */
    items.addElement(new RegistrationItem(new NamespaceTypeScope( Shell.SNAPIN_POPUP_MENU, ManagewiseDefs.NAMESPACE_UNIQUE_ID, "computer"), "com.novell.managewise.desktop.inventory.snapins.InventorySummaryMenu"));

    /**
     * The ConfigureDBMenu is registered for the SNAPIN_MENU of the ManageWise
     * namespace.
     */
    items.addElement(new RegistrationItem(new NamespaceScope( Shell.SNAPIN_MENU, ManagewiseDefs.NAMESPACE_UNIQUE_ID),"com.novell.managewise.desktop.inventory.snapins.ConfigureDBMenu"));

    /**
     * The InventoryQueryMenu is registered for the SNAPIN_MENU of the
     * ManageWise namespace.
     */
    items.addElement(new RegistrationItem(new NamespaceScope( Shell.SNAPIN_MENU, ManagewiseDefs.NAMESPACE_UNIQUE_ID),"com.novell.managewise.desktop.inventory.snapins.InventoryQueryMenu"));

    /**
     * The InventoryReportsMenu is registered for the SNAPIN_MENU of the
     * ManageWise namespace.
     */
    items.addElement(new RegistrationItem(new NamespaceScope( Shell.SNAPIN_MENU, ManagewiseDefs.NAMESPACE_UNIQUE_ID),"com.novell.managewise.desktop.inventory.snapins.InventoryReportsMenu"));

    // Replicate the registration items for export to other namespaces.
    CrossNamespaceSupport.replicateForExportInPlace(items);

    // The array is built only after the replication call, so whatever that call changed in the
    // vector is reflected in the returned items.
    RegistrationItem[] inventoryItems = new RegistrationItem[items.size()];
    items.copyInto(inventoryItems);

    // The returned array has the same length and elements as inventoryItems.
    RegistrationItem[] realItems = new RegistrationItem[inventoryItems.length];
    System.arraycopy(inventoryItems, 0, realItems, 0, inventoryItems.length);
    int arrayLength = realItems.length;
    return realItems;

  }
}
