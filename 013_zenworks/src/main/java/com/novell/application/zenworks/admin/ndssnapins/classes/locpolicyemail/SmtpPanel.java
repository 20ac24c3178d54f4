/*
 * Edits one directory attribute, "Network Address", which holds the SMTP host for this policy.
 * checkRights fills canRead and canModify; layoutControls disables the text field unless both are
 * true; readData loads the stored address only with read rights. Any key press marks the property
 * book as modified. saveData resolves the entered name to an IP address and creates or updates the
 * attribute, or clears it when the field is blank.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JLabel;

public final class SmtpPanel extends AdminPage implements KeyListener
{
	/**
	 * Name of the directory attribute this panel reads and writes.
	 */
	private String SMTP_HOST = "Network Address";

	/**
	 * Order matters: checkRights reads rights[0], which relies on SMTP_HOST being the first entry.
	 */
	private String[] handledAttributes = { SMTP_HOST };

	private NTextField m_smtpHost = null;

	private NDSObjectAttribute smtpHostAttrib = null;
	private Rights[] rights;

	/**
	 * Both flags stay false until checkRights runs, which keeps the field disabled and skips
	 * loading and saving.
	 */
	private boolean canModify = false;
	private boolean canRead = false;

	public SmtpPanel( InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj )
	{
		super( info, pageSnapin, nsObj );
	}

	public void shutdownSnapin()
	{
		if ( this.smtpHostAttrib != null )
		{
			// Detaches this panel from the attribute it read or created; nothing is detached when
			// no attribute was found or created.
			this.smtpHostAttrib.removePropertyChangeListener( this );
		}
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		return this.handledAttributes;
	}

	/**
	 * Linear search of the handled names, e.g. "Network Address" gives 0; an unknown name gives
	 * -1.
	 */
	protected int getAttrIndex( String attr )
	{
		for ( int i = 0; i < this.handledAttributes.length; i++ )
		{
			if ( this.handledAttributes[ i ].equals( attr ) )
			{
				return i;
			}
		}

		return -1;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		// Rights are computed for whichever identity is authenticated against this object's entry,
		// not for a fixed user.
		ObjectEntry currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity( oe );

		// One Rights entry is returned per handled attribute name, in the same order.
		this.rights = ((AdminNamespace) ns).getPropertyEffectiveRights( oe, currentUser, getHandledAttributeNames() );

		this.canModify = this.rights[ 0 ].hasWriteRights();
		this.canRead = this.rights[ 0 ].hasReadRights();
	}

	public Insets getInsets()
	{
		// Leaves a 10-pixel margin on every side of the panel.
		return new Insets( 10, 10, 10, 10 );
	}

	protected void layoutControls()
	{
		this.setLayout( new GridBagLayout() );
		GridBagConstraints cFix, cVar;

		cFix = NGridBag.getConstraints( NGridBag.LEFT );
		cVar = NGridBag.getConstraints( NGridBag.RIGHT, NGridBag.HORIZONTAL );

		cFix.gridy = 0;
		cVar.gridy = 0;

		JLabel label = new JLabel( "", JLabel.RIGHT );
		add( label, cFix );

		m_smtpHost = new NTextField();
		Loc.setText( label, m_smtpHost, Res.getString( Res.SMTP_HOST_LABEL ) );
		add( m_smtpHost, cVar );

		// A blank label on the next row (gridy incremented from 0 to 1) with vertical constraints
		// sits below the host row.
		cVar = NGridBag.getConstraints( NGridBag.BOTTOMRIGHT, NGridBag.VERTICAL, ++cVar.gridy );
		add( new JLabel( "" ), cVar );

		m_smtpHost.addKeyListener( this );

		// Read-only access still disables the field, so the stored address is not shown in an
		// editable control.
		if ( !this.canModify || !this.canRead )
		{
			m_smtpHost.setEnabled( false );
		}
	}

	protected void readData()
	{
		if ( !this.canRead )
		{
		} else
		{
			smtpHostAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( SMTP_HOST );

			if ( smtpHostAttrib != null )
			{
				m_smtpHost.setText( CAttribReader.readIPNetworkAddress( super.nsObj, smtpHostAttrib, this ) );
				// Clears the modified flag so the loaded value is not treated as a user edit when
				// saving.
				m_smtpHost.setModified( false );
			}
		}
	}

	public void setActive( boolean isFirstTimeShown )
	{
		super.setActive( isFirstTimeShown );
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	public boolean saveData()
	{
		// Without modify rights nothing is written, and the page still reports success.
		if ( this.canModify )
		{
			if ( m_smtpHost.isModified() )
			{
				try
				{
					String newAddress = m_smtpHost.getText().trim();
					// A blank or all-space entry clears the attribute; if there is no attribute,
					// there is nothing to clear.
					if ( newAddress.length() == 0 )
					{
						if ( smtpHostAttrib != null )
						{
							smtpHostAttrib.removeAllComponents();
							m_smtpHost.setModified( false );
							return true;
						} else
						{
							return true;
						}
					} else
					{
						// The attribute stores the resolved IP address, not the host name
						try
						{
							InetAddress inetAddr = InetAddress.getByName( newAddress );
							newAddress = inetAddr.getHostAddress();
						} catch ( UnknownHostException e )
						{
							NMsgBox box = new NMsgBox( super.parentFrame, 
									Res.getString( Res.ERROR_BAD_HOST_TITLE ), 
									Res.getString( Res.ERROR_BAD_HOST_DESC) + ": " + newAddress, 3 );
							box.setVisible( true );

							m_smtpHost.setModified( false );
							
							// After a failed lookup the field goes back to the stored value, and
							// false tells the caller the save did not succeed.
							m_smtpHost.setText( CAttribReader.readIPNetworkAddress( super.nsObj, smtpHostAttrib, this ) );
							
							return false;
						}
					}

					if ( smtpHostAttrib == null )
					{
						// The first save creates the attribute and keeps it, so later saves modify
						// it instead of creating it again.
						smtpHostAttrib = CAttribCreator.createIPNetworkAddress( nsObj, SMTP_HOST, newAddress, this );
					} else
					{
						CAttribModifier.modifyIPNetworkAddress( smtpHostAttrib, newAddress );
					}

					// The field now shows the resolved address that was stored, not the name the
					// user typed.
					m_smtpHost.setText( newAddress );
					m_smtpHost.setModified( false );
				} 
				catch ( SPIException e )
				{
					// Directory errors from creating or modifying the attribute are shown to the
					// user, and the page reports failure.
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( super.shell, e, "Data not saved!" );
					msg.setVisible( true );

					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Empty, as the KeyListener interface requires; only keyPressed reacts.
	 */
	public void keyTyped( KeyEvent e )
	{}

	public void keyPressed( KeyEvent e )
	{
		// Any key, including navigation keys, marks the page as changed.
		super.propertyBook.setModified( true, super.pageSnapin );
	}

	public void keyReleased( KeyEvent e )
	{}
}
