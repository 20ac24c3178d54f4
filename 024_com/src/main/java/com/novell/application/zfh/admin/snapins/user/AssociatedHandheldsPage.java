package com.novell.application.zfh.admin.snapins.user;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zfh.ui.ObjectEntryNode;
import com.novell.application.zfh.ui.ObjectEntryPanel;
import com.novell.application.zfh.util.Handheld;
import com.novell.application.zfh.util.User;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Page listing the handhelds in the user's zfhHandheld attribute. The list itself is not editable.
 */
public final class AssociatedHandheldsPage extends AdminPage implements ActionListener
{
	private ObjectEntryPanel m_oePanel;

	private User m_user;
	/**
	 * There is one entry per name from getHandledAttributeNames(). Index 0 is zfhHandheld.
	 */
	private Rights[] m_rights;
	private boolean m_canModify;
	private boolean m_canRead;
	private boolean m_activated;
	private boolean m_modified;

	/**
	 * Construct the Page.
	 *
	 * @param info  InitSnapinInfo specific to this page
	 * @param snapin PageSnapin which contains this page
	 * @param nsobj The object which the page will interact with
	 */
	public AssociatedHandheldsPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsobj)
	{
		super(info, snapin, nsobj);

		// All rights are false until checkRights() runs.
		m_user = null;
		m_canModify = false;
		m_canRead = false;
		m_activated = false;
		m_modified = false;
	}

	public void setActive( boolean active )
	{
		super.setActive( active );
		m_oePanel.requestFocus();
		if ( active )
		{
			// m_activated records that the listener was added, so shutdownSnapin() removes it only
			// in that case.
			m_oePanel.addActionListener(this);
			m_activated = true;
		}
	}

	public void shutdownSnapin()
	{
		if ( m_activated )
			m_oePanel.removeActionListener(this);
		super.shutdownSnapin();
	}

	/**
	 * Used to determine user modification path.
	 * User clicked on an object entry widget action.
	 *
	 * @param e User action
	 */
	public void actionPerformed( ActionEvent e )
	{
		// Any action is taken as a sign that the data has changed.
		propertyBook.setModified(true, pageSnapin);
		// Any panel action marks the page modified. saveData() writes only when this flag is set.
		m_modified = true;
	}

	/**
	 * Names of the attributes whose rights are checked by this page.
	 */
	public String[] getHandledAttributeNames()
	{
		// The order matters, because checkRights() reads the rights for this attribute from index
		// 0.
		String[] handledAttributeNames = { "zfhHandheld" };
		return handledAttributeNames;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		// These are the effective rights of the authenticated identity on this object.
		m_rights = ns.getPropertyEffectiveRights( oe,
			((AuthenticationNamespace)ns).getAuthenticatedIdentity( oe ),
			getHandledAttributeNames() );

		m_canRead = m_rights[0].hasReadRights();
		m_canModify = m_rights[0].hasWriteRights();
	}

	/**
	 * Perform the layout of the controls
	 */
	protected void layoutControls()
	{
		setLayout( new BorderLayout() );
		m_oePanel = new ObjectEntryPanel( shell, user.getString( "ASSOCIATED_HANDHELDS_CAPTION" ),
			getHandledAttributeNames(), nsObj.getObjectEntry(), false, true );
		m_oePanel.setPropertyBook(propertyBook);
		add( m_oePanel, BorderLayout.CENTER );
		// The buttons depend on the read right, not the write right.
		m_oePanel.enableButtons( m_canRead );
		m_oePanel.setEditable( false );
	}

	/**
	 * Read an Object's attributes and store them in member variables or Widgets
	 */
	protected void readData()
	{
		// The panel is cleared even without read rights, so it stays empty in that case.
		m_oePanel.removeAllNodes();

		if ( m_canRead )
		{
			// The User is created once and reused by saveData() and updateZFHObjects().
			if ( m_user == null )
				m_user = new User( nsObj );

			try
			{
				Vector vNodes = new Vector(20);
				ObjectEntryNode[] nodes;
				ObjectEntry oe;
				Handheld[] handhelds;

				handhelds = m_user.getHandhelds();
				if ( handhelds != null )
				{
					for ( int ii = 0; ii < handhelds.length; ii++ )
					{
						oe = handhelds[ii].getObjectEntry();
						vNodes.addElement(
							new ObjectEntryNode( oe, shell.getDisplayIcon(oe) ) );
					}
				}

				nodes = new ObjectEntryNode[vNodes.size()];
				vNodes.copyInto( nodes );
				m_oePanel.setNodes( nodes );
			}
			catch ( SPIException e )
			{
				// On failure, the panel is left with no nodes and the list is not written back.
				m_canModify = false;
				e.printStackTrace();
			}
		}
	}

	/**
	 * Save the data. In general will only be called on commit.
	 * But it might be called other times.
	 * Sub classes should make sure it can tolerate being called out of
	 * the normal commit sequence.
	 * @return boolean - true if data is saved.
	 */
	public boolean saveData()
	{
		boolean saved = false;

		if ( m_canModify )
		{
			if ( m_modified )
			{
				try
				{
					ObjectEntryNode[] nodes = m_oePanel.getNodes();
					// An empty panel yields a zero-length array, which is written as the new
					// handheld list.
					Handheld[] handhelds = new Handheld[nodes.length];
					for ( int ii = 0; ii < handhelds.length; ii++ )
						handhelds[ii] = new Handheld( nodes[ii].getObjectEntry() );

					m_user.setHandhelds( handhelds );
					saved = true;
					// The flag is cleared only when the write succeeded.
					m_modified = false;
				}
				catch ( Exception e )
				{
					e.printStackTrace();
				}
			}
			else
				saved = true;
		}
		else
			saved = true;

		return saved;
	}

	public boolean updateZFHObjects()
	{
		boolean success = false;

		try
		{
			// Returns false if this throws. The exception is printed, not rethrown.
			if ( m_user != null )
				m_user.update();
			success = true;
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		return success;
	}
}
