package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.MacroEntry;
import com.novell.application.zenworks.nal.common.lib.aot.PromptedMacroEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Property page for the App:Macros stream attribute. Each table row is a plain macro, a prompted
 * string or a prompted drive. The kind is not stored separately but is inferred from which of the
 * prompt, min disk and max length fields are empty, in both saveData and modifyPressed.
 */
public final class MacrosPanel extends AdminPage implements ActionListener, ListSelectionListener, MouseListener
{
	// variables specific to the Macros sheet
	// tokens stored in the attribute stream
	private final String winSysDir = "%*WINSYSDIR%";
	private final String winDir = "%*WINDIR%";
	private final String tempDir = "%*TEMPDIR%";
	
	// used for display in the GUI
	public static final String driveWinSysDirValue = 
		application.getString("ID_WIN_SYS_DIR_DRIVE");
	public static final String driveWinDirValue = 
		application.getString("ID_WIN_DIR_DRIVE");
	public static final String driveTempDirValue = 
		application.getString("ID_TEMP_DIR_DRIVE");

	public final String driveAValue = "A:";
	public final String driveBValue = "B:";
	public final String driveCValue = "C:";
	public final String driveDValue = "D:";
	public final String driveEValue = "E:";
	public final String driveFValue = "F:";
	public final String driveGValue = "G:";
	public final String driveHValue = "H:";
	public final String driveIValue = "I:";
	public final String driveJValue = "J:";
	public final String driveKValue = "K:";
	public final String driveLValue = "L:";
	public final String driveMValue = "M:";
	public final String driveNValue = "N:";
	public final String driveOValue = "O:";
	public final String drivePValue = "P:";
	public final String driveQValue = "Q:";
	public final String driveRValue = "R:";
	public final String driveSValue = "S:";
	public final String driveTValue = "T:";
	public final String driveUValue = "U:";
	public final String driveVValue = "V:";
	public final String driveWValue = "W:";
	public final String driveXValue = "X:";
	public final String driveYValue = "Y:";
	public final String driveZValue = "Z:";

 	// controls on the Macros page
	private MacrosTable table;
	private JButton fileButton;
	private JButton addButton;
	private JButton modifyButton;
	private JButton deleteButton;

	// File drop down
	JPopupMenu fileMenu;
	JMenuItem findMenuItem;
	JMenuItem findNextMenuItem;
	JMenuItem importMenuItem;

	// Add drop down
	JPopupMenu addMenu;
	JMenuItem strValueMenuItem;
	JMenu promptedMenu;
	JMenuItem pDriveMenuItem;
	JMenuItem pStringMenuItem;

	// is the data modified
	private boolean modified;
	
	// used in save data
	protected String attrName = "App:Macros";
	/*	Object used to implement a STREAM attribute in the schema.
	 */
	private NDSObjectAttribute attrib;

	// used in checkRights()
	private Rights[] rights;
	// true if the user may write the attribute
	private boolean write;
	
	// current effective user
	private ObjectEntry currentUser;
	
	// set on the first paint
	private boolean paintCalled = false;
	
	private boolean matchCase = false;
	/**
	 * Row where find-next resumes. It is 0 after a failed search or before any search.
	 */
	private int searchIndex = 0;
	/**
	 * The last search text entered through the find dialog. Find-next reuses it.
	 */
	private String searchString = "";

public MacrosPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
{
	super(snapinInfo, snapin, obj);
	modified = false;
}


public void setActive(boolean isFirstTimeShown) {
	super.setActive(isFirstTimeShown);
} //  end of setActive(boolean)


public void paint(Graphics g) {
	if(!paintCalled) {
		 paintCalled = true;
	 }
	 super.paint(g);
}




public boolean killActive() {
	return(super.killActive());
} //  end of killActive()


public void actionPerformed(ActionEvent e) {
	Object src = e.getSource();
	String cmd = ((e.getActionCommand() == null) 
		? new String("") : e.getActionCommand());

	if (src == fileButton) {
		// File button pressed
		Dimension d = fileButton.getSize();
		// Focus is requested before the popup shows, and the popup opens directly under the button
		// at its height.
		findMenuItem.requestFocus();
		fileMenu.show(fileButton, 0, d.height);
		fixFocus();
	}
	else if (src == addButton) {
		// Add button pressed
		Dimension d = addButton.getSize();
		strValueMenuItem.requestFocus();
		addMenu.show(addButton, 0, d.height);
		fixFocus();
	}
	else if (src == modifyButton) {
		// Modify button pressed
		modifyPressed();
	}
	else if (src == deleteButton) {
		deletePressed();
	}
	else if ((src == findMenuItem) || (fileButton.isEnabled() && cmd.equals("FIND"))) {
		// Find
		findPressed();
	}
	else if ((src == findNextMenuItem) || (fileButton.isEnabled() && cmd.equals("FINDNEXT"))) {
		findNextPressed();
	}
	else if ((src == importMenuItem) || (fileButton.isEnabled() && importMenuItem.isEnabled() && cmd.equals("IMPORT"))) {
		// Import
		importPressed();
	}
	else if ((src == strValueMenuItem) || (addButton.isEnabled() && cmd.equals("STRVAL"))) {
		// String Value from Add
		strValuePressed();
	}
	else if ((src == pDriveMenuItem) || (addButton.isEnabled() && pDriveMenuItem.isEnabled() && cmd.equals("DRIVE"))) {
		pDrivePressed();
	}
	else if ((src == pStringMenuItem) || (addButton.isEnabled() && pStringMenuItem.isEnabled() && cmd.equals("STRING"))) {
		pStringPressed();
	}
	else if (e.getActionCommand().equals("HOME")) {
		if (table.getRowCount() > 0) {
			table.getSelectionModel().setSelectionInterval(0, 0);
			Rectangle cellRect = table.getCellRect(0, 0,
				true);
			if (cellRect != null) {
				table.scrollRectToVisible(cellRect);
			}
		}
	}
	else if (e.getActionCommand().equals("END")) {
		if (table.getRowCount() > 0) {
			table.getSelectionModel().setSelectionInterval(
				table.getRowCount() - 1, table.getRowCount() - 1);
			Rectangle cellRect = table.getCellRect(
				table.getRowCount() - 1, 0, true);
			if (cellRect != null) {
				table.scrollRectToVisible(cellRect);
			}
		}
	}
}


public void shutdownSnapin()
{         
	// Undoes the listener registration made in readData, which happens only when the attribute was
	// found.
	if ( attrib != null )
		attrib.removePropertyChangeListener(this);

	super.shutdownSnapin();
}


/*
 * Return array of attributes as required by a SnapIn extending AdminPageSnapin.
 * The framework calls this method and sends the array of attributes to each active
 * page in your snapin whenever that attribute changes. 
 */
public String[] getHandledAttributeNames()
{
	// The page handles only the macros stream attribute.
	String[] attributes = new String[1];
	attributes[0] = attrName;
	return attributes;
}




/*
 *	This is where we can check object and property rights.
 *
 *	@return none
 */
protected void checkRights() throws SPIException
{
	
    ObjectEntry oe = nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	
	currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
  
	String[] attributes = new String[1];
	attributes[0] = attrName;
	// rights[0] corresponds to attributes[0], the single attribute this page edits.
	rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes );

