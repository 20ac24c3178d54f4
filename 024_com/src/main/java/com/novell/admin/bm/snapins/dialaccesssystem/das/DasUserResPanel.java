/*
 * Lets the user choose how dial-in user names are resolved (disabled, directory find, or lookup in
 * a list of contexts) and edit that list of contexts. On the first activation, setActive adds the
 * listeners and has DasUserResUIData read the directory data and make working copies. updatePanel
 * then shows the working element in the radio buttons and the context vector in the list. Add and
 * Delete change the JList rows and workingUserResContextData at the same index and mark the page
 * modified. saveData copies the radio choice back into the working element, and putNDSData has the
 * helper write it out.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class DasUserResPanel
  extends AdminPage
	implements ActionListener, ListSelectionListener	{

	//instance variables for this class
	private Rights[] m_rights;
	/**
	 * Assigned only in the constructor (true) and read only in createButtonPanel to decide whether
	 * Add starts enabled.
	 */
	private boolean m_canModify; 		//set true if user can modify
	
	//radio buttons for the DasUserResPanel
	private JRadioButton m_disabledRadio;
	private JRadioButton m_useNDSRadio;
	private JRadioButton m_useLookupRadio;

	//Buttons for the context panel
	private JButton m_addButton;
	private JButton m_deleteButton;
	private JList m_list;
	/**
	 * Holds the model created in createListPanel; each later setListData call gives the list a new
	 * model, so from then on this field is not the list's model.
	 */
	private ListModel m_listModel;
	private JPanel	m_radioPanel;
	private JPanel	m_contextPanel;
	private JPanel	m_listPanel;
	private JPanel	m_buttonPanel;

	private Shell m_shell;
	private JFrame m_frame;
	private NDSNamespace ns = null;
	private NSObject theObject;
	/**
	 * Reads and writes the directory data and holds the working copies this page edits.
	 */
	private DasUserResUIData dasUserResUIData;
	private DasUserResElement workingUserResElementData;
	/**
	 * Kept parallel to the list rows: element i is the DasUserResLookupContext shown in row i,
	 * which is why add appends to both and delete removes the same index from both.
	 */
	private Vector workingUserResContextData;
	/**
	 * True until the first setActive finishes; while it is true, radio selections made by
	 * updatePanel do not mark the page modified.
	 */
	protected boolean bIsFirstTime;

	public DasUserResPanel(InitSnapinInfo info,
							AdminPageSnapin snapin,
							NSObject obj,
							NDSNamespace ns) {

		super(info, snapin, obj);
		m_shell = info.getShell();
		m_frame = m_shell.getShellFrame();
		setLayout(new BorderLayout());
		m_canModify = true;					//create snapin with modify rights
		this.ns   = ns;
		theObject = obj;	// save the object for other routines;
		// Only builds the helper here; the directory is not read until setActive(true).
		dasUserResUIData = new DasUserResUIData( this.ns, obj );
		workingUserResElementData = new DasUserResElement();
		// Empty placeholders that setActive(true) replaces with the helper's working copies.
		workingUserResContextData = new Vector();
		bIsFirstTime = true;
	}

	public void actionPerformed(ActionEvent event) {

		Object object = event.getSource();
		if (object == m_addButton) {
			// The page stops listening to the button while the handler runs and listens again
			// afterwards, so any action the same button fires in the meantime is not handled.
			m_addButton.removeActionListener(this);
			addButtonPressed();
			m_addButton.addActionListener(this);
		} else if (object == m_deleteButton) {
			m_deleteButton.removeActionListener(this);
			deleteButtonPressed();
			m_deleteButton.addActionListener(this);
		}
	}

	// Add all the Item and Focus Listeners
	private void addAllListeners() {
		// One item listener serves all three radios, and one focus listener serves the radios,
		// list and buttons; this is called once from setActive(true), and calling it again would
		// register every listener twice.
		SymItemListener m_itemListener = new SymItemListener();
		m_disabledRadio.addItemListener(m_itemListener);
		m_useNDSRadio.addItemListener(m_itemListener);
		m_useLookupRadio.addItemListener(m_itemListener);

		SymFocusListener m_focusListener = new SymFocusListener();
		m_disabledRadio.addFocusListener(m_focusListener);
		m_useNDSRadio.addFocusListener(m_focusListener);
		m_useLookupRadio.addFocusListener(m_focusListener);
		m_list.addFocusListener(m_focusListener);
		m_addButton.addFocusListener(m_focusListener);
		m_deleteButton.addFocusListener(m_focusListener);
		
	}

	/**
	 * Opens a selector that starts at the edited object's parent and shows only container classes,
	 * then appends the chosen context unless it is already listed.
	 */
	private void addButtonPressed() {
		String[] filter = {
			"Locality",
			"Country",
			"Organization",
		    "Organizational Unit"
		};

		ObjectEntry parent = theObject.getObjectEntry().getParent();

		ObjectEntrySelector browser =
			new ObjectEntrySelector(m_frame, parent);
		// Whatever these modes allow, only a result of exactly one entry is used, so a cancel
		// (null) or a multiple selection leaves the list unchanged.
		browser.setSelectionMode(0);
		browser.setFederationMode(1);
		browser.setFilter(null, filter);
		browser.show();

		ObjectEntry[] entries = browser.getSelectedObjectEntries();
		if ((entries != null) && (entries.length == 1)) {

			// entries[0] contains the object selected by the user
			String strContext = entries[0].getFullName();

			// Strip off Tree_Name/ from the context.
			int iPos_Slash = strContext.indexOf("/");
			// Example: "MYTREE/Sales.Acme" has its slash at 6 and becomes "Sales.Acme"; with no
			// slash, indexOf gives -1 and substring(0) keeps the whole name.
			strContext = strContext.substring(iPos_Slash + 1);
			Vector vec = new Vector();

			// Copies the current rows into a new vector, because setListData replaces the whole
			// list with the vector it is given.
			int iSize = m_list.getModel().getSize();
			for(int i=0; i<iSize; i++)	{
				String str = (String)m_list.getModel().getElementAt(i);
				vec.addElement(str);
			}
			// Vector.contains compares with equals, so a name that differs only in letter case is
			// added as a new row.
			if(vec.contains(strContext))	{
				// context already in the list, do nothing.
			}	else	{
				vec.addElement(strContext);

				// Adding to the workingUserResContextData vector...
				DasUserResLookupContext context = new DasUserResLookupContext( strContext );
				workingUserResContextData.addElement( context );
			}

			// Runs even when the context was a duplicate, so choosing an existing context still
			// marks the page modified.
			m_list.setListData(vec);
			setModified(true);

		}

		// Set the focus back to the propertyBook component.
		super.propertyBook.getComponent().requestFocus();
	}

	protected void checkRights() throws SPIException {
	}

	/**
	 * Delete always starts disabled; it is enabled only while a row is selected, which
	 * valueChanged and enableContextPanel track.
	 */
	private JPanel createButtonPanel() {

		m_addButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("USER_RES_ADD_BUTTON_LB")), RadSnap.getString("USER_RES_ADD_BUTTON_LB"), "a button");
		m_addButton.setName("addButton");
		m_deleteButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("USER_RES_DELETE_BUTTON_LB")), RadSnap.getString("USER_RES_DELETE_BUTTON_LB"), "a button");
		m_deleteButton.setName("deleteButton");

		JPanel panel =	 new JPanel(new GridBagLayout());	// create the button panel
		Constraints.constrain(	panel, m_addButton, 0, 0, 1, 1,
								GridBagConstraints.NONE,
								GridBagConstraints.WEST,
								0.5, 0.0,
								0, 0, 5, 0, 0, 5);
		Constraints.constrain( panel, m_deleteButton, 1, 0, 1, 1,
								GridBagConstraints.NONE,
								GridBagConstraints.EAST,
								0.5, 0.0,
								0, 0, 5, 5, 0, 5);

		if (m_canModify) {	//enable the buttons
			m_addButton.setEnabled(true);
			m_deleteButton.setEnabled(false);
		} else {			// disable the buttons
			m_addButton.setEnabled(false);
			m_deleteButton.setEnabled(false);
		}

		// set the listeners on the buttons: add, delete
		m_addButton.addActionListener(this);
		m_deleteButton.addActionListener(this);

		return panel;
	}

	private JPanel createContextPanel() {

		JPanel panel = NConeFactory.novellJPanel( new JPanel(new GridBagLayout()), RadSnap.getString("USER_RES_LOOKUP_BORDER_LB"), "a panel");
		BevelBorder bb = new BevelBorder(BevelBorder.RAISED);
		TitledBorder tb = new TitledBorder(bb, RadSnap.getString("USER_RES_LOOKUP_BORDER_LB"));
		panel.setBorder(tb);

		m_listPanel = createListPanel();
		m_buttonPanel = createButtonPanel();
		// At build time no row is selected, so the index is -1 and Delete stays disabled; the list
		// and buttons must already exist, hence the order of the two calls above.
		int iSel = m_list.getSelectedIndex();
		if(iSel == -1)	{
			m_deleteButton.setEnabled(false);
		}	else	{
			m_deleteButton.setEnabled(true);
		}
		
		Constraints.constrain(	panel, m_listPanel, 0, 0, 1, 1,
								GridBagConstraints.BOTH,
								GridBagConstraints.CENTER,
								1.0, 0.0,
								0, 0, 5, 5, 5, 5);
		Constraints.constrain( panel, m_buttonPanel, 0, 1, 1, 1,
								GridBagConstraints.NONE,
								GridBagConstraints.SOUTHEAST,
								1.0, 0.0,
								0, 0, 0, 5, 5, 5);
		return panel;
	}

	private JPanel createListPanel() {

		m_listModel = new DefaultListModel();
		m_list = NConeFactory.novellJList( new JList(m_listModel), RadSnap.getString("USER_RES_LOOKUP_BORDER_LB"), "a list");
		m_list.setName("list");
		// Single selection means getSelectedIndex names the one row that Delete removes.
		m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ListSelectionModel lsm = m_list.getSelectionModel();
		lsm.addListSelectionListener(this);
		JScrollPane scrollPanel =
			   NConeFactory.novellJScrollPane(new JScrollPane(), RadSnap.getString("USER_RES_LOOKUP_BORDER_LB"), "a scroll pane");
		scrollPanel.getViewport().add(m_list);
		JPanel lp = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), RadSnap.getString("USER_RES_LOOKUP_BORDER_LB"), "a panel");
		lp.setBackground(Color.white);
		lp.add(scrollPanel, "Center");
		Dimension d1 = scrollPanel.getPreferredSize();
		System.out.println("Scroll width "+ d1.width);
		System.out.println("Scroll ht "+ d1.height);
		// The fixed 570 by 220 preferred size replaces the measured size printed above.
		Dimension d2 = new Dimension(570, 220);

		scrollPanel.setPreferredSize(d2);
		return lp;
	}

	private JPanel createRadioPanel() {
		JPanel panel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), RadSnap.getString("USER_RES_PAGE_NAME"), "a panel");
		m_disabledRadio =
			NConeFactory.novellJRadioButton( new JRadioButton(RadSnap.getString("USER_RES_DIABLED_RADIO_LB")), RadSnap.getString("USER_RES_DIABLED_RADIO_LB"), "a radio button");

		m_useNDSRadio =
			NConeFactory.novellJRadioButton( new JRadioButton(RadSnap.getString("USER_RES_USE_NDS_RADIO_LB")), RadSnap.getString("USER_RES_USE_NDS_RADIO_LB"), "a radio button");

		m_useLookupRadio =
			NConeFactory.novellJRadioButton( new JRadioButton(RadSnap.getString("USER_RES_LOOKUP_RADIO_LB")), RadSnap.getString("USER_RES_LOOKUP_RADIO_LB"), "a radio button");

		// create button group
		ButtonGroup group = new ButtonGroup();
		group.add(m_disabledRadio);
		group.add(m_useNDSRadio);
		group.add(m_useLookupRadio);

		// make all radio buttons set to same size
		Dimension d1 = new Dimension(m_disabledRadio.getPreferredSize().width, 18);
		m_disabledRadio.setPreferredSize(d1);
		Dimension d2 = new Dimension(m_useNDSRadio.getPreferredSize().width, 18);
		m_useNDSRadio.setPreferredSize(d2);
		Dimension d3 = new Dimension(m_useLookupRadio.getPreferredSize().width, 18);
		m_useLookupRadio.setPreferredSize(d3);
		// add the radio buttons to the panel
		Constraints.constrain( panel, m_disabledRadio, 0, 0, 1, 1,
								GridBagConstraints.HORIZONTAL,
								GridBagConstraints.CENTER,
								1.0, 0.0, 0, 0, 5, 5, 0, 5);
		Constraints.constrain( panel, m_useNDSRadio, 0, 1, 1, 1,
								GridBagConstraints.HORIZONTAL,
								GridBagConstraints.CENTER,
								1.0, 0.0, 0, 0, 0, 5, 0, 5);
		Constraints.constrain( panel, m_useLookupRadio, 0, 2, 1, 1,
								GridBagConstraints.HORIZONTAL,
								GridBagConstraints.CENTER,
								1.0, 0.0, 0, 0, 0, 5, 0, 5);
		return panel;
	}

	private void deleteButtonPressed() {

		int iSel = m_list.getSelectedIndex();

		Vector vec = new Vector();
		int iSize = m_list.getModel().getSize();
		for(int i=0; i<iSize; i++)	{
			String str = (String)m_list.getModel().getElementAt(i);
			vec.addElement(str);
		}
		// Delete is enabled only while a row is selected, so iSel is normally a valid row index
		// here.
		if (iSel < iSize) {
			// The same index is then removed from workingUserResContextData, so rows and context
			// objects stay aligned.
			vec.removeElementAt(iSel);
			m_list.setListData(vec);
			setModified(true);
			
			//remove from the workingUserResContextData
			workingUserResContextData.removeElementAt(iSel);
		}
		
		// Set the focus back to the propertyBook component.
		super.propertyBook.getComponent().requestFocus();
	}

	/**
	 * Recurses into panels, viewports and scroll panes and calls setEnabled only on other
	 * components, e.g. context panel, list panel, scroll pane, viewport, then the list itself is
	 * enabled or disabled.
	 */
	private void enableComponents(boolean bVal, Container cont) {
		Component comp;
		int iCount = cont.getComponentCount();
		for(int i=0; i<iCount; i++)	{
			comp = cont.getComponent(i);
			if((comp instanceof JPanel) ||
				(comp instanceof JViewport) ||
				(comp instanceof JScrollPane))	{	// if container, enable or disable its components
				enableComponents(bVal, (Container)comp);
			}	else	{
				comp.setEnabled(bVal);
			}
		}
		this.repaint();
	}

	private void enableContextPanel(boolean bVal) {
		enableComponents(bVal, m_contextPanel);
		TitledBorder tb;
		// The cast relies on createContextPanel having set a TitledBorder on this panel.
		tb = (TitledBorder)m_contextPanel.getBorder();
		if(bVal == true)	{
			tb.setTitleColor(Color.black);
		}

		//Check if any item in selected and enable delete buttons
		int iSel = m_list.getSelectedIndex();
		// Disabling always turns Delete off; enabling turns it on only if a row is already
		// selected.
		if(iSel == -1 || !bVal)	{
			m_deleteButton.setEnabled(false);
		}	else	{
			m_deleteButton.setEnabled(true);
		}

		this.repaint();
	}

	public String[] getHandledAttributeNames() {
		return null;
	}

	public boolean killActive() {	
		return super.killActive();
	}

	/**
	 * The radio panel goes above the context panel in a grid, and that grid sits in a left-aligned
	 * flow panel, so it keeps its preferred size instead of filling the page.
	 */
	protected void layoutControls() {

		m_radioPanel = createRadioPanel();
		m_contextPanel = createContextPanel();

		JPanel compositePanel = NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.LEFT)), "", "a panel");

		JPanel p = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), RadSnap.getString("USER_RES_PAGE_DESCRIPTION"), "a panel");
		Constraints.constrain( p, m_radioPanel, 0, 0, 1, 1,
								GridBagConstraints.HORIZONTAL,
								GridBagConstraints.CENTER,
								1.0, 0.0, 0, 0, 0, 0, 5, 0);
		Constraints.constrain( p, m_contextPanel, 0, 1, 1, 1,
								GridBagConstraints.BOTH,
								GridBagConstraints.CENTER,1.0, 0.0,
								0, 0, 5, 20, 5, 0);
		compositePanel.add(p);
		add(compositePanel);
	}

	public void outputMsg(	String MsgTitle,
							String Msg,
							int option) {

		NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, option);
		mb.setVisible(true);
	}

	/**
	 * Hands the write to DasUserResUIData and returns its result; DasUserResSnapin.saveData calls
	 * this.
	 */
	public boolean putNDSData() {
		boolean ok;
 		ok = dasUserResUIData.putNDSData();
		return ok;
	}

	protected void readData() {
		System.out.println("In readData");

	}

	/**
	 * Only copies the radio choice into the working element and always returns true; the context
	 * rows are not copied here, because add and delete already changed workingUserResContextData.
	 */
	public boolean saveData()
	{
		System.out.println("In saveData");
		updateData();
		return true;
	}

	public void setActive(boolean isFirstTimeShown) {
		// Stored before the base call, so later activations see false.
		bIsFirstTime =  isFirstTimeShown;
		super.setActive(isFirstTimeShown);
		
		// Listeners are added before updatePanel, so selecting the stored radio fires the item
		// listener and enables or disables the context panel; bIsFirstTime is still true, so this
		// does not mark the page modified.
		if (isFirstTimeShown) {
			System.out.println("First time in User Res is true");
			addAllListeners();
			dasUserResUIData.getNDSData();
			dasUserResUIData.makeLookupContextCopy();
			dasUserResUIData.makeUserResElementCopy();						//make a copy to work on
			workingUserResElementData=dasUserResUIData.getWorkingUserResElement();
			workingUserResContextData = dasUserResUIData.getWorkingLookupContextData();
			updatePanel();
			bIsFirstTime = false;
		}

	}

	/**
	 * The property book keeps the modified flag for this page's snapin.
	 */
	protected void setModified(boolean bVal) {
		super.propertyBook.setModified(bVal, super.pageSnapin);
	}

	public void shutdownSnapin() {
		super.shutdownSnapin();
	}

