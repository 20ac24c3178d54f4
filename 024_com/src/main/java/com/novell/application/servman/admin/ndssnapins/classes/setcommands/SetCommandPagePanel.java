/*
 * Shows a policy's set commands as a two-level tree of category nodes holding command leaves, and
 * turns that tree to and from the entry stream kept in the policy attribute. The owning snapin
 * calls setActive, which builds the buttons once, and then readData, which parses SetCommandsEntry
 * records and rebuilds the tree through initNTree. saveData flattens the leaves back out in tree
 * order. Button, double-click and selection events edit the tree in place and mark the property
 * book modified. The canRead and canModify flags passed in at construction gate reading and all
 * editing.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NTreeNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public final class SetCommandPagePanel extends JPanel implements ActionListener,
																 PropertyChangeListener,
																 KeyListener,
																 TreeSelectionListener,
																 MouseListener

{
	private PropertyBook propertyBook;
	private Frame parentFrame;
	private Shell shell;

	private PageSnapin pageSnapin;
	private boolean read;
	/**
	 * Local dirty flag. It is set by any button action and by edits in editCommand, and cleared
	 * after a successful saveData; saveData skips writing while it is false.
	 */
	private boolean isModified = false;
 	private ImageIcon parentIcon = uicommon.getImageIcon( "category.gif" );
 	private ImageIcon icon = uicommon.getImageIcon( "srvcmnds.gif" );
    /**
     * Single-slot holder shared by reference with CommandWizard. Before the wizard runs,
     * actionPerformed fills slot 0 with the current leaf entries, and afterwards it reads slot 0
     * back as the chosen commands; readData also stores the parsed entries there.
     */
    private Vector[] commandList;
    private String directory;
	private JButton editCB;
	private JButton addCB;
	private JButton removeCB;
	private JButton removeAllCB;
	private JTree selectedCommandsCT;
	private DefaultTreeModel treeModel;
	private NTextArea descriptionCL;
	/**
	 * Hidden root of the tree. Its children are category nodes with null data, and their children
	 * are command leaves carrying a SetCommandsEntry.
	 */
	private NTreeNode top;
    private JScrollPane scroll;
	/**
	 * Lead selection path from the last selection event, or null when nothing is selected;
	 * enableAllControls reads it.
	 */
	private TreePath tp;
    /**
     * The same Vector the snapin refills on each activation; it is passed on to CommandWizard.
     */
    private Vector m_vServerList;
    private boolean canRead;
    private boolean canModify;
	
	public SetCommandPagePanel( InitSnapinInfo theSnapin,
								PageSnapin thePageSnapin,
                                Vector vServerList,
                                boolean bRead,
                                boolean bModify )
	{
		super( new FlowLayout() );
		propertyBook = ( ( PageSnapinContext )theSnapin.getSnapinContext() ).getPropertyBook();
		parentFrame = theSnapin.getShell().getShellFrame();
		shell = theSnapin.getShell();
		pageSnapin = thePageSnapin;
		m_vServerList = vServerList;
		canModify = bModify;
		canRead = bRead;
		commandList = new Vector[1];
	}
	
	/**
	 * Buttons are created on the first activation only, and listeners are attached to those
	 * instances. The snapin calls this before readData, so the tree itself is built later by
	 * initNTree.
	 */
	public void setActive( boolean activeIn )
	{
		if ( activeIn )
		{
			if ( editCB == null )
			{
				layoutControls();
				editCB.addActionListener( this );
				addCB.addActionListener( this );
				removeCB.addActionListener( this );
				removeAllCB.addActionListener( this );
			}
			enableAllControls();
		}
	}
		
	public boolean killActive()
	{
		return true;
	}

	/**
	 * Fixed 10-pixel margin on every side, whatever the layout.
	 */
	public Insets getInsets()
	{
		return new Insets ( 10, 10, 10, 10 );
	}
	
	/**
	 * Detaches this panel from the buttons and the tree. The null checks cover a page that was
	 * never activated and so has no controls.
	 */
	public void shutdownSnapin()
	{
		propertyBook = null;
		pageSnapin = null;
		
		if( editCB != null )
		{
			editCB.removeActionListener( this );
		}
		if( addCB != null )
		{
			addCB.removeActionListener( this );
		}
		if( removeCB != null )
		{
			removeCB.removeActionListener( this );
		}
		if ( removeAllCB != null )
		{
			removeAllCB.removeActionListener( this );
		}
		if ( selectedCommandsCT != null )
		{
			selectedCommandsCT.removeMouseListener( this );
		}
		if ( selectedCommandsCT != null )
		{
			selectedCommandsCT.removeTreeSelectionListener ( this );
		}
	}

	public void actionPerformed( ActionEvent e )
    {
    	// Set before the source is checked, so every button press, including an Add that the
    	// wizard cancels, makes the next saveData write.
    	isModified = true;
		Object o = e.getSource();
		if ( o == editCB )
		{
			editCommand();
		}
		
		if ( o == removeAllCB )
		{
			// Only the tree changes here; commandList keeps its old contents until the next Add or
			// read.
			top.removeAllChildren();
			descriptionCL.setText("");
			treeModel.reload();
			propertyBook.setModified( true, pageSnapin );
		}
		if ( o == removeCB )
		{
			// Removes the selected node, asks again for a selection, and stops once the tree
			// reports none. Removing a category takes its commands with it. Removing the last
			// command of a category also removes the now-empty category, which needs a full
			// reload; other removals reload only the parent's subtree.
			while ( true )
			{
				TreePath tp = selectedCommandsCT.getSelectionPath();
	        	if ( tp  == null )
	        	{
	        		break;
	        	}
				NTreeNode selectedNode = ( NTreeNode )tp.getLastPathComponent();
				
				DefaultMutableTreeNode tempNode = ( NTreeNode )selectedNode.getParent();
				
				if ( tempNode != null )
				{
					treeModel.removeNodeFromParent( selectedNode);
					descriptionCL.setText("");
					// tempNode == top means a category itself was removed, so the root must stay
					// even when it has no children left.
					if ( tempNode.isLeaf() && tempNode != top )
					{
						treeModel.removeNodeFromParent( tempNode );
						treeModel.reload();
					}
					else
						treeModel.reload( tempNode );
				}	
				propertyBook.setModified( true, pageSnapin );
			}    
		}

		if ( o == addCB )
		{
	        SetCommandsEntry aCommand;
	        Vector commands;

	        String lastCategory = "";
	        NTreeNode dCategory = null;
			NTreeNode tempTreeNode;
	        Vector vTreeNode = new Vector();
			
			// Collects the current leaf entries in tree order so the wizard starts from what is
			// already listed.
			commandList[0] = new Vector();
		
			Enumeration children = top.children();
			
        	while ( children.hasMoreElements() )
        	{
        		NTreeNode category = ( NTreeNode )children.nextElement();
				Enumeration theNodes = category.children();
	        	while ( theNodes.hasMoreElements() )
        		{
        			tempTreeNode = ( NTreeNode )theNodes.nextElement();
        			commandList[0].addElement( tempTreeNode.getData() );
        		}
			}

	        /* create dialog here... */
	      	CommandWizard win = new CommandWizard( shell, m_vServerList, commandList );
			win.run();
	        // Nothing in the tree changes unless the wizard reports success; on cancel only
	        // isModified stays set.
	        if( win.isSuccessful() )
	        {  	 	
            	/* get the dialog's command list */
            	commands = commandList[0]; /* this is the dialog's vector of selected commands */

            	/* parse the list */
               	Enumeration e1 = commands.elements();
            	// Groups by runs: a new category node starts whenever the category name differs
            	// from the previous entry's, so only adjacent entries share a node. For categories
            	// A, A, B, A the tree gets A with two commands, B with one and a second A with
            	// one. The order the wizard returns therefore decides the grouping.
            	while( e1.hasMoreElements() )
            	{
            	    aCommand = ( SetCommandsEntry )e1.nextElement();
            	    String commandCatName = aCommand.commandCategoryName;

            		/* if different category */
            		if ( lastCategory.compareTo( commandCatName ) != 0 )
            		{
            		    /* need new Dcategory */
            			dCategory = new NTreeNode( commandCatName, parentIcon, null );
            			/* add newCategory to vector */
            			vTreeNode.addElement( dCategory );
            		}
            		
            		if ( dCategory != null )
            		{
        				dCategory.add( new NTreeNode( aCommand.commandName, icon, 
		        							  		  aCommand ) );
	            		lastCategory = commandCatName;
            		}
            	}		
	                
        		/* root.removeAllChildren */
        		top.removeAllChildren();
           		// The root is emptied and refilled with the new categories, and then initNTree
           		// builds a fresh JTree over it.
           		Enumeration e2 = vTreeNode.elements();
           		while ( e2.hasMoreElements() )
           		{
        			 tempTreeNode = ( NTreeNode )e2.nextElement();
           			top.add( tempTreeNode );
           		}	
           		initNTree();
	            propertyBook.setModified( true, pageSnapin );
	        }                  	
		}		
	    
	} /* end actionPerformed. */
    
	/**
	 * Opens the editor that matches the selected leaf's command type and keeps the entry on its
	 * node. Category nodes open nothing. Each dialog is given the node's own entry together with
	 * the property book and the snapin.
	 */
	private void editCommand ()
	{
		TreePath tp = selectedCommandsCT.getSelectionPath();
    	if ( tp != null )
    	{
			NTreeNode selectedNode = ( NTreeNode )tp.getLastPathComponent();
        	boolean leaf = ( ( DefaultMutableTreeNode )selectedNode ).isLeaf();
        	
        	if ( leaf )
        	{
        		SetCommandsEntry data = (SetCommandsEntry)selectedNode.getData();
				int type = data.commandType;
				// commandType values 0 to 6 select, in that order, the integer, boolean, ticks,
				// block-shift, time-offset, string and triggers editors. Any other value falls to
				// default and opens nothing.
				switch ( type )
				{
					case 0:
                   		EditIntDialog intEditor = new EditIntDialog( parentFrame, 
                   												data, 
                   												propertyBook, 
                   												pageSnapin );
						// Puts the same entry object back on the node. The node already held it,
						// so the node keeps referring to that entry.
						selectedNode.setData( data );
    	   				isModified = true;
	    				break;
						
					case 1:
                   		EditBoolDialog boolEditor = new EditBoolDialog( parentFrame, 
                   												data, 
                   												propertyBook, 
                   												pageSnapin );
						selectedNode.setData( data );
    	   				isModified = true;
	    				break;

					case 2:
                   		EditTicksDialog ticksEditor = new EditTicksDialog( parentFrame, 
                   												data, 
                   												propertyBook, 
                   												pageSnapin );
						selectedNode.setData( data );
    	   				isModified = true;
	    				break;

					case 3:
                   		EditBlockShiftDialog blockShiftEditor = new EditBlockShiftDialog( parentFrame, 
                   												data, 
                   												propertyBook, 
                   												pageSnapin );
						selectedNode.setData( data );
    	   				isModified = true;
	    				break;

					case 4:
						EditTimeOffsetDialog timeOffsetEditor = new EditTimeOffsetDialog( parentFrame, 
                   												data, 
                   												propertyBook, 
                   												pageSnapin );
						selectedNode.setData( data );
    	   				isModified = true;
	    				break;

					case 5:
						EditStringDialog stringEditor = new EditStringDialog( parentFrame, 
                   												data, 
                   												propertyBook, 
                   												pageSnapin );
						selectedNode.setData( data );
    	   				isModified = true;
	    				break;

					case 6:
                   		EditTriggersDialog triggerEditor = new EditTriggersDialog( parentFrame, 
                   												data, 
                   												propertyBook, 
                   												pageSnapin );
						selectedNode.setData( data );
    	   				isModified = true;
	    				break;

					default: break;
				}
    	  		// Focus returns to the property book after every edit attempt on a leaf, whatever
    	  		// the type.
    	  		propertyBook.getComponent().requestFocus();
        	}
    	}	
	}

	/**
	 * Builds a new JTree over the current root each time and places it as the scroll pane's
	 * viewport view, replacing the tree shown there. layoutControls must already have created the
	 * scroll pane, which is why setActive runs before readData.
	 */
	public void initNTree()
	{
		treeModel = new DefaultTreeModel( top );
		
		selectedCommandsCT = new JTree( treeModel );
        selectedCommandsCT.setShowsRootHandles ( true );
        selectedCommandsCT.setCellRenderer( new CommandTreeCellRenderer() );
        // Registration lets tooltips from the cell renderer appear.
        ToolTipManager.sharedInstance().registerComponent( selectedCommandsCT );
        selectedCommandsCT.addTreeSelectionListener( this );
		selectedCommandsCT.addMouseListener( this );
		// Single selection keeps tp and the Remove loop to one node at a time.
		selectedCommandsCT.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // The root stays hidden and root handles are shown, so categories appear as the top level
        // with expand controls.
        selectedCommandsCT.setRootVisible( false );
		selectedCommandsCT.setRowHeight( 17 );
        scroll.getViewport().add( selectedCommandsCT );
		treeModel.reload();
	}

	public void propertyChange( PropertyChangeEvent theEvent )
	{
		read = true;
	}

	private void layoutControls()
	{
		// Replaces the constructor's FlowLayout so the four border regions below can be used.
		setLayout( new BorderLayout() );
		
        editCB = new JButton();
        Loc.setText( editCB, Res.getString( "EDIT" ) );

		addCB = new JButton();
        Loc.setText( addCB, Res.getString( "ADD" ) );

		removeCB = new JButton();
        Loc.setText( removeCB, Res.getString( "REMOVE" ) );

		removeAllCB = new JButton();
        Loc.setText( removeAllCB, Res.getString( "REMOVE_ALL" ) );

		descriptionCL = new NTextArea( "" );
		descriptionCL.setBackground( this.getBackground() );
	
		NVerticalFlowLayout vfl = new NVerticalFlowLayout();
		vfl.setVerticalGap( 10 );
		JPanel buttonsPanel = new JPanel( vfl );
		// Empty panel in the north region; it only adds space above the tree.
		JPanel foo = new JPanel( new FlowLayout( FlowLayout.LEFT ) );

		scroll = new JScrollPane();
		// selectedCommandsCT is still null on the first call; initNTree later installs the real
		// tree in this viewport.
		scroll.getViewport().add( selectedCommandsCT );
	
		// A fixed preferred size keeps the description area at 110 by 150 pixels in the south
		// region.
		JPanel descriptionPanel = new NTitledPanel( Res.getString( "DESC_TITLE" ), new GridLayout( 1, 1 ) ) 
		{
			public Dimension getPreferredSize()
			{
				return new Dimension( 110, 150 );
			}
		};
	
		buttonsPanel.add( editCB );
		buttonsPanel.add( addCB );
		buttonsPanel.add( removeCB );
		buttonsPanel.add( removeAllCB );	
		descriptionPanel.add( descriptionCL );

		propertyBook.getComponent().requestFocus();
	
		add( buttonsPanel, BorderLayout.EAST );
		add( foo, BorderLayout.NORTH );
		add( scroll, BorderLayout.CENTER );
		add( descriptionPanel, BorderLayout.SOUTH );
	}

	/**
	 * Sets button states from tp. A command leaf allows Edit and Remove and shows its description.
	 * A category node, whose data is null, allows only Remove and clears the text. With no
	 * selection, Edit and Remove are off and Add and Remove All are on. While something is
	 * selected, Add and Remove All keep their previous state. Without modify rights every button
	 * ends up disabled, whatever the selection.
	 */
	private void enableAllControls()
	{
		if ( tp != null )
		{
			NTreeNode selectedNode = ( NTreeNode )tp.getLastPathComponent();
		
			SetCommandsEntry data = (SetCommandsEntry)selectedNode.getData();
			
			if ( data != null )
			{
				descriptionCL.setText( data.commandDescription );
				editCB.setEnabled( true );
				removeCB.setEnabled( true );	
			}
			else
			{
				descriptionCL.setText("");
				editCB.setEnabled( false );
				removeCB.setEnabled( true );
			}
		}		
		else
		{
			editCB.setEnabled( false );
			addCB.setEnabled( true );
			removeCB.setEnabled( false );
			removeAllCB.setEnabled( true );
		}
		
		if ( canModify == false )
		{
			editCB.setEnabled( false );
			addCB.setEnabled( false );
			removeCB.setEnabled( false );
			removeAllCB.setEnabled( false );
		}
	}
	
	/**
	 * Does nothing without read rights. A null stream, or a stream that yields no set-command
	 * entries, gives an empty root.
	 */
	public void readData( DataInputStream theStream )
	{
		if ( canRead )
		{
	        Entry entry;
    	    Vector treeNodes = new Vector();
    	    String lastCategory = "";
    	    NTreeNode dCategory = null;

			if ( theStream == null )
			{
				top = new NTreeNode( "root" );
				initNTree();
				return;
			}

	        try
    	    {
        	   	entry = new Entry();
	            // Throws IOException before the loop when the stream header is not accepted. The
	            // outer catch handles it, leaving treeNodes empty.
	            Entry.VerifyStream( theStream );
    	        try
        	    {
            	    // Reads headers until an IOException ends the loop; only entries of
            	    // TYPE_SET_COMMANDS are kept, in stream order.
            	    while ( true )
                	{
                        entry.ReadHeader( theStream );
                        if ( entry.GetType() == Entry.TYPE_SET_COMMANDS )
						{
                                // Read The Entry Data
                                 SetCommandsEntry oneCommand = new SetCommandsEntry( entry );
                                 oneCommand.Read( theStream, false );
								 treeNodes.addElement( oneCommand );
						}
                	}
				}
	            catch ( IOException e )
    	        {
        	        // EOFException is the normal end of data. Any other read error turns off
        	        // editing, so saveData will not write the partly read list over the stored
        	        // data.
        	        if ( ! ( e instanceof EOFException ) )
            	    {
                    	e.printStackTrace();
                    	canModify = false;
	                }
    	        }
        	}
	        catch ( IOException e )
    	    {
        	    // Handles exceptions from Entry.VerifyStream.
            	e.printStackTrace();
            	System.out.println( "Exception in ProcessAOT " + e );
        	}			
			
			if ( ! treeNodes.isEmpty() )
			{	
        	    lastCategory = "";
	            Vector vTreeNode = new Vector();
    	        	
            	// Same run-based grouping as Add: adjacent entries with one category name share a
            	// category node.
            	top = new NTreeNode( "root" );
	            SetCommandsEntry aCommand;
    	      	Enumeration    e1 = treeNodes.elements();
             	while( e1.hasMoreElements() )
	          	{
    	           	aCommand = ( SetCommandsEntry )e1.nextElement();
	    	        String commandCatName = aCommand.commandCategoryName;
	
    	    		/* if different category */
        	    	if ( lastCategory.compareTo( commandCatName ) != 0 )
            		{
                	    /* need new Dcategory */
               			dCategory = new NTreeNode( commandCatName, parentIcon, null );

                	    /* add newCategory to vector */
	                   	vTreeNode.addElement( dCategory );
    	        	}
                	if ( dCategory != null )
                	{
               			dCategory.add( new NTreeNode(aCommand.commandName, icon, aCommand ) );
    	           		lastCategory = commandCatName;
                	}
            	} /* end while  - DONE processing items */

            	Enumeration e2 = vTreeNode.elements();
            	while ( e2.hasMoreElements() )
            	{
        	    	 NTreeNode tempTreeNode = ( NTreeNode )e2.nextElement();
           	 		top.add( tempTreeNode );
            	}	
            	initNTree();
			}
			else
			{
				top = new NTreeNode( "root" );
				initNTree();
			}
			
   	        // Slot 0 gets the parsed list even when it is empty.
   	        commandList[0] = treeNodes;
        }
 	}

	/**
	 * Returns true without writing when the user may not modify or nothing changed. Otherwise it
	 * collects the leaf entries category by category in tree order and writes them after the
	 * stream stamp. A null stream returns false, and an IOException shows a message box and
	 * returns false; both leave isModified set, so a later save tries again.
	 */
	public boolean saveData( DataOutputStream theStream )
	{
		if ( canModify )
		{
			if ( isModified == false )
			{
				return true;
			}
		
			Vector allCommands = new Vector();

			Enumeration children = ( ( DefaultMutableTreeNode )top ).children();
			while ( children.hasMoreElements() )
			{
				DefaultMutableTreeNode category = 
						( NTreeNode )children.nextElement();
				Enumeration theNodes = category.children();
				while ( theNodes.hasMoreElements() )
				{
					allCommands.addElement( ( ( NTreeNode )theNodes.nextElement() ).getData() );
				}
			}		

        	Enumeration commands = allCommands.elements();

			if ( theStream == null )
			{
				return false;
			}

	        try
    	    {
        		// The stamp is written even when the tree is empty, so an empty list is saved as a
        		// stamped stream with no entries.
        		Entry.StampStream( theStream );
				while ( commands.hasMoreElements() )
            	{
					( ( SetCommandsEntry )commands.nextElement() ).Write( theStream );
				}
			}
	        catch ( IOException e )
    	    {
				new NMsgBox( 
					parentFrame, 
					Res.getString( "IO_EXCEPTION_ERROR" ), 
					Res.getString( "DATA_NOT_SAVED" ),
					3,
					null, null ).setVisible( true );
				propertyBook.getComponent().requestFocus();
	            return false;
    	    }
			isModified = false;
		}

        return true;
	}

	public void keyPressed( KeyEvent theEvent )
	{
		// Marks only the property book as modified, not isModified, so a key press alone does not
		// make saveData write.
		propertyBook.setModified( true, pageSnapin );
	}

	public void keyReleased( KeyEvent theEvent )
	{
	}

	public void keyTyped( KeyEvent theEvent )
	{
	}
	
    public void mouseClicked( MouseEvent e )
    {
        int numberOfClicks = e.getClickCount();
    
        // Double-click edits only with modify rights, and it acts on whatever node is selected at
        // that moment.
        if ( numberOfClicks == 2 && canModify )
        {
				editCommand();
    	}
    } /* end mouseClicked */

   public void mousePressed( MouseEvent e )
   {
   }
    
   public void mouseReleased( MouseEvent e )
   {
   }
    
   public void mouseEntered( MouseEvent e )
   {
   }
    
   public void mouseExited( MouseEvent e )
   {
   }

	public void valueChanged(TreeSelectionEvent theEvent)
	{
		// Lead path of the new selection; it is null when the selection is cleared, for example
		// after a removal.
		tp = theEvent.getNewLeadSelectionPath();
		enableAllControls();
	}

}