	// The result is used by enableControls, so checkRights must run before the first call to
	// enableControls.
	write = rights[0].hasWriteRights();
}


/*
*	This is where you place/layout all the UI controls for your page.
*
*	@return none
*/
protected void layoutControls()
{
	// layout panels
	setLayout(new BorderLayout(0,5));
	JPanel centerPanel = new JPanel(new BorderLayout(0,1));
	// table
	table = new MacrosTable();
	table.addListSelectionListener(this);
	table.addMouseListener(this);
	KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
	table.registerKeyboardAction(this, "HOME", homeStroke, JComponent.WHEN_FOCUSED);
	KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
	table.registerKeyboardAction(this, "END", endStroke, JComponent.WHEN_FOCUSED);
	
	JLabel header = new JLabel();
	Loc.setText(header, table, application.getString("ID_MACROS"));
	centerPanel.add(header, BorderLayout.NORTH);
	JScrollPane scroller = new JScrollPane(table);
	scroller.getViewport().setBackground(UIManager.getColor("Table.background"));
	JPanel whitePanel = new JPanel(new BorderLayout());
	whitePanel.setBackground(UIManager.getColor("Table.background"));
	whitePanel.add(scroller, BorderLayout.CENTER);
	centerPanel.add(whitePanel, BorderLayout.CENTER);
	add(centerPanel, BorderLayout.CENTER);
	// buttons
	JPanel southPanel = new JPanel(new BorderLayout(0,5));
	// File button
	fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
	fileButton.addActionListener(this);
	Loc.setText(fileButton, application.getString("ID_A_FILE"));
	fileButton.setHorizontalTextPosition(SwingConstants.LEFT);
	fileButton.setMargin(new Insets(1,1,1,1));
	// Add button
	addButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
	addButton.addActionListener(this);
	Loc.setText(addButton, application.getString("ID_A_ADD"));
	addButton.setHorizontalTextPosition(SwingConstants.LEFT);
	addButton.setMargin(new Insets(1,1,1,1));
	//Modify button
	modifyButton = new JButton("");
	modifyButton.addActionListener(this);
	Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
	modifyButton.setMargin(new Insets(1,1,1,1));
	// Delete button
	deleteButton = new JButton();
	deleteButton.addActionListener(this);
	Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
	deleteButton.setMargin(new Insets(1,1,1,1));
	
	JPanel buttonGrid = new JPanel(new GridLayout(1, 4, 5, 0));
	buttonGrid.add(fileButton);
	buttonGrid.add(addButton);
	buttonGrid.add(modifyButton);
	buttonGrid.add(deleteButton);
	JPanel buttonFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	buttonFlow.add(buttonGrid);
	southPanel.add(buttonFlow, BorderLayout.NORTH);
	add(southPanel, BorderLayout.SOUTH);
	
	
	// File button Popup menu
	fileMenu = new JPopupMenu();
	fileMenu.setInvoker(fileButton);
	
	findMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_FIND_ETC")));
	char hotChar = Loc.getHotChar(application.getString("ID_A_FIND_ETC"));
	if (hotChar != '\uffff') {
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke findStroke = KeyStroke.getKeyStroke(hotChar, KeyEvent.CTRL_MASK);
		// Condition 2 is JComponent.WHEN_IN_FOCUSED_WINDOW, so these shortcuts fire wherever focus
		// is within the window, not just on the panel.
		centerPanel.registerKeyboardAction(this, "FIND", findStroke, 2);
		findMenuItem.setAccelerator(findStroke);
	}
	findMenuItem.addActionListener(this);
	fileMenu.add(findMenuItem);
	
	findNextMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
	KeyStroke findNextStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
	centerPanel.registerKeyboardAction(this, "FINDNEXT", findNextStroke, 2);
	fileMenu.add(findNextMenuItem);
	findNextMenuItem.setAccelerator(findNextStroke);
	findNextMenuItem.addActionListener(this);
	
	fileMenu.addSeparator();
	
	importMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC")));
	importMenuItem.addActionListener(this);
	hotChar = Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"));
	if (hotChar != '\uffff') {
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke importStroke = KeyStroke.getKeyStroke(hotChar, KeyEvent.CTRL_MASK);
		centerPanel.registerKeyboardAction(this, "IMPORT", importStroke, 2);
		importMenuItem.setAccelerator(importStroke);
	}
	fileMenu.add(importMenuItem);
	// A heavyweight popup is drawn above heavyweight components, which a lightweight popup cannot
	// be.
	fileMenu.setLightWeightPopupEnabled(false);
	fileMenu.pack();
	
	// Add button Popup menu
	addMenu = new JPopupMenu();
	addMenu.setInvoker(addButton);	
	strValueMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_STRING_VALUE_ETC")));
	hotChar = Loc.getHotChar(application.getString("ID_A_STRING_VALUE_ETC"));
	if (hotChar != '\uffff') {
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke strValStroke = KeyStroke.getKeyStroke(hotChar, KeyEvent.CTRL_MASK);
		centerPanel.registerKeyboardAction(this, "STRVAL", strValStroke, 2);
		strValueMenuItem.setAccelerator(strValStroke);
	}
	strValueMenuItem.addActionListener(this);
	addMenu.add(strValueMenuItem);
	
	pDriveMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_DRIVE_ETC")));
	hotChar = Loc.getHotChar(application.getString("ID_A_DRIVE_ETC"));
	if (hotChar != '\uffff') {
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke driveMenuStroke = KeyStroke.getKeyStroke(hotChar, KeyEvent.CTRL_MASK);
		centerPanel.registerKeyboardAction(this, "DRIVE", driveMenuStroke, 2);
		pDriveMenuItem.setAccelerator(driveMenuStroke);
	}
	pDriveMenuItem.addActionListener(this);
	// not available for distribution type 2
	if (com.novell.application.zenworks.nal.snapins.application.PackageInfoSnapin.getDistributionType() == 2) {
		pDriveMenuItem.setEnabled(false);
	}
	addMenu.add(pDriveMenuItem);
	
	pStringMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_PROMPTED_STRING_MACRO")));
	pStringMenuItem.addActionListener(this);
	hotChar = Loc.getHotChar(application.getString("ID_PROMPTED_STRING_MACRO"));
	if (hotChar != '\uffff') {
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke pStringStroke = KeyStroke.getKeyStroke(hotChar, KeyEvent.CTRL_MASK);
		centerPanel.registerKeyboardAction(this, "STRING", pStringStroke, 2);
		pStringMenuItem.setAccelerator(pStringStroke);
	}
	// not available for distribution type 2
	if (com.novell.application.zenworks.nal.snapins.application.PackageInfoSnapin.getDistributionType() == 2) {
		pStringMenuItem.setEnabled(false);
	}
	addMenu.add(pStringMenuItem);
}


