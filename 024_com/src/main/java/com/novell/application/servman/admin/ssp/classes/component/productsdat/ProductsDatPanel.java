package com.novell.application.servman.admin.ssp.classes.component.productsdat;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ProductsDatEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Holds the single products.dat entry being edited and lets the user choose its action from a
 * combo box with four choices. Choosing an action stores it as the entry's sub type and shows a
 * card: empty, or the add, modify or replace panel, each of which receives the same entry object.
 * readData fills the entry from a package stream and sets the combo to match. saveData writes the
 * stream stamp and the entry. m_writeChanges keeps loading from flagging the property book as
 * modified.
 */
public class ProductsDatPanel extends JPanel implements ActionListener
{
	/**
	 * Starts as an empty entry and is replaced for each products.dat entry that readData finds.
	 */
	private ProductsDatEntry m_prodEntry;
	private JComboBox m_entryType;
	private JPanel m_optionsPanel;
	private AddPanel m_addPanel;
	private ModifyPanel m_modifyPanel;
	private ReplacePanel m_replacePanel;
	/**
	 * Cleared while readData changes the combo selection; the resulting actionPerformed then still
	 * updates the sub type and card but skips setModified.
	 */
	private boolean m_writeChanges = true;
	private PageSnapin m_parent;
	private PropertyBook m_propertyBook;
	/**
	 * Chosen by the page from whether the package is compiled. When false, edits still change the
	 * entry but the property book is never told.
	 */
	private boolean m_allowModification;
	/**
	 * Card names for m_optionsPanel's CardLayout; entryTypeChanged must use the same strings that
	 * layoutComponents registers.
	 */
	private final static String EMPTY_CARD = "empty"; //$NON-NLS-1$
	private final static String ADD_CARD = "add"; //$NON-NLS-1$
	private final static String MODIFY_CARD = "modify"; //$NON-NLS-1$
	private final static String REPLACE_CARD = "replace"; //$NON-NLS-1$

	public ProductsDatPanel( PageSnapin parent, PropertyBook propertyBook, boolean allowModification )
	{
		m_parent = parent;
		m_propertyBook = propertyBook;
		m_allowModification = allowModification;
		m_prodEntry = new ProductsDatEntry();
	}

	public void setActive(boolean bActive)
	{
		// m_entryType doubles as the "already built" marker, so the controls are built on the
		// first activation only.
		if( bActive && m_entryType == null )
		{
			layoutComponents();
		}
	}

	public boolean killActive()
	{
		boolean doKill = canSave();

		return doKill;
	}

	public boolean canSave()
	{
		// Validity is decided entirely by the entry. The dialog shows on every failed call,
		// including calls made through killActive.
		boolean returnVal = m_prodEntry.isValid();
		if( !returnVal )
		{
			util.displayError( m_propertyBook.getComponent(), CommonRes.getString("INVALID_SETTING"), CommonRes.getString("NO_VALUE") );
		}

		return returnVal;
	}

	private void layoutComponents()
	{
		this.setLayout( new BorderLayout() );
		// The option order fixes the index mapping in getProductEntryType and setProductEntryType:
		// 0 none, 1 add, 2 modify, 3 replace.
		String[] options = {
			Res.getString( "NONE" ) ,
			CommonRes.getString( "ADD" ), 
			Res.getString( "MODIFY" ),
			Res.getString( "REPLACE" ),
		};

		m_entryType = new JComboBox( options );


		JPanel topPanel = new JPanel( new BorderLayout() );
		this.add( topPanel, BorderLayout.NORTH );

		JPanel typePanel = new JPanel();
		topPanel.add( typePanel, BorderLayout.WEST );

		JLabel actionLabel = new JLabel( Res.getString( "ACTION" ) );
		Loc.setText( actionLabel , m_entryType, Res.getString( "ACTION" ) );
		typePanel.add( actionLabel );
		m_entryType.setLightWeightPopupEnabled( false );
		typePanel.add( m_entryType );

		m_optionsPanel = new JPanel( new CardLayout() );
		this.add( m_optionsPanel, BorderLayout.CENTER );

		m_addPanel = new AddPanel( this );
		m_modifyPanel = new ModifyPanel(this );
		m_replacePanel = new ReplacePanel (  this );
		JPanel emptyPanel = new JPanel();
		m_optionsPanel.add( emptyPanel, EMPTY_CARD );
		m_optionsPanel.add( m_addPanel, ADD_CARD );
		m_optionsPanel.add( m_modifyPanel, MODIFY_CARD );
		m_optionsPanel.add( m_replacePanel, REPLACE_CARD );
		
		// The listener is added last, so building the combo fires no action before the cards
		// exist.
		m_entryType.addActionListener( this );
	}

