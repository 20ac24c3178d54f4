/*
 * Builds a Swing panel that lists a node's unnumbered links, each with a connected router name and
 * an interface type, plus Add, Edit and Delete buttons and a modal dialog for adding or editing
 * one link. updateUI fetches the links through GetNodeIfInfoClient and loads them into the shared
 * vector m_unnumberedLinksInfo through the nested table model. Later changes are recorded as
 * pending entries in m_addedLinks and m_deletedLinks, which callers read through the two getters.
 * getUnnumberedPanel must run before updateUI, because it loads the resource bundle and creates
 * the data model that updateUI and the dialogs rely on. The dialog's Browse, OK and Cancel
 * handlers share editInfo, m_editIndex, m_selectedRouterId and m_hostedServices with doErrorCheck
 * and with the model's addLink and editLink.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.managewise.databaseObjectEditor.UnnumberedLink;
import com.novell.managewise.databaseObjectEditor.dboeclient.GetNodeIfInfoClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.UnnumberedLinkData;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasdb.HostedService;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.table.MWTable;
import com.novell.utility.trace.Tracer;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;

/**
 * This is the unnumbered link table UI.
 */

public class UnNumberedLinksPanel {

    //declare buttons
    private JPanel m_buttonPanel;

    private JButton m_addButton;
    private JButton m_deleteButton;
    private JButton m_editButton;
    private JButton m_ok;
    private JButton m_routerBrowseButton;
    private GridBagLayout m_ButtonLayout;

    /**
     * Action command strings. MyActionListener dispatches clicks by comparing a button's command
     * against these with equals. ADD, EDIT, DEL and BROWSE are also passed to
     * NConeFactory.novellJButton.
     */
    private static String ADD    = "add";
    private static String EDIT   = "edit";
    private static String DEL    = "del";
    private static String BROWSE = "browse";
    private static String OK     = "ok";
    private static String CANCEL = "cancel";
    private static String HELP   = "help";

    /**
     * Supplies namespace snapins, the current selections and help launching.
     */
    private Shell m_shell;

    /**
     * The node this panel was opened for. updateUI derives both the RBS context and the launched
     * router's CIM id from it.
     */
    private ObjectEntry m_launchedOE;
    /**
     * RBS context found for the launched entry. showUnnumberedInterfacesInTable needs it to turn a
     * router id back into an object entry.
     */
    private String m_domainName;
    /**
     * Looked up in updateUI and cast to AtlasSn wherever a CIM object id is converted to or from
     * an ObjectEntry.
     */
    private NamespaceSnapin m_atlasNamespace;
    /**
     * Table row being edited, set when Edit is pressed. doErrorCheck skips this row in its
     * duplicate check, and editLink uses it as the vector index.
     */
    private int m_editIndex;
    /**
     * Recreated on every dialog build. The selected item is read only when OK is pressed.
     */
    private JComboBox m_interfaceTypeList;

    /**
     * Recreated on every dialog build. It is not editable, so its text changes only through
     * showDialog prefill or Browse.
     */
    private JTextField m_connectedRouterTextField;
    /**
     * Built fresh by each showDialog call and disposed by OK, Cancel or the window close box.
     */
    private JDialog m_addEditLinksDialog;

    private JFrame m_parentFrame;
    private GridBagLayout m_TableLayout;

    private JTable m_unNumberedLinksTable;
    private UnNumberedLinkDataModel m_dataModel;

    /**
     * The row object being edited, or null when the dialog was opened for Add. The OK branch picks
     * editLink or addLink on this value.
     */
    private UnnumberedLinkData editInfo;

    /**
     * Table rows in display order, holding UnnumberedLinkData. It may be null, which getRowCount
     * treats as zero rows; deleteInterfaces sets it back to null when it empties.
     */
    private Vector m_unnumberedLinksInfo;
    /**
     * Links queued for deletion: either loaded rows removed by Delete, or old values replaced by
     * an edit.
     */
    private Vector m_deletedLinks;
    /**
     * Links queued for addition. An entry is removed again if the link is deleted or edited before
     * the caller consumes the list.
     */
    private Vector m_addedLinks;

    /**
     * CIM id of the computer picked with Browse during the current dialog. A value of 0 means no
     * browse happened, and every dialog close resets it to 0 so the next dialog does not inherit
     * it.
     */
    private long m_selectedRouterId;
    /**
     * CIM id of the launched node. doErrorCheck uses it to reject a link back to the node itself.
     */
    private long m_launchedRouterId;
    /**
     * Services hosted by the browsed computer. doErrorCheck looks through them for a
     * CIM_IPRouterService entry.
     */
    private HostedService[] m_hostedServices;

