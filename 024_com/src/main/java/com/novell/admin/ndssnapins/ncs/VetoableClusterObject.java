/*
 * Console snap-in that guards deletes, renames and moves of cluster objects in the NDS tree.
 * initSnapin stores the shell and registers this listener for the three veto events, and
 * shutdownSnapin removes it; vetoableSnapinListener handles each event by object type. Renames and
 * moves of clusters, NCP servers, cluster resources and volume resources are always vetoed. A
 * delete is allowed after related objects are cleaned up, but for resources it first checks
 * whether the resource is online. The shell field links these steps: the dialog and tree refresh
 * need it, so events are expected only after initSnapin.
 */
package com.novell.admin.ndssnapins.ncs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Enumeration;

public final class VetoableClusterObject
    implements Snapin, VetoableSnapinListener
{
    public VetoableClusterObject()
    {
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        shell = initSnapinInfo.getShell();
        // These event names must match exactly the strings compared in vetoableSnapinListener.
        shell.addVetoableSnapinListener(this, new String[] {
            "Veto Delete NS Object", "Veto Rename NS Object", "Veto Move NS Object"
        });
        return true;
    }

    public void vetoableSnapinListener(SnapinEvent snapinEvent)
        throws SnapinVetoException
    {
        // Only namespace object events carry an object entry; any other event passes without a
        // veto.
        if((Object)snapinEvent instanceof NSObjectEvent)
        {
            ObjectEntry objectEntry = ((NSObjectEvent)(Object)snapinEvent).getObjectEntry();
            String typeName = objectEntry.getObjectType().getName();
            // Cluster and NCP Server objects share one branch: rename and move are refused, and a
            // delete proceeds.
            if(typeName.equals("NCS:NetWare Cluster") || typeName.equals("NCS:NCP Server"))
            {
                // Rename and move are vetoed before any type-specific handling, so only deletes
                // reach the code below.
                if(snapinEvent.getEvent().equals("Veto Rename NS Object") || snapinEvent.getEvent().equals("Veto Move NS Object"))
                {
                    throw new SnapinVetoException(NCSStrings.getString("OPERATION_NOT_PERMITTED"), snapinEvent);
                }
                // Deleting an NCP Server first removes the "NCS:NetWare Cluster" attribute from
                // the server object named in its "NCS:NCP Server" attribute; any failure is
                // ignored and the delete is not vetoed.
                if(typeName.equals("NCS:NCP Server"))
                {
                    try
                    {
                        String fullName = objectEntry.getFullName();
                        // The tree prefix is the full name up to and including the first slash, so
                        // "T/srv.o" gives "T/"; attribute values are appended to it to form full
                        // names of objects in the same tree.
                        String treePrefix = fullName.substring(0, fullName.indexOf("/") + 1);
                        AdminNamespace adminNamespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
                        NDSObjectAttribute serverAttribute = (NDSObjectAttribute)adminNamespace.getDetails(objectEntry).getAttribute("NCS:NCP Server");
                        // Only the first value of the attribute is used.
                        StringValue serverValue = (StringValue)serverAttribute.getValueComponents().nextElement();
                        String serverName = serverValue.getValue();
                        NSObject serverDetails = adminNamespace.getDetails(adminNamespace.getObjectEntry(treePrefix + serverName));
                        Debug.out("deleting NetWare Cluster attribute from " + serverName);
                        serverDetails.deleteAttribute("NCS:NetWare Cluster");
                        adminNamespace.update(serverDetails);
                    }
                    catch(Exception e) { }
                }
            } else
            if(typeName.equals("NCS:Cluster Resource"))
            {
                if(snapinEvent.getEvent().equals("Veto Move NS Object") || snapinEvent.getEvent().equals("Veto Rename NS Object"))
                {
                    throw new SnapinVetoException(NCSStrings.getString("OPERATION_NOT_PERMITTED"), snapinEvent);
                }
                // The parent container of the resource is passed as the cluster to the version
                // check and the connection.
                ObjectEntry parent = objectEntry.getParent();
                boolean online = false;
                try
                {
                    // If the online check fails, the resource is treated as offline and the delete
                    // goes ahead.
                    online = NCSNDS.isResourceOnline(objectEntry);
                }
                catch(Exception e) { }
                boolean proceed = true;
                boolean contactCluster = true;
                if(online)
                {
                    int version = NCSNDS.getClusterVersion(parent);
                    // For cluster version 260 or above, the cluster is probed over a CMA
                    // connection. If the socket opens, the delete is vetoed because the resource
                    // is online; the veto is thrown inside the try but is not a CMAException, so
                    // it escapes the catch.
                    if(version >= 260)
                    {
                        try
                        {
                            CMAConnection connection = new CMAConnection(parent);
                            connection.openSocket();
                            connection.closeSocket();
                            connection = null;
                            throw new SnapinVetoException(NCSStrings.getString("VETOED_BECAUSE_ONLINE"), snapinEvent);
                        }
                        catch(CMAException e)
                        {
                            // An unreachable cluster does not block the delete; deleteResource is
                            // then called with contactCluster false.
                            contactCluster = false;
                        }
                    } else
                    {
                        // Older clusters ask the user to confirm deleting an online resource; an
                        // answer of 16 cancels, which vetoes the delete below.
                        NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), NCSStrings.getString("DEL_CLUSTER_RESOURCE"), NCSStrings.getString("CONFIRM_ONLINE_OVERRIDE"), 0);
                        int answer = msgBox.launch();
                        if(answer == 16)
                        {
                            proceed = false;
                        }
                    }
                }
                // deleteResource failures are only logged, so the console delete still goes ahead.
                if(proceed)
                {
                    try
                    {
                        NCSNDS.deleteResource(objectEntry, contactCluster);
                    }
                    catch(Exception exception)
                    {
                        Debug.out(exception);
                    }
                } else
                {
                    throw new SnapinVetoException(NCSStrings.getString("VETOED_BECAUSE_ONLINE"), snapinEvent);
                }
            } else
            if(typeName.equals("NCS:Volume Resource"))
            {
                // Volume resources follow the same rename, move and online checks as cluster
                // resources. On delete they then remove the related volume, pool and virtual
                // server objects before the resource itself.
                if(snapinEvent.getEvent().equals("Veto Move NS Object") || snapinEvent.getEvent().equals("Veto Rename NS Object"))
                {
                    throw new SnapinVetoException(NCSStrings.getString("OPERATION_NOT_PERMITTED"), snapinEvent);
                }
                ObjectEntry parent = objectEntry.getParent();
                boolean online = false;
                try
                {
                    online = NCSNDS.isResourceOnline(objectEntry);
                }
                catch(Exception e) { }
                boolean proceed = true;
                boolean contactCluster = true;
                if(online)
                {
                    int version = NCSNDS.getClusterVersion(parent);
                    // Same probe and confirmation as for cluster resources, with the same
                    // outcomes.
                    if(version >= 260)
                    {
                        try
                        {
                            CMAConnection connection = new CMAConnection(parent);
                            connection.openSocket();
                            connection.closeSocket();
                            connection = null;
                            throw new SnapinVetoException(NCSStrings.getString("VETOED_BECAUSE_ONLINE"), snapinEvent);
                        }
                        catch(CMAException e)
                        {
                            contactCluster = false;
                        }
                    } else
                    {
                        NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), NCSStrings.getString("DEL_CLUSTER_RESOURCE"), NCSStrings.getString("CONFIRM_ONLINE_OVERRIDE"), 0);
                        int answer = msgBox.launch();
                        if(answer == 16)
                        {
                            proceed = false;
                        }
                    }
                }
                if(proceed)
                {
                    // The tree prefix is computed as for NCP servers: the full name up to and
                    // including the first slash.
                    String fullName = objectEntry.getFullName();
                    String treePrefix = fullName.substring(0, fullName.indexOf("/") + 1);
                    try
                    {
                        // If reading the resource's details fails with SPIException, none of the
                        // related objects are deleted, but the tree refresh and deleteResource
                        // below still run.
                        NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
                        AdminNamespace adminNamespace = namespace;
                        NSObject details = adminNamespace.getDetails(objectEntry);
                        // Clusters below version 260 record a single volume in "NCS:Volume". Newer
                        // ones list volumes in "NCS:Volumes", or, when that attribute is absent,
                        // the pool is found through the virtual server.
                        int version = NCSNDS.getClusterVersion(parent);
                        if(version < 260)
                        {
                            try
                            {
                                NDSObjectAttribute volumeAttribute = (NDSObjectAttribute)details.getAttribute("NCS:Volume");
                                if(volumeAttribute != null)
                                {
                                    // Only the first value is used; a missing attribute leaves
                                    // nothing to delete.
                                    StringValue volumeValue = (StringValue)volumeAttribute.getValueComponents().nextElement();
                                    String volumeName = volumeValue.getValue();
                                    Debug.out("Deleting volume " + volumeName);
                                    adminNamespace.delete(adminNamespace.getObjectEntry(treePrefix + volumeName));
                                }
                            }
                            catch(Exception e) { }
                        } else
                        {
                            try
                            {
                                NDSObjectAttribute volumesAttribute = (NDSObjectAttribute)details.getAttribute("NCS:Volumes");
                                if(volumesAttribute != null)
                                {
                                    String clusterDN = namespace.getUnrootedName(parent);
                                    String poolName = null;
                                    Debug.out("Cluster DN " + clusterDN);
                                    // Each volume is deleted in its own try, so one that cannot be
                                    // found or deleted does not stop the rest.
                                    Enumeration volumes = volumesAttribute.getValueComponents();
                                    while(volumes.hasMoreElements())
                                    {
                                        StringValue volumeValue = (StringValue)volumes.nextElement();
                                        try
                                        {
                                        String volumeName = volumeValue.getValue();
                                        ObjectEntry volumeEntry = adminNamespace.getObjectEntry(treePrefix + volumeName);
                                        NSObject volumeDetails = adminNamespace.getDetails(volumeEntry);
                                        // The pool name comes from the first volume that has one,
                                        // and later volumes are not checked.
                                        if(poolName == null)
                                        {
                                            try
                                            {
                                            // The pool name is read before the volume object is
                                            // deleted, since its details come from that object.
                                            NDSObjectAttribute poolAttribute = (NDSObjectAttribute)volumeDetails.getAttribute("nssfsPool");
                                            StringValue poolValue = (StringValue)poolAttribute.getValueComponents().nextElement();
                                            poolName = poolValue.getValue();
                                            }
                                            catch(Exception e) { }
                                        }
                                        Debug.out("Deleting volume " + volumeName);
                                        adminNamespace.delete(volumeEntry);
                                        }
                                        catch(Exception e) { }
                                    }
                                    // The pool is deleted after all its volumes, and only if some
                                    // volume named one.
                                    if(poolName != null)
                                    {
                                        ObjectEntry poolEntry = adminNamespace.getObjectEntry(treePrefix + poolName);
                                        Debug.out("Deleting pool " + poolName);
                                        adminNamespace.delete(poolEntry);
                                    }
                                } else
                                {
                                    // no volume list: find the pool hosted by the resource's virtual server
                                    NDSObjectAttribute serverAttribute = (NDSObjectAttribute)details.getAttribute("NCS:NCP Server");
                                    StringValue serverValue = (StringValue)serverAttribute.getValueComponents().nextElement();
                                    String serverName = serverValue.getValue();
                                    ObjectEntry poolEntry = null;
                                    // Pools are searched among the children of the virtual
                                    // server's container; the first nssfsPool whose "Host Server"
                                    // equals the server name is taken.
                                    ObjectEntry serverEntry = adminNamespace.getObjectEntry(treePrefix + serverName);
                                    ObjectEntryEnumeration children = adminNamespace.getChildren(serverEntry.getParent());
                                    // The loop ends when the children run out or a match is found;
                                    // a pool without a readable Host Server throws into the outer
                                    // catch, which ends the search without deleting a pool.
                                    do
                                    {
                                        if(!children.hasMoreElements())
                                            break;
                                        ObjectEntry child = children.next();
                                        String childType = child.getObjectType().getName();
                                        if(childType.equals("nssfsPool"))
                                        {
                                            NSObject childDetails = adminNamespace.getDetails(child);
                                            NDSObjectAttribute hostAttribute = (NDSObjectAttribute)childDetails.getAttribute("Host Server");
                                            StringValue hostValue = (StringValue)hostAttribute.getValueComponents().nextElement();
                                            String hostName = hostValue.getValue();
                                            if(serverName.equals(hostName))
                                            {
                                                poolEntry = child;
                                                break;
                                            }
                                        }
                                    } while(true);
                                    if(poolEntry != null)
                                    {
                                        Debug.out("Deleting pool " + poolEntry.getFullName());
                                        adminNamespace.delete(poolEntry);
                                    }
                                }
                            }
                            catch(Exception e) { }
                        }
                        try
                        {
                            // The virtual NCP server object is deleted last on both version paths,
                            // and this runs even when the volume or pool step failed.
                            NDSObjectAttribute serverAttribute = (NDSObjectAttribute)details.getAttribute("NCS:NCP Server");
                            StringValue serverValue = (StringValue)serverAttribute.getValueComponents().nextElement();
                            String serverName = serverValue.getValue();
                            Debug.out("Deleting server " + serverName);
                            adminNamespace.delete(adminNamespace.getObjectEntry(treePrefix + serverName));
                        }
                        catch(Exception e) { }
                    }
                    catch(SPIException e) { }
                    // Refreshes the console tree after the related objects are removed and before
                    // the resource itself is deleted.
                    shell.refreshEntireTree();
                    try
                    {
                        NCSNDS.deleteResource(objectEntry, contactCluster);
                    }
                    catch(Exception exception)
                    {
                        Debug.out(exception);
                    }
                } else
                {
                    // A declined confirmation vetoes the delete, and none of the related objects
                    // are touched.
                    throw new SnapinVetoException(NCSStrings.getString("VETOED_BECAUSE_ONLINE"), snapinEvent);
                }
            }
        }
    }

    /**
     * Unregisters the listener added in initSnapin; shell must have been set there.
     */
    public void shutdownSnapin()
    {
        shell.removeVetoableSnapinListener(this);
    }

    public String getSnapinName()
    {
        return NCSStrings.getString("VETOABLE_CLUSTER_OBJECT_NAME");
    }

    public String getSnapinDescription()
    {
        return NCSStrings.getString("VETOABLE_CLUSTER_OBJECT_NAME");
    }

    /**
     * Set by initSnapin and used for the confirmation dialog's parent frame, the tree refresh and
     * unregistering.
     */
    private Shell shell;
}
