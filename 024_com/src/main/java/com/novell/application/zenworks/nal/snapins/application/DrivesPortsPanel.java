/*
 * A property page that edits two multivalued directory attributes of an application object,
 * "App:Drive Mappings" and "App:Printer Ports", each shown as a list with Add, Modify and Delete
 * buttons. checkRights loads the effective rights for both attributes into rights, and
 * layoutControls, enableControls and actionPerformed all index that array, so checkRights must run
 * first. getDrivePanel and getPortPanel create the list models that readData fills from the
 * attribute values. actionPerformed edits the models through dialogs and sets a per-list modified
 * flag. saveData rewrites only the flagged attributes with the current list contents.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

/**
 * Only actionPerformed does real work among the listener methods; the focus handlers are empty,
 * and the key and Mved handlers only mark the property book modified.
 */
public final class DrivesPortsPanel extends AdminPage implements FocusListener, ActionListener, KeyListener, MvedListener
{
	// necessary for DriveList and Associated Buttons
	JList m_DriveList;

	JButton m_AddDriveButton;

	JButton m_ModifyDriveButton;

	JButton m_DeleteDriveButton;

	/**
	 * Backing model of m_DriveList, one string per drive mapping; it is created in getDrivePanel,
	 * so it is null until layout has run.
	 */
	DriveListModel m_drvListData;

	JScrollPane drvPane;

	MouseListener drvMouseListener;

	/**
	 * Set by every add, modify or delete that changes the drive list; saveData writes the drive
	 * attribute only while this is true and clears it after a successful write.
	 */
	boolean m_ModifiedDriveList = false;

	// necessary for PortList and Associated Buttons
	JList m_PortList;

	JButton m_AddPortButton;

	JButton m_ModifyPortButton;

	JButton m_DeletePortButton;

	/**
	 * Backing model of m_PortList; its portDataIndex looks up an existing entry by port, which the
	 * add and modify paths use to detect a second capture of the same port.
	 */
	PortListModel m_prtListData;

	JScrollPane prtPane;

	MouseListener prtMouseListener;

	/**
	 * Port counterpart of m_ModifiedDriveList, read and cleared the same way in saveData.
	 */
	boolean m_ModifiedPortList = false;
	
	// Static Panel Properties
	public static int	RIGHT_PANEL_WIDTH;
	/**
	 * Filled from application resources in layoutControls; being static, the value is shared by
	 * every instance and the last page laid out sets it.
	 */
	public static int	RIGHT_PANEL_HEIGHT;

	
	/**
	 * Constant true, so dbg prints every message it is given.
	 */
	private static final boolean	debug	= true;
	/**
	 * Set by readData and stays null when the object has no such attribute; saveData uses the null
	 * case to choose between adding a new attribute and rewriting this one.
	 */
	private NDSObjectAttribute driveMappingAttrib = null;
	private NDSObjectAttribute portCaptureAttrib = null;
	/**
	 * Effective rights in the order of the attribute names passed in checkRights: index 0 is drive
	 * mappings, index 1 is printer ports; callers cast each entry to NDSPropertyRights.
	 */
	private Rights[]		rights;
    private ObjectEntry	currentUser;	// who is the user on this session

    /**
     * Guards paint so the initial focus request happens on the first paint only.
     */
    private boolean paintCalled = false;

