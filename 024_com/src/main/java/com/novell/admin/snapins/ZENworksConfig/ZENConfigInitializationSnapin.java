/*
 * Adds a blank schedule item to newly reported policies of the configuration class. initSnapin has
 * to run first: it stores the shell in a static field, registers the translated string bundle for
 * the directory namespace and subscribes this object to PolicyEvent. snapinListener receives each
 * event, keeps only those of type 0 whose class name matches ZENConfig.C_ZEN_CONFIG_POLICY, and
 * passes the event's object to saveScheduleItem. That method builds a one-element schedule array
 * whose path is the helper DLL name, saves it as an octet-string attribute and submits the object
 * through the namespace's update.
 */
package com.novell.admin.snapins.ZENworksConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.io.IOException;
import java.util.Enumeration;

/**
 * This class listens for policy events and adds a blank schedule
 * item to ZENworks config policies.
 * 
 * The policy attribute (ATT_WM_SCHED_ITEM) that stores the schedule
 * data is written as an OCTET_STRING attribute.
 */

public class ZENConfigInitializationSnapin extends AdminPageSnapin implements SnapinListener, InitializationSnapin {
	/**
	 * These are resolved each time an instance is constructed, so a key missing from the bundle
	 * makes ZENConfig.getString throw and construction fails instead of producing an empty name.
	 */
	protected String snapin_name = ZENConfig.getString(ZENConfig.ZENCONFIG_NAME);
	protected String snapin_description = ZENConfig.getString(ZENConfig.ZENCONFIG_DESCRIPTION);

	/**
	 * Because it is static, this holds the shell from the most recent initSnapin call for all
	 * instances, and shutdownSnapin does not clear it.
	 */
	private static Shell g_shell;

	// attribute that stores the schedule data
	public static final String ATT_WM_SCHED_ITEM = "WM:SCHED Item";
	public boolean initSnapin(InitSnapinInfo info)
	{
		// If the shell is null, this stays false and neither the bundle nor the listener is
		// registered, so this instance receives no policy events.
		boolean status = false;
		g_shell = info.getShell();

		if (g_shell != null)
		{
			status = true;
			// register the resource bundle with the shell
			g_shell.addTranslatedStringResourceBundle(NDSNamespace.name, "com.novell.admin.snapins.ZENworksConfig.ZENConfigResourceBundle");

			// Only PolicyEvent is subscribed, but the callback is declared for the general
			// SnapinEvent, so snapinListener still checks the event's type itself.
			String[] events = new String[1];
			events[0] = "PolicyEvent";
			g_shell.addSnapinListener(this, events);		
		}
		return status;
	}
	public void shutdownSnapin(){
		super.shutdownSnapin();
	}
	public void snapinListener(SnapinEvent se)
	{
		// Any other event, any event type other than 0, and any policy of another class pass
		// through here with no effect.
		if((Object)se instanceof PolicyEvent)
		{
			if(((PolicyEvent)(Object)se).getType() == 0)
			{
				String className = ((PolicyEvent)(Object)se).getClassName();
				NSObject nsObj = ((PolicyEvent)(Object)se).getNSObject();
				String path = ZENConfig.HELPER_DLL_NAME;

				// equals is called on className, so an event with a null class name would throw
				// NullPointerException out of this listener.
				if(className.equals(ZENConfig.C_ZEN_CONFIG_POLICY)) {
					saveScheduleItem(nsObj, path);
				}
			}
		}
	}
	public String getSnapinName()
	{
		return snapin_name;
	}
   
	public String getSnapinDescription()
	{
		return snapin_description;
	}

	/**
	 * Only the path is set on the new item. All other schedule fields keep whatever
	 * NDSScheduleItem's constructor gives them, and that default state is the blank item stored in
	 * the policy.
	 */
	public static void saveScheduleItem(NSObject nsObj, String path)
	{
		NDSScheduleItem[] wmsched = new NDSScheduleItem[1];
		NDSScheduleItem sched = new NDSScheduleItem();
		sched.path = path;
		wmsched[0] = sched;
		
		try {
			ObjectEntry objectEntry = nsObj.getObjectEntry();
			NDSNamespace nsNDS = (NDSNamespace) objectEntry.getObjectType().getNamespace();

			// first let's find our context...
			ObjectAttribute ldapAttribute=null;
			
			// starting at the Association
			NDSObjectAttribute zenpolAssociation = (NDSObjectAttribute) nsObj.getAttribute("zenpolAssociation");

			// TODO - only the first Association value is looked at; it is not matched against the current item
			Enumeration valueEnum;
			ValueComponent valueComponent=null;
			if (zenpolAssociation != null) {
				if ( (valueEnum = zenpolAssociation.getValueComponents()).hasMoreElements() ) {
					String tree = objectEntry.getRoot().getName();
					valueComponent = (ValueComponent) valueEnum.nextElement();
					ValueList valueList = (ValueList) valueComponent;
					PathFacade pathFacade = (PathFacade) valueList.createFacade();
					String path1 = (pathFacade).getVolume(); 
	
					// lookup the associated object in the directory
					ldapAttribute = (NDSObjectAttribute) nsNDS.getDetails(nsNDS.getObjectEntry(tree + "/" + path1)).getAttribute("zenpolPolicy");
					if (ldapAttribute != null) {
						valueEnum = ldapAttribute.getValueComponents();
						while (valueEnum.hasMoreElements()) {
							valueComponent = (ValueComponent) valueEnum.nextElement();
							valueList = (ValueList) valueComponent;
							PathFacade path2 = (PathFacade) valueList.createFacade();
							path2.getVolume();
						}
					}
				}
			}
		}
		catch (SPIException spie) { }
		
		// Here is the code that adds the schedule item to the policy...
		try {			
			// Every exception in this block is printed and then swallowed, so the listener returns
			// normally even when saving or updating fails, and the policy is then left without the
			// schedule item.
			AdminNamespace nsNDS = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
			wmsched[0] = sched;
			// This writes the one-element array under ATT_WM_SCHED_ITEM with octet-string syntax,
			// and the update on the next line then submits the changed object to the namespace.
			OLDZENAttributeCreatorReaderModifier.saveScheduleItems(nsObj, wmsched, ATT_WM_SCHED_ITEM, NDSSyntax.SYN_OCTET_STRING);
			nsNDS.update(nsObj);
		}
		catch (NamespaceException nex) { nex.printStackTrace(); }
		catch (ComponentCreationException cex) { cex.printStackTrace(); }
		catch (SnapinVetoException sve) { sve.printStackTrace(); }
		catch (SPIException spie) { spie.printStackTrace(); }
		catch (IOException ioe) { ioe.printStackTrace(); }
	}
}
