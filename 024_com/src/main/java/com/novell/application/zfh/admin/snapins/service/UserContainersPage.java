/*
 * Property page that edits two attributes of the service object: whether user authentication is
 * enabled, and which containers are searched for user credentials. checkRights sets the read and
 * modify flags from the user's effective rights on both attributes. layoutControls and readData
 * depend on those flags. Listeners attached on activation set the modified flag, which saveData
 * checks before copying the checkbox and panel nodes into the ServiceObject. updateZFHObjects then
 * asks that object to update.
 */
package com.novell.application.zfh.admin.snapins.service;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.ui.ObjectEntryNode;
import com.novell.application.zfh.ui.ObjectEntryPanel;
import com.novell.application.zfh.util.ServiceObject;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * UserContainersPage.java
 */
public final class UserContainersPage extends AdminPage implements ActionListener
{
    // ///////////////////////////////////////////////////////////////////////
    // Instance Variables
    // ///////////////////////////////////////////////////////////////////////
    private ServiceObject m_service = null;
    /**
     * Effective rights for the attributes listed by getHandledAttributeNames, in the order the
     * namespace returns them.
     */
    private Rights[] m_rights;
    private ObjectEntryPanel m_oePanel;
    private JCheckBox m_enableCheck;
    /**
     * Modify and read are each true only if the user holds that right on both attributes.
     */
    private boolean m_canModify = false;
    private boolean m_canRead = false;
    /**
     * Set only once setActive(true) has added the listeners, so shutdownSnapin removes listeners
     * only if they were added.
     */
    private boolean m_activated = false;
    /**
     * Set by any user action and cleared after a successful save; saveData skips writing while it
     * is false.
     */
    private boolean m_modified = false;

    // ///////////////////////////////////////////////////////////////////////
    // Constructor(s)
    // ///////////////////////////////////////////////////////////////////////
    public UserContainersPage(InitSnapinInfo info, AdminPageSnapin parent, NSObject nsObj)
    {
        super(info, parent, nsObj);
    }

    /**
     * @see com.novell.admin.common.ui.AdminPage#setActive(boolean)
     */
    public void setActive(boolean b)
    {
        // m_enableCheck must already exist here, so layoutControls has to run before setActive.
        super.setActive(b);

        // set focus in first control
        m_enableCheck.requestFocus();

        // register listeners
        if (b)
        {
            // The same object listens to both controls, so any change on either one marks the page
            // modified.
            m_enableCheck.addActionListener(this);
            m_oePanel.addActionListener(this);

            m_activated = true;
        }
    }

    /**
     * @see com.novell.admin.common.ui.AdminPage#shutdownSnapin()
     */
    public void shutdownSnapin()
    {
        // unregister listeners
        if (m_activated)
        {
            // Only listeners added in setActive are removed; if the page was never activated,
            // nothing is removed.
            m_enableCheck.removeActionListener(this);
            m_oePanel.removeActionListener(this);
        }

        super.shutdownSnapin();
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae)
    {
        // mark the page as modified in the property book
        propertyBook.setModified(true, pageSnapin);

        // The event source is not checked, so any action from either control counts as a change.
        m_modified = true;
    }

    /**
     * @see com.novell.admin.common.ui.AdminPage#getHandledAttributeNames()
     */
    public String[] getHandledAttributeNames()
    {
        // The order here is the order passed to the rights query in checkRights.
        return new String[]
        { "zfhUserContainerList", "zfhEnableUserMgmt" };
    }

