/*
 * Shows registry keys and values as an editable tree: a hidden root holds one HKEY_LOCAL_MACHINE
 * key, and each node read from the stored data is placed under it by its backslash path.
 * setActive(true) must run before readData, because layoutControls creates the tree, the root node
 * and the property cards that the other methods use. Selecting a node switches a CardLayout to the
 * matching editor panel and sets which of Add and Remove may be used. Add creates a key or value
 * of the type picked in the combo under the active node, and Remove deletes the active node.
 * saveData stamps the stream and hands writing to the root node, and every edit goes through
 * setModified to flag the property book.
 */
package com.novell.application.servman.admin.ssp.classes.component.registry;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.SMJTree;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeCellEditor;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeCellRenderer;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.RegKeyEntry;
import com.novell.application.zenworks.services.cmf.RegValueEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class RegistryPanel extends JPanel implements ActionListener
{


	private SMJTree         m_regTree;
	private SMTreeNode      m_rootNode;
	/**
	 * Last node selected in the tree and the target of Add and Remove; it keeps its old value when
	 * the selection is cleared.
	 */
	private TreeNode        m_activeNode;
	private JButton         m_addBtn,m_removeBtn;
	private JComboBox 		m_combobox;
	private JPanel          m_propertyPanel;
	private KeyPanel        m_keyPanel;
	private BinaryPanel     m_binaryPanel;
	private StringPanel     m_stringPanel;
	private DWordPanel      m_dwordPanel;
	private MultiStringPanel  m_multiPanel;

	private PageSnapin      m_parent;
	private PropertyBook 	m_propertyBook;

	/**
	 * The selection sets m_addEnabled and m_removeEnabled and the combo sets m_comboAddEnabled;
	 * validateControls enables Add only when both add flags are true.
	 */
	private boolean         m_addEnabled    = true;
	private boolean         m_removeEnabled = true;
	private boolean            m_comboAddEnabled = false;
    private boolean         m_allowModification;
	/**
	 * Set when reading fails with anything other than end of stream, and then saveData refuses to
	 * write.
	 */
	private boolean         m_readFailed = false;

  // Property panels
  private final String EMPTY_CARD = "empty";
  private final String KEY_CARD = "key";
  private final String BINARY_CARD = "binary";
  private final String STRING_CARD = "string";
  private final String DWORD_CARD = "dword";
  private final String MULTI_CARD = "multi";

  private final String HKEY_LOCAL_MACHINE = "HKEY_LOCAL_MACHINE";
  /**
   * Code returned by getRegValueType for the Key entry, kept apart from the value type codes 1, 2,
   * 3, 4, 6 and 9 used in the switches below.
   */
  public static final int KEY_TYPE = 25;


	/**
	 * Builds no controls; they are created by setActive(true).
	 */
	public RegistryPanel( PageSnapin parent, PropertyBook book, boolean allowModification )
	{
		m_parent = parent;
		m_propertyBook = book;
        m_allowModification = allowModification;
	}

	/**
	 * Each call with true runs layoutControls again.
	 */
	public void setActive( boolean pass )
	{
		if( pass == true )
		{
			layoutControls();
		}
	}

	/**
	 * Leaving the page is allowed whenever canSave agrees, and canSave always returns true here.
	 */
	public boolean killActive()
	{
		return canSave();
	}

	public boolean canSave()
	{
		return true;
	}

	private void layoutControls()
	{
		setLayout( new BorderLayout() );
		JPanel centerPanel = new JPanel( new BorderLayout() );
		JPanel southPanel = new JPanel( new BorderLayout() );
		add(centerPanel, BorderLayout.CENTER);
		add(southPanel, BorderLayout.SOUTH);

		m_activeNode = null;

		m_rootNode = new SMTreeNode("Root");
		m_regTree = new SMJTree(m_rootNode);

		RegKeyTreeNode newNode = new RegKeyTreeNode(HKEY_LOCAL_MACHINE );
		m_regTree.addNodeToRoot(newNode);
		m_regTree.setSelectionPath(m_regTree.getPath(newNode));
		m_activeNode = newNode;
		m_regTree.setRootVisible(false);
		m_regTree.setShowsRootHandles(true);
		SMTreeCellRenderer treeCellRenderer = new SMTreeCellRenderer();
	        m_regTree.setCellRenderer( treeCellRenderer);
        	m_regTree.setCellEditor(new SMTreeCellEditor( m_regTree, treeCellRenderer ));
	        m_regTree.setEditable(true);

	        JScrollPane treeScrollPane = new JScrollPane(m_regTree);
		// Fixes the tree side at 250 pixels wide and leaves the height to the split pane.
		treeScrollPane.setPreferredSize(new Dimension(250, 0));

		m_propertyPanel = new JPanel(new CardLayout());
		m_keyPanel      = new KeyPanel(this);
		m_binaryPanel   = new BinaryPanel(this);
		m_stringPanel   = new StringPanel(this);
		m_dwordPanel    = new DWordPanel(this);
		m_multiPanel    = new MultiStringPanel(this);
		// CardLayout shows the first card added, so the blank panel is what appears until
		// something is selected.
		m_propertyPanel.add(new JPanel(), EMPTY_CARD );
		m_propertyPanel.add(m_keyPanel, KEY_CARD );
		m_propertyPanel.add(m_binaryPanel, BINARY_CARD );
		m_propertyPanel.add(m_stringPanel, STRING_CARD );
		m_propertyPanel.add(m_dwordPanel, DWORD_CARD );
		m_propertyPanel.add(m_multiPanel, MULTI_CARD );
		centerPanel.add( new JSplitPane( JSplitPane.HORIZONTAL_SPLIT, treeScrollPane, m_propertyPanel ), BorderLayout.CENTER );



		JPanel buttonPanel = new JPanel();
		southPanel.add(buttonPanel, BorderLayout.WEST);
		// The order must match the switches in getRegValueType and setRegValueType; index 0 is
		// blank and maps to type 0, which keeps Add disabled.
		String[] comboString = {" ",Res.getString( "KEY" ),
								Res.getString( "BINARY" ),
                                Res.getString( "EXPAND_STRING" ),
								Res.getString( "DEFAULT" ), 
								Res.getString( "DWORD" ),
                                Res.getString( "MULTI_STRING" ), 
								Res.getString( "STRING" )};
		m_combobox = new JComboBox(comboString);
		m_combobox.setLightWeightPopupEnabled(false);
		buttonPanel.add(m_combobox);

		m_addBtn = new JButton();
		Loc.setText(m_addBtn, CommonRes.getString("ALT_ADD"));
		// Both buttons start disabled, and treeSelectionChanged and the combo listener enable them
		// later.
		m_addBtn.setEnabled( false );
		buttonPanel.add(m_addBtn);

		m_removeBtn = new JButton();
		Loc.setText(m_removeBtn, CommonRes.getString("ALT_REMOVE"));
		m_removeBtn.setEnabled( false );
		buttonPanel.add(m_removeBtn);

		m_addBtn.addActionListener(this);
		m_removeBtn.addActionListener(this);
		m_combobox.addActionListener( this );

		m_regTree.addTreeSelectionListener(new TreeSelectionListener()
		{
			public void valueChanged(TreeSelectionEvent e) {
					treeSelectionChanged(e);
			}
		} );

		m_regTree.getCellEditor().addCellEditorListener( new CellEditorListener() {
			public void editingCanceled( ChangeEvent e )
			{
			}

			// Renames the edited node to the editor's text when the tree still reports an editing
			// path; an empty name is ignored, so the node keeps its old name and nothing is
			// flagged as modified.
			public void editingStopped( ChangeEvent e )
			{
				TreePath path = m_regTree.getEditingPath();
				if (path!=null) {
					Object pathItem = path.getLastPathComponent();
					if (pathItem instanceof SMTreeNode) {
						SMTreeNode treeNode = ((SMTreeNode) pathItem);
						String newName = m_regTree.getCellEditor().getCellEditorValue().toString();
						if (!newName.equals("")) {
							treeNode.setName( newName );
							m_regTree.changedNode( treeNode );
							setModified();
						}
					}
				}
			}
		} );
	}

	/**
	 * Chooses the card and the button states from the selected node: an editable key shows the key
	 * card, a key that can't be edited blocks Remove, a value shows the card for its type and
	 * blocks Add, and no selection blocks both.
	 */
	private void treeSelectionChanged( TreeSelectionEvent ev )
	{
		TreePath treePath = m_regTree.getSelectionPath();
		String   showCard = EMPTY_CARD;
		m_addEnabled = true;
		m_removeEnabled = true;
		if ( treePath != null)
		{
			Object item = treePath.getLastPathComponent();
			if (item instanceof TreeNode)
			{
				m_activeNode = (TreeNode)item;
			}

			if( item instanceof RegKeyTreeNode )
			{
				RegKeyTreeNode keyNode = (RegKeyTreeNode )item;
				if( keyNode.canEdit() == true )
				{
					m_keyPanel.setTreeNode( keyNode );
					showCard = KEY_CARD;
				}
				else
				{
					m_removeEnabled = false;
				}
			}
			else if( item instanceof RegValueTreeNode )
			{
				RegValueTreeNode valueNode = (RegValueTreeNode )item;
				// Codes 6, 2 and 4 share the string panel, matching the Expand String, String and
				// Default combo entries; for example, combo index 3 gives type 6, and selecting
				// such a node shows STRING_CARD.
				switch( valueNode.getType() )
				{
					case 1:
					m_binaryPanel.setTreeNode( valueNode );
					showCard = BINARY_CARD;
					break;
                	case 6:
					case 2:
					case 4:
					m_stringPanel.setTreeNode( valueNode );
					showCard = STRING_CARD;
					break;
					case 3:
					m_dwordPanel.setTreeNode( valueNode );
					showCard = DWORD_CARD;
					break;
                	case 9:
					m_multiPanel.setTreeNode( valueNode );
					showCard = MULTI_CARD;
					break;
					default:
					showCard = EMPTY_CARD;
				}
				m_addEnabled = false;
			}
		}
		else
		{
			m_addEnabled = false;
			m_removeEnabled = false;
		}
		((CardLayout)m_propertyPanel.getLayout()).show( m_propertyPanel, showCard);
		validateControls();
	}

        private void validateControls()
        {
		m_removeBtn.setEnabled( m_removeEnabled );
		if( m_addEnabled == true && m_comboAddEnabled == true )
		{
			m_addBtn.setEnabled( true );
		}
		else
		{
			m_addBtn.setEnabled( false );
		}
         }

	/**
	 * Assumes the active node is an SMTreeNode; after it is deleted, m_activeNode is null and a
	 * new key goes under the root.
	 */
	private void removeNode()
	{
		if( m_activeNode != null  )
		{
			SMTreeNode node = (SMTreeNode)m_activeNode;
			// need to remove from parent tree
			m_regTree.deleteNode( node );
			m_activeNode = null;
			setModified();
		}
	}

	/**
	 * Maps the combo index to a type code; for example, index 5 (DWord) gives 3, which
	 * treeSelectionChanged shows on the DWord card, and blank or unknown indexes give 0.
	 */
	protected int getRegValueType()
	{
		switch( m_combobox.getSelectedIndex() )
		{
			case 1:
			return KEY_TYPE;
			case 2:
			return 1;
			case 3:
			return 6;
			case 4:
			return 4;
			case 5:
			return 3;
			case 6:
			return 9;
			case 7:
			return 2;
			default:
			break;
		}
		return 0;
	}
	
	/**
	 * Inverse of getRegValueType; any type it does not know selects the blank entry at index 0.
	 */
	protected void setRegValueType( int type )
	{
        int index;
		switch( type )
		{
			case KEY_TYPE:
			index = 1;
			break;
			case 1:
			index = 2;
			break;
			case 6:
			index = 3;
			break;
			case 4:
			index = 4;
			break;
			case 3:
			index = 5;
			break;
			case 9:
			index = 6;
			break;
			case 2:
			index = 7;
			break;
			default:
			index = 0;
			break;
		}
		
		m_combobox.setSelectedIndex( index );
	}
	
	/**
	 * Names the key by counting children that are not leaves and places it at index count; for
	 * example, a node with 2 key children and 3 values gives the suffix 3 and inserts at index 2,
	 * after those keys.
	 */
	protected void createKey()
	{
        int numKeys = 1;
		TreeNode node = m_activeNode;
		if( m_activeNode == null )
		{
			node = m_rootNode;
		}
        Enumeration list = node.children();
        while( list.hasMoreElements() )
        {
            // loop through and count the keys
            TreeNode child = (TreeNode)list.nextElement();
            if( !child.isLeaf() )
            {
                numKeys++;
            }
        }
		RegKeyTreeNode newNode = new RegKeyTreeNode(Res.getString( "NEW_KEY" ) + String.valueOf( numKeys ), 1 );
		m_regTree.insertNodeAt((SMTreeNode)node, newNode, numKeys - 1 );
			
		// The tree needs focus before the name can be edited in place; then focus goes back to the
		// property book component.
		m_regTree.requestFocus();
		m_regTree.startEditingAtPath(m_regTree.getPath(newNode));
		setModified();
        m_propertyBook.getComponent().requestFocus();
	}

	/**
	 * Does nothing to the tree without an active node, but still flags the page modified and moves
	 * focus.
	 */
	protected void createValue( int iType )
	{
		if( m_activeNode != null )
		{
			Enumeration list = m_activeNode.children();
			// The number after the name is one more than the count of leaf children, so a key
			// holding 2 values gives "New Value #3".
			int nValue = 1;
			String valueName;
			while( list.hasMoreElements() )
			{
				TreeNode node = (TreeNode)list.nextElement();
				if( node.isLeaf() == true )
				{
					nValue++;
				}
			}
			// A Default value (type 4) always gets the fixed name "(Default)", so it is only
			// selected and not opened for renaming.
			if( iType != 4 )
            {
                valueName = Res.getString( "NEW_VALUE" ) + String.valueOf( nValue );
            }
            else
            {
                valueName = "(Default)";
            }
			// A new value starts with flags 1 and empty data and is added after all existing
			// children.
			RegValueTreeNode newNode = new RegValueTreeNode( iType, valueName, 1, new byte[0] );
			m_regTree.insertNodeAt((SMTreeNode)m_activeNode, newNode, m_activeNode.getChildCount() );
			m_regTree.requestFocus();
            if( iType != 4 )
            {
                m_regTree.startEditingAtPath(m_regTree.getPath(newNode));
            }
            else
            {
                m_regTree.setSelectionPath(m_regTree.getPath(newNode));
            }
		}
		setModified();
        fixFocus();
	}

	/**
	 * Walks the backslash-separated key path from the root and creates any key that is missing on
	 * the way; for example, a value under HKEY_LOCAL_MACHINE\Software\X reuses the existing
	 * HKEY_LOCAL_MACHINE node, creates Software and X if needed, and appends the value under X.
	 */
	protected void addRegTreeNode( Entry readEntry )
	{
		StringTokenizer st = null;
		if( readEntry instanceof RegKeyEntry )
		{
			st = new StringTokenizer( ((RegKeyEntry)readEntry).m_Name, "\\");
		}
		else
		{
			st = new StringTokenizer( ((RegValueEntry)readEntry).m_Key, "\\");
		}
		SMTreeNode searchNode = m_rootNode;
		String      nodeName;
		while( st.hasMoreElements() )
		{
			nodeName = (String) st.nextElement();
			SMTreeNode foundNode = searchNode.findChild( nodeName );
			if( foundNode == null )
			{
				// need to create the path
				int type = 1;
				if( readEntry instanceof RegKeyEntry )
				{
					type = ((RegKeyEntry)readEntry).m_Flags;
				}
				foundNode = new RegKeyTreeNode( nodeName, type );
				m_regTree.addNode( searchNode, foundNode );
			}
			searchNode = foundNode;
		}
		if( readEntry instanceof RegValueEntry )
		{
			RegValueEntry 	valueEntry = (RegValueEntry)readEntry;
			RegValueTreeNode newNode = new RegValueTreeNode( valueEntry.m_iSubType, valueEntry.m_Name,valueEntry.m_Flags, valueEntry.m_Data );
			m_regTree.addNode( searchNode, newNode );

		}

	}

	/**
	 * Header type 6 is a key and 5 is a value. Other types are skipped. An EOFException ends the
	 * loop normally. Any other IOException prints a trace and keeps the entries read so far, and
	 * saveData then refuses, so the stored data is not overwritten with them.
	 */
	public void readData( DataInputStream inputStream,  boolean bEncrypted )
	{
		try
		{
			if (inputStream != null )
			{
				// One Entry takes each header in turn and is passed to the constructor of the
				// typed entry that reads the body.
				Entry readEntry = new Entry();
				// If the stream check fails, control goes to the outer catch, which also sets
				// m_readFailed.
				Entry.VerifyStream( inputStream );
				try
				{
					// read entries until the end of the stream is reached
					while( true )
					{
						readEntry.ReadHeader( inputStream );
						switch( readEntry.GetType() )
						{
							case 6:
							RegKeyEntry readRegKey = new RegKeyEntry( readEntry );
							readRegKey.Read( inputStream, bEncrypted );
							addRegTreeNode( readRegKey );
							break;
							case 5:
							RegValueEntry regValue = new RegValueEntry( readEntry );
							regValue.Read( inputStream, bEncrypted );
							addRegTreeNode( regValue );
							break;
							default:
							break;
						}
					}
				}
				catch( IOException e)
				{
					if( !( e instanceof EOFException ) )
					{
						m_readFailed = true;
						e.printStackTrace();
					}
				}
			}
		}
		catch( IOException e )
		{
			m_readFailed = true;
			e.printStackTrace();
			System.out.println( "Exception in readData " + e );
		}
		// Because the root is hidden, row 0 is the first top-level key; it is selected even after
		// a failed read.
		m_regTree.setSelectionRow( 0 );
	}

	/**
	 * Returns false, without touching the stream, if reading had failed; it also returns false if
	 * stamping or writing throws.
	 */
	public boolean saveData( DataOutputStream outputStream )
	{
		if( m_readFailed )
			return false;
		try
		{
			Entry.StampStream( outputStream );
			m_rootNode.write( outputStream );
		}
		catch( IOException e )
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}


	/**
	 * When modification is not allowed, edits still change the tree but the property book is never
	 * told.
	 */
	public void setModified()
	{
        if ( m_allowModification )
        {
            m_propertyBook.setModified( true, m_parent );
        }
	}

	public void fixFocus()
	{
		m_propertyBook.getComponent().requestFocus();
	}
	/**
	 * The combo only updates m_comboAddEnabled, so picking the blank entry disables Add even while
	 * a key is selected.
	 */
	public void actionPerformed( ActionEvent ev )
	{
		Object button = ev.getSource();

		if( button == m_addBtn )
		{
			int type =  getRegValueType();
			if( type != 0 )
			{
				if( type == KEY_TYPE )
				{
					createKey();
				}
				else
				{
					createValue( type );
				}
			}
		}
		else if( button == m_removeBtn )
		{
			removeNode();
		}
		else if( button == m_combobox )
		{
			if( getRegValueType() != 0 )
			{
				m_comboAddEnabled = true;
			}
			else
			{
				m_comboAddEnabled = false;
			}
			validateControls();
		}
	}
}
