/*
 * Registers the console pieces of the trend view: menu and toolbar snap-ins bound to the global
 * view type "Trend", and trend view classes bound to object types of the node snap-in namespace
 * and to the two node-level types GenericNode/GenericNode and Novell Sample File System/mw.
 * getRegistration lists every entry in one array, copies it into a Vector for
 * CrossNamespaceSupport.replicateForExportInPlace, copies the Vector back into an array, and
 * returns what ViewSnapinFactory.getRegistration produces from that array. The public constants
 * give the "Trend" key and numbered toolbar and menu item identifiers; the entries built here name
 * their snap-ins by class name instead.
 */
package com.novell.managewise.nodemanagement.registration;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.viewsaver.ViewSnapinFactory;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;

import java.util.Vector;

/**
 * Holds no instance state; every getRegistration call rebuilds the entries from scratch.
 */
public class TrendRegistration implements Registration
{
    /**
     * Key that ties every menu and toolbar entry to one global view type; it is also published as
     * ABSTRACT_TREND_VIEW_UNIQUE_ID, so changing it changes the scope of all those entries and the
     * value of that public constant together.
     */
    private static final String TOOLBAR_TYPE = "Trend";
    /**
     * Identifiers numbered consecutively from 4 through 13; values 4 to 11 carry TOOLBAR_ITEM
     * names and 12 and 13 carry MENU_ITEM names. getRegistration refers to its snap-ins by class
     * name, so none of these numbers is placed into the entries built in this class.
     */
    public static final int LEGEND_TOOLBAR_ITEM = 4;
    public static final int HORIZONTAL_GRID_TOOLBAR_ITEM = 5;
    public static final int VERTICAL_GRID_TOOLBAR_ITEM = 6;
    public static final int STACK_CHART_TOOLBAR_ITEM = 7;
    public static final int STRIP_CHART_TOOLBAR_ITEM = 8;
    public static final int DURATION_DROPDOWN_TOOLBAR_ITEM = 9;
    public static final int CONFIG_TOOLBAR_ITEM = 10;
    public static final int SCALETOFIT_TOOLBAR_ITEM = 11;
    public static final int PRINT_MENU_ITEM = 12;
    public static final int EXPORT_MENU_ITEM = 13;
    

