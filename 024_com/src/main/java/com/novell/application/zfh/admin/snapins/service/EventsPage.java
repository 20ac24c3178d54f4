package com.novell.application.zfh.admin.snapins.service;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.zfh.admin.snapins.activitylog.ActivityLogPanel;
import com.novell.application.zfh.admin.snapins.activitylog.ViewLogFileDlg;
import com.novell.application.zfh.util.ServiceObject;
import com.novell.application.zfh.util.ZFHObject;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class implements the Events page for a ZENworks Service that is shown
 * as a tab on the Properties dialog.  This page shows all events for all ZENworks 
 * services and provides an interface for setting how long the events should remain
 * in the database.
 */
public final class EventsPage extends AdminPage implements ActionListener, ListSelectionListener,
															MouseListener
{
    // Instance Data -------------------------------------------------------------------
    // ---------------------------------------------------------------------------------
    // The ServiceObject that literally wraps the service object property values
    private ServiceObject	    	m_service = null;
    
    // Private Gui Components
    private JButton				m_viewButton;
    private JButton				m_refreshButton;
    private JButton				m_detailsButton;
	private JButton				m_purgeOptionsButton;
	
	// The event panel used to display the events
	private ActivityLogPanel	m_eventsPanel;
	private JComponent			m_eventComponent;
    
	// The effective rights for the current user for this object
	private Rights[]	        m_rights;
	
	// Rights state for use by other methods
	private boolean				m_canModify = false;
	private boolean				m_canRead = false;
	
	// The value of the "purge old events" field
	private int					m_purgeDays;
	/**
	 * Value read from the service; saveData writes only when m_purgeDays differs from it.
	 */
	private int					m_oldPurgeDays;
	
	/**
	 * Set once the listeners are attached, so shutdownSnapin removes them only if setActive(true)
	 * ran.
	 */
	private boolean				m_activated = false;
	/**
	 * Set only when the purge dialog changes the value; cleared after a successful save.
	 */
	private boolean				m_modified = false;
	
    // ---------------------------------------------------------------------------------
    // End Instance Data
    
    
    
    // Constructors --------------------------------------------------------------------
    // ---------------------------------------------------------------------------------
    /**
     * Constructor.
     */
    public EventsPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object)
    {
	super(info, snapin, object);
    }
    
    // --------------------------------------------------------------------------------
    // End Constructors
    
    
    
    // Public Methods ------------------------------------------------------------------
    // ---------------------------------------------------------------------------------

    /**
     * Set the active state of this page.
     *
     * @param active The active state of this page
     */
    public void	setActive(boolean active)
    {
	super.setActive(active);
	m_eventsPanel.requestFocus();
	
	// When the page becomes active, hook up all of the control listeners.
	if (active)
	{
		m_viewButton.addActionListener(this);
	    m_refreshButton.addActionListener(this);
		m_detailsButton.addActionListener(this);
		m_purgeOptionsButton.addActionListener(this);
		m_eventsPanel.addListSelectionListener(this);
	    m_eventComponent.addMouseListener(this);
		m_activated = true;
	}
    }


    /**
     * To be overridden.  This method is called when a user switches to a different
     * set of property pages within the property dialog.  This method should release any
     * resources that are held by this page so, for example, WinGroup and UNIXObject
     * never compete for connections to the local host.
     * <P>
     * pageSnapin.shutdown() can take the processing time needed to terminate any running threads
     * and free up any held resources associated with the page.  It does not, however,
     * cause the page to exit.  It is only called when the property page is taken off
     * the stack for use by different object <B>and</B> when leaving the page.
     */
    public void	shutdownSnapin()
    {
	if (m_activated)
	{
	    m_viewButton.removeActionListener(this);
	    m_refreshButton.removeActionListener(this);
		m_detailsButton.removeActionListener(this);
		m_purgeOptionsButton.removeActionListener(this);
		m_eventsPanel.removeListSelectionListener(this);
	    m_eventComponent.removeMouseListener(this);
	}
	
	super.shutdownSnapin();
    }


	/**
	 * To be overridden.  Override this method to return an array of the Strings that
	 * specify the attribute names that will be read by the page.  These values are
	 * used to determine the rights to the object that the user has.  If the
	 * array is empty (state it returns a null value), then it is assumed that all
	 * attributes can be read and so the rights check should be skipped.
	 *
	 * @return A new array with a list of the attribute names that can be read.
	 */
    public String[] getHandledAttributeNames()
    {
		return new String[] {"zfhXMLInfo"};
    }


	/**
	 * Check the rights to the handled attributes to see if the user has the ability to modify
	 * the checked attributes.
	 *
	 * @throws SPIException if the rights to the attributes cannot be retrieved
	 */
	protected void	checkRights() throws SPIException
	{
		ObjectEntry		objEntry = nsObj.getObjectEntry();
		NDSNamespace	ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
		
		m_rights = ns.getPropertyEffectiveRights(objEntry, ((AuthenticationNamespace)ns).getAuthenticatedIdentity(objEntry), getHandledAttributeNames());
	
		// Index 0 is the rights entry for "zfhXMLInfo", the only name getHandledAttributeNames
		// returns.
		m_canRead = m_rights[0].hasReadRights();
		m_canModify = m_rights[0].hasWriteRights();
	}

	
    /**
     * Create and display the GUI components.
     */
    protected	void	layoutControls()
    {
		// Set the overall layout for the dialog
		//
		setLayout(new BorderLayout(5, 5));
		
		
		// Create the Event Panel that will be used to show the events
		//
		m_eventsPanel = new ActivityLogPanel(null, 1);
		m_eventComponent = m_eventsPanel.getEventComponent();
		add(m_eventsPanel, BorderLayout.CENTER);

		
		
		// Create the button panel
		//
		JPanel	buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
	
		m_viewButton = new JButton();
        Loc.setText(m_viewButton, service.getString("VIEW_BUTTON"));
		m_refreshButton = new JButton();
        Loc.setText(m_refreshButton, service.getString("REFRESH_BUTTON"));
		m_eventsPanel.setDisplayButton(m_refreshButton);
		m_detailsButton = new JButton();
        Loc.setText(m_detailsButton, service.getString("DETAILS_BUTTON"));
		m_purgeOptionsButton = new JButton();
        Loc.setText(m_purgeOptionsButton, service.getString("PURGE_OPTIONS_BUTTON"));
		
		buttonPanel.add(m_purgeOptionsButton);
		buttonPanel.add(m_viewButton);
		buttonPanel.add(m_refreshButton);
		buttonPanel.add(m_detailsButton);
		
		
		// Add everything to the dialog
		//
		add(buttonPanel, BorderLayout.SOUTH);

		
		// Set the initial state of the controls
		updateControls();
    }


	/**
	 * Set the enabled state of all controls on this dialog.  The state should be based on
	 * what is currently displayed and selected in the scheduled object and log panel.
	 */
	private void	updateControls()
	{
		boolean	purgeEnabled = false;
		boolean viewEnabled = false;
		boolean detailsEnabled = false;

// Details needs a non-empty selected DN, because detailsButtonPressed looks that DN up.
if ((m_eventsPanel.getSelectedDN() != null) &&
(m_eventsPanel.getSelectedDN().length() > 0))
{
detailsEnabled = true;
}
 
		// A log file ID of 0 means no log is selected, so View stays disabled.
		if (m_eventsPanel.getSelectedLogFileID() != 0)
		{
			viewEnabled = true;
		}

// Purge options need both read and write rights on the attribute.
if (m_canRead)
{
if (m_canModify)
{
purgeEnabled = true;
}
}

m_purgeOptionsButton.setEnabled(purgeEnabled);
m_viewButton.setEnabled(viewEnabled);
m_detailsButton.setEnabled(detailsEnabled);
	}
	
	
    /**
     * Read in the data from the service object for this page.
     */
    protected void	readData()
    {
		// Create a new Service property value wrapper for the service object
		if (m_service == null)
		{
			m_service = new ServiceObject(nsObj);
		}

		try
		{
			m_purgeDays = m_service.getEventPurgeDays();
			// Baseline for saveData, which writes only when m_purgeDays differs from this value.
			m_oldPurgeDays = m_purgeDays;
			m_eventsPanel.setObjectIDs(-1,0);
			m_eventsPanel.readData(m_service.getServerHostInfo());
		}
		catch (SPIException fsx)
		{
			fsx.printStackTrace();
		}
    }

	
    /**
     * Save any data that may have been changed in the page.  This method should
     * return true if the save succeeded, false if it didn't.
     * <P>
     * Objects like User and Group should implement this method to
     * write their changed data back to eDirectory.
     *
     * @return Whether the data saved successfully.
     */
    public boolean	saveData()
    {
		boolean result = false;
		
		// Without write rights, or with nothing modified, nothing is written and true is returned
		// so Apply can continue.
		if (m_canModify)
		{
			if (m_modified)
			{
				try
				{
					// Refresh the XMLInfo property value saved by the wrapper to make sure
					// that it is the current value (in case it had been modified by anything
					// else).
					m_service.refreshXMLInfo();
					
					if (m_purgeDays != m_oldPurgeDays)
					{
						m_service.setEventPurgeDays(m_purgeDays);
						m_service.saveXMLInfo();
						m_oldPurgeDays = m_purgeDays;
					}
					
					result = true;
					m_modified = false;
				}
				catch (Exception e)
				{
					// On failure result stays false and m_modified stays true, so a later Apply
					// tries the save again.
					e.printStackTrace();
				}
			}
			else
			{
				// We didn't change anything, so pretend that we successful made the "change"
				result = true;		// pretend that we saved the value
			}
		}
		else
		{
			// We didn't change anything, so pretend that we successful made the "change"
		    result = true;		// pretend that we saved the value
		}
		
		return result;
    }

	
    /**
     * This method should be implemented by subclasses to handle button presses
     * that were made by the user.
     *
     * @param evt The event fired by the button.
     */
	public void	actionPerformed(ActionEvent evt)
	{
		Object		source = evt.getSource();

		if (source == m_viewButton)
		{
			viewButtonPressed();
		}
		else if (source == m_refreshButton)
		{
			refreshButtonPressed();
		}
		else if (source == m_detailsButton)
		{
			detailsButtonPressed();
		}
		else if (source == m_purgeOptionsButton)
		{
			purgeOptionsButtonPressed();
		}
	}

	
    /**
     * This method should be implemented by subclasses to handle events that are fired
     * by combo boxes and other components that implement the ListSelectionListener
     * interface.
     *
     * @param evt The event fired by the combo box or other list-like component.
     */
    public void	valueChanged(ListSelectionEvent evt)
    {
		if (evt.getSource() == m_eventsPanel)
		{
			updateControls();
		}
    }

	
	/**
	 * Called when the View button is pressed.
	 */
	private void	viewButtonPressed()
	{
		int			logFileID = m_eventsPanel.getSelectedLogFileID();

		if (logFileID != 0)
		{
			// Get the size of the events panel.
			Dimension			size = (Dimension)m_eventsPanel.getSize().clone();
			
			size.width -= 100;
			
			
			// Show the new dialog
			try
			{
				new ViewLogFileDlg(parentFrame, m_service.getServerHostInfo(), logFileID, size).show();
				m_eventsPanel.requestFocus();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}


	/**
	 * Called when the refresh button is pressed.
	 */
	private void	refreshButtonPressed()
	{
		try
		{
			m_eventsPanel.readData(m_service.getServerHostInfo());
		}
		catch (SPIException fsx)
		{
			fsx.printStackTrace();
		}
	}
	
	
	/**
	 * Called when the details button is pressed.
	 */
	private void	detailsButtonPressed()
	{
		ObjectEntry		tempOE;
		String			dn = m_eventsPanel.getSelectedDN();

if ((dn != null) &&
(dn.length() > 0))
{
// Construct a lookup call to find an ObjectEntry for the indicated dn
tempOE = nsObj.getObjectEntry().getRoot();
NDSNamespace ns = (NDSNamespace)tempOE.getObjectType().getNamespace();
try
{
    tempOE = ns.getObjectEntry(tempOE,dn);
    if (tempOE != null)
    {
NDSClassDefinition      ndsClass = (NDSClassDefinition)(Object)ns.getClassDefinition(tempOE,tempOE.getObjectType().getName());

tempOE = getDetailsOE(tempOE,ndsClass);
	// A null result (a policy with no associations, or a read error) shows no dialog.
	if (tempOE != null)
	{
	    // Launch the details dialog
	    ObjectEntryCollection       oes = new DefaultObjectEntryCollection(tempOE);
	    shell.showDetails(oes, false);
	}
    }
}
catch(Exception e)
{
e.printStackTrace();
}
}
	}


	/**
	 * Get the ObjectEntry that will actually be thrown to the details dialog.  This is
	 * important mostly to account for policies which require special handling in this
	 * case.
	 */
	private ObjectEntry	getDetailsOE(ObjectEntry oe, NDSClassDefinition ndsClass)
	{
		ObjectEntry		detailsOE = null;
		
		if (ndsClass.isInheritedFrom("zenPolicy"))
		{
		    ZFHObject       zfhObject = new ZFHObject(oe);
		    
		    try
		    {
			zfhObject.getNSObject();
	
			// For a policy, show the details of the first object it is associated with.
			ObjectEntry[]	oes = zfhObject.getOEAttr("zenpolAssociation");
			if ((oes != null) &&
			    (oes.length > 0))
			{
			    detailsOE = oes[0];
			}
		    }
		    catch (SPIException spie)
		    {
			spie.printStackTrace();
		    }
		}
		else		// All others default to the object itself
		{
		    detailsOE = oe;
		}
		
		return detailsOE;
	}
	
	
	/**
	 * Called when the Purge Options button is pressed.
	 */
	private void	purgeOptionsButtonPressed()
	{
		EventPurgeOptionsDlg	dlg = new EventPurgeOptionsDlg(parentFrame);
		
		// The dialog starts from the current, possibly not yet saved, value.
		dlg.setEventPurgeDays(m_purgeDays);
		dlg.show();
		
		if (dlg.getPressedButton() == 1)
		{
			int		purgeDays = dlg.getEventPurgeDays();
			
			// Only a changed value marks the page modified; OK with the same value leaves Apply as
			// it was.
			if (purgeDays != m_purgeDays)
			{
				m_purgeDays = purgeDays;

	            // Mark the property book as modified so that the Apply button is enabled.
                propertyBook.setModified(true, pageSnapin);
				m_modified = true;
			}
		}
		
		m_eventsPanel.requestFocus();
	}
	
	
	/**
	 * Called when the mouse was clicked.  If this is a double click then call
	 * view button pressed so that the log entries view dialog can be shown for
	 * the selected log.
	 */
	public void		mouseClicked(MouseEvent evt)
	{
		// A double click on the event list does the same as View; viewButtonPressed ignores it
		// when no log is selected.
		if (!evt.isPopupTrigger())
		{
			if (evt.getClickCount() == 2)
			{
				if (evt.getSource() == m_eventComponent)
				{
					// Here we simulate a click of the view button because it will
					// be enabled and we will now perform the same action for both
					// the view button and the double click.
					//
					viewButtonPressed();
				}
			}
		}
	}

	public void		mouseEntered(MouseEvent evt) {}
	public void		mouseExited(MouseEvent evt) {}
	public void		mousePressed(MouseEvent evt) {}
	public void		mouseReleased(MouseEvent evt) {}

    // ---------------------------------------------------------------------------------
    // End Public Methods
}