// Reconstruct user control items from the ns object
protected void readData()
{
	// The table is cleared first because readMacrosEntries merges into the existing rows. Without
	// this, a re-read would keep stale rows.
	table.removeAllNodes();
	attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	if (attrib != null) {
		try {
			// A null stream means there is nothing to read, and the table stays empty.
			InputStream in = CAttribReader.readSTREAM(attrib, null); 
			if (in != null) {
				DataInputStream stream = new DataInputStream(in);
				readMacrosEntries(stream);
				stream.close();
			}
		}
		catch (SPIException spi) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spi,
				application.getString("ERROR"));
			msg.setVisible(true);
			fixFocus();
		}
		catch (IOException IOexc) {
		}
		// The listener is registered only when the attribute exists, and shutdownSnapin removes
		// it.
		attrib.addPropertyChangeListener(this);
	}
	enableControls();
}


/**
 * Reads entries from an attribute or import stream and merges them into the table rather than
 * replacing it. A name that matches an existing row, ignoring case, updates only the first such
 * row; any other name is appended. Entry types other than 10 (macro) and 38 (prompted macro) are
 * skipped. The loop ends only when the stream throws, so EOFException is the normal exit, and any
 * other IOException silently ends the read with the rows merged so far.
 */
private void readMacrosEntries( DataInputStream stream )
{
	Entry entry = new Entry();
	MacroEntry macroEntry;
	PromptedMacroEntry pMacroEntry;
	
	Cursor oldCursor = propertyBook.getComponent().getCursor();
	Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
	propertyBook.getComponent().setCursor(newCursor);
	
	try {
		// A stream that fails this check throws IOException, so nothing is merged and only the
		// cursor is restored.
		Entry.VerifyStream( stream );
		while(true) { 
			// The same Entry instance is reused for each header. Each type constructor below
			// copies the header and then reads its own body.
			entry.Read( stream );
			
			switch ( entry.GetType() ) {
				// macro entry
				case 10:{
					macroEntry = new MacroEntry( entry );
					macroEntry.Read( stream );
					
					// Read in a MacroEntry object
					MacrosNode node = new MacrosNode(macroEntry.m_Name,
						macroEntry.m_Value,
						"",
						"",
						"");
					
					// Check to see if this macro exists in the current table
					boolean macroExists = false;
					table.getAllNodes();
					int i;
					int rc = table.getRowCount();					
					if (rc == 0) {
						// no nodes exist, add this macro 
						table.addNode(node);
						continue;
					}
					else {
						// check each macro already in the table for a macro with the 
						// same name
						for(i = 0; i < rc; i++) {
							MacrosNode currentNode = table.getNodeAt(i);
							String importedMacroName = currentNode.getName();							
							macroExists = macroEntry.m_Name.equalsIgnoreCase(importedMacroName);							
							// if this macro already exists modify the value of the existing macro
							if (macroExists) {						
								currentNode.setValue(macroEntry.m_Value);		
								// exits at the first match									
								break;
							}
						}
					}
					// no macros with the same name exist, add this macro
					if (!macroExists) {
						table.addNode(node);
					}
					
					continue;
				}
				
				// prompted macro entry
				case 38:{
					pMacroEntry = new PromptedMacroEntry( entry );
					pMacroEntry.Read( stream );
					
					// make a macros node for the new entry depending on its type
					MacrosNode node;
					
					// 0 - String
					// 1 - WIN_SYS_DIR
					// 2 - WIN_DIR
					// 3 - TEMP_DIR
					// 4 - other drive
					int dVal;
					// Subtype 1 is a prompted string, and only it keeps a max length. Every other
					// subtype is treated as a prompted drive. For those, the stored tokens
					// %*WINSYSDIR%, %*WINDIR% and %*TEMPDIR% are replaced by the localized display
					// strings, so the table never holds the raw tokens for them.
					if ( pMacroEntry.GetSubType() == 1 ) {
						// subtype string
						node = new MacrosNode(pMacroEntry.m_Name,
							pMacroEntry.m_DefaultValue,
							pMacroEntry.m_PromptText,
							String.valueOf(pMacroEntry.m_MinDiskSpace),
							String.valueOf(pMacroEntry.m_MaxStrLen));
						dVal = 0;
					}
					else if ( pMacroEntry.m_DefaultValue.equals(winSysDir) ) {
						// subtype drive E:\WINNT\system32
						node = new MacrosNode(pMacroEntry.m_Name,
							driveWinSysDirValue,
							pMacroEntry.m_PromptText,
							String.valueOf(pMacroEntry.m_MinDiskSpace),
							"");				
						dVal = 1;
					}
					else if ( pMacroEntry.m_DefaultValue.equals(winDir) ) {
						// subtype drive E:\WINNT
						node = new MacrosNode(pMacroEntry.m_Name,
							driveWinDirValue,
							pMacroEntry.m_PromptText,
							String.valueOf(pMacroEntry.m_MinDiskSpace),
							"");
						dVal = 2;
					}
					else if ( pMacroEntry.m_DefaultValue.equals(tempDir) ) {
						// subtype drive, temp directory
						node = new MacrosNode(pMacroEntry.m_Name,
							driveTempDirValue,
							pMacroEntry.m_PromptText,
							String.valueOf(pMacroEntry.m_MinDiskSpace),
							"");
						dVal = 3;
					}
					else {
						// subtype drive
						node = new MacrosNode(pMacroEntry.m_Name,
							pMacroEntry.m_DefaultValue,
							pMacroEntry.m_PromptText,
							String.valueOf(pMacroEntry.m_MinDiskSpace),
							"");
						dVal = 4;
					}
				
					// dVal, set above, selects which fields are copied onto an already existing
					// row of the same name. Drive cases leave that row's max length untouched.
					boolean macroExists = false;
					table.getAllNodes();
					int i;
					int rc = table.getRowCount();					
					if (rc == 0) {
						// no nodes exist, add this macro 
						table.addNode(node);
						continue;
					}
					else {
						// check each macro already in the table for a macro with the 
						// same name
						for(i = 0; i < rc; i++) {
							MacrosNode currentNode = table.getNodeAt(i);
							String importedMacroName = currentNode.getName();							
							macroExists = pMacroEntry.m_Name.equalsIgnoreCase(importedMacroName);		
							
							if (macroExists) {	
								switch (dVal) {									
									case 0:{
										currentNode.setValue(pMacroEntry.m_DefaultValue);
										currentNode.setPrompt(pMacroEntry.m_PromptText);										
										currentNode.setMinDisk(String.valueOf(pMacroEntry.m_MinDiskSpace));
										currentNode.setMaxStrLen(String.valueOf(pMacroEntry.m_MaxStrLen));
										break;
									}									
									case 1:{
										currentNode.setValue(driveWinSysDirValue);
										currentNode.setPrompt(pMacroEntry.m_PromptText);										
										currentNode.setMinDisk(String.valueOf(pMacroEntry.m_MinDiskSpace));
										break;
									}									
									case 2:{
										currentNode.setValue(driveWinDirValue);
										currentNode.setPrompt(pMacroEntry.m_PromptText);
										currentNode.setMinDisk(String.valueOf(pMacroEntry.m_MinDiskSpace));
										break;
									}									
									case 3:{
										currentNode.setValue(driveTempDirValue);
										currentNode.setPrompt(pMacroEntry.m_PromptText);
										currentNode.setMinDisk(String.valueOf(pMacroEntry.m_MinDiskSpace));
										break;
									}									
									case 4:{
										currentNode.setValue(pMacroEntry.m_DefaultValue);
										currentNode.setPrompt(pMacroEntry.m_PromptText);
										currentNode.setMinDisk(String.valueOf(pMacroEntry.m_MinDiskSpace));
										break;
									}
								}								
								// exits at the first match									
								break;
							}
						}
					}		
					
					// no macros with the same name exist, add this macro
					if (!macroExists) {
						table.addNode(node);
					}
					
					continue;
				}
				
				default:
					entry.Skip( stream );
					continue;
			}
		}
	}
	catch (EOFException eof) {
	} 
	catch (IOException IOexc) {
	}
	
	// This runs after both the normal EOF exit and a read error, so the wait cursor is always put
	// back.
	propertyBook.getComponent().setCursor(oldCursor);
	
	return;
}


