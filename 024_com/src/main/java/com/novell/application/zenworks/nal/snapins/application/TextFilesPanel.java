/*
 * Edits two stream attributes of a directory object, "App:Text Files" and "App:Text Files Always",
 * as one tree of file nodes with change nodes beneath them. readData opens both attribute streams
 * and hands them to a background DataReader thread, which parses entries into the tree and shows a
 * progress card for large inputs; importing an AOT or AXT file reuses that thread and adds to the
 * current tree. Buttons, popup menus, keyboard shortcuts, in-place editing and option check boxes
 * change node fields and set the modified flag. saveData then walks the tree and sends each change
 * node to one of two byte streams by flag 0x1000 before creating or modifying the attributes.
 * checkRights sets canModify, which enableControls applies to every control whenever the selection
 * changes.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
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
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.TextFileEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.DuplicateEntryDlg;
import com.novell.application.zenworks.nal.common.ui.EditTextFileDlg;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeCellEditor;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import javax.swing.tree.TreePath;

/**
 * One instance serves as the listener for its own buttons, menu items, check boxes and keyboard
 * actions, for tree selection changes, and for the tree's cell editor.
 */
public final class TextFilesPanel extends AdminPage implements 
				ActionListener, TreeSelectionListener, CellEditorListener 
{
    /**
     * Shows rootNode; DataReader also adds and replaces nodes through it while loading.
     */
    private NALTree tree;
	/**
	 * Root node of type 0 with text ROOT. Its children are file nodes (type 0) and their children
	 * are change nodes (type 21); writeNode writes only type 21 nodes, so the root itself is never
	 * saved.
	 */
	private TextFileTreeNode rootNode;
	private JButton fileButton;
	private JButton addButton;
	private JButton modifyButton;
	private JButton deleteButton;
	private JButton upButton;
	private JButton downButton;
	private JCheckBox trackCB;
	private JCheckBox distributeCB; 
	private JCheckBox rebootCB;
	/**
	 * Popup under fileButton holding find, find next and import.
	 */
	JPopupMenu fileMenu;
	JMenuItem findMenuItem;
	JMenuItem findNextMenuItem;
	JMenuItem importMenuItem;
	/**
	 * Popup under addButton holding add file and add change.
	 */
	JPopupMenu addMenu;
	JMenuItem addFileMenuItem;
	JMenuItem addChangeMenuItem;
	/**
	 * Stays null until readData finds the attribute or saveData creates it; saveData uses null to
	 * choose between creating and modifying.
	 */
	private NDSObjectAttribute textFilesAttrib = null;
	private NDSObjectAttribute textFilesAlwaysAttrib = null;	
	private PropertyBook  propBook;	
	/**
	 * Effective rights in the same order as getHandledAttributeNames, so index 0 is the normal
	 * attribute and index 1 is the Always attribute.
	 */
	private Rights[] rights;
	private ObjectEntry currentUser;
	/**
	 * Set by every editing action; saveData writes nothing while it is false.
	 */
	private boolean modified = false;
	/**
	 * True only when the user may modify both attributes.
	 */
	private boolean canModify = false;
	/**
	 * Shared between the find methods and the recursive search; once true, every open level of the
	 * search stops looping.
	 */
	private boolean found = false;
	private boolean matchCase = false;
	/**
	 * Last search text, prefilled into the next SearchDlg and reused by find next.
	 */
	private String searchString = "";
	/**
	 * Written by DataReader.addTreeNode while it scans the children of one file node for a
	 * matching entry.
	 */
	private boolean foundDup = false;
	/**
	 * Once the duplicate dialog sets it, later duplicates in the same stream skip the dialog and
	 * reuse replaceValue; populateTree resets both after each stream.
	 */
	private boolean applyToAll = false;
	private boolean replaceValue = false;

	/**
	 * Switches the options group between FILE_PANEL (reboot box, for file nodes) and CHANGE_PANEL
	 * (move buttons plus distribute and track boxes, for change nodes).
	 */
	private CardLayout optionsCardLayout;
	private JPanel optionsCardPanel;
	private JPanel filePanel;
	private JPanel changePanel;
	private final String CHANGE_PANEL = "CHANGE_PANEL";
	private final String FILE_PANEL = "FILE_PANEL";
	/**
	 * Loader thread in use; cleanupReader stops it before a new one is started.
	 */
	private DataReader reader;
	/**
	 * Flips between the progress card and the main card; DataReader switches it from its own
	 * thread.
	 */
	private CardLayout progressCardLayout;
	private JPanel progressCardPanel;
	private ProgressPanel progressPanel;
	private JPanel mainPanel;
	private String PROGRESS_PANEL = "PROGRESS_PANEL";
	private String MAIN_PANEL = "MAIN_PANEL";
	/**
	 * Return codes of addTreeNode and duplicateValueFound; ID_CANCEL ends the populate loop for
	 * the current stream.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK     = 1;

	
	
	
	
	
	/**
	 * Keeps the inherited propertyBook as propBook, which readData and DataReader use as the
	 * parent for error boxes.
	 */
	public TextFilesPanel( InitSnapinInfo init, AdminPageSnapin nSnapin, NSObject nsObj )
	{
		super( init, nSnapin, nsObj );
		propBook = propertyBook;	
	}
	
	// AdminPage Methods
	public void setActive( boolean init )
	{
		super.setActive(init);
	}
	
	/**
	 * Picks a branch by source component, or by the action command of a keyboard action registered
	 * in layoutControls. A command runs only while the matching button is enabled, so the gating
	 * in enableControls blocks shortcuts too. Every editing branch marks the page modified, even
	 * when its dialog was cancelled.
	 */
	public void actionPerformed( ActionEvent ae )
	{
		Object source = ae.getSource();
		// Component events can carry a null command; "" keeps the equals checks below from
		// failing.
		String action = ae.getActionCommand() == null ? "" : ae.getActionCommand();

		if ( source == fileButton )
		{
			Dimension dim = fileButton.getSize();
			findMenuItem.requestFocus();		
			fileMenu.show( fileButton, 0, dim.height );
		}
		else if ( source == addButton )
		{
			Dimension dim = addButton.getSize();
			addFileMenuItem.requestFocus();		
			addMenu.show( addButton, 0, dim.height );
		}
		else if ( source == modifyButton )
		{
			modifyPressed();
			modified = true;
			propertyBook.setModified( true, pageSnapin );
		}
		else if ( source == deleteButton )
		{
			deletePressed();
			modified = true;
			propertyBook.setModified( true, pageSnapin );
		}
		else if ( (source == findMenuItem) || (fileButton.isEnabled() && action.equals("FIND")) )
		{
			findPressed();		    
		}
		else if ( (source == findNextMenuItem) || (fileButton.isEnabled() && action.equals("FINDNEXT")) ) 
		{
			findNextPressed();
		}
		else if ( (source == importMenuItem) || (fileButton.isEnabled() && action.equals("IMPORT")) ) 
		{
			importPressed();	
			modified = true;
			propertyBook.setModified( true, pageSnapin );
		}
		else if ( (source == addFileMenuItem) || (addButton.isEnabled() && action.equals("ADDFILE")) )
		{
			addFilePressed();
			modified = true;
			propertyBook.setModified( true, pageSnapin );
		}
		else if ( (source == addChangeMenuItem) || (addButton.isEnabled() && addChangeMenuItem.isEnabled() && action.equals("ADDCHANGE")) )
		{
			addChangePressed();
			modified = true;
			propertyBook.setModified( true, pageSnapin );
		}
		else if ( source == upButton )
		{
			upPressed();
			modified = true;
			propertyBook.setModified( true, pageSnapin );
		}
		else if ( source == downButton )
		{
			downPressed();
			modified = true;
			propertyBook.setModified( true, pageSnapin );
		}
		else if ( source == trackCB )
		{
			// A selected node is assumed; enableControls disables this box when there is none.
			// Example: flags 0x0001 with the box checked become 0x0801, and unchecking clears only
			// bit 0x800.
			TextFileTreeNode node = (TextFileTreeNode) tree.getSelectedNode();
			int flag = node.getFlags();
			if ( trackCB.isSelected() )
			{
				flag |= 0x800;
			}
			else
			{
				 flag &= ~(0x800);
			}
			
			node.setFlags( flag );
			// changeNode refreshes the tree's display of the edited node.
			tree.changeNode( node );
			modified = true;
			propertyBook.setModified( true, pageSnapin );
		}
		else if ( source == distributeCB )
		{
			TextFileTreeNode node = (TextFileTreeNode) tree.getSelectedNode();
			int flag = node.getFlags();
			if ( distributeCB.isSelected() )
			{
				flag |= 0x1000;
			}
			else
			{
				 flag &= ~(0x1000);
			}
			
			node.setFlags( flag );
			tree.changeNode( node );
			modified = true;
			propertyBook.setModified( true, pageSnapin );
		}		
		else if ( source == rebootCB )
		{
			// This bit is set on the file node; writeNode copies it into each child change node
			// when saving.
			TextFileTreeNode node = (TextFileTreeNode) tree.getSelectedNode();
			int flag = node.getFlags();
			if ( rebootCB.isSelected() )
			{
				flag |= 0x2000;
			}
			else
			{
				 flag &= ~(0x2000);
			}
			
			node.setFlags( flag );
			tree.changeNode( node );
			modified = true;
			propertyBook.setModified( true, pageSnapin );
		}
	}
	
	/**
	 * Stops a load still in progress before the superclass tears the page down, so the thread does
	 * not keep updating this panel afterward.
	 */
	public void shutdownSnapin()
	{
		cleanupReader();
		super.shutdownSnapin();
	}
	    
	/**
	 * checkRights reads rights[0] and rights[1] by this order, so the two names must keep their
	 * positions.
	 */
	public String[] getHandledAttributeNames() 
	{        
		String[] attributes = new String[2];
		  
		attributes[0] = "App:Text Files";
		attributes[1] = "App:Text Files Always";

		return attributes;
	}
	
    /**
     * Asks the namespace for the authenticated identity's effective rights on both handled
     * attributes. canModify needs modify on both, so a user with rights on only one attribute gets
     * a read-only page.
     */
    protected void checkRights() throws SPIException
    {
		// get the list of effective rights
		ObjectEntry oe = nsObj.getObjectEntry();
		// The namespace is cast to NDS without a check.
		NDSNamespace ns = ( NDSNamespace )oe.getObjectType().getNamespace();  
		currentUser = ns.getAuthenticatedIdentity( oe ); 

		rights = ns.getPropertyEffectiveRights( oe, currentUser, getHandledAttributeNames() );

		if ( (((NDSPropertyRights)rights[0]).canModify()) && 
			(((NDSPropertyRights)rights[1]).canModify()) ) 
		{
			canModify = true;
		}
		else
		{
			canModify = false;
		}
	}
	    	
	// AdminPage Methods  
	public void layoutControls()
	{
		JPanel centerPanel;
		JScrollPane scroller;
		KeyStroke ks = null;
		Image image;
		
		this.setLayout( new BorderLayout(0,5) );
		
		progressCardLayout = new CardLayout();
		progressCardPanel = new JPanel( progressCardLayout );
		image = NALCommonUI.getImageAsync( "CreatObj99.gif" );
		progressPanel = new ProgressPanel( image, application.getString("ID_loadingTextFilesKey"),
									"" );
		progressCardPanel.add( progressPanel, PROGRESS_PANEL );
		
		mainPanel = new JPanel( new BorderLayout(0,5) );
		centerPanel = new JPanel( new BorderLayout(0,1) );
		// The root gets type 0 and empty file and replacement strings.
		rootNode = new TextFileTreeNode( 0, 0, 0, "ROOT", "", "" );
		tree = new NALTree( rootNode );
		tree.setCellEditor( new NALTreeCellEditor() );
		tree.setCellRenderer( new TextFileTreeCellRenderer() );
		tree.getSelectionModel().addTreeSelectionListener(this);
		// editingStopped on this panel copies the edited text into the selected node.
		tree.getCellEditor().addCellEditorListener( this );

		JLabel header=new JLabel();
		Loc.setText(header, tree, application.getString("ID__TextFiles_Key"));
		centerPanel.add( header, BorderLayout.NORTH );
		scroller=new JScrollPane(tree);
		centerPanel.add( scroller, BorderLayout.CENTER );
		mainPanel.add( centerPanel, BorderLayout.CENTER );
		
		JPanel southPanel = new JPanel( new BorderLayout(0,5) );
		fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		fileButton.addActionListener( this );
		Loc.setText(fileButton,application.getString("ID__fileSpaceKey") );
		fileButton.setHorizontalTextPosition( SwingConstants.LEFT );
		fileButton.setMargin( new Insets( 1, 1, 1, 1) );
		addButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		addButton.addActionListener( this );
		Loc.setText(addButton, application.getString("ID__addSpaceKey"));
		addButton.setHorizontalTextPosition( SwingConstants.LEFT );
		addButton.setMargin( new Insets( 1, 1, 1, 1) );
		modifyButton = new JButton("");
		modifyButton.addActionListener( this );
		Loc.setText(modifyButton,application.getString("ID_A_MODIFY"));
		modifyButton.setMargin( new Insets(1,1,1,1) );
		deleteButton = new JButton ();
		deleteButton.addActionListener( this );
		Loc.setText(deleteButton,application.getString("ID_A_DELETE"));
		deleteButton.setMargin( new Insets(1,1,1,1) );
		JPanel buttonGrid = new JPanel( new GridLayout( 1, 4, 5, 0 ));
		buttonGrid.add( fileButton );
		buttonGrid.add( addButton );
		buttonGrid.add( modifyButton );
		buttonGrid.add( deleteButton  );
		JPanel buttonFlow = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		buttonFlow.add( buttonGrid );
		southPanel.add( buttonFlow, BorderLayout.NORTH );
		
		String groupCaption = application.getString("ID_ITEM_DIST_OPTIONS_KEY");
		optionsCardLayout = new CardLayout();
		NTitledPanel titlePanel = new NTitledPanel( groupCaption, new BorderLayout() );
		optionsCardPanel = new JPanel( optionsCardLayout );
		titlePanel.add( optionsCardPanel, BorderLayout.CENTER );
		filePanel = new JPanel( new BorderLayout() );
 		rebootCB = new JCheckBox();
		Loc.setText(rebootCB, application.getString("ID_noRebootKey" ) );
		filePanel.add( rebootCB, BorderLayout.NORTH );
		optionsCardPanel.add( filePanel, FILE_PANEL );
		changePanel = new JPanel( new GridLayout( 2, 2 ) );
		trackCB = new JCheckBox();
		Loc.setText(trackCB, application.getString("ID_TEXT_TDPU") ); 
		distributeCB = new JCheckBox();
		Loc.setText(distributeCB, application.getString("ID_distributeAlwaysKey") ); 
		upButton = new JButton( uicommon.getImageIcon("ScrollUp.gif") );
		Loc.setText(upButton, application.getString("ID_MOVE_UP_KEY") );
		upButton.setHorizontalAlignment(SwingConstants.LEFT);
		upButton.addActionListener( this );
		upButton.getAccessibleContext().setAccessibleName("Move selection up");
		downButton = new JButton( uicommon.getImageIcon("ScrollDown.gif") );
		Loc.setText(downButton, application.getString("ID_MOVE_DOWN_KEY") );
		downButton.setHorizontalAlignment(SwingConstants.LEFT);
		downButton.addActionListener( this );
		downButton.getAccessibleContext().setAccessibleName("Move selection down");
		JPanel buttonPanel = new JPanel( new GridLayout( 0, 1, 0, 5 ) );
		buttonPanel.add( upButton ); 
		buttonPanel.add( downButton );
		JPanel outerButtonPanel = new JPanel( new BorderLayout() );
		outerButtonPanel.add( buttonPanel, BorderLayout.WEST );
		JPanel checkBoxPanel = new JPanel( new GridLayout( 0, 1, 0, 5 ));
		checkBoxPanel.add( distributeCB );
		checkBoxPanel.add( trackCB );
		JPanel checkPanel = new JPanel( new GridLayout( 1, 0 ) );
		checkPanel.add( outerButtonPanel );
		checkPanel.add( checkBoxPanel );
		optionsCardPanel.add( checkPanel, CHANGE_PANEL );		
		southPanel.add( titlePanel, BorderLayout.CENTER );
		mainPanel.add( southPanel,BorderLayout.SOUTH );        
		fileMenu = new JPopupMenu();
		fileMenu.setInvoker( fileButton ); 
		findMenuItem = new JMenuItem( Loc.removeHotChar(application.getString("ID_A_FIND_ETC") ));   
		findMenuItem.addActionListener( this );        
		char hotKey  = Loc.getHotChar(application.getString("ID_A_FIND_ETC" ));                
		// A hot char of (char)0xffff is treated as none, and then no Ctrl shortcut is bound.
		// Example: a hot char 'f' is uppercased and bound as Ctrl+F.
		if (hotKey != ((char)0xffff)) 
		{
			hotKey = Character.toUpperCase(hotKey);
			ks = KeyStroke.getKeyStroke(hotKey, KeyEvent.CTRL_MASK);
			// Bound on the outer card panel so it fires anywhere in the focused window;
			// actionPerformed matches the command "FIND".
			progressCardPanel.registerKeyboardAction( this, "FIND", ks, JComponent.WHEN_IN_FOCUSED_WINDOW ); 
			findMenuItem.setAccelerator(ks);			
		}
		fileMenu.add( findMenuItem ) ;    
		findNextMenuItem = new JMenuItem( Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC") )) ;              
		findNextMenuItem.addActionListener( this );
		// F3 is always bound, independent of the localized menu text.
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
		progressCardPanel.registerKeyboardAction( this, "FINDNEXT", ks, JComponent.WHEN_IN_FOCUSED_WINDOW );
		findNextMenuItem.setAccelerator(ks);
		fileMenu.add( findNextMenuItem );        
		fileMenu.addSeparator();
		importMenuItem = new JMenuItem( Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC" )));  //$NON-NLS-1$  		
		importMenuItem.addActionListener( this );                
		hotKey  = Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"));                
		if (hotKey != ((char)0xffff)) 
		{
			hotKey = Character.toUpperCase(hotKey);
			ks = KeyStroke.getKeyStroke(hotKey, KeyEvent.CTRL_MASK);
			progressCardPanel.registerKeyboardAction( this, "IMPORT", ks, JComponent.WHEN_IN_FOCUSED_WINDOW ); 
			importMenuItem.setAccelerator(ks);			
		}                
		fileMenu.add( importMenuItem );        
		fileMenu.setLightWeightPopupEnabled(false);        
		fileMenu.pack();        
		addMenu = new JPopupMenu();
		addMenu.setInvoker( addMenu ); 
		addFileMenuItem = new JMenuItem( Loc.removeHotChar(application.getString("ID_A_FILE")) );   
		addFileMenuItem.addActionListener( this );        
		hotKey  = Loc.getHotChar(application.getString("ID_A_FILE"));                
		if (hotKey != ((char)0xffff)) 
		{
			hotKey = Character.toUpperCase(hotKey);
			ks = KeyStroke.getKeyStroke(hotKey, KeyEvent.CTRL_MASK);
			progressCardPanel.registerKeyboardAction( this, "ADDFILE", ks, JComponent.WHEN_IN_FOCUSED_WINDOW ); 
			addFileMenuItem.setAccelerator(ks);			
		}
		addMenu.add( addFileMenuItem ) ;    
		addChangeMenuItem = new JMenuItem( Loc.removeHotChar(application.getString("ID_changeKey") ));   
		addChangeMenuItem.addActionListener( this );        
		hotKey  = Loc.getHotChar(application.getString("ID_changeKey"));                
		if (hotKey != ((char)0xffff)) 
		{
			hotKey = Character.toUpperCase(hotKey);
			ks = KeyStroke.getKeyStroke(hotKey, KeyEvent.CTRL_MASK);
			progressCardPanel.registerKeyboardAction( this, "ADDCHANGE", ks, JComponent.WHEN_IN_FOCUSED_WINDOW ); 
			addChangeMenuItem.setAccelerator(ks);			
		}
		addMenu.add( addChangeMenuItem ) ;    
		addMenu.setLightWeightPopupEnabled( false );        
		addMenu.pack();
		
		progressCardPanel.add( mainPanel, MAIN_PANEL );
		this.add( progressCardPanel, BorderLayout.CENTER );
		// The main card shows first; DataReader switches to the progress card only for large loads
		// or AXT conversion.
		progressCardLayout.show( progressCardPanel, MAIN_PANEL );
		
		// Check box listeners are attached last; enableControls removes and re-adds them around
		// its programmatic setSelected calls.
		distributeCB.addActionListener( this );
		trackCB.addActionListener( this );
		rebootCB.addActionListener( this );
	}
	 	

	/**
	 * Either attribute may be absent, leaving its stream null. An error on one attribute is
	 * reported, but loading still goes on with whatever stream opened.
	 */
	protected void readData()
	{
		textFilesAttrib = (NDSObjectAttribute)nsObj.getAttribute( "App:Text Files" );
		textFilesAlwaysAttrib = (NDSObjectAttribute)nsObj.getAttribute( "App:Text Files Always");
		DataInputStream textFileStream = null;
		DataInputStream textFileAlwaysStream = null;
					
		try
		{
			if( textFilesAttrib != null )
			{
				InputStream is = CAttribReader.readSTREAM(textFilesAttrib, null);
				// A null stream is passed on as is; DataReader skips null streams.
				if (is != null) textFileStream = new DataInputStream(is);
			}
			if( textFilesAlwaysAttrib != null )
			{
				InputStream is = CAttribReader.readSTREAM(textFilesAlwaysAttrib, null);
				if (is != null) textFileAlwaysStream = new DataInputStream(is);
			}					
		}
		catch( SPIException spiException )
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( shell, spiException, application.getString("ERROR") );
			msg.setVisible(true);
			fixFocus();
		}
		catch ( java.io.IOException ioe)
		{
			ioe.printStackTrace();
			NMsgBox msg = new NMsgBox( propBook.getComponent(), application.getString("ERROR"), application.getString("ID_errorReadingTextFilesKey") + "\n" + ioe.getMessage(), 3 );
			msg.show();
			fixFocus();
		}

		// The old reader is stopped before the tree is emptied, so it is not still adding nodes
		// while the new load begins.
		cleanupReader();
		rootNode.removeAllChildren();
		
		reader = new DataReader( this, textFileStream, textFileAlwaysStream );
		reader.start();
	}
	
	
	/**
	 * No-op when no reader was started or the last one has already finished.
	 */
	private void cleanupReader()
	{
		if ( (reader != null) && reader.isAlive())
		{
			reader.stop();
		}
	}
	
	/**
	 * Always returns true, even when writing fails; failures show only in a dialog. Nothing is
	 * written unless modified is set.
	 */
	public boolean saveData()
	{
		if ( modified )
		{
			ByteArrayOutputStream settingsByteStream = new ByteArrayOutputStream();
			DataOutputStream settingsStream = new DataOutputStream( settingsByteStream );	 
			ByteArrayOutputStream settingsAlwaysByteStream = new ByteArrayOutputStream();
			DataOutputStream settingsAlwaysStream = new DataOutputStream( settingsAlwaysByteStream );	        
			// Both byte streams are filled in memory before any directory call.
			writeTree( settingsStream, settingsAlwaysStream );
        	    
			try
			{
				// Normal Value
				if ( textFilesAttrib == null )
				{
					// The created attribute is kept, so the next save modifies it instead of
					// creating it again.
					textFilesAttrib = CAttribCreator.createSTREAM(nsObj, "App:Text Files", settingsByteStream.toByteArray(),null); 
				}
				else
				{
					CAttribModifier.modifySTREAM( textFilesAttrib, settingsByteStream.toByteArray()); 
				}
				
				// Always Value
				if ( textFilesAlwaysAttrib == null )
				{
					textFilesAlwaysAttrib = CAttribCreator.createSTREAM(nsObj, "App:Text Files Always", settingsAlwaysByteStream.toByteArray(),null); 
				}
				else
				{
					CAttribModifier.modifySTREAM( textFilesAlwaysAttrib, settingsAlwaysByteStream.toByteArray()); 
				}
			}
			
			catch( SPIException spiException )
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( shell, spiException,application.getString("ERROR") );
				msg.setVisible(true);
				fixFocus();
			}
		}
		
		return true;                         
	}
	
	/**
	 * Stamps each stream once with the header that Entry writes; the identity check avoids
	 * stamping twice when one stream is passed for both. The walk then starts at the root.
	 */
	private void writeTree( DataOutputStream settingsStream, 
							DataOutputStream settingsAlwaysStream )
	{
		try
		{
			Entry tempEntry = new Entry();
			tempEntry.StampStream( settingsStream );
			if( settingsStream != settingsAlwaysStream )
			{
				tempEntry.StampStream( settingsAlwaysStream );
			}
			writeNode( rootNode, settingsStream, settingsAlwaysStream );
		}
		catch ( java.io.IOException ioe )
		{
			ioe.printStackTrace();
		}
	}
	
	/**
	 * Depth-first, parent before children. Only type 21 nodes write an entry; the root and file
	 * nodes add only their 0x2000 bit. An IOException on one node is printed, and its children are
	 * still written.
	 */
	private void writeNode( TextFileTreeNode node, 
							DataOutputStream settingsStream, 
							DataOutputStream settingsAlwaysStream )
	{
		TextFileEntry txtFileEntry = null;
		try
		{
			if ( node.getType() == 21 )
			{
				int subType = node.getSubType();
				
				// The parent is assumed to be a TextFileTreeNode, which holds for change nodes
				// under a file node.
				int parentFlags = ((TextFileTreeNode)node.getParent()).getFlags();
				int myFlags = node.getFlags();

				// the no-reboot flag is inherited from the file node
				if ((parentFlags & 0x2000) != 0 )
				{
					myFlags |= 0x2000;
				}
				else
				{
					myFlags &= ~0x2000;
				}	
				
				// getBytes uses the platform default charset, and addTreeNode decodes with new
				// String(byte[]) the same way, so text round-trips on one platform.
				byte[] file = node.getFileName().getBytes();
				byte[] string = node.getString().getBytes();
				byte[] newString = null;
				// Only subtype 4 carries a replacement string; other subtypes pass null.
				if ( subType == 4 )
				{
					newString = node.getNewString().getBytes();
				}

				txtFileEntry = new TextFileEntry( subType, myFlags,
												 file,  string, newString );

				// Bit 0x1000, set through distributeCB, sends the entry to the Always stream.
				// Example: flags 0x1800 go to the Always stream, and 0x0800 goes to the normal
				// one.
				if ((myFlags & 0x1000) != 0)
				{
				   txtFileEntry.Write( settingsAlwaysStream );
				}
				else
				{
					txtFileEntry.Write( settingsStream );
				}
			}
		}
		catch ( java.io.IOException ioe )
		{
			ioe.printStackTrace();
		}
		
		// Children are written in display order, so up and down moves change the order of the
		// saved entries.
		if ( !node.isLeaf() )
		{
			Enumeration enumeration = node.children();
			while (enumeration.hasMoreElements())
			{
				writeNode( (TextFileTreeNode) enumeration.nextElement(), 
							settingsStream, settingsAlwaysStream );
			}
		}
	}
		
	/**
	 * A file node (type 0) is renamed in place through the cell editor, which ends in
	 * editingStopped. A change node opens EditTextFileDlg with its current fields, and all five
	 * fields are copied back only on OK. A selection is assumed; enableControls disables modify
	 * without one.
	 */
	private void modifyPressed()
	{
		TextFileTreeNode selectedNode = (TextFileTreeNode)tree.getSelectedNode();
	    int type = selectedNode.getType();
	
	    if (type == 0)
	    {
	    	tree.requestFocus();
	    	tree.startEditingAtPath(tree.getPath( selectedNode ));
	    }
	    else
	    {
			int    subType  = selectedNode.getSubType();
			int    flags    = selectedNode.getFlags();
			String fileName = selectedNode.getFileName();
			String string   = selectedNode.getString();		
			String newString = selectedNode.getNewString();
			EditTextFileDlg dlg = new EditTextFileDlg( propertyBook.getComponent(),
													shell, fileName, subType, flags,
													string, newString);			
		
			if ( dlg.launch() == EditTextFileDlg.ID_OK )
			{	
				subType   = dlg.getSubType();
				flags     = dlg.getFlags();
				fileName  = dlg.getFileName();
				string    = dlg.getString(); 
				newString = dlg.getNewString();		
					
				selectedNode.setSubType( subType );
				selectedNode.setFlags( flags );
				selectedNode.setFileName( fileName );
				selectedNode.setString( string );
				selectedNode.setNewString( newString );
				
				tree.changeNode(selectedNode);
			}
			
			fixFocus();
	    }
	} 
	
	/**
	 * A leaf is removed at once. A node with children first needs confirmation and is removed only
	 * when the box's launch returns 8.
	 */
	private void deletePressed()
	{
		NMsgBox msg;
		NALTreeNode selectedNode = tree.getSelectedNode();
		
		if ( selectedNode.isLeaf() )
		{
			tree.removeSelectedNode();
		}
		else
		{
			msg = new NMsgBox( propertyBook.getComponent(),
							   application.getString("ID_warningKey"),
							   application.getString("ID_deleteItemsBelowKey"),
							   2 );
			if ( msg.launch() == 8 )
			{
				tree.removeSelectedNode();
			}
		}
	}
	
	/**
	 * Starts a fresh search: clears every mark, takes the new text and case option, and searches
	 * from the root. When nothing matches, the marks are cleared again so the next find next
	 * starts over from the top.
	 */
	private void findPressed()
	{
		SearchDlg searchDlg = new SearchDlg( propertyBook.getComponent(), searchString );
		NMsgBox msg;
		
		if ( searchDlg.launch() == SearchDlg.ID_OK )
		{
			fixFocus();
			tree.requestFocus();
			found = false;
			unmarkNodes( null );
			searchString = searchDlg.getName();
			matchCase = searchDlg.matchCase();
			search( null );
			if ( !found )
			{
				unmarkNodes( null );
				Toolkit.getDefaultToolkit().beep(); 
				msg = new NMsgBox( propertyBook.getComponent(), 
								   application.getString("ID_textFilesKey"),
								   application.getString("ID_finishedSearchingKey"),
								   1 );
				msg.show();
				fixFocus();
			}
		} 
	}
	 
	/**
	 * Keeps the marks, so search returns the first unmarked match in tree order. Example: with
	 * matches A and B, find marks A and find next marks B. The next find next finds nothing, beeps
	 * and clears marks, and the one after finds A again.
	 */
	private void findNextPressed()
	{
		NMsgBox msg; 
		
		found = false;
		search( null );
		if ( !found )
		{
			unmarkNodes( null );
			Toolkit.getDefaultToolkit().beep(); 
			msg = new NMsgBox( propertyBook.getComponent(), 
							   application.getString("ID_textFilesKey"),
							   application.getString("ID_finishedSearchingKey"),
							   1 );
			msg.show();
			fixFocus();
		}
	}
	 
	/**
	 * Searches from the root's children, parents before children, comparing each node's getString.
	 * A marked node is not tested again, but its children still are. A hit is selected, marked and
	 * scrolled into view, and found ends every open loop.
	 */
	private void search( TextFileTreeNode node )
	{
		Enumeration enumeration;
		TextFileTreeNode thisNode;
		String name; 
		String search;
		Rectangle rect;
		
		if ( node == null )
		{
			enumeration = rootNode.children();
		}
		else
		{
			enumeration = node.children(); 
		}
		
		// Checking found here lets outer levels exit after a deeper call succeeds.
		while ( enumeration.hasMoreElements() && !found )
		{
			thisNode = (TextFileTreeNode) enumeration.nextElement(); 
			if ( !thisNode.isMarked() )
			{
				
				name = thisNode.getString();
				search = searchString;
				if ( !matchCase )
				{
					// Example: name "Path=C:\Bin" and search "bin" become "PATH=C:\BIN" and "BIN",
					// which match. An empty search string matches any node, since indexOf("") is
					// 0.
					name = name.toUpperCase();
					search = search.toUpperCase();
				}
				if ( name.indexOf( search ) != -1 )
				{
					tree.setSelectionPath( tree.getPath( thisNode ) );
					thisNode.setMarked( true );
					found = true;
	  
					TreePath path = tree.getPath( thisNode );
					// getPathBounds can return null; then no scrolling is done.
					rect = tree.getPathBounds( path );
					if ( rect != null )
					{
						tree.scrollRectToVisible( rect );
					}
					return;
				}
			} 
			if ( !found )
			{ 
				search( thisNode );
			}
		}	 

	} 
	 
	/**
	 * Clears the mark on every descendant of the node given; null means start at the root.
	 */
	private void unmarkNodes( NALTreeNode node )
	{
		Enumeration enumeration;
		NALTreeNode thisNode;
		
		if ( node == null )
		{
			enumeration = rootNode.children();
		}
		else
		{
			enumeration = node.children();
		}
		
		while ( enumeration.hasMoreElements())
		{
			thisNode = (NALTreeNode) enumeration.nextElement();
			
			thisNode.setMarked( false );
			
			unmarkNodes( thisNode );
		}
	} 
	
	/**
	 * Reopens the chooser until it is cancelled or a usable file is picked; a null file or unknown
	 * extension shows an error and asks again. An AOT file is read directly by a new DataReader
	 * with no second stream. An AXT file is passed by name, so conversion runs on the reader
	 * thread. Imported entries join the tree already shown, and addTreeNode resolves duplicates.
	 */
	private void importPressed()
	{
		NMsgBox msg;
		String fileName;
		FileInputStream istream;               
		DataInputStream dstream;
		NalFileChooser fileChooser;
		int returnVal;
		File file;
		
		fileChooser = new NalFileChooser( System.getProperty("user.dir") );
		fileChooser.addChoosableFileFilter( NALFileFilter.AXT );
		fileChooser.addChoosableFileFilter( NALFileFilter.AOT );
		fileChooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
		
		while (true)
		{
			returnVal = fileChooser.showOpenDialog();
			if ( returnVal != JFileChooser.APPROVE_OPTION ) 
			{
				break;
			} 
			file = fileChooser.getSelectedFile();
			if ( file == null )
			{
				msg = new NMsgBox( propertyBook.getComponent(), 
								   application.getString("ERROR"),
								   application.getString("ID_INVALID_IMPORT_FILE_KEY"),
								   3 );					
				msg.show();
				fixFocus();
				continue;
			}
		    // upper case is only used for the extension check
		    fileName = file.toString().toUpperCase();

			// Example: "c:\apps\edit.aot" becomes "C:\APPS\EDIT.AOT", which ends with ".AOT"; the
			// File object keeps its original path for opening.
			if ( fileName.endsWith(".AOT") )
			{
	            try
	            {
	                istream = new FileInputStream( file );
	                dstream = new DataInputStream( istream );
	                // Any running load is stopped before the import reader starts.
	                cleanupReader();
	                reader = new DataReader( this, dstream, null );
	                reader.start();
	            }
	            catch (FileNotFoundException fnfe)
	            {
					msg = new NMsgBox( propertyBook.getComponent(), 
									   application.getString("ERROR"),
									   application.getString("ID_fileNotFoundKey"),
									   3 );
					msg.show();
					fixFocus();
	            }
	            catch (java.io.IOException ioe)
	            {
	            	ioe.printStackTrace();
	            }
	            // Reached after a missing-file error as well, so the chooser does not reopen.
	            break;
			}
			else if ( fileName.endsWith(".AXT") )
			{
	            cleanupReader();
				reader = new DataReader( this, file.toString() );
				reader.start();
	            break;
			} 
			else
			{
				msg = new NMsgBox (propertyBook.getComponent(), 
								   application.getString("ERROR"),
								   application.getString("ID_INVALID_IMPORT_FILE_KEY"),
								   3);					
				msg.show();
				fixFocus();
				continue;
			}
		}
		fixFocus();
	}
	
	/**
	 * Appends a type 0 node after the last root child, since getIndex returns the child count. It
	 * then opens the cell editor at once, and editingStopped sets the typed text as both string
	 * and file name.
	 */
	private void addFilePressed()
	{
		TextFileTreeNode newNode = new TextFileTreeNode( 0, 0, 0, application.getString("ID_newFileKey" ), application.getString("ID_newFileKey" ), "");

		tree.insertNodeAt( rootNode, newNode, getIndex( rootNode ) );
		tree.setSelectionPath( tree.getPath( newNode ));
		tree.requestFocus();
		tree.startEditingAtPath(tree.getPath( newNode ));
	}
	
    /**
     * Walks the whole subtree and returns true when any node has the same string and file name,
     * compared case-sensitively; addTreeNode instead compares strings ignoring case. A null
     * argument gives false.
     */
    private boolean isDuplicateNode( TextFileTreeNode newNode, TextFileTreeNode root )
    {
    	boolean found = false;
    	
    	if ( (root != null) && (newNode != null) )
    	{
    		if ( (newNode.getString().equals( root.getString() ))
    				&& (( newNode.getFileName().equals( root.getFileName() ))) )
    		{
    			found = true;
    		}
    		if ( !found && !root.isLeaf() )
    		{
    			Enumeration enumeration = root.children();
    			while ( enumeration.hasMoreElements() && !found )
    	    	{
    				found = isDuplicateNode( newNode, (TextFileTreeNode) enumeration.nextElement() );
    	    	}
    		}
    	}

    	return found;
    }
	
	/**
	 * The selected node becomes the parent, and its string serves as the file name for the dialog
	 * and the new node. The dialog starts with subtype 1 and flags 0. Only subtypes 1 and 2 are
	 * checked for duplicates across the whole tree; other subtypes are always added at the end of
	 * the parent's children. The shortcut needs addButton enabled, which enableControls turns off
	 * when a change node is selected.
	 */
	private void addChangePressed()
	{		
		TextFileTreeNode parent = (TextFileTreeNode)tree.getSelectedNode();
		
		String parentName = parent.getString();
		
		EditTextFileDlg dlg = new EditTextFileDlg( propertyBook.getComponent(),
                                                  shell, 
                                                  parentName, 
                                                  1, 
                                                  0,
                                                  "", 
                                                  "" );
		if (dlg.launch() == EditTextFileDlg.ID_OK)
		{
			TextFileTreeNode newNode = new TextFileTreeNode( 21, 
											dlg.getSubType(), dlg.getFlags(),
											parentName, dlg.getString(),
											dlg.getNewString() );
		
			
			if ( ((newNode.getSubType() == 1) 
					|| (newNode.getSubType() == 2))
					&& isDuplicateNode( newNode, rootNode ) )				
			{
				NMsgBox msg = new NMsgBox( propertyBook.getComponent(),
								   		   application.getString("ERROR"),
								   		   application.getString("ID_A_DUPLICATE_CHANGE_ERROR"),
								   		   3 );
				msg.show();
			}
			else
			{
				tree.insertNodeAt( parent, newNode, getIndex( parent ) );
				tree.setSelectionPath( tree.getPath( newNode ));
			}
		}
		fixFocus();
	}
	
	/**
	 * Finds the node's position among its siblings by identity; at position 0 it is already first.
	 * Example: with [A,B,C] and B selected, B is removed and reinserted at 0, giving [B,A,C], and
	 * then reselected.
	 */
	private void upPressed()
	{
		TextFileTreeNode parent;
		TextFileTreeNode node = (TextFileTreeNode)tree.getSelectedNode();
		parent = (TextFileTreeNode)node.getParent();
		
		int index = 0;
		Enumeration enumeration = parent.children();
		while ( enumeration.hasMoreElements() )
		{
			TextFileTreeNode thisNode = (TextFileTreeNode) enumeration.nextElement();
			if ( thisNode == node )
			{
				break;
			}
			index++;		
		}

		if ( index > 0 )
		{
			tree.removeSelectedNode(); 
			tree.insertNodeAt( parent, node, index-1 );
		    tree.setSelectionPath( tree.getPath( node ));
		}
	}

	/**
	 * Counts the siblings and records the node's position, moving it only when it is not last.
	 * Example: with [A,B,C] and B at 1 of 3, B is removed and inserted at 2 of [A,C], giving
	 * [A,C,B].
	 */
	private void downPressed()
	{
		TextFileTreeNode parent;
		TextFileTreeNode node = (TextFileTreeNode)tree.getSelectedNode();
		parent = (TextFileTreeNode)node.getParent();
		
		int index = 0;
		int total = 0;
		Enumeration enumeration = parent.children();
		while ( enumeration.hasMoreElements() )
		{
			TextFileTreeNode thisNode = (TextFileTreeNode) enumeration.nextElement();
			if ( thisNode == node )
			{
				index = total;
			}
			total++;
		}

		if ( index < (total-1) )
		{
			tree.removeSelectedNode(); 
			tree.insertNodeAt( parent, node, index + 1 );
		    tree.setSelectionPath( tree.getPath( node ));
		}
	}
	
	/**
	 * Runs on every selection change so the controls always match the selected node.
	 */
	public void valueChanged( TreeSelectionEvent e )
	{
		enableControls();
	}
	
	/**
	 * The child count, which is the position for appending; null means the root.
	 */
	private int getIndex( NALTreeNode parentNode )
	{
		if ( parentNode == null )
		{
			parentNode = rootNode;
		}
		Enumeration children = parentNode.children();
		int index = 0;
		while ( children.hasMoreElements() )
		{
			children.nextElement();
			index++;
		}
		return index;
	}
	
	
	/**
	 * The three check box listeners are removed while their states are set from the selected
	 * node's flags and are re-added at the end. The read-only branch returns before re-adding
	 * them; every control is disabled in that case.
	 */
	private void enableControls()
	{
		trackCB.removeActionListener( this );
		distributeCB.removeActionListener( this );		
		rebootCB.removeActionListener( this );		
		
		// Without modify rights, fileButton is disabled too, so the find and import shortcuts do
		// nothing as well.
		if (!canModify)
		{
			optionsCardLayout.show( optionsCardPanel, CHANGE_PANEL );
			fileButton.setEnabled(false);
			addButton.setEnabled(false);
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);
			trackCB.setEnabled(false);
			distributeCB.setEnabled(false);
			rebootCB.setEnabled(false);			
			upButton.setEnabled(false);
			downButton.setEnabled(false);
			return;
		}
		else
		{
			addButton.setEnabled(true);
			modifyButton.setEnabled(true);
			deleteButton.setEnabled(true);
			addChangeMenuItem.setEnabled(true);
			upButton.setEnabled(true);
			downButton.setEnabled(true);
			distributeCB.setEnabled( true );
			trackCB.setEnabled( true );

			TextFileTreeNode node = (TextFileTreeNode)tree.getSelectedNode();		
			// Nothing or the root is selected, so there is nothing to modify, delete, move or add
			// a change under.
			if ( (node == null) || (node == rootNode) )
			{
				optionsCardLayout.show( optionsCardPanel, CHANGE_PANEL );
				modifyButton.setEnabled(false);
				deleteButton.setEnabled(false);
				addChangeMenuItem.setEnabled(false);
				upButton.setEnabled(false);
				downButton.setEnabled(false);
				distributeCB.setSelected( false );
				distributeCB.setEnabled( false );
				trackCB.setSelected( false );
				trackCB.setEnabled( false );
			}
			else
			{
				// Both cards' boxes are updated even though only one card shows. Example: flags
				// 0x3000 leave track unchecked and check distribute and reboot.
				int flags = node.getFlags();
				trackCB.setSelected( (flags & 0x800) != 0 );
				distributeCB.setSelected( (flags & 0x1000) != 0 );
				rebootCB.setSelected( (flags & 0x2000) != 0 );
				// A file node shows the reboot card. A change node shows the change card and
				// disables addButton, which also blocks the add shortcuts.
				if ( node.getType() == 0 )
				{
					optionsCardLayout.show( optionsCardPanel, FILE_PANEL );
				}
				else
				{
					optionsCardLayout.show( optionsCardPanel, CHANGE_PANEL );
					addButton.setEnabled(false);
				}
			}
		}
		trackCB.addActionListener( this );
		distributeCB.addActionListener( this );
		rebootCB.addActionListener( this );
	}
	
	/**
	 * In-place editing is started only on type 0 nodes, so the text is stored as both display
	 * string and file name. It is also copied into each child change node's file name, which
	 * writeNode saves and addChangePressed reads from the parent.
	 */
	public void editingStopped( ChangeEvent e )
	{	
		DefaultCellEditor editor = (DefaultCellEditor) e.getSource();
	    String str = (String)editor.getCellEditorValue();
	    TextFileTreeNode node = (TextFileTreeNode)tree.getSelectedNode();
	    node.setString( str );
	    node.setFileName( str );
	    tree.changeNode( node );
		modified = true;
		propertyBook.setModified( true, pageSnapin );

		if ( !node.isLeaf() )
		{
			Enumeration enumeration = node.children();
			while (enumeration.hasMoreElements())
			{
				TextFileTreeNode childNode = (TextFileTreeNode) enumeration.nextElement();
				childNode.setFileName( node.getFileName() );					
			}
		}	    
	}
	
	public void editingCanceled( ChangeEvent e ) 
	{
	}


		
	/**
	 * Daemon thread at below-normal priority that loads one or two entry streams into the panel's
	 * tree. It is built either with streams (attribute load or AOT import) or with an AXT file
	 * name, which is first converted to a temporary AOT file. After loading it reports any
	 * failure, restores the main card and refreshes the controls.
	 */
	private static class DataReader extends Thread
	{
	    private DataInputStream firstStream;
	    private DataInputStream secondStream;
	    private boolean showProgress;
	    private String axtFileName;
	    private final TextFilesPanel panel;
	    /**
	     * Inputs of more than 2000 available bytes show the progress card and load on this thread;
	     * smaller ones load on the event thread with no progress display.
	     */
	    private final int SHOW_THRESHOLD = 2000;
	    private int MIN = 0;
	    /**
	     * MAX is the total available bytes of both streams at the start; current is MAX minus what
	     * remains. Example: MAX 5000 with 1200 bytes left gives 3800.
	     */
	    private int MAX = 0;
	    private int current = 0;
	    
	    /**
	     * Both streams stay null here; run opens the converted temporary file as firstStream.
	     */
	    public DataReader( TextFilesPanel panel, String theAXTFileName )
	    {
	    	this.panel = panel;
	    	axtFileName = null;

	    	firstStream = null;
	    	secondStream = null;
	    	showProgress = true;
		    this.setPriority( Thread.NORM_PRIORITY - 1 );
		    this.setDaemon( true );
		    axtFileName = theAXTFileName;	    	
	    }
	   
	    public DataReader( TextFilesPanel panel, DataInputStream firstStream, DataInputStream secondStream ) 
	    {
	    	this.panel = panel;
	    	axtFileName = null;
	    	this.firstStream = firstStream;
	    	this.secondStream = secondStream;
	    	showProgress = true;
		    this.setPriority( Thread.NORM_PRIORITY - 1 );
		    this.setDaemon( true );
	    }
	    
	    public void run()
	    {
	    	boolean failed = false;
	    	String message = "";
	    	String tempFile = null;
	    	
			try
			{
		    	// The progress card shows during conversion, and AxtFileOperations' callback moves
		    	// the bar. The output goes to a temporary name with ".aot" appended, which is then
		    	// opened.
		    	if ( axtFileName != null )
		    	{
		    		panel.progressCardLayout.show( panel.progressCardPanel, panel.PROGRESS_PANEL );
		    		tempFile = AotConversionFuncs.getTempFileName();
		    		tempFile = tempFile + ".aot";
		    		AxtFileOperations axtOps = new AxtFileOperations( panel );
		    		axtOps.nwappConvertAXTtoAOT( axtFileName, tempFile, null );		        
					FileInputStream istream = new FileInputStream( tempFile);               
					firstStream = new DataInputStream( istream );
		    	}
				// The size comes from available() on each stream, read once before parsing.
				MAX = 0;          
				try 
				{
					if ( firstStream != null )
					{
						MAX += firstStream.available();
					}
					if ( secondStream != null )
					{
						MAX += secondStream.available();
					}
				}
				catch (java.io.IOException ioe)
				{
					ioe.printStackTrace();
				}
				// Example: attribute streams of 1500 and 800 bytes give MAX 2300, above 2000, so
				// progress shows.
				if ( MAX > SHOW_THRESHOLD )
				{
			    	panel.progressCardLayout.show( panel.progressCardPanel, panel.PROGRESS_PANEL );
					showProgress = true;
					panel.progressPanel.setMinimum( MIN );
					panel.progressPanel.setMaximum( MAX );
					panel.progressPanel.setValue( 0 );
					panel.progressPanel.setProgressText( "" );
				}
				else
				{
					showProgress = false;
				}
				// The first stream is loaded before the second, so for an attribute load, entries
				// from the normal attribute are added before those from the Always attribute.
				if ( firstStream != null )
		    	{
		    		populateOnEventThread( firstStream );	            
		    		firstStream.close();
		    		// The temporary AOT file is deleted only after its stream has been read
		    		// without an exception.
		    		if ( tempFile != null ) new File( tempFile ).delete();
		    	}
		    	if ( secondStream != null )
		    	{
		    		populateOnEventThread( secondStream );	            
		    		secondStream.close();
		    	}
			}
			catch (IOException ioe)
			{
		    	failed = true;
		    	message = ioe.getMessage();
				ioe.printStackTrace();
			}
			catch (AxtSignatureException axtSigEx)
			{
		    	failed = true;
		    	message = axtSigEx.getMessage();
		    	axtSigEx.printStackTrace();
			}
			catch (AxtException axtEx)
			{
		    	failed = true;
		    	message = axtEx.getMessage();
		    	axtEx.printStackTrace();
			}
			finally
			{
				// Runs on every path; it closes both streams again even when they were closed
				// above.
				closeStreams();
			}
			
			// The error box is created and shown from this thread after the streams are closed.
			if ( failed )
			{
				NMsgBox msg = new NMsgBox( panel.propBook.getComponent(), application.getString("ERROR"), application.getString("ID_errorReadingTextFilesKey") + "\n" + message, 3 );
				msg.show();	    
			}
			
	    	// Always runs, even after a failure, so the page never stays on the progress card.
	    	panel.progressCardLayout.show( panel.progressCardPanel, panel.MAIN_PANEL );
	        panel.enableControls();

	    }
	    
		/**
		 * While the main card stays visible, the tree is filled on the event thread.
		 */
		private void populateOnEventThread( final DataInputStream inStream )
		{
			// With progress shown, the tree is filled here so the progress card can repaint.
			// Otherwise invokeAndWait blocks this thread until the event thread has filled the
			// tree, keeping the order of streams.
			if ( showProgress )
			{
				populateTree( inStream );
				return;
			}
			try
			{
				javax.swing.SwingUtilities.invokeAndWait( new Runnable()
				{
					public void run()
					{
						populateTree( inStream );
					}
				} );
			}
			catch ( InterruptedException e )
			{
				// The interrupt status is restored for the thread, which finishes soon after.
				Thread.currentThread().interrupt();
			}
			catch ( java.lang.reflect.InvocationTargetException e )
			{
				e.printStackTrace();
			}
		}

		/**
		 * Errors from close are ignored so that the second close is still tried.
		 */
		private void closeStreams()
		{
			try { if ( firstStream != null ) firstStream.close(); } catch ( IOException ioe ) { }
			try { if ( secondStream != null ) secondStream.close(); } catch ( IOException ioe ) { }
		}

		/**
		 * Reads entries until the end of the stream or a cancel from the duplicate dialog. Type 11
		 * becomes a type 21 change with the same subtype, read without flags. Type 12 becomes type
		 * 21 with subtype 3 for subtype 2, or subtype 4 for subtype 1. Type 21 is read as is, and
		 * any other type is skipped.
		 */
		private void populateTree( DataInputStream inStream )
		{
			boolean continueLooping = true;
			try
			{
				Entry entry = new Entry();
    		// Counterpart of the StampStream call in writeTree; it runs once, before the entry
    		// loop.
    		entry.VerifyStream(inStream);
				// The loop leaves only on cancel or an exception. The end of the stream is
				// expected to arrive as EOFException, which is not printed.
				while ( continueLooping )
				{
					entry.Read( inStream );
					int type = entry.GetType();
					
					switch (type)
					{
						case 11:
							TextFileEntry newEntry = new TextFileEntry( 21, entry.GetSubType(), entry.GetSize() );
							newEntry.ReadWithOutFlags( inStream );
							if ( ID_CANCEL == addTreeNode( newEntry ) )
							{
								continueLooping = false;
							}
							break;
							
						case 12:
							TextFileEntry newEntry1 = null;
							if ( entry.GetSubType() == 2 )
							{
								newEntry1 = new TextFileEntry( 21, 
													3, entry.GetSize() );
							}
							else if ( entry.GetSubType() == 1 )
							{
								newEntry1 = new TextFileEntry( 21, 
										4, entry.GetSize() );
							}
						    newEntry1.Read( inStream );
							if ( ID_CANCEL == addTreeNode( newEntry1 ) )
							{
								continueLooping = false;
							}
							break;
	
						case 21:
							TextFileEntry newEntry2 = new TextFileEntry( entry );
							newEntry2.Read( inStream );
							if ( ID_CANCEL == addTreeNode( newEntry2 ) )
							{
								continueLooping = false;
							}
							break;
							
						default:
						    entry.Skip( inStream );
							break;				
							
					}
				
			        // Progress position after each entry, shown by addTreeNode on the next change
			        // entry.
			        current = MAX - inStream.available();

				}						
			}
			catch ( IOException ioe)
			{
				if ( !(ioe instanceof EOFException ) )
				{					
					ioe.printStackTrace();
				}
			}
			
	        // Duplicate choices are reset so the next stream or import asks again.
	        panel.replaceValue = false;
	        panel.applyToAll = false;			
					
		}

		
		/**
		 * Entries of any type but 21 are ignored and return ID_OK. The byte fields are decoded
		 * into a new change node, and the file node is looked up by file name under the root. A
		 * missing file node is created and takes this entry's flags, so its reboot bit comes from
		 * the first change loaded for that file.
		 */
		private int addTreeNode( TextFileEntry entry )
		{
	        String newValue = "";
	        String oldValue = "";
			if (entry.m_iType == 21 ) //check if text file change entry
			{
				TextFileEntry thisEntry = entry;
				int subType = thisEntry.m_iSubType;
				int flags = thisEntry.m_Flags;
                String fileName = new String( thisEntry.m_File );
                String stringName = new String( thisEntry.m_String );
                String newString = null;
                if (thisEntry.m_NewString != null) newString = new String( thisEntry.m_NewString );
			    TextFileTreeNode childNode = new TextFileTreeNode( 21, 
														subType, flags, fileName, stringName,
														newString);
			    if ( showProgress )
			    {
				    panel.progressPanel.setProgressText( stringName );
				    panel.progressPanel.setValue( current );			    	
			    }
				
				TextFileTreeNode fileNode = panel.rootNode.findChild( fileName ); 
				if ( fileNode != null)
				{
					panel.foundDup = false;
					Enumeration enumeration = fileNode.children();
					while ( enumeration.hasMoreElements() )
    	    		{
	    				TextFileTreeNode currNode = (TextFileTreeNode) enumeration.nextElement();
            			// A match needs the same string ignoring case and the same subtype.
            			// Subtypes 1 and 2 then always count as duplicates. Subtypes 3 and 4 count
            			// when bit 0x80 agrees, or else when bit 0x100 agrees. Example: existing
            			// 0x80 and new 0x00 differ on 0x80, but both lack 0x100, so they are
            			// duplicates.
            			if ( currNode.getString().equalsIgnoreCase( childNode.getString() ))
            			{
            				if ( currNode.getSubType() == childNode.getSubType() )
            				{
                				switch ( subType )
                				{
                					case 1:	
                					case 2:	
	                					panel.foundDup = true;
                						break;
           				
                					case 3:	
                					case 4:	
                						if ( (currNode.getFlags() & 0x80) == (childNode.getFlags() & 0x80) )
                						{
                							panel.foundDup = true; 
                						}
                						else if ( (currNode.getFlags() & 0x100) == (childNode.getFlags() & 0x100) )
                						{
                							panel.foundDup = true;
                						}
                						break;
                						
                					default:
                						break;
                				}
            				}
   
							// The user is asked unless applyToAll is set, and cancel aborts the
							// stream. The scan ends at the first duplicate, which is either
							// replaced or kept while the new entry is dropped.
							if (panel.foundDup)
							{
								if ( panel.applyToAll == false )
								{
									oldValue = currNode.getString();
									newValue = childNode.getString();
									if ( ID_CANCEL == duplicateValueFound( fileName, "", oldValue, newValue ) )
									{
										return ID_CANCEL;
									}
								}
					            if ( panel.replaceValue) 
					            {
					                // The replacement is appended at the end, not at the old
					                // position. Example: in [X,Y,Z], replacing Y gives [X,Z,Y'].
					                int index = fileNode.getIndex(currNode);
					                fileNode.remove(index);
					                panel.tree.addNode( fileNode, childNode );
					                panel.foundDup = true;
					            } 
								else
				                {
				                    panel.foundDup = true;
				                }
				                break;
							}							
    	    			}
    	    		}
					// Reached with no duplicate found, so the new change is appended to the
					// existing file node.
					if ( !panel.foundDup )
					{
						panel.tree.addNode( fileNode, childNode );
					}					
				    
				}
				else
				{
					fileNode = new TextFileTreeNode( 0, 0,
	            			flags, fileName, fileName, "");
					panel.tree.addNode( panel.rootNode, fileNode );
					panel.tree.addNode( fileNode, childNode );
	
				}							
			}			
			return ID_OK;
		}
		
		
		/**
		 * Shows the file and both strings, with target passed as "". On OK it records the
		 * apply-all choice, which this method only ever sets to true, and the replace choice. Any
		 * other result returns ID_CANCEL, which stops populating the current stream.
		 */
		private int duplicateValueFound( String fileName, String target, String existingSource, String source  )
		{
			DuplicateEntryDlg dlg = new DuplicateEntryDlg( panel.propertyBook.getComponent(),
														   fileName, target, 
														   existingSource, source );
			if (dlg.launch() == DuplicateEntryDlg.ID_OK)
			{
				if (dlg.isApplyAll())
				{
					panel.applyToAll = true; 
				}
				if (dlg.isReplaceValue())
				{
					panel.replaceValue = true;
				} 
				else
				{
					panel.replaceValue = false;
				}
			}
			else
			{
				return ID_CANCEL;
			}
			return ID_OK;
		}
    }

	
	
	
	/**
	 * Conversion routine whose callback drives progressPanel while an AXT file is converted. The
	 * first callback, with entriesRead 1, sets the maximum to the total size, and every callback
	 * sets the bar to the current position. It always returns 0.
	 */
	private static class AxtFileOperations extends AotConversionFuncs
	{
		private final TextFilesPanel panel;
		
		public AxtFileOperations( TextFilesPanel panel )
		{
			this.panel = panel; 
		}
	
		public int callbackFunc( Component extraData, 
								 int entriesRead, 
								 int currPos, 
								 int totalSize )
		{
			if ( entriesRead == 1 )
			{
				panel.progressPanel.setMaximum( totalSize );
			}
			panel.progressPanel.setValue( currPos );
			return 0;
		}
	}
}
