package com.novell.application.installwizard;

import com.novell.application.installwizard.ui.NWizard;
import com.novell.application.installwizard.ui.ProgressDialog;
import com.novell.application.installwizard.ui.ServerListCellRenderer;
import com.novell.application.installwizard.ui.WorkerDialogInterface;
import com.novell.application.installwizard.ui.WorkerInterface;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * Base class for ServerPages in the product install and config pages.
 */
public abstract class ServerPage extends ZFSInstallWizardPage implements ListSelectionListener, WorkerInterface
{
	private boolean m_layoutComplete = false;
	private JList m_serverList;
	/**
	 * True only while valueChanged is passing a new selection to fireServerSelectionChange.
	 */
	protected boolean m_uiIsAdjusting = false;

	// Reference copy to the servers that are displayed in the list.
	private Vector m_servers;

	// Reference copy to the servers that are selected in the list.
	protected Vector m_selected;

	public ServerPage( ZFSInstallWizard wizard )
	{
		super( wizard );
		m_serverList = new JList();
		m_serverList.setCellRenderer( new ServerListCellRenderer());
		
		m_servers = new Vector();
		m_selected = new Vector();
	}
	
	protected String getServerHeading()
	{
		// Just return a blank heading if not overridden.
		return "";
	}

	protected String getPanelHeading()
	{
		// Just return a blank heading if not overridden.
		return "";
	}
	
	/**
	 * Performs any data manipulation prior to the creation of the page
	 * data in the XML document.
	 */
	protected void updateServer( Server server )
	{
	}
		
	/**
	 * Any server pages must override this function with the text that is
	 * going to be used in the head of the page.
	 */
	protected abstract String getDescription();
	
	/**
	 * Returns the component that is displayed in the right panel.  Each
	 * page that extends this can return a different kind of component.
	 */
	protected abstract JPanel getRightPanel();
	
	/**
	 * Override this function to return a boolean.  If the server passed in
	 * needs to be shown and verified on this page, this routine should
	 * return true.
	 */
	protected abstract boolean isValidServer( Server server );

	/**
	 * This function is used to take a look at the fields on each server
	 * and verify that details are correct or need
	 * to be adjusted (or even created) prior to installation.
	 * @param server
	 * @throws Exception
	 */
	protected abstract void validateServer( Server server )
		throws Exception;
		
	/**
	 * This function is used to save any data that is in the dialog to
	 * be saved.
	 * @param server The server object whose data needs to be saved.
	 */
	protected abstract void saveServerData( Server server );
	
	/**
	 * Used by the page to enable the next button.
	 */
	protected abstract void validateControls();
	
	/**
	 * This function is fired when the user selects or deselects servers
	 * in the list.  Override this in order to determine what has changed.
	 * @param servers The Vector of servers that are currently selected.
	 */
	public abstract void fireServerSelectionChange( Vector servers );
	
	private void layoutControls()
	{
		// The list data is reset before the once-only guard, so every activation shows the freshly
		// filtered servers.
		m_serverList.setListData(m_servers);
		
		if (m_layoutComplete) return;
        m_layoutComplete = true;
        
		setLayout( new BorderLayout( 1, 6 ) );
		DescriptionText dt = new DescriptionText( getDescription(),
						getBackground() );
		Font f = dt.getFont();
		f = f.deriveFont( Font.BOLD );
		dt.setFont( f );
		
		add( dt, BorderLayout.NORTH );
				
		JSplitPane sp = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT );
		add( sp, BorderLayout.CENTER );
		
		JScrollPane eisp = new JScrollPane( m_serverList );
		// Preferred and minimum width are both 190, so the split pane divider cannot squeeze the
		// list narrower.
		eisp.setPreferredSize( new Dimension( 190, 0 ) );
		eisp.setMinimumSize( new Dimension( 190, 0 ) );
		JPanel lhs = new JPanel( new BorderLayout( 0, 2 ) );
		JLabel lb = new JLabel( getServerHeading() );
		lhs.add( lb, BorderLayout.NORTH );
		lhs.add( eisp, BorderLayout.CENTER );
		sp.setLeftComponent( lhs );
		
		JPanel rhs = new JPanel( new BorderLayout( 0, 2 ) );
		lb = new JLabel( getPanelHeading() );
		rhs.add( lb, BorderLayout.NORTH );
		rhs.add( getRightPanel(), BorderLayout.CENTER );
		sp.setRightComponent( rhs );
		
