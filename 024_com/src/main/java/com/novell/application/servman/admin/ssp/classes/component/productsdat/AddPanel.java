/*
 * Edits the ID, version and description of a products.dat entry whose sub type is 1, shown as one
 * card of ProductsDatPanel. The parent passes its shared entry to setEntry, which builds the three
 * labelled fields on first use and fills them from the entry. After that, each key release in a
 * field copies that field's text straight into the entry and asks the parent to flag the page as
 * modified. The entry object is the parent's own, so nothing here saves it.
 */
package com.novell.application.servman.admin.ssp.classes.component.productsdat;

import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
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

public class AddPanel extends JPanel implements KeyListener
{
	/**
	 * Holds the parent's entry reference itself, not a copy. It stays null until setEntry accepts
	 * an entry with sub type 1, and keyReleased writes nothing while it is null.
	 */
	private ProductsDatEntry m_addEntry;
	private JTextField m_id;
	private JTextField m_version;
	private JTextField m_description;
	/**
	 * Cleared while setEntry loads the fields, so keyReleased cannot copy text back into the entry
	 * during the load.
	 */
	private boolean m_writeChanges = true;
	private boolean m_initialized = false;
	private ProductsDatPanel m_parent;
	
	public AddPanel( ProductsDatPanel parent )
	{
		m_parent = parent;
	}

	void layoutControls() throws Exception
	{
		// Makes the method run only once, so setEntry can call it every time without adding a
		// second set of controls and listeners.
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
		JLabel gameIdLabel = new JLabel( Res.getString( "ID_LABEL" ) );
		Loc.setText( gameIdLabel, m_id, Res.getString( "ID_LABEL" ) );
		this.add( gameIdLabel, c );
		c = NGridBag.getConstraints( 1, 2, row );
		this.add( m_id, c );
		
		row++;
		c = NGridBag.getConstraints( 0, 0, row );
		JLabel versionLabel = new JLabel( CommonRes.getString("ALT_VERSION_LABEL") );
		Loc.setText( versionLabel, m_version, CommonRes.getString("ALT_VERSION_LABEL") );
		this.add( versionLabel, c );
		c = NGridBag.getConstraints( 1, 2, row );
		this.add( m_version, c );
		
		row++;
		c = NGridBag.getConstraints( 0, 0, row );
		JLabel descriptionLabel = new JLabel( CommonRes.getString("ALT_DESCRIPTION_LABEL") );
		Loc.setText( descriptionLabel, m_description, CommonRes.getString("ALT_DESCRIPTION_LABEL") );
		this.add( descriptionLabel, c );
		c = NGridBag.getConstraints( 1, 2, row );
		this.add( m_description, c );
		// filler
		c = NGridBag.getConstraints( 2, 3, row + 1 );
		JLabel glob = new JLabel( "" );
		this.add( glob, c );
		
		m_id.addKeyListener( this );
		m_version.addKeyListener( this );
		m_description.addKeyListener( this );
		
		m_initialized = true;
	}
	
	public void setEntry( ProductsDatEntry entry )
	{
		// sub type 1 is an add entry
		if ( ((Entry) entry).GetSubType() == 1 )
		{
			try
			{
				// If layout throws, the catch skips the assignment below, so m_addEntry keeps its
				// earlier value.
				layoutControls();
				m_addEntry = entry;
				m_writeChanges = false;
	
				m_id.setText( m_addEntry.m_ID );
				m_version.setText( m_addEntry.m_Version );
				m_description.setText( m_addEntry.m_Description );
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

		if ( this.m_addEntry != null && m_writeChanges )
		{
			if ( source == m_id )
			{
				this.m_addEntry.m_ID = m_id.getText();
			}
			else if ( source == m_version )
			{
				this.m_addEntry.m_Version = m_version.getText();
			}
			else if ( source == m_description )
			{
				this.m_addEntry.m_Description = m_description.getText();
			}
		}
		// Called on every key release, even for keys that change no text or while m_addEntry is
		// null. The parent passes this on only when modification is allowed.
		setModified();
	}

}
