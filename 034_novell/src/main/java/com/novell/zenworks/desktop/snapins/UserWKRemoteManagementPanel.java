/*
 * Backs a remote-management property page that reports edits to an ignore-policy checkbox and a
 * tabbed settings pane to the property book as modifications. The constructor resolves the object
 * entry and its NDS namespace. checkRights later uses both to fetch the logged-in identity's
 * effective rights over the attribute names a subclass supplies. The handlers react only to events
 * whose source is one of the two control fields, and the checkbox switches the tabbed pane on or
 * off.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.event.PanelModifyEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPopupMenu;

public abstract class UserWKRemoteManagementPanel extends AdminPage implements com.novell.application.zenworks.common.event.PanelModifyListener, ActionListener
{
    /**
     * The objectEntry of the object on which this page was launched
     */
    protected ObjectEntry oe;
    
    protected NDSNamespace ns;
    
    protected RemoteControlSettingTabbePane rcSettingTabbedPane;
    protected JCheckBox ignorePolicyCHK;
    
    private JPopupMenu popupMenu;
    
    private NDSObjectAttribute troubleTicketConfigAttrib = null;
    protected NDSObjectAttribute ignorePolicyAttrib = null;
    
    protected Rights[] rights;
    
    
    public UserWKRemoteManagementPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
    {
        super(info, snapin, nsObj);
        // This must follow the super call, which makes nsObj available. The cast throws
        // ClassCastException when the object's type belongs to a namespace other than
        // NDSNamespace.
        oe = super.nsObj.getObjectEntry();
        ns = (NDSNamespace)oe.getObjectType().getNamespace();
    }

    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == ignorePolicyCHK)
        {
            // The page is marked modified on every click, even before a tabbed pane exists; in
            // that case the pane is simply left alone.
            propertyBook.setModified(true, pageSnapin);
            if(rcSettingTabbedPane == null)
                return;
            boolean isIgnorePolicyCHKselected = ignorePolicyCHK.isSelected();
            // The pane stays enabled exactly while the checkbox is selected.
            if(isIgnorePolicyCHKselected)
            {
                rcSettingTabbedPane.setEnabled(true);
            }
            else
            {
                rcSettingTabbedPane.setEnabled(false);
            }
        }
    }
    
    protected void checkRights() throws SPIException {
        final ObjectEntry ae = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
        // Rights are computed for the identity logged into this namespace, against this object,
        // and kept in rights for subclasses to read.
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, ae, getHandledAttributeNames());        
    }
    
    public abstract String[] getHandledAttributeNames();
    
    public void panelModified(PanelModifyEvent modEvent)
    {
        Object srcObj = modEvent.getSource();
        // Only changes raised by the tabbed pane count as edits; events from any other source are
        // ignored.
        if(srcObj == rcSettingTabbedPane)
        {
            propertyBook.setModified(true, pageSnapin);
        }
    }
    
    private void startWizard()
    {
        
    }
    
    public void shutdownSnapin() {
       if(troubleTicketConfigAttrib != null)
          ((ObjectAttribute)troubleTicketConfigAttrib).removePropertyChangeListener(this);
       super.shutdownSnapin();
    }
}