		setUpListeners();
	}

	public int onActivate( int change )
	{
		if (change == NWizard.NEXT)
		{
			// The displayed list is rebuilt from the wizard's servers on each activation;
			// updateServer runs only for servers that pass isValidServer.
			m_servers.removeAllElements();
			Vector vCurs = m_wizard.getServers();
			for (int i = 0; i < vCurs.size(); i++)
			{
				Server server = (Server)vCurs.elementAt(i);
				if (isValidServer(server))
				{
					m_servers.addElement(server);
					updateServer(server);
				}
			}
			layoutControls();
			
			// layoutControls has already registered the selection listener, so selecting the first
			// row reaches fireServerSelectionChange.
			if ( m_servers.size() > 0 )
			{
				m_serverList.setSelectedIndex( 0 );
			}
			validateControls();
		}
		return super.onActivate( change );
	}
	
	protected void setUpListeners()
	{
		m_serverList.addListSelectionListener( this );
	}
	
	public int nextPage()
	{
		int rc = 0;

		ProgressDialog dialog = new ProgressDialog(
				m_wizard,
				Res.getString( "VERIFIYING_SETTINGS" ),
				this, null );
		// checkServers steps the dialog once per listed server, so the maximum equals the list
		// size.
		dialog.setMaximum( m_servers.size() );
		dialog.show();

		// Both a cancel and any validation error return -1; 0 only when every server passed.
		if ( dialog.cancelPressed() )
		{
			rc = -1;
		}
		else
		{
			// A non-null result holds the validation errors to report.
			StringBuffer sb = ( StringBuffer )dialog.getReturnObject();
			if ( sb != null )
			{
				util.displayError( m_wizard, sb.toString() );
				rc = -1;
			}
		}

		return rc;
	}
	
	public java.awt.Component getFirstFocusableComponent()
	{
		return m_serverList;
	}

	//---------------------------------------------
	// WorkerInterface implementation
	//---------------------------------------------

	private Object checkServers( ProgressDialog dlg )
	{
		int i = 0;
		StringBuffer failureList = new StringBuffer();
		boolean hasErrors = false;

		// Iterate through the list and validate each server
		// to prepare it for installation.
		while ( i < m_servers.size() )
		{
			Server server = ( Server )m_servers.elementAt( i );
			
			dlg.setVariableText( server.getDisplayName() );
			if ( isValidServer( server ) )
			{
				try
				{
					// saveServerData still runs after validateServer throws, so data is saved for
					// failing servers too. Each failure message adds one line to the report, and a
					// null message appears as "null".
					validateServer( server );
				}
				catch( Exception e )
				{
					hasErrors = true;
					failureList.append( e.getMessage() + "\n" );
				}
				
				// If there is something to be recorded, go ahead!
				saveServerData( server );
			}
			dlg.step();
			i ++;
		}
	
		// A null result means no server failed; nextPage relies on this to tell success from
		// errors.
		if ( hasErrors == false )
		{
			failureList = null;
		}
		
		return failureList;
	}

	//---------------------------------------------
	// ListSelectionListener implementation
	//---------------------------------------------

	public void valueChanged( ListSelectionEvent ev )
	{
		// Intermediate events, such as those during a drag, are skipped; only the final selection
		// is reported.
		if ( !ev.getValueIsAdjusting() )
		{
			if ( ev.getSource() == m_serverList )
			{
				m_uiIsAdjusting = true;
				// The same Vector instance is refilled each time, so a subclass holding a
				// reference sees the current selection.
				m_selected.removeAllElements();
				Object objs[] = m_serverList.getSelectedValues();
				for ( int i = 0; i < objs.length; i ++ )
				{
					m_selected.addElement( objs[ i ] );
				}
				fireServerSelectionChange( m_selected );
				m_uiIsAdjusting = false;
			}
		}
	}
	
	/**
	 * Enumerates the live list, which onActivate rebuilds.
	 */
	protected Enumeration getServers()
	{
		return m_servers.elements();
	}

	//---------------------------------------------
	// WorkerInterface Implementation
	//---------------------------------------------

	public boolean interrupt( Thread t )
	{
		// We don't have a clean interrupt method...
		return true;
	}
	
	public Object doWork( Object[] objs, WorkerDialogInterface wdi )
	{
		// The cast holds because nextPage creates a ProgressDialog and passes this page as its
		// worker.
		return checkServers( ( ProgressDialog )wdi );
	}
}
