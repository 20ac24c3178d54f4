package com.novell.application.servman.admin.ssp.classes.component.textfile;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.InputDialog;
import com.novell.application.servman.admin.ssp.classes.common.OKCancelDialog;
import com.novell.application.servman.admin.ssp.classes.common.SMJTree;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeCellEditor;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;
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

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Tree of the text files and the changes made to each of them. Selecting a change shows it in
 * the change panel; the combo picks whether Add makes a new file (with its first change) or a
 * new change of the selected file.
 *
 * @see ChangePanel
 */
public class TextFilePanel extends JPanel implements ActionListener
{
	private SMJTree				m_textTree;
	private TextRootNode		m_rootNode;
	private SMTreeNode			m_activeNode;
	private JButton				m_addBtn, m_removeBtn;
	private JComboBox			m_combobox;
	private JPanel				m_propertyPanel;
	private ChangePanel			m_changePanel;

	private PageSnapin			m_parent;
	private PropertyBook		m_propertyBook;
	private boolean				m_allowModification;

	private final String EMPTY_CARD = "empty";
	private final String CHANGE_CARD = "change";

	public TextFilePanel( PageSnapin parent, PropertyBook book, boolean allowModification )
	{
		m_parent = parent;
		m_propertyBook = book;
		m_allowModification = allowModification;
	}

	/**
	 * The controls are built on each activation, so readData fills a fresh tree.
	 */
	public void setActive( boolean active )
	{
		if( active )
		{
			layoutControls();
		}
	}

	public boolean killActive()
	{
		return canSave();
	}

	/**
	 * Saving is refused while a file has no name or a change lacks what it needs.
	 */
	public boolean canSave()
	{
		boolean valid = m_rootNode.isValid();

		if( !valid )
		{
			util.displayError( m_propertyBook.getComponent(), CommonRes.getString( "INVALID_SETTING" ), m_rootNode.getError() );
		}
		return valid;
	}

	private void layoutControls()
	{
		removeAll();
		setLayout( new BorderLayout() );

		m_activeNode = null;
		m_rootNode = new TextRootNode();
		m_textTree = new SMJTree( m_rootNode );
		m_textTree.setRootVisible( false );
		m_textTree.setShowsRootHandles( true );
		TextFileTreeCellRenderer treeCellRenderer = new TextFileTreeCellRenderer();
		m_textTree.setCellRenderer( treeCellRenderer );
		m_textTree.setCellEditor( new SMTreeCellEditor( m_textTree, treeCellRenderer ) );
		m_textTree.setEditable( true );

		JScrollPane treeScrollPane = new JScrollPane( m_textTree );
		treeScrollPane.setPreferredSize( new Dimension( 200, 0 ) );

		m_propertyPanel = new JPanel( new CardLayout() );
		m_changePanel = new ChangePanel( this );
		m_propertyPanel.add( new JPanel(), EMPTY_CARD );
		m_propertyPanel.add( m_changePanel, CHANGE_CARD );
		add( new JSplitPane( JSplitPane.HORIZONTAL_SPLIT, treeScrollPane, m_propertyPanel ), BorderLayout.CENTER );

		JPanel buttonPanel = new JPanel();
		JPanel southPanel = new JPanel( new BorderLayout() );
		southPanel.add( buttonPanel, BorderLayout.WEST );
		add( southPanel, BorderLayout.SOUTH );

		// Index 0 is blank and means nothing to add
		String[] comboString = { " ", Res.getString( "TEXT_FILE" ), Res.getString( "CHANGE" ) };
		m_combobox = new JComboBox( comboString );
		m_combobox.setLightWeightPopupEnabled( false );
		buttonPanel.add( m_combobox );

		m_addBtn = new JButton();
		Loc.setText( m_addBtn, CommonRes.getString( "ALT_ADD" ) );
		m_addBtn.setEnabled( false );
		buttonPanel.add( m_addBtn );

		m_removeBtn = new JButton();
		Loc.setText( m_removeBtn, CommonRes.getString( "ALT_REMOVE" ) );
		m_removeBtn.setEnabled( false );
		buttonPanel.add( m_removeBtn );

		m_addBtn.addActionListener( this );
		m_removeBtn.addActionListener( this );
		m_combobox.addActionListener( this );

		m_textTree.addTreeSelectionListener( new TreeSelectionListener()
		{
			public void valueChanged( TreeSelectionEvent e )
			{
				treeSelectionChanged();
			}
		} );

		m_textTree.getCellEditor().addCellEditorListener( new CellEditorListener()
		{
			public void editingCanceled( ChangeEvent e )
			{
			}

			public void editingStopped( ChangeEvent e )
			{
				TreePath path = m_textTree.getEditingPath();
				if( path != null )
				{
					Object pathItem = path.getLastPathComponent();
					if( pathItem instanceof SMTreeNode )
					{
						SMTreeNode treeNode = (SMTreeNode)pathItem;
						String newName = m_textTree.getCellEditor().getCellEditorValue().toString();
						// An empty name is ignored, and the node keeps its old name.
						if( !newName.equals( "" ) )
						{
							treeNode.setName( newName );
							m_textTree.changedNode( treeNode );
							setModified();
						}
					}
				}
			}
		} );
		revalidate();
	}

	/**
	 * A change shows the change card; a file shows the empty card (its name is edited in the
	 * tree).
	 */
	private void treeSelectionChanged()
	{
		TreePath treePath = m_textTree.getSelectionPath();
		String showCard = EMPTY_CARD;

		m_activeNode = null;
		if( treePath != null && treePath.getLastPathComponent() instanceof SMTreeNode )
		{
			m_activeNode = (SMTreeNode)treePath.getLastPathComponent();
			if( m_activeNode instanceof TextChangeTreeNode )
			{
				m_changePanel.setNode( (TextChangeTreeNode)m_activeNode );
				showCard = CHANGE_CARD;
			}
		}
		((CardLayout)m_propertyPanel.getLayout()).show( m_propertyPanel, showCard );
		validateControls();
	}

