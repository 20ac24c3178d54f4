/*
 * The application-status page for one object, built on AbstractStatusPage with a button labelled
 * from the REINSTALL_BUTTON key. It supplies an AppStatusTableModel. The action button queues one
 * StatusRecordData per selected row, with the order of the two IDs depending on the viewed object
 * type. viewEvents opens a ViewEventDlg whose names depend on the viewed and row object types.
 * checkUserRights reads the effective rights on the zfhApps or zfhAppAssociation attribute.
 */
package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zfh.util.NameUtil;

import java.util.ArrayList;

public final class AppStatusPage extends AbstractStatusPage
{
    public AppStatusPage(final InitSnapinInfo snapinInfo, final AdminPageSnapin snapin, final NSObject object)
    {
        super(snapinInfo, snapin, object, statusview.getString("REINSTALL_BUTTON"));
    }
    
    /*----------------------------------------------------------------------
    Abstract methods
  ----------------------------------------------------------------------*/
    
    protected AbstractStatusTableModel createTableModel()
    {
        return new AppStatusTableModel(m_objectType);
    }
    
    protected void actionButtonPressed()
    {
        // A null array means there is nothing to queue.
        final int count[] = getSelectedObjectIDs();
        
        if (count != null)
        {
            final ArrayList recordData = new ArrayList(count.length);
            final int targetID = m_statusTableModel.getObjectID();
            StatusRecordData data;
            
            for (int i = 0; i < count.length; i++)
            {
                // For types 4 and 8 the viewed object's ID goes first and the selected ID second.
                // For other types the order is reversed.
                if ((m_objectType == 4) || (m_objectType == 8))
                    data = new StatusRecordData(targetID, count[i]);
                else
                    data = new StatusRecordData(count[i], targetID);
                recordData.add(data);
            }
            requestStatusWork(recordData, (byte) 113, (byte) 110);
        }
    }
    
    protected void viewEvents(final StatusItem data)
    {
        final NDSNamespace namespace = m_sourceObject.getNamespace();
        
        // The row's m_sourceID is passed as the first dialog ID and its m_deviceID as the second.
        final int deviceID = data.m_sourceID;
        final int appID = data.m_deviceID;
        String userName = null;
        
        // A user name exists only when the row carries a typed user name. It also sets the
        // dialog's last argument.
        if (data.m_typedUserName != null)
        {
            final String typedUserName = NameUtil.parseTypedName(data.m_typedUserName);
            userName = NameUtil.getDisplayName(typedUserName);
        }
        
        String objectName, displayName;
        
        // For type 8, the object name comes from the current filter selection, or is empty if
        // there is none.
        if (m_objectType == 8)
        {
            displayName = data.m_displayName;
            
            final FilterListItem item = getCurrentFilterItem();
            if (item == null)
            {
                objectName = "";
            }
            else
            {
                objectName = item.m_itemString;
            }
        }
        else if (m_objectType == 4)
        {
            objectName = namespace.getUnrootedName(m_sourceObject.getObjectEntry());
            displayName = data.m_displayName;
        }
        else
        {
            // Rows of type 4 use their display name directly. Other rows derive a name from their
            // stored typed object name.
            if (data.m_objectType == 4)
            {
                objectName = data.m_displayName;
            }
            else
            {
                final String typedName = NameUtil.parseTypedName(data.m_typedObjectName);
                objectName = NameUtil.getDisplayName(typedName);
            }
            displayName = namespace.getUnrootedName(m_sourceObject.getObjectEntry());
        }
        
        String labelLabel;
        
        // Picks the dialog's first label key: server row, type 6 row, or any other row.
        if (data.isServerItem())
            labelLabel = "VIEW_EVENT_SERVER_LABEL";
        else if (data.m_objectType == 6)
            labelLabel = "VIEW_EVENT_PROXY_LABEL";
        else
            labelLabel = "VIEW_EVENT_HANDHELD_LABEL";
        
        final ViewEventDlg dlg = new ViewEventDlg(
                parentFrame, m_statusTableModel.getHostInfo(),
                statusview.getString(labelLabel),
                statusview.getString("VIEW_EVENT_APP_LABEL"),
                userName != null);
        
        dlg.setObjectIDs(deviceID, appID);
        dlg.setObjectNames(objectName, displayName, userName);
        
        dlg.show();
    }
    
    protected void checkUserRights() throws SPIException
    {
        final ObjectEntry entry = nsObj.getObjectEntry();
        final NDSNamespace namespace = (NDSNamespace)entry.getObjectType().getNamespace();
        
        ObjectEntry authObj = null;
        String[] attributeNames;
        
        authObj = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(entry);
        
        // Types 4 and 8 check zfhApps, and all others check zfhAppAssociation.
        if ((m_objectType == 4) || (m_objectType == 8))
            attributeNames = new String[] {"zfhApps"};
        else
            attributeNames = new String[] {"zfhAppAssociation"};
        
        m_rights = namespace.getPropertyEffectiveRights(entry, authObj, attributeNames);
        // Only the first rights entry is read, which matches the single attribute requested.
        m_canRead = m_rights[0].hasReadRights();
        m_canModify = m_rights[0].hasWriteRights();
    }
    
    protected boolean shouldEnableActionForStatus(final StatusItem item)
    {
        boolean retval = super.shouldEnableActionForStatus(item);
        
        if (retval)
        {
            // Rows with state 0 never enable the action, even when the base rules allow it.
            if (item.m_state == 0)
                retval = false;
        }
        return retval;
    }

}