public boolean saveData()
{
	if (modified) {
		try {
		 // Write the macros entries to the stream
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			DataOutputStream stream = new DataOutputStream(byteStream);
			new Entry();
			Entry.StampStream( stream );
			
			// The kind of each row is decided from its text fields. An empty prompt makes a plain
			// macro, so a prompted row whose prompt text is empty is saved as a plain macro.
			// Otherwise an empty max length makes a prompted drive (subtype 2, written with max
			// length 0), and anything else makes a prompted string (subtype 1).
			for (int i = 0; i < table.getRowCount(); i++) {
				MacrosNode node = table.getNodeAt(i);
				// If i don't have a prompt I must be a normal macro
				if (node.getPrompt().equals("")) {
					MacroEntry macroEntry = new MacroEntry( node.getName(),
						node.getValue() );
					macroEntry.Write(stream);
				}
				else {
					// If i have a prompt I must be a prompted macro
					PromptedMacroEntry pMacroEntry;
					// if i have no maxStrLen I am a prompted drive macro (subtype 2)
					// and the default value can either be a drive, WinSysDir, WinDir
					// or TempDir
					if (node.getMaxStrLen().equals("")) {
						if (node.getValue().equals(driveWinSysDirValue)) {
							pMacroEntry = new PromptedMacroEntry( 2,
								node.getName(),
								node.getPrompt(),								
								winSysDir,
								(new Integer(node.getMinDisk())).intValue(),
								0 );								
						}
						else if (node.getValue().equals(driveWinDirValue)) {
							pMacroEntry = new PromptedMacroEntry( 2,
								node.getName(),
								node.getPrompt(),
								winDir,
								(new Integer(node.getMinDisk())).intValue(),
								0 );								
						}
						else if (node.getValue().equals(driveTempDirValue)) {
							pMacroEntry = new PromptedMacroEntry( 2,
								node.getName(),
								node.getPrompt(),
								tempDir,
								(new Integer(node.getMinDisk())).intValue(),
								0 );								
						}
						else {
							pMacroEntry = new PromptedMacroEntry( 2,
								node.getName(),
								node.getPrompt(),
								node.getValue(),
								(new Integer(node.getMinDisk())).intValue(),
								0 );								
						}
					}
					else {
						// prompted string macro (subtype 1)
						pMacroEntry = new PromptedMacroEntry( 1,
							node.getName(),
							node.getPrompt(),
							node.getValue(),
							(new Integer(node.getMinDisk())).intValue(),
							(new Integer(node.getMaxStrLen())).intValue() );							
					}
					pMacroEntry.Write( stream );
				}
			}
			// The attribute is created only when none was read in readData. Otherwise the whole
			// stream value is replaced with the new bytes.
			if (attrib == null) {	
				// we don't have an attribute and we have modified the data					
				attrib = CAttribCreator.createSTREAM( nsObj, attrName, byteStream.toByteArray(), null );
			}
			else {
				// update the existing attribute
				CAttribModifier.modifySTREAM( attrib, byteStream.toByteArray() );
			}
		}
		catch (SPIException spi) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, 
				spi, application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
			return(false);
		}	

		catch (IOException ioexc) {
		}
	}
	return(true);
}


