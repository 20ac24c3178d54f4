package com.novell.application.zfh.admin.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zfh.util.HHAppScheduleInfo;
import com.novell.application.zfh.util.HandheldApplication;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * UI for the scheduling information of handheld application objects.
 *
 */
public final class SchedulePage extends AdminPage implements PanelModifyListener {
	/**
	 * The main scheduler panel. This is the panel that allows the user
	 * to set up the scheduling data.
	 */
	private SchedulerPanel m_schedulePanel;

	/** Attribute to read from and write back to */
	protected String m_attrName = "zfhAppSched";

	/** Current context for the user */
	private ObjectEntry m_currentUser;
	
	/** The data representing the current scheduling information */
	private HHAppScheduleInfo m_schedule;
	
	/** Initialized within readData */
	private HandheldApplication m_hhApp = null;
	
	/** The rights to the schedule attribute */
	private Rights m_rights[];

	/** Determines if the options are editable */
	private boolean m_canModify = false;
	
	/** Determines if the options are readable */
	private boolean m_canRead = false;

	/** Indicates if the snapin has been activated (ie is visible) */
	private boolean m_activated=false;
	
	/** Indicates if the values may have been modified */
	private boolean m_modified = false;
	

	/**
	 * Construtor required by SPI
	 */
  	public SchedulePage(InitSnapinInfo theInfo, AdminPageSnapin thePageSnapin, NSObject theNsObj)
	{
		// Controls are created in layoutControls and filled in readData, not here.
		super(theInfo, thePageSnapin, theNsObj);
	}
	
	
	/** 
	 * Activates the panel
	 * <p>Adds a listener for changes made in the scheduler panel.
	 */
	public void setActive(boolean state) 
	{
		super.setActive(state);
		// m_activated records that the listener was attached, so shutdownSnapin removes it only in
		// that case.
		if (state)
		{
			// Listen for changes made by the user
			m_schedulePanel.addPanelModifyListener(this);
			m_activated = true;
		}
	}
	
	
	/** 
	 * Called by the ConsoleOne API when the snapin is being shutdown 
	 * <p>Cleans up the resources this object uses */	
	public void shutdownSnapin()
	{
		if (m_activated)
		{
			m_schedulePanel.removePanelModifyListener(this);
		}
		
		super.shutdownSnapin();
	}
	
	
	/**
	 * Returns the strings representing the LDAP attributes this page
	 * will read from and/or write to. This page is only concerned about
	 * the zfhAppSched attribute.
	 */
	public String[] getHandledAttributeNames()
	{
		// This single attribute is also the one checkRights asks rights for, so rights index 0
		// always refers to it.
		String[] handledAttributeNames = { m_attrName };

		return handledAttributeNames;
	}
	
	
	/** 
	 * Sets the rights variables according to the ObjEntry's rights 
	 * @throws SPIException
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry thisObjEntry = nsObj.getObjectEntry();
		NDSNamespace	thisNs 		= (NDSNamespace)thisObjEntry.getObjectType().getNamespace();
		// The identity is kept in m_currentUser, unlike GeneralPage, which keeps it only locally.
		m_currentUser 						= ((AuthenticationNamespace)thisNs).getAuthenticatedIdentity(thisObjEntry);
		String[] attrs = { m_attrName };
		m_rights = thisNs.getPropertyEffectiveRights(
			thisObjEntry, 
			m_currentUser,
			attrs);
		m_canRead  = m_rights[0].hasReadRights();
		m_canModify = m_rights[0].hasWriteRights();
	}
	
	
	/** Creates all the controls for this page */
	protected void layoutControls()
	{
		// The scheduler panel has to exist before the enable check below and before readData hands
		// it a schedule.
		m_schedulePanel = new SchedulerPanel(parentFrame);
		this.setLayout(new BorderLayout(10,10));
		
		// Creat the informative label for this page
		JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		labelPanel.add(
			new JLabel(application.getString("SCHEDULE_PAGE_LABEL")));
		this.add(labelPanel, BorderLayout.NORTH);
		
		// Add the main panel to the outer panel
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(new EtchedBorder());

		m_schedulePanel.setBorder(new EmptyBorder(10,10,10,10));

		panel.add(m_schedulePanel, BorderLayout.CENTER);
		this.add(panel, BorderLayout.CENTER);

		// The controls stay editable only with both read and write rights on zfhAppSched.
		if ( ( (m_canModify) && (m_canRead) ) == false)
		{
			m_schedulePanel.enableControls(false);
		}
	}
	
	
	/** Reads the data from the ConsoleOne server */
	protected void readData()
	{
		if (m_canRead)
		{
			// Initialize zfh application object
			if (m_hhApp == null)
			{
				m_hhApp = new HandheldApplication(nsObj);
			}
			
			try
			{
				m_schedule = m_hhApp.getScheduleInfo();
				
				// If all went well, display the values
				m_schedulePanel.setSchedule(m_schedule);
			}
			catch (SPIException spie)
			{
				spie.printStackTrace();
				// After a failed read the page is treated as unreadable, and the panel shows no
				// stored schedule.
				m_canRead = false;
			}
		}
	}


	/** 
	 * Attempts to save the data to the local NSObjModel object
	 * <p>Call updateZFHObjects method to actually write back to the ldap directory	 
	 */
	public boolean saveData()
	{
		// Give up now if the user can not modify the data
		if (m_canModify == false)
		{
			// Without write rights, or without edits, nothing is written and the save still counts
			// as success.
			return true;
		}
		
		// If the data has not been edited, just return
		if (m_modified == false)
		{
			return true;
		}

		// Save the changes
		try
		{			
			m_schedule = m_schedulePanel.getSchedule();

			// This changes only the local object model; updateZFHObjects does the directory write.
			m_hhApp.setScheduleInfo(m_schedule);

			// Success - reset the modified flag
			m_modified = false;
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
			return false;
		}
		catch (Exception e)
		{
			// If any exception at all occurs here, the snapin can not
			// complete its job, so report failure
			return false;
		}

		return true;
	}
	
	
	/** 
	 * Calls update on the HandheldApplication object instance to
	 * actually modify the values in the ldap directory
	 */
	public boolean updateZFHObjects()
	{
		// Nothing was read, so there is nothing to write back
		if (m_hhApp == null)
		{
			return true;
		}

		try
		{
			// Writes NSObjModel data back to the directory
			m_hhApp.update();
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
			return false;	
		}	
		catch (SnapinVetoException sve)
		{
			return false;
		}

		return true;
	}


	//
	// PanelModifyListener methods
	//
	
	/**
	 * Called by the SchedulerPanel when the user modifies the schedule.
	 */
	public void panelModified(PanelModifyEvent evt)
	{
		// Set/clear the modified flag of the snapin
		propertyBook.setModified(true, pageSnapin);
		// Any change reported by the panel marks the page modified; there is no date-style
		// validation here.
		m_modified = true;
	}
	
}
