package com.novell.application.servman.admin.ssp.classes.component.script;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Page content of the script pages: the scripts of one CMF type (1021 pre-installation, 1022
 * post-installation) in a list, with Add (a new script named "Script #" and the next number)
 * and Remove; the selected script is edited in the ScriptPropertiesPanel.
 */
public class ScriptPanel extends JPanel implements ActionListener, ListSelectionListener
{
	private final static String EMPTY_CARD = "empty"; //$NON-NLS-1$
	private final static String SCRIPT_CARD = "script"; //$NON-NLS-1$

	private PageSnapin m_parent;
	private PropertyBook m_propertyBook;
	private int m_type;
	private boolean m_allowModification;
	private boolean m_initialized = false;
	private boolean m_readFailed = false;

	private DefaultListModel m_entries = new DefaultListModel();
	private JList m_list;
	private JButton m_add;
	private JButton m_remove;
	private JPanel m_optionsPanel;
	private ScriptPropertiesPanel m_propertiesPanel;

	public ScriptPanel( PageSnapin parent, PropertyBook propertyBook, int type, boolean allowModification )
	{
		m_parent = parent;
		m_propertyBook = propertyBook;
		m_type = type;
		m_allowModification = allowModification;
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

	public boolean canSave()
	{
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
		m_propertiesPanel = new ScriptPropertiesPanel( this );
		m_optionsPanel.add( new JPanel(), EMPTY_CARD );
		m_optionsPanel.add( m_propertiesPanel, SCRIPT_CARD );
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
	 * Adds and selects a new, empty script named "Script #" with the first number no script of
	 * the list has.
	 */
	protected void addEntry()
	{
		int number = m_entries.size() + 1;
		while ( hasName( Res.getString( "NEW_SCRIPT" ) + number ) )
			number++;
		try
		{
			ScriptEntry entry = new ScriptEntry( m_type, ScriptEntry.SUBTYPE_NCF, Res.getString( "NEW_SCRIPT" ) + number, "" );
			m_entries.addElement( entry );
			m_list.setSelectedIndex( m_entries.size() - 1 );
			setModified();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}

	private boolean hasName( String name )
	{
		for ( int i = 0; i < m_entries.size(); i++ )
			if ( name.equals( ((ScriptEntry) m_entries.elementAt( i )).m_Name ) )
				return true;
		return false;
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

	private void showEntry( ScriptEntry entry )
	{
		String card = EMPTY_CARD;
		if ( entry != null )
		{
			m_propertiesPanel.setEntry( entry );
			card = SCRIPT_CARD;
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
							ScriptEntry scriptEntry = new ScriptEntry( entry );
							scriptEntry.Read( dis, bCMF2 );
							m_entries.addElement( scriptEntry );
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
				m_readFailed = true;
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
				((ScriptEntry) m_entries.elementAt( i )).Write( dos );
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
	 * Has no effect when the page may not be modified (a compiled package).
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

	public void actionPerformed( ActionEvent event )
	{
		if ( event.getSource() == m_add )
			addEntry();
		else if ( event.getSource() == m_remove )
			removeEntry();
	}

	public void valueChanged( ListSelectionEvent event )
	{
		if ( !event.getValueIsAdjusting() )
		{
			showEntry( (ScriptEntry) m_list.getSelectedValue() );
			validateState();
		}
	}
}
