/*
 * Lists the console registrations for the cluster snapins: each RegistrationItem pairs a scope
 * with a fully qualified class name built from the NCS package prefix. A scope names a snapin type
 * and the NDS namespace, and type scopes also name an NDS object class. As a result, icons,
 * property pages, the cluster view and creator hooks attach only to objects of the named class,
 * while the menu, toolbar and service entries use namespace-wide or global scopes. getRegistration
 * creates every scope and item on each call and returns them in one array.
 */
package com.novell.admin.ndssnapins.ncs.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registration of cluster objects, context menu items, property pages, etc.
 */
public class NCSRegistrator implements Registration
{
    // path to objects
    private static final String NCS = "com.novell.admin.ndssnapins.ncs."; //$NON-NLS-1$

    /**
     * Class names are joined to the NCS prefix, so "page.ClusterQuorumPage" becomes
     * com.novell.admin.ndssnapins.ncs.page.ClusterQuorumPage; they are plain strings, so a
     * misspelled name is not caught at compile time.
     */
    public RegistrationItem[] getRegistration()
    {
        // Display icons for tree objects
        NamespaceTypeScope netWare = new NamespaceTypeScope(
                Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,
                "NCS:NetWare Cluster"); //$NON-NLS-1$

        // Cluster nodes get their own icon class, while the three resource classes below all map
        // to ClusterResourceIcon.
        NamespaceTypeScope ncpServer = new NamespaceTypeScope(
                Shell.SNAPIN_DISPLAYICON, NDSNamespace.name, "NCS:NCP Server"); //$NON-NLS-1$

        // Resources, templates and volume resources are separate object classes, so each needs its
        // own scope even though they share one icon class.
        NamespaceTypeScope clusterResource = new NamespaceTypeScope(
                Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,
                "NCS:Cluster Resource"); //$NON-NLS-1$

        NamespaceTypeScope templateResource = new NamespaceTypeScope(
                Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,
                "NCS:Resource Template"); //$NON-NLS-1$

        NamespaceTypeScope volumeResource = new NamespaceTypeScope(
                Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,
                "NCS:Volume Resource"); //$NON-NLS-1$

        // Menu and toolbar items
        NamespaceScope menuAll = new NamespaceScope(Shell.SNAPIN_MENU,
                NDSNamespace.name);

        // Menu and toolbar scopes name no object class, so both new-object commands are registered
        // for the whole NDS namespace; each command class is listed once under the menu scope and
        // once under the toolbar scope.
        NamespaceScope toolbarAll = new NamespaceScope(Shell.SNAPIN_TOOLBARITEM,
                NDSNamespace.name);

        // Property pages - NetWare Clusters
        NamespaceTypeScope netWarePage = new NamespaceTypeScope(
                Shell.SNAPIN_PAGE, NDSNamespace.name, "NCS:NetWare Cluster"); //$NON-NLS-1$

        // Property pages - NCS:NCP Server
        NamespaceTypeScope ncpServerPage = new NamespaceTypeScope(
                Shell.SNAPIN_PAGE, NDSNamespace.name, "NCS:NCP Server"); //$NON-NLS-1$

        // Property pages - NCS:Cluster Resource
        NamespaceTypeScope clusterResPage = new NamespaceTypeScope(
                Shell.SNAPIN_PAGE, NDSNamespace.name, "NCS:Cluster Resource"); //$NON-NLS-1$

        // Property pages - NCS:Resource Template
        NamespaceTypeScope templResPage = new NamespaceTypeScope(
                Shell.SNAPIN_PAGE, NDSNamespace.name, "NCS:Resource Template"); //$NON-NLS-1$

        // Property pages - NCS:Volume Resource
        NamespaceTypeScope volResPage = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "NCS:Volume Resource"); //$NON-NLS-1$

    	// Property pages - NCPServer
    	NamespaceTypeScope nonClusteredNCPSrv = new NamespaceTypeScope(
    			Shell.SNAPIN_PAGE, NDSNamespace.name, "NCP Server"); //$NON-NLS-1$

        // Add Views
        NamespaceTypeScope netWareClusterView = new NamespaceTypeScope(Shell.SNAPIN_VIEW,
                NDSNamespace.name, "NCS:NetWare Cluster"); //$NON-NLS-1$ 