    /**
     * Static, so it is shared by all instances. It is loaded lazily in getUnnumberedPanel, and
     * every later getString call depends on that load having happened.
     */
    private static ResourceBundle Resource = null;
    protected static final String RESOURCE_BUNDLE_NAME =
            "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";

    /**
     * Its reportSync calls show the validation error messages in doErrorCheck, owned by the parent
     * frame.
     */
    private static Tracer tracer =
            Tracer.getTracer("DBOE Node Data", "DBOE Node Data");

    /**
     * Constructor.
     *
     * @param shell The DBOE snapin shell
     * @param objEntry The object entry of the currently selected Node.
     * @param container The container handling the dialogs.
     */
    public UnNumberedLinksPanel(Shell shell, ObjectEntry objEntry,
                                JFrame container) {
        // Only stores the references. No UI exists until getUnnumberedPanel runs.
        this.m_shell = shell;
        this.m_launchedOE = objEntry;
        this.m_parentFrame = container;
    }

    /**
     * Returns UI panel to contain the table and associated buttons.
     *
     * @return The unnumbered link panel.
     */
    public JPanel getUnnumberedPanel() {

        JPanel topPanel = new JPanel();

        // Loads the bundle at most once per class, for the default locale.
        if (Resource == null) {
            Resource =
                    ResourceBundle
                    .getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
        }

        //Set up the top top layout and constraints.
        m_TableLayout = new GridBagLayout();
        topPanel.setLayout(m_TableLayout);
        // The model keeps no rows of its own. It reads and writes this panel's vectors through the
        // back reference.
        m_dataModel = new UnNumberedLinkDataModel(this);
        m_unNumberedLinksTable = new MWTable(m_dataModel)
        {
            // Hooks the table's own selection callback so the buttons follow the selection. Events
            // fired while the selection is still adjusting, and empty selections, are ignored, so
            // the buttons keep their previous state in those cases.
            public void valueChanged(ListSelectionEvent e) {
                super.valueChanged(e);
                DefaultListSelectionModel selections =
                    (DefaultListSelectionModel)e.getSource();
                if (!selections.getValueIsAdjusting() &&
                    !selections.isSelectionEmpty()) {
                    updateButtons(selections);
                }
            }
        };

        // Must run before the layout below adds m_buttonPanel.
        createButtonPanel();
        // The columns were created when the table was built. Turning off auto-creation keeps the
        // preferred widths set below from being lost to a column rebuild.
        m_unNumberedLinksTable.setAutoCreateColumnsFromModel(false);
        m_unNumberedLinksTable.setRowSelectionAllowed(true);
        m_unNumberedLinksTable.setColumnSelectionAllowed(false);
        // With auto-resize off, the columns keep their preferred widths: 150 + 145 = 295 pixels,
        // which fits inside the 300-pixel-wide scroll pane.
        m_unNumberedLinksTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        m_unNumberedLinksTable.setVisible(true);
        m_unNumberedLinksTable.setShowGrid(true);
        m_unNumberedLinksTable.setDoubleBuffered(true);

        JScrollPane tableScrollPane = new JScrollPane(m_unNumberedLinksTable);
        tableScrollPane.setPreferredSize(new Dimension(300,350));

        JTableHeader tableHeader = null;
        // Column 0 is the router name and column 1 is the interface type, matching getValueAt.
        m_unNumberedLinksTable.getColumnModel().getColumn(0).
                              setPreferredWidth(150);
        m_unNumberedLinksTable.getColumnModel().getColumn(1).
                              setPreferredWidth(145);

        // A two-row, forty-column read-only text area on the control background color, used as a
        // wrapping label for the explanatory text.
        JTextArea infoText = new JTextArea(2,40);

        infoText.setLineWrap(true);
        infoText.setWrapStyleWord(true);
        infoText.setEditable(false);
        infoText.setBackground(SystemColor.control);

        infoText.append(Resource.getString("UNUMBERED_LINK_INFO"));

        Utility.addComponent(topPanel,
                             m_TableLayout,
                             infoText, GridBagConstraints.NORTHWEST,
                             GridBagConstraints.NONE, 0, 0,
                             1,1, new Insets(0,0,7,7), 0,0);

        Utility.addComponent(topPanel,
                             m_TableLayout,
                             tableScrollPane, GridBagConstraints.NORTHWEST,
                             GridBagConstraints.NONE,0,1,1,1,
                             new Insets(7,0,0,7),0,0);

        Utility.addComponent(topPanel,
                             m_TableLayout,
                             m_buttonPanel, GridBagConstraints.NORTHWEST,
                             GridBagConstraints.NONE,1,1,0,1,
                             new Insets(7,7,0,0),0,0);

        return topPanel;
    }