	private void entryTypeChanged()
	{
		// Sub type 4 or any other value matches no case and keeps EMPTY_CARD, so "No Action" shows
		// a blank card.
		CardLayout cardLayout = (CardLayout) m_optionsPanel.getLayout();
		String cardName = EMPTY_CARD;
		
		// sub types: 1 add, 2 modify, 3 replace
		switch ( getProductEntryType() )
		{
			case 1:
			{
				m_addPanel.setEntry( m_prodEntry );
				cardName = ADD_CARD;
				break;
			}
			case 2:
			{
				m_modifyPanel.setEntry( m_prodEntry );
				cardName = MODIFY_CARD;
				break;
			}
			case 3:
			{
				m_replacePanel.setEntry( m_prodEntry );
				cardName = REPLACE_CARD;
				break;
			}
		}
			
		cardLayout.show( m_optionsPanel, cardName );
	}
	
	protected int getProductEntryType()
	{
		// Index 0 ("No Action") and -1 (nothing selected) both fall to the default case. For
		// example, selecting "Replace" (index 3) gives sub type 3.
		switch ( m_entryType.getSelectedIndex() )
		{
			case 1:
			{
				return 1;
			}
			case 2:
			{
				return 2;
			}
			case 3:
			{
				return 3;
			}
			default:
			{
				// no action
				return 4;
			}
		}
	}

	public void setProductEntryType( int type )
	{
		// Any type other than 1 to 3 selects index 0, so a stored sub type of 4 reads back as "No
		// Action", and the next actionPerformed stores 4 again.
		int option = 0;
		
		switch ( type )
		{
			case 1:
			{
				option = 1;
				break;
			}
			case 2:
			{
				option = 2;
				break;
			}
			case 3:
			{
				option = 3;
				break;
			}
		}
		
		// setSelectedIndex fires an ActionEvent, so actionPerformed runs and passes the new entry
		// to the matching card.
		m_entryType.setSelectedIndex( option );
	}

	public void readData( DataInputStream dis, boolean bCMF2 )
	{
		if ( dis != null )
		{
			try
			{
				Entry entry = new Entry();

				// A stream that fails this check ends in the outer catch before any header is
				// read.
				Entry.VerifyStream( dis );

				try
				{
					while ( true )
					{
						// The loop stops only by exception. An EOFException at the end of the
						// stream is the normal exit and is not printed.
						entry.ReadHeader( dis );

						// 1028 is the products.dat entry type
						switch ( entry.GetType() )
						{
							case Entry.TYPE_PRODUCTS_DAT:
							{
								// Each products.dat entry replaces the previous one, so the last
								// one in the stream is the one edited. If the stream has none, the
								// earlier entry is kept.
								m_prodEntry = new ProductsDatEntry( entry );
								m_prodEntry.Read( dis, bCMF2 );
								m_writeChanges = false;
								setProductEntryType( ((Entry)m_prodEntry).m_iSubType );
								m_writeChanges = true;
								break;
							}
						}
					}
				}
				catch ( IOException e )
				{
					if ( ! ( e instanceof EOFException ) )
					{
						e.printStackTrace();
					}
				}
			}
			catch ( IOException e )
			{
				e.printStackTrace();
				System.out.println( "Exception in ProcessAOT " + e );
			}
		}
	}

	public boolean saveData( DataOutputStream dos )
	{
		try
		{
			// Stamp the output stream first
			Entry.StampStream( dos );

			// Write the entry out to the stream

			if ( null != m_prodEntry ) //then we have something
			{
				m_prodEntry.Write(dos);
			}

			return true;
		}
		catch ( IOException e )
		{
			e.printStackTrace();
			return false;
		}
	}/*saveData*/

	public void setModified()
	{
		// With modification disallowed, the property book is never told, whether the change comes
		// from typing or from the combo.
		if ( m_allowModification )
		{
			m_propertyBook.setModified( true , m_parent);
		}
	}

	public void fixFocus()
	{
		// Give the property book dialog the focus.
		m_propertyBook.getComponent().requestFocus();
	}

	public void actionPerformed( ActionEvent event )
	{
		// The entry is set in the constructor and by readData, so this check passes in the code
		// shown.
		if ( this.m_prodEntry != null )
		{
			// store the selected action as the entry's sub type
			((Entry)m_prodEntry).m_iSubType = getProductEntryType();
			
			// now make sure to change the options panel
			entryTypeChanged();

			if ( m_writeChanges )
			{
				setModified();
			}
		}
	}
}