private void findPressed() {
	SearchDlg dlg = new SearchDlg(propertyBook.getComponent(), searchString);
	if (dlg.launch() == SearchDlg.ID_OK) {
		searchString = dlg.getName();
		matchCase = dlg.matchCase();
		// A new search always starts at row 0, whatever searchIndex held before.
		search(0);		
	}
	fixFocus();
}


private void findNextPressed() {
	search(searchIndex);
}


/**
 * Searches the name, value and prompt of each row from start to the end of the table, with no
 * wrap-around inside a single call. When matchCase is off, both sides are uppercased. On a hit,
 * searchIndex is set to the row after the match, so find-next continues from there. When nothing
 * is found, searchIndex resets to 0, so the next find-next starts again from the top after the
 * finished-searching message.
 */
private void search(int start) {
	Vector nodes = table.getAllNodes();
	boolean found = false;
	for (int i = start; i < nodes.size(); i++) {
		MacrosNode node = (MacrosNode)nodes.elementAt(i);
		String name = node.getName();
		String value = node.getValue();
		String prompt = node.getPrompt();
		String search = searchString;
		if (!matchCase) {
			name = name.toUpperCase();
			if (value != null) {
				value = value.toUpperCase();
			}
			if (prompt != null) {
				prompt = prompt.toUpperCase();
			}			
			search = search.toUpperCase();
		}
		if (((name != null) && (name.indexOf(search) != -1)) ||
			((value != null) && (value.indexOf(search) != -1)) || 
			((prompt != null) && (prompt.indexOf(search) != -1))) {
			searchIndex = i + 1;
			found = true;
			table.getSelectionModel().setSelectionInterval(i, i);
			Rectangle cellRect = table.getCellRect(i, 0, true);
			if (cellRect != null) {
				table.scrollRectToVisible(cellRect);
			}
			break;
		}
	}
	if (!found) {
		// at end of search
		searchIndex = 0;
		Toolkit.getDefaultToolkit().beep();
		NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ID_MACROS"),
			application.getString("ID_FINISHED_SEARCHING"), 1);
		msg.show();
		fixFocus();		
	}
}


/* 
 * Import all entries into the table.  If an entry already exists
 * then write the new value for the entry.
 */      
private void importPressed() {
	boolean failed = false;
	String message = "";
	
	NalFileChooser chooser = new NalFileChooser(System.getProperty("user.dir"));
	chooser.addChoosableFileFilter(NALFileFilter.AXT);
	chooser.addChoosableFileFilter(NALFileFilter.AOT);
	chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

     try {
          // The chooser is shown again only when it is approved with no file. Cancel, any file
          // that was read, and an unsupported extension all leave the loop.
          while (true) {
               int returnVal = chooser.showOpenDialog();
               if (returnVal == JFileChooser.APPROVE_OPTION) {

                    File file = chooser.getSelectedFile();
                    if(file != null){
                         // The extension is tested in upper case, so .aot and .AOT are both
                         // accepted.
                         String fileName = file.toString();
				
                         if (fileName.toUpperCase().endsWith(".AOT")) {
                              FileInputStream stream;
                              stream = new FileInputStream( fileName );
                              DataInputStream ds = new DataInputStream( stream );	
                              readMacrosEntries( ds );
                              stream.close();
                              ds.close();
                              break;
                         }
                         else if (fileName.toUpperCase().endsWith(".AXT")) {
                              // An AXT file is first converted into a temporary .aot file, and
                              // that file is read like a direct AOT import. The merge rules of
                              // readMacrosEntries apply to both, so imported names overwrite
                              // same-named rows.
                              String tempFile = AotConversionFuncs.getTempFileName();
                              tempFile = tempFile + ".aot";

                              AxtFileOperations axtOps = new AxtFileOperations(this);

			      // convert the AXT to AOT nwapp type
                              axtOps.nwappConvertAXTtoAOT(fileName, tempFile, null);

                              FileInputStream stream;
                              stream = new FileInputStream( tempFile );
                              DataInputStream ds = new DataInputStream( stream );
                              readMacrosEntries( ds );
                              stream.close();
                              ds.close();
                              new File(tempFile).delete();
                              break;
                         }
                         else{
                              NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                                   application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
                              msg.show();
                              fixFocus();
                              break;
                         }
                    }
                    else{
                         // no file selected, show the dialog again
                         NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
                              application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
                         msg.show();
                         fixFocus();
                    }
               }
               else {
				
                    break;
               }
          }
     }
     catch(AxtSignatureException e) {
          failed = true;
          message = e.getMessage();
          e.printStackTrace();	
     }    
     catch(AxtException e) {
          failed = true;
          message = e.getMessage();
          e.printStackTrace();
     }
     catch(FileNotFoundException e) {
          NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
               application.getString("ID_fileNotFoundKey"), 3);
          msg.show();
          fixFocus();
     }

     catch (IOException IOexc) {
     }
     if (failed) {
          NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
               application.getString("ID_INVALID_IMPORT_FILE_KEY") + "\n" + message, 3);
          msg.show(); 	
     }
     fixFocus();
     // The page is marked modified here on every path, including cancel.
     propertyBook.setModified(true, pageSnapin);
     modified = true;
}


/*
 *	Handle the StrValue editing
 *
 *	@param none
 */