    /**
     * create the button panel for the table.
     */
    private void createButtonPanel() {

        // Each button gets a localized label, while its action command stays a fixed constant for
        // dispatch.
        m_buttonPanel = new JPanel();

        m_addButton    = new DBOEButton(Resource.getString("ADD"));
        m_editButton   = new DBOEButton(Resource.getString("EDIT"));
        m_deleteButton = new DBOEButton(Resource.getString("DELETE"));

        NConeFactory.novellJButton(m_addButton, ADD, "");
        NConeFactory.novellJButton(m_editButton, EDIT, "");
        NConeFactory.novellJButton(m_deleteButton, DEL, "");

        m_addButton.setActionCommand(ADD);
        m_editButton.setActionCommand(EDIT);
        m_deleteButton.setActionCommand(DEL);

        m_addButton.setMnemonic('A');
        m_editButton.setMnemonic('E');
        m_deleteButton.setMnemonic('D');

        GridBagLayout buttonLayout = new GridBagLayout();
        m_buttonPanel.setLayout(buttonLayout);

        Utility.addComponent(m_buttonPanel,
                             buttonLayout,
                             m_addButton,
                             GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,0,0,0,1,new Insets(0,0,6,0),0,0);
        Utility.addComponent(m_buttonPanel,
                             buttonLayout,
                             m_editButton,
                             GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,0,1,0,1,new Insets(6,0,6,0),0,0);
        Utility.addComponent(m_buttonPanel,
                             buttonLayout,
                             m_deleteButton,
                             GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,0,2,0,1,new Insets(6,0,6,0),0,1);

        // One listener serves all three buttons and tells them apart by action command.
        MyActionListener buttonListener = new MyActionListener();
        m_addButton.addActionListener(buttonListener);
        m_editButton.addActionListener(buttonListener);
        m_deleteButton.addActionListener(buttonListener);

        // Edit and Delete start disabled, and only updateButtons enables them. Add is always
        // enabled.
        m_editButton.setEnabled(false);
        m_deleteButton.setEnabled(false);
    }

    /**
     * Enables Edit only when the selection spans a single row. For example, rows 2 to 4 give 4 - 2
     * = 2, which is greater than 0, so Edit is disabled, while row 3 alone gives 0 and enables
     * both buttons. Delete is enabled only in the single-row branch; the multi-row branch leaves
     * it as it was.
     */
    final void updateButtons(DefaultListSelectionModel selections) {

        int min = selections.getMinSelectionIndex();
        int max = selections.getMaxSelectionIndex();

        if ((max - min) > 0) {
            m_editButton.setEnabled(false);
        } else {
            m_editButton.setEnabled(true);
            m_deleteButton.setEnabled(true);
        }
    }

    /**
     * A node has been selected so fetch the info and display it.
     *
     * @param nodeid The id of the currently selected node.
     * @param className The class name of the currently selected node.
     */
    public void updateUI(long nodeid, String className) {
        try {
            // These three lookups must come before showUnnumberedInterfacesInTable, which resolves
            // router names through m_atlasNamespace and m_domainName.
            m_atlasNamespace    = m_shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
            m_domainName        = RoleService.getInstance().findRBSContext(m_launchedOE);
            // The launched node's id comes from the entry passed to the constructor, not from
            // nodeid.
            m_launchedRouterId  = ((AtlasSn)m_atlasNamespace).getCIMObjectId(m_launchedOE);
            UnnumberedLink[] uLinks =
                   new GetNodeIfInfoClient(nodeid,className).getUnnumberedLinksForNode(nodeid);
            m_dataModel.showUnnumberedInterfacesInTable(uLinks);
        }catch(Exception e) {
            e.printStackTrace();
            m_dataModel.clearTable();
        }
    }

    /**
     * The list of unnumbered links to be deleted.
     *
     * @return Vector of UnnumberedLinkData objects which are the
     * links at which are to be deleted.
     */
    public Vector getDeletedUnnumberedLinks() {
        // Created on demand, so the caller never gets null. The caller receives the panel's own
        // vector, not a copy.
        if (m_deletedLinks == null)
            m_deletedLinks = new Vector();

        return m_deletedLinks;
    }

    /**
     * The list of unnumbered links to be added.
     *
     * @return Vector of UnnumberedLinkData objects which are the
     * links at which are to be added.
     */
    public Vector getAddedUnnumberedLinks() {
        // Same lazy creation as the deleted list. The same vector is shared with addLink, editLink
        // and Delete.
        if (m_addedLinks == null)
            m_addedLinks = new Vector();

        return m_addedLinks;
    }