    /**
     * @see com.novell.admin.common.ui.AdminPage#checkRights()
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) (oe.getObjectType().getNamespace());

        // Get effective rights of currently authenticated user
        m_rights = ns.getPropertyEffectiveRights(oe, ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe),
                getHandledAttributeNames());

        // Both rights entries are joined with &&, so the result doesn't depend on which index
        // belongs to which attribute.
        m_canRead = m_rights[0].hasReadRights() && m_rights[1].hasReadRights();
        m_canModify = m_rights[0].hasWriteRights() && m_rights[1].hasWriteRights();
    }

    /**
     * @see com.novell.admin.common.ui.AdminPage#layoutControls()
     */
    protected void layoutControls()
    {
        setLayout(new BorderLayout());

        JPanel check = new JPanel(new NVerticalFlowLayout(true, 5));
        m_enableCheck = new JCheckBox();
        Loc.setText(m_enableCheck, service.getString("USER_MGMT_ENABLE_LABEL"));
        check.add(m_enableCheck, "Left");

        add(check, BorderLayout.NORTH);

        m_oePanel = new ObjectEntryPanel(
            shell,
            service.getString("USER_CONTAINERS_LIST_CAPTION"),
            new String[]
            { "Country", "Locality", "Organization", "Organizational Unit" },
            nsObj.getObjectEntry(),
            true,
            true);

        m_oePanel.setPropertyBook(propertyBook);

        add(m_oePanel, BorderLayout.CENTER);

        // The checkbox needs both rights. The panel buttons need only read, and editing needs
        // modify.
        m_enableCheck.setEnabled(m_canRead && m_canModify);
        m_oePanel.enableButtons(m_canRead);
        m_oePanel.setEditable(m_canModify);
    }

    /**
     * @see com.novell.admin.common.ui.AdminPage#readData()
     */
    protected void readData()
    {
        // The list is cleared first, so a user without read rights sees an empty panel rather than
        // stale nodes.
        m_oePanel.removeAllNodes();

        if (m_canRead)
        {
            if (m_service == null)
            {
                // Created lazily on the first read and reused afterwards, so saveData and
                // updateZFHObjects work on this same object.
                m_service = new ServiceObject(nsObj);
            }

            try
            {
                m_enableCheck.setSelected(m_service.getEnableUserMgmt());

                // load the current list
                Vector nodes = new Vector(20);
                ObjectEntry[] conts = m_service.getUserContainers();

                // A null result is treated as an empty list, so setNodes receives a zero-length
                // array.
                if (conts != null)
                {
                    for (int i = 0; i < conts.length; i++)
                    {
                        nodes.addElement(new ObjectEntryNode(conts[i]));
                    }
                }

                ObjectEntryNode[] newNodes = new ObjectEntryNode[nodes.size()];
                nodes.copyInto(newNodes);

                m_oePanel.setNodes(newNodes);
            }
            catch (SPIException spiex)
            {
                spiex.printStackTrace();
                // After a read failure the page treats itself as unreadable, so later readData
                // calls skip loading. If the checkbox was already set before the failure, it keeps
                // that value.
                m_canRead = false;
            }
        }
    }

    /**
     * @see com.novell.admin.common.ui.AdminPage#saveData()
     */
    public boolean saveData()
    {
        if (m_canModify)
        {
            if (!m_modified)
            {
                // Nothing changed, so the save counts as successful without writing anything.
                return true;
            }
            else if (m_modified == true)
            {
                try
                {
                    m_service.setEnableUserMgmt(m_enableCheck.isSelected());

                    ObjectEntryNode[] nodes = m_oePanel.getNodes();
                    ObjectEntry[] entries = new ObjectEntry[nodes.length];

                    for (int i = 0; i < entries.length; i++)
                    {
                        entries[i] = nodes[i].getObjectEntry();
                    }

                    m_service.setUserContainers(entries);

                    // Cleared only after both setters succeed; after a failure the flag stays set,
                    // so a later save tries again.
                    m_modified = false;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    // Any exception from the setters makes the save fail, and the caller skips
                    // updateZFHObjects.
                    return false;
                }
            }
        }

        return true;
    }

    // ///////////////////////////////////////////////////////////////////////
    // Public Methods
    // ///////////////////////////////////////////////////////////////////////
    /**
     * Writes the service object's pending changes; returns whether it succeeded.
     */
    public boolean updateZFHObjects()
    {
        if (m_service == null)
        {
            // Nothing was read or staged, so there is nothing to write.
            return true;
        }

        // Stays false if update throws; the exception is only printed, and the caller receives
        // false.
        boolean success = false;

        try
        {
            m_service.update();
            success = true;

        }
        catch (Exception e)
        {
            // Error on Server while updating and validating
            e.printStackTrace();
        }

        return success;
    }
}