    /**
     * Public alias of the private TOOLBAR_TYPE, so its value is "Trend", the same view type named
     * in every GlobalViewScope entry below.
     */
    public static final String ABSTRACT_TREND_VIEW_UNIQUE_ID = TOOLBAR_TYPE;

    
    /**
     * Builds the full entry list, lets cross-namespace support expand it in place, then hands the
     * expanded array to ViewSnapinFactory.getRegistration and returns that call's result rather
     * than the raw entries listed here. View entries come in two families of class names, NW and
     * NT, often for the same scope: NodeManagement.CPU_INSTANCE maps to both
     * NWCPUInstanceTrendView and NTCPUInstanceTrendView. Some scopes get only an NW class, e.g.
     * CONNECTIONS_CONTAINER, USERS_CONTAINER, STORAGE_INSTANCE and both queue types. One class can
     * serve two scopes: NWMemoryTrendView and NTMemoryTrendView each cover both the memory
     * container and the memory instance.
     */
    public RegistrationItem[] getRegistration()
    {
        // Most menu snap-ins appear twice, once under Shell.SNAPIN_MENU and once under
        // Shell.SNAPIN_TOOLBARITEM with the same class name, so one class backs both the menu
        // entry and the toolbar control. Print and expert are registered as menu entries only, and
        // duration as a toolbar item only. Removing one half of a pair drops the control from just
        // that one place. View entries instead use ViewSnapinFactory.SNAPIN_VIEW with a namespace
        // and type, and the two node-level types each get both an NW and an NT node view.
        RegistrationItem[] items = 
        {
            
                         
            // config menu on "TrendView" menu bar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_MENU, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.ConfigMenuToolbarSnapin"),
            // config menu on toolbar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_TOOLBARITEM, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.ConfigMenuToolbarSnapin"),
            
            // legend menu on "TrendView" menu bar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_MENU, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.LegendMenuToolbarSnapin"),
            // legend menu on toolbar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_TOOLBARITEM, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.LegendMenuToolbarSnapin"),
            
            // horizontal grid on "TrendView" menu bar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_MENU, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.HORIZONTAL_GRIDMenuToolbarSnapin"),
            // horizontal grid on toolbar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_TOOLBARITEM, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.HORIZONTAL_GRIDMenuToolbarSnapin"),
                
            // vertical grid on "TrendView" menu bar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_MENU, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.VERTICAL_GRIDMenuToolbarSnapin"),
            // vertical grid on toolbar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_TOOLBARITEM, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.VERTICAL_GRIDMenuToolbarSnapin"),
            
                
             // Scale to fit on "TrendView" menu bar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_MENU, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.ScaleToFitMenuToolbarSnapin"),
            // Scale to fit on toolbar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_TOOLBARITEM, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.ScaleToFitMenuToolbarSnapin"),

            // print menu on "TrendView" menu bar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_MENU, TOOLBAR_TYPE),
                "com.novell.managewise.nodemanagement.views.trend.PrintMenuToolbarSnapin"),

            // expert menu on "TrendView" menu bar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_MENU, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.ExpertMenuToolbarSnapin"),
                
            // duration dropdown on toolbar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_TOOLBARITEM, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.DurationMenuToolbarSnapin"),
                
                
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_MENU, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.StackMenuToolbarSnapin"),
            // stack chart on toolbar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_TOOLBARITEM, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.StackMenuToolbarSnapin"),
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_MENU, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.StripMenuToolbarSnapin"),
            // strip chart on toolbar
            new RegistrationItem(
                new GlobalViewScope(Shell.SNAPIN_TOOLBARITEM, TOOLBAR_TYPE), 
                "com.novell.managewise.nodemanagement.views.trend.StripMenuToolbarSnapin"),
                
            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "Novell Sample File System", "mw"),
                    "com.novell.managewise.nodemanagement.views.trend.NWNodeTrendView"),
            
            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "GenericNode",
                        "GenericNode"),
                        "com.novell.managewise.nodemanagement.views.trend.NWNodeTrendView"),
                        

//             include all the leaf and container views
            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.VOLUMES_CONTAINER),
                    "com.novell.managewise.nodemanagement.views.trend.NWVolContainerTrendView"),
                    
            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.CPU_CONTAINER),
                    "com.novell.managewise.nodemanagement.views.trend.NWCPUContainerTrendView"),
            
            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.CPU_INSTANCE),
                    "com.novell.managewise.nodemanagement.views.trend.NWCPUInstanceTrendView"),

                    
            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.VOLUME_INSTANCE),
                    "com.novell.managewise.nodemanagement.views.trend.NWVolInstanceTrendView"),

            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.CONNECTIONS_CONTAINER),
                "com.novell.managewise.nodemanagement.views.trend.NWConnectionContainerTrendView"),

            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.USERS_CONTAINER),
                "com.novell.managewise.nodemanagement.views.trend.NWUserContainerTrendView"),
            
            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.STORAGE_CONTAINER),
                "com.novell.managewise.nodemanagement.views.trend.NWDiskContainerTrendView"),

            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.STORAGE_INSTANCE),
                "com.novell.managewise.nodemanagement.views.trend.NWDiskInstanceTrendView"),
    

            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.QUEUE_CONTAINER),
                    "com.novell.managewise.nodemanagement.views.trend.NWQueueContainerTrendView"),
                    
            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.QUEUE_INSTANCE),
                    "com.novell.managewise.nodemanagement.views.trend.NWQueueInstanceTrendView"),
            
            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.MEMORY_CONTAINER),
                    "com.novell.managewise.nodemanagement.views.trend.NWMemoryTrendView"),

            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "com.novell.managewise.node.NodeSnapin",
                    NodeManagement.MEMORY_INSTANCE),
                    "com.novell.managewise.nodemanagement.views.trend.NWMemoryTrendView"),

            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.NETWORK_CONTAINER),
                        "com.novell.managewise.nodemanagement.views.trend.NWNetworkContainerTrendView"),

            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.LAN_ADAPTER_CONTAINER),
                        "com.novell.managewise.nodemanagement.views.trend.NWNetworkContainerTrendView"),

            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.LAN_ADAPTER_INSTANCE),
                        "com.novell.managewise.nodemanagement.views.trend.NWLANAdapterInstanceTrendView"),    

            new RegistrationItem(
                new NamespaceTypeScope(
                    ViewSnapinFactory.SNAPIN_VIEW,
                    "Novell Sample File System",
                    "mw"),
                    "com.novell.managewise.nodemanagement.views.trend.NTNodeTrendView"),

            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "GenericNode",
                        "GenericNode"),
                        "com.novell.managewise.nodemanagement.views.trend.NTNodeTrendView"),
                    