    /**
     * A row of -1 opens the dialog in add mode; any other value edits that row. The dialog is
     * rebuilt first so the prefill below targets fresh components.
     */
    private void showDialog(int row) {

        buildAddEditLinksDialog(row);

        if (row != -1) {
            // editInfo is set only in edit mode. OK uses its null or non-null state to choose
            // between adding and editing.
            editInfo = (UnnumberedLinkData) m_unnumberedLinksInfo.elementAt(row);
            String interfaceType = editInfo.interfaceType;

            // Only the name is prefilled. m_selectedRouterId stays 0 unless the user browses, so
            // editLink keeps the row's existing router id.
            m_connectedRouterTextField.setText(editInfo.routerName);
            Vector types = Utility.getUnnumberedInterfaceTypes();

            // Selects the combo entry whose text equals the stored type. The index is valid
            // because the combo was filled from the same type list. If no entry matches, the combo
            // keeps its default selection.
            for(int i=0; i < types.size();i++) {
                if(((String)types.elementAt(i)).compareTo(interfaceType) == 0) {
                    m_interfaceTypeList.setSelectedIndex(i);
                    break;
                }
            }
        }

        // The dialog is modal, so this call blocks until OK, Cancel or the close box disposes it.
        m_addEditLinksDialog.show();
    }

    private void buildAddEditLinksDialog(int row) {

        MyActionListener actionListener = null;
        String dialogTitle;
        String routerName;

        // Add mode uses a fixed title. Edit mode appends a space and the row's router name to the
        // localized prefix, giving a title of the form prefix, space, router name.
        if (row == -1) {
            dialogTitle = Resource.getString("CONNECT_A_ROUTER");
        }else {
            routerName          = ((UnnumberedLinkData)m_unnumberedLinksInfo.elementAt(row)).routerName;
            dialogTitle = new StringBuffer(String.valueOf(Resource.getString("EDIT_CONNECTED_ROUTER"))).
                      append(" ").append(routerName).toString();
        }

        m_addEditLinksDialog =
            new JDialog(m_parentFrame, dialogTitle, true);

        actionListener = new MyActionListener();
        // Routes the close box to handleCancel, so closing the window resets the same state that
        // Cancel does.
        m_addEditLinksDialog.addWindowListener(new MyWindowListener(this));

        // The item listener does nothing. The combo value is read only when OK is pressed.
        MyItemListener itemListener = new MyItemListener();

        //Set up the main panel with the list and buttons.
        GridBagLayout     layout           = new GridBagLayout();
        Container         contentPane      = m_addEditLinksDialog.getContentPane();
        contentPane.setLayout(layout);
        JPanel                panel        = new JPanel();
        GridBagLayout     panelLayout      = new GridBagLayout();
        JPanel            buttonPanel      = createAddorEditRouterButtonPanel();

        panel.setLayout(panelLayout);

          JLabel   interfaceTypeLabel   = new JLabel("Interface Type");
          JLabel   connectedRouterLabel = new JLabel("Connected Router");

          m_interfaceTypeList =
                new JComboBox(Utility.getUnnumberedInterfaceTypes());

          m_connectedRouterTextField =
                new JTextField(15);
          // Not editable, so a router can be chosen only through Browse, which also records the id
          // and hosted services that doErrorCheck checks.
          m_connectedRouterTextField.setEditable(false);

          m_routerBrowseButton = new DBOEButton(Resource.getString("BROWSE"));
          m_routerBrowseButton.setMnemonic('B');
          m_routerBrowseButton.addActionListener(actionListener);
          // Browse gets its own listener instance, but dispatch still goes through the BROWSE
          // command.
          m_routerBrowseButton.setActionCommand(BROWSE);
          m_interfaceTypeList.addItemListener(itemListener);

          Utility.addComponent(panel, panelLayout,
                  interfaceTypeLabel,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  0,0,1,1, new Insets(7,14,7,7),0,0);
          Utility.addComponent(panel, panelLayout,
                  m_interfaceTypeList, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  1,0,0,1, new Insets(7,7,7,14),1,0);

          Utility.addComponent(panel, panelLayout,
                  connectedRouterLabel,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  0,1,1,1, new Insets(7,14,7,7),0,0);

          Utility.addComponent(panel, panelLayout,
                  m_connectedRouterTextField,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  1,1,1,1, new Insets(7,7,7,7), 0,0);

          Utility.addComponent(panel, panelLayout,
                  m_routerBrowseButton,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  2,1,1,1, new Insets(7,7,7,7), 0,0);

        Utility.addComponent(contentPane, layout, panel,GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 0,0,0,1,
                new Insets(0,0,0,0),0,0);

        Utility.addComponent(contentPane, layout, buttonPanel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                0,1,0,1, new Insets(7,14,14,7),1,0);

        NConeFactory.novellJTextField(m_connectedRouterTextField,
                                      "router text field", "");

        // The dialog is fixed-size, packed to its contents and centered over the parent frame.
        m_addEditLinksDialog.setResizable(false);
        m_addEditLinksDialog.pack();
        Utility.placeComponentAtCenter(m_addEditLinksDialog, m_parentFrame);
    }

