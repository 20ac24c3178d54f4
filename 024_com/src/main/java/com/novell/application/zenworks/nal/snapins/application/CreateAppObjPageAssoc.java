package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.table.TableColumnModel;

/**
 * Wizard page where the user picks the containers, users, groups and workstations the new
 * application is associated with, then toggles per-association flags in the table columns. The
 * list reaches the model only when nextPage runs.
 */
public class CreateAppObjPageAssoc extends NWizardPage
		implements ActionListener, MouseListener, MouseMotionListener, KeyListener 
{
	private Shell shell;
	private ObjectEntry oe;	// The object entry we are working on
	private Frame parentFrame;
	private ApplicationObjectModel appObjModel;
	private boolean oesAllReadySelected = false;
	private CreateAppWizAssocTable assocTable = null;
	private Enumeration objectEntries = null;
	private String treeName = null;
	private JButton jbtnAdd, jbtnDelete;
	private JLabel m_mouseOverText; 
	TableColumnModel m_columnModel ; 
	int m_col = 0;
		
	/**
	 * The constructor building part of page created during the CreateObject process
	 */
	public CreateAppObjPageAssoc(NWizard wizard, Shell sh, ApplicationObjectModel model) 
	{
		super(wizard);
		shell = sh;
		oe = shell.getTreeSelection();
		parentFrame = shell.getShellFrame();

		appObjModel = model;

		setLayout( new BorderLayout(0, 5) );
		
	NWrapLabel introWL = new NWrapLabel( 
		application.getString("CRT_APP_ASSOC_LABEL"), false );

	assocTable = new CreateAppWizAssocTable();
	assocTable.addMouseListener(this);
	assocTable.addMouseMotionListener(this);
	// The header also gets motion events, so the column description below the table updates while
	// hovering over column titles as well as rows.
	assocTable.getTableHeader().addMouseMotionListener(this);
	
	// Kept so mouseMoved can turn a pointer x position into a column index.
	m_columnModel = assocTable.getColumnModel();
	assocTable.addKeyListener(this);
	
	JScrollPane scroller = new JScrollPane(assocTable);
	// Paints the empty area below the last row in the table colour rather than the panel colour.
	scroller.getViewport().setBackground(UIManager.getColor("Table.background"));

	// association table scroll to top and scroll to end keys
	KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
	// HOME and END come back into actionPerformed with these command strings. The button source
	// checks run first there, so only these keystrokes reach the command comparison.
	assocTable.registerKeyboardAction(this, "HOME", homeStroke, JComponent.WHEN_FOCUSED);

	KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
	assocTable.registerKeyboardAction(this, "END", endStroke, JComponent.WHEN_FOCUSED);

	JPanel whitePanel = new JPanel( new BorderLayout());
	whitePanel.setBackground(UIManager.getColor("Table.background"));
	whitePanel.add( scroller, BorderLayout.CENTER );

	JPanel colNamePanel = new JPanel( new FlowLayout(FlowLayout.LEFT) );
	JLabel m_mouseOverTextLabel = new JLabel(application.getString("ID_ASSOCIATION_COL_NAME"));
	m_mouseOverText = new JLabel("");
	colNamePanel.add(m_mouseOverTextLabel);
	colNamePanel.add(m_mouseOverText);
	// The empty label is filled by mouseMoved with the full name of the column under the pointer.
	whitePanel.add(colNamePanel, BorderLayout.SOUTH);
	
	// Setup the buttons
	JPanel buttonPanel = new JPanel( new BorderLayout(0, 1) );

	JPanel buttonFlowPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT) );
		// One row with any number of columns, so Add and Delete get equal widths.
		JPanel gridPanel = new JPanel( new GridLayout(1, 0, 1, 0) );
			jbtnAdd = new JButton( "" );
			jbtnAdd.addActionListener(this);
			Loc.setText(jbtnAdd, application.getString("ID_A_ADD"));
			jbtnDelete = new JButton( "" );
			jbtnDelete.addActionListener(this);
			Loc.setText(jbtnDelete, application.getString("ID_A_DELETE"));
			gridPanel.add( jbtnAdd );
			gridPanel.add( jbtnDelete );
		buttonFlowPanel.add( gridPanel );

	buttonPanel.add( new JLabel(application.getString("ID_CONTINUE_CLICK_NEXT")), BorderLayout.NORTH );
	buttonPanel.add( buttonFlowPanel, BorderLayout.SOUTH );

		// Place all the pieces into the TABLE wizard page
		add( introWL, BorderLayout.NORTH );
		add( whitePanel, BorderLayout.CENTER );
		add( buttonPanel, BorderLayout.SOUTH );

		ObjectEntry oe = null;
	}

	/**
	 * Called when page is made visible.
	 */
	public int onActivate(int direction) 
	{
		return super.onActivate(direction);
	}

	/**
	 * Called when user clicks "add/delete" or presses the HOME/END keys
	 */
	public void actionPerformed(ActionEvent e) 
	{
		Object src = e.getSource();

		if(src == jbtnAdd) 
		{
			addPressed();
		} // else if object is "Delete" button 
		else if( src == jbtnDelete ) 
		{
			// "Remove" the selected items
			int[] indexes = assocTable.getSelectedRows();
			// Walk through the array backwards so when items are being removed the array
			// indexes are not mangled. The indexes in the array are not updated after each
			// item is deleted.
			for( int i=(indexes.length-1); i >= 0; i-- ) 
				assocTable.removeNode( indexes[i] );
		}
		else if( e.getActionCommand().equals("HOME") )	//home key
		{
			// An empty table has no row 0 to select or scroll to.
			if( assocTable.getRowCount() > 0 )
			{
				assocTable.getSelectionModel().setSelectionInterval(0,0);
				// With includeSpacing set, the rectangle covers the whole cell, so the cell is
				// fully shown after scrolling.
				Rectangle rect = assocTable.getCellRect(0,0,true);
				if( rect != null )
					assocTable.scrollRectToVisible(rect);
			}
		}
		else if( e.getActionCommand().equals("END") ) 	//end key
		{
			if( assocTable.getRowCount() > 0 )
			{
				// The last row is the row count minus one; for example, 5 rows selects and scrolls
				// to row 4.
				assocTable.getSelectionModel().setSelectionInterval(assocTable.getRowCount()-1, assocTable.getRowCount()-1);
				Rectangle rect = assocTable.getCellRect(assocTable.getRowCount()-1,0,true);
				if( rect != null )
					assocTable.scrollRectToVisible(rect);	
			}
		}
	}

	/**
	 * Bring up the next page depending on the choices made.
	 * @returns The number of the next page to be displayed.
	 */
	public int nextPage() 
	{
		// Get the data in table into an AssociationsNode array
		// and store it, now that the data is stored....
		int iNumApps = assocTable.getNumNodes();
		// A fresh array is built each time the page is left, so the model gets the table contents
		// as they stand when Next is pressed.
		AssociationsNode[] apps = new AssociationsNode[iNumApps];
		for(int i=0; i<iNumApps; i++)
			apps[i] = assocTable.getNodeAt( i );

		appObjModel.setAssociations( apps );
		return 13;
	}

	/**
	 * Called when the key is released
	 */
	public void keyReleased(KeyEvent e) 
	{
		Object src = e.getSource();

		// Space toggles the flag in the selected cell. It is the keyboard counterpart of a mouse
		// press.
		if(e.getKeyCode() == KeyEvent.VK_SPACE ) 
		{
			if(src == assocTable)
			{
				// If user toggles a value on then repaint
				if(toggleAssociation(assocTable.getSelectedNode(), assocTable.getSelectedColumn() ) )
				{
					assocTable.repaint();
				} //if
			}
		} //if
	}

	/**
	 * Called when key is typed
	 */
	public void keyTyped(KeyEvent e) 
	{
	}

	/**
	 * Called when key is pressed
	 */
	public void keyPressed(KeyEvent e) 
	{
	}


	/**
	 * Called when user presses the Help button
	 */
	public void help() 
	{
		shell.launchHelp("novellzfdappman", "crappass", wizard);
	}
	/**
	 * Called when mouse button is pressed
	 */
	public void mousePressed(MouseEvent e) 
	{
		Object src = e.getSource();

		// Out of the many objects that can cause this event right now we only care if the 
		// table holding associations got the event
		if(src == assocTable)
		{
			// If user toggles a value on then repaint
			if(toggleAssociation(assocTable.getSelectedNode(),
									assocTable.getSelectedColumn() ) )
			{
				assocTable.repaint();
			} //if
		} //if
	}

	public void mouseClicked(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseDragged(MouseEvent e) {}

	public void mouseMoved(MouseEvent e) 
 	{ 
 		// Returns -1 past the last column. That matches no branch, so the previous text stays. The
 		// column order here must match the flag order in toggleAssociation.
 		m_col = m_columnModel.getColumnIndexAtX(e.getX()); 
 		if ( m_col ==  0 ) 
 			m_mouseOverText.setText(application.getString("ID_forceRunKey")); 
 		else if ( m_col == 1 ) 
 			m_mouseOverText.setText(application.getString("ID_App_launcherKey")); 
 		else if ( m_col == 2 ) 
 			m_mouseOverText.setText(application.getString("ID_startMenuKey"));
 		else if ( m_col == 3 )
 			m_mouseOverText.setText(application.getString("ID_desktopKey")); 
 		else if ( m_col == 4 )
 			m_mouseOverText.setText(application.getString("ID_sysTrayKey"));
 		else if ( m_col == 5 )
 			m_mouseOverText.setText(application.getString("ID_Quick Launch"));
 		else if ( m_col == 6 )
 			m_mouseOverText.setText(application.getString("ID_Force_Cache"));

 	} 
		
	private void addPressed() 
	{
		// Add the selected items to the start assoc table
		boolean haveContainer = false;
		ObjectType objType = null;
		String objName = null;
		String objTypeName = null;
		NDSNamespace ns = null;
		// Every return path below puts this cursor back, including the two early returns.
		Cursor oldCursor = getCursor();
		
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);
		
		// The ONLY valid choices here are...
		String[] objectTypes = new String[8];
		objectTypes[0] = "Organization";
		objectTypes[1] = "Organizational Unit";
		objectTypes[2] = "User";
		objectTypes[3] = "Group";
		objectTypes[4] = "Workstation";
		objectTypes[5] = "Country";
		objectTypes[6] = "Workstation Group";
		objectTypes[7] = "zenWorkstationGroup";

		// Get the entries by displaying da dialog
		ObjectEntrySelector browser = new ObjectEntrySelector(shell.getShellFrame());
		browser.setFilter("", objectTypes);
		browser.setSelectionMode(2);
		// The root of the tree cannot be picked.
		browser.setRootSelectable(false);
		browser.show();
		ObjectEntry[] items = browser.getSelectedObjectEntries();
		items = browser.getSelectedObjectEntries();
		// Nothing came back from the selector, so the cursor is restored and nothing is added.
		if(items == null)
		{	
			setCursor(oldCursor);
			return;
		}
		// If any of the items is a container ask the user if we should
		// associate to the Users, Workstations or both.
		for(int i=0; i<items.length; i++)
		{
			// One container anywhere in the selection is enough. The user is asked once, and that
			// single answer applies to every container picked.
			if(items[i].getObjectType().isContainer() )
			{
				haveContainer = true;
			}
		}

		
		AssociationContainerChoiceDlg dlg = new AssociationContainerChoiceDlg(this);
		// The choice dialog appears only if a container was picked. Cancelling it discards the
		// whole selection, including the non-container items.
		if( haveContainer && (dlg.launch() == AssociationContainerChoiceDlg.ID_CANCEL) )
		{
			setCursor(oldCursor);
			return;
		}
				
		
		// Now that we got the objects and a choice for them if they are containers insert the 
		// associations into the correct table(CreateAppWizAssocTable)!
		AssociationsNode node = null;
		for(int i=0; i<items.length; i++)
		{
			// The namespace comes from the object selected in the tree when the page was built,
			// not from the picked item. It is used only to turn each item into an unrooted name.
			objType = oe.getObjectType();
			ns = (NDSNamespace)objType.getNamespace();
			objName = ns.getUnrootedName(items[i]);
			objTypeName = items[i].getObjectType().getName();
			// Every new node starts with the same flag values. Only the association type differs
			// between branches.
			if( items[i].getObjectType().isContainer() )
			{
				// The choice of if this should be a user or workstation association?
				if(dlg.getChoice() == AssociationContainerChoiceDlg.ID_BOTH)
				{
					// Both users and Workstations - so create two associations
					// Create a node for the user container and add it
					node = new AssociationsNode(objName, objTypeName, false, true, false, false, false, false,
									false,AssociationContainerChoiceDlg.ID_USER, 0, 0);
					// For "both", the user node is added here and the workstation node by the
					// shared addNode after the branch, so one container gives two rows.
					assocTable.addNode( node );
					// Now for the Workstation
					node = new AssociationsNode(objName, objTypeName, false, true, false, false, 
													false, false,false, AssociationContainerChoiceDlg.ID_WS, 0, 0);
				}
				else
				{
				// Not both - so just create one
					node = new AssociationsNode(objName, objTypeName, false, true, false, false, 
														false, false,false, dlg.getChoice(), 0, 0);
				}
			} // if
			else
			{
				// Not a Container - so just create a node based on if it is a WS or user
				int assocType = AssociationsNode.ID_NA;
				// Workstation types are recognised by name. Any other leaf, such as User or Group,
				// keeps ID_NA.
				if( items[i].getObjectType().getName().equals("Workstation") ||
					items[i].getObjectType().getName().equals("Workstation Group") ||
					items[i].getObjectType().getName().equals("zenWorkstationGroup") )
					assocType = AssociationsNode.ID_WS;

				node = new AssociationsNode(objName, objTypeName, false, true, false, false, 
									false, false,false, assocType, 0, 0);
			} // else

			// Insert the node into the table
			assocTable.addNode( node );
			
		} // for... all the objects
		
		setCursor(oldCursor);
		// Row 0 is selected before the sort. The selection stays on the first row, whatever node
		// ends up there.
		assocTable.getSelectionModel().setSelectionInterval(0,0);
		assocTable.sort();
	} // addPressed

	/**
	 * Flips the flag for the given column and returns true when something changed, so the caller
	 * knows to repaint. A null node, or a column outside 0 to 6, changes nothing.
	 */
	private boolean toggleAssociation(AssociationsNode node, int col) 
	{	
		// Did not click within a selected tree node cell!
		if(node == null)
			return false;

		switch(col) 
		{
			case 0:
				node.setForceRun(!node.isForceRun() );
				return true;
			case 1:
				node.setAppLauncher(!node.isAppLauncher() );
				return true;
			case 2:
				node.setStartMenu(!node.isStartMenu() );
				return true;
			case 3:
				node.setDesktop(!node.isDesktop() );
				return true;
			case 4:
				node.setSystemTray(!node.isSystemTray() );
				return true;
			case 5:
				node.setStartBar(!node.isStartBar());
				return true;
			case 6:
				// Force Cache toggles only on disconnectable nodes. Otherwise the switch falls out
				// to false and no repaint happens.
				if(node.isDisconnectable())
				{
					node.setForceCache(!node.isForceCache());
					return true;
				}
		} // switch

		return false;
	} // toggleAssociation
}
