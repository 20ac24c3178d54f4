package com.novell.application.servman.admin.ssp.classes.component.localfilecopy;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.CopyPolicyEntry;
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
import java.io.InputStream;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Page content of the local file copy pages (a package component's, a local file copy policy's):
 * the copy entries (CMF type 1061) in a list, with Add (a new entry named "Local File Copy #" and
 * the next number) and Remove; the selected entry's paths and options are edited in the
 * LocalFileCopyPropertiesPanel.
 */
public class LocalFileCopyPanel extends JPanel implements ActionListener, ListSelectionListener
{
	private final static String EMPTY_CARD = "empty"; //$NON-NLS-1$
	private final static String COPY_CARD = "copy"; //$NON-NLS-1$

	private PageSnapin m_parent;
	PropertyBook m_propertyBook;
	private int m_type;
	private boolean m_allowModification;
	private boolean m_initialized = false;

	private DefaultListModel m_entries = new DefaultListModel();
	private JList m_list;
	private JButton m_add;
	private JButton m_remove;
	private JPanel m_optionsPanel;
	private LocalFileCopyPropertiesPanel m_propertiesPanel;
	private int m_platform = 0;
	private boolean m_readFailed = false;

	public LocalFileCopyPanel( PageSnapin parent, PropertyBook propertyBook, int type, boolean allowModification )
	{
		m_parent = parent;
		m_propertyBook = propertyBook;
		m_type = type;
		m_allowModification = allowModification;
	}

	/**
	 * The platform picks the path check of the properties panel; call it before the page is first
	 * shown.
	 */
	public void setPlatform( int platform )
	{
		m_platform = platform;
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
	 * Each entry needs a source and a target path; the first entry that lacks one is named in an
	 * error dialog.
	 */
	public boolean canSave()
	{
		for ( int i = 0; i < m_entries.size(); i++ )
		{
			CopyPolicyEntry entry = (CopyPolicyEntry) m_entries.elementAt( i );
			String message = null;
			if ( entry.getName() == null || entry.getName().length() == 0 )
				message = Res.getString( "NO_NAME" );
			else if ( entry.getSource() == null || entry.getSource().length() == 0 )
				message = Res.getFormattedString( "NO_SOURCE", entry.getName() );
			else if ( entry.getTarget() == null || entry.getTarget().length() == 0 )
				message = Res.getFormattedString( "NO_TARGET", entry.getName() );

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
		m_propertiesPanel = new LocalFileCopyPropertiesPanel( this );
		m_propertiesPanel.setPlatform( m_platform );
		m_optionsPanel.add( new JPanel(), EMPTY_CARD );
		m_optionsPanel.add( m_propertiesPanel, COPY_CARD );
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
	 * Adds and selects a new entry without paths, named "Local File Copy #" with the first number
	 * no entry of the list has.
	 */
	protected void addEntry()
	{
		int number = m_entries.size() + 1;
		while ( hasName( Res.getString( "NEW_FILE_COPY" ) + number ) )
			number++;
		CopyPolicyEntry entry = new CopyPolicyEntry( Res.getString( "NEW_FILE_COPY" ) + number, "", "" );
		m_entries.addElement( entry );
		m_list.setSelectedIndex( m_entries.size() - 1 );
		setModified();
	}

	private boolean hasName( String name )
	{
		for ( int i = 0; i < m_entries.size(); i++ )
			if ( name.equals( ((CopyPolicyEntry) m_entries.elementAt( i )).getName() ) )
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

	private void showEntry( CopyPolicyEntry entry )
	{
		String card = EMPTY_CARD;
		if ( entry != null )
		{
			m_propertiesPanel.setEntry( entry );
			card = COPY_CARD;
		}
		((CardLayout) m_optionsPanel.getLayout()).show( m_optionsPanel, card );
	}

	/**
	 * Reads the entries of this panel's type up to the end of the stream; entries of other types
	 * are passed over. A null stream leaves the list as it is.
	 */
	public void readData( InputStream in, boolean bCMF2 )
	{
		if ( in != null )
		{
			DataInputStream dis = new DataInputStream( in );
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
							CopyPolicyEntry copyEntry = new CopyPolicyEntry( entry );
							copyEntry.Read( dis, bCMF2 );
							m_entries.addElement( copyEntry );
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
				((CopyPolicyEntry) m_entries.elementAt( i )).Write( dos );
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
			showEntry( (CopyPolicyEntry) m_list.getSelectedValue() );
			validateState();
		}
	}
}