	public DrivesPortsPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		// The drive panel goes in NORTH and the port panel in CENTER (see layoutControls).
		setLayout(new BorderLayout());
	}

	// Debugging routine that will print to STDOUT only if debugging is turned on.
	protected void dbg(String message)
	{
		// Only the print depends on the debug flag; the flush below runs on every call.
		if(debug) System.out.println(this.getClass().getName() + ": " + message);

		System.out.flush();
	}
	
    //	Makes sure the buttons are enabled/disabled correctly
    private void enableControls()
    {
        // DriveList
        if(m_DriveList.getModel().getSize() == 0){
            // With an empty list there is nothing to modify or delete, whatever the rights are.
            m_ModifyDriveButton.setEnabled(false);
            m_DeleteDriveButton.setEnabled(false);
        }
        else{
            // Drive buttons follow rights[0]; the Add buttons are not touched here, so their state
            // stays as layoutControls set it.
            m_ModifyDriveButton.setEnabled(((NDSPropertyRights)rights[0]).canModify());
            m_DeleteDriveButton.setEnabled(((NDSPropertyRights)rights[0]).canModify());
        }
        
        // PortList
        if(m_PortList.getModel().getSize() == 0){
            m_ModifyPortButton.setEnabled(false);
            m_DeletePortButton.setEnabled(false);
        }
        else{
            // Port buttons follow rights[1].
            m_ModifyPortButton.setEnabled(((NDSPropertyRights)rights[1]).canModify());
            m_DeletePortButton.setEnabled(((NDSPropertyRights)rights[1]).canModify());
        }
    }

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
		
		// One time warning message...
		if(isFirstTimeShown) {
			// The resource warning appears only on the first activation; focus moves to the drive
			// Add button on every activation.
			WarnAboutResources();
		}		

		m_AddDriveButton.requestFocus();
	}
	
	/**
	 * On the first paint, moves the focus to the first component.
	 */
	public void paint(Graphics g) {

		/* If we see this is the first time we are painting this page, take
		 * the opportunity to set the focus on the first component.
		 */
		if (!paintCalled) {
			// The flag is set before requesting focus, so later repaints skip this block.
			paintCalled = true;
			m_AddDriveButton.requestFocus();
		}
		
		super.paint(g);
	}

	public boolean killActive()
	{
		// Specify if page can be removed from the stack;
		// if killActive should fail, return false, otherwise true
		return super.killActive();
	}

    /**
     * Reads "App:Flags" and shows an information box when bit 0x00800000 is clear; a missing
     * attribute counts as flags 0, so the box is shown, and any exception ends the check silently
     * with no box.
     */
    protected void WarnAboutResources()
    {
		try
		{
			NDSObjectAttribute ndsattrAppFlags = (NDSObjectAttribute) nsObj.getAttribute("App:Flags");
			int iAppFlags = 0;
			if (ndsattrAppFlags != null)
			{
				iAppFlags = CAttribReader.readINTEGER(ndsattrAppFlags, null);
			}

			// Example: flags 0x00800001 have the bit set and show nothing, while 0x00000001 shows
			// the message.
			if ((iAppFlags & 0x00800000) == 0)
			{
				String strMessage = application.getString("ID_MAP_CAPTURE_WARNING");

				NMsgBox msgBox = new NMsgBox(this, application.getString("ID_INFORMATION"), strMessage, 1);
				msgBox.show();
				// Each modal dialog in this class is followed by fixFocus once it returns.
				fixFocus();
			}
		}
		catch (Exception e)
		{
		}
    }

	/**
	 * Dispatches on the event source; HOME and END come from the keyboard actions registered on
	 * the lists. Every branch falls through to enableControls, so the button states always match
	 * the new list sizes.
	 */
	public void actionPerformed(ActionEvent e)		
	{
		Object src = e.getSource();

		if(src == m_AddDriveButton)
		{
		    // Add Button
			DriveMapDialog dlg = new DriveMapDialog(this.shell.getShellFrame(), nsObj, this.shell);
			dlg.show();
			fixFocus();
			
			// Only a close operation of 1 changes the list; any other value just disposes the
			// dialog.
			if(dlg.closeOperation == 1)
			{
				// If the built string is already in the list, that entry is selected and nothing
				// is added, so the page is not marked modified.
				int iExistingIndex = m_drvListData.indexOf(dlg.m_BuiltMapString);
				if (iExistingIndex != -1)
				{
					m_DriveList.setSelectedIndex(iExistingIndex);
				}
				else
				{
					m_drvListData.addElement(dlg.m_BuiltMapString);
					m_DriveList.setSelectedIndex(m_drvListData.indexOf(dlg.m_BuiltMapString));
					this.propertyBook.setModified(true, pageSnapin);
					m_ModifiedDriveList = true;
				}
			}
			dlg.dispose();
		}
		// Modify Button
		else if(src == m_ModifyDriveButton) {
			
			int index = m_DriveList.getSelectedIndex();
			if (index != -1) {
				String origString = (String)m_DriveList.getSelectedValue();
				DriveMapDialog dlg = new DriveMapDialog(this.shell.getShellFrame(), origString, nsObj, shell);
				dlg.show();
				fixFocus();

				if(dlg.closeOperation == 1) {
					// The comparison ignores case, so an edit that only changes letter case is
					// discarded. The original entry is removed before the lookup so it cannot
					// match itself. Example: [A, B, C] with B edited into C removes B to give [A,
					// C], finds C at 1 and selects it, so the list shrinks by one.
					if(!origString.equalsIgnoreCase(dlg.m_BuiltMapString)) {
						m_drvListData.removeElementAt(index);
						
						int iExistingIndex = m_drvListData.indexOf(dlg.m_BuiltMapString);
						if (iExistingIndex != -1)
						{
							m_DriveList.setSelectedIndex(iExistingIndex);
						}
						else
						{
							m_drvListData.insertElementAt(dlg.m_BuiltMapString, index);
							m_DriveList.setSelectedIndex(index);
						}
						this.propertyBook.setModified(true, pageSnapin);
						m_ModifiedDriveList = true;
					}
				}

				dlg.dispose();
			}
		}
		// Delete Button
		else if(src == m_DeleteDriveButton) {
		    // The selected entry is removed and selection goes back to the first row; an
		    // ArrayIndexOutOfBoundsException from the removal is swallowed.
		    if(m_DriveList.getSelectedIndex() != -1){
			    try{
				    m_drvListData.removeElementAt(m_DriveList.getSelectedIndex());
					m_ModifiedDriveList = true;

					// select the first DriveList item
					m_DriveList.getSelectionModel().setSelectionInterval(0,0);

					this.propertyBook.setModified(true, pageSnapin);
			    }
			    catch(ArrayIndexOutOfBoundsException aoe){
				    ;                              // do nothing
			    }
		    }
		}
		// Add Button
		else if(src == m_AddPortButton) {
			// Duplicates are found by the port parsed from the capture string, not by the whole
			// string. The same dialog is shown again whenever the user declines to replace an
			// existing capture.
			PortCaptureDialog dlg = new PortCaptureDialog(this.shell.getShellFrame(), nsObj, this.shell);
			boolean fShowAgain;
			do
			{
				dlg.show();
				fixFocus();

				fShowAgain = false;

				int iExistingIndex = -1;

				if (dlg.closeOperation == 1)
				{
					PortCaptureClass captureClass = new PortCaptureClass(dlg.m_builtCaptureString);
					captureClass.parseCaptureString();

					iExistingIndex = m_prtListData.portDataIndex(captureClass.port);

					if (iExistingIndex != -1)
					{
						NMsgBox msgBox = new NMsgBox(this, application.getString("ID_DUPLICATE_CAPTURE"), application.getString("ID_REPLACE_CAPTURE"), 0);
						msgBox.show();
						fixFocus();

						// A pressed-button value of 16 sets fShowAgain, and continue jumps to the
						// while test, which re-shows the dialog with its current contents; any
						// other value falls through and replaces the old entry.
						if (msgBox.getPressedButton() == 16)
						{
							fShowAgain = true;
							continue;
						}

						// replace the old item
						m_prtListData.removeElementAt(iExistingIndex);
					}

					// The new capture is appended, so a replaced capture moves to the end of the
					// list; no selection is set on this path.
					m_prtListData.addElement(dlg.m_builtCaptureString);
					this.propertyBook.setModified(true, pageSnapin);
					m_ModifiedPortList = true;
				}
			} while (fShowAgain);

			dlg.dispose();
		}
		// Modify Button
		else if(src == m_ModifyPortButton) {

			// the original index
			int origIndex = m_PortList.getSelectedIndex();
			// Nothing happens without a selection; origString is the text being edited.
			if (origIndex != -1){
				String origString = (String)m_PortList.getSelectedValue();
				PortCaptureDialog dlg = new PortCaptureDialog(this.shell.getShellFrame(), origString, nsObj, this.shell);
				boolean fShowAgain;
				do
				{
					dlg.show();
					fixFocus();

					fShowAgain = false;

					int iExistingIndex = -1;

					if (dlg.closeOperation == 1) {
						PortCaptureClass captureClass = new PortCaptureClass(dlg.m_builtCaptureString);
						captureClass.parseCaptureString();
	
						iExistingIndex = m_prtListData.portDataIndex(captureClass.port);

						// The prompt appears only when another entry (not the one being edited)
						// already captures the same port and the text has changed apart from
						// letter case.
						if ((iExistingIndex != -1) && (iExistingIndex != origIndex) && !origString.equalsIgnoreCase(dlg.m_builtCaptureString))
						{
							NMsgBox msgBox = new NMsgBox(this, application.getString("ID_DUPLICATE_CAPTURE"), application.getString("ID_REPLACE_CAPTURE"), 0);
							msgBox.show();
							fixFocus();

							if (msgBox.getPressedButton() == 16)
							{
								// Loop again.
								fShowAgain = true;
								continue;
							}
						}

						// The edited entry is replaced in place at origIndex and selected there.
						if(!origString.equalsIgnoreCase(dlg.m_builtCaptureString)) {
							m_prtListData.removeElementAt(origIndex);
							m_prtListData.insertElementAt(dlg.m_builtCaptureString, origIndex);
							m_PortList.getSelectionModel().setSelectionInterval(origIndex, origIndex);
							this.propertyBook.setModified(true, pageSnapin);
							m_ModifiedPortList = true;
						}

						// After an accepted replace, the other entry for the same port is dropped.
						// Example: P at 0 and Q at 1, with Q edited to P's port: iExistingIndex is
						// 0, index 1 is replaced, then index 0 is removed, leaving one entry.
						if ((iExistingIndex != -1) && (iExistingIndex != origIndex)) {
							// In this case just remove the old line items.
							m_prtListData.removeElementAt(iExistingIndex);
						}
					}				
				} while (fShowAgain);
				dlg.dispose();
			}
		}
		// Delete Button
		else if(src == m_DeletePortButton) {
			if(m_PortList.getSelectedIndex() != -1){
				try{
					m_prtListData.removeElementAt(m_PortList.getSelectedIndex());
					m_ModifiedPortList = true;

					// select the first PortList item
					m_PortList.getSelectionModel().setSelectionInterval(0,0);

					this.propertyBook.setModified(true, pageSnapin);
				}
				catch(ArrayIndexOutOfBoundsException aoe){
					; // do nothing
				}
			}
		}
		else if(e.getActionCommand().equals("HOME")) {
			// registerKeyboardAction delivers the list itself as the event source, so the cast
			// yields the focused list.
			JList list = (JList)e.getSource();
			// do nothing on an empty list
			if(list.getModel().getSize() > 0){
				list.getSelectionModel().setSelectionInterval(0,0);
				list.ensureIndexIsVisible(0);
			}
		}
		else if(e.getActionCommand().equals("END")) {
			JList list = (JList)e.getSource();
			// do nothing on an empty list
			if(list.getModel().getSize() > 0){
				// END selects and scrolls to the last row; for 5 entries that is index 4.
				list.getSelectionModel().setSelectionInterval(list.getModel().getSize()-1, list.getModel().getSize()-1);
				list.ensureIndexIsVisible(list.getModel().getSize()-1);
			}
		}

		// now that something has been tweeeked make sure the buttons are enabled/disabled correctly
		enableControls();
	}
	
	public void focusGained(FocusEvent e)
	{

	}

	public void focusLost(FocusEvent e)
	{

	}

	/**
	 * Detaches this panel as a property change listener from both attributes and as an action
	 * listener from all six buttons, skipping any that were never created, before the base
	 * shutdown.
	 */
	public void shutdownSnapin()
	{
        if (driveMappingAttrib != null) {
	        driveMappingAttrib.removePropertyChangeListener(this);
        }

        if (portCaptureAttrib != null) {
	        portCaptureAttrib.removePropertyChangeListener(this);
        } 

        if (m_AddDriveButton != null)
            m_AddDriveButton.removeActionListener(this);

        if (m_ModifyDriveButton != null)
            m_ModifyDriveButton.removeActionListener(this);

        if (m_DeleteDriveButton != null)
            m_DeleteDriveButton.removeActionListener(this);

        if (m_AddPortButton != null)
            m_AddPortButton.removeActionListener(this);

        if (m_ModifyPortButton != null)
            m_ModifyPortButton.removeActionListener(this);

        if (m_DeletePortButton != null)
            m_DeletePortButton.removeActionListener(this);
        
		super.shutdownSnapin();
	}

	/**
	 * Same two names, in the same order, as checkRights uses.
	 */
	public java.lang.String[] getHandledAttributeNames()
	{
		String[] attributes = new String[2];
		attributes[0] = "App:Drive Mappings";
		attributes[1] = "App:Printer Ports";

		return attributes;
	}

	/**
	 * Gets the session's authenticated identity, then its effective rights on the two attributes;
	 * the result order matches the name array, which the rest of the class relies on. An
	 * SPIException propagates to the caller.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		currentUser = ns.getAuthenticatedIdentity(oe);


		String[] attributes = new String[2];
		attributes[0] = "App:Drive Mappings";
		attributes[1] = "App:Printer Ports";

		rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
	}
	/**
	 * Creates the drive buttons, model and list; readData and enableControls dereference these, so
	 * this must run first.
	 */
	protected JPanel getDrivePanel() 
	{
		// Drive Mapping List and Add, Modify, Delete Buttons
		JPanel drivePanel = new JPanel(new BorderLayout());
		drivePanel.setBorder(new EmptyBorder(0, 10, 25, 0));
		JPanel buttonPanel = new JPanel(new BorderLayout());
		buttonPanel.setBorder(new EmptyBorder(10,0,0,0));
		// One row with any number of columns, so the three buttons get equal widths with 5-pixel
		// gaps.
		JPanel buttonGrid = new JPanel(new GridLayout(1,0,5,5));
		// for "Drives to be Mapped..." list
		JLabel drvMapLabel = new JLabel(application.getString("ID_DRIVES_2B_MAPPED"));
		drvMapLabel.setBorder(new EmptyBorder(0, 0, 2, 0));
		// for buttons inside the button panel
		m_AddDriveButton = new JButton();
		Loc.setText(m_AddDriveButton, application.getString("ADD"));
		m_AddDriveButton.addActionListener(this);
		m_ModifyDriveButton = new JButton();
		Loc.setText(m_ModifyDriveButton, application.getString("ID_A_MODIFY"));
		m_ModifyDriveButton.addActionListener(this);
		m_DeleteDriveButton = new JButton();
		Loc.setText(m_DeleteDriveButton, application.getString("ID_de_leteKey"));
		m_DeleteDriveButton.addActionListener(this);
		// for drive map list
 		m_drvListData = new DriveListModel();
 		m_DriveList = new JList<String>(m_drvListData);
 		m_DriveList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
 		// Shows 7 rows; the drive list also gets a fixed 575-pixel cell width, which the port list
 		// does not.
 		m_DriveList.setVisibleRowCount(7);
 		m_DriveList.setFixedCellWidth(575);
 		m_DriveList.setCellRenderer(new IconCellRenderer(NALCommonUI.getImageIcon("drive.gif")));
 		drvMapLabel.setLabelFor(m_DriveList);
 		drvPane = new JScrollPane(m_DriveList);
		KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
		// HOME and END act only while the list has focus and reach actionPerformed with those
		// command strings.
		m_DriveList.registerKeyboardAction(this, "HOME", ks,JComponent.WHEN_FOCUSED);
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
		m_DriveList.registerKeyboardAction(this, "END", ks,JComponent.WHEN_FOCUSED);

		// A double click runs the Modify branch through doClick; doClick goes through the button
		// model, so a disabled Modify button (empty list or no rights) ignores it.
		drvMouseListener = new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// do the deed if this was a double click for modify
				if(e.getClickCount() == 2)
					m_ModifyDriveButton.doClick();
			}
		};
		m_DriveList.addMouseListener(drvMouseListener);

		// assemble the Drives To Be Mapped button grid
		buttonGrid.add(m_AddDriveButton);
		buttonGrid.add(m_ModifyDriveButton);
		buttonGrid.add(m_DeleteDriveButton);

		
		// put the grid into the panel, and put the panel
		// in the empty space on the AppObjPage
		buttonPanel.add(buttonGrid,BorderLayout.EAST);
		drivePanel.add(drvMapLabel, BorderLayout.NORTH);
		drivePanel.add(drvPane,BorderLayout.CENTER);
		drivePanel.add(buttonPanel,BorderLayout.SOUTH);	

		return drivePanel;
	}
	
	/**
	 * Mirrors getDrivePanel for the port list, with no bottom gap in its border and no fixed cell
	 * width.
	 */
	protected JPanel getPortPanel()
	{
		// Port Capture List and Add, Modify, Delete Buttons		
		JPanel portPanel = new JPanel(new BorderLayout());
		portPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
		JPanel buttonPanel = new JPanel(new BorderLayout());
		buttonPanel.setBorder(new EmptyBorder(10,0,0,0));
		JPanel buttonGrid = new JPanel(new GridLayout(1,0,5,5));
		// for "Ports to be Captured" list
		JLabel portCaptLabel = new JLabel(application.getString("ID_PORTS_2B_CAPTURED"));
		portCaptLabel.setBorder(new EmptyBorder(0, 0, 2, 0));
		// for buttons inside the button panel
		m_AddPortButton = new JButton();
		Loc.setText(m_AddPortButton, application.getString("ID_PORTS_ADD"));
		m_AddPortButton.addActionListener(this);
		m_ModifyPortButton = new JButton();
		Loc.setText(m_ModifyPortButton, application.getString("ID_M_ODIFY"));
		m_ModifyPortButton.addActionListener(this);
		m_DeletePortButton = new JButton();
		Loc.setText(m_DeletePortButton, application.getString("ID_dele_teKey"));
		m_DeletePortButton.addActionListener(this);
		// for port capture list
 		m_prtListData = new PortListModel();
 		m_PortList = new JList<String>(m_prtListData);
 		m_PortList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
 		m_PortList.setVisibleRowCount(7);
 		m_PortList.setCellRenderer(new IconCellRenderer(NALCommonUI.getImageIcon("port.gif")));
 		portCaptLabel.setLabelFor(m_PortList);
 		prtPane = new JScrollPane(m_PortList);

		prtMouseListener = new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// do the deed if this was a double click for modify
				if(e.getClickCount() == 2)
					m_ModifyPortButton.doClick();
			}
		};
		m_PortList.addMouseListener(prtMouseListener);

		KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
		m_PortList.registerKeyboardAction(this, "HOME", ks,JComponent.WHEN_FOCUSED);
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
		m_PortList.registerKeyboardAction(this, "END", ks,JComponent.WHEN_FOCUSED);

		// assemble the Ports To Be Captured button grid
		buttonGrid.add(m_AddPortButton);
		buttonGrid.add(m_ModifyPortButton);
		buttonGrid.add(m_DeletePortButton);

		// put the grid into the panel, and put the panel
		// in the empty space on the AppObjPage
		buttonPanel.add(buttonGrid,BorderLayout.EAST);
		portPanel.add(portCaptLabel, BorderLayout.NORTH);
		portPanel.add(prtPane,BorderLayout.CENTER);
		portPanel.add(buttonPanel,BorderLayout.SOUTH);

		return portPanel;
	}
	
	/**
	 * The resource values are cast to Integer, so they must be stored as Integer objects. Without
	 * modify rights an attribute's list and all three of its buttons, Add included, are disabled.
	 * enableControls later changes only Modify and Delete, and only to values that stay false
	 * without rights.
	 */
	protected void layoutControls() {
		// Static Properties 
		RIGHT_PANEL_WIDTH    = ((Integer)application.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT   = ((Integer)application.getObject("RIGHT_PANEL_HEIGHT")).intValue();

		// Create the panels
		add(getDrivePanel(), BorderLayout.NORTH);
		add(getPortPanel(), BorderLayout.CENTER);

		// set the panels according security
		if(!((NDSPropertyRights)rights[0]).canModify()){
			m_DriveList.setEnabled(false);
			m_AddDriveButton.setEnabled(false);
			m_ModifyDriveButton.setEnabled(false);
			m_DeleteDriveButton.setEnabled(false);
		}
		
		if(!((NDSPropertyRights)rights[1]).canModify()){
			m_PortList.setEnabled(false);
			m_AddPortButton.setEnabled(false);
			m_ModifyPortButton.setEnabled(false);
			m_DeletePortButton.setEnabled(false);
		}
	}

	/**
	 * Clears both models, then loads one string per value component, each cast to HexValue; a
	 * missing attribute leaves its list empty. The first row of each list is selected before the
	 * button states are refreshed.
	 */
	protected void readData()
	{
        m_drvListData.removeAllElements();
        m_prtListData.removeAllElements();

        // Setup the Drive Mapping data
        driveMappingAttrib = (NDSObjectAttribute) this.nsObj.getAttribute("App:Drive Mappings");

		if(driveMappingAttrib != null){
			Enumeration valueSet = driveMappingAttrib.getValueComponents();
			while(valueSet.hasMoreElements()){
				// The bytes are decoded with the platform default charset, the same one getBytes
				// uses in saveData, so stored values round-trip.
				m_drvListData.addElement(new String(((HexValue)valueSet.nextElement()).getValue()));
			}
		}

        // Setup the Port Capture List
        portCaptureAttrib = (NDSObjectAttribute) this.nsObj.getAttribute("App:Printer Ports");

		if(portCaptureAttrib != null){
			Enumeration valueSet = portCaptureAttrib.getValueComponents();
			while(valueSet.hasMoreElements()){
				m_prtListData.addElement(new String(((HexValue)valueSet.nextElement()).getValue()));
			}
		}

		// select the first DriveList item
		m_DriveList.getSelectionModel().setSelectionInterval(0,0);

		// select the first PortList item
		m_PortList.getSelectionModel().setSelectionInterval(0,0);

		// now that the data has been read in, make sure the buttons are enabled/disabled correctly
		enableControls();
	}

	/**
	 * Writes back only the lists whose modified flag is set, replacing every value with the
	 * current list in list order. Returns false after showing a message on SPIException; namespace
	 * and component-creation errors become AdminError codes 2 and 3.
	 */
	public boolean saveData()
	{
	    // save modified Drive Mapping data
		NDSObjectAttribute attrib = null;
        try
        {
            if(m_ModifiedDriveList == true){

                // A missing drive attribute is created only when the list has entries; with an
                // empty list nothing is written, but the flag is still cleared.
                if (driveMappingAttrib == null && m_drvListData.size() > 0)
                {
                    ObjectEntry oe = nsObj.getObjectEntry();
                    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
                    NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe,"App:Drive Mappings");

                    attrib = new NDSObjectAttribute(def);
                    ValueComponent vc = null;
                    for(int i=0; i < m_drvListData.size(); i++) {
                        byte[] mapBytes = new byte[((String)m_drvListData.elementAt(i)).length()];
                        mapBytes = ((String)m_drvListData.elementAt(i)).getBytes();
                        vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(mapBytes);
                        attrib.addComponent(vc);
                    }
                    
                    // The new attribute is attached to the object; driveMappingAttrib itself is
                    // not reassigned here.
                    nsObj.addAttribute(attrib);
                }
                else if (driveMappingAttrib != null)
                {
                    // The existing attribute is cleared and then refilled, so the stored order
                    // matches the list order.
                    driveMappingAttrib.removeAllComponents();
                    ValueComponent vc = null;
                    for(int i=0; i < m_drvListData.size(); i++) {
                        byte[] mapBytes = ((String)m_drvListData.elementAt(i)).getBytes();
                        vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(mapBytes);
                        driveMappingAttrib.addComponent(vc);
                    }
                } 

				// This line is reached only when no exception was thrown, so a failed save leaves
				// the flag set for the next attempt.
				m_ModifiedDriveList = false;
            }

			// Save Modified Port Capture data
			if(m_ModifiedPortList == true){
				
                // Unlike the drive branch, a missing port attribute is created even when the port
                // list is empty.
                if (portCaptureAttrib == null)
                {
                    ObjectEntry oe = nsObj.getObjectEntry();
                    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
                    NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe,"App:Printer Ports");
                    
                    
                    attrib = new NDSObjectAttribute(def);
                    ValueComponent vc = null;
                    
                    for (int i = 0; i < m_prtListData.size(); i++)
                    {
                        byte[] captureBytes = ((String) m_prtListData.elementAt(i)).getBytes();
                        vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(captureBytes);
                        attrib.addComponent(vc);
                    }

					nsObj.addAttribute(attrib);
				}
				else {
				
					// remove all components of the old attribute
                	portCaptureAttrib.removeAllComponents();

					// add the current list entries
                	ValueComponent vc = null;
                	for(int i=0; i < m_prtListData.size(); i++){
                 		byte[] captureBytes = ((String)m_prtListData.elementAt(i)).getBytes();
                 		vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(captureBytes);
                 		portCaptureAttrib.addComponent(vc);
                	}
				}

                // Cleared only after the port values were rebuilt without an exception.
                m_ModifiedPortList = false;
			}

			
		}
		catch(SPIException e) {
			// Reports the failure and returns false; the modified flags of any unwritten list
			// remain true.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(this.shell, e, application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
			return false; 
		}
		catch(NamespaceException e) {
			throw new AdminError(2, "com.novell.admin.ndssnapins.classes.application.DrivePortsPanel");
		}
		catch(com.novell.admin.ns.ComponentCreationException e) {
			throw new AdminError(3, "com.novell.admin.ndssnapins.classes.application.DrivePortsPanel");
		}

        return true;
	}


	public void keyPressed(KeyEvent e)
	{
		// Any key press or release marks the page modified, without checking the key.
		this.propertyBook.setModified(true, pageSnapin);
	}
	public void keyReleased(KeyEvent e)
	{
		this.propertyBook.setModified(true, pageSnapin);
	}
	public void keyTyped(KeyEvent e)
	{}

	public void mvedChanged(MvedEvent e)
	{
		// A multivalued-edit change marks the page modified.
		this.propertyBook.setModified(true, pageSnapin);
	}
}
