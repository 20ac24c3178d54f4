/*
 * Shows the multi-valued "ichainProtectedResource" attribute of a directory object as a sorted
 * table of resource nodes, with buttons to add, modify, delete and edit OLAC settings. The base
 * page drives the lifecycle. checkRights fills rights. layoutControls builds the widgets and reads
 * rights[0]. readData decodes each stored string into a node. saveData encodes the rows back and
 * creates or modifies the attribute. The modified flag of protectedResourceMved is the shared
 * dirty marker set by every edit handler. isMod and olacModified carry state from the last save to
 * shutdownSnapin, which may show a proxy refresh dialog.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.shell.MPECObserver;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ISOProtectedResourcePanel sets up the master proxy's Protected
 * Resource property page.
 *
 */
public final class ISOProtectedResourcePanel extends AdminPage
    implements ActionListener, ListSelectionListener
{
    /**
     * Handle components on this page
     */

    private NMved protectedResourceMved;
    /**
     * AttributeSet(s) belonging to this page.
     */
    private NDSObjectAttribute protectedResourceAttrib = null;
    /**
     * layoutControls reads element 0 as the rights on the single attribute named by
     * getHandledAttributeNames, so checkRights must have filled this before layoutControls runs.
     */
    private Rights[] rights;                //rights read by checkRights()
    private final int BUTTON_PANEL_WIDTH = ((java.lang.Integer)IChain.getObject("BUTTON_PANEL_WIDTH")).intValue ();
    private final int BUTTON_PANEL_HEIGHT = ((java.lang.Integer)IChain.getObject("BUTTON_PANEL_HEIGHT")).intValue ();
    /**
     * Icon sizes come from IChain resources when the page is constructed; the anonymous button
     * subclasses in layoutControls use them as both preferred and minimum size.
     */
    final int BUTTON_ICON_WIDTH = ((java.lang.Integer)IChain.getObject("BUTTON_ICON_WIDTH")).intValue ();
    final int BUTTON_ICON_HEIGHT = ((java.lang.Integer)IChain.getObject("BUTTON_ICON_HEIGHT")).intValue ();
    private JButton addButton;
    private JButton modifyButton;
    private JButton deleteButton;
    private JButton olacButton;
    private ISOProtectedResourceTable resourceTable = null;
    /**
     * Makes the initial selection and focus step in paint run once per page instance.
     */
    private boolean panelFocusSet = false;
    /**
     * Set when the OLAC dialog is accepted; it is read and cleared only in shutdownSnapin.
     */
    private boolean olacModified = false;
    /**
     * Set by readData when the version-one message box returns 16; paint then shuts the consoles
     * down, and shutdownSnapin keeps the widget references.
     */
    private boolean abortStartup = false;
    /**
     * True when the last saveData call found modified data and began a write, even if that write
     * then failed.
     */
    private boolean isMod = false;


    /**
     * Overwrite the paint method to set the focus on the table component when
     * the Protected Resource property page is first selected.
     */
    public void paint(Graphics g)
    {
        // Set the focus on the table component
        if (!panelFocusSet)
        {
            // Set before the work so that later repaints skip it even if the table is empty.
            panelFocusSet = true;
            // Row 0 is selected only when nothing is selected yet and the table has rows, so an
            // existing selection is kept and an empty table is left alone.
            if (resourceTable.getSelectionModel().isSelectionEmpty() &&
                resourceTable.getRowCount() > 0)
            {
                resourceTable.setRowSelectionInterval(0,0);
            }
            resourceTable.requestFocus();
        }
        super.paint(g);

        // Shut down the console after painting if startup was aborted
        if (abortStartup)
        {
            // Runs after super.paint, so the page is drawn first, and it runs again on every later
            // paint while abortStartup stays true.
            MPECObserver.getInstance().shutdownMPECs();
        }

    }


    /**
     * Add listener.
     */
    public void setActive(boolean active)
    {
        // Listeners are attached on each activation and detached in killActive, so each activation
        // needs a matching deactivation to keep one registration per button.
        super.setActive(active);
        if (resourceTable != null)
        {
            resourceTable.requestFocus();
        }
        addAllListeners();
    }


    /**
     * Clean up before user switches page.
     */
    public boolean killActive()
    {
        // Detaches listeners before the base class deactivates the page, so button and selection
        // events stop while another page is shown.
        removeAllListeners();
        return super.killActive();
    }


    /**
     * Runs any post-save refresh, then releases widgets and the attribute listener before the base
     * shutdown.
     */
    public void shutdownSnapin()
    {
        // Only a save that wrote data leads to the refresh dialog.
        if (isMod)
        {
            String proxyAddress = null;

            // Only the first value of the address attribute is used.
            NDSObjectAttribute addrAttr = (NDSObjectAttribute)
                (super.nsObj).getAttribute("ichainMasterProxyIPAddress");
            if (addrAttr != null)
            {
                ValueList vl =
                    (ValueList)addrAttr.getValueComponents().nextElement();
                String addr = ((NetAddressFacade)vl.createFacade()).
                                                               getAddressString();
                // The text after the colon and one further character is kept. For "a: b" this
                // yields "b". With no colon, indexOf returns -1 and substring(1) drops only the
                // first character.
                int colon = addr.indexOf(":");
                proxyAddress = addr.substring(colon + 2);
            }

            // proxyAddress stays null when the object has no address attribute, and the dialog
            // receives it as is.
            RefreshProxyDlg refresh =
                new RefreshProxyDlg (super.shell.getShellFrame(), this,
                                     super.shell, proxyAddress);
            // Show the OLAC notice when the refresh dialog returns 16 and OLAC data changed
            if (refresh.launch() == 16 && olacModified)
            {
                // olacModified is cleared only here, so it stays set when the refresh dialog
                // returns anything other than 16.
                new NMsgBox(this,
                            IChain.getString("ISO_PROTECTED_RESOURCE_OLAC_DLG_LABEL"),
                            IChain.getString("ISO_PROTECTED_RESOURCE_OLAC_DLG_MSG"),
                            1).setVisible(true);
                olacModified = false;
            }
        }
        // When startup was aborted, the listener and widget references are left as they are.
        if (!abortStartup)
        {
            removeAllListeners();
            deleteButton = null;
            modifyButton = null;
            addButton = null;
            olacButton = null;
            resourceTable = null;
        }

        if (protectedResourceAttrib != null)
        {
            // readData and saveData pass this page to AttributeReader and AttributeCreator; here
            // the page is removed as a property-change listener before the attribute reference is
            // dropped.
            protectedResourceAttrib.removePropertyChangeListener(this);
            protectedResourceAttrib = null;
        }

        super.shutdownSnapin();
    }


    /**
     * Reads the ichainProtectedResource property
     */
    protected void readData()
    {
        // Clearing first keeps values from an earlier read out of the editor.
        protectedResourceMved.clear();

        protectedResourceAttrib = (NDSObjectAttribute)
            (super.nsObj).getAttribute("ichainProtectedResource");

        if (protectedResourceAttrib != null)
        {
            // Copies the attribute's string values into the NMved, which then supplies them as an
            // array.
            AttributeReader.readStrAttr(protectedResourceAttrib,
                                        protectedResourceMved, this);
            String[] values = protectedResourceMved.getStrings();
            // The table is rebuilt only when the attribute exists. When the object has none, the
            // table keeps whatever rows it already had.
            resourceTable.removeAllNodes();

            for (int i = 0; i < values.length; i++)
            {
                // Each stored string is decoded by the node constructor; saveData encodes it back
                // with encodeProtectedResource.
                ISOProtectedResourceNode node =
                    new ISOProtectedResourceNode(values[i]);
                resourceTable.addNode(node);
            }
            // Sorted once after all nodes are added, so row 0 below is the first row in sort
            // order.
            resourceTable.sort();
        }
        // Only the first row's version is checked; the value "1" matches case-insensitively.
        if (resourceTable.getRowCount() != 0)
        {
            ISOProtectedResourceNode tmpNode =
                (ISOProtectedResourceNode) resourceTable.getNodeAt(0);
            if (tmpNode.getVersion().equalsIgnoreCase("1"))
            {
                NMsgBox msgBox =
                    new NMsgBox(this,
                                IChain.getString("PROTECTED_RESOURCE_VERSION_ONE_LABEL"),
                                IChain.getString("PROTECTED_RESOURCE_VERSION_ONE_MESSAGE"),
                                2, "novellichain",
                                "ichainisoconvertresources");

                // A result of 16 aborts the page startup through paint. Any other result lets the
                // page continue with the data as read.
                if (msgBox.launch() == 16)
                {
                    abortStartup = true;
                }
            }
        }
    }


    /**
     * Save changes
     *
     * Writes the table contents to the ichainProtectedResource attribute
     * when they were modified, and fixes the focus on failure.
     *
     * @return boolean If data was successfully saved, return true, else return
     *                 false.
     */
    public boolean saveData()
    {
        // Reset the modified flag
        isMod = false;

        // Reset first, so an unchanged page leaves isMod false and shutdownSnapin skips the
        // refresh dialog.
        try
        {
            // The add, modify, delete and OLAC handlers mark the NMved as modified, even though
            // they only change the table, so that flag is what triggers a write.
            if (protectedResourceMved.isModified())
            {
                // The NMved is refilled from the table rows in their current sorted order,
                // replacing all stored values.
                protectedResourceMved.clear();
                isMod = true;

                for (int i = 0; i < resourceTable.getRowCount(); i++)
                {
                    ISOProtectedResourceNode node =
                        (ISOProtectedResourceNode) resourceTable.getNodeAt(i);
                    protectedResourceMved.addItem(node.encodeProtectedResource());
                }

                // The attribute is created when the object had none, and it is kept so that later
                // saves modify it instead of creating it again.
                if (protectedResourceAttrib == null)
                {
                    protectedResourceAttrib = AttributeCreator.createStrAttr(
                        super.nsObj, "ichainProtectedResource",
                        protectedResourceMved, NDSSyntax.SYN_CI_STRING, this);
                }
                else
                {
                    AttributeModifier.modifyStrAttr(protectedResourceAttrib,
                                                    protectedResourceMved,
                                                    NDSSyntax.SYN_CI_STRING);
                }
                // Cleared only after a successful write; on SPIException the flag stays set, so
                // the next save writes again, and isMod is already true.
                protectedResourceMved.setModified(false);
            }
        }
        catch (SPIException e)
        {
            // Display exception dialog
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, e,
                        IChain.getString("DATA_NOT_SAVED"));
            msgBox.setVisible(true);
            // After the error dialog, focus is restored to the page before failure is reported.
            super.fixFocus();
            return false;

        }
        return true;
    }


    /**
     * Returns the list of attributes handled by this page.
     */
     public String[] getHandledAttributeNames()
    {
        // The page handles exactly one attribute, so rights from checkRights has that attribute's
        // entry at index 0.
        String[] s = new String[1];
        s[0] = "ichainProtectedResource";
        return s;
    }


    /**
     * Reads the effective rights of the authenticated identity on the
     * attributes handled by this page.
     */
    protected void checkRights() throws SPIException
    {
        // The object's namespace is cast to both AdminNamespace and AuthenticationNamespace, so it
        // must implement both or a ClassCastException follows.
        ObjectEntry objectEntry = super.nsObj.getObjectEntry();

        AdminNamespace adminNamespace = (AdminNamespace)
            ((NDSNamespace) objectEntry.getObjectType().getNamespace());

        AuthenticationNamespace authNamespace = (AuthenticationNamespace)
            adminNamespace;

        // Asks for the authenticated identity's effective rights on each handled attribute name;
        // any SPIException propagates to the caller.
        rights = adminNamespace.getPropertyEffectiveRights(objectEntry,
            authNamespace.getAuthenticatedIdentity(objectEntry),
            getHandledAttributeNames());
    }


    /**
     * Creates the NMved and table that readData later uses, so it must run before readData and
     * after checkRights.
     */
    protected void layoutControls()
    {
        // Set the layout Manager for the Snapin Panel

        this.setLayout(new BorderLayout(10, 10));

        protectedResourceMved = new NMved();

        resourceTable = new ISOProtectedResourceTable();

        // Each button subclass pins preferred and minimum size to the configured icon size so the
        // vertical flow layout does not stretch them.
        addButton = new JButton(widgets.getImageIcon("add.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };

        // Without modify rights on the attribute, the table and the add button are disabled.
        if (!((NDSPropertyRights)rights[0]).canModify())
        {
            resourceTable.setEnabled(false);
            addButton.setEnabled(false);
        }

        modifyButton = new JButton(widgets.getImageIcon("edit.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };
        // Modify, delete and OLAC start disabled; valueChanged enables them once a row is
        // selected.
        modifyButton.setEnabled(false);

        deleteButton = new JButton(widgets.getImageIcon("delete.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };
        deleteButton.setEnabled(false);

        olacButton = new JButton(widgets.getImageIcon("mved.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };
        olacButton.setEnabled(false);

        // Set the Tool Tips
        addButton.setToolTipText(IChain.getString("P5_ADD_BUTTON_TOOLTIP"));
        deleteButton.setToolTipText(IChain.getString("P5_DELETE_BUTTON_TOOLTIP"));
        modifyButton.setToolTipText(IChain.getString("P5_MODIFY_BUTTON_TOOLTIP"));
        olacButton.setToolTipText(IChain.getString("P5_OLAC_BUTTON_TOOLTIP"));

        //Create the panels
        JPanel centerPanel = new JPanel(new BorderLayout());

        // The buttons are stacked vertically, and this panel is placed on the east side of the
        // page.
        JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 5));

        JScrollPane scrollPane = new JScrollPane(resourceTable);

        // Component names are set for identification only and do not affect behavior.
        resourceTable.setName("Protected Resource Table");
        addButton.setName("Add Button");
        modifyButton.setName("Modify Button");
        deleteButton.setName("Delete Button");
        olacButton.setName("OLAC Button");
        // Single selection makes getSelectedNode refer to one row for the modify, OLAC and delete
        // actions.
        resourceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        resourceTable.setRequestFocusEnabled(true);
        // This mouse listener is added once and is never removed by removeAllListeners, so
        // double-click opens the modify dialog even while other listeners are detached.
        resourceTable.addMouseListener(new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e)
                {

                    if(e.getClickCount() == 2)
                    {
                        doModifyTasks();
                    }
                }
            });

        buttonPanel.add(addButton);
        buttonPanel.add(modifyButton);
        buttonPanel.add(deleteButton);
        buttonPanel.add(olacButton);

        centerPanel.add(scrollPane,BorderLayout.CENTER);

        //Add the panels to the page Panel
        add(buttonPanel, BorderLayout.EAST);
        add(centerPanel, BorderLayout.CENTER);

    }  // end of LayOutControls


    /**
     * Perform modify tasks: launches a dialog for editing an existing resource
     */
    final void doModifyTasks()
    {
        // First we build the modal dialog
        ISOProtectedResourceNode chosenNode =
            (ISOProtectedResourceNode) resourceTable.getSelectedNode();
        // check the use header value
        boolean useHead = chosenNode.getUseHeader();

        // The dialog is prefilled with the selected node's values, including its use-header
        // setting.
        ISOProtectedResourceDlg resource = new ISOProtectedResourceDlg(
        super.shell.getShellFrame(), this,
            super.shell,
            chosenNode.getResourceName(),
            chosenNode.getURLPrefix(),
            chosenNode.getURLAccess(),
            chosenNode.getAttributePairs(),
            useHead);

        // A result of 1 means the dialog was accepted; any other result leaves the table
        // unchanged.
        if (resource.launch() == 1)
        {
            // The name check runs only when the name changed. Otherwise the node would match its own
            // name. The prefix/access check always runs, skipping the edited node itself.
            if (!(resource.getName()).equals(chosenNode.getName()))
            {
                // Don't allow duplicate resource names
                if (doesResourceNameExist(resource.getName()))
                {
                    // On a duplicate name the table is left unchanged.
                    return;
                }
            }

            // Don't allow a prefix already used with a different access type
            if (doPrefixAndAccessExist(resource.getURLPrefix(),
                                       resource.getURLAccess(), chosenNode))
            {
                return;
            }

            // Update the table
            resourceTable.updateNode(chosenNode.getKey(),
                                     new ISOProtectedResourceNode(resource.getName(),
                                                             resource.getURLPrefix(),
                                                             resource.getURLAccess(),
                                                             resource.getAttributePairs(),
                                                             resource.getUseHeader()));
            // Re-sorting is needed because the edited name can change the row's position.
            resourceTable.sort();
            // Marks the NMved dirty so that saveData rewrites the attribute from the table.
            protectedResourceMved.setModified(true);

            //tell the property book that the data has changed
            super.propertyBook.setModified(true, super.pageSnapin);
        }
        // Focus is restored after the dialog, whether or not it was accepted.
        super.fixFocus();
    }


    /**
     * The buttons are used without null checks, so this may only run after layoutControls has
     * created them.
     */
    private void addAllListeners()
    {
        addButton.addActionListener(this);
        modifyButton.addActionListener(this);
        deleteButton.addActionListener(this);
        olacButton.addActionListener(this);

        if (resourceTable != null)
        {
            resourceTable.getSelectionModel().addListSelectionListener(this);
        }
    }


    /**
     * Each reference is null-checked because shutdownSnapin nulls the widgets and may run after
     * other cleanup.
     */
    private void removeAllListeners()
    {
        if (addButton != null)
        {
            addButton.removeActionListener(this);
        }
        if (modifyButton != null)
        {
            modifyButton.removeActionListener(this);
        }
        if (deleteButton != null)
        {
            deleteButton.removeActionListener(this);
        }
        if (olacButton != null)
        {
            olacButton.removeActionListener(this);
        }
        if (resourceTable != null)
        {
            resourceTable.getSelectionModel().removeListSelectionListener(this);
        }
    }


    /**
    * Handles all events for this page. When a button is pressed,
    * its associated code is executed.
    */
    public void actionPerformed(ActionEvent ae)
    {
        // Handlers are chosen by the identity of the event source.
        Object eSource = ae.getSource();

        if (eSource == addButton)
        {

            // First we build the modal dialog
            ISOProtectedResourceDlg resource = new ISOProtectedResourceDlg(
                super.shell.getShellFrame(), this,
                super.shell);

            // Both checks below run against every existing row, because a new node has no entry of
            // its own to skip.
            if (resource.launch() == 1)
            {
                // Don't allow duplicate resource names
                if (doesResourceNameExist(resource.getName()))
                {
                    super.fixFocus();
                    return;
                }

                // Don't allow a prefix already used with a different access type
                if (doPrefixAndAccessExist(resource.getURLPrefix(),
                                           resource.getURLAccess()))
                {
                    super.fixFocus();
                    return;
                }

                // Update the table
                resourceTable.addNode(new ISOProtectedResourceNode(resource.getName(),
                    resource.getURLPrefix(),  resource.getURLAccess(),
                    resource.getUseHeader()));

                resourceTable.sort();

                // The new node is not selected by this code, so the buttons are enabled only if a
                // row was already selected.
                if (resourceTable.getSelectedNode() != null)
                {
                    modifyButton.setEnabled(true);
                    deleteButton.setEnabled(true);
                    olacButton.setEnabled(true);
                }

                protectedResourceMved.setModified(true);

                //tell the property book that the data has changed
                super.propertyBook.setModified(true, super.pageSnapin);
            }
            super.fixFocus();
        }
        else if (eSource == modifyButton)
        {
            doModifyTasks();
        }
        else if (eSource == deleteButton)
        {
            // remove Nodes from the table
            resourceTable.removeSelectedNodeList();
            // After removal, the buttons are disabled when no row remains selected.
            if (resourceTable.getSelectedNode() == null)
            {
                modifyButton.setEnabled(false);
                deleteButton.setEnabled(false);
                olacButton.setEnabled(false);
            }
            protectedResourceMved.setModified(true);

            //tell the property book that the data has changed
            super.propertyBook.setModified(true, super.pageSnapin);
            super.fixFocus();
        }
        else if (eSource == olacButton)
        {
            // Build our version vector
            Vector vector = new Vector();
            // The OLAC dialog receives every node in table order along with the chosen node's
            // fields.
            for (int i = 0; i < resourceTable.getRowCount(); i++)
            {
                vector.addElement((ISOProtectedResourceNode)
                                  resourceTable.getNodeAt(i));
            }

            ISOProtectedResourceNode chosenNode =
                (ISOProtectedResourceNode) resourceTable.getSelectedNode();
            ISOProtectedResourceOLACDlg resource =
                new ISOProtectedResourceOLACDlg(super.shell.getShellFrame(), this,
                super.shell, chosenNode.getResourceName(), chosenNode.getURLPrefix(),
                chosenNode.getURLAccess(), chosenNode.getAttributePairs(),
                vector);

            if (resource.launch() == 1)
            {
                ISOProtectedResourceNode newNode;
                // The use-header value is carried over from the chosen node; only name, prefix,
                // access and attribute pairs come from the dialog.
                newNode = new ISOProtectedResourceNode(resource.getName(), resource.getURLPrefix(),
                    resource.getURLAccess(), resource.getAttributePairs(),
                    chosenNode.getUseHeader());

                resourceTable.updateNode(chosenNode.getKey(), newNode);
                resourceTable.sort();
                // Records the OLAC change so that shutdownSnapin can show the OLAC notice after
                // the refresh.
                olacModified = true;
                protectedResourceMved.setModified(true);

                //tell the property book that the data has changed
                super.propertyBook.setModified(true, super.pageSnapin);
            }
            super.fixFocus();
        }
    }


    /**
     * Keeps the modify, delete and OLAC buttons in step with whether a row is selected; events
     * from the table or its selection model are both accepted.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        Object eSource = e.getSource();

        if (eSource == resourceTable ||
            eSource == resourceTable.getSelectionModel())
        {
            // attempt to enable or disable the modify/delete/olac buttons
            if (resourceTable.getSelectedNode() != null)
            {
                modifyButton.setEnabled(true);
                deleteButton.setEnabled(true);
                olacButton.setEnabled(true);
            }
            else
            {
                modifyButton.setEnabled(false);
                deleteButton.setEnabled(false);
                olacButton.setEnabled(false);
            }
        }
    }


    private boolean doesResourceNameExist(String name)
    {
        // On a match, the user is shown a message with the name filled into the {0} slot, and true
        // is returned so that callers abort the edit.
        if (resourceTable.nodeExists(name))
        {
            String message;
            Object[] msgParams = new Object[1];
            msgParams[0] = name;
            message = MessageFormat.format(
                IChain.getString("DUPLICATE_RESOURCE_NAME_MESSAGE"), msgParams);
            new NMsgBox(this,
                IChain.getString("DUPLICATE_RESOURCE_NAME_CAPTION"),
                message, 1).setVisible(true);
            return true;
        }
        return false;
    }


    private boolean doPrefixAndAccessExist(String prefix, String access)
    {
        // Used when adding a row, so no node is skipped.
        return doPrefixAndAccessExist(prefix, access, null);
    }


    /**
     * A conflict is an existing row with the same prefix (compared case-insensitively) but a
     * different access value. The same prefix with the same access is allowed. The loop stops at
     * the first conflict.
     */
    private boolean doPrefixAndAccessExist(String prefix, String access,
                                           ISOProtectedResourceNode skip)
    {
        ISOProtectedResourceNode node;
        String cAccess;
        String name;

        for (int i = 0; i < resourceTable.getRowCount(); ++i)
        {
            node = (ISOProtectedResourceNode) resourceTable.getNodeAt(i);
            // The skip test uses reference identity, so the node being edited cannot conflict with
            // its own old access value.
            if (node == skip)
            {
                continue;
            }
            name = node.getName();
            if (prefix.equalsIgnoreCase(node.getURLPrefix()))
            {
                cAccess = node.getURLAccess();
                if (!(access.equalsIgnoreCase(cAccess)))
                {
                    String[] urlAccess = {
                        IChain.getString("ISO_SECURE_ACCESS_NAME"),
                        IChain.getString("ISO_RESTRICTED_ACCESS_NAME"),
                        IChain.getString("ISO_PUBLIC_ACCESS_NAME") };

                    String message;
                    Object[] msgParams = new Object[3];
                    msgParams[0] = name;
                    msgParams[1] = prefix;
                    // The stored access is parsed as 1 to 3 to pick a label. If prefix "/docs"
                    // exists with access "1" and the new access is "3", the message shows that
                    // row's name, "/docs" and the secure-access label. Other values raise
                    // NumberFormatException or ArrayIndexOutOfBoundsException.
                    msgParams[2] =
                        urlAccess[Integer.parseInt(cAccess)-1];
                    message = MessageFormat.format(
                        IChain.getString("DUPLICATE_PREFIX_ACCESS_MESSAGE"),
                        msgParams);
                    new NMsgBox(this,
                        IChain.getString("DUPLICATE_PREFIX_ACCESS_CAPTION"),
                        message, 1).setVisible(true);
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * Creates the page for the given snapin and object.
     */

    public ISOProtectedResourcePanel(InitSnapinInfo info,
                                AdminPageSnapin pageSnapin, NSObject nsObj)
    {
        // Only passes the arguments to the base page; the widgets are created later in
        // layoutControls.
        super(info, pageSnapin, nsObj);
    }
}