private void strValuePressed()
{
	// Adds a plain macro unless its name matches an existing row, ignoring case. In that case an
	// error is shown and nothing is added.
	boolean macroExists = false;
	EditStringDlg dlg = new EditStringDlg(this, "", "", false);
	if (dlg.launch() == EditStringDlg.ID_OK) {
		MacrosNode node = new MacrosNode(dlg.getValueName(),
			dlg.getValueData(),
			"",
			"",
			"");
		
		// Check to see if this macro exists already in the table
		table.getAllNodes();
		int i;
		int rc = table.getRowCount();					
		if (rc == 0) {
			// no nodes exist, add this macro 
			table.addNode(node);
		}
		else {			
			for(i = 0; i < rc; i++) {				
				MacrosNode currNode = table.getNodeAt(i);
				String currMacro = currNode.getName();
				String enteredMacro = dlg.getValueName();
				macroExists = enteredMacro.equalsIgnoreCase(currMacro);
				if (macroExists) {
					NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
						application.getString("ID_DUPLICATE_MACRO"), 3);
					msg.show();
					fixFocus();
					break;
				}
			}			
			if (!macroExists) {				
				table.addNode(node);				
			}
		}
	}
	// it the first one highlight it
	if (table.getRowCount() == 1) {
		table.getSelectionModel().setSelectionInterval(
			table.getRowCount() - 1, table.getRowCount() - 1);
		Rectangle cellRect = table.getCellRect(
			table.getRowCount() - 1, 0, true);
		if (cellRect != null) {
			table.scrollRectToVisible(cellRect);
		}
	}
	
	fixFocus();
	enableControls();
	propertyBook.setModified(true, pageSnapin);
	modified = true;
}


/*
 *	Allow user to set promtedDrive macros
 *
 *	@param none
 */
private void pDrivePressed()
{
	boolean macroExists = false;
	// The dialog opens with an empty name, prompt and value and a min disk space of "0".
	MacrosPromptedDriveDlg dlg = new MacrosPromptedDriveDlg(this, "", "", "", "0");
	if (dlg.launch() == MacrosPromptedDriveDlg.ID_OK) {
		MacrosNode node = new MacrosNode(dlg.getName(),
			dlg.getValue(),
			dlg.getPrompt(),
			dlg.getMinDiskSpace(),
			"");
		
		// Check to see if this macro exists already in the table
		table.getAllNodes();
		int i;
		int rc = table.getRowCount();					
		if (rc == 0) {
			// no nodes exist, add this macro 
			table.addNode(node);
		}
		else {			
			for(i = 0; i < rc; i++) {				
				MacrosNode currNode = table.getNodeAt(i);
				String currMacro = currNode.getName();
				String enteredMacro = dlg.getName();
				macroExists = enteredMacro.equalsIgnoreCase(currMacro);
				if (macroExists) {
					NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
						application.getString("ID_DUPLICATE_MACRO"), 3);
					msg.show();
					fixFocus();
					break;
				}
			}			
			if (!macroExists) {				
				table.addNode(node);				
			}
		}
	}
	// it the first one highlight it
	if (table.getRowCount() == 1) {
		table.getSelectionModel().setSelectionInterval(
			table.getRowCount() - 1, table.getRowCount() - 1);
		Rectangle cellRect = table.getCellRect(
			table.getRowCount() - 1, 0, true);
		if (cellRect != null) {
			table.scrollRectToVisible(cellRect);			
		}
	}
	
	fixFocus();
	enableControls();
	propertyBook.setModified(true, pageSnapin);
	modified = true;
}


/*
 *	Allow user to set promptedString macros
 *
 *	@param none
 */
private void pStringPressed()
{	
	boolean macroExists = false;
	// The dialog opens with min disk space "0" and max string length "10".
	MacrosPromptedStringDlg dlg = new MacrosPromptedStringDlg(this,
		"",
		"",
		"",
		"0",
		"10");
	if (dlg.launch() == MacrosPromptedStringDlg.ID_OK) {
		MacrosNode node = new MacrosNode(dlg.getName(),
			dlg.getValue(),
			dlg.getPrompt(),
			dlg.getMinDiskSpace(),
			dlg.getMaxStrLen());
	
		// Check to see if this macro exists already in the table
		table.getAllNodes();
		int i;
		int rc = table.getRowCount();					
		if (rc == 0) {
			// no nodes exist, add this macro 
			table.addNode(node);
		}
		else {			
			for(i = 0; i < rc; i++) {				
				MacrosNode currNode = table.getNodeAt(i);
				String currMacro = currNode.getName();
				String enteredMacro = dlg.getName();
				macroExists = enteredMacro.equalsIgnoreCase(currMacro);
				if (macroExists) {
					NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
						application.getString("ID_DUPLICATE_MACRO"), 3);
					msg.show();
					fixFocus();
					break;
				}
			}			
			if (!macroExists) {				
				table.addNode(node);				
			}
		}
	}
	// it the first one highlight it
	if (table.getRowCount() == 1) {
		table.getSelectionModel().setSelectionInterval(
			table.getRowCount() - 1, table.getRowCount() - 1);
		Rectangle cellRect = table.getCellRect(
			table.getRowCount() - 1, 0, true);
		if (cellRect != null) {
			table.scrollRectToVisible(cellRect);			
		}
	}	
	fixFocus();
	enableControls();
	propertyBook.setModified(true, pageSnapin);
	modified = true;
}


/**
 * Mutable int holder, so that lookupMacro can hand back the index of the matching row along with
 * its boolean result.
 */
class MyInteger {
	int value;
	public MyInteger(int in) {
		value = in;
	}
	
	public int getValue() {
		return(value);
	}
	
	public void setValue(int i) {
		value = i;
	}
}


/* 
 * lookup takes in a macro as a parameter
 * finds it in the table if it exists and 
 * returns the index
 * return value is true if it was found
 * false if not found
 *
 */
public boolean lookupMacro(String passedInMacro, MyInteger Index) {

	boolean macroMatches = false;

	table.getAllNodes();
	int rc = table.getRowCount();
	for(int i = 0; i < rc; i++) {
		MacrosNode selectedNode = table.getNodeAt(i);
		String foundMacro = selectedNode.getName();
		// compare passed in macro with the returned macro from search
		macroMatches = passedInMacro.equalsIgnoreCase(foundMacro);
		// if they are the same set the returned value and exit the method 
		if (macroMatches) {
			passedInMacro = foundMacro;
			Index.setValue(i);
			break;
		}
	}

	return(macroMatches);
}