        // register the external creators for the various new clustering objects
        NamespaceTypeScope newCluster     = new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "NCS:NetWare Cluster");
        // External creator scopes use a literal snapin type string rather than a Shell constant;
        // creation of clusters and nodes goes to VetoNewClusterObject.
        NamespaceTypeScope newNcpSrv      = new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "NCS:NCP Server");
        // Creation of resources and templates reuses the same class as the toolbar and menu
        // command for new cluster resources.
        NamespaceTypeScope newClusterRes  = new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "NCS:Cluster Resource");
        NamespaceTypeScope newTemplateRes = new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "NCS:Resource Template");
        // Volume creation is routed to the volume command class, separate from the resource
        // command.
        NamespaceTypeScope newClusterVol  = new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "NCS:Volume Resource");
      
        // register the external snapin scope
        GlobalScope  clusterObjectScope = new GlobalScope( Shell.SNAPIN_SERVICE );
        
        // Cluster resources and resource templates get the same four pages in the same order, and
        // volume resources add the IP address page ahead of them. The non-NCS NCP Server class
        // gets the three Nfap CIFS pages. Several items share one scope object, so the same scope
        // appears more than once in the array.
        RegistrationItem items[] =
        { 
        		// icons
                new RegistrationItem(netWare, NCS + "displayicon.NetWareClusterIcon"), //$NON-NLS-1$           	
                new RegistrationItem(ncpServer, NCS + "displayicon.ClusterNodeIcon"), //$NON-NLS-1$
                new RegistrationItem(clusterResource, NCS + "displayicon.ClusterResourceIcon"), //$NON-NLS-1$
                new RegistrationItem(templateResource, NCS + "displayicon.ClusterResourceIcon"), //$NON-NLS-1$
                new RegistrationItem(volumeResource, NCS + "displayicon.ClusterResourceIcon"), //$NON-NLS-1$
                
                // New object stuff
                new RegistrationItem(menuAll, NCS + "toolbar.resources.NewClusterResource"), //$NON-NLS-1$
                new RegistrationItem(toolbarAll, NCS + "toolbar.resources.NewClusterResource"), //$NON-NLS-1$
                new RegistrationItem(menuAll, NCS + "toolbar.volumes.NewClusterVolume"), //$NON-NLS-1$
                new RegistrationItem(toolbarAll, NCS + "toolbar.volumes.NewClusterVolume"), //$NON-NLS-1$
 
                // property pages
                new RegistrationItem(netWarePage, NCS + "page.ClusterQuorumPage"), //$NON-NLS-1$
                new RegistrationItem(netWarePage, NCS + "page.ClusterProtocolPage"), //$NON-NLS-1$
                new RegistrationItem(netWarePage, NCS + "page.ClusterInternalsPage"), //$NON-NLS-1$
                new RegistrationItem(netWarePage, NCS + "page.ClusterPortPage"), //$NON-NLS-1$
                new RegistrationItem(netWarePage, NCS + "page.ClusterResourcePriorityPage"), //$NON-NLS-1$
                new RegistrationItem(ncpServerPage, NCS + "page.ClusterNodePage"), //$NON-NLS-1$
                new RegistrationItem(netWarePage, NCS + "page.ClusterNotificationPage"), //$NON-NLS-1$
                new RegistrationItem(clusterResPage, NCS + "page.ResourceLoadScriptPage"), //$NON-NLS-1$
                new RegistrationItem(clusterResPage, NCS + "page.ResourceUnloadScriptPage"), //$NON-NLS-1$
                new RegistrationItem(clusterResPage, NCS + "page.ResourcePoliciesPage"), //$NON-NLS-1$
                new RegistrationItem(clusterResPage, NCS + "page.ResourceNodesPage"), //$NON-NLS-1$

                new RegistrationItem(templResPage, NCS + "page.ResourceLoadScriptPage"), //$NON-NLS-1$
                new RegistrationItem(templResPage, NCS + "page.ResourceUnloadScriptPage"), //$NON-NLS-1$
                new RegistrationItem(templResPage, NCS + "page.ResourcePoliciesPage"), //$NON-NLS-1$
                new RegistrationItem(templResPage, NCS + "page.ResourceNodesPage"), //$NON-NLS-1$

                new RegistrationItem(volResPage, NCS + "page.ResourceIPAddressPage"), //$NON-NLS-1$
                new RegistrationItem(volResPage, NCS + "page.ResourceLoadScriptPage"), //$NON-NLS-1$
                new RegistrationItem(volResPage, NCS + "page.ResourceUnloadScriptPage"), //$NON-NLS-1$
                new RegistrationItem(volResPage, NCS + "page.ResourcePoliciesPage"), //$NON-NLS-1$
                new RegistrationItem(volResPage, NCS + "page.ResourceNodesPage"), //$NON-NLS-1$

                new RegistrationItem(nonClusteredNCPSrv, NCS + "page.NfapCIFSConfigPage"), //$NON-NLS-1$
                new RegistrationItem(nonClusteredNCPSrv, NCS + "page.NfapCIFSAttachPage"), //$NON-NLS-1$
                new RegistrationItem(nonClusteredNCPSrv, NCS + "page.NfapCIFSSharesPage"), //$NON-NLS-1$

                // Add Views
                new RegistrationItem(netWareClusterView, NCS + "view.NetWareClusterView"),	//$NON-NLS-1$


                // External Creator Support    
                new RegistrationItem(newCluster,      NCS + "VetoNewClusterObject" ),
                new RegistrationItem(newNcpSrv,       NCS + "VetoNewClusterObject" ),
                new RegistrationItem(newClusterRes,   NCS + "toolbar.resources.NewClusterResource" ),
                new RegistrationItem(newTemplateRes,  NCS + "toolbar.resources.NewClusterResource" ),
                new RegistrationItem(newClusterVol,   NCS + "toolbar.volumes.NewClusterVolume" ),
                
                // Global external snapin
                new RegistrationItem(clusterObjectScope, NCS + "VetoableClusterObject" )
        };

        // A new array is built and returned on each call, with nothing cached between calls.
        return items; 
    }
}