    private JPanel createAddorEditRouterButtonPanel() {

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

        // OK is kept in a field; Cancel and Help exist only as locals inside this panel.
        m_ok = new DBOEButton(Resource.getString("OK"));
        DBOEButton cancel   = new DBOEButton(Resource.getString("CANCEL"));
        DBOEButton help     = new DBOEButton(Resource.getString("HELP"));

        buttonPanel.add(m_ok);
        buttonPanel.add(cancel);
        buttonPanel.add(help);

        NConeFactory.novellJButton(m_ok, Resource.getString("OK"), "");
        NConeFactory.novellJButton(cancel, Resource.getString("CANCEL"), "");
        NConeFactory.novellJButton(help, Resource.getString("HELP"), "");

        MyActionListener actionListener = new MyActionListener();

        m_ok.addActionListener(actionListener);
        cancel.addActionListener(actionListener);
        help.addActionListener(actionListener);

        // Dispatch uses these constants, not the localized labels passed to novellJButton above.
        m_ok.setActionCommand(OK);
        cancel.setActionCommand(CANCEL);
        help.setActionCommand(HELP);

        help.setMnemonic('H');

        return buttonPanel;
    }

    /**
     * Clears the per-dialog state so the next dialog starts as a fresh add. The table and the
     * pending lists are not changed, and m_editIndex keeps its last value.
     */
    private void handleCancel() {
         editInfo = null;
         m_selectedRouterId = 0;
         m_hostedServices = null;
         m_addEditLinksDialog.dispose();
    }

    private void selectRouterOEBrowserLaunch() {

        NamespaceSnapin namespace = m_shell.getNamespaceSnapin("ManageWise Namespace");
        m_shell.getCurrentSelections().getFirstElement();

        // Opens an object browser limited to the computer object type in the namespace looked up
        // above.
        ObjectEntrySelector oeBrowser = new ObjectEntrySelector(m_parentFrame);

        oeBrowser.setFederationMode(1);
        oeBrowser.setCollectionMode(1);
        oeBrowser.setSelectionMode(0);
        oeBrowser.setDialogMode(1);

        ObjectType[] objTypes = new ObjectType[1];
        objTypes[0] = new ObjectType("computer", namespace, false);
        oeBrowser.setFilter("", objTypes);
        oeBrowser.show();

        // A null result means nothing was chosen, and any earlier browse result from this dialog
        // stays in place. Only the first selected entry is used.
        ObjectEntry[] oe = oeBrowser.getSelectedObjectEntries();

        if (oe == null)
            return;
        else {
            ComputerAttribs computerAttr = getComputerAttribute(
                    oe[0]);

            // Records the hosted services and CIM id for doErrorCheck, then shows the computer's
            // name in the field.
            m_hostedServices = computerAttr.getHostedServices();
            m_selectedRouterId =
            ((AtlasSn)m_atlasNamespace).getCIMObjectId(oe[0]);
            m_connectedRouterTextField.setText(computerAttr.getObjectName());
        }
    }
    /**
     * Returns -1 after showing an error dialog, or 1 when the input is acceptable. The checks run
     * in this order, and the first failure stops the method: empty router (ERROR_101), duplicate
     * link (ERROR_102), link to the launched node itself (ERROR_103), and browsed computer without
     * a router service (ERROR_104).
     */
    private int doErrorCheck() {
        String connectedRouterName =
               m_connectedRouterTextField.getText().trim();
        String interfaceType =
               (String)m_interfaceTypeList.getSelectedItem();

        // The text is trimmed, so a whitespace-only name also counts as empty. Because the field
        // is not editable, an empty name in add mode means Browse was never used.
        if (connectedRouterName.equals("")) {
            tracer.reportSync(m_parentFrame, Tracer.ERROR, Resource.getString("ERROR_101"));
            return -1;
        }else {
            if (m_unnumberedLinksInfo != null) {
                for (int i = 0; i < m_unnumberedLinksInfo.size(); i++) {
                    UnnumberedLinkData uData = (UnnumberedLinkData)
                              m_unnumberedLinksInfo.elementAt(i);

                    // A duplicate is a row with the same interface type and router name. In edit
                    // mode, a match on the row being edited is allowed. For example, editing row 2
                    // and saving it unchanged matches at i = 2 and passes, while a match at row 0
                    // is rejected.
                    if ((uData.interfaceType.equals(interfaceType)) &&
                        (uData.routerName.equals(connectedRouterName))) {
                        if (editInfo != null) {
                           if (m_editIndex != i) {
                              tracer.reportSync(m_parentFrame, Tracer.ERROR, Resource.getString("ERROR_102"));
                              return -1;
                           }
                        }else {
                            tracer.reportSync(m_parentFrame, Tracer.ERROR, Resource.getString("ERROR_102"));
                            return -1;
                        }
                    }
                }
            }
            // In edit mode without a browse, m_selectedRouterId is 0, so this check fails only if
            // the launched id is also 0.
            if (m_selectedRouterId == m_launchedRouterId) {
                tracer.reportSync(m_parentFrame, Tracer.ERROR, Resource.getString("ERROR_103"));
                return -1;
            }
            boolean routerService = false;
            // The router-service check applies only when a computer was browsed in this dialog. An
            // edit that keeps the existing router skips it.
            if ((m_hostedServices != null) && (m_selectedRouterId != 0)) {
                for (int i = 0; i < m_hostedServices.length; i++) {
                    if (m_hostedServices[i].getClassName().equals("CIM_IPRouterService")) {
                        routerService = true;
                        break;
                    }
                }
            }

            if ((routerService == false) && (m_hostedServices != null) &&
                (m_selectedRouterId != 0)) {

                tracer.reportSync(m_parentFrame, Tracer.ERROR, Resource.getString("ERROR_104"));
                return -1;
            }
        }
        return 1;
    }

