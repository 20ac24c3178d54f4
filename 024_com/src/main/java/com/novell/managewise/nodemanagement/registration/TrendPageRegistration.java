/*
 * Registers one trend property page for many object types of the node snap-in namespace and for
 * two node-level types, and every registration names the same page proxy class. getRegistration
 * builds a RegistrationItem per type, each holding a Shell.SNAPIN_PAGE scope, that proxy class
 * name and an Integer code from the constants below. The array is copied into a Vector, passed to
 * CrossNamespaceSupport.replicateForExportInPlace, and copied back out, and that final array is
 * what the method returns.
 */
package com.novell.managewise.nodemanagement.registration;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;

import java.util.Vector;

public class TrendPageRegistration implements Registration
{
    /**
     * Codes come in container/instance pairs per category: the even value marks the container type
     * and the next odd value its instance, e.g. CPU container 2 and CPU instance 3.
     */
    public static final int TREND_VOLUMES_CONTAINER = 0;
    public static final int TREND_VOLUMES_INSTANCE = 1;
    public static final int TREND_CPU_CONTAINER = 2;
    public static final int TREND_CPU_INSTANCE = 3;
    public static final int TREND_CONNECTIONS_CONTAINER = 4;
    public static final int TREND_CONNECTIONS_INSTANCE = 5;
    public static final int TREND_USERS_CONTAINER = 6;
    public static final int TREND_USERS_INSTANCE = 7;
    public static final int TREND_DISKS_CONTAINER = 8;
    public static final int TREND_DISKS_INSTANCE = 9;
    public static final int TREND_QUEUES_CONTAINER = 10;
    public static final int TREND_QUEUES_INSTANCE = 11;
    public static final int TREND_MEMORY_CONTAINER = 12;
    public static final int TREND_MEMORY_INSTANCE = 13;
    
    public static final int TREND_FILE_SYSTEM_CONTAINER = 14;
    public static final int TREND_FILE_SYSTEM_INSTANCE = 15;

    public static final int TREND_NETWORK_CONTAINER = 16;
    public static final int TREND_NETWORK_INSTANCE = 17;
    public static final int TREND_LAN_ADAPTER_CONTAINER = 18;
    public static final int TREND_LAN_ADAPTER_INSTANCE = 19;

    /**
     * Shared by both node-level registrations, GenericNode/GenericNode and Novell Sample File
     * System/mw, so both carry the same code 20 and the code alone does not tell them apart.
     */
    public static final int TREND_NODE = 20;

    /**
     * Each call builds new items and a new result array, so a caller changing the returned array
     * does not affect later calls.
     */
    public RegistrationItem[] getRegistration()
    {
    	String proxyClassName = "com.novell.managewise.nodemanagement.pages.trend.TrendPageProxy";
        // Each entry pairs a NodeSnapin type constant with its code, e.g.
        // NodeManagement.CPU_INSTANCE with TREND_CPU_INSTANCE; Integer.valueOf("" + 3) turns 3
        // into the string "3" and parses it back, giving an Integer equal to 3. A mismatched pair
        // would attach the wrong code to a type without any error here.
        RegistrationItem[] items =
        {
            
//             register the instance and the container for the trendable categories
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.VOLUMES_CONTAINER), 
                proxyClassName, 
                Integer.valueOf("" + TREND_VOLUMES_CONTAINER)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.VOLUME_INSTANCE), 
                proxyClassName, 
                Integer.valueOf("" + TREND_VOLUMES_INSTANCE)),
                
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.CPU_CONTAINER), 
                proxyClassName, 
                Integer.valueOf("" + TREND_CPU_CONTAINER)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.CPU_INSTANCE), 
                proxyClassName, 
                Integer.valueOf("" +TREND_CPU_INSTANCE)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.CONNECTIONS_CONTAINER), 
                proxyClassName, 
                Integer.valueOf("" + TREND_CONNECTIONS_CONTAINER)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.USERS_CONTAINER), 
                proxyClassName, 
                Integer.valueOf("" + TREND_USERS_CONTAINER)),
                
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.STORAGE_CONTAINER), 
                proxyClassName, 
                Integer.valueOf("" + TREND_DISKS_CONTAINER)),
                
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.STORAGE_INSTANCE), 
                proxyClassName, 
                Integer.valueOf("" + TREND_DISKS_INSTANCE)),
                
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.MEMORY_CONTAINER), 
                proxyClassName, 
                Integer.valueOf("" + TREND_MEMORY_CONTAINER)),

            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.MEMORY_INSTANCE), 
                proxyClassName, 
                Integer.valueOf("" + TREND_MEMORY_INSTANCE)),

            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.QUEUE_CONTAINER), 
                proxyClassName, 
                Integer.valueOf("" + TREND_QUEUES_CONTAINER)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.QUEUE_INSTANCE), 
                proxyClassName, 
                Integer.valueOf("" + TREND_QUEUES_INSTANCE)),
                
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.NETWORK_CONTAINER), 
                proxyClassName, 
                Integer.valueOf("" +TREND_NETWORK_CONTAINER)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.LAN_ADAPTER_CONTAINER), 
                proxyClassName, 
                Integer.valueOf("" +TREND_LAN_ADAPTER_CONTAINER)),
                
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                "com.novell.managewise.node.NodeSnapin", NodeManagement.LAN_ADAPTER_INSTANCE), 
                proxyClassName, 
                Integer.valueOf("" +TREND_LAN_ADAPTER_INSTANCE)),

            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                                                        "GenericNode", "GenericNode"), 
                proxyClassName, 
                Integer.valueOf("" +TREND_NODE)),

             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, 
                                                      "Novell Sample File System", "mw"), 
                proxyClassName, 
                Integer.valueOf("" +TREND_NODE))
        };
        
            
         // The Vector holds the same item references as the array; items.length + 2 is only an
         // initial capacity, and the Vector grows if more entries are added.
         Vector registrationItems = new Vector(items.length + 2);
         for (int i = 0; i < items.length; i++)
         { 
            registrationItems.addElement(items[i]);
         }  
         // Works on the Vector passed in, and the code below reads the Vector's size only after
         // this returns, so any entries it adds or removes end up in the result.
         CrossNamespaceSupport.replicateForExportInPlace(registrationItems);
        
         // Sized after replication, e.g. a Vector now holding 20 elements yields a 20-slot array
         // filled in order from 0 to 19.
         RegistrationItem[] itemsToReturn = new RegistrationItem[registrationItems.size() ];
         for (int i = 0; i < itemsToReturn.length; i++)
         { 
            // The cast throws ClassCastException if the Vector holds any element that is not a
            // RegistrationItem, which fails the whole call.
            itemsToReturn[i] = (RegistrationItem) registrationItems.elementAt(i);
         }
    
         return itemsToReturn;
    }
}
