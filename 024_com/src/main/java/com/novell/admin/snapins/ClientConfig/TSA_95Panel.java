/*
 * Backs a property page that edits a fixed set of numbered client parameters held in param95: user
 * name (1), password (2), protocol (3), server (4), two flags (5 and 6) and a 26-entry drive list
 * (7). Each parameter also has an enable box that writes its distribution option straight into
 * param95 when toggled and decides whether the matching field can be edited. layoutControls builds
 * the widgets and files them in the listener vectors, and it must run before readData, which fills
 * those widgets from param95, then attaches listeners and calls enableControls. checkRights sets
 * canWrite, which gates every control and every write in saveData, while SizedDocument caps each
 * text field at its parameter's maximum length.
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
import com.novell.application.console.widgets.NCheckBoxList;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * The class is itself the listener for every control it builds, so all events arrive at
 * actionPerformed, keyReleased and valueChanged, which tell the sources apart by reference.
 */
public final class TSA_95Panel extends AdminPage implements ActionListener, KeyListener, ListSelectionListener, EnableControlsAccessor {

    JLabel TSAUsernameL, TSAPasswordL, TSAProtocolL, TSAServerL,
	TSADrivesL;
	JTextField TSAUsernameTF, TSAPasswordTF, TSAServerTF;
	JComboBox TSAProtocolCB;
	JCheckBox TSARegisterCkB, TSAShowCkB;
	NCheckBoxList TSADrivesCkBList;
	JScrollPane TSAScrollPane;
    /**
     * Enable boxes, one per parameter in the order user name, password, server, protocol,
     * register, show, drives; their selected state mirrors isParamDistributed for that index.
     */
    JCheckBox enableUserNameCkB, enablePasswordCkB, enableServerCkB, enableProtocolCkB, enableRegisterCkB,
        enableShowCkB, enableDrivesCkB;

    /**
     * Parameter store read by readData and written by saveData and setDistributionOptions.
     */
    ClientConfigParameters95 param95;

    /**
     * Left false until checkRights runs, so every editing control stays disabled and saveData
     * writes nothing until write rights are confirmed.
     */
    boolean canWrite;

    /**
     * Set while readData pushes values into the widgets so the change events this causes do not
     * mark the page modified.
     */
    boolean readingData = false;

	/**
	 * Controls grouped by kind so addListeners and removeListeners can attach and detach them in
	 * loops; the enable boxes are not in these vectors and get their listeners directly in
	 * layoutControls.
	 */
	Vector textFields = new Vector();
	Vector checkBoxes = new Vector();
	Vector listFields = new Vector();
	Vector comboBoxes = new Vector();