	/**
	 * A new file needs nothing selected; a new change needs a file or a change of it selected.
	 */
	private void validateControls()
	{
		m_removeBtn.setEnabled( m_activeNode != null );
		switch( m_combobox.getSelectedIndex() )
		{
			case 1:
			m_addBtn.setEnabled( true );
			break;
			case 2:
			m_addBtn.setEnabled( m_activeNode != null );
			break;
			default:
			m_addBtn.setEnabled( false );
			break;
		}
	}

	/**
	 * Asks for the file name and the description of its first change, and adds both.
	 */
	protected void createFile()
	{
		InputDialog d = new InputDialog( this, Res.getString( "NEW_FILE_TITLE" ),
										CommonRes.getString( "ALT_FILENAME_LABEL" ), Res.getString( "CHANGE_DESC_LABEL" ),
										true );

		if( ((OKCancelDialog)d).doModal() )
		{
			String fileName = d.getPrimary();
			SMTreeNode fileNode = m_rootNode.findChild( fileName );
			if( fileNode == null )
			{
				fileNode = new TextFileTreeNode( fileName );
				m_textTree.addNode( m_rootNode, fileNode );
			}
			TextChangeTreeNode changeNode = new TextChangeTreeNode( d.getSecondary() );
			m_textTree.addNode( fileNode, changeNode );
			m_textTree.expandPath( m_textTree.getPath( fileNode ) );
			m_textTree.setSelectionPath( m_textTree.getPath( changeNode ) );
			setModified();
		}
		fixFocus();
	}

	/**
	 * Adds "Change #n" to the selected file (or to the file of the selected change) and starts
	 * editing its name.
	 */
	protected void createChange()
	{
		SMTreeNode fileNode = m_activeNode;
		if( fileNode instanceof TextChangeTreeNode )
		{
			fileNode = (SMTreeNode)fileNode.getParent();
		}
		if( fileNode == null )
		{
			return;
		}
		TextChangeTreeNode changeNode = new TextChangeTreeNode( Res.getString( "CHANGE_NUM" ) + String.valueOf( fileNode.getChildCount() + 1 ) );
		m_textTree.addNode( fileNode, changeNode );
		m_textTree.expandPath( m_textTree.getPath( fileNode ) );
		m_textTree.setSelectionPath( m_textTree.getPath( changeNode ) );
		m_textTree.requestFocus();
		m_textTree.startEditingAtPath( m_textTree.getPath( changeNode ) );
		setModified();
	}

	private void removeNode()
	{
		if( m_activeNode != null )
		{
			m_textTree.deleteNode( m_activeNode );
			m_activeNode = null;
			setModified();
		}
	}

	/**
	 * Reads the text file change entries (type 1011); other entries are skipped. Each change goes
	 * under the node of its file, made when the file is first met.
	 */
	public void readData( DataInputStream inputStream, boolean bUnicode )
	{
		try
		{
			if( inputStream != null )
			{
				Entry readEntry = new Entry();
				Entry.VerifyStream( inputStream );
				try
				{
					// read entries until the end of the stream is reached
					while( true )
					{
						readEntry.ReadHeader( inputStream );
						if( readEntry.GetType() == Entry.TYPE_TEXT_FILE_CHANGE )
						{
							ModifyTextFileEntry entry = new ModifyTextFileEntry( readEntry );
							entry.Read( inputStream, bUnicode );
							addChange( entry );
						}
						else
						{
							readEntry.Skip( inputStream );
						}
					}
				}
				catch( IOException e )
				{
					if( !( e instanceof EOFException ) )
					{
						e.printStackTrace();
					}
				}
			}
		}
		catch( IOException e )
		{
			e.printStackTrace();
			System.out.println( "Exception in readData " + e );
		}
		m_textTree.setSelectionRow( 0 );
	}

	private void addChange( ModifyTextFileEntry entry )
	{
		SMTreeNode fileNode = m_rootNode.findChild( entry.m_szFileName );
		if( fileNode == null )
		{
			fileNode = new TextFileTreeNode( entry.m_szFileName );
			m_textTree.addNode( m_rootNode, fileNode );
		}
		TextChangeTreeNode changeNode = new TextChangeTreeNode( entry.m_szChangeName, entry.m_iSubType,
			entry.m_iSearchType, entry.m_iFlags, entry.m_iActionType, entry.m_szFindString, entry.m_szNewString );
		m_textTree.addNode( fileNode, changeNode );
		m_textTree.expandPath( m_textTree.getPath( fileNode ) );
	}

	/**
	 * Writes the stamp, then every change of every file. Returns false on IOException.
	 */
	public boolean saveData( DataOutputStream outputStream )
	{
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
	 * When modification is not allowed, edits still change the tree in memory; only the book is
	 * not flagged.
	 */
	public void setModified()
	{
		if( m_allowModification )
		{
			m_propertyBook.setModified( true, m_parent );
		}
	}

	public void fixFocus()
	{
		m_propertyBook.getComponent().requestFocus();
	}

	public void actionPerformed( ActionEvent ev )
	{
		Object source = ev.getSource();

		if( source == m_addBtn )
		{
			switch( m_combobox.getSelectedIndex() )
			{
				case 1:
				createFile();
				break;
				case 2:
				createChange();
				break;
			}
		}
		else if( source == m_removeBtn )
		{
			removeNode();
		}
		else if( source == m_combobox )
		{
			validateControls();
		}
	}
}
