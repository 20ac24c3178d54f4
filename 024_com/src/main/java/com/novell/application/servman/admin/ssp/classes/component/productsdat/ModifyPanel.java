/*
 * Edits a products.dat entry whose sub type is 2, as the modify card of ProductsDatPanel. Its
 * labels ask for the product ID to find and a new version and description. setEntry lazily builds
 * the three fields and loads them from the parent's shared entry. keyReleased then writes each
 * edited field back into that same entry and asks the parent to flag the page as modified.
 */
package com.novell.application.servman.admin.ssp.classes.component.productsdat;

import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ProductsDatEntry;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ModifyPanel extends JPanel implements KeyListener
{
	/**
	 * Set only by setEntry when the sub type is 2. It is the same object the parent and the other
	 * cards receive, so edits here change the entry the parent saves.
	 */
	private ProductsDatEntry m_modifyEntry;
	private JTextField m_id;
	private JTextField m_version;
	private JTextField m_description;
	/**
	 * False only while setEntry fills the fields, so keyReleased does not write during loading.
	 */
	private boolean m_writeChanges = true;
	private boolean m_initialized = false;

	private ProductsDatPanel m_parent;

	public ModifyPanel( ProductsDatPanel parent )
	{
		m_parent = parent;
	}

	void layoutControls() throws Exception
	{
		// Guards against building the controls twice, because setEntry calls this each time the
		// modify card is chosen.
		if( m_initialized )
		{
			return;
		}

		this.setLayout( new GridBagLayout() );
		int row = 0;

		m_id = new JTextField();
		m_version = new JTextField();
		m_description = new JTextField();
	
		GridBagConstraints c = NGridBag.getConstraints( 0, 0, row );
		JLabel gameIdLabel = new JLabel( Res.getString( "SEARCH_ID_LABEL" ) );
		Loc.setText( gameIdLabel, m_id, Res.getString( "SEARCH_ID_LABEL" ) );
		this.add( gameIdLabel, c );
		c = NGridBag.getConstraints( 1, 2, row );
		this.add( m_id, c );

		row++;
		c = NGridBag.getConstraints( 0, 0, row );
		JLabel versionLabel = new JLabel( Res.getString( "NEW_VERSION_LABEL" ) );
		Loc.setText( versionLabel, m_version, Res.getString( "NEW_VERSION_LABEL" ) );
		this.add( versionLabel, c );
		c = NGridBag.getConstraints( 1, 2, row );
		this.add( m_version, c );

		row++;
		c = NGridBag.getConstraints( 0, 0, row );
		JLabel descriptionLabel = new JLabel( Res.getString( "NEW_DESCRIPTION_LABEL" ) );
		Loc.setText( descriptionLabel, m_description, Res.getString( "NEW_DESCRIPTION_LABEL" ) );
		this.add( descriptionLabel, c );
		c = NGridBag.getConstraints( 1, 2, row );
		this.add( m_description, c );
		// filler
		c = NGridBag.getConstraints( 0, 3, row + 1 );
		JLabel glob = new JLabel( "" );
		this.add( glob, c );

		m_id.addKeyListener( this );
		m_version.addKeyListener( this );
		m_description.addKeyListener( this );

		m_initialized = true;
	}

	public void setEntry( ProductsDatEntry entry )
	{
		// sub type 2 is a modify entry
		if ( ((Entry) entry).GetSubType() == 2 )
		{
			try
			{
				// The controls must exist before the setText calls below. A layout failure lands
				// in the catch, which leaves the previous entry in place.
				layoutControls();
				m_modifyEntry = entry;
				m_writeChanges = false;

				m_id.setText( m_modifyEntry.m_ID );
				m_version.setText( m_modifyEntry.m_Version );
				m_description.setText( m_modifyEntry.m_Description );
				m_writeChanges = true;
			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	private void setModified()
	{
		m_parent.setModified();
	}

	public void keyPressed( KeyEvent event )
	{
	}

	public void keyTyped( KeyEvent event )
	{
	}

	public void keyReleased( KeyEvent event )
	{
		Object source = event.getSource();

		// With no accepted entry yet, typing changes only the fields. setModified below still runs
		// either way.
		if ( this.m_modifyEntry != null && m_writeChanges )
		{
			if ( source == m_id )
			{
				this.m_modifyEntry.m_ID = m_id.getText();
			}
			else if ( source == m_version )
			{
				this.m_modifyEntry.m_Version = m_version.getText();
			}
			else if ( source == m_description )
			{
				this.m_modifyEntry.m_Description = m_description.getText();
			}
		}
		setModified();
	}
}
