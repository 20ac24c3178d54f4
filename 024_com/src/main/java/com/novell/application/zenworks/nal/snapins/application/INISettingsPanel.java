/*
 * Edits, as a property page, the INI file changes stored in two stream attributes of a namespace
 * object, shown as a tree of files, sections and values. readData starts a background DataReader
 * that parses both attribute streams, or an imported AOT, AXT or INI file, and adds nodes to the
 * shared tree, with a progress card shown for large inputs. Buttons, popup menus and keyboard
 * shortcuts all go through actionPerformed, which edits nodes, their operation flags and subtypes,
 * and marks the page modified. enableControls brings the controls back in line with the selected
 * node after each selection change and after each read. saveData walks the tree and writes each
 * section or value entry to one of the two attributes, choosing by the distribute-always bit
 * 0x1000. Editing is allowed only when checkRights finds modify rights on both attributes.
 */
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
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.IniConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.IdentEntry;
import com.novell.application.zenworks.nal.common.lib.aot.NewSectionEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.DuplicateEntryDlg;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeCellEditor;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Listens to its own buttons, menu items, combo box and checkboxes as ActionListener. It listens
 * to tree selection changes so it can refresh the controls, and to the cell editor so it can store
 * renamed file and section names.
 */
public final class INISettingsPanel extends AdminPage
	implements ActionListener, TreeSelectionListener, CellEditorListener
{
/**
 * Tree view over rootNode; the reader thread, the action routines and the search all change nodes
 * through it.
 */
private NALTree tree;
/**
 * Invisible root whose children are file nodes, each holding section nodes, each holding value
 * nodes; writeNode, search, unmarkNodes and getIndex start their walks here.
 */
private INITreeNode rootNode;
private JButton fileButton;
private JButton addButton;
private JButton modifyButton;
private JButton deleteButton;
private JButton upButton;
private JButton downButton;
/**
 * Operation chooser for value nodes; it holds the seven strings below, plus SPACER at index 0
 * while a file, a section or nothing is selected.
 */
private JComboBox cb;
private JLabel cbLabel;
/**
 * Mirror bit 0x800 (track) and bit 0x1000 (distribute always) of the selected node's flags.
 */
private JCheckBox trackCB;
private JCheckBox distributeCB;
/**
 * Same object as the inherited propertyBook; the static DataReader reaches it through the panel
 * for its error dialog.
 */
private PropertyBook propBook;

//File menu items
JPopupMenu fileMenu;
JMenuItem findMenuItem;
JMenuItem findNextMenuItem;
JMenuItem importMenuItem;
JMenuItem exportMenuItem;
JMenuItem viewFileMenuItem;

//Add menu items
JPopupMenu addMenu;
JMenuItem addFileMenuItem;
JMenuItem addSectionMenuItem;
JMenuItem addValueMenuItem;

//Attributes and rights
private NDSObjectAttribute settingsAttrib = null;
/**
 * Both attributes are null until readData finds them; saveData creates an attribute that is still
 * null and replaces the content of one that exists.
 */
private NDSObjectAttribute settingsAlwaysAttrib = null;
/**
 * Effective rights on the two handled attributes, in the order given by getHandledAttributeNames.
 */
private Rights[] rights;
private ObjectEntry currentUser;

/**
 * Set by every handled action and by editingStopped; saveData writes nothing while it is false.
 */
private boolean modified = false;
/**
 * Set when reading the stored attributes throws IOException, and it blocks saveData, so a tree
 * read only in part is never written back.
 */
private boolean readFailed = false;
/**
 * True only when both attributes can be modified; when it is false, enableControls disables every
 * editing control.
 */
private boolean canModify = false;
private boolean paintCalled = false;

/**
 * Search state shared by findPressed and findNextPressed: found stops the recursive walk, and
 * matchCase and searchString keep the last dialog input for Find Next.
 */
private boolean found = false;
private boolean matchCase = false;
private String searchString = "";

/**
 * Duplicate handling during a read. foundDup tells addINITreeNode that the value was already
 * handled. applyToAll skips further prompts, and replaceValue picks replace over keep.
 * populateTree resets the last two after each stream.
 */
private boolean foundDup = false;
private boolean applyToAll = false;
private boolean replaceValue = false;

//Distribution menu strings
private final String CREATE_ALWAYS =
	application.getString( "ID_CREATE_ALWAYS_KEY" );
/**
 * Localized combo entries; cbChanged and enableControls match the selection against these exact
 * strings, and each one stands for one combination of operation bits and subtype.
 */
private final String CREATE_IF_DNE =
	application.getString( "ID_CREATE_IF_DNE_KEY" );
private final String CREATE_IF_EXISTS = 
	application.getString( "ID_CREATE_IF_EXISTS" );
private final String CREATE_OR_ADD_TO_SECTION =
	application.getString( "ID_createOrAddSectionKey" );
private final String CREATE_OR_APPEND_TO_VALUE = 
	application.getString( "ID_createOrAppendKey" );
private final String DELETE = application.getString( "ID_DELETE" );
private final String DELETE_OR_REMOVE =
	application.getString( "ID_deleteOrRemoveKey" );
/**
 * Blank placeholder put first in the combo when no operation applies; it matches none of the
 * cbChanged branches.
 */
private final String SPACER = " ";


/**
 * Whether the last operation chosen used the append bit 0x4000; a single field for the whole
 * panel, so warnings appear only on a change between append and non-append choices.
 */
private boolean	fWasInAppendMode = false;

/**
 * Return codes of addINITreeNode and duplicateValueFound; ID_CANCEL ends populateTree's read loop.
 */
public static int ID_CANCEL = 0;
public static int ID_OK = 1;

//Reading
private DataReader reader;


//Reading and updating progress
private CardLayout cardLayout;
/**
 * Holds two cards, the progress card for long reads and the main editing card, which the reader
 * thread switches between by name.
 */
private JPanel cardPanel;
private ProgressPanel progressPanel;
private JPanel mainPanel;

/**
 * Card names passed to cardLayout.show by the panel and by the reader.
 */
private String PROGRESS_PANEL = "PROGRESS_PANEL";
private String MAIN_PANEL = "MAIN_PANEL";

//Construct this panel
public INISettingsPanel( InitSnapinInfo ininfo, AdminPageSnapin pageSnapin,
NSObject nsObj )
{
	super( ininfo, pageSnapin, nsObj );

	// Kept so the nested static reader can show its error dialog over the property book.
	propBook = propertyBook;

}//end constructor

//Active
public void setActive( boolean activeStatus )
{
	super.setActive( activeStatus );
}//end setActive

public void paint( Graphics g )
{
	if( !paintCalled )
	{
		paintCalled = true;
	}
	super.paint( g );
}//end paint

public boolean killActive()
{
	return super.killActive();
}//end killActive

//Actions (adheres to ActionListener interface)
public void actionPerformed( ActionEvent ae )
{
	// Shortcuts registered on cardPanel arrive with cardPanel as source and a command such as
	// FIND; a null command becomes an empty string so the equals checks below cannot fail on null.
	Object src = ae.getSource();
	String cmd = ae.getActionCommand() == null ? 
		new String( "" ) : ae.getActionCommand();

	// Each drop-down button shows its popup right under itself, at x 0 and y equal to the button
	// height, with focus on the first menu item.
	if( src == fileButton )
	{
		Dimension d;
	
		d = fileButton.getSize();
		findMenuItem.requestFocus();
		fileMenu.show( fileButton, 0, d.height );
	}
	else if( src == addButton )
	{
		Dimension d;
	
		d = addButton.getSize();
		addFileMenuItem.requestFocus();
		addMenu.show( addButton, 0, d.height );
	}
	else if( src == modifyButton )
	{
		// From here on every branch marks the page modified, both in the field that saveData
		// checks and in the property book.
		modifyPressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == deleteButton )
	{
		deletePressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == findMenuItem || ( fileButton.isEnabled() && 
	cmd.equals( "FIND" ) ) )
	{
		// Reached from the menu item or from Ctrl plus the item's hot letter. The shortcut path
		// also needs fileButton enabled, which is false without modify rights. For export, view
		// and the add items, the menu item itself must be enabled too, because a disabled item
		// does not block a registered shortcut.
		findPressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == findNextMenuItem || ( fileButton.isEnabled() && 
	cmd.equals( "FINDNEXT" ) ) )
	{
		findNextPressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == importMenuItem || ( fileButton.isEnabled() &&
	cmd.equals( "IMPORT" ) ) )
	{
		importPressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == exportMenuItem || ( fileButton.isEnabled() &&
	exportMenuItem.isEnabled() && cmd.equals( "EXPORT" ) ) )
	{
		exportPressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == viewFileMenuItem || ( fileButton.isEnabled() &&
	viewFileMenuItem.isEnabled() && cmd.equals( "VIEW" ) ) )
	{
		viewFilePressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == addFileMenuItem || ( addButton.isEnabled() &&
	addFileMenuItem.isEnabled() && cmd.equals( "ADDFILE" ) ) )
	{
		addFilePressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == addSectionMenuItem || ( addButton.isEnabled() &&
	addSectionMenuItem.isEnabled() && cmd.equals( "ADDSEL" ) ) )
	{
		addSectionPressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == addValueMenuItem || ( addButton.isEnabled() && 
 	addValueMenuItem.isEnabled() && cmd.equals( "ADDVAL" ) ) )
	{
		addValuePressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == cb )
	{
		cbChanged();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == upButton )
	{
		upPressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == downButton )
	{
		downPressed();
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == trackCB )
	{
		// Toggles only bit 0x800 and keeps the others; for example flags 0x1 become 0x801 when
		// checked and 0x1 again when cleared. enableControls enables the box only for value nodes
		// and for sections with subtype 1.
		INITreeNode node = ( INITreeNode )tree.getSelectedNode();
		
		//Track distributed flag
		int flag = node.getFlags();
		if( trackCB.isSelected() )
			flag |= 0x800;
		else
			flag &= ~0x800;
		node.setFlags( flag );
		tree.changeNode( node );
 		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	else if( src == distributeCB )
	{
		// Toggles bit 0x1000, which writeNode uses to send the node to the Always attribute; for
		// example 0x801 becomes 0x1801.
		INITreeNode node = ( INITreeNode )tree.getSelectedNode();
		
		//Distribute always flag
		int flag = node.getFlags();
		if( distributeCB.isSelected() )
			flag |= 0x1000;
		else
			flag &= ~0x1000;
		node.setFlags( flag );
		tree.changeNode( node );
		modified = true;  //For property pages
 		propertyBook.setModified( true, pageSnapin );
	}
	
}//end actionPerformed

/**
 * Stops any running reader thread before the base class shuts down, so no more nodes are added to
 * the tree after that.
 */
public void shutdownSnapin()
{
	//Stop the reader thread
	cleanupReader();
	super.shutdownSnapin();
}//end shutdownSnapin

//This is needed only if an AdminPage handles multiple attributes
public String[]	getHandledAttributeNames()
{
	// Index 0 is the normal settings attribute and index 1 the Always one; checkRights reads the
	// rights in this order, and readData and saveData use the same two names.
	String[] attributes = new String[ 2 ];
	attributes[0] = "App:INI Settings";
	attributes[1] = "App:INI Settings Always";
	return attributes;
}//end getHandledAttributeNames

//Check rights
protected void checkRights() throws SPIException
{
	// Rights are requested for the identity authenticated on this object, for both attribute names
	// in one call.
	String[] attrNames = getHandledAttributeNames();
	ObjectEntry oe = nsObj.getObjectEntry();
	NDSNamespace ns = ( NDSNamespace )oe.getObjectType().getNamespace();
	currentUser = ( ( AuthenticationNamespace )ns ).getAuthenticatedIdentity( oe );
	rights = ns.getPropertyEffectiveRights( oe, currentUser, attrNames );
	
	//Set rights accordingly
	if( ( ( NDSPropertyRights )rights[0] ).canModify() && 
	( ( NDSPropertyRights )rights[1] ).canModify() )
		canModify = true;
	else
		canModify = false;
}//end checkRights

//Layout the GUI
protected void layoutControls()
{
	//The layout for the page
	setLayout( new BorderLayout() );
	
	//Multiple panels will be shown at some points
	cardLayout = new CardLayout();
	// Holds the progress and main cards. The keyboard shortcuts below are registered on it with
	// WHEN_IN_FOCUSED_WINDOW, so they work wherever focus is in the window.
	cardPanel = new JPanel( cardLayout );
		
	//The progress panel used for reading data and saving
	Image image = NALCommonUI.getImageAsync( "CreatObj99.gif" );
	// The same progress panel later gets its range, value and text from DataReader and from the
	// two conversion callbacks.
	progressPanel = new ProgressPanel( image, 
	application.getString( "ID_loadingINIKey" ), "" );
	cardPanel.add( progressPanel, PROGRESS_PANEL );
	
	//The main panel
	mainPanel = new JPanel( new BorderLayout( 0, 5 ) );
	
	//Create a panel for just the tree part
	JPanel centerPanel = new JPanel( new BorderLayout( 0, 1 ) );

	//Create the top caption and all edit controls
	rootNode = new INITreeNode( "ROOT", 0, 0, 0 );
	// Edits made in the tree's cell editor end in editingStopped, and selection changes end in
	// valueChanged and enableControls.
	tree = new NALTree( rootNode );
	tree.setCellEditor( new NALTreeCellEditor() );
	tree.setCellRenderer( new INITreeCellRenderer() );
	tree.getSelectionModel().addTreeSelectionListener( this );
	tree.getCellEditor().addCellEditorListener( this );
	JLabel header = new JLabel();
	
	Loc.setText( header, tree, application.getString( "ID_iniSettingsCaptionKey" ) );
	centerPanel.add( header, BorderLayout.NORTH );
	JScrollPane scroller = new JScrollPane( tree );
	centerPanel.add( scroller, BorderLayout.CENTER );
	mainPanel.add( centerPanel, BorderLayout.CENTER );
	
	//Create a panel for the buttons
	JPanel southPanel = new JPanel( new BorderLayout( 0, 5 ) );
	fileButton = 
		new JButton( "", uicommon.getImageIcon( "ScrollDown.gif" ) );
	fileButton.addActionListener( this );
	Loc.setText(fileButton,  application.getString( "ID__fileSpaceKey" ));
	fileButton.setHorizontalTextPosition( SwingConstants.LEFT );
	fileButton.setMargin( new Insets( 1, 1, 1, 1 ) );
	addButton = 
		new JButton( "", uicommon.getImageIcon( "ScrollDown.gif" ) );
	addButton.addActionListener( this );
	Loc.setText(addButton,  application.getString( "ID__addSpaceKey" ));
	addButton.setHorizontalTextPosition( SwingConstants.LEFT );
	addButton.setMargin( new Insets( 1, 1, 1, 1 ) );
	modifyButton = 
		new JButton( "" );
	modifyButton.addActionListener( this );
	Loc.setText(modifyButton,  application.getString( "ID_A_MODIFY" ));
	modifyButton.setMargin( new Insets( 1, 1, 1, 1 ) );
	deleteButton = 
		new JButton();
	deleteButton.addActionListener( this );
	Loc.setText(deleteButton,  application.getString( "ID_A_DELETE" ));
	deleteButton.setMargin( new Insets( 1, 1, 1, 1 ) );
	// Four equal cells give the two drop-down buttons and Modify and Delete one width, aligned
	// right by the flow panel.
	JPanel buttonGrid = new JPanel( new GridLayout( 1, 4, 5, 0 ) );
	buttonGrid.add( fileButton );
	buttonGrid.add( addButton );
	buttonGrid.add( modifyButton );
	buttonGrid.add( deleteButton );
	JPanel buttonFlow = new JPanel( new FlowLayout( FlowLayout.RIGHT  ) );
	buttonFlow.add( buttonGrid );
	southPanel.add( buttonFlow, BorderLayout.NORTH );

	//Create a titled panel for distribution options
	String groupCaption = application.getString( "ID_iniDistOptions" );
	NTitledPanel	titlePanel = 
		new NTitledPanel( groupCaption, new BorderLayout( 0, 5 ) );
	JPanel cbPanel = new JPanel( new BorderLayout( 5, 0 ) );
	cbLabel = new JLabel();
	cbPanel.add( cbLabel, BorderLayout.WEST );
	cb = new JComboBox();
	Loc.setText( cbLabel, cb, application.getString( "ID_itemWillKey" ) );
	// Insertion order sets only the display order; cbChanged and enableControls match entries by
	// string, not by index.
	cb.addItem( CREATE_ALWAYS );
	cb.addItem( CREATE_IF_DNE );
	cb.addItem( CREATE_IF_EXISTS );
	cb.addItem( CREATE_OR_ADD_TO_SECTION );
	cb.addItem( CREATE_OR_APPEND_TO_VALUE );
	cb.addItem( DELETE );
	cb.addItem( DELETE_OR_REMOVE );
	cb.setLightWeightPopupEnabled( false );
	cbPanel.add( cb, BorderLayout.CENTER );
	titlePanel.add( cbPanel, BorderLayout.NORTH );
	trackCB = new JCheckBox();
	Loc.setText(trackCB, application.getString( "ID_INI_TDPU" ));
	distributeCB = new JCheckBox();
	Loc.setText(distributeCB, application.getString( "ID_distributeAlwaysKey" ));

	upButton = new JButton( uicommon.getImageIcon( "ScrollUp.gif" ) );
	Loc.setText( upButton, application.getString( "ID_MOVE_UP_KEY" ) );
	upButton.setHorizontalAlignment( SwingConstants.LEFT );
	upButton.addActionListener( this );
	upButton.getAccessibleContext().setAccessibleName( "Move selection up" );
	downButton = new JButton( 
		uicommon.getImageIcon( "ScrollDown.gif" ) );
	Loc.setText( downButton, application.getString( "ID_MOVE_DOWN_KEY" ) );
	downButton.setHorizontalAlignment( SwingConstants.LEFT );
	downButton.addActionListener( this );
	downButton.getAccessibleContext().setAccessibleName( "Move selection down" );
	JPanel buttonPanel = new JPanel( new GridLayout( 0, 1, 0, 5 ) );
	buttonPanel.add( upButton );
	buttonPanel.add( downButton );
	JPanel outerButtonPanel = new JPanel( new BorderLayout() );
	outerButtonPanel.add( buttonPanel, BorderLayout.WEST );
	JPanel checkBoxPanel = new JPanel( new GridLayout( 0, 1, 0, 5 ) );
	checkBoxPanel.add( distributeCB );
	checkBoxPanel.add( trackCB );
	JPanel checkPanel = new JPanel( new GridLayout( 1, 0 ) );
	checkPanel.add( outerButtonPanel );
	checkPanel.add( checkBoxPanel );
	titlePanel.add( checkPanel, BorderLayout.SOUTH );
	southPanel.add( titlePanel, BorderLayout.CENTER );
	mainPanel.add( southPanel, BorderLayout.SOUTH );
	
	//Create the File menu
	fileMenu = new JPopupMenu();
	fileMenu.setInvoker( fileButton );
	findMenuItem = new JMenuItem( 
		Loc.removeHotChar( application.getString( "ID_A_FIND_ETC" ) ) );
	findMenuItem.addActionListener( this );
	// A hot character of 0xFFFF is treated as no hot letter; the item then gets no Ctrl shortcut
	// and no accelerator.
	char hotChar = Loc.getHotChar( application.getString( "ID_A_FIND_ETC" ) );
	if ( hotChar != (char)0xFFFF )
	{
		// Upper-cased because the char widens to the int keyCode form of getKeyStroke, and the
		// virtual key codes for letters equal the upper-case characters.
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke findStroke = KeyStroke.getKeyStroke(
			hotChar, InputEvent.CTRL_MASK );
		cardPanel.registerKeyboardAction( this, "FIND", findStroke,
			JComponent.WHEN_IN_FOCUSED_WINDOW );
		findMenuItem.setAccelerator( findStroke );
	}
	fileMenu.add( findMenuItem );

	findNextMenuItem = new JMenuItem( 
		Loc.removeHotChar( application.getString( "ID_FIND_A_NEXT_ETC" ) ) );
	findNextMenuItem.addActionListener( this );
		// Find Next is always bound to F3 with no modifier, whatever the label's hot letter.
		KeyStroke findNextStroke = KeyStroke.getKeyStroke( KeyEvent.VK_F3, 0 );
		cardPanel.registerKeyboardAction( this, "FINDNEXT", findNextStroke,
			JComponent.WHEN_IN_FOCUSED_WINDOW );
		findNextMenuItem.setAccelerator( findNextStroke );

	fileMenu.add( findNextMenuItem );
	fileMenu.addSeparator();

	importMenuItem = new JMenuItem( 
		Loc.removeHotChar( application.getString( "ID_A_IMPORT_ETC" ) ) );
	importMenuItem.addActionListener( this );
	hotChar = Loc.getHotChar( application.getString( "ID_A_IMPORT_ETC" ) );
	if ( hotChar != (char)0xFFFF )
	{
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke importStroke = KeyStroke.getKeyStroke(
			hotChar, InputEvent.CTRL_MASK );
		cardPanel.registerKeyboardAction( this, "IMPORT", importStroke,
			JComponent.WHEN_IN_FOCUSED_WINDOW );
		importMenuItem.setAccelerator( importStroke );
	}
	fileMenu.add( importMenuItem );

	exportMenuItem = new JMenuItem( 
		Loc.removeHotChar( application.getString( "ID_A_EXPORT_ETC" ) ) );
	exportMenuItem.addActionListener( this );
	hotChar = Loc.getHotChar( application.getString( "ID_A_EXPORT_ETC" ) );
	if ( hotChar != (char)0xFFFF )
	{
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke exportStroke = KeyStroke.getKeyStroke(
			hotChar, InputEvent.CTRL_MASK );
		cardPanel.registerKeyboardAction( this, "EXPORT", exportStroke,
			JComponent.WHEN_IN_FOCUSED_WINDOW );
		exportMenuItem.setAccelerator( exportStroke );
	}
	fileMenu.add( exportMenuItem );

	viewFileMenuItem = new JMenuItem( 
		Loc.removeHotChar( application.getString( "ID_viewFileKey" ) ) );
	viewFileMenuItem.addActionListener( this );
	hotChar = Loc.getHotChar( application.getString( "ID_viewFileKey" ) );
	if ( hotChar != (char)0xFFFF )
	{
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke viewFileStroke = KeyStroke.getKeyStroke(
			hotChar, InputEvent.CTRL_MASK );
		cardPanel.registerKeyboardAction( this, "VIEW", viewFileStroke,
			JComponent.WHEN_IN_FOCUSED_WINDOW );
		viewFileMenuItem.setAccelerator( viewFileStroke );
	}
	fileMenu.add( viewFileMenuItem );

	fileMenu.setLightWeightPopupEnabled( false );
	fileMenu.pack();

	//Create the Add menu
	addMenu = new JPopupMenu();
	addMenu.setInvoker( addMenu );
	addFileMenuItem = new JMenuItem( 
		Loc.removeHotChar( application.getString( "ID_FILE_KEY" ) ) );
	addFileMenuItem.addActionListener( this );
	hotChar = Loc.getHotChar( application.getString( "ID_FILE_KEY" ) );
	if ( hotChar != (char)0xFFFF )
	{
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke addFileStroke = KeyStroke.getKeyStroke(
			hotChar, InputEvent.CTRL_MASK );
		cardPanel.registerKeyboardAction( this, "ADDFILE", addFileStroke,
			JComponent.WHEN_IN_FOCUSED_WINDOW );
		addFileMenuItem.setAccelerator( addFileStroke );
	}
	addMenu.add( addFileMenuItem );
	addSectionMenuItem = new JMenuItem( 
		Loc.removeHotChar( application.getString( "ID_addSectionKey" ) ) );
	addSectionMenuItem.addActionListener( this );
	hotChar = Loc.getHotChar( application.getString( "ID_addSectionKey" ) );
	if ( hotChar != (char)0xFFFF )
	{
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke addSelStroke = KeyStroke.getKeyStroke(
			hotChar, InputEvent.CTRL_MASK );
		cardPanel.registerKeyboardAction( this, "ADDSEL", addSelStroke,
			JComponent.WHEN_IN_FOCUSED_WINDOW );
		addSectionMenuItem.setAccelerator( addSelStroke );
	}
	addMenu.add( addSectionMenuItem );
	addValueMenuItem = new JMenuItem( 
		Loc.removeHotChar( application.getString( "ID_addValueKey" ) ) );
	addValueMenuItem.addActionListener( this );
	hotChar = Loc.getHotChar( application.getString( "ID_addValueKey" ) );
	if ( hotChar != (char)0xFFFF )
	{
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke addValueStroke = KeyStroke.getKeyStroke(
			hotChar, InputEvent.CTRL_MASK );
		cardPanel.registerKeyboardAction( this, "ADDVAL", addValueStroke,
			JComponent.WHEN_IN_FOCUSED_WINDOW );
		addValueMenuItem.setAccelerator( addValueStroke );
	}
	addMenu.add( addValueMenuItem );
	
	addMenu.setLightWeightPopupEnabled( false );
	addMenu.pack();

	//Listen to these controls
	distributeCB.addActionListener( this );
	trackCB.addActionListener( this );
	cb.addActionListener( this );
	
	//Add everything to the card panel
	cardPanel.add( mainPanel, MAIN_PANEL );
	// Only the card panel goes on the page, and the main card is shown first; the reader shows the
	// progress card only for AXT input or large inputs.
	add( cardPanel, BorderLayout.CENTER );
	
	//Show the main panel by default
	cardLayout.show( cardPanel, MAIN_PANEL );


}//end layoutControls

//Read data
protected void readData()
{
	//Read the attribute
	settingsAttrib =  ( NDSObjectAttribute )nsObj.getAttribute( "App:INI Settings" );
	// A missing attribute leaves its stream null, and the reader then skips it; saveData later
	// creates that attribute.
	settingsAlwaysAttrib =  ( NDSObjectAttribute )nsObj.getAttribute( "App:INI Settings Always" );
	DataInputStream settingsStream = null;
	DataInputStream settingsAlwaysStream = null;
	// Cleared on every read, so a later successful read allows saving again.
	readFailed = false;
	try
	{
		if( settingsAttrib != null )
		{
			InputStream is = CAttribReader.readSTREAM( settingsAttrib, null );
			if( is != null )
				settingsStream = new DataInputStream( is );
		}
		if( settingsAlwaysAttrib != null )
		{
			InputStream is = CAttribReader.readSTREAM( settingsAlwaysAttrib, null );
			if( is != null )
				settingsAlwaysStream = new DataInputStream( is );
		}
	}
	catch( SPIException spe )
	{
		NSPIExceptionMsgBox msg = 
			new NSPIExceptionMsgBox( shell, spe, application.getString( "ERROR" ) );
		msg.setVisible( true );
		fixFocus();
	}
	catch( IOException ioe )
	{
		ioe.printStackTrace();
		readFailed = true;
		NMsgBox msg = new NMsgBox( 
			propertyBook.getComponent(), 
			application.getString( "ERROR" ),
			application.getString( "ID_errorReadingINIDataKey" ),
			3 );
		msg.show();
		fixFocus();
	}
	// Any reader still running from an earlier read or import is stopped before the tree is
	// cleared, so it cannot add old nodes to the new tree.
	cleanupReader();
	rootNode.removeAllChildren();
	DefaultTreeModel model = ( DefaultTreeModel )tree.getModel();
	// reload tells the view that the root has lost all its children.
	model.reload();
	
	//Read the tree
	reader = new DataReader( this, settingsStream, settingsAlwaysStream );
	// Parsing runs on the reader thread; if both streams are null it adds nothing and just shows
	// the main card and refreshes the controls.
	reader.start();
}//end readData

/**
 * Stops a live reader with Thread.stop; a reader that has finished or was never started is left
 * alone.
 */
private void cleanupReader()
{
	if( reader != null && reader.isAlive() )
		reader.stop();
}//end cleanup

//Save data
public boolean saveData()
{
	// Nothing is written unless the page was marked modified and the stored settings were read
	// fully. Missing attributes are created and existing ones are replaced with the full new
	// stream. Errors are shown to the user, but the method still returns true.
	if( modified && !readFailed )
	{
		//Open two output streams
		ByteArrayOutputStream settingsByteStream = new ByteArrayOutputStream();
		// Each attribute gets its own in-memory buffer, whose whole content becomes the new
		// attribute value below.
		DataOutputStream settingsStream = new DataOutputStream( settingsByteStream );
		ByteArrayOutputStream settingsAlwaysByteStream = new ByteArrayOutputStream();
		DataOutputStream settingsAlwaysStream = new DataOutputStream( settingsAlwaysByteStream );
		
		//Write
		writeTree( settingsStream, settingsAlwaysStream );
		try
		{
			if( settingsAttrib == null )
			{
				settingsAttrib = 
					CAttribCreator.createSTREAM( nsObj, "App:INI Settings", 
						settingsByteStream.toByteArray(), null );
			}
			else
				CAttribModifier.modifySTREAM( settingsAttrib, settingsByteStream.toByteArray() );
			if( settingsAlwaysAttrib == null )
			{
				settingsAlwaysAttrib = 
					CAttribCreator.createSTREAM( nsObj, "App:INI Settings Always", 
						settingsAlwaysByteStream.toByteArray(), null );
			}
			else
				CAttribModifier.modifySTREAM( settingsAlwaysAttrib, settingsAlwaysByteStream.toByteArray() );
		}
		catch( SPIException spe )
		{
			NSPIExceptionMsgBox msg = 
				new NSPIExceptionMsgBox( shell, spe, application.getString( "ERROR" ) );
			msg.setVisible( true );
			fixFocus();
		}
	}
	return true;
}//end saveData

//Write the tree
private void writeTree( DataOutputStream settingsStream,
DataOutputStream settingsAlwaysStream )
{
	//Write the begin stamp for both streams
	try
	{
		Entry entry = new Entry();
		// Both streams get the stamp from Entry.StampStream, and populateTree reads the same
		// header with Entry.VerifyStream; when one stream is passed for both, it is stamped only
		// once.
		Entry.StampStream( settingsStream );
		if( settingsStream != settingsAlwaysStream )
		{
			Entry.StampStream( settingsAlwaysStream );
		}
		// Entries are written in depth-first tree order, with siblings in their displayed order.
		writeNode( rootNode, settingsStream, settingsAlwaysStream );
	}
	catch( IOException ioe )
	{
		ioe.printStackTrace();
	}
}//end writeTree

/**
 * Writes one entry for a leaf section node or for a value node, then recurses into the children. A
 * section that has values writes no entry of its own, because each value entry carries its file
 * and section names, and addINITreeNode recreates the section when reading. Other node kinds, such
 * as the root, write nothing themselves but are still walked.
 */
private void writeNode( INITreeNode node, DataOutputStream settingsStream,
DataOutputStream settingsAlwaysStream )
{
	try
	{
		if( node instanceof INISectionTreeNode )
		{
			//INI File and section
			if( node.isLeaf() )
			{
				INISectionTreeNode sectionNode = ( INISectionTreeNode )node;
				int flags = sectionNode.getFlags();
				// The file name is taken from the parent, so a leaf section must sit directly
				// under a file node.
				byte[] file = 
					( ( INITreeNode )sectionNode.getParent() ).getValueName().getBytes();
				byte[] section = 
					sectionNode.getValueName().getBytes();
				NewSectionEntry entry = new NewSectionEntry( 
					1,
					flags, file, section );
				//Distribute always entries go to the second stream
				if( ( flags & 0x1000 ) != 0 )
					entry.Write( settingsAlwaysStream );
				else
					entry.Write( settingsStream );
			}
		}
		else if( node instanceof INIValueTreeNode )
		{
			//INI Value
			INIValueTreeNode valueNode = ( INIValueTreeNode )node;
			INISectionTreeNode sectionNode = 
				( INISectionTreeNode )valueNode.getParent();
			// Value nodes are expected three levels deep, under a section under a file; otherwise
			// these casts throw ClassCastException.
			INIFileTreeNode fileNode = ( INIFileTreeNode )sectionNode.getParent();
			int flags = valueNode.getFlags();
			int subType = valueNode.getSubtype();
			byte[] file = fileNode.getValueName().getBytes();
			byte[] section = sectionNode.getValueName().getBytes();
			byte[] identifier = valueNode.getValueName().getBytes();
			// getBytes uses the platform default charset, as do the new String(byte[]) calls in
			// addINITreeNode.
			byte[] value = valueNode.getValueData().getBytes();
			IdentEntry entry = new IdentEntry( subType, flags, 
				file, section, identifier, value ); 
			if( ( flags & 0x1000 ) != 0 )
				entry.Write( settingsAlwaysStream );
			else
				entry.Write( settingsStream );
		}
	}
	catch( IOException ioe )
	{
		ioe.printStackTrace();
	}
	// Children are written after their parent, so a leaf section is written in its place among the
	// value entries of its file.
	if( !node.isLeaf() )
	{
		//Write children
		for( Enumeration e = node.children(); e.hasMoreElements(); )
		{
			writeNode( ( INITreeNode )e.nextElement(), 
				settingsStream, settingsAlwaysStream );
		}
	}
}//end writeNode


//Private action routines
private void modifyPressed()
{
	// Files and sections are renamed in place through the tree's editor, which ends in
	// editingStopped; a value instead opens a dialog for both name and data.
	NALTreeNode selectedNode = tree.getSelectedNode();
	if( selectedNode instanceof INIFileTreeNode )
	{
		//Start editing
		tree.requestFocus();
		tree.startEditingAtPath( tree.getPath( selectedNode ) );
	}
	else if( selectedNode instanceof INISectionTreeNode )
	{
		//Start editing
		tree.requestFocus();
		tree.startEditingAtPath( tree.getPath( selectedNode ) );
	}
	else if( selectedNode instanceof INIValueTreeNode )
	{
		//Edit data
		INIValueTreeNode node = ( INIValueTreeNode )selectedNode;
		String valueName = node.getValueName();
		String valueData = node.getValueData();
		EditStringDlg dlg = new EditStringDlg( 
			propertyBook.getComponent(), valueName, valueData, false );
		// A cancelled dialog leaves the node unchanged, though actionPerformed still marks the
		// page modified.
		if( dlg.launch() == EditStringDlg.ID_OK )
		{
			node.setValueName( dlg.getValueName() );		
			node.setValueData( dlg.getValueData() );		
			tree.changeNode( node );
		}
		fixFocus();
	}

}//end modifyPressed

private void deletePressed()
{
	NALTreeNode selectedNode = tree.getSelectedNode();
	// A leaf is removed without asking; a node with children is removed only when the confirmation
	// box returns 8. Delete is disabled when nothing is selected, so selectedNode is set here.
	if( selectedNode.isLeaf() )
	{
		tree.removeSelectedNode();
	}
	else
	{
		//Confirm
		NMsgBox msg = new NMsgBox( 
			propertyBook.getComponent(),
			application.getString( "ID_warningKey" ),
			application.getString( "ID_deleteItemsBelowKey" ), 
			2 );
		if( msg.launch() == 8 )
			tree.removeSelectedNode();
	}
	
}//end deletePressed

/**
 * Starts a fresh search: all marks are cleared so every node can match again, and the new text and
 * case option are kept for Find Next.
 */
private void findPressed()
{
	SearchDlg dlg = new SearchDlg( 
		propertyBook.getComponent(), searchString );
	if( dlg.launch() == SearchDlg.ID_OK )
	{
		fixFocus();

		tree.requestFocus();
		found = false;
		unmarkNodes( null );
		searchString = dlg.getName();
		matchCase =	dlg.matchCase();
		// Selects, marks and scrolls to the first unmarked match in depth-first order.
		search( null );
		if( !found )
		{
			// Clearing all marks after a miss makes the next Find Next start again from the top.
			unmarkNodes( null );
			Toolkit.getDefaultToolkit().beep();
			NMsgBox msg = new NMsgBox( 
			propertyBook.getComponent(),
			application.getString( "ID_iniSettingsKey" ),
			application.getString( "ID_finishedSearchingKey" ), 
			1 );
			msg.show();
			fixFocus();
		}
	}
}//end findPressed

/**
 * Repeats the last search; earlier matches stay marked and are skipped, so the walk reaches the
 * next one.
 */
private void findNextPressed()
{
	found = false;
	search( null );
	if( !found )
	{
		unmarkNodes( null );
		Toolkit.getDefaultToolkit().beep();
		NMsgBox msg = new NMsgBox( 
			propertyBook.getComponent(),
			application.getString( "ID_iniSettingsKey" ),
			application.getString( "ID_finishedSearchingKey" ), 
			1 );
		msg.show();
		fixFocus();
	}
}//end findNextPressed

/**
 * Depth-first walk from the root when node is null. A marked node is not tested again, but its
 * children still are, because the recursion below runs whenever nothing has been found. Example:
 * searching A with file A.INI holding section A1 first marks the file, then the next call finds
 * A1, and a third call finds nothing, clears all marks and beeps.
 */
private void search( INITreeNode node )
{
	Enumeration enumeration;
	
	if( node == null )
		enumeration = rootNode.children();
	else
		enumeration = node.children();
	while( enumeration.hasMoreElements() && !found )
	{
		INITreeNode thisNode = ( INITreeNode )enumeration.nextElement();
		if( !thisNode.isMarked() )
		{
			if( thisNode instanceof INIFileTreeNode )
			{
				String valueName = thisNode.getValueName();
				String search = searchString;
				// Matching without case upper-cases both sides; an empty search text matches every
				// node, because indexOf of an empty string returns 0.
				if( !matchCase )
				{
					valueName = valueName.toUpperCase();
					search = search.toUpperCase();
				}
				if( valueName.indexOf( search ) != -1 )
				{
					//Found it, highlight
					tree.setSelectionPath( tree.getPath( thisNode ) );
					thisNode.setMarked( true );
					found = true;
					TreePath path = tree.getPath( thisNode );
					Rectangle rect = tree.getPathBounds( path );
					if( rect != null )
						tree.scrollRectToVisible( rect );
					break;
				}
			}
			else if( thisNode instanceof INISectionTreeNode )
			{
				String valueName = thisNode.getValueName();
				String search = searchString;
				if( !matchCase )
				{
					valueName = valueName.toUpperCase();
					search = search.toUpperCase();
				}
				if( valueName.indexOf( search ) != -1 )
				{
					//Found it, highlight
					tree.setSelectionPath( tree.getPath( thisNode ) );
					thisNode.setMarked( true );
					found = true;
					TreePath path = tree.getPath( thisNode );
					Rectangle rect = tree.getPathBounds( path );
					if( rect != null )
						tree.scrollRectToVisible( rect );
					break;
				}
			}
			else if( thisNode instanceof INIValueTreeNode )
			{
				String valueName = thisNode.getValueName();
				String valueData = ( ( INIValueTreeNode )thisNode ).getValueData();
				String search = searchString;
				if( !matchCase )
				{
					valueName = valueName.toUpperCase();
					valueData = valueData.toUpperCase();
					search = search.toUpperCase();
				}
				// A value matches on either its name or its data.
				if( valueName.indexOf( search ) != -1 || 
				valueData.indexOf( search ) != -1 )
				{
					//Found it, highlight
					tree.setSelectionPath( tree.getPath( thisNode ) );
					thisNode.setMarked( true );
					found = true;
					TreePath path = tree.getPath( thisNode );
					Rectangle rect = tree.getPathBounds( path );
					if( rect != null )
						tree.scrollRectToVisible( rect );
					break;
				}
			}
		}
		// Searching goes on into the children of each node checked, whether it was marked or not.
		if( !found )
			search( thisNode );
	}
}//end search

/**
 * Clears the mark on every node below the given one, or below the root for null, depth first.
 */
private void unmarkNodes( NALTreeNode node )
{
	Enumeration enumeration;
	
	if( node == null )
		enumeration = rootNode.children();
	else
		enumeration = node.children();
	while( enumeration.hasMoreElements() )
	{
		NALTreeNode thisNode = ( NALTreeNode )enumeration.nextElement();
		thisNode.setMarked( false );
		unmarkNodes( thisNode );
	}
}//end unmarkNodes

/**
 * Adds the chosen file's entries to the current tree without clearing it, and addINITreeNode
 * settles any duplicates. The chooser opens again after an invalid choice; the loop ends after one
 * handled file or on cancel.
 */
private void importPressed()
{
	//Select a file
	NalFileChooser chooser = 
		new NalFileChooser( System.getProperty( "user.dir" ) );
	chooser.addChoosableFileFilter( NALFileFilter.AXT );
	chooser.addChoosableFileFilter( NALFileFilter.AOT );
	chooser.addChoosableFileFilter( NALFileFilter.INI );
	chooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
	while( true )
	{
		int returnVal = chooser.showOpenDialog();
		if ( returnVal == JFileChooser.APPROVE_OPTION ) 
		{
			File file = chooser.getSelectedFile();
			if( file == null )
			{
				NMsgBox msg = new NMsgBox( 
					propertyBook.getComponent(), 
					application.getString( "ERROR" ),
					application.getString( "ID_invalidINIImportFileKey" ),
					3 );
				msg.show();
				fixFocus();
				continue;
			}
			
			//Get file name
			String fileName = file.toString().toUpperCase();
			if( fileName.endsWith( ".AOT" ) )
			{
				//Get the data
				try
				{
					FileInputStream stream = new FileInputStream( file.toString() );
					DataInputStream ds = new DataInputStream( stream );
					// The new reader replaces any running one; the second stream is null because
					// an import has a single source.
					cleanupReader();
					reader = new DataReader( this, ds, null );
					reader.start();
				}
				catch( FileNotFoundException fnfe )
				{
					NMsgBox msg = new NMsgBox( 
						propertyBook.getComponent(), 
						application.getString( "ERROR" ),
						application.getString( "ID_fileNotFoundKey" ),
						3 );
					msg.show();
					fixFocus();
				}
				catch( IOException ioe )
				{
					ioe.printStackTrace();
				}
				break;
			}
			else if( fileName.endsWith( ".AXT" ) )
			{
				cleanupReader();
				// AXT input is passed by name, and the reader converts it to a temporary AOT file
				// on its own thread.
				reader = new DataReader( this, file.toString() );
				reader.start();
				break;
			}
			else if(fileName.endsWith( ".INI" ) )
			{
				//Get the data
				INIFileOperations iniOps = new INIFileOperations( this );
				try
				{
					// The INI file is turned into a DataInputStream that the reader parses the
					// same way as an AOT stream.
					DataInputStream ds = iniOps.readIniFile( null, file.toString() );
					cleanupReader();
					reader = new DataReader( this, ds, null );
					reader.start();
				}
				catch( IOException ioe )
				{
					ioe.printStackTrace();
				}
				break;
			}
			else
			{
				NMsgBox msg = new NMsgBox( 
					propertyBook.getComponent(), 
					application.getString( "ERROR" ),
					application.getString( "ID_invalidINIImportFileKey" ),
					3 );
				msg.show();
				fixFocus();
				continue;
			}
		}
		else
			break;
	}
	fixFocus();
	
}//end importPressed

/**
 * Writes the selected file node as INI text; enableControls enables Export only while a file node
 * is selected and the tree is not empty, and the cast below relies on that.
 */
private void exportPressed()
{
	//Select a file
	NalFileChooser chooser = 
		new NalFileChooser( System.getProperty( "user.dir" ) );
	chooser.addChoosableFileFilter( NALFileFilter.INI );
	chooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
	chooser.setDialogTitle(application.getString(
		"ID_SAVE_AS_CAPTION_KEY" ));
	chooser.setDefaultExtension( "ini" ); 
	// The save dialog opens again only when it returns no file; any other approved choice leaves
	// the loop after one attempt.
	while( chooser.showSaveDialog() == JFileChooser.APPROVE_OPTION )
	{
		File file = chooser.getSelectedFile();
		if( file == null )
		{
			NMsgBox msg = new NMsgBox( 
				propertyBook.getComponent(), application.getString( "ERROR" ),
				application.getString( "ID_fileNotFoundKey" ), 3 );
			msg.show();
			continue;
		}
		try
		{
			//Walk the file node and get everything
			INIFileTreeNode fileNode = ( INIFileTreeNode )tree.getSelectedNode();
			Enumeration sectionEnum = fileNode.children();
			StringBuffer buf = new StringBuffer();
			while( sectionEnum.hasMoreElements() )
			{
				INITreeNode sectionNode = ( INITreeNode )sectionEnum.nextElement();
				// For section S with values a=1 and b=2 the text is [S], a=1 and b=2 on separate
				// lines, with one newline after b; a section with no values gives just [S] and a
				// newline.
				buf.append( "[" + sectionNode.getValueName() + "]" + "\n" );
				Enumeration valueEnum = sectionNode.children();
				while( valueEnum.hasMoreElements() )
				{
					INIValueTreeNode valueNode = 
						( INIValueTreeNode )valueEnum.nextElement();
					buf.append( valueNode.getValueName() + "=" + valueNode.getValueData() );
					
					//Don't put return at end
					if( valueEnum.hasMoreElements() )
						buf.append( "\n" );
				}
				buf.append( "\n" );
			}
				
			//Convert and write the file
			FileOutputStream stream = new FileOutputStream( file.toString() );
			// The text goes through NALUtil.convertString and is then encoded with the platform
			// default charset.
			stream.write( NALUtil.convertString( buf.toString() ).getBytes() );
			stream.close();
		}
		catch( IOException ioe )
		{
			ioe.printStackTrace();
		}
		break;
	}
	fixFocus();
	
}//end exportPressed

/**
 * View is enabled only while a file node is selected, so the cast holds.
 */
private void viewFilePressed()
{
	ViewINIFileDlg dlg = new ViewINIFileDlg( 
		propertyBook.getComponent(), 
		( INIFileTreeNode )tree.getSelectedNode() );
	dlg.show();
	fixFocus();
	
}//end viewFilePressed

private void addFilePressed()
{
	// Starts with a placeholder path, subtype 1 and flags 0. getIndex returns the child count, so
	// the node is appended. Inline editing starts at once, and editingStopped stores the typed
	// name.
	INIFileTreeNode newNode = 
		new INIFileTreeNode( "%*WINDIR%\\file.ini", 1, 0 );
	tree.insertNodeAt( rootNode, newNode, getIndex( rootNode ) );
	tree.setSelectionPath( tree.getPath( newNode ) );
	tree.requestFocus();
	tree.startEditingAtPath( tree.getPath( newNode ) );
	
}//end addFilePressed

/**
 * Enabled only with a file node selected. The new section gets subtype 1, which lets its track and
 * distribute checkboxes work; it is appended and opened for renaming.
 */
private void addSectionPressed()
{
	INITreeNode parentNode = ( INITreeNode )tree.getSelectedNode();
	INISectionTreeNode newNode = 
		new INISectionTreeNode( application.getString( "ID_newSectionKey" ),
		1, 0 );
	tree.insertNodeAt( parentNode, newNode, getIndex( parentNode ) );
	tree.setSelectionPath( tree.getPath( newNode ) );
	tree.requestFocus();
	tree.startEditingAtPath( tree.getPath( newNode ) );
}//end addSectionPressed

/**
 * Enabled only with a section selected. The value is created with subtype 1 and flags 1, which
 * enableControls shows as CREATE_ALWAYS; it is appended, and the section stays selected and
 * expanded.
 */
private void addValuePressed()
{
	EditStringDlg dlg = new EditStringDlg( 
		propertyBook.getComponent(), null, null, false );
	int rval = dlg.launch();
	fixFocus();
	if( rval == EditStringDlg.ID_OK )
	{
		INITreeNode parentNode = ( INITreeNode )tree.getSelectedNode();
		INIValueTreeNode node = 
			new INIValueTreeNode( dlg.getValueName(), dlg.getValueData(),
			1, 1 );
			tree.insertNodeAt( parentNode, node, getIndex( parentNode ) );
			tree.setSelectionPath( tree.getPath( parentNode ) );
			tree.expandPath( tree.getPath( parentNode ) );
			tree.requestFocus();
	}	
}//end addValuePressed

/**
 * Warns once on a change into an append choice (bit 0x4000) and once on a change out of one, by
 * comparing with fWasInAppendMode. Because that field covers the whole panel, choosing append on
 * one value and then a non-append option on another value also gives the second warning.
 */
private void showAppendWarningIfNecessary( boolean fGoingToAppendMode ) 
{
	if( fGoingToAppendMode )
	{
		if( !fWasInAppendMode )
		{
			//Show Warning Message
			NMsgBox msg = new NMsgBox( 
				propertyBook.getComponent(), 
				application.getString( "ID_WARN_MSG" ),
				application.getString( "ID_INI_TO_APPEND_WARNING" ),
				1 );
			msg.launch();
			fixFocus();
		}
		fWasInAppendMode = true;
	}
	else
	{
		if( fWasInAppendMode )
		{
			//Show Warning Message
			NMsgBox msg = new NMsgBox( 
				propertyBook.getComponent(), 
				application.getString( "ID_WARN_MSG" ),
				application.getString( "ID_INI_FROM_APPEND_WARNING" ),
				1 );
			msg.launch();
			fixFocus();
		}
		fWasInAppendMode = false;
	}
}//end showAppendWarningIfNecessary

//Operation flags: 1 create, 4 create if missing, 2 create if exists,
//0x40 add to section, 0x4000 append; subtype 1 adds, 2 deletes
private void cbChanged()
{
	// Each choice clears the five operation bits and sets at most one, leaving the track and
	// distribute bits alone. Example: flags 0x1801 with CREATE_IF_DNE become 0x1800 after 1 is
	// cleared, then 0x1804.
	INITreeNode node = ( INITreeNode )tree.getSelectedNode();
	String str = ( String )cb.getSelectedItem();

	// Null when the combo is empty, as after removeAllItems in enableControls; the SPACER entry is
	// not null but matches no branch, so it changes nothing.
	if( str == null )
		return;
			
	if( str.equals( CREATE_ALWAYS ) )
	{
		int flags = node.getFlags();
		flags |= 1;
		flags &= ~4;
		flags &= ~2;
		flags &= ~0x40;
		flags &= ~0x4000;
		node.setFlags( flags );
		node.setSubtype( 1 );
		tree.changeNode( node );
		showAppendWarningIfNecessary( false );
	}
	else if( str.equals( CREATE_IF_DNE ) )
	{
		int flags = node.getFlags();
		flags &= ~1;
		flags |= 4;
		flags &= ~2;
		flags &= ~0x40;
		flags &= ~0x4000;
		node.setFlags( flags );
		node.setSubtype( 1 );
		tree.changeNode( node );
		showAppendWarningIfNecessary( false );
	}
	else if( str.equals( CREATE_IF_EXISTS ) )
	{	
		int flags = node.getFlags();
		flags &= ~1;
		flags &= ~4;
		flags |= 2;
		flags &= ~0x40;
		flags &= ~0x4000;
		node.setFlags( flags );
		node.setSubtype( 1 );
		tree.changeNode( node );
		showAppendWarningIfNecessary( false );
	}
	else if( str.equals( CREATE_OR_ADD_TO_SECTION ) )
	{
		int flags = node.getFlags();
		flags &= ~1;
		flags &= ~4;
		flags &= ~2;
		flags |= 0x40;
		flags &= ~0x4000;
		node.setFlags( flags );
		node.setSubtype( 1 );
		tree.changeNode( node );
		showAppendWarningIfNecessary( false );
	}
	else if( str.equals( CREATE_OR_APPEND_TO_VALUE ) )
	{
		int flags = node.getFlags();
		flags &= ~1;
		flags &= ~4;
		flags &= ~2;
		flags &= ~0x40;
		flags |= 0x4000;
		node.setFlags( flags );
		node.setSubtype( 1 );
		tree.changeNode( node );
		showAppendWarningIfNecessary( true );
	}
	else if( str.equals( DELETE ) )
	{
		// Delete leaves all five bits clear and sets subtype 2; DELETE_OR_REMOVE below differs
		// only by setting 0x4000, which enableControls uses to tell the two apart.
		int flags = node.getFlags();
		flags &= ~1;
		flags &= ~4;
		flags &= ~2;
		flags &= ~0x40;
		flags &= ~0x4000;
		node.setFlags( flags );
		node.setSubtype( 2 );
		tree.changeNode( node );
		showAppendWarningIfNecessary( false );
	}
	else if( str.equals( DELETE_OR_REMOVE ) )
	{
		int flags = node.getFlags();
		flags &= ~1;
		flags &= ~4;
		flags &= ~2;
		flags &= ~0x40;
		flags |= 0x4000;
		node.setFlags( flags );
		node.setSubtype( 2 );
		tree.changeNode( node );
		showAppendWarningIfNecessary( true );
	}
	
}//end cbChanged

/**
 * Finds the node's position among its siblings and moves it one place earlier. Example: children
 * A, B, C with C selected give index 2; C is removed and put back at 1, giving A, C, B. A first
 * child stays where it is. The button is disabled for file nodes.
 */
private void upPressed()
{
	INITreeNode node = ( INITreeNode )tree.getSelectedNode();
	INITreeNode parent = ( INITreeNode )node.getParent();
	int index = 0;
	for( Enumeration e = parent.children(); e.hasMoreElements(); )
	{
		INITreeNode thisNode = ( INITreeNode )e.nextElement();
		if( thisNode == node )
			break;
		index++;
	}
	if( index > 0 )
	{
		// The node is removed first, so the insert index counts only the remaining siblings.
		tree.removeSelectedNode();
		tree.insertNodeAt( parent, node, index - 1 );
		tree.setSelectionPath( tree.getPath( node ) );
	}
}//end upPressed

/**
 * Counts all siblings and notes the node's position. Example: A, B, C with A selected give index 0
 * and total 3; since 0 is less than 2, A is removed and put back at 1, giving B, A, C. A last
 * child is not moved.
 */
private void downPressed()
{
	INITreeNode node = ( INITreeNode )tree.getSelectedNode();
	INITreeNode parent = ( INITreeNode )node.getParent();
	int index = 0;
	int total = 0;
	for( Enumeration e = parent.children(); e.hasMoreElements(); )
	{
		INITreeNode thisNode = ( INITreeNode )e.nextElement();
		if( thisNode == node )
			index = total;
		total++;
	}
	if( index < total - 1 )
	{
		tree.removeSelectedNode();
		tree.insertNodeAt( parent, node, index + 1 );
		tree.setSelectionPath( tree.getPath( node ) );
	}
}//end downPressed

//Handle a new selection (adheres to TreeSelectionListener interface)
public void valueChanged( TreeSelectionEvent e )
{
	enableControls();
}//end valueChanged

//Count the children of parentNode (root if null)
private int getIndex( NALTreeNode parentNode )
{
	if( parentNode == null )
		parentNode = rootNode;
	
	// Used as the insert position by the add routines, so new nodes always go in as the last
	// child.
	int index = 0;
	for( Enumeration children = parentNode.children();
	children.hasMoreElements(); )
	{
		INITreeNode node = ( INITreeNode )children.nextElement();
		index++;
	}
	return index;
}//end getIndex

//Enable/disable controls (based on selection in tree)
private void enableControls()
{
	// The listeners are removed while the combo and checkboxes are set from code, so those changes
	// do not run cbChanged, flip flags or mark the page modified.
	cb.removeActionListener( this );
	trackCB.removeActionListener( this );
	distributeCB.removeActionListener( this );
	if( !canModify )
	{
		fileButton.setEnabled( false );
		addButton.setEnabled( false );
		modifyButton.setEnabled( false );
		deleteButton.setEnabled( false );
		cbLabel.setEnabled( false );
		cb.setEnabled( false );
		// Emptying the combo leaves nothing to pick while editing is not allowed.
		cb.removeAllItems();

		trackCB.setEnabled( false );
		distributeCB.setEnabled( false );
		upButton.setEnabled( false );
		downButton.setEnabled( false );
		return;
	}
	else
	{
		fileButton.setEnabled( true );
		addButton.setEnabled( true );
		modifyButton.setEnabled( true );
		deleteButton.setEnabled( true );
		upButton.setEnabled( true );
		downButton.setEnabled( true );
		// Drops a SPACER left by an earlier call before the branches below decide whether to add
		// it back, so at most one stays at index 0.
		if( ( String )cb.getItemAt( 0 ) == SPACER )
			cb.removeItem( SPACER );
		cb.setEnabled( true );
		cbLabel.setEnabled( true );
		trackCB.setEnabled( true );
		distributeCB.setEnabled( true );
		findMenuItem.setEnabled( true );
		findNextMenuItem.setEnabled( true );
		importMenuItem.setEnabled( true );
		exportMenuItem.setEnabled( true );
		viewFileMenuItem.setEnabled( true );
		addFileMenuItem.setEnabled( true );
		addSectionMenuItem.setEnabled( true );
		addValueMenuItem.setEnabled( true );

		INITreeNode node = ( INITreeNode )tree.getSelectedNode();
		// With no file nodes there is nothing to export.
		if( rootNode.isLeaf() )
			exportMenuItem.setEnabled( false );
			
		if( node != null && node != rootNode )
		{
			// File nodes have no operation of their own: the combo is blanked, both checkboxes are
			// cleared and disabled, the node cannot be moved, and values cannot be added directly
			// under it.
			if( node instanceof INIFileTreeNode )
			{
				addValueMenuItem.setEnabled( false );
				upButton.setEnabled( false );
				downButton.setEnabled( false );
				cb.setEnabled( false );
				cbLabel.setEnabled( false );
				cb.insertItemAt( SPACER, 0 );
				cb.setSelectedIndex( 0 );
				trackCB.setSelected( false );
				trackCB.setEnabled( false );
				distributeCB.setEnabled( false );
				distributeCB.setSelected( false );
			}
			else if( node instanceof INISectionTreeNode )
			{
				addSectionMenuItem.setEnabled( false );
				exportMenuItem.setEnabled( false );
				viewFileMenuItem.setEnabled( false );
				cb.setEnabled( false );
				cbLabel.setEnabled( false );
				cb.insertItemAt( SPACER, 0 );
				cb.setSelectedIndex( 0 );
				int flags = node.getFlags(); 
				// Only sections with subtype 1 take the track and distribute flags: those added in
				// the editor, or read from a section entry with that subtype. Sections the reader
				// creates for values have subtype 0, so their checkboxes are disabled.
				if( node.getSubtype() == 1 )
				{
					trackCB.setSelected(
						( ( flags & 0x800 ) != 0 ) );
					distributeCB.setSelected(
						( ( flags & 0x1000 ) != 0 ) );
				}
				else
				{
					trackCB.setSelected( false );
					distributeCB.setSelected( false );
					trackCB.setEnabled( false );
					distributeCB.setEnabled( false );
				}
			}
			else if( node instanceof INIValueTreeNode )
			{
				addSectionMenuItem.setEnabled( false );
				addValueMenuItem.setEnabled( false );
				exportMenuItem.setEnabled( false );
				viewFileMenuItem.setEnabled( false );
				int subType = node.getSubtype();
				int flags = node.getFlags();
				trackCB.setSelected( 
					( ( flags & 0x800 ) != 0 ) );
				distributeCB.setSelected( 
					( ( flags & 0x1000 ) != 0 ) );
				// Maps flags back to the combo choice cbChanged set. Subtype 2 means a delete, and
				// 0x4000 tells the two deletes apart. Otherwise the first set bit in the order 1,
				// 4, 2, 0x40, 0x4000 wins; with none set, the combo keeps its earlier selection.
				if( subType == 2 )
				{
					//Determine which one is selected
					if( ( flags & 0x4000 ) != 0 )
						cb.setSelectedItem( DELETE_OR_REMOVE );
					else
						cb.setSelectedItem( DELETE );
				}
				else
				{
					//Determine which one is selected
					if( ( flags & 1 ) != 0 )
						cb.setSelectedItem( CREATE_ALWAYS );
					else if( ( flags & 4 ) != 0 )
						cb.setSelectedItem( CREATE_IF_DNE );
					else if( ( flags & 2 ) != 0 )
						cb.setSelectedItem( CREATE_IF_EXISTS );
					else if( ( flags & 0x40 ) != 0 )
						cb.setSelectedItem( CREATE_OR_ADD_TO_SECTION );
					else if( ( flags & 0x4000 ) != 0 )
						cb.setSelectedItem( CREATE_OR_APPEND_TO_VALUE );
				}
			}
		}
		else //Nothing is selected
		{
			// With no selection only adding a file, searching and importing stay available, plus
			// export-related shortcuts that the disabled menu items block.
			modifyButton.setEnabled( false );
			deleteButton.setEnabled( false );
			viewFileMenuItem.setEnabled( false );
			addSectionMenuItem.setEnabled( false );
			addValueMenuItem.setEnabled( false );
			exportMenuItem.setEnabled( false );
			upButton.setEnabled( false );
			downButton.setEnabled( false );
			cb.insertItemAt( SPACER, 0 );
			cb.setSelectedIndex( 0 );
			cb.setEnabled( false );
			cbLabel.setEnabled( false );
			trackCB.setEnabled( false );
			distributeCB.setEnabled( false );
		}
	}
	cb.addActionListener( this );
	trackCB.addActionListener( this );
	distributeCB.addActionListener( this );
	
}//end enableControls

//Update for changes during cell editing
public void editingStopped( ChangeEvent e )
{
	// The edited node is taken from the selection, which modifyPressed, addFilePressed and
	// addSectionPressed set before editing starts; the typed text becomes the node's name.
	DefaultCellEditor editor = ( DefaultCellEditor )e.getSource();
	String str = ( String )editor.getCellEditorValue();
	INITreeNode node = ( INITreeNode )tree.getSelectedNode();
	node.setValueName( str );
	tree.changeNode( node );
	modified = true;  //For property pages
	propertyBook.setModified( true, pageSnapin );
}//end editingStopped

//Update for changes during cell editing
public void editingCanceled( ChangeEvent e )
{
}//end editingCanceled

//Data reader
private static class DataReader extends Thread
{
	/**
	 * The reader uses the panel's fields directly: the tree and root, the progress panel, the card
	 * layout and the duplicate flags.
	 */
	private final INISettingsPanel panel;
	private String axtFileName = null;
	/**
	 * An input with more available bytes than this shows the progress card with a progress bar.
	 */
	private final int SHOW_THRESHOLD = 2000;
	private int MIN = 0;
	private int MAX = 0;
	/**
	 * Bytes used so far, worked out as MAX minus what the current stream still reports available,
	 * and shown as the progress value.
	 */
	private int current = 0;
	private DataInputStream stream1 = null;
	private DataInputStream stream2 = null;
	private boolean showProgress = true;
	
	/**
	 * For AXT import: stream1 is filled in run after the conversion. The thread runs one step
	 * below normal priority and as a daemon, so it does not keep the JVM alive.
	 */
	public DataReader( INISettingsPanel thePanel, String theAXTFileName )
	{
		panel = thePanel;
		axtFileName = null;
		stream1 = null;
		stream2 = null;
		showProgress = true;
		setPriority( Thread.NORM_PRIORITY - 1 );
		setDaemon( true );
		axtFileName = theAXTFileName;
	}//end constructor
	
	/**
	 * For attribute data and AOT or INI imports; either stream may be null and is then skipped.
	 */
	public DataReader( INISettingsPanel thePanel,
	DataInputStream s1, DataInputStream s2 )
	{
		panel = thePanel;
		axtFileName = null;
		stream1 = s1;
		stream2 = s2;
		showProgress = true;
		setPriority( Thread.NORM_PRIORITY - 1 );
		setDaemon( true );
	}//end constructor
	
	/**
	 * Converts AXT input if there is any, sizes the progress, parses stream1 and then stream2 into
	 * the tree, and always ends by showing the main card and refreshing the controls.
	 */
	public void run()
	{
		boolean failed = false;
		String message = "";
		String tempFile = null;
		
		try
		{
			if( axtFileName != null )
			{
				//Show progress
				panel.cardLayout.show( panel.cardPanel, panel.PROGRESS_PANEL );
				
				//Set up data
				tempFile = 
					AotConversionFuncs.getTempFileName();
				// The temporary name gets an .aot extension and receives the converted AXT data.
				tempFile = tempFile + ".aot";
				
				//Do conversion
				AxtFileOperations axtOps = new AxtFileOperations( panel );
				axtOps.nwappConvertAXTtoAOT( axtFileName, tempFile, null );
				FileInputStream stream = new FileInputStream( tempFile );
				stream1 = new DataInputStream( stream );
			}
				
			//Any bytes available
			MAX = 0;
			// available() is taken as the total size; if it fails, only the progress maximum is
			// lost and reading still goes on.
			try
			{
				if( stream1 != null )
					MAX += stream1.available();
				if( stream2 != null )
					MAX += stream2.available();
			}
			catch( IOException ioe )
			{
				ioe.printStackTrace();
			}
			// Example: 1500 bytes show no progress card, while 5000 bytes show it with a range
			// from 0 to 5000.
			if( MAX > SHOW_THRESHOLD )
			{
				//Show progress
				panel.cardLayout.show( panel.cardPanel, panel.PROGRESS_PANEL );
				showProgress = true;

				//Set up
				panel.progressPanel.setMinimum( MIN );
				panel.progressPanel.setMaximum( MAX );
				panel.progressPanel.setValue( 0 );
				panel.progressPanel.setProgressText( "" );
			}
			else
				showProgress = false;
			if( stream1 != null )
			{
				populateTree( stream1 );
				stream1.close();
				// The temporary AOT file from an AXT conversion is deleted once parsed; tempFile
				// is null for other inputs.
				if( tempFile != null ) new File( tempFile ).delete();
			}
			if( stream2 != null )
			{
				populateTree( stream2 );
				stream2.close();
			}
		}
		catch( IOException ioe )
		{
			ioe.printStackTrace();
		}
		catch( AxtSignatureException ase )
		{
			// Only AXT errors set failed and show a message with the exception text; plain
			// IOExceptions are only printed.
			failed = true;
			message = ase.getMessage();
			ase.printStackTrace();
		}
		catch( AxtException ae )
		{
			failed = true;
			message = ae.getMessage();
			ae.printStackTrace();
		}
		finally
		{
			// Closes both streams again whatever happened, ignoring errors from streams that are
			// already closed.
			closeStreams();
		}

		if( failed )
		{
			NMsgBox msg = new NMsgBox( 
				panel.propBook.getComponent(), 
				application.getString( "ERROR" ), 
				application.getString( "ID_errorReadingINIDataKey" ) + 
				"\n" + message, 3 );
			msg.show();
		}
			
		//Show main panel
		panel.cardLayout.show( panel.cardPanel, panel.MAIN_PANEL );
		panel.enableControls();
	}//end run
	
	private void closeStreams()
	{
		try { if( stream1 != null ) stream1.close(); } catch( IOException ioe ) { }
		try { if( stream2 != null ) stream2.close(); } catch( IOException ioe ) { }
	}
	
	/**
	 * Reads entries until the stream ends, which shows up as EOFException, or until a duplicate
	 * prompt is cancelled. Type 3 entries become value nodes, type 23 entries become section
	 * nodes, and any other type is skipped.
	 */
	private void populateTree( DataInputStream inStream )
	{
		//Better be the correct byte format
		boolean continueLooping = true;
		try
		{
			Entry entry = new Entry();
			Entry.VerifyStream( inStream );
			
			//Read all the data
			while( continueLooping )
			{
				// The common entry header is read first; the typed entry is then built from it and
				// reads its own remaining fields.
				entry.Read( inStream );
				int type = entry.GetType();
				switch( type )
				{
					case 3:
					{
						//INI key
						IdentEntry identEntry = new IdentEntry( entry );
						identEntry.Read( inStream );
						if( ID_CANCEL == addINITreeNode( identEntry ) )
							continueLooping = false;
						break;
					}
					case 23:
					{
						//Section information
						NewSectionEntry newEntry = new NewSectionEntry( entry );
						newEntry.Read( inStream );
						if( ID_CANCEL == addINITreeNode( newEntry ) )
							continueLooping = false;
						break;
					}
					default:
					{
						entry.Skip( inStream );
						break;
					}
				}
				// Updated after every entry, so addINITreeNode shows the position reached by the
				// previous entry.
				current = MAX - inStream.available();
			}
		}
		catch( IOException ioe )
		{
			// EOFException is the normal end of the data and is not printed.
			if( !( ioe instanceof EOFException ) )
				ioe.printStackTrace();
		}	
		// Duplicate answers last for one stream; they are reset so the next stream or import asks
		// again.
		panel.replaceValue = false;
		panel.applyToAll = false;

	}//end populateTree
	
	/**
	 * Adds one parsed entry to the tree; it returns ID_CANCEL only when the user cancels a
	 * duplicate prompt and ID_OK otherwise.
	 */
	private int addINITreeNode( Entry iniEntry )
	{
		//Get path information
		String pathToNode = "";
		String newValue = "";
		String oldValue = "";
		if( iniEntry instanceof NewSectionEntry )
		{
			NewSectionEntry thisEntry = ( NewSectionEntry )iniEntry;
			// Bytes become strings with the platform default charset, matching the getBytes calls
			// in writeNode.
			String fileName = new String( thisEntry.m_File );
			String sectionName = new String( thisEntry.m_Section );
			int flags = thisEntry.m_Flags;
			int subType = thisEntry.m_iSubType;
			if( showProgress )
			{
				panel.progressPanel.setProgressText( sectionName );
				panel.progressPanel.setValue( current );
			}

			//File
			INIFileTreeNode fileNode = 
				( INIFileTreeNode )panel.rootNode.findChild( fileName );
			// A file node is looked up by name under the root and created on first use with
			// subtype 0 and flags 0, so entries for the same file share one node.
			if( fileNode == null )
			{
				fileNode = new INIFileTreeNode( fileName, 0, 0 );
				panel.tree.addNode( panel.rootNode, fileNode );
			}
							
			//Section
			INISectionTreeNode sectionNode =
				new INISectionTreeNode( sectionName, subType, flags );
			// A section entry always adds a new section node, even when a section with that name
			// already exists under the file.
			panel.tree.addNode( fileNode, sectionNode );
		}
		else if( iniEntry instanceof IdentEntry )
		{
			IdentEntry thisEntry = ( IdentEntry )iniEntry;
			String fileName = new String( thisEntry.m_File );
			String sectionName = new String( thisEntry.m_Section );
			String identifier = new String( thisEntry.m_Identifier );
			String value = new String( thisEntry.m_Value );
			int flags = thisEntry.m_Flags;
			int subType = thisEntry.m_iSubType;
			if( showProgress )
			{
				panel.progressPanel.setProgressText( identifier );
				panel.progressPanel.setValue( current );
			}
							
			//File
			INIFileTreeNode fileNode = 
				( INIFileTreeNode )panel.rootNode.findChild( fileName );
			if( fileNode == null )
			{
				fileNode = new INIFileTreeNode( fileName, 0, 0 );
				panel.tree.addNode( panel.rootNode, fileNode );
			}
							
			//Section
			INISectionTreeNode sectionNode = 
				( INISectionTreeNode )fileNode.findChild( sectionName );
			// A value's section is created with subtype 0 and flags 0 when no section entry for it
			// came first.
			if( sectionNode == null )
			{
				sectionNode = new INISectionTreeNode( sectionName, 0, 0 );
				panel.tree.addNode( fileNode, sectionNode );
			}
			
			//Value
			INIValueTreeNode valueNode = new INIValueTreeNode( identifier, value,
				subType, flags );
			panel.foundDup = false;
			pathToNode = identifier;
			
			//Check for duplicates
			for( Enumeration e = sectionNode.children(); e.hasMoreElements(); )
			{
				INIValueTreeNode currNode = ( INIValueTreeNode )e.nextElement();
				// Names are compared without case, so for example Path and PATH are duplicates.
				if( currNode.getValueName().equalsIgnoreCase(
				valueNode.getValueName() ) )
				{
					//Duplicate name found
					if( !panel.applyToAll )
					{
						// Prompts unless an earlier answer was applied to all; the answer sets
						// replaceValue for this duplicate and, with apply-to-all, for every later
						// one in the stream.
						oldValue = currNode.getValueData();
						newValue = valueNode.getValueData();
						if( ID_CANCEL == duplicateValueFound( 
							pathToNode, "", oldValue, newValue ) )
							return ID_CANCEL;
					}	
					// Keeping the old value leaves foundDup true, so the new node is not added
					// below.
					if( !panel.replaceValue )
					{
						panel.foundDup = true;
					}
					else
					{
						//Replace
						//Remove so we don't get two showing up as dups
						int index = sectionNode.getIndex( currNode );
						// Replace removes the old child and then adds the new node through the
						// tree, so only one value with that name remains.
						sectionNode.remove( index );
						panel.tree.addNode( sectionNode, valueNode );
						panel.foundDup = true;
					}
					break;
				}
			}
			if( !panel.foundDup )
			{
				panel.tree.addNode( sectionNode, valueNode );
			}
		}
 		return ID_OK;
	}//end addINITreeNode
	
	/**
	 * Asks the user about one duplicate. OK returns ID_OK and records the replace choice; any
	 * other result returns ID_CANCEL and stops the read. The identifier is passed as the dialog's
	 * file name, and the target is empty.
	 */
	private int duplicateValueFound( String fileName, String target,
	String existingSource, String source )
	{
		DuplicateEntryDlg dlg = new DuplicateEntryDlg( 
			panel.propertyBook.getComponent(),
			fileName, target, existingSource, source );
		if( dlg.launch() == DuplicateEntryDlg.ID_OK )
		{
 			if( dlg.isApplyAll() )
				panel.applyToAll = true;
			if( dlg.isReplaceValue() )
				panel.replaceValue = true;
			else
				panel.replaceValue = false;
			return ID_OK;
		}
		return ID_CANCEL;
	}//end duplicateValueFound

}//end Reader

//INI file operations
private static class INIFileOperations extends IniConversionFuncs
{
	/**
	 * During INI conversion only the progress text changes.
	 */
	private final INISettingsPanel panel;
	
	//Constructor
	public INIFileOperations( INISettingsPanel thePanel )
	{
		panel = thePanel;
		
	}//end constructor

	/**
	 * Shows the key being converted; the callback always returns 0.
	 */
	public int callbackFunc( Object extraData, String currKey, int currPos )
	{
		panel.progressPanel.setProgressText( currKey );
		return 0;

	}//end callbackFunc
}//end INIFileOperations

//AXT file operations
private static class AxtFileOperations extends AotConversionFuncs
{
	private final INISettingsPanel panel;
	
	//Constructor
	public AxtFileOperations( INISettingsPanel thePanel )
	{
		panel = thePanel;
	}//end constructor

	//Callback function
 	public int callbackFunc( Component extraData, 
 		int entriesRead, int currPos, int totalSize )
	{
		// The first entry sets the progress maximum to the total size; every call then moves the
		// value to the current position.
		if( entriesRead == 1 )
			panel.progressPanel.setMaximum( totalSize );
		panel.progressPanel.setValue( currPos );
		return 0;
			
	}//end callbackFunc
}//end AxtFileOperations

}//end class INISettingsPanel
