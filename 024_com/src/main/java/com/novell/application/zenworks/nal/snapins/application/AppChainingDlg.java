/*
 * Builds a modal dialog that shows the application chains the given object belongs to as a tree.
 * findChainRootNodes climbs the "zenappChainedAppsBacklink" values until it reaches objects
 * without that attribute; each such object becomes a chain root under a ROOT node, and readChain
 * then walks the "zenappChainedApplications" values downward, adding one node per chained
 * application in order of its typed name's numeric value. Two vectors hold the names on the
 * current upward and downward paths, so a name met again on its own path sets circleChainFound
 * instead of recursing, and one message reports the cycle after the walk. The constructor lays
 * out, builds and packs the dialog, and launch shows it and returns rval.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class AppChainingDlg extends NDialog implements  ActionListener, KeyListener
{
	/**
	 * Value launch returns when the OK button closed the dialog; rval is left at 0 otherwise.
	 */
	public static int ID_OK = 1;
	
	/**
	 * Multi-valued typed-name attribute that readChain reads to find the applications an object
	 * chains to.
	 */
	protected String appChainingAttrName = "zenappChainedApplications";
	
	/**
	 * Both attributes are reassigned on every object visited during recursion, so after building
	 * they refer to the last object read.
	 */
	private NDSObjectAttribute appChainAttrib = null; //  Chain attribute.
	private NDSObjectAttribute appChainBacklinkAttrib = null; //  Chain backlink attribute.
	
	NSObject nsObj;
	private int rval;
	private JButton okButton, helpButton;
	private boolean paintCalled = false;
	
	private Component parent;
	
	private Shell shell;
	
	private NALTree tree;
	private AppTreeNode m_root;
	private JPanel mainPanel;
	
	private ImageIcon m_appIcon;
	private ImageIcon m_appErrorIcon;
	
	/**
	 * Full names on the downward path from the current chain root; each entry is pushed before
	 * recursing and popped after.
	 */
	private Vector m_childNodesVector;
	/**
	 * Full names on the upward backlink path, seeded with the starting object so a backlink loop
	 * back to it is caught.
	 */
	private Vector m_parentNodesVector;
	
	/**
	 * Set by either walk when a name repeats on its own path; checked once after
	 * findChainRootNodes returns.
	 */
	private boolean circleChainFound = false;
	/**
	 * Context name of the starting object, compared to each chained name so its node can be
	 * labelled as the current one.
	 */
	private String startObjName;
	
	/**
	 * Loaded from application resources in layoutControls and returned by the scroll pane's
	 * preferred size.
	 */
	public static int CHAIN_PANEL_WIDTH;
	public static int CHAIN_PANEL_HEIGHT;

	/**
	 * Constructor
	 */

	public AppChainingDlg(Shell theShell, Component c, NSObject nsObjParam )
	{
		super( c, application.getString( "ID_SHOW_CHAIN_HEADER" ), true );
		shell = theShell;
		
		parent = c;
		nsObj = nsObjParam;
		m_childNodesVector = new Vector( 10 );
		m_parentNodesVector = new Vector( 10 );
		
		// layoutControls must run first because it creates okButton, which enableControls
		// dereferences.
		layoutControls();
		enableControls();
		pack();
	}

	/**
	 * rval is read after show returns, so it stays 0 unless actionPerformed saw the OK button.
	 */
	public int launch()
	{
		show();
		return (rval);
	}
	
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();
		
		if( src == okButton )
		{
			rval = ID_OK;
			closeDialog();
		}
		if( src == helpButton )
		{
			helpPressed();
		}
	}

	protected void helpPressed()
	{
		shell.launchHelp("novellzfdappman", "roappdepshow", this);
	}
	
	
	public void paint( Graphics g )
	{
		if( !paintCalled )
		{
			paintCalled = true;
		}
		
		super.paint( g );
	}
	
	public void keyReleased(KeyEvent e)
	{
		Object source = e.getSource();
	}

	public void keyTyped(KeyEvent e) { }
	public void keyPressed( KeyEvent e ) { }	
	
	private void enableControls()
	{
		okButton.setEnabled( true );
	}

	public Insets getInsets()
	{
		return new Insets( 20, 20, 7, 5 );
	}

	private void layoutControls()
	{
		ButtonGroup queryButtonGroup = new ButtonGroup();

		setLayout( new NVerticalFlowLayout( true, 10 ) );
		
		mainPanel = new JPanel( new BorderLayout( 0, 5) );
		
		// The ROOT node and the tree must exist before findChainRootNodes, since chain roots are
		// added under m_root.
		m_root = new AppTreeNode( this, "ROOT", null );
		tree = new NALTree( m_root );
		tree.setCellRenderer( new AppTreeCellRenderer( this ) );
		
		m_appIcon = NALCommonUI.getImageIcon( "app.gif" );
		m_appErrorIcon = NALCommonUI.getImageIcon( "appError.gif" );
		
		// Build the tree
		ObjectEntry oe = nsObj.getObjectEntry();
        
		startObjName = ZenApp.getContextName( oe.getFullName() );
		// Example: if A is backlinked from B and B from A, visiting B finds A already in this
		// vector, so circleChainFound is set and no root is reached along that route.
		m_parentNodesVector.add( oe.getFullName() );
		findChainRootNodes( nsObj );
		
		// Circular chain found?
		if( circleChainFound )
		{
			NMsgBox msg = new NMsgBox( this, application.getString( "ERROR" ), application.getString( "ID_APP_CIRCLE_CHAIN" ), 3 );
			msg.setVisible( true );
		}
		
		// Expand all of the nodes
		tree.expandAll();

		JPanel centerPanel = new JPanel( new BorderLayout( 0, 1 ) );
		
		// The sizes must be loaded here, before pack in the constructor asks the scroll pane for
		// its preferred size.
		CHAIN_PANEL_WIDTH = ((Integer)application.getObject( "CHAIN_PANEL_WIDTH" )).intValue();
		CHAIN_PANEL_HEIGHT = ((Integer)application.getObject( "CHAIN_PANEL_HEIGHT" )).intValue();

		JScrollPane scroller = new JScrollPane( tree, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED )
		{
			public Dimension getPreferredSize()
			{
				return new Dimension( CHAIN_PANEL_WIDTH, CHAIN_PANEL_HEIGHT );
			}

			public float getAlignmentX() { return 0.0f; }
		};
		centerPanel.add( scroller, BorderLayout.CENTER );
		mainPanel.add( centerPanel, BorderLayout.CENTER );

		// Add the main panel to the dialog.
		add( mainPanel );
	
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0 ) );
		JPanel gridPanel = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		
		okButton = new JButton();
		Loc.setText( okButton, application.getString( "OK" ) );
		okButton.addActionListener( this );
		gridPanel.add( okButton );

		helpButton = new JButton( "" );
		Loc.setText( helpButton, application.getString( "ID_HELP" ) );
		helpButton.addActionListener( this );
		gridPanel.add( helpButton );

		buttonPanel.add( gridPanel );
		add( buttonPanel );
	}

	/**
	 * Recursive climb toward chain roots: each backlink not on the current path is pushed, visited
	 * and popped, so the vector holds only the current path and an object reachable by two routes
	 * is visited once per route, which can add its root more than once.
	 */
	protected void findChainRootNodes( NSObject nsObj )
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		CAttribReader cAttrRead = new CAttribReader();
		TypedName    typedNames[] = null;
		appChainBacklinkAttrib = ( NDSObjectAttribute )nsObj.getAttribute( "zenappChainedAppsBacklink" );
		
		if( appChainBacklinkAttrib != null )
		{
			String[] backLinkArray = cAttrRead.readMultiSTRING( appChainBacklinkAttrib, null );
			if( backLinkArray != null )
			{
				for( int i = 0; i < backLinkArray.length; i++ )
				{
					try
					{
						// Is this object in the path?
						if( !m_parentNodesVector.contains( backLinkArray[ i ] ) )
						{
							// No

							// Safe to descend into this node
							m_parentNodesVector.add( backLinkArray[ i ] );
							
							// Names are resolved against the root of the starting object's entry;
							// a failure here pops the name, shows a message and continues with the
							// next backlink.
							ObjectEntry otherOE = ns.getObjectEntry( oe.getRoot(), backLinkArray[ i ] );
							NSObject otherObj = ns.getDetails( otherOE );
							findChainRootNodes( otherObj );
							m_parentNodesVector.remove( backLinkArray[ i ] );
						}
						else
						{
							// Yes
							circleChainFound = true;
						}
					}
					catch( SPIException e )
					{
						// Inform user of problem & continue with the rest
						m_parentNodesVector.remove( backLinkArray[ i ] );
				        NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( shell, e, application.getString( "ID_SOME_NOT_ADDED_TO_LIST" ) );
				        msg.setVisible( true );
					}
				}
			}
		}
		else
		{
			// No backlinks, so this is a chain root; add it and build its child nodes
			AppTreeNode newNode = new AppTreeNode( this, oe.getFullName(), m_appIcon );
			// An object with no backlink attribute is a chain root, even when it is the starting
			// object itself.
			tree.addNode( m_root, newNode );
			
			// Each root starts a fresh downward path, holding just its own name so a chain leading
			// back to it is caught.
			m_childNodesVector.clear();
			m_childNodesVector.add( oe.getFullName() );
			readChain( newNode, nsObj );
		}
	}
	
	/**
	 * Adds under node one child per application listed in the chaining attribute, recursing into
	 * each one not already on the downward path; objects without the attribute add nothing.
	 */
	protected void readChain( AppTreeNode node, NSObject nsObj )
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		CAttribReader cAttrRead = new CAttribReader();
		TypedName    typedNames[] = null;
		appChainAttrib = ( NDSObjectAttribute )nsObj.getAttribute( appChainingAttrName );
		
		if( appChainAttrib != null )
		{
			typedNames = cAttrRead.readMultiTypedName( appChainAttrib, null );
			
			// Bubble sort the entries into proper order
			boolean loop = true;

			while( loop )
			{
				loop = false;

				// Each pass swaps adjacent entries out of order by m_value1 and repeats until a
				// pass makes no swap; e.g. values 3,1,2 become 1,3,2 then 1,2,3, and a second pass
				// with no swaps ends the loop.
				for( int i = 0; i < ( typedNames.length - 1 ); i++ )
				{
					if( typedNames[ i ].m_value1 > typedNames[ i + 1 ].m_value1 )
					{
						TypedName tempTypedName = typedNames[ i ];
						typedNames[ i ] = typedNames[ i + 1 ];
						typedNames[ i + 1 ] = tempTypedName;
						loop = true;
					}
				}
			}
			// loop through and build list of children
			for( int i = 0; i < typedNames.length; i++ )
			{
				try
				{
					// Is this object in the path?
					if( !m_childNodesVector.contains( typedNames[ i ].m_text ) )
					{
						// No
						AppTreeNode newNode;
						
						// Pushed before recursion so any descendant that lists this name again is
						// treated as a cycle.
						m_childNodesVector.add( typedNames[ i ].m_text );
					
						// Is this an icon which represents our current (owner) node?
						if( startObjName.compareTo( typedNames[ i ].m_text ) == 0 )
						{
							// Yes
							newNode = new AppTreeNode( this, typedNames[ i ].m_text + "     ( " + application.getString( "ID_APP_CURRENT_NODE" ) + " )", m_appIcon );	
							tree.addNode( node,  newNode );
							tree.setSelectionRow( tree.getRowCount() );
						}
						else
						{
							// No
							newNode = new AppTreeNode( this, typedNames[ i ].m_text, m_appIcon );	
							tree.addNode( node, newNode );
						}
						
						// On an SPIException the catch below pops the name and shows a message, so
						// the remaining siblings are still processed.
						ObjectEntry otherOE = ns.getObjectEntry( oe.getRoot(), typedNames[ i ].m_text );
						NSObject otherObj = ns.getDetails( otherOE );
						readChain( newNode, otherObj );
						// Popping after recursion lets the same application appear again under a
						// different parent without being marked as a cycle.
						m_childNodesVector.remove( typedNames[ i ].m_text );
					}
					else
					{
						// Yes
						circleChainFound = true;
						// A repeated name is shown with the error icon and a circle suffix but is
						// not recursed into, which ends the walk on that branch.
						AppTreeNode errorNode;
						errorNode = new AppTreeNode( this, typedNames[ i ].m_text + "     [ " + application.getString( "ID_APP_CIRCLE_NODE" ) + " ]", m_appErrorIcon );	
						tree.addNode( node,  errorNode );
					}
				}
				catch( SPIException e )
				{
					// Inform user of problem & continue with the rest
					m_childNodesVector.remove( typedNames[ i ].m_text );
			        NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( shell, e, application.getString( "ID_SOME_NOT_ADDED_TO_LIST" ) );
			        msg.setVisible( true );
				}
			}			
		}
	}
	
	/**
	 * One JLabel is reconfigured and returned for every cell, taking list colours from UIManager
	 * by selection state and the icon and text from the node, so every tree value must be an
	 * AppTreeNode.
	 */
	private static class AppTreeCellRenderer extends JLabel implements TreeCellRenderer
	{
		 private AppChainingDlg dialog;
		 
		 public AppTreeCellRenderer( AppChainingDlg dialog )
		 {
			 this.dialog = dialog;
			 setOpaque( true );
		 }
		 
		 public Component getTreeCellRendererComponent( JTree tree,
													    Object value,
													    boolean isSelected,
													    boolean expanded,
													    boolean leaf,
													    int row,
													    boolean hasFocus )
		 {
		 	if( isSelected )
		 	{
		 		setForeground( UIManager.getColor( "List.selectionForeground" ) );
		 		setBackground( UIManager.getColor( "List.selectionBackground" ) );
		 	}
			else
			{ 
				setForeground( UIManager.getColor( "List.foreground" ) );
				setBackground( UIManager.getColor( "List.background" ) );
			}
			
			setIcon( ((AppTreeNode)value).getImageIcon() );
			setText( ((AppTreeNode)value).getName() );
			 
			return this;
		 }
	}
	
	/**
	 * Tree node holding the label text, including any current-node or circle suffix, and the icon;
	 * the ROOT node is created with a null icon.
	 */
	private static class AppTreeNode extends NALTreeNode
	{
		private ImageIcon image;
		private String name;
		private AppChainingDlg dialog;
		
		public AppTreeNode( AppChainingDlg dialog, String theName, ImageIcon theImage )
		{
			this.dialog = dialog;
			
			name = theName;
			image = theImage;
		}
		
		public String getName()
		{
			return name;
		}
		
		public ImageIcon getImageIcon()
		{
			return image;
		}
	}	
}
