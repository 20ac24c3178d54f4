/*
 * Serves the interface records under a parent object as an array of NodeInformation for the
 * client. NodeOperation returns one Hashtable per record, and each table is copied field by field
 * into a new NodeInformation.
 */
package com.novell.managewise.databaseObjectEditor.dboeserver;

import com.novell.managewise.databaseObjectEditor.NodeInformation;
import com.novell.managewise.databaseObjectEditor._PopulateNodeImplBase;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.discovery.consolidator.NodeOperation;

import java.util.Hashtable;

public class DatabaseObjectEditorNodeInfo extends _PopulateNodeImplBase
{

    /**
     * Returns null, not an empty array, when NodeOperation finds nothing, so callers must check
     * for null.
     */
    public NodeInformation[] getNodeInformation(long parentObjectId)
    {
        NodeInformation[] lstOfNodes = null;
        NodeOperation nop = new NodeOperation();
        java.util.Vector vctListOfNodes = nop.getNodeInfo(parentObjectId);
        if (vctListOfNodes == null)
        {
            return lstOfNodes;
        }
        // The array length matches the vector, so three records give three elements in the same
        // order.
        lstOfNodes = new NodeInformation[vctListOfNodes.size()];
        for (int i = 0; i < vctListOfNodes.size(); i++)
        {
            // Every vector element must be a Hashtable; a key that is absent leaves the matching
            // NodeInformation field null.
            Hashtable ht = (Hashtable) vctListOfNodes.elementAt(i);
            lstOfNodes[i] = new NodeInformation();
            lstOfNodes[i].networkAddress = (String) ht.get(DBOEUtility.NETWORK_ADDRESS);
            lstOfNodes[i].macAddress = (String) ht.get(DBOEUtility.MAC_ADDRESS);
            lstOfNodes[i].networkNumber = (String) ht.get(DBOEUtility.NETWORK_NUMBER);
            lstOfNodes[i].subnetMask = (String) ht.get(DBOEUtility.SUBNET_MASK);
            lstOfNodes[i].interfaceType = (String) ht.get(DBOEUtility.IF_TYPE);
            lstOfNodes[i].interfaceSpeed = (String) ht.get(DBOEUtility.IF_SPEED);
            lstOfNodes[i].networkType = (String) ht.get(DBOEUtility.NETWORK_TYPE);
        }
        return lstOfNodes;
    }
}