	ObjectEntry ouOE;
	/**
	 * Field initializers run after the super(...) call in the constructor returns, so super.nsObj
	 * is read only once the superclass part of the object has been built.
	 */
	NDSNamespace namespace =
		(NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

	// Constructor
	public TSA_95Panel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		// The cast requires ClientConfig.getParam to give back a ClientConfigParameters95 for this
		// object; any other type throws ClassCastException here.
		param95 = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	* Method shutdownSnapin is called by Snapin framework when this class unloaded.
	*/
	// Shutdown
	public void shutdownSnapin()
	{
		// remove any event handling listeners
		removeListeners();
		super.shutdownSnapin();
	}

    public String[] getHandledAttributeNames() {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

	public void setModified()
	{
		// Reports this page as changed to the property book so the framework treats its data as
		// unsaved.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	protected void readData()
	{
	    readingData = true;
	    try {
            // Text parameters 1, 2 and 4 go straight into their fields; each field's SizedDocument
            // still applies its length cap to this text.
            TSAUsernameTF.setText( param95.getParamStringValue(1));
            TSAPasswordTF.setText( param95.getParamStringValue(2));
            TSAServerTF.setText( param95.getParamStringValue(4));
            // Only the exact stored value TCPIP picks the second protocol entry; any other value,
            // including an empty one, shows the first entry.
            if (param95.getParamStringValue(3).equals("TCPIP") ) {
                TSAProtocolCB.setSelectedItem(((String[])ClientConfig.getObject( "TSA_PROTOCOL_LIST"))[1]);
            }
            else {
                TSAProtocolCB.setSelectedItem(((String[])ClientConfig.getObject( "TSA_PROTOCOL_LIST"))[0]);
            }

            // update current flags from ClientConfigParameters
            TSADrivesCkBList.removeAllElements();
            Vector driveVals = (Vector)param95.getParamObjectValue( 7);
            // Entry i is checked only if stored entry i has the key "Drive " plus the first
            // character of DRIVES[i] and the value on; a node whose text starts with C is checked
            // only when stored entry i is {"Drive C", "on"}. Missing entries, such as positions 10
            // to 25 when only 10 are stored, come out unchecked.
            for (int i = 0; i < 26; i++) {
                boolean drivesEnabled = false;
                if (driveVals.size() > i) {
                    if (((String[])driveVals.elementAt( i))[0].equals( "Drive "+ClientConfig.DRIVES[i].charAt( 0)) &&
                        ((String[])driveVals.elementAt( i))[1].equals( "on")) {
                        drivesEnabled = true;
                    }
                }
                TSADrivesCkBList.addElement( new NCheckBoxListNode(ClientConfig.DRIVES[i],drivesEnabled));
            }

            TSARegisterCkB.setSelected( param95.getParamBoolValue( 5));
            TSAShowCkB.setSelected( param95.getParamBoolValue( 6));

            // Each enable box shows whether its parameter is distributed and is labeled with the
            // localized Yes or No to match.
            if (param95.isParamDistributed( 1)){
                enableUserNameCkB.setSelected(true);
                enableUserNameCkB.setText( ClientConfig.getString("Yes"));
            }else{
                enableUserNameCkB.setSelected(false);
                enableUserNameCkB.setText( ClientConfig.getString("No"));
            }

            if (param95.isParamDistributed( 2)){
                enablePasswordCkB.setSelected(true);
                enablePasswordCkB.setText( ClientConfig.getString("Yes"));
            }else{
                enablePasswordCkB.setSelected(false);
                enablePasswordCkB.setText( ClientConfig.getString("No"));
            }

            if (param95.isParamDistributed( 4)){
                enableServerCkB.setSelected(true);
                enableServerCkB.setText( ClientConfig.getString("Yes"));
            }else{
                enableServerCkB.setSelected(false);
                enableServerCkB.setText( ClientConfig.getString("No"));
            }

            if (param95.isParamDistributed( 3)){
               enableProtocolCkB.setSelected(true);
                enableProtocolCkB.setText( ClientConfig.getString("Yes"));
            }else{
                enableProtocolCkB.setSelected(false);
                enableProtocolCkB.setText( ClientConfig.getString("No"));
            }

            if (param95.isParamDistributed( 5)){
                enableRegisterCkB.setSelected(true);
                enableRegisterCkB.setText( ClientConfig.getString("Yes"));
            }else{
                enableRegisterCkB.setSelected(false);
                enableRegisterCkB.setText( ClientConfig.getString("No"));
            }

            if (param95.isParamDistributed( 6)){
                enableShowCkB.setSelected(true);
                enableShowCkB.setText( ClientConfig.getString("Yes"));
            }else{
                enableShowCkB.setSelected(false);
                enableShowCkB.setText( ClientConfig.getString("No"));
            }

            // The drives enable box is only set, not relabeled, because its text is the drives
            // caption set in layoutControls.
            if (param95.isParamDistributed( 7)){
                enableDrivesCkB.setSelected(true);
            }else{
                enableDrivesCkB.setSelected(false);
            }

        } catch (Exception e) {
            e.printStackTrace( System.out);
        } finally {
            // Runs even after a failure, so listeners, control states and the reading flag are
            // always restored; since listeners go on only after the widgets are filled, setting
            // the values above does not reach the handlers on a first read.
            addListeners();
            enableControls();
            readingData = false;
        }
	}

	/**
	 * Copies every widget value back into param95 when canWrite is set and returns true either
	 * way; distribution options are not written here because setDistributionOptions stores them
	 * the moment a box changes.
	 */
	public boolean saveData()
	{
    	if (canWrite) {
            param95.setParamValue( 1, TSAUsernameTF.getText());
            param95.setParamValue( 2, TSAPasswordTF.getText());
            param95.setParamValue( 4, TSAServerTF.getText());

            // The reverse of the readData mapping: the second list entry saves TCPIP and anything
            // else saves SPXIPX, so a stored value other than these two becomes SPXIPX after a
            // save.
            if (((String)TSAProtocolCB.getSelectedItem()).equals(((String[])ClientConfig.getObject( "TSA_PROTOCOL_LIST"))[1]) ) {
                param95.setParamValue( 3, "TCPIP");
            }
            else {
                param95.setParamValue( 3, "SPXIPX");
            }

            // Always saves exactly 26 entries. A node counts as on only if it is still at position
            // i with the text DRIVES[i] and is checked, so a shorter or reordered list saves off
            // for those slots.
            Vector tmpV = TSADrivesCkBList.getAllNodes();
            Vector driveVals = new Vector();
            for (int i = 0; i < 26; i++) {
                String flag = "off";
                if (tmpV.size() > i) {
                    NCheckBoxListNode checkBoxNode= (NCheckBoxListNode)tmpV.elementAt( i);
                    if (checkBoxNode.getText().equals( ClientConfig.DRIVES[i]) &&
                        checkBoxNode.isChecked()) {
                        flag = "on";
                    }
                }
                // value for drive node is "Drive X" where X is first letter of text of node at "i"
                driveVals.addElement( new String[]{"Drive "+ClientConfig.DRIVES[i].charAt( 0), flag});
            }
            param95.setParamValue( 7, driveVals);

            param95.setParamValue( 5, TSARegisterCkB.isSelected());
            param95.setParamValue( 6, TSAShowCkB.isSelected());

            return true;
        }
		return true;
	}

	protected void checkRights() throws SPIException
	{
		// The rights are checked for the identity signed in to the namespace, looked up from this
		// page's object entry.
		ObjectEntry theEntry = super.nsObj.getObjectEntry();
    	ObjectEntry container =
    					((AuthenticationNamespace)namespace).getAuthenticatedIdentity( theEntry);
		// check property rights of the authenticated identity
		Rights contRights[] = ( (AdminNamespace)namespace).getPropertyEffectiveRights( theEntry,
		 							container,
		 							ClientConfig.CLIENT_PARAMETERS_ATTR);
    	// Only the first Rights entry counts; a null entry leaves the page read-only.
    	canWrite = (contRights[0]!=null)?contRights[0].hasWriteRights():false;
	}

	// GUI stuff
	protected void layoutControls()
	{
		// rows is the number of drive entries visible in the list before it scrolls.
		final int vgap = 6, hgap = 6;
		int rows = 4;
		setLayout( new BorderLayout( hgap, vgap));

		// Upper Panel
		JPanel upPanel = new JPanel( new BorderLayout( hgap, vgap));
		upPanel.setBorder( new EmptyBorder( 0, 0, 0, hgap));
    	JPanel topPanel = new JPanel( new BorderLayout( hgap, vgap));
    	// The label, field and enable columns are each a 7-row grid so their rows line up: row 0
    	// holds the Enabled heading and blanks, rows 1 to 6 hold user name, password, server,
    	// protocol, register and show.
    	JPanel labelPanel = new JPanel( new GridLayout( 7, 1, hgap, vgap));
    	JPanel uiPanel = new JPanel( new GridLayout( 7, 1, hgap, vgap));
    	JPanel enablePanel = new JPanel( new GridLayout( 7, 1, hgap, vgap));
    	JPanel fieldsPanel = new JPanel( new BorderLayout());
    	JPanel tempPanel;

        // Enable
        enableUserNameCkB = new JCheckBox();
        enablePasswordCkB = new JCheckBox();
        enableServerCkB = new JCheckBox();
        enableProtocolCkB = new JCheckBox();
        enableRegisterCkB = new JCheckBox();
        enableShowCkB = new JCheckBox();
        enableDrivesCkB = new JCheckBox();

        /** Set a11y names for check boxes
         */
		setAccessibleName( enableUserNameCkB, "TSA_USERNAME");
		setAccessibleName( enablePasswordCkB, "TSA_PASSWORD");
		setAccessibleName( enableServerCkB, "TSA_SERVER_NAME");
		setAccessibleName( enableProtocolCkB, "TSA_PROTOCOL");
		setAccessibleName( enableRegisterCkB, "TSA_REGISTER_REBOOT");
		setAccessibleName( enableShowCkB, "TSA_SHOW_ICON");
		setAccessibleName( enableDrivesCkB, "TSA_DRIVES");

        enableUserNameCkB.addActionListener(this);
        enableUserNameCkB.addKeyListener(this);
        enablePasswordCkB.addActionListener(this);
        enablePasswordCkB.addKeyListener(this);
        enableServerCkB.addActionListener(this);
        enableServerCkB.addKeyListener(this);
        enableProtocolCkB.addActionListener(this);
        enableProtocolCkB.addKeyListener(this);
        enableRegisterCkB.addActionListener(this);
        enableRegisterCkB.addKeyListener(this);
        enableShowCkB.addActionListener(this);
        enableShowCkB.addKeyListener(this);
        enableDrivesCkB.addActionListener(this);
        enableDrivesCkB.addKeyListener(this);

        JLabel ll = new JLabel(ClientConfig.getString("Enabled"));
        ll.setFont(ll.getFont().deriveFont(Font.BOLD));
        enablePanel.add(ll);
        labelPanel.add(new JLabel());
        uiPanel.add(new JLabel());
        tempPanel = new JPanel( new BorderLayout());
        // The 12-pixel left inset moves each enable box right, off the edge of the column under
        // the Enabled heading.
        tempPanel.setBorder( new EmptyBorder( 0, 12, 0, 0));
        tempPanel.add(enableUserNameCkB);
        enablePanel.add(tempPanel);
        tempPanel = new JPanel( new BorderLayout());
        tempPanel.setBorder( new EmptyBorder( 0, 12, 0, 0));
        tempPanel.add(enablePasswordCkB);
        enablePanel.add(tempPanel);
        tempPanel = new JPanel( new BorderLayout());
        tempPanel.setBorder( new EmptyBorder( 0, 12, 0, 0));
        tempPanel.add(enableServerCkB);
        enablePanel.add(tempPanel);
        tempPanel = new JPanel( new BorderLayout());
        tempPanel.setBorder( new EmptyBorder( 0, 12, 0, 0));
        tempPanel.add(enableProtocolCkB);
        enablePanel.add(tempPanel);
        tempPanel = new JPanel( new BorderLayout());
        tempPanel.setBorder( new EmptyBorder( 0, 12, 0, 0));
        tempPanel.add(enableRegisterCkB);
        enablePanel.add(tempPanel);
        tempPanel = new JPanel( new BorderLayout());
        tempPanel.setBorder( new EmptyBorder( 0, 12, 0, 0));
        tempPanel.add(enableShowCkB);
        enablePanel.add(tempPanel);

        /** Username is string value 1
         */
        TSAUsernameL = new JLabel();
        TSAUsernameTF = new JTextField();
        // param95.getMax(1) sets the longest user name the field accepts; SizedDocument turns that
        // long into an int.
        TSAUsernameTF.setDocument(new SizedDocument(this, param95.getMax(1)));
        textFields.addElement( TSAUsernameTF);
        Loc.setText( TSAUsernameL, TSAUsernameTF, ClientConfig.getString( "TSA_USERNAME"));
		labelPanel.add( TSAUsernameL);
    	tempPanel = new JPanel( new BorderLayout());
		tempPanel.add( TSAUsernameTF, BorderLayout.PAGE_START);
        uiPanel.add(tempPanel);

        /** Password is string value 2
         */
        TSAPasswordL = new JLabel();
        TSAPasswordTF = new JTextField();
        TSAPasswordTF.setDocument(new SizedDocument(this, param95.getMax(2)));
        textFields.addElement( TSAPasswordTF);
        Loc.setText( TSAPasswordL, TSAPasswordTF, ClientConfig.getString( "TSA_PASSWORD"));
		labelPanel.add( TSAPasswordL);
    	tempPanel = new JPanel( new BorderLayout());
		tempPanel.add( TSAPasswordTF, BorderLayout.PAGE_START);
        uiPanel.add(tempPanel);

        /** Server name TF is string value 4
         */
        TSAServerL = new JLabel();
        TSAServerTF = new JTextField();
        TSAServerTF.setDocument(new SizedDocument(this, param95.getMax(4)));
        textFields.addElement( TSAServerTF);
        Loc.setText( TSAServerL, TSAServerTF, ClientConfig.getString( "TSA_SERVER_NAME"));
		labelPanel.add( TSAServerL);
    	tempPanel = new JPanel( new BorderLayout());
		tempPanel.add( TSAServerTF, BorderLayout.PAGE_START);
        uiPanel.add(tempPanel);

        /** Communications Protocol is string value 3 - CB
         */
        TSAProtocolL = new JLabel();
        // The combo choices come from the same TSA_PROTOCOL_LIST array that readData and saveData
        // index by position, so the order of that array decides which choice means TCPIP.
        TSAProtocolCB = new JComboBox((String[])ClientConfig.getObject( "TSA_PROTOCOL_LIST"));
        comboBoxes.addElement( TSAProtocolCB);
        // A heavyweight popup keeps the drop-down list from being hidden behind any heavyweight
        // components on the page.
        TSAProtocolCB.setLightWeightPopupEnabled( false);
        Loc.setText( TSAProtocolL, TSAProtocolCB, ClientConfig.getString( "TSA_PROTOCOL"));
		labelPanel.add( TSAProtocolL);
    	tempPanel = new JPanel( new BorderLayout());
		tempPanel.add( TSAProtocolCB, BorderLayout.PAGE_START);
        uiPanel.add(tempPanel);

        /** Reboot after registration, boolean value 5
         */
        TSARegisterCkB = new JCheckBox();
        checkBoxes.addElement( TSARegisterCkB);
        Loc.setText( TSARegisterCkB, ClientConfig.getString( "TSA_REGISTER_REBOOT"));
		// The register and show check boxes carry their own labels, so they sit in the label
		// column and the field column has nothing in rows 5 and 6.
		labelPanel.add( TSARegisterCkB);

        /** Show TSA icon, boolean value 6
         */
        TSAShowCkB = new JCheckBox();
        checkBoxes.addElement( TSAShowCkB);
        Loc.setText( TSAShowCkB, ClientConfig.getString( "TSA_SHOW_ICON"));
		labelPanel.add( TSAShowCkB);

		// Construct upper part of page
        topPanel.add(enablePanel, BorderLayout.WEST);
        fieldsPanel.add(labelPanel, BorderLayout.WEST);
        fieldsPanel.add(uiPanel, BorderLayout.CENTER);
        topPanel.add(fieldsPanel, BorderLayout.CENTER);
        upPanel.add( topPanel, BorderLayout.PAGE_START);

        // Bottom Panel
        // ListFields are contained in a scroll pane
		JPanel bottomPanel = new JPanel( new BorderLayout( hgap, vgap));

		JPanel tmpPanel1 = new JPanel( new BorderLayout());
    	JPanel tmpPanel2 = new JPanel( new BorderLayout( hgap, vgap));
        // The 350-pixel right inset keeps the drive list much narrower than the page.
        tmpPanel1.setBorder(new EmptyBorder(0, 0, 0, 350));

        /** Drive list, object value 7
         */
        TSADrivesCkBList = new NCheckBoxList();
        ((JList)TSADrivesCkBList).setVisibleRowCount( rows);
        // Seeds all 26 drive nodes unchecked; readData later rebuilds them from the stored flags.
        for (int i = 0; i < 26; i++) {
            TSADrivesCkBList.addElement( new NCheckBoxListNode(ClientConfig.DRIVES[i], false));
        }
        listFields.addElement( TSADrivesCkBList);
		TSAScrollPane = new JScrollPane( TSADrivesCkBList);
        // The drives enable box carries the drives caption itself and is placed above the list,
        // not in the grid.
        Loc.setText( enableDrivesCkB, ClientConfig.getString( "TSA_DRIVES"));

        bottomPanel.add( enableDrivesCkB, BorderLayout.PAGE_START);
        tmpPanel2.add( TSAScrollPane, BorderLayout.PAGE_START);
        tmpPanel1.add( tmpPanel2, BorderLayout.PAGE_START);
        bottomPanel.add( tmpPanel1, BorderLayout.CENTER);
        upPanel.add( bottomPanel, BorderLayout.CENTER);
		add( upPanel, BorderLayout.PAGE_START);

		// focus traversal order
		enableUserNameCkB.setNextFocusableComponent(TSAUsernameTF);
		TSAUsernameTF.setNextFocusableComponent(enablePasswordCkB);
		enablePasswordCkB.setNextFocusableComponent(TSAPasswordTF);
		TSAPasswordTF.setNextFocusableComponent(enableServerCkB);
		enableServerCkB.setNextFocusableComponent(TSAServerTF);
		TSAServerTF.setNextFocusableComponent(enableProtocolCkB);
		enableProtocolCkB.setNextFocusableComponent(TSAProtocolCB);
		TSAProtocolCB.setNextFocusableComponent(enableRegisterCkB);
		enableRegisterCkB.setNextFocusableComponent(TSARegisterCkB);
		TSARegisterCkB.setNextFocusableComponent(enableShowCkB);
		enableShowCkB.setNextFocusableComponent(TSAShowCkB);
		TSAShowCkB.setNextFocusableComponent(enableDrivesCkB);
		enableDrivesCkB.setNextFocusableComponent(TSADrivesCkBList);
	}

	protected void setAccessibleName(JCheckBox cb, String id) {
        // Produces a name such as the localized Enabled, a space, then the field's label with its
        // mnemonic marker removed, so a screen reader tells the seven enable boxes apart.
        cb.getAccessibleContext().setAccessibleName(new StringBuffer().append(ClientConfig.getString("Enabled")).append(' ').append(ClientConfig.removeMnemonic(ClientConfig.getString(id))).toString());
	}

    /**
     * Enable boxes depend only on canWrite; each value control needs both canWrite and its own
     * enable box selected, so a read-only page disables everything and clearing a box disables
     * only its field.
     */
    public void enableControls() {
        enableUserNameCkB.setEnabled(canWrite);
        enablePasswordCkB.setEnabled(canWrite);
        enableServerCkB.setEnabled(canWrite);
        enableProtocolCkB.setEnabled(canWrite);
        enableRegisterCkB.setEnabled(canWrite);
        enableShowCkB.setEnabled(canWrite);
        enableDrivesCkB.setEnabled(canWrite);

        TSAUsernameL.setEnabled(canWrite && enableUserNameCkB.isSelected());
        TSAUsernameTF.setEnabled(canWrite && enableUserNameCkB.isSelected());

        TSAPasswordL.setEnabled(canWrite && enablePasswordCkB.isSelected());
        TSAPasswordTF.setEnabled(canWrite && enablePasswordCkB.isSelected());

        TSAProtocolL.setEnabled(canWrite && enableProtocolCkB.isSelected());
        TSAProtocolCB.setEnabled(canWrite && enableProtocolCkB.isSelected());

        TSAServerL.setEnabled(canWrite && enableServerCkB.isSelected());
        TSAServerTF.setEnabled(canWrite && enableServerCkB.isSelected());
        TSARegisterCkB.setEnabled(canWrite && enableRegisterCkB.isSelected());
        TSAShowCkB.setEnabled(canWrite && enableShowCkB.isSelected());
        TSADrivesCkBList.setEnabled(canWrite && enableDrivesCkB.isSelected());
        TSAScrollPane.setEnabled(canWrite && enableDrivesCkB.isSelected());
    }

	/**
	 * Caps a text field's content at maxLen characters.
	 */
	static class SizedDocument extends PlainDocument {

		int maxLen;
        private final TSA_95Panel owner;
		public SizedDocument(TSA_95Panel v, long maxValue) {
			super();
            owner = v;
			maxLen = (int)maxValue;
        }
		public void insertString(int offs, String str, AttributeSet a)
		    throws BadLocationException {
			// An insert that would pass the cap is dropped whole, not cut down: with maxLen 10 and
			// 8 characters present, pasting 3 characters inserts nothing. A null string is passed
			// on to PlainDocument unchanged.
			if ( (str == null) || ( (getLength() + str.length()) <= maxLen))
				super.insertString(offs, str, a);
        }
    }

	/**
	 * Called from readData's finally block, so every readData call registers the page on the
	 * vector controls again.
	 */
	private void addListeners()
	{
		for (int i = 0; i < textFields.size(); i++) {
			((JTextComponent)textFields.elementAt( i)).addKeyListener( this);
		}
		for (int i = 0; i < listFields.size(); i++) {
			((JList)listFields.elementAt(i)).addListSelectionListener(this);
		}
		for (int i = 0; i < checkBoxes.size(); i++) {
			((JCheckBox)checkBoxes.elementAt( i)).addKeyListener( this);
			((JCheckBox)checkBoxes.elementAt( i)).addActionListener( this);
		}
		for (int i = 0; i < comboBoxes.size(); i++) {
			((JComboBox)comboBoxes.elementAt( i)).addKeyListener( this);
			((JComboBox)comboBoxes.elementAt( i)).addActionListener( this);
		}
	}

	/**
	 * Undoes addListeners for the same vectors; the enable boxes keep the listeners given to them
	 * in layoutControls.
	 */
	private void removeListeners()
	{
		for (int i = 0; i < textFields.size(); i++) {
			((JTextComponent)textFields.elementAt( i)).removeKeyListener( this);
		}
		for (int i = 0; i < listFields.size(); i++) {
			((JList)listFields.elementAt(i)).removeListSelectionListener(this);
		}
		for (int i = 0; i < checkBoxes.size(); i++) {
			((JCheckBox)checkBoxes.elementAt( i)).removeKeyListener( this);
			((JCheckBox)checkBoxes.elementAt( i)).removeActionListener( this);
		}
		for (int i = 0; i < comboBoxes.size(); i++) {
			((JComboBox)comboBoxes.elementAt( i)).removeKeyListener( this);
			((JComboBox)comboBoxes.elementAt( i)).removeActionListener( this);
		}
	}

	// Listeners
	public void valueChanged(ListSelectionEvent e)
	{
		// Checking or unchecking a drive reaches this handler, and it marks the page modified only
		// outside readData.
		if (!readingData) {
            setModified();
        }
	}

    /**
     * Maps each enable box to its parameter index, stores "1" or "0" as its distribution option,
     * and shows Yes or No as the box text. The drive list box keeps its drives label as its text.
     */
    private void setDistributionOptions( Object source) {
        if (source == enableUserNameCkB) {
            if (enableUserNameCkB.isSelected()) {
                param95.setParamDistOptions( 1, "1");
                enableUserNameCkB.setText( ClientConfig.getString("Yes"));
            }else {
                param95.setParamDistOptions( 1, "0");
                enableUserNameCkB.setText( ClientConfig.getString("No"));
            }
        }else if (source == enablePasswordCkB) {
            if (enablePasswordCkB.isSelected()) {
                param95.setParamDistOptions( 2, "1");
                enablePasswordCkB.setText( ClientConfig.getString("Yes"));
            }else {
                param95.setParamDistOptions( 2, "0");
                enablePasswordCkB.setText( ClientConfig.getString("No"));
            }
        }else if (source == enableServerCkB) {
            if (enableServerCkB.isSelected()) {
                param95.setParamDistOptions( 4, "1");
                enableServerCkB.setText( ClientConfig.getString("Yes"));
            }else {
                param95.setParamDistOptions( 4, "0");
                enableServerCkB.setText( ClientConfig.getString("No"));
            }
        }else if (source == enableProtocolCkB) {
            if (enableProtocolCkB.isSelected()) {
                param95.setParamDistOptions( 3, "1");
                enableProtocolCkB.setText( ClientConfig.getString("Yes"));
            }else {
                param95.setParamDistOptions( 3, "0");
                enableProtocolCkB.setText( ClientConfig.getString("No"));
            }
        }else if (source == enableRegisterCkB) {
            if (enableRegisterCkB.isSelected()) {
                param95.setParamDistOptions( 5, "1");
                enableRegisterCkB.setText( ClientConfig.getString("Yes"));
            }else {
                param95.setParamDistOptions( 5, "0");
                enableRegisterCkB.setText( ClientConfig.getString("No"));
            }
        }else if (source == enableShowCkB) {
            if (enableShowCkB.isSelected()) {
                param95.setParamDistOptions( 6, "1");
                enableShowCkB.setText( ClientConfig.getString("Yes"));
            }else {
                param95.setParamDistOptions( 6, "0");
                enableShowCkB.setText( ClientConfig.getString("No"));
            }
        }else if (source == enableDrivesCkB) {
            if (enableDrivesCkB.isSelected()) {
                param95.setParamDistOptions( 7, "1");
            }else {
                param95.setParamDistOptions( 7, "0");
            }
        }
    }

	public void actionPerformed(ActionEvent e)
	{
        Object source = e.getSource();
        // Only the seven enable boxes change distribution options; the other checkboxes and the
        // combo box just mark the page modified below.
        if (source == enableUserNameCkB ||
            source == enablePasswordCkB ||
            source == enableServerCkB ||
            source == enableProtocolCkB ||
            source == enableRegisterCkB ||
            source == enableShowCkB ||
            source == enableDrivesCkB) {
                setDistributionOptions( source);
        }
        if (!readingData) {
            setModified();
        }
		// Runs on every action so that toggling an enable box turns its field on or off at once.
		enableControls();
	}

	/**
	 * Any key release on a listening control marks the page modified, even keys that change
	 * nothing, and this handler has no readingData check.
	 */
	public void keyReleased(KeyEvent e)
	{
        Object source = e.getSource();
        if (source == enableUserNameCkB ||
            source == enablePasswordCkB ||
            source == enableServerCkB ||
            source == enableProtocolCkB ||
            source == enableRegisterCkB ||
            source == enableShowCkB ||
            source == enableDrivesCkB) {
                // When the space bar toggles an enable box, actionPerformed has already handled
                // it, so this repeats the same steps with the same selected state and the stored
                // option and label come out the same.
                setDistributionOptions( source);
                enableControls();
        }
        setModified();
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

}