/* Method name: updateData
 * Description: Copies the radio button choice into the working data
 * Paramaters: none
 * Returns: none
 */
	private void updateData() {

		// In case of 'Disabled' selected
		if( m_disabledRadio.isSelected() ) {
			// Only the lookup choice sets the login flag to true; if no radio is selected, no
			// branch runs and the element goes back to the helper unchanged.
			workingUserResElementData.setCommonNameResolution( DasUserResElement.TYPE_COMMON_NAME_DISABLED );
			workingUserResElementData.setEnableCommonNameLogin( false );
		} else if ( m_useNDSRadio.isSelected() ){
			workingUserResElementData.setCommonNameResolution( DasUserResElement.TYPE_COMMON_NAME_NDS_FIND );
			workingUserResElementData.setEnableCommonNameLogin( false );
		} else if ( m_useLookupRadio.isSelected() ){
			workingUserResElementData.setCommonNameResolution( DasUserResElement.TYPE_COMMON_NAME_LOOKUP_CONTEXT );
			workingUserResElementData.setEnableCommonNameLogin( true );
		}

		dasUserResUIData.setWorkingUserResElement( workingUserResElementData );

	}

	private void updateModify() {
	}

	/* Method name: updatePanel
	 * Description: fills in the panel (UI) with the data
	 * Paramaters: none
	 * Returns: none
	 */
	private void updatePanel() {
		//set by radio buttons
		int iChoice = workingUserResElementData.getCommonNameResolution();
		boolean bVal = workingUserResElementData.getEnableCommonNameLogin();
		// The lookup radio needs both the lookup type and the login flag; a lookup type with the
		// flag false is checked against the other two types instead.
		if(iChoice == DasUserResElement.TYPE_COMMON_NAME_LOOKUP_CONTEXT && bVal == true)	{
			m_useLookupRadio.setSelected(true);
		}	else if(iChoice == DasUserResElement.TYPE_COMMON_NAME_NDS_FIND)	{
			m_useNDSRadio.setSelected(true);
		} else if(iChoice == DasUserResElement.TYPE_COMMON_NAME_DISABLED)	{
			m_disabledRadio.setSelected(true);
		}

		//set the list according to the vector
		if(m_list.getModel().getSize() > 0)	{
			m_list.removeAll();			//remove the earlier list in jlist
		}
		Vector vec = new Vector();

		for( int i=0; i<workingUserResContextData.size(); i++)	{
			DasUserResLookupContext context = (DasUserResLookupContext) workingUserResContextData.elementAt(i);
			vec.addElement( context.getContextName() );
		}

		// Replaces the list's model with the context names in vector order, so row i matches
		// working element i.
		m_list.setListData(vec);
	}

	/**
	 * Keeps Delete in step with the selection: index -1 disables it, any selected row enables it.
	 */
	public void valueChanged(ListSelectionEvent e) {
		int iSel = m_list.getSelectedIndex();
		if(iSel == -1)	{
			m_deleteButton.setEnabled(false);
		}	else	{
			m_deleteButton.setEnabled(true);
		}
	}

	/**
	 * Acts only on SELECTED events, so the deselect event of the previously chosen radio is
	 * ignored; lookup enables the context panel and the other two disable it.
	 */
	class SymItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent event) {
			Object object = event.getSource();
			if (object == m_disabledRadio && event.getStateChange() == ItemEvent.SELECTED) {
				enableContextPanel(false);
				if( !bIsFirstTime ) setModified(true);
			}else if (object == m_useNDSRadio && event.getStateChange() == ItemEvent.SELECTED) {
				enableContextPanel(false);
				if( !bIsFirstTime ) setModified(true);
			} else if (object == m_useLookupRadio && event.getStateChange() == ItemEvent.SELECTED) {
				enableContextPanel(true);
				if( !bIsFirstTime ) setModified(true);
			}
		}
	}

	class SymFocusListener
		implements FocusListener {

		public void focusGained(FocusEvent event) {
			// When the list gains focus with rows but no selection, row 0 is selected, which
			// through valueChanged enables Delete.
			if (event.getSource() == m_deleteButton) {
			} else if (event.getSource() == m_list)	{
				// Set first element in list as selected.
				if( m_list.isSelectionEmpty() && m_list.getModel().getSize() > 0)
					m_list.setSelectedIndex(0);
			}
		}
		public void focusLost(FocusEvent event) {
		
		}
	}
}
