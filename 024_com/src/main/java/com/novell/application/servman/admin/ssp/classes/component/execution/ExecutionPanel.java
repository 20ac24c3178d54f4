package com.novell.application.servman.admin.ssp.classes.component.execution;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.InputDialog;
import com.novell.application.servman.admin.ssp.classes.common.OKCancelDialog;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Page content of the load/unload pages: the named execution entries of one CMF type (1024
 * pre-installation, 1025 post-installation, 1026 a policy's scheduled run) in a list, with Add
 * (a popup of the load and unload kinds the platform knows) and Remove; the selected entry is
 * edited in the panel of its sub type (1 load NLM or process, 2 load Java class, 4 unload
 * process, 5 unload NLM).
 */
public class ExecutionPanel extends JPanel implements ActionListener, ListSelectionListener
{
	// platforms of SharedUtil.getPolicyPlatform
	private final static int GENERAL_OS = 0;
	private final static int NETWARE_OS = 1;

	private final static String EMPTY_CARD = "empty"; //$NON-NLS-1$

	private PageSnapin m_parent;
	private PropertyBook m_propertyBook;
	private int m_type;
	private boolean m_allowModification;
	private int m_platform = NETWARE_OS;
	private boolean m_initialized = false;
	private boolean m_readFailed = false;

	private DefaultListModel m_entries = new DefaultListModel();
	private JList m_list;
	private JButton m_add;
	private JButton m_remove;
	private JPopupMenu m_addMenu;
	private JPanel m_optionsPanel;
	private LoadNLMPanel m_loadNLMPanel;
	private LoadJavaPanel m_loadJavaPanel;
	private UnloadPanel m_unloadPanel;
	private UnloadNLMPanel m_unloadNLMPanel;

	public ExecutionPanel( PageSnapin parent, PropertyBook propertyBook, int type, boolean allowModification )
	{
		m_parent = parent;
		m_propertyBook = propertyBook;
		m_type = type;
		m_allowModification = allowModification;
	}

	/**
	 * The platform picks the kinds the Add popup offers: network OS loads and unloads NLMs, the other
	 * platforms processes; the general platform offers both.
	 */
	public void setPlatform( int platform )
	{
		m_platform = platform;
		m_addMenu = null;
	}

	public void setActive( boolean bActive )
	{
		if ( bActive )
		{
			layoutComponents();
		}
	}

	public boolean killActive()
	{
		return canSave();
	}

	/**
	 * Each entry needs a file name, and an unload NLM entry that answers a prompt needs its reply;
	 * the first entry that fails is named in an error dialog.
	 */
	public boolean canSave()
	{
		for ( int i = 0; i < m_entries.size(); i++ )
		{
			ExecutionEntry entry = (ExecutionEntry) m_entries.elementAt( i );
			String message = null;
			if ( entry.m_FileName == null || entry.m_FileName.length() == 0 )
				message = CommonRes.getFormattedString( "NO_FILENAME", entry.toString() );
			else if ( ( entry.m_Flags & ExecutionEntry.FLAG_RESPOND_TO_PROMPT ) != 0
					&& ( entry.m_UnloadPromptReply == null || entry.m_UnloadPromptReply.length() == 0 ) )
				message = Res.getFormattedString( "NO_UNLOAD_PROMPT", entry.toString() );
			else if ( !entry.isValid() )
				message = CommonRes.getFormattedString( "INVALID_DATA", entry.toString() );

			if ( message != null )
			{
				util.displayError( m_propertyBook.getComponent(), CommonRes.getString( "INVALID_SETTING" ), message );
				return false;
			}
		}
		return true;
	}

	private void layoutComponents()
	{
		if ( m_initialized )
			return;
		m_initialized = true;

		setLayout( new BorderLayout( 5, 5 ) );

		m_list = new JList( m_entries );
		m_list.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		m_list.addListSelectionListener( this );

		JPanel listPanel = new JPanel( new BorderLayout( 5, 5 ) );
		listPanel.add( new JScrollPane( m_list ), BorderLayout.CENTER );

		JPanel buttonPanel = new JPanel( new GridLayout( 1, 2, 5, 5 ) );
		m_add = new JButton();
		Loc.setText( m_add, CommonRes.getString( "ALT_ADD" ) );
		m_add.addActionListener( this );
		m_remove = new JButton();
		Loc.setText( m_remove, CommonRes.getString( "ALT_REMOVE" ) );
		m_remove.addActionListener( this );
		buttonPanel.add( m_add );
		buttonPanel.add( m_remove );
		listPanel.add( buttonPanel, BorderLayout.SOUTH );
		add( listPanel, BorderLayout.WEST );

		m_optionsPanel = new JPanel( new CardLayout() );
		m_loadNLMPanel = new LoadNLMPanel( this );
		m_loadJavaPanel = new LoadJavaPanel( this );
		m_unloadPanel = new UnloadPanel( this );
		m_unloadNLMPanel = new UnloadNLMPanel( this );
		m_optionsPanel.add( new JPanel(), EMPTY_CARD );
		m_optionsPanel.add( m_loadNLMPanel, String.valueOf( ExecutionEntry.SUBTYPE_NLM ) );
		m_optionsPanel.add( m_loadJavaPanel, String.valueOf( ExecutionEntry.SUBTYPE_JAVA ) );
		m_optionsPanel.add( m_unloadPanel, String.valueOf( ExecutionEntry.SUBTYPE_UNLOAD ) );
		m_optionsPanel.add( m_unloadNLMPanel, String.valueOf( ExecutionEntry.SUBTYPE_UNLOAD_NLM ) );
		add( m_optionsPanel, BorderLayout.CENTER );

		m_add.setEnabled( m_allowModification );
		if ( m_entries.size() > 0 )
			m_list.setSelectedIndex( 0 );
		validateState();
	}

	private void validateState()
	{
		m_remove.setEnabled( m_allowModification && m_list.getSelectedIndex() != -1 );
	}

	/**
	 * The kinds of the Add popup, each a sub type with its text.
	 */
	private JPopupMenu getAddMenu()
	{
		if ( m_addMenu == null )
		{
			m_addMenu = new JPopupMenu();
			if ( m_platform == NETWARE_OS )
				addKind( ExecutionEntry.SUBTYPE_NLM, "LOAD_NLM" );
			else if ( m_platform == GENERAL_OS )
				addKind( ExecutionEntry.SUBTYPE_NLM, "LOAD_NLM_PROCESS" );
			else
				addKind( ExecutionEntry.SUBTYPE_NLM, "LOAD_PROCESS" );
			addKind( ExecutionEntry.SUBTYPE_JAVA, "LOAD_JAVA" );
			if ( m_platform == NETWARE_OS || m_platform == GENERAL_OS )
				addKind( ExecutionEntry.SUBTYPE_UNLOAD_NLM, "UNLOAD_NLM" );
			addKind( ExecutionEntry.SUBTYPE_UNLOAD, "UNLOAD_PROCESS" );
		}
		return m_addMenu;
	}

	private void addKind( final int subType, final String key )
	{
		JMenuItem item = new JMenuItem( Res.getString( key ) );
		item.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				addEntry( subType, Res.getString( key ) );
			}
		} );
		m_addMenu.add( item );
	}

	/**
	 * Asks for the new entry's name; the entry is added and selected, its file name still empty.
	 */
	protected void addEntry( int subType, String title )
	{
		InputDialog d = new InputDialog( this, title, CommonRes.getString( "ALT_NAME_LABEL" ), null, true );
		if ( ((OKCancelDialog)d).doModal() && d.getPrimary().trim().length() > 0 )
		{
			try
			{
				ExecutionEntry entry = new ExecutionEntry( m_type, subType, 0, d.getPrimary().trim(),
						"", "", "", "", "", "" );
				m_entries.addElement( entry );
				m_list.setSelectedIndex( m_entries.size() - 1 );
				setModified();
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
		}
		fixFocus();
	}

	protected void removeEntry()
	{
		int index = m_list.getSelectedIndex();
		if ( index != -1 )
		{
			m_entries.removeElementAt( index );
			if ( m_entries.size() > 0 )
				m_list.setSelectedIndex( Math.min( index, m_entries.size() - 1 ) );
			else
				showEntry( null );
			setModified();
		}
	}

	private void showEntry( ExecutionEntry entry )
	{
		String card = EMPTY_CARD;
		if ( entry != null )
		{
			switch ( entry.GetSubType() )
			{
				case ExecutionEntry.SUBTYPE_NLM:
					m_loadNLMPanel.setEntry( entry );
					card = String.valueOf( ExecutionEntry.SUBTYPE_NLM );
					break;
				case ExecutionEntry.SUBTYPE_JAVA:
					m_loadJavaPanel.setEntry( entry );
					card = String.valueOf( ExecutionEntry.SUBTYPE_JAVA );
					break;
				case ExecutionEntry.SUBTYPE_UNLOAD:
					m_unloadPanel.setEntry( entry );
					card = String.valueOf( ExecutionEntry.SUBTYPE_UNLOAD );
					break;
				case ExecutionEntry.SUBTYPE_UNLOAD_NLM:
					m_unloadNLMPanel.setEntry( entry );
					card = String.valueOf( ExecutionEntry.SUBTYPE_UNLOAD_NLM );
					break;
			}
		}
		((CardLayout) m_optionsPanel.getLayout()).show( m_optionsPanel, card );
	}

	/**
	 * Reads the entries of this panel's type up to the end of the stream; entries of other types
	 * are passed over. A null stream leaves the list as it is.
	 */
	public void readData( DataInputStream dis, boolean bCMF2 )
	{
		if ( dis != null )
		{
			m_entries.removeAllElements();
			m_readFailed = false;
			try
			{
				Entry entry = new Entry();

				Entry.VerifyStream( dis );

				try
				{
					while ( true )
					{
						entry.ReadHeader( dis );

						if ( entry.GetType() == m_type )
						{
							ExecutionEntry exEntry = new ExecutionEntry( entry );
							exEntry.Read( dis, bCMF2 );
							m_entries.addElement( exEntry );
						}
						else
						{
							entry.Skip( dis );
						}
					}
				}
				catch ( IOException e )
				{
					if ( ! ( e instanceof EOFException ) )
					{
						m_readFailed = true;
						e.printStackTrace();
					}
				}
			}
			catch ( IOException e )
			{
				e.printStackTrace();
			}
			if ( m_initialized )
			{
				if ( m_entries.size() > 0 )
					m_list.setSelectedIndex( 0 );
				else
					showEntry( null );
				validateState();
			}
		}
	}

	public boolean saveData( DataOutputStream dos )
	{
		if ( m_readFailed )
			return false;
		try
		{
			Entry.StampStream( dos );

			for ( int i = 0; i < m_entries.size(); i++ )
			{
				((ExecutionEntry) m_entries.elementAt( i )).Write( dos );
			}
			return true;
		}
		catch ( IOException e )
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Has no effect when the page may not be modified (a compiled package, or no write rights).
	 */
	public void setModified()
	{
		if ( m_allowModification )
		{
			m_propertyBook.setModified( true, m_parent );
			if ( m_list != null )
				m_list.repaint();
		}
	}

	public void fixFocus()
	{
		m_propertyBook.getComponent().requestFocus();
	}

	public void actionPerformed( ActionEvent event )
	{
		if ( event.getSource() == m_add )
			getAddMenu().show( m_add, 0, m_add.getHeight() );
		else if ( event.getSource() == m_remove )
			removeEntry();
	}

	public void valueChanged( ListSelectionEvent event )
	{
		if ( !event.getValueIsAdjusting() )
		{
			showEntry( (ExecutionEntry) m_list.getSelectedValue() );
			validateState();
		}
	}
}
