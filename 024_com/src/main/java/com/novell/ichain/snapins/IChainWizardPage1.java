/*
 * A wizard page for editing a table of access-control LDAP servers, along with form-fill, olac and
 * load-balance check boxes and a password-management URL field. The widgets are built on the first
 * onActivate. Every activation then refills them from the shared IChainWizardModel through
 * readData, and nextPage and finish write them back through saveData. All rows share one port,
 * admin, password, trusted root file and connection type. readData copies the model's single
 * values onto every row, saveData reads them back from row 0 only, and doModify on row 0 pushes
 * its values to the other rows. enableControls allows Next and Finish only while the table has
 * rows.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

public class IChainWizardPage1 extends NWizardPage implements ActionListener, KeyListener, ListSelectionListener
{

    /**
     * The hosting wizard. It is used to switch the Next and Finish buttons and as the parent for
     * help.
     */
    private NWizard sheet;
    /**
     * Source of every value shown by readData and target of every value written by saveData.
     */
    private IChainWizardModel model;
    /**
     * These sizes come from IChain's object table as Integer values. The icon width and height fix
     * the size of the three table buttons, and the right-panel sizes are used by createPanel.
     */
    final int BUTTON_ICON_WIDTH = ((Integer) IChain.getObject("BUTTON_ICON_WIDTH")).intValue();
    final int BUTTON_ICON_HEIGHT = ((Integer) IChain.getObject("BUTTON_ICON_HEIGHT")).intValue();
    final int RIGHT_PANEL_WIDTH = ((Integer) IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
    final int RIGHT_PANEL_HEIGHT = ((Integer) IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();
    /**
     * Fixed button size applied by createButtonPanel.
     */
    private final int BUTTON_PANEL_WIDTH = ((Integer) IChain.getObject("BUTTON_PANEL_WIDTH")).intValue();
    private final int BUTTON_PANEL_HEIGHT = ((Integer) IChain.getObject("BUTTON_PANEL_HEIGHT")).intValue();

    private NTextField pswdMgtTF;
    private JCheckBox formFillCB;
    private JCheckBox olacCB;
    private AclAuthLDAPServersTable aclAuthLDAPServersTable;
    private JCheckBox loadBalanceCB;
    private JButton addButton;
    private JButton deleteButton;
    private JButton modifyButton;
    /**
     * Hold the values readData last took from the model. saveData reads the widgets directly, not
     * these fields.
     */
    private String pswdMgt;
    private boolean formFillEnabled;
    private boolean olacEnabled;
    private boolean loadBalanceEnabled;
    
    /**
     * Guards the one-time widget construction in onActivate.
     */
    private boolean firstTime = true;

    public Dimension getPreferredSize()
    {
        // The minimum size returns this same fixed size, so the layout cannot shrink the page
        // below 535 by 400.
        return new Dimension(535, 400);
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    /**
     * Later activations only refresh from the model. The first activation also builds the titled
     * panel: the servers label to the north, the three icon buttons to the east, the scrolling
     * table in the centre and the options to the south. Both paths end with readData,
     * enableControls and the superclass call.
     */
    public int onActivate(int i)
    {
        if (!firstTime)
        {
            readData();
            enableControls();
            return super.onActivate(i);
        }
        
        // Cleared before building so a later activation never adds a second set of widgets.
        firstTime = false;
        
        setLayout(new BorderLayout(10, 10));
        Container p1CenterCenter = new NTitledPanel(IChain.getString("LDAP_ACCESS_CONFIGURATION_LABEL"), new BorderLayout(6, 1)); // central container for Panel 1
        add(p1CenterCenter, "Center");
        Container p1CenterNorth = new JPanel(new BorderLayout(0, 0)); // container for the servers label
        p1CenterNorth.add(new Label(IChain.getString("LDAP_SERVERS_LABEL")), "Center");
        Container p1CenterEast = new JPanel(new NVerticalFlowLayout(true, 5)); // central container for the 3 buttons
        
        // The anonymous subclass pins the preferred and minimum size to the configured icon size,
        // so the vertical flow layout keeps the button square to the icon.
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
        }
        ;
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
        }
        ;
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
        }
        ;

        p1CenterEast.add(addButton, "Left");
        p1CenterEast.add(deleteButton, "Left");
        p1CenterEast.add(modifyButton, "Left");

        addButton.addActionListener(this);
        deleteButton.addActionListener(this);
        modifyButton.addActionListener(this);
        // Single selection means getSelectedNode refers to at most one row. Selection changes
        // reach valueChanged, which switches modify and delete.
        aclAuthLDAPServersTable = new AclAuthLDAPServersTable();
        aclAuthLDAPServersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        aclAuthLDAPServersTable.getSelectionModel().addListSelectionListener(this);
        // The table has just been created here. An empty table starts with modify and delete
        // disabled, otherwise row 0 is selected. readData refills the rows afterwards.
        if (aclAuthLDAPServersTable.getRowCount() == 0)
        {
            modifyButton.setEnabled(false);
            deleteButton.setEnabled(false);
        }
        else
        {
            aclAuthLDAPServersTable.getSelectionModel().setSelectionInterval(0, 0);
        }
        aclAuthLDAPServersTable.getSelectionModel().addListSelectionListener(this);
        // A double click on a row runs the same edit path as the modify button.
        aclAuthLDAPServersTable.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2)
                    doModify();
            }
        });

        JScrollPane p1CenterCenter2 = new JScrollPane(aclAuthLDAPServersTable);
        aclAuthLDAPServersTable.setPreferredScrollableViewportSize(new Dimension(500, 150));

        Container p1CenterSouth = new JPanel(new NVerticalFlowLayout(true, 2));
        Label p1CenterSouthSouth = new Label(IChain.getString("PASSWORD_MANAGEMENT_SERVLET_URL_LABEL"));
        formFillCB = new JCheckBox(IChain.getString("FORM_FILL_CB_STRING"), false);
        formFillCB.addActionListener(this);
        olacCB = new JCheckBox(IChain.getString("OLAC_CB_STRING"), false);
        olacCB.addActionListener(this);
        loadBalanceCB = new JCheckBox(IChain.getString("LOAD_BALANCE_LABEL"), false);
        loadBalanceCB.addActionListener(this);
        // Every key release in this field clears the table selection through keyReleased, and
        // Enter arrives in actionPerformed, which also clears it.
        pswdMgtTF = new NTextField(43);
        pswdMgtTF.addKeyListener(this);
        pswdMgtTF.addActionListener(this);
        
        // Four empty canvases are placed above the check boxes as vertical spacing in the flow
        // layout.
        p1CenterSouth.add(new Canvas(), "Left");
        p1CenterSouth.add(new Canvas(), "Left");
        p1CenterSouth.add(new Canvas(), "Left");
        p1CenterSouth.add(new Canvas(), "Left");
        
        p1CenterSouth.add(formFillCB, "Left");
        p1CenterSouth.add(olacCB, "Left");
        p1CenterSouth.add(loadBalanceCB, "Left");
        p1CenterSouth.add(p1CenterSouthSouth, "Left");
        p1CenterSouth.add(pswdMgtTF, "Left");
        
        p1CenterCenter.add(p1CenterNorth, "North");
        p1CenterCenter.add(p1CenterEast, "East");
        p1CenterCenter.add(p1CenterCenter2, "Center");
        p1CenterCenter.add(p1CenterSouth, "South");

        addButton.setToolTipText(IChain.getString("P1_ADD_BUTTON_TOOLTIP"));
        deleteButton.setToolTipText(IChain.getString("P1_DELETE_BUTTON_TOOLTIP"));
        modifyButton.setToolTipText(IChain.getString("P1_MODIFY_BUTTON_TOOLTIP"));

        readData();
        enableControls();
        return super.onActivate(i);
    }

    public int nextPage()
    {
        // Pushes the page's values into the model before the wizard moves on.
        saveData();
        return 0;
    }

    public void help()
    {
        model.shell.launchHelp("novellichain", "ichainwizardpage1", sheet);
    }

    /**
     * Saves first, so summary dialog 1 shows the current values. A launch result of 1 runs
     * model.finish(7) with a wait cursor, then shows a completion message and returns true. Any
     * other result returns false without changing the model further.
     */
    public boolean finish()
    {
        saveData();
        NDialog d =
        new WizardSummaryDlg(model.shell.getShellFrame(), this, model.shell, model, 1);
        if (d.launch() == 1)
        {
            // The current cursor is kept so it can be restored after the completion message is
            // closed.
            Cursor c = ((Component) super.wizard).getCursor();
            ((Window) super.wizard).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            model.finish(7);
            NMsgBox m =
            new NMsgBox(
                this,
                IChain.getString("SUMMARY_PROXY_UPDATE_COMPLETE_CAPTION"),
                IChain.getString("SUMMARY_PROXY_UPDATE_COMPLETE_MESSAGE"),
                1);
            m.setVisible(true);
            ((Window) super.wizard).setCursor(c);
            return true;
        }
        else
        {
            return false;
        }
    }

    public void keyPressed(KeyEvent e)
    {
    }

    /**
     * Editing the URL clears the table selection, which through valueChanged disables modify and
     * delete. enableControls then checks the row count again.
     */
    public void keyReleased(KeyEvent e)
    {
        aclAuthLDAPServersTable.clearSelection();
        enableControls();
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * The three buttons run their dialogs and then update Next and Finish. The check boxes and the
     * URL field only clear the table selection, because saveData reads their values directly.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object s = e.getSource();
        if (s == addButton)
        {
            // Cleared before adding, so modify and delete only come back on if the table has a
            // selection after addNode (see doAdd).
            aclAuthLDAPServersTable.clearSelection();
            doAdd();
            enableControls();
        }
        else if (s == modifyButton)
        {
            doModify();
            enableControls();
        }
        else if (s == deleteButton)
        {
            doDelete();
            enableControls();
        }
        else if (s == formFillCB)
        {
            aclAuthLDAPServersTable.clearSelection();
        }
        else if (s == olacCB)
        {
            aclAuthLDAPServersTable.clearSelection();
        }
        else if (s == loadBalanceCB)
        {
            aclAuthLDAPServersTable.clearSelection();
        }
        else if (s == pswdMgtTF)
        {
            aclAuthLDAPServersTable.clearSelection();
        }
    }

    /**
     * Accepts events whose source is the table or its selection model, and enables modify and
     * delete exactly when a row is selected.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        Object s = e.getSource();
        if (s == aclAuthLDAPServersTable ||
            s == aclAuthLDAPServersTable.getSelectionModel())
        {
            if (aclAuthLDAPServersTable.getSelectedNode() != null)
            {
                modifyButton.setEnabled(true);
                deleteButton.setEnabled(true);
            }
            else
            {
                modifyButton.setEnabled(false);
                deleteButton.setEnabled(false);
            }
        }
    }

    /**
     * Rebuilds the table from scratch, one row per model address. Every row gets the same port,
     * admin, password, trusted root file and connection type. The connection type shown is the
     * secure or normal string, chosen from the model's secure flag.
     */
    private void readData()
    {
        if (aclAuthLDAPServersTable.getRowCount() > 0)
        {
            aclAuthLDAPServersTable.removeAllNodes();
        }
        int size = model.getAclAddressCount();
        if (size > 0)
        {
            String[] ipAddresses = model.getAclAddresses();
            int port = model.getAclPort();
            String admin = model.getAclAdminName();
            String password = model.getPassword();
            boolean secure = model.getAclEnableSecure();
            String trustedRootFile = model.getTrustedRootFile();
            String connectionType =
                secure ? IChain.getString("AA_SECURE_STATE_STRING")
                        : IChain.getString("AA_NORMAL_STATE_STRING");
            for (int i = 0; i < size; i++)
            {
                // Admin separators are shown as commas and turned back into semicolons by
                // saveData, so "cn=a;o=b" displays as "cn=a,o=b".
                AclAuthLDAPServersNode node =
                new AclAuthLDAPServersNode(
                        ipAddresses[i],
                    Integer.toString(port),
                    admin.replace(';', ','),
                    password,
                    trustedRootFile,
                    connectionType);
                aclAuthLDAPServersTable.addNode(node);
            }
        }

        // The check boxes and URL field show the model's current values and drop any earlier
        // unsaved edits.
        formFillEnabled = model.getFormFillEnabled();
        olacEnabled = model.getOlacEnabled();
        loadBalanceEnabled = model.getServerPersistenceEnable();
        pswdMgt = model.getPasswordManagementUrl();
        formFillCB.setSelected(formFillEnabled);
        olacCB.setSelected(olacEnabled);
        loadBalanceCB.setSelected(loadBalanceEnabled);
        pswdMgtTF.setText(pswdMgt);
    }

    private void saveData()
    {

        // Collects addresses in table row order. The other settings are shared, so only row 0
        // supplies them.
        int rowCount = aclAuthLDAPServersTable.getRowCount();
        String addresses[] = new String[rowCount];
        for (int i = 0; i < rowCount; i++)
        {
            AclAuthLDAPServersNode node =
            (AclAuthLDAPServersNode) aclAuthLDAPServersTable.getNodeAt(i);
            addresses[i] = node.getIPAddress();
        }
        // Reads row 0, so callers rely on a non-empty table. enableControls enables Next and
        // Finish only when it has rows.
        AclAuthLDAPServersNode model1 =
        (AclAuthLDAPServersNode) aclAuthLDAPServersTable.getNodeAt(0);
        model.setAclAddresses(addresses);
        model.setAclPort(model1.getPort());
        model.setAclAdminName(model1.getAdmin().replace(',', ';'));
        model.setPassword(model1.getPassword());
        model.setTrustedRootFile(model1.getTrustedRootFile());
        // The secure flag is rebuilt by comparing the row's connection type with the secure
        // display string, ignoring case. Any other text counts as not secure.
        model.setAclEnableSecure(
            model1.getConnectionType().equalsIgnoreCase(
                IChain.getString("AA_SECURE_STATE_STRING")));
        // Form fill and olac pass through model.getYesNo, while server persistence takes the
        // boolean directly.
        model.setFormFillEnabled(model.getYesNo(formFillCB.isSelected()));
        model.setOlacEnabled(model.getYesNo(olacCB.isSelected()));
        model.setServerPersistenceEnable(loadBalanceCB.isSelected());
        model.setPasswordManagementUrl(pswdMgtTF.getText());
    }

    /**
     * When localize is set and a field is given, Loc.setText is applied using the label's text. A
     * check box is returned alone at the panel's west edge. Any other field sits in a fixed
     * RIGHT_PANEL-sized box to the east of the label, and that box stays empty when the field is
     * null.
     */
    private JPanel createPanel(JLabel labelComp, Component fieldComp, boolean localize)
    {
        if (localize && fieldComp != null)
        {
            if (fieldComp instanceof JCheckBox)
            {
                Loc.setText((AbstractButton) fieldComp, labelComp.getText());
            }
            else
            {
                Loc.setText(labelComp, fieldComp, labelComp.getText());
            }
        }

        Container labelPanel = new JPanel(new BorderLayout(10, 0));

        if (fieldComp instanceof JCheckBox)
        {
            labelPanel.add(fieldComp, BorderLayout.WEST);
            return (JPanel) labelPanel;
        }

        Container textPanel = new JPanel(new BorderLayout(0, 0))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        }
        ;
        if (fieldComp != null)
        {
            textPanel.add(fieldComp, BorderLayout.CENTER);
        }
        labelPanel.add(labelComp, BorderLayout.WEST);
        labelPanel.add(textPanel, BorderLayout.EAST);
        return (JPanel) labelPanel;
    }

    /**
     * When l is true the button takes its localized text from the label. The button is then fixed
     * to the configured size and placed at the panel's east edge.
     */
    private JPanel createButtonPanel(JLabel label, AbstractButton button, boolean l)
    {
        if (l)
        {
            Loc.setText(button, label.getText());
        }
        JPanel buttonPanel = new JPanel(new BorderLayout(5, 5));
        button.setPreferredSize(
            new Dimension(BUTTON_PANEL_WIDTH, BUTTON_PANEL_HEIGHT));
        button.setMinimumSize(button.getPreferredSize());
        buttonPanel.add(button, BorderLayout.EAST);
        return buttonPanel;
    }

    /**
     * With an empty table the dialog starts blank. Otherwise it is prefilled from row 0's shared
     * settings with a null address, so a new server starts with the existing port, admin and
     * credentials.
     */
    private void doAdd()
    {
        NDialog d = null;
        if (aclAuthLDAPServersTable.getRowCount() <= 0)
        {
            d =
            new AclAuthLDAPServersDlg(
                    model.shell.getShellFrame(),
                this,
                model.shell,
                IChain.getString("NEW_ACCESS_CONTROL_SERVER_CAPTION"));
        }
        else
        {
            AclAuthLDAPServersNode node =
            (AclAuthLDAPServersNode) aclAuthLDAPServersTable.getNodeAt(0);
            d =
            new AclAuthLDAPServersDlg(
                    model.shell.getShellFrame(),
                this,
                model.shell,
                IChain.getString("NEW_ACCESS_CONTROL_SERVER_CAPTION"),
                null,
                node.getPort(),
                node.getAdmin(),
                node.getPassword(),
                node.getTrustedRootFile(),
                node.getConnectionType(),
                false,
                false);
        }

        if (d.launch() == 1)
        {
            AclAuthLDAPServersDlg d1 = (AclAuthLDAPServersDlg) d;
            String IPAddress = d1.getIPAddress();
            // A duplicate address shows the warning from doesIPAddressExist, and the node is not
            // added.
            if (!doesIPAddressExist(IPAddress))
            {
                AclAuthLDAPServersNode node =
                new AclAuthLDAPServersNode(
                        d1.getIPAddress(),
                    d1.getPort(),
                    d1.getAdmin(),
                    d1.getPassword(),
                    d1.getTrustedRootFile(),
                    d1.getConnectionType());
                aclAuthLDAPServersTable.addNode(node);
                // Buttons are enabled only if a row is still selected after the new node is added.
                if (aclAuthLDAPServersTable.getSelectedNode() != null)
                {
                    modifyButton.setEnabled(true);
                    deleteButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Returns at once when nothing is selected. Row 0 is found by identity and flagged to the
     * dialog. After an accepted edit the node is replaced by key. If row 0 was edited, every other
     * row keeps its own address but takes row 0's new settings. For example, with three rows,
     * changing row 0's port from 389 to 636 also sets rows 1 and 2 to 636.
     */
    final void doModify()
    {
        AclAuthLDAPServersNode oldNode =
        (AclAuthLDAPServersNode) aclAuthLDAPServersTable.getSelectedNode();
        if (oldNode == null)
            return;
        boolean loadBalanceServer = false;
        if (oldNode == (AclAuthLDAPServersNode) aclAuthLDAPServersTable.getNodeAt(0))
        {
            loadBalanceServer = true;
        }
        AclAuthLDAPServersDlg d =
        new AclAuthLDAPServersDlg(
                model.shell.getShellFrame(),
            this,
            model.shell,
            IChain.getString("MODIFY_ACCESS_CONTROL_SERVER_CAPTION"),
            oldNode.getIPAddress(),
            oldNode.getPort(),
            oldNode.getAdmin(),
            oldNode.getPassword(),
            oldNode.getTrustedRootFile(),
            oldNode.getConnectionType(),
            true,
            loadBalanceServer);
        if (d.launch() == 1)
        {
            // The duplicate check runs only when the address changed, because an unchanged address
            // would match the node being edited. On a duplicate nothing is updated, including the
            // other rows.
            if (!d.getIPAddress().equals(oldNode.getIPAddress()) &&
                doesIPAddressExist(d.getIPAddress()))
                return;
            else
            {
                AclAuthLDAPServersNode newNode =
                new AclAuthLDAPServersNode(
                        d.getIPAddress(),
                    d.getPort(),
                    d.getAdmin(),
                    d.getPassword(),
                    d.getTrustedRootFile(),
                    d.getConnectionType());

                aclAuthLDAPServersTable.updateNode(oldNode.getKey(), newNode);
            }
            if (loadBalanceServer)
            {
                // Starts at 1 because row 0 was already replaced above.
                for (int i = 1; i < aclAuthLDAPServersTable.getRowCount(); i++)
                {
                    AclAuthLDAPServersNode node =
                    (AclAuthLDAPServersNode) aclAuthLDAPServersTable.getNodeAt(i);
                    AclAuthLDAPServersNode newNode =
                    new AclAuthLDAPServersNode(
                            node.getIPAddress(),
                        d.getPort(),
                        d.getAdmin(),
                        d.getPassword(),
                        d.getTrustedRootFile(),
                        d.getConnectionType());
                    // apply the first server's settings to this table node
                    aclAuthLDAPServersTable.updateNode(node.getKey(),newNode);
                }
            }
        }
    }

    /**
     * Removes the selected row, then disables modify and delete if no row remains selected.
     */
    private void doDelete()
    {
        aclAuthLDAPServersTable.removeSelectedNodeList();

        if (aclAuthLDAPServersTable.getSelectedNode() == null)
        {
            modifyButton.setEnabled(false);
            deleteButton.setEnabled(false);
        }
    }

    /**
     * Next and Finish both depend only on the table having at least one row, which saveData needs
     * for its row 0 read.
     */
    private void enableControls()
    {
        if (aclAuthLDAPServersTable.getRowCount() > 0)
        {
            sheet.setNextButton(true);
            sheet.setFinishButton(true);
        }
        else
        {
            sheet.setNextButton(false);
            sheet.setFinishButton(false);
        }
    }

    /**
     * On a match, the address is put into the localized message as argument {0} and shown in a
     * message box, and the method returns true. doAdd and doModify use a true result to skip the
     * change.
     */
    private boolean doesIPAddressExist(String IPAddress)
    {
        if (aclAuthLDAPServersTable.nodeExists(IPAddress))
        {
            Object args[] = {IPAddress};
            String warn = IChain.getString("DUPLICATE_IP_ADDRESS_MESSAGE");
            warn = MessageFormat.format(warn, args);
            NMsgBox m =
            new NMsgBox(
                this,
                IChain.getString("DUPLICATE_IP_ADDRESS_CAPTION"),
                warn,
                1);
            m.setVisible(true);
            return true;
        }
        return false;
    }

    /**
     * Only stores the wizard and model. No widgets exist until the first onActivate.
     */
    public IChainWizardPage1(NWizard sheet, IChainWizardModel model)
    {
        super(sheet);
        this.sheet = sheet;
        this.model = model;
    }
}