/**
 * Acts only when exactly one row is selected. The dialog is chosen from which fields are empty.
 * Empty max length and empty min disk mean a plain macro. Empty max length with a min disk means a
 * prompted drive. A non-empty max length means a prompted string. Rows read from a stream always
 * have a min disk for prompted entries, because String.valueOf is used there.
 */
private void modifyPressed() {
	MacrosNode[] nodes = table.getSelectedNodes();
	if (nodes.length == 1) {
		// Non-Prompted String (value)
		if (nodes[0].getMaxStrLen().equals("")) {
			// It is is non-prompted String (value)
			if (nodes[0].getMinDisk().equals("")) {
				EditStringDlg dlg = new 
					EditStringDlg(this, nodes[0].getName(),
					nodes[0].getValue(), false);
				// the unchanged macro before we try to modify it
				String displayedMacro = nodes[0].getName();
				if (dlg.launch() == EditStringDlg.ID_OK) {
					// lookup the macro in the table and set firstRetVal to true or false
					// and index to index last found macro
					MyInteger index = new MyInteger(0);
					// The original name is looked up again because the dialog may have changed it.
					// A rename that collides, ignoring case, with another row needs confirmation
					// first.
					boolean firstRetVal = lookupMacro(displayedMacro, index);
					// if we had a match of the default macro setting (modify case - no overwrite)
					if (firstRetVal) {
						String changedMacro = dlg.getValueName();
						// has the name of the macro been changed
						boolean theSame = changedMacro.equalsIgnoreCase(displayedMacro);
						if (theSame) {
							nodes[0].setValue(dlg.getValueData());
							nodes[0].setPrompt("");
							nodes[0].setMinDisk("");
							nodes[0].setMaxStrLen("");
						}
						// macro isn't the same check to see it matches another macro in the table
						else {
							index = new MyInteger(0);
							boolean secondRetVal = lookupMacro(changedMacro , index);
							// if it doesn't match another macro simply set the values
							if (!secondRetVal) {
								nodes[0].setName(dlg.getValueName());
								nodes[0].setValue(dlg.getValueData());
								nodes[0].setPrompt("");
								nodes[0].setMinDisk("");
								nodes[0].setMaxStrLen("");
							}
							// if it does match, pop up the message
							else {		
								NMsgBox msg = new NMsgBox(propertyBook.getComponent(), 
									application.getString("WARNING"), 
									application.getString("ID_MACRO_OVERWRITE"), 2);
								msg.show();
								fixFocus();
								int response = msg.getPressedButton();
								// Only button code 8 from the warning box applies the rename. The
								// other row that held the name is then removed by its index,
								// leaving a single row with that name.
								if (response == 8) {
									nodes[0].setName(dlg.getValueName());
									nodes[0].setValue(dlg.getValueData());
									nodes[0].setPrompt("");
									nodes[0].setMinDisk("");
									nodes[0].setMaxStrLen("");
									table.removeNode(index.getValue());
								}							
							}							
						}
					}
					// macro wasn't found in table, just overwrite the string
					else {
						nodes[0].setName(dlg.getValueName());
						nodes[0].setValue(dlg.getValueData());
						nodes[0].setPrompt("");
						nodes[0].setMinDisk("");
						nodes[0].setMaxStrLen("");
					}
							 
				}
			}
			// It is a promptedDrive
			else {
				MacrosPromptedDriveDlg dlg = new MacrosPromptedDriveDlg(this,
					nodes[0].getName(),
					nodes[0].getPrompt(),
					nodes[0].getValue(),
					nodes[0].getMinDisk());
				// the unchanged macro before we try to modify it
				String displayedMacro = nodes[0].getName();
				if (dlg.launch() == MacrosPromptedDriveDlg.ID_OK) {
					// lookup the macro in the table and set firstRetVal to true or false
					// and index to index last found macro
					MyInteger index = new MyInteger(0);
					boolean firstRetVal = lookupMacro(displayedMacro, index);
					// if we had a match of the default macro setting (modify case - no overwrite)
					if (firstRetVal) {
						String changedMacro = dlg.getName();
						// has the name of the macro been changed
						boolean theSame = changedMacro.equalsIgnoreCase(displayedMacro);
						if (theSame) {
							nodes[0].setValue(dlg.getValue());
							nodes[0].setPrompt(dlg.getPrompt());
							nodes[0].setMinDisk(dlg.getMinDiskSpace());
							nodes[0].setMaxStrLen("");
						}
						// macro isn't the same check to see it matches another in the table
						else {
							index = new MyInteger(0);
							boolean secondRetVal = lookupMacro(changedMacro , index);
							// if it doesn't have another macro with the same name simply set the values
							if (!secondRetVal) {
								nodes[0].setName(dlg.getName());
								nodes[0].setValue(dlg.getValue());
								nodes[0].setPrompt(dlg.getPrompt());
								nodes[0].setMinDisk(dlg.getMinDiskSpace());
								nodes[0].setMaxStrLen("");
							}
							else {
								NMsgBox msg = new NMsgBox(propertyBook.getComponent(), 
									application.getString("WARNING"), 
										application.getString("ID_MACRO_OVERWRITE"), 2);
								msg.show();
								fixFocus();
								int response = msg.getPressedButton();
								if (response == 8) {
									nodes[0].setName(dlg.getName());
									nodes[0].setValue(dlg.getValue());
									nodes[0].setPrompt(dlg.getPrompt());
									nodes[0].setMinDisk(dlg.getMinDiskSpace());
									nodes[0].setMaxStrLen("");
									table.removeNode(index.getValue());
								}							
							}							
						}	
					}
					// macro wasn't found in table, just overwrite all the values
					else {
						nodes[0].setName(dlg.getName());
						nodes[0].setValue(dlg.getValue());
						nodes[0].setPrompt(dlg.getPrompt());
						nodes[0].setMinDisk(dlg.getMinDiskSpace());
						nodes[0].setMaxStrLen("");
					}
						
				}
			}
		}
		// it's a prompted string
		else {
			MacrosPromptedStringDlg dlg = new MacrosPromptedStringDlg(this,
				nodes[0].getName(),
				nodes[0].getPrompt(),
				nodes[0].getValue(),
				nodes[0].getMinDisk(),
				nodes[0].getMaxStrLen());
			// the unchanged macro before we try to modify it
			String displayedMacro = nodes[0].getName();
			if (dlg.launch() == MacrosPromptedStringDlg.ID_OK) {
				// lookup the macro in the table and set firstRetVal to true or false
				// and index to index last found macro
				MyInteger index = new MyInteger(0);
				boolean firstRetVal = lookupMacro(displayedMacro, index);
				// if we had a match of the default macro setting (modify case - no overwrite)
				if (firstRetVal) {
					String changedMacro = dlg.getName();
					// has the name of the macro been changed
					boolean theSame = changedMacro.equalsIgnoreCase(displayedMacro);
					if (theSame) {
						nodes[0].setValue(dlg.getValue());
						nodes[0].setPrompt(dlg.getPrompt());
						nodes[0].setMinDisk(dlg.getMinDiskSpace());
						nodes[0].setMaxStrLen(dlg.getMaxStrLen());
					}
					// macro has been changed, check if it matches another macro in the table
					// if a match occurs lookup returns true and the index of the macro that
					// we match
					else {
						index = new MyInteger(0);
						boolean secondRetVal = lookupMacro(changedMacro , index);
						// if it doesn't match another macro simply set all values
						if (!secondRetVal) {
							nodes[0].setName(dlg.getName());
							nodes[0].setValue(dlg.getValue());
							nodes[0].setPrompt(dlg.getPrompt());
							nodes[0].setMinDisk(dlg.getMinDiskSpace());
							nodes[0].setMaxStrLen(dlg.getMaxStrLen());
						}
						// if it does match another macro we confirm that the user is ok with an overwrite
						else {	
							NMsgBox msg = new NMsgBox(propertyBook.getComponent(), 	
								application.getString("WARNING"),
									application.getString("ID_MACRO_OVERWRITE"), 2);
							msg.show();
							fixFocus();
							int response = msg.getPressedButton();
							// if confirmed we set the name, set the items, and delete
							// the second macro off the table
							if (response == 8) {
								nodes[0].setName(dlg.getName());
								nodes[0].setValue(dlg.getValue());
								nodes[0].setPrompt(dlg.getPrompt());
								nodes[0].setMinDisk(dlg.getMinDiskSpace());
								nodes[0].setMaxStrLen(dlg.getMaxStrLen());
								table.removeNode(index.getValue());
							}							
						}							
					}
				}
				// first value returned was false - we didn't find a match
				// without the complication of overwriting another macro 
				// we simply set all the values without prompt.
				else {
					nodes[0].setName(dlg.getName());
					nodes[0].setValue(dlg.getValue());
					nodes[0].setPrompt(dlg.getPrompt());
					nodes[0].setMinDisk(dlg.getMinDiskSpace());
					nodes[0].setMaxStrLen(dlg.getMaxStrLen());
				}
						
			}
		}
		// Re-selects the row at the highest selected index after the edit so that the table
		// scrolls to it.
		int sel = table.getSelectionModel().getMaxSelectionIndex();
		table.clearSelection();
		table.getSelectionModel().setSelectionInterval(sel, sel);
		Rectangle cellRect = table.getCellRect(sel, 0, true);
		if (cellRect != null) {
			table.scrollRectToVisible(cellRect);
		}
		enableControls();
		propertyBook.setModified(true, pageSnapin);
		modified = true;
		fixFocus();
	}
}