    private ComputerAttribs getComputerAttribute(ObjectEntry objectEntry) {
        ComputerAttribs ca = null;

        // Thin wrapper over ManagewiseView, used both by Browse and by the table load.
        ca = ManagewiseView.getComputerAttribs(objectEntry);

        return ca;
    }
    //*******************************************************************
    //Event Listeners.
    //*******************************************************************

    //ButtonPanel Listener.
    class MyActionListener implements ActionListener {

        /**
         * Every registration of this listener is on a JButton, so the cast holds. The action
         * command, not the label, selects the branch.
         */
        public void actionPerformed(ActionEvent e) {
            JButton source = (JButton)e.getSource();

            String actionEvent = source.getActionCommand();

            if (actionEvent.equals(DEL)) {

                // Selected view row indices, used directly as indexes into m_unnumberedLinksInfo.
                int[] rows         = m_unNumberedLinksTable.getSelectedRows();
                String delMessage  = Resource.getString("CONFIRM_UNNUM_LINK_DEL_MSG");
                int delAnswer = JOptionPane.showConfirmDialog(m_parentFrame,
                                            delMessage,
                                            Resource.getString("CONFIRM_UNNUM_LINK_DEL_TITLE"),
                                             JOptionPane.YES_NO_OPTION);

                // When the user answers No and exactly one row is selected, Edit is re-enabled if
                // it is currently off.
                if (delAnswer != JOptionPane.YES_OPTION) {
                    //User did not want to delete do nothing.
                    if (rows.length == 1 && !m_editButton.isEnabled())
                        m_editButton.setEnabled(true);
                    return;
                }
                if (rows != null || rows.length != 0) {
                    //Sort these ints again.
                    int temp = 0;

                    // Bubble sort into ascending order, so the loop below can walk from the
                    // highest index down. For example, [4, 1, 3] becomes [1, 3, 4], and the loop
                    // then handles 4, 3 and 1.
                    for (int i = 0; i < rows.length - 1; i++) {
                        for (int j = 0; j < rows.length - 1 - i; j++) {
                            if (rows[j + 1] < rows[j]) {
                                temp = rows[j];
                                rows[j] = rows[j + 1];
                                rows[j + 1] = temp;
                            }
                        }
                    }
                    //Lets make the delete list
                    for(int i = rows.length - 1; i >= 0; i--) {
                        if (m_deletedLinks == null)
                            m_deletedLinks = new Vector();

                        boolean found = false;
                        if (m_addedLinks != null) {
                            UnnumberedLinkData uData =
                               (UnnumberedLinkData)m_unnumberedLinksInfo.
                                                   elementAt(rows[i]);

                            for (int k = m_addedLinks.size() - 1; k >= 0; k--) {
                                UnnumberedLinkData temp2 =
                                (UnnumberedLinkData)m_addedLinks.elementAt(k);

                                // Entries are matched on interfaceType and routerId, and only the
                                // first match from the end of the list is removed.
                                if (temp2.interfaceType == uData.interfaceType &&
                                    temp2.routerId == uData.routerId) {
                                    m_addedLinks.removeElementAt(k);
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            m_deletedLinks.
                            addElement(m_unnumberedLinksInfo.
                                                        elementAt(rows[i]));
                        }
                    }
                }
                // Removes the rows from the table vector. deleteInterfaces sorts the array again
                // before removing.
                m_dataModel.deleteInterfaces(rows);
            }else if (actionEvent.equals(ADD)) {

                showDialog(-1);

            }else if (actionEvent.equals(EDIT)) {

                // getSelectedRow gives the first selected row, or -1 when nothing is selected, in
                // which case no dialog opens.
                m_editIndex = m_unNumberedLinksTable.getSelectedRow();
                if (m_editIndex != -1) {
                    showDialog(m_editIndex);
                }

            }else if (actionEvent.equals(BROWSE)) {
                selectRouterOEBrowserLaunch();
            }else if (actionEvent.equals(OK)) {
                //Handle Error check and add too mytable.
                int dialogAction = doErrorCheck();
                // A failed validation leaves the dialog open so the user can correct the input.
                if (dialogAction == -1) {
                    return;
                }
                if (editInfo == null) {
                    m_dataModel.addLink((String)m_interfaceTypeList.getSelectedItem(),
                                         m_connectedRouterTextField.getText(),
                                         m_selectedRouterId);
                    // Clears the browse result so the next dialog does not inherit it.
                    m_selectedRouterId = 0L;
                    m_hostedServices = null;
                }else {
                    m_dataModel.editLink(m_editIndex,
                                         (String)m_interfaceTypeList.getSelectedItem(),
                                          m_connectedRouterTextField.getText(),
                                          m_selectedRouterId);
                    editInfo = null;
                    m_selectedRouterId = 0L;
                    m_hostedServices = null;
                }

                // Both buttons are turned off after a save. A new row selection re-enables them
                // through updateButtons.
                m_deleteButton.setEnabled(false);
                m_editButton.setEnabled(false);
                m_addEditLinksDialog.dispose();
            }else if (actionEvent.equals(CANCEL)) {
                handleCancel();
            }else if (actionEvent.equals(HELP)) {
                // Opens the routerinfo help topic, owned by the dialog.
                m_shell.launchHelp("novelldboe.hs",
                                   "routerinfo",m_addEditLinksDialog);
            }
        }
    }

    /**
     * This is the data model class to hold the unnumbered link info.
     */
    static class UnNumberedLinkDataModel extends AbstractTableModel
                                    implements TableModelListener {

        public int ROUTER_CODE_COL;
        /**
         * Assigned in the constructor. It equals the interface-type column used by getValueAt.
         */
        public final int TYPE_CODE_COL;
        /**
         * Fixed English headers. Their count, two, sets getColumnCount.
         */
        public String[] m_colNames;
        private UnNumberedLinksPanel panel;

        public int getColumnCount() {
            return m_colNames.length;
        }

        public String getColumnName(int col) {
            return m_colNames[col];
        }

        public int getRowCount() {

            // A null vector shows as an empty table.
            if (panel.m_unnumberedLinksInfo == null)
                return 0;
            return panel.m_unnumberedLinksInfo.size();
        }

        public Object getValueAt(int row, int col) {

            Object temp = null;
            // Column 0 gives the router name and column 1 the interface type. Any other column
            // gives null.
            switch (col) {
                case 0:
                    temp = ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.
                                                         elementAt(row))).
                                                                  routerName;
                    break;
                case 1:
                    temp = ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.
                                                         elementAt(row))).
                                                                  interfaceType;
                    break;
            }
            return temp;
        }

        public void tableChanged(TableModelEvent e) {

        }

        /**
         * The same object goes into both the table vector and m_addedLinks, so a later edit of
         * this row also changes the pending entry.
         */
        public void addLink(String interfaceType, String routerName, long routerId) {

            UnnumberedLinkData unnumberedLink =
                new UnnumberedLinkData(interfaceType,routerName,routerId);

            if (panel.m_unnumberedLinksInfo == null)
                panel.m_unnumberedLinksInfo = new Vector();

            panel.m_unnumberedLinksInfo.addElement(unnumberedLink);

            if (panel.m_addedLinks == null) {
                panel.m_addedLinks = new Vector();
            }
            panel.m_addedLinks.addElement(unnumberedLink);

            this.fireTableDataChanged();
        }

        public void editLink(int index, String interfaceType, String routerName,
                                        long routerId) {

            // Copies the old values before the row is overwritten, so the queued deletion keeps
            // what was there before the edit.
            UnnumberedLinkData uLink = new UnnumberedLinkData();
            uLink.interfaceType =
                    ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.elementAt(index))).
                                           interfaceType;
            uLink.routerName =
                    ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.elementAt(index))).
                                           routerName;
            uLink.routerId =
                    ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.elementAt(index))).
                                           routerId;

            // Nothing is recorded when the type is unchanged and either no computer was browsed or
            // the browsed one has the same name and id. For example, a changed type always goes on
            // to record the change.
            if (uLink.interfaceType.equals(interfaceType)) {
                if (panel.m_selectedRouterId == 0) {
                    return;
                }else {
                    if (uLink.routerName.equals(routerName) &&
                        uLink.routerId == routerId) {
                        return;
                    }
                }
            }
            if (panel.m_deletedLinks == null)
                   panel.m_deletedLinks = new Vector();
            boolean found = false;

            // If the old values match a pending addition by type and router id, that addition is
            // withdrawn. Otherwise the old snapshot is queued for deletion.
            if (panel.m_addedLinks != null) {

                for (int i = panel.m_addedLinks.size() - 1; i >= 0; i--) {
                    UnnumberedLinkData temp =
                       (UnnumberedLinkData)panel.m_addedLinks.elementAt(i);
                    if (temp.interfaceType.equals(uLink.interfaceType) &&
                        temp.routerId == uLink.routerId) {
                        //This must be newly added and edited do not change the
                        //entry just remove the old and add the new.
                        panel.m_addedLinks.removeElementAt(i);
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                panel.m_deletedLinks.addElement(uLink);
            }

            ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.elementAt(index))).
                                 interfaceType = interfaceType;

            ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.elementAt(index))).
                                 routerName = routerName;

            // Without a browse, the routerId argument is 0, so the row keeps its existing id.
            if (panel.m_selectedRouterId != 0) {
                ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.elementAt(index))).
                                     routerId = routerId;
            }

            if (panel.m_addedLinks == null) {
                panel.m_addedLinks = new Vector();
            }

            // editInfo was set by showDialog to this same row object, so the pending addition
            // carries the new values written above.
            panel.m_addedLinks.addElement(panel.editInfo);

            this.fireTableDataChanged();
        }

        /**
         * Sorts the caller's array in place into ascending order, then removes from the highest
         * index down. For rows {1, 3}, row 3 is removed first; removing row 1 first would shift
         * the old row 3 to index 2.
         */
        public void deleteInterfaces(int[] rows) {

            int num            = 0;
            int found          = 0;
            int temp           = 0;

            //Sort these ints.
            for (int i = 0; i < rows.length - 1; i++) {
                for (int j = 0; j < rows.length - 1 - i; j++) {
                    if (rows[j + 1] < rows[j]) {
                        temp = rows[j];
                        rows[j] = rows[j + 1];
                        rows[j + 1] = temp;
                    }
                }
            }

            for(int i = rows.length - 1; i >= 0; i--) {
                panel.m_unnumberedLinksInfo.removeElementAt(rows[i]);
            }

            // An emptied vector is replaced by null. getRowCount then reports 0, and addLink
            // creates a new vector.
            if (panel.m_unnumberedLinksInfo != null &&
                panel.m_unnumberedLinksInfo.size() == 0)
                panel.m_unnumberedLinksInfo = null;

            this.fireTableDataChanged();
        }

        public void showUnnumberedInterfacesInTable(UnnumberedLink[] unl) {

            // A null or empty array leaves the current rows and the pending lists as they are.
            if (unl == null)
                return;

            if (unl.length == 0)
                return;

            // The rows are replaced wholesale. The pending added and deleted lists are not reset.
            panel.m_unnumberedLinksInfo = new Vector();
            for (int i = 0; i < unl.length; i++) {
                panel.m_unnumberedLinksInfo.addElement(new UnnumberedLinkData());

                ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.elementAt(i))).
                                     interfaceType = unl[i].interfaceType;

                long routerID = unl[i].connectedNodeId;
                ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.elementAt(i))).
                                routerId = routerID;

                //get the rbsnode from routerID and set routerName.
                ObjectEntry oe =
                ((AtlasSn)panel.m_atlasNamespace).getObjectEntryForCIMLogicalElement(panel.m_domainName,
                                                                               routerID);
                ComputerAttribs computerAttr = panel.getComputerAttribute(
                       oe);

                ((UnnumberedLinkData)(panel.m_unnumberedLinksInfo.elementAt(i))).
                                routerName = computerAttr.getObjectName();
            }
            this.fireTableDataChanged();
        }

        /**
         * Unlike deleteInterfaces, this keeps the vector non-null and empty. When the vector is
         * null, no event is fired.
         */
        public void clearTable() {
            if (panel.m_unnumberedLinksInfo != null) {
                panel.m_unnumberedLinksInfo.removeAllElements();
                this.fireTableDataChanged();
            }
        }

        UnNumberedLinkDataModel(UnNumberedLinksPanel panel) {
            this.panel = panel;
            // The final column index must be assigned in the constructor.
            TYPE_CODE_COL = 1;
            m_colNames = new String[] {"Connected Router", "Interface Type"};
        }
    }

    //Capture the x on the window and throw the screen in reset mode.
    static class MyWindowListener extends WindowAdapter {

        private UnNumberedLinksPanel panel;

        public void windowClosing(WindowEvent e) {
            panel.handleCancel();
        }

        MyWindowListener(UnNumberedLinksPanel panel) {
            this.panel = panel;
        }
    }

    /**
     * Attached to the interface-type combo but empty; the selection is read directly when OK is
     * pressed.
     */
    class MyItemListener implements ItemListener {

        public void itemStateChanged(ItemEvent e) {
        }
    }


}
