/*
 * Keeps handheld service objects informed when a non-alias zfhHandheld object is deleted, moved or
 * renamed, and opens the handheld advanced settings dialog for matching settings events.
 * initSnapin must run first: it stores the shell, creates the table and registers for both
 * ordinary and vetoable events, which shutdownSnapin later unregisters. Deletion spans two
 * callbacks: the veto event stores the device GUID value and the services in m_deletedObjectTable,
 * keyed by the entry, and the later delete event reads that record, adds the GUID to each service,
 * updates it and drops the record. Move and rename instead add the new DN to each service.
 */
package com.novell.application.zfh.admin.snapins;

import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.application.zenworks.common.event.SettingsEvent;
import com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettingsHandheld;
import com.novell.application.zfh.admin.snapins.dialogs.AdvancedSettingsHandheldDlg;
import com.novell.application.zfh.util.Handheld;
import com.novell.application.zfh.util.NSModel;
import com.novell.application.zfh.util.ServiceObject;

import java.util.Enumeration;
import java.util.Hashtable;

public
class HandheldSnapinListener
												implements ServiceSnapin,
																	 SnapinListener,
																	 VetoableSnapinListener
{
	/**
	 * Error code of a UniqueSPIException that is silently ignored, because the service already
	 * holds the value being added; any other code is printed.
	 */
	static private final int DUPLICATE_VALUE_ERR = -614;
	private Shell										m_shell;
	/**
	 * Keyed by the ObjectEntry of a handheld about to be deleted; filled by the veto event and
	 * emptied by the delete event, so a record is found only when both events carry an equal
	 * entry.
	 */
	private Hashtable									m_deletedObjectTable;

	/**
	* Return a description of the snapin.
	*
	* @return
	*	A <code>String</code> object that
	*	is a description of the snapin.
	*/
	public String
	getSnapinDescription()
	{
		return "";
	}

	/**
	* Return the name of the snapin.
	*
	* @return
	*	A <code>String</code> object that
	*	is the name of the snapin.
	*/
	public String
	getSnapinName()
	{
		return "";
	}

	/**
	* This is the implementation of the
	* initSnapin method required by the
	* ServiceSnapin interface.
	* <P>
	*
	* @param info
	*	The initialization information about the snapin.
	*
	* @return	<code>boolean</code> indicating successful completion
	*/
	public boolean
	initSnapin(InitSnapinInfo info)
	{
		m_shell				= info.getShell();
		m_deletedObjectTable = new Hashtable();

		m_shell.addSnapinListener( this,
								   new String[]{"SettingsEvent",
												"Move NS Object",
												"Rename NS Object",
												"Delete NS Object"});

		m_shell.addVetoableSnapinListener( this,
								   new String[]{"Veto Delete NS Object"});

		return true;
	}

	/**
	* This is the implementation of the
	* shutdownSnapin method required by the
	* ServiceSnapin interface.
	*/
	public void
	shutdownSnapin()
	{
		m_shell.removeSnapinListener(this);
		m_shell.removeVetoableSnapinListener(this);
		m_shell				=	null;
	}

	/**
	* Handles the settings, move, rename and delete events
	* this snapin registered for.
	*/
	public void
	snapinListener(SnapinEvent event)
	{
		String eventName = event.getEvent();
		if( eventName.equals("SettingsEvent"))
		{
			SettingsEvent snapinEvent = (SettingsEvent)event;
			// Only type 0 settings events whose advanced settings are of type 1 open the handheld
			// dialog; all other settings events are ignored.
			if(snapinEvent.getType() == 0 &&
				snapinEvent.getAdvancedSettings().getType() == 1)
				configureHandheldAdvancedSettings(snapinEvent);
		}
		else if( eventName.equals("Delete NS Object") )
		{
			NSObjectEvent objEvent = (NSObjectEvent)event;
			ObjectEntry entry = objEvent.getObjectEntry();
			// Alias objects are skipped so that only the real handheld object reports its deletion
			// to the services.
			if(entry.getObjectType().getName().equals("zfhHandheld")
					&& !ObjectFlags.isAlias(entry.getObjectFlags()))
			{
				// use the GUID and services captured during the veto
				DeletedObjectData deletedData =
							(DeletedObjectData)m_deletedObjectTable.get(entry);
				// No record means the veto step found no GUID value or failed, so no service is
				// told about this deletion.
				if(deletedData != null)
				{
					ServiceObject[] m_services = deletedData.m_services;
					ValueComponent m_guidComponent = deletedData.m_guidComponent;
					if(m_services != null)
					{
						for(int i = 0; i < m_services.length; i++)
						{
							ServiceObject service = m_services[i];
							try
							{

								// Each service is handled on its own; a failure on one is printed
								// and the loop moves on to the next service.
								service.addDeletedGuidComponent(m_guidComponent);
								service.update();
							}
							catch(UniqueSPIException e)
							{
								if(e.getErrorCode() != DUPLICATE_VALUE_ERR)
									e.printStackTrace();
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
						}
					}
					// Removing the record stops the table from keeping entries for objects that
					// are already deleted.
					m_deletedObjectTable.remove(entry);
				}
			}
		}
		else if( eventName.equals("Move NS Object") ||
			eventName.equals("Rename NS Object") )
		{
			NSObjectEvent objEvent = (NSObjectEvent)event;
			ObjectEntry entry = objEvent.getObjectEntry();
			if(entry.getObjectType().getName().equals("zfhHandheld")
					&& !ObjectFlags.isAlias(entry.getObjectFlags()))
			{
				// The new entry is used so that the DN added to each service is the one after the
				// move or rename.
				entry = objEvent.getNewObjectEntry();
				Handheld handheld = new Handheld(entry);
				String newdn = handheld.getDN();
				try
				{
					ServiceObject[] services = handheld.getServices();
					if(services != null)
					{
						for(int i = 0; i < services.length; i++)
						{
							ServiceObject service = services[i];
							try
							{
								service.addRenamedObject(newdn);
								service.update();
							}
							catch(UniqueSPIException e)
							{
								if(e.getErrorCode() != DUPLICATE_VALUE_ERR)
									e.printStackTrace();
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
						}
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * @param snapinEvent -- The SnapinEvent
	 * Configures the advanced settings using the AdvancedSettingsHandheldDlg dialog
	 */
	private void
	configureHandheldAdvancedSettings(SettingsEvent snapinEvent)
	{

		AdvancedSettingsHandheldDlg cd =	new AdvancedSettingsHandheldDlg(snapinEvent.getParentFrame(),
												(AdvancedSettingsHandheld)snapinEvent.getAdvancedSettings());
		cd.setResizable( false );
		cd.show();

		// After show() returns, focus is handed back to the parent component, if there is one.
		if(snapinEvent.getParentComponent() != null)
			snapinEvent.getParentComponent().requestFocus();
	}
	/**
	* Records the GUID and services of a handheld
	* that is about to be deleted.
	*/
	public void
	vetoableSnapinListener(SnapinEvent event)
	{
		String eventName = event.getEvent();

		if( eventName.equals("Veto Delete NS Object") )
		{
			NSObjectEvent objEvent = (NSObjectEvent)event;
			ObjectEntry entry = objEvent.getObjectEntry();
			if(entry.getObjectType().getName().equals("zfhHandheld")
					&& !ObjectFlags.isAlias(entry.getObjectFlags()))
			{
				Handheld handheld = new Handheld(entry);
				try
				{
					// The GUID and services are captured at veto time so the later delete event
					// can use them without reading the handheld again.
					Enumeration e = NSModel.getAttribute( handheld.getObjectEntry(),
								handheld.getNSObject(),
								"zfhDeviceGUID" );
					ServiceObject[] services = handheld.getServices();
					// Only the first GUID value is stored; with no value nothing is recorded, and
					// the delete event then does nothing for this entry.
					if(e.hasMoreElements())
						m_deletedObjectTable.put(entry,	(Object)
							new DeletedObjectData((ValueComponent)e.nextElement(), services));
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Holds the GUID value and services captured for one handheld between its veto and delete
	 * events.
	 */
	private class DeletedObjectData
	{
		public ValueComponent m_guidComponent;
		public ServiceObject[] m_services;

		public DeletedObjectData(ValueComponent guidComponent,
								 ServiceObject[] services)
		{
			m_guidComponent = guidComponent;
			m_services = services;
		}
	}
}
