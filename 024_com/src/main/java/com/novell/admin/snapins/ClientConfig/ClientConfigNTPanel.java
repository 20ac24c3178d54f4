/*
 * Edits a client configuration object's parameters on one property page: a preferred server, a
 * preferred tree, a first network drive letter, and two parallel lists that pair each tree with a
 * context. readData copies the parameter values and their distribution options into the controls,
 * the listeners write distribution option changes straight into the shared param object, and
 * saveData writes the field and list values back when the login may write. checkRights must run
 * before enableControls is useful, since every control is gated by the canWrite flag it sets. The
 * tree and context lists are kept index-aligned: adding, removing, replacing, selecting and
 * scrolling act on both together.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ClientConfigNTPanel extends AdminPage
	implements ActionListener, KeyListener, ListSelectionListener, ChangeListener, CaretListener, EnableControlsAccessor
{
    /**
     * The combo box holds the letters from driveLetters; its selected index maps to the stored
     * drive parameter with an offset of 6.
     */
    private JComboBox    FirstNetworkDriveCB;
    private NTextField   PrefServerTF;
    private NTextField   PrefTreeTF;
    private NTextField   TreeTF;
    private NTextField   ContextTF;

    private JLabel       FirstNetDriveLabel;
    private JLabel       PrefServerLabel;
    private JLabel       PrefTreeLabel;
    private JLabel       TreeListLabel;
    private JLabel       ContextListLabel;

	/**
	 * The two scroll panes have their viewports tied together in stateChanged, so the tree and
	 * context lists always scroll as one.
	 */
	private JScrollPane  TreeListPane;
	private JScrollPane  ContextListPane;
	private JList        TreeList;
	private JList        ContextList;

    private JButton      AddBtn;
    private JButton      RemoveBtn;
    private JButton      ReplaceBtn;

    /**
     * Each of these check boxes switches whether one parameter, or the tree and context pair, is
     * distributed; its text shows Yes or No to match.
     */
    private JCheckBox    prefServerEnabledCB;
    private JCheckBox    prefTreeEnabledCB;
    private JCheckBox    firstNetDriveEnabledCB;
    private JCheckBox    treeSettingsEnabledCB;

    /**
     * The two radio buttons share a ButtonGroup and choose between distribution option 1 (replace)
     * and 2 (append) for parameters 13 and 14.
     */
    private JRadioButton distReplaceRB;
    private JRadioButton distAppendRB;

    // Data shown in the tree and context lists.
	Vector               TreeListData;
	/**
	 * Both vectors must stay the same length, because entry i of the tree list belongs with entry
	 * i of the context list.
	 */
	Vector               ContextListData;

	/**
	 * Parameter store shared by reading, the listeners and saving; distribution options are
	 * written to it as soon as a control changes, not only on save.
	 */
	ClientConfigParametersNT param;
    /**
     * Set by checkRights; when false every editable control is disabled or read-only, and saveData
     * writes nothing.
     */
    boolean              canWrite;
	/**
	 * True while readData fills the controls, so the action events this fires (such as the combo
	 * box selection) do not mark the page modified or rewrite distribution options.
	 */
	boolean readingData = false;

    /**
     * Index 0 is F:, so a stored drive value of 6 selects F: and 26 selects Z:; for example a
     * value of 8 gives index 2, H:.
     */
    static final String[] driveLetters = { "F:", "G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:",
                                           "P:", "Q:", "R:", "S:", "T:", "U:", "V:", "W:", "X:", "Y:", "Z:" };

    //**********************************************************
    // INIT
    //**********************************************************
    public ClientConfigNTPanel(InitSnapinInfo initInfo, AdminPageSnapin adminSnapin, NSObject nsObject)
    {
        super(initInfo, adminSnapin, nsObject);

        setLayout(new GridLayout());

        // The parameters are taken from the shared ClientConfig store for this object, so this
        // page edits the same param instance other code reads.
        param = (ClientConfigParametersNT)ClientConfig.getParam(nsObj);
        // Empty vectors are created here so the lists can be built in layoutControls before
        // readData replaces them with the stored data.
        TreeListData = new Vector();
        ContextListData = new Vector();
    }

    protected void layoutControls()
    {
        // The page has a top block of three single settings, each with an enable box in a column
        // headed Enabled, and below it an etched block with the tree and context entry fields,
        // lists and buttons.
        JPanel mainPanel = new JPanel(new BorderLayout(8, 0));
        JPanel topPanel = new JPanel(new BorderLayout(8, 0));
        JPanel topWestPanel = new JPanel(new GridLayout(4, 1, 8, 0));
        JPanel topWestSouthPanel = new JPanel(new BorderLayout(8, 3));
        JPanel topEastSouthPanel = new JPanel(new BorderLayout(8, 3));
        JPanel topLabelPanel = new JPanel(new GridLayout(4, 1, 8, 0));
        JPanel topFieldPanel = new JPanel(new GridLayout(4, 1, 8, 0));
        JPanel topWestFieldPanel = new JPanel(new BorderLayout(8, 3));
        JPanel topEastFieldPanel = new JPanel(new BorderLayout(8, 3));
        JPanel topSouthPanel = new JPanel(new GridLayout(1, 2, 8, 3));

        JPanel bottomPanel = new JPanel(new BorderLayout(8, 3));
        JPanel bottomRadioEastPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 3));
        JPanel bottomPanelWrapper = new JPanel(new BorderLayout(8, 0));
        JPanel enclosingBottomPanel = new JPanel(new BorderLayout());
        JPanel leftEnclosingBottomPanel = new JPanel(new BorderLayout());

        mainPanel.setBorder(new EmptyBorder(0, 0, 0, 8));
        topWestPanel.setBorder(new EmptyBorder(0, 6, 0, 0));
        enclosingBottomPanel.setBorder(new EtchedBorder());
        bottomPanel.setBorder(new EmptyBorder(0, 6, 6, 6));
        bottomPanelWrapper.setBorder(new EmptyBorder(6, 0, 0, 0));

        //Create the components.
        PrefServerLabel = new JLabel();
        PrefServerTF = new NTextField(22);

        PrefTreeLabel = new JLabel();
        PrefTreeTF = new NTextField(22);

        FirstNetDriveLabel = new JLabel();
        FirstNetworkDriveCB = new JComboBox(driveLetters);

        // The lists are built on the vectors, but readData and the button handlers later call
        // setListData, so the lists keep no live link to later vector changes.
        TreeList = new JList(TreeListData);
        TreeListPane = new JScrollPane(TreeList);

        ContextList = new JList(ContextListData);
        ContextListPane = new JScrollPane(ContextList);

        TreeListLabel = new JLabel();
        ContextListLabel = new JLabel();

        TreeTF = new NTextField(10);
        ContextTF = new NTextField(15);

        AddBtn = new JButton();
        ReplaceBtn = new JButton();
        RemoveBtn = new JButton();

        treeSettingsEnabledCB = new JCheckBox(ClientConfig.getString("Yes"));
        prefServerEnabledCB = new JCheckBox(ClientConfig.getString("Yes"));
        prefTreeEnabledCB = new JCheckBox(ClientConfig.getString("Yes"));
        firstNetDriveEnabledCB = new JCheckBox();

        distReplaceRB = new JRadioButton();
        distAppendRB = new JRadioButton();

        TreeList.setVisibleRowCount(7);
        ContextList.setVisibleRowCount(7);
        // A heavyweight popup is used so the drop-down list can show above other heavyweight
        // components of the console.
        FirstNetworkDriveCB.setLightWeightPopupEnabled(false);

        //Add the listeners
        FirstNetworkDriveCB.addActionListener(this);
        AddBtn.addActionListener(this);
        ReplaceBtn.addActionListener(this);
        RemoveBtn.addActionListener(this);
        TreeList.addListSelectionListener(this);
        ContextList.addListSelectionListener(this);
        treeSettingsEnabledCB.addActionListener(this);
        prefServerEnabledCB.addActionListener(this);
        prefTreeEnabledCB.addActionListener(this);
        firstNetDriveEnabledCB.addActionListener(this);
        distReplaceRB.addActionListener(this);
        distAppendRB.addActionListener(this);

        // These key listeners are attached to the check box instances created just above; three of
        // those fields are replaced further down.
        treeSettingsEnabledCB.addKeyListener(this);
        prefServerEnabledCB.addKeyListener(this);
        prefTreeEnabledCB.addKeyListener(this);
        firstNetDriveEnabledCB.addKeyListener(this);
        distReplaceRB.addKeyListener(this);
        distAppendRB.addKeyListener(this);
        PrefTreeTF.addKeyListener(this);
        PrefServerTF.addKeyListener(this);
        TreeTF.addKeyListener(this);
        ContextTF.addKeyListener(this);

        TreeTF.addCaretListener(this);
        ContextTF.addCaretListener(this);

        // Listening on each viewport lets stateChanged copy one list's scroll position to the
        // other.
        TreeListPane.getViewport().addChangeListener(this);
        ContextListPane.getViewport().addChangeListener(this);

        //Localize all language specific elements.
        Loc.setText(PrefServerLabel, PrefServerTF, ClientConfig.getString("CLIENT_PREF_SERVER"));
        Loc.setText(PrefTreeLabel, PrefTreeTF, ClientConfig.getString("CLIENT_PREF_TREE"));
        Loc.setText(FirstNetDriveLabel, FirstNetworkDriveCB, ClientConfig.getString("CLIENT_FIRST_NETWORK_DRIVE"));
        Loc.setText(TreeListLabel, TreeTF, ClientConfig.getString("CLIENT_TREE"));
        Loc.setText(ContextListLabel, ContextTF, ClientConfig.getString("CLIENT_CONTEXT"));
        Loc.setText(AddBtn, ClientConfig.getString("CLIENT_BUTTON_ADD"));
        Loc.setText(RemoveBtn, ClientConfig.getString("CLIENT_BUTTON_REMOVE"));
        Loc.setText(ReplaceBtn, ClientConfig.getString("CLIENT_BUTTON_REPLACE"));
        Loc.setText(treeSettingsEnabledCB, ClientConfig.getString("DISTRIBUTE_ALWAYS"));
        Loc.setText(distAppendRB, ClientConfig.getString("DISTRIBUTE_APPEND"));
        Loc.setText(distReplaceRB, ClientConfig.getString("DISTRIBUTE_REPLACE"));

        //Add in panels.

        topLabelPanel.add(new JPanel());
        topLabelPanel.add(PrefServerLabel);
        topLabelPanel.add(PrefTreeLabel);
        topLabelPanel.add(FirstNetDriveLabel);

        topWestSouthPanel.add(topLabelPanel, BorderLayout.WEST);

        topEastSouthPanel.add(FirstNetworkDriveCB, BorderLayout.WEST);
        topEastSouthPanel.add(new JPanel());

        topFieldPanel.add(new JPanel());
        topFieldPanel.add(PrefServerTF);
        topFieldPanel.add(PrefTreeTF);
        topFieldPanel.add(topEastSouthPanel);

        leftEnclosingBottomPanel.add(topFieldPanel, BorderLayout.WEST);
        topWestSouthPanel.add(leftEnclosingBottomPanel, BorderLayout.CENTER);

        topPanel.add(topWestSouthPanel, BorderLayout.CENTER);

        // add checkbox list
        JLabel enabledLabel = new JLabel(ClientConfig.getString("Enabled"));
        enabledLabel.setFont(enabledLabel.getFont().deriveFont(Font.BOLD));
        topWestPanel.add(enabledLabel);

        //Add the preferred server check box leave the text blank. The label will call it.
        prefServerEnabledCB = new JCheckBox();
        prefServerEnabledCB.addActionListener(this);
        topWestPanel.add(prefServerEnabledCB);

        prefTreeEnabledCB = new JCheckBox();
        prefTreeEnabledCB.addActionListener(this);
        topWestPanel.add(prefTreeEnabledCB);

        //Add the first network check box leave the text blank. The label will call it.
        firstNetDriveEnabledCB = new JCheckBox();
        firstNetDriveEnabledCB.addActionListener(this);
        topWestPanel.add(firstNetDriveEnabledCB);

        topPanel.add(topWestPanel, BorderLayout.WEST);
        mainPanel.add(topPanel, BorderLayout.NORTH);

        topWestFieldPanel.add(TreeTF, BorderLayout.NORTH);
        JPanel treeListWrapper = new JPanel(new BorderLayout());
        treeListWrapper.add(TreeListPane, BorderLayout.NORTH);
        topWestFieldPanel.add(treeListWrapper, BorderLayout.CENTER);

        topEastFieldPanel.add(ContextTF, BorderLayout.NORTH);
        JPanel contextListWrapper = new JPanel(new BorderLayout());
        contextListWrapper.add(ContextListPane, BorderLayout.NORTH);
        topEastFieldPanel.add(contextListWrapper, BorderLayout.CENTER);

        // replace,append button group, panel
        JPanel bottomLabelPanel = new JPanel(new GridLayout(2, 2, 8, 0));
        ButtonGroup bg = new ButtonGroup();

        JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 0));
        bg.add(distAppendRB);
        bg.add(distReplaceRB);
        radioPanel.add(distAppendRB);
        radioPanel.add(distReplaceRB);
        bottomLabelPanel.add(radioPanel);

        bottomLabelPanel.add(new JPanel());
        bottomLabelPanel.add(TreeListLabel);
        bottomLabelPanel.add(ContextListLabel);

        topSouthPanel.add(topWestFieldPanel);
        topSouthPanel.add(topEastFieldPanel);
        bottomRadioEastPanel.add(AddBtn);
        bottomRadioEastPanel.add(RemoveBtn);
        bottomRadioEastPanel.add(ReplaceBtn);

        bottomPanel.add(bottomLabelPanel, BorderLayout.NORTH);

        JPanel listPanel = new JPanel(new BorderLayout());
        JPanel buttonPanel = new JPanel(new BorderLayout());
        listPanel.add(topSouthPanel, BorderLayout.NORTH);
        buttonPanel.add(bottomRadioEastPanel, BorderLayout.NORTH);

        listPanel.add(buttonPanel, BorderLayout.CENTER);
        bottomPanel.add(listPanel, BorderLayout.CENTER);
        enclosingBottomPanel.add(bottomPanel, BorderLayout.CENTER);
        bottomPanelWrapper.add(treeSettingsEnabledCB, BorderLayout.NORTH);

        bottomPanelWrapper.add(enclosingBottomPanel, BorderLayout.CENTER);
        mainPanel.add(bottomPanelWrapper, BorderLayout.CENTER);

        add(mainPanel);

        // accessibility
        prefServerEnabledCB.setNextFocusableComponent(PrefServerTF);
        PrefServerTF.setNextFocusableComponent(prefTreeEnabledCB);

        prefTreeEnabledCB.setNextFocusableComponent(PrefTreeTF);
        PrefTreeTF.setNextFocusableComponent(firstNetDriveEnabledCB);

        firstNetDriveEnabledCB.setNextFocusableComponent(FirstNetworkDriveCB);
        FirstNetworkDriveCB.setNextFocusableComponent(treeSettingsEnabledCB);

        TreeTF.setNextFocusableComponent(ContextTF);
        ContextTF.setNextFocusableComponent(TreeListPane);
        TreeListPane.setNextFocusableComponent(ContextListPane);

        // These boxes carry only Yes or No as their text, so a screen reader would not know which
        // setting each one enables without an explicit accessible name.
        setAccessibleName(prefServerEnabledCB, "CLIENT_PREF_SERVER");
        setAccessibleName(prefTreeEnabledCB, "CLIENT_PREF_TREE");
        setAccessibleName(firstNetDriveEnabledCB, "CLIENT_FIRST_NETWORK_DRIVE");
    }

    /**
     * Builds the name as the localized Enabled word, a space, and the setting's label text with
     * its mnemonic marker stripped by ClientConfig.removeMnemonic.
     */
    protected void setAccessibleName(JCheckBox comp, String s)
	{
    	comp.getAccessibleContext().setAccessibleName( new StringBuffer().append(ClientConfig.getString("Enabled")).append(' ').append(ClientConfig.removeMnemonic(ClientConfig.getString(s))).toString());
	}

    /** Disable all controls if login has no write rights
     *  or a control is disabled or has no items
     */
    public void enableControls()
    {
        // Every control is gated by canWrite; each dependent label and field is further gated by
        // its own enable box, so unchecking a box greys its setting.
        firstNetDriveEnabledCB.setEnabled(canWrite);
        FirstNetDriveLabel.setEnabled(canWrite && firstNetDriveEnabledCB.isSelected());
        FirstNetworkDriveCB.setEnabled(canWrite && firstNetDriveEnabledCB.isSelected());
        prefServerEnabledCB.setEnabled(canWrite);
        PrefServerLabel.setEnabled(canWrite && prefServerEnabledCB.isSelected());
        // Text fields are set non-editable instead of disabled, so their text stays readable and
        // selectable when writing is not allowed.
        PrefServerTF.setEditable(canWrite && prefServerEnabledCB.isSelected());
        prefTreeEnabledCB.setEnabled(canWrite);
        PrefTreeLabel.setEnabled(canWrite && prefTreeEnabledCB.isSelected());
        PrefTreeTF.setEditable(canWrite && prefTreeEnabledCB.isSelected());
        treeSettingsEnabledCB.setEnabled(canWrite);
        TreeListLabel.setEnabled(canWrite && treeSettingsEnabledCB.isSelected());
        ContextListLabel.setEnabled(canWrite && treeSettingsEnabledCB.isSelected());
        TreeListLabel.setEnabled(canWrite && treeSettingsEnabledCB.isSelected());
        TreeTF.setEditable(canWrite && treeSettingsEnabledCB.isSelected());
        ContextTF.setEditable(canWrite && treeSettingsEnabledCB.isSelected());
        ContextListPane.setEnabled(canWrite && treeSettingsEnabledCB.isSelected());
        TreeListPane.setEnabled(canWrite && treeSettingsEnabledCB.isSelected());
        distReplaceRB.setEnabled(canWrite && treeSettingsEnabledCB.isSelected());
        distAppendRB.setEnabled(canWrite && treeSettingsEnabledCB.isSelected());

        // Add needs text in both fields, since an entry is always stored as a tree and context
        // pair.
        AddBtn.setEnabled(canWrite && treeSettingsEnabledCB.isSelected() &&
                          TreeTF.getText().length() > 0 &&
                          ContextTF.getText().length() > 0);
        // Only the tree list selection is checked, because valueChanged mirrors it onto the
        // context list.
        RemoveBtn.setEnabled(canWrite && treeSettingsEnabledCB.isSelected() &&
                             TreeList.getSelectedIndex() != -1);
        // Replace is enabled only when Add and Remove both are, which means both fields have text
        // and a row is selected.
        ReplaceBtn.setEnabled(canWrite && treeSettingsEnabledCB.isSelected() &&
                              AddBtn.isEnabled() && RemoveBtn.isEnabled());
    } // enableControls

   /** Do a sanity check on the rights. If the login has no
    *  write access the entire page should be read-only.
    */
    protected void checkRights() throws SPIException
    {
        // Asks the namespace for the effective rights of the authenticated identity on the client
        // parameters attribute; only the first returned entry decides canWrite.
        Rights acl[];
        NDSNamespace ns;
        ObjectEntry objectEntry = nsObj.getObjectEntry();

        ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
        AuthenticationNamespace authNS = (AuthenticationNamespace)ns;

        acl = ((AdminNamespace)ns).getPropertyEffectiveRights(
                    objectEntry,
                    authNS.getAuthenticatedIdentity(objectEntry),
                    ClientConfig.CLIENT_PARAMETERS_ATTR );

        canWrite = (acl[0] != null) && acl[0].hasWriteRights();
    } // checkRights


   /** Fills in the controls from the client parameters.
    */
    protected void readData()
    {
		// Parameter 11 fills the preferred server field, 12 the preferred tree, 13 and 14 the tree
		// and context lists, and 10 the first network drive.
		readingData = true;
        try {
            PrefServerTF.setText(
                ((ClientConfigParameters)param).createParam(11).getValue());
            PrefTreeTF.setText(
                ((ClientConfigParameters)param).createParam(12).getValue());
            // The vectors are replaced with the stored lists, and the same objects are later
            // changed by Add, Remove and Replace and read by saveData.
            TreeListData = ((ClientConfigParameters)param).getParamListData(13);
            ContextListData = ((ClientConfigParameters)param).getParamListData(14);
            TreeList.setListData(TreeListData);
            ContextList.setListData(ContextListData);
            // A value that is not a number throws here, and one below 6 or above 26 makes
            // setSelectedIndex throw; either way the catch prints the trace and returns.
            int driveVal = (new Integer(
                ((ClientConfigParameters)param).createParam(10).getValue())).intValue();
            FirstNetworkDriveCB.setSelectedIndex(driveVal - 6);
        } catch (Exception e) {
            // The return still runs the finally block, so the check boxes, radio buttons, enabling
            // and the readingData reset happen even when a value could not be read.
            e.printStackTrace(System.out);
            return;
        } finally {
            prefServerEnabledCB.setSelected(((ClientConfigParameters)param).isParamDistributed(11));
            prefTreeEnabledCB.setSelected(((ClientConfigParameters)param).isParamDistributed(12));
            firstNetDriveEnabledCB.setSelected(((ClientConfigParameters)param).isParamDistributed(10));
            prefServerEnabledCB.setSelected(((ClientConfigParameters)param).isParamDistributed(11));

            // The box's text tracks its state, for example a distributed preferred server shows
            // Yes and a non-distributed one shows No.
            if (prefServerEnabledCB.isSelected()) {
                prefServerEnabledCB.setText(ClientConfig.getString("Yes"));
            } else {
                prefServerEnabledCB.setText(ClientConfig.getString("No"));
            }

            prefTreeEnabledCB.setSelected(((ClientConfigParameters)param).isParamDistributed(12));

            if (prefTreeEnabledCB.isSelected()) {
                prefTreeEnabledCB.setText(ClientConfig.getString("Yes"));
            } else {
                prefTreeEnabledCB.setText(ClientConfig.getString("No"));
            }

            firstNetDriveEnabledCB.setSelected(((ClientConfigParameters)param).isParamDistributed(10));

            if (firstNetDriveEnabledCB.isSelected()) {
                firstNetDriveEnabledCB.setText(ClientConfig.getString("Yes"));
            } else {
                firstNetDriveEnabledCB.setText(ClientConfig.getString("No"));
            }

            String op;

            // check for no distribution for context and tree list
            if ("0".equals(op = ((ClientConfigParameters)param).getParamDistOps(14))
                    && "0".equals(op = ((ClientConfigParameters)param).getParamDistOps(13))) {
                distReplaceRB.setSelected(false);
                distAppendRB.setSelected(true);
                treeSettingsEnabledCB.setSelected(false);
            } else {
                // Option 1 selects replace and option 2 selects append; any other value leaves the
                // radio buttons as they already were while still checking the tree settings box.
                if (op.equals("1")) {
                    distReplaceRB.setSelected(true);
                    distAppendRB.setSelected(false);
                } else if (op.equals("2")) {
                    distReplaceRB.setSelected(false);
                    distAppendRB.setSelected(true);
                }
                treeSettingsEnabledCB.setSelected(true);
            }

            enableControls();

	        // Cleared last, after enableControls, so no action event fired while filling the
	        // controls is treated as a user change.
	        readingData = false;
        }

    } // readData


   /** Writes the control values back to the client parameters.
    */
    public boolean saveData()
    {
        // Without write rights nothing is written, yet true is still returned so leaving the page
        // is not blocked.
        if (canWrite)
        {
            ((ClientConfigParameters)param).createParam(11).setValue(PrefServerTF.getText());

            ((ClientConfigParameters)param).createParam(12).setValue(PrefTreeTF.getText());

            ((ClientConfigParameters)param).createParam(10).setValue(
                ((FirstNetworkDriveCB.getSelectedIndex()) + 6));

            // The context list uses the tree list's distribution option.
            CCParam parm = ((ClientConfigParameters)param).createParam(13);
            ((ClientConfigParameters)param).createParam(14).setDistOp(
                parm.getDistOp());

            // Each list entry is stored as a pair of its position and its text; a tree list of A
            // then B becomes the pairs 0,A and 1,B.
            Vector treeVector = new Vector();
            Vector contextVector = new Vector();

            for (int xx=0; xx<TreeListData.size(); xx++) {

                String[] paramData = new String[2];
                paramData[0] = (new Integer(xx)).toString();
                paramData[1] = (String)TreeListData.elementAt(xx);
                treeVector.addElement(paramData);
            }
            ((ClientConfigParameters)param).setParamValue(13, treeVector);

            for (int xx=0; xx<ContextListData.size(); xx++) {

                String[] paramData = new String[2];
                paramData[0] = (new Integer(xx)).toString();
                paramData[1] = (String)ContextListData.elementAt(xx);
                contextVector.addElement(paramData);
            }
            ((ClientConfigParameters)param).setParamValue(14, contextVector);

            return true;
        }
    	else
    	{
    		return true;
    	}
    } // saveData


   /** Saves the page when it is left.
    */
    public boolean killActive()
    {
        // Apply Changes.
        saveData();

        // The page is always allowed to close, since saveData never reports a failure.
        return true;
    } // killActive


   /** Called when the page is activated or deactivated.
    */
    public void setActive(boolean active)
    {
        // Deactivation reloads the controls from param, so they show what was stored, including
        // anything saveData wrote in killActive.
        if (active)
        {
            super.setActive(active);
        }
        else
        {
            readData();
        }
    } // setActive


    public String[] getHandledAttributeNames()
    {
        // Returns the shared attribute name array, the same one checkRights uses to look up
        // rights.
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    } // getHandledAttributeNames


   /** Set the distribution options
    */
    private void setDistOptions( JCheckBox cb )
    {
        // Each single-setting box maps to one parameter number, with 1 meaning distributed and 0
        // not, and its text is set to Yes or No to match.
        if ( cb == firstNetDriveEnabledCB )
        {
            if (firstNetDriveEnabledCB.isSelected()) {
                ((ClientConfigParameters)param).setParamDistOptions(10,"1");
                firstNetDriveEnabledCB.setText(ClientConfig.getString("Yes"));
            } else {
                ((ClientConfigParameters)param).setParamDistOptions(10,"0");
                firstNetDriveEnabledCB.setText(ClientConfig.getString("No"));
            }
        }
        else
        if ( cb == prefServerEnabledCB )
        {
            if (prefServerEnabledCB.isSelected()) {
                ((ClientConfigParameters)param).setParamDistOptions(11,"1");
                prefServerEnabledCB.setText(ClientConfig.getString("Yes"));
            } else {
                ((ClientConfigParameters)param).setParamDistOptions(11,"0");
                prefServerEnabledCB.setText(ClientConfig.getString("No"));
            }
        }
        else
        if ( cb == prefTreeEnabledCB )
        {
            if (prefTreeEnabledCB.isSelected()) {
                ((ClientConfigParameters)param).setParamDistOptions(12,"1");
                prefTreeEnabledCB.setText(ClientConfig.getString("Yes"));
            } else {
                ((ClientConfigParameters)param).setParamDistOptions(12,"0");
                prefTreeEnabledCB.setText(ClientConfig.getString("No"));
            }
        }
        else
        if ( cb == treeSettingsEnabledCB )
        {
            // The tree settings box writes the same option to both 13 and 14 so the two lists are
            // always distributed the same way: 1 for replace, 2 for append, 0 when unchecked.
            if ( treeSettingsEnabledCB.isSelected() )
            {
                if (distReplaceRB.isSelected())
                {
                    ((ClientConfigParameters)param).setParamDistOptions( 14, "1");
                    ((ClientConfigParameters)param).setParamDistOptions( 13, "1");
                }
                else
                {
                     ((ClientConfigParameters)param).setParamDistOptions( 14, "2");
                     ((ClientConfigParameters)param).setParamDistOptions( 13, "2");
                }
            }
            else
            {
                ((ClientConfigParameters)param).setParamDistOptions( 14, "0");
                ((ClientConfigParameters)param).setParamDistOptions( 13, "0");
            }
        }
    } // setDistOptions


   /** Enables the Apply button and performs
    *  some action else if needed. Sets
    *  the distribution option.
   */
    public void actionPerformed( ActionEvent e )
    {
		// Events raised while readData fills the controls skip all handling, but enableControls at
		// the end still runs for every event.
		if( ! readingData )
		{
	        // This is how we make the apply button enabled.
	        setModified();


	        // Only check boxes reach setDistOptions; the radio buttons are not JCheckBox instances
	        // and fall through to their own branches below, and the combo box event only marks the
	        // page modified.
	        if ( e.getSource() instanceof JCheckBox )
	        {
	            JCheckBox cb = (JCheckBox) e.getSource();

	            setDistOptions( cb );
	        }
	        else
	        if ( e.getSource() == distReplaceRB )
	        {
	            ((ClientConfigParameters)param).setParamDistOptions( 14, "1");
	            ((ClientConfigParameters)param).setParamDistOptions( 13, "1");
	        }
	        else
	        if ( e.getSource() == distAppendRB )
	        {
	            ((ClientConfigParameters)param).setParamDistOptions( 14, "2");
	            ((ClientConfigParameters)param).setParamDistOptions( 13, "2");
	        }
	        else
	        if ( e.getSource() == AddBtn )
	        {
	            // get values
	            String s1 = TreeTF.getText();
	            String s2 = ContextTF.getText();

                // check values and set

	            if ((s1.length() > 0) && (s2.length() > 0) )
	            {
                    // Both values are appended together so the two lists grow in step, and
                    // setListData refreshes the displayed lists from the changed vectors.
                    TreeListData.addElement(s1);
                    ContextListData.addElement(s2);
                    TreeTF.setText(null);
                    ContextTF.setText(null);
                    TreeList.setListData(TreeListData);
                    ContextList.setListData(ContextListData);

                    TreeTF.requestFocus();
	            }
	        }
	        else
	        if ( e.getSource() == RemoveBtn )
	        {
                // Both selections are needed because rows are removed from each list at its own
                // selected index.
                if (    (TreeList.getSelectedIndex() != -1)
                     && (ContextList.getSelectedIndex() != -1))
                {
                    // The entries are removed by the selected row's position, so duplicate names
                    // keep the two lists in step.
                    TreeListData.removeElementAt(TreeList.getSelectedIndex());
                    ContextListData.removeElementAt(ContextList.getSelectedIndex());
                    TreeList.setListData(TreeListData);
                    ContextList.setListData(ContextListData);

                    TreeTF.requestFocus();
                }
	        }
	        else
	        if ( e.getSource() == ReplaceBtn )
	        {
                String  s1;
                String  s2;

                // Replace acts only on a selected row, and the text fields are cleared and the
                // lists refreshed even when one field was empty and nothing was replaced.
                if (    (TreeList.getSelectedIndex() != -1)
                     && (ContextList.getSelectedIndex() != -1))
                {
                    // get values.
                    s1 = TreeTF.getText();
                    s2 = ContextTF.getText();

                    // check values and set.
                    if ((s1.length() > 0) && (s2.length() > 0))
                    {
                        // insert new element
                        TreeListData.insertElementAt(s1, TreeList.getSelectedIndex());
					    ContextListData.insertElementAt(s2, ContextList.getSelectedIndex());

                        // remove old element
                    	TreeListData.removeElementAt(TreeList.getSelectedIndex() + 1);
                        ContextListData.removeElementAt(ContextList.getSelectedIndex() + 1);
                    }
                    TreeTF.setText(null);
		            ContextTF.setText(null);
                    TreeList.setListData(TreeListData);
                    ContextList.setListData(ContextListData);

                    TreeTF.requestFocus();
                }
	        }
		}
        // Runs after every action, including those during readData, so the button and field states
        // always follow the current selections, texts and boxes.
        enableControls();
    } // actionPerformed


   /** Sets the distribution options and enables
    *  the Apply button
    */
    public void keyReleased(KeyEvent e)
    {
        // This is how we make the apply button enabled.
        setModified();

        // This handler has no readingData guard; among check boxes only the tree settings box
        // still has this listener, and its option is rewritten from its current state on any key
        // release.
        if (e.getSource() instanceof JCheckBox)
        {
            JCheckBox cb = (JCheckBox)e.getSource();

            setDistOptions( cb );
        }
        else
        if ( e.getSource() == distReplaceRB && e.getKeyCode() == KeyEvent.VK_SPACE )
        {
            ((ClientConfigParameters)param).setParamDistOptions(14, "1");
            ((ClientConfigParameters)param).setParamDistOptions(13, "1");
        }
        else
        if ( e.getSource() == distAppendRB && e.getKeyCode() == KeyEvent.VK_SPACE )
        {
            ((ClientConfigParameters)param).setParamDistOptions(14, "2");
            ((ClientConfigParameters)param).setParamDistOptions(13, "2");
        }
    } // keyReleased


   /** Not used
    */
    public void keyTyped(KeyEvent e)
    {
    } // keyTyped


   /** Not used
    */
    public void keyPressed(KeyEvent e)
    {
    } // keyPressed


   /** This is how we let the infrastructure know there has
    *  been a modification in the page. This is how
    *  we make the Apply button enabled.
    */
    public void setModified()
    {
        // This is how we make the apply button enabled.
        propertyBook.setModified(true, pageSnapin);
    } // setModified


   /** Keep the two lists in sync.
    */
   public void valueChanged(ListSelectionEvent e)
   {
		// Selecting a row in either list selects the same row in the other, so Remove and Replace
		// act on one matching tree and context pair.
		if (e.getSource() == TreeList)
		{
			// Make sure both component's index match.
	        ContextList.setSelectedIndex(TreeList.getSelectedIndex());
		}
		else
		if (e.getSource() == ContextList)
		{
	        // Make sure both component's index match.
	        TreeList.setSelectedIndex(ContextList.getSelectedIndex());
		}

		// Refreshes Remove and Replace, which depend on there being a selected row.
		enableControls();
	} // valueChanged


   /** Update the button states as the text changes.
    */
   public void caretUpdate(CaretEvent e)
   {
		// Caret moves follow every text change in the tree and context fields, so Add and Replace
		// are enabled as soon as both fields hold text.
		enableControls();
   }


   /** Keep the lists in sync as the user scrolls.
    */
   public void stateChanged(ChangeEvent e)
   {
		// Copying the view position keeps row i of the tree list beside row i of the context list
		// while either one is scrolled.
		if (e.getSource() == TreeListPane.getViewport())
		{
			ContextListPane.getViewport().setViewPosition(TreeListPane.getViewport().getViewPosition());
		}
		else
		if (e.getSource() == ContextListPane.getViewport())
		{
			TreeListPane.getViewport().setViewPosition(ContextListPane.getViewport().getViewPosition());
		}
   }

} // class ClientConfigNTPanel
