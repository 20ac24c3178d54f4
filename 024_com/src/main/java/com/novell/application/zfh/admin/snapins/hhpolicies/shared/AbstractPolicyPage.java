package com.novell.application.zfh.admin.snapins.hhpolicies.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.util.PolicyData;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Base for policy property pages. A subclass sets m_policyData in its constructor, builds its
 * controls in doControlLayout, and implements populateControls and saveControls. Reading, saving
 * and validation here all depend on the rights found by checkRights.
 */
public abstract class AbstractPolicyPage extends AdminPage
					implements ActionListener, ChangeListener, DocumentListener,
								KeyListener, ListSelectionListener, MouseListener
{
	protected PolicyData		m_policyData			= null;
	protected long				m_platformID;
	protected boolean			m_activated;
	protected boolean			m_paintCalled;
	protected Component			m_firstControl;
	protected Rights[]			m_rights;
	private boolean				m_bHasReadRights;
	private boolean				m_bHasWriteRights;
	private boolean				m_bReadingData;
	private boolean				m_modified;


	public AbstractPolicyPage(InitSnapinInfo initInfo, AdminPageSnapin snapin, NSObject nsObj,
											long platformID)
	{
		super(initInfo, snapin, nsObj);

		m_platformID	= platformID;
		m_activated		= false;
		m_modified		= false;
		m_paintCalled	= false;
		m_firstControl	= null;
		m_rights		= null;
		m_bHasReadRights  = false;
		m_bHasWriteRights = false;
		m_bReadingData    = false;
	}

	/**
	 * The order matters. checkRights reads the returned rights by index, so index 0 must stay
	 * zfhPolicyData and index 1 must stay zfhVersion.
	 */
	public String[] getHandledAttributeNames()
	{
		String	attrs[] =
			{
				"zfhPolicyData",
				"zfhVersion"
			};

		return (attrs);
	}

	protected void checkRights()
		throws SPIException
	{
		ObjectEntry				objEntry;
		NDSNamespace			nsNamespace;
		AuthenticationNamespace	authNamespace;

		objEntry      = nsObj.getObjectEntry();
		nsNamespace   = (NDSNamespace)(objEntry.getObjectType().getNamespace());

		authNamespace = (AuthenticationNamespace)nsNamespace;

		m_rights = nsNamespace.getPropertyEffectiveRights(objEntry,
														  authNamespace.getAuthenticatedIdentity(objEntry),
														  getHandledAttributeNames());

		// Reading needs only zfhPolicyData. Writing needs write rights on both zfhPolicyData and
		// zfhVersion.
		m_bHasReadRights = m_rights[0].hasReadRights();
		m_bHasWriteRights = m_rights[0].hasWriteRights() &&
								m_rights[1].hasWriteRights();
	}

	protected boolean hasReadRights()
	{
		return(m_bHasReadRights);
	}

	protected boolean hasWriteRights()
	{
		return(m_bHasWriteRights);
	}

	public void shutdownSnapin()
	{
		// The subclass must have set m_policyData by now; a null value here throws
		// NullPointerException.
		m_policyData.releaseDocument();

		super.shutdownSnapin();
	}

	protected void readData()
	{
		// While this flag is set, setModified ignores the change events fired as populateControls
		// fills the controls, so loading data does not mark the page as changed.
		m_bReadingData = true;
		/* First see if the administrator has read access to the
		 * policy data attributes for the current object.
		 * If so read the policy data and populate the GUI.
		 */
		if (hasReadRights())
		{
			// Read the policy data from the namespace
			boolean readOk = false;
			try
			{
				m_policyData.readData();
				readOk = true;
			}
			catch (Exception e)
			{
				// A failed read leaves the page read-only so that data not read from the namespace
				// is never saved back over the stored policy.
				m_bHasWriteRights = false;
				e.printStackTrace();
			}

			if (readOk)
				populateControls();
		}
		m_modified = false;
		m_bReadingData = false;
	}


	/*
	 * Save all the updated values (currently in the object) back
	 * to the namespace.
	 */
	public boolean saveData()
	{
		boolean successful = false;

		// Without write rights this always returns false. With write rights and no changes it
		// returns true without touching the namespace.
		if (hasWriteRights())
		{
			if (m_modified)
			{
				try
				{
					saveControls();
					m_policyData.saveData();
					successful = true;
					// If saveControls or saveData throws, m_modified stays true, so a later save
					// tries again.
					m_modified = false;
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				successful = true;
			}
		}

		return(successful);
	}


	public boolean validatePage()
	{
		boolean result = true;

		// Without write rights, validation is skipped and the page always passes.
		if (hasWriteRights())
			result = validateControls();

		return(result);
	}


    protected void setModified(boolean modified)
    {
		// The argument is not consulted. Outside readData, every call marks both the property book
		// and this page as modified.
		if (!m_bReadingData)
		{
			propertyBook.setModified(true, this.pageSnapin);

	    	m_modified = true;
    	}
    }

	protected void layoutControls()
	{
		/* First see if the administrator has read access to the
		 * policy data attributes for the current object.
		 * If so, build the GUI for configuring those policy settings.
		 * Otherwise, build the GUI so that it reflects the fact
		 * that the current administrator does not have read access.
		 */
		if (hasReadRights())
		{
			doControlLayout();
		}
		else
		{
			GroupBoxPanel	noAccessPanel;
			NWrapLabel		noAccessDesc;

			noAccessPanel = new GroupBoxPanel(shared.getString("NO_READ_ACCESS_TITLE"));
			noAccessDesc  = new NWrapLabel(shared.getString("NO_READ_ACCESS_DESCR"));

			setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

			noAccessPanel.add(noAccessDesc);

			add(noAccessPanel);
		}
	}


	protected void doControlLayout()
	{
	}


	/*
	 * Can be overridden by a subclass to validate the data
	 */
	public boolean validateControls()
	{
		boolean success = true;

		/* default implementation accepts everything */

		return(success);
	}


	/*
	 * In a subclass we must define the populateControls function.
	 * This populates them with the data from the namespace.
	 */
	protected  abstract void populateControls();

	/*
	 * In a subclass we must define the saveControls function.
	 * This updates the m_policyData bean with the values from the
	 * controls on the page.
	 */
	 protected  abstract void saveControls();


	public void setActive(boolean activate)
	{
		super.setActive(activate);

		// Focus goes to the first control only when the page can be edited.
		if (m_firstControl != null && hasWriteRights())
			m_firstControl.requestFocus();

		// Indicate that we've been activated (i.e. we've been through
		// the layoutControls method).
		if (activate)
			m_activated = true;
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paint(java.awt.Graphics)
	 * This method is so the first control 'looks like' it has the focus
	 * from the moment the page is displayed for the first time
	 */
	public void paint(Graphics g)
	{
		// Only the first paint asks for focus. Later repaints leave focus where the user put it.
		if (!m_paintCalled) {
			m_paintCalled = true;
			if (hasWriteRights() && m_firstControl != null)
				m_firstControl.requestFocus();
		}

		super.paint(g);
	}


	public void showHelp()
	{
		/* NOP */
	}


	public void stateChanged(ChangeEvent event)
	{
		// NOP default implementation
	}

	public void insertUpdate(DocumentEvent event)
	{
		checkDocEvent(event);
	}

	public void removeUpdate(DocumentEvent event)
	{
		checkDocEvent(event);
	}

	public void changedUpdate(DocumentEvent event)
	{
		checkDocEvent(event);
	}


	protected void checkDocEvent(DocumentEvent e)
	{
		/* nop...use in derived classes */
	}


	public void actionPerformed(ActionEvent event)
	{
		/* nop...use in derived classes */
	}


	public void keyReleased(KeyEvent event)
	{
		char keyChar = event.getKeyChar();
		// Keys that produce no character, such as arrows or Shift, are not passed on to
		// checkKeyEvent.
		if (keyChar != KeyEvent.CHAR_UNDEFINED)
		{
			checkKeyEvent(event);
		}
	}

	public void keyPressed(KeyEvent event)
	{
		/* nop...use in derived classes */
	}

	public void keyTyped(KeyEvent event)
	{
		/* nop...use in derived classes */
	}


	protected void checkKeyEvent(KeyEvent e)
	{
		/* nop...use in derived classes */
	}


	public void valueChanged(ListSelectionEvent event)
	{
		/* nop...use in derived classes */
	}


	public void mouseClicked(MouseEvent event)
	{
		// Clicks that open a popup menu are skipped; only double clicks reach mouseDoubleClick.
		if( !event.isPopupTrigger() )
		{
			if( event.getClickCount() == 2 )
			{
				mouseDoubleClick(event);
			}
		}
	}

	public void mouseEntered(MouseEvent event)
	{
		/* nop...use in derived classes */
	}

	public void mouseExited(MouseEvent event)
	{
		/* nop..use in derived classes */
	}

	public void mousePressed(MouseEvent event)
	{
		/* nop...use in derived classes */
	}

	public void mouseReleased(MouseEvent event)
	{
		/* nop...use in derived classes */
	}

	public void mouseDoubleClick(MouseEvent event)
	{
		/* nop...use in derived classes */
	}
}