private void deletePressed() {
	int[] indexes = table.getSelectedRows();
	// Rows are removed from the highest index down, so each removal leaves the indexes still to be
	// removed unchanged.
	for (int i = indexes.length - 1; i >= 0; i--) {
		table.removeNode(indexes[i]);
	}
	// After a multi-row delete, or after deleting what was the last row, the selection moves to
	// the new last row.
	if ((indexes.length != 1) || (indexes[0] >= table.getRowCount())) {
		table.getSelectionModel().setSelectionInterval(
			table.getRowCount() - 1, table.getRowCount() - 1);
		Rectangle cellRect = table.getCellRect(
			table.getRowCount() - 1, 0, true);
		if (cellRect != null) {
			table.scrollRectToVisible(cellRect);
		}
	}
	enableControls();
	propertyBook.setModified(true, pageSnapin);
	modified = true;
}


/*
 *	Disable buttons based on no rights for the object.
 *  Disable buttons based on none selected at startup.
 *
 *	@param 	none
 */
private void enableControls() {
	// Add and import are only ever disabled here, never re-enabled. With write access they keep
	// their initial enabled state. Modify and delete also need at least one row.
	if (write == false) {
		// we don't have write
		addButton.setEnabled(false);
		importMenuItem.setEnabled(false);
	}

	if ((table.getRowCount() > 0) && (write == true)) {
		// We have things to change or delete and we have write 
		modifyButton.setEnabled(true);
		deleteButton.setEnabled(true);
	}
	else {
		// nothing to change
		modifyButton.setEnabled(false);
		deleteButton.setEnabled(false);
	}
}


/*
 *	Implementation of ListSelectionListener interface
 *	User may have selected something in the table
 * 
 *	@param 	e	ListSelectionEvent 
 */
public void valueChanged(ListSelectionEvent e)
{
	enableControls();
}


/*
 *	Implementation of MouseListener interface
 *	User may have clicked on an item in the table
 * 
 *	@param 	e	MouseEvent 
 */
public void mouseClicked(MouseEvent e) 
{
	// A double click behaves like the Modify button.
	if (e.getClickCount() > 1 && modifyButton.isEnabled()) {
		modifyPressed();
	}
}


public void mousePressed(MouseEvent e)
{
}


public void mouseReleased(MouseEvent e)
{
}


public void mouseEntered(MouseEvent e)
{
}


public void mouseExited(MouseEvent e)
{
}


private static class AxtFileOperations extends AotConversionFuncs {
	
	private final MacrosPanel macrosPanel;
	
     public AxtFileOperations(MacrosPanel macrosPanel) {
          this.macrosPanel = macrosPanel;
     }
		
     /**
      * Progress callback for the AXT conversion. It ignores its arguments and returns 0 for every
      * call.
      */
     public int callbackFunc(Component extraData,
          int entriesRead, int currPos, int totalSize) {

          return 0;
     }
}
}