//             include all the leaf and container views
            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.VOLUMES_CONTAINER),
                        "com.novell.managewise.nodemanagement.views.trend.NTVolContainerTrendView"),
                        
            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.CPU_CONTAINER),
                        "com.novell.managewise.nodemanagement.views.trend.NTCPUContainerTrendView"),
                
            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.CPU_INSTANCE),
                        "com.novell.managewise.nodemanagement.views.trend.NTCPUInstanceTrendView"),

                        
            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.VOLUME_INSTANCE),
                        "com.novell.managewise.nodemanagement.views.trend.NTVolInstanceTrendView"),
    
            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.STORAGE_CONTAINER),
                    "com.novell.managewise.nodemanagement.views.trend.NTDiskContainerTrendView"),
        
            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.MEMORY_CONTAINER),
                        "com.novell.managewise.nodemanagement.views.trend.NTMemoryTrendView"),

            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.MEMORY_INSTANCE),
                        "com.novell.managewise.nodemanagement.views.trend.NTMemoryTrendView"),
            
            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.NETWORK_CONTAINER),
                        "com.novell.managewise.nodemanagement.views.trend.NTNetworkContainerTrendView"),

            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.LAN_ADAPTER_CONTAINER),
                        "com.novell.managewise.nodemanagement.views.trend.NTNetworkContainerTrendView"),

            new RegistrationItem(
                    new NamespaceTypeScope(
                        ViewSnapinFactory.SNAPIN_VIEW,
                        "com.novell.managewise.node.NodeSnapin",
                        NodeManagement.LAN_ADAPTER_INSTANCE),
                        "com.novell.managewise.nodemanagement.views.trend.NTNetworkContainerTrendView")                            
                                        
                    
        };
        
        // Copies the array into a growable Vector, the type the cross-namespace call below takes;
        // items.length + 3 is only an initial capacity, and the Vector enlarges itself if more
        // entries are added.
        Vector crossNamespaceItems = new Vector(items.length + 3);
        // Order is kept: element i of the Vector is items[i], so the menu and toolbar entries stay
        // ahead of the view entries when the call below receives them.
        for (int i = 0; i < items.length; i++)
        { 
            crossNamespaceItems.addElement(items[i]);
        }  

        // Works on the Vector in place and returns nothing used here; the lines after it read the
        // Vector again, so whatever entries it adds or removes are carried into the array passed
        // on.
        CrossNamespaceSupport.replicateForExportInPlace(crossNamespaceItems);
          
       // Sized from the Vector after replication, e.g. a Vector now holding 60 elements yields a
       // 60-slot array, so copyInto below fills it exactly.
       RegistrationItem[] expandedItems = 
          new RegistrationItem[crossNamespaceItems.size()];
       // copyInto copies the elements in order into the array; any element that is not a
       // RegistrationItem makes it throw ArrayStoreException, and since the array length equals
       // the Vector size no element is cut off.
       crossNamespaceItems.copyInto(expandedItems);        
       // The expanded array goes through ViewSnapinFactory.getRegistration, and that call's return
       // value, not expandedItems, is what this method gives back.
       return ViewSnapinFactory.getRegistration(expandedItems);
    }
}
