/*
 * Listens for policy events from the console shell and, for user extensible policies, writes one
 * schedule item naming the helper DLL into the policy object's WM:SCHED Item attribute. initSnapin
 * has to run first: it keeps the shell, adds the resource bundle and subscribes to PolicyEvent
 * only. snapinListener filters each event and passes the policy object to saveScheduleItem. That
 * method reads the policy type from the associated server, picks the working directory from one
 * bit of it, saves the item and updates the object.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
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
 * Registers the helper DLL as a schedule item on user extensible policies
 * when a policy event for them arrives.
 */
public class RegisterHelperSnapinUsrExtPol
                        extends    AdminPageSnapin
                        implements SnapinListener,
                                   InitializationSnapin
{

  public final String POLICY_NAME = "User Extensible Policies";

  public final  String HELPER_DLL_NAME = "wmpolhlp.dll";
  public static final String ATT_WM_SCHED_ITEM = "WM:SCHED Item";

  /**
   * Null until initSnapin runs; each shell call is guarded, so with no shell nothing is registered
   * and no events arrive.
   */
  private Shell shell;

  public  boolean initSnapin(InitSnapinInfo InitSnapinInfo)
  {
    shell = InitSnapinInfo.getShell();

    // add the resource bundle for this snapin
    if (shell != null)
    {
      shell.addTranslatedStringResourceBundle(
              NDSNamespace.name,
              "com.novell.admin.snapins.WmPolicies.WmPoliciesResourceBundle");
    }

    // tell the shell to pass this snapin PolicyEvents only
    String[] type = new String[1];
    type[0] = "PolicyEvent";


    if (shell != null)
    {
      shell.addSnapinListener(this, type);
    }

    return ( true );
  }

  public  void shutdownSnapin() {
  super.shutdownSnapin();
  }

  public  void snapinListener(SnapinEvent event) {
	  // The event must be a PolicyEvent of type 0 whose class name equals POLICY_NAME exactly,
	  // case included; any other event is ignored.
	  if ((event instanceof PolicyEvent) &&
	      (((PolicyEvent) event).getType() == 0) &&
	      (((PolicyEvent) event).getClassName().equals(POLICY_NAME))) {
			saveScheduleItem(((PolicyEvent) event).getNSObject(),HELPER_DLL_NAME);
	  }
  }

  /**
   * Static and independent of snapin state. Failures while reading the association only leave
   * policyType at its fallback; failures while saving are printed, not rethrown.
   */
  public static void saveScheduleItem(NSObject nsObject, String helperDll) {
	  String systemRootPath = ""; //NOI18N
	  // Fallback when no matching policy value is found; bit 0x20000000 is clear in it, so the
	  // fallback directory is SYSTEM32.
	  long policyType = 0x00020000;

	  NDSScheduleItem[] scheduleItems = new NDSScheduleItem[1];
	  NDSScheduleItem scheduleItem = new NDSScheduleItem();

	  scheduleItem.path = helperDll;
	  scheduleItem.workDir = "."; //NOI18N
	  scheduleItems[0] = scheduleItem;

	  try {
		  ObjectEntry objectEntry = nsObject.getObjectEntry();
		  NDSNamespace namespace =
			   (NDSNamespace)objectEntry.getObjectType().getNamespace();

		  ObjectAttribute objectAttribute = null;
		  PathFacade pathFacade = null;
		  ValueList valueComponent = null;

		  objectAttribute = (NDSObjectAttribute)nsObject.getAttribute("zenpolAssociation");
		  if (objectAttribute != null) {
			  Enumeration zAa = objectAttribute.getValueComponents();
			  // Only the first association value is read; without the attribute or any value, the
			  // server lookup is skipped.
			  if (zAa.hasMoreElements()) {
				  valueComponent = (ValueList)zAa.nextElement();
				  pathFacade =
					  (PathFacade) valueComponent.createFacade();

				  String container = objectEntry.getRoot().getName();
				  String server = pathFacade.getVolume();
				  // The server is found by root name, slash, volume: root name T and volume S give
				  // the lookup string T/S.
				  String assocServer = container + "/" + server;
				  AdminNamespace adminNamespace = (AdminNamespace) namespace;
				  ObjectEntry serverEntry = adminNamespace.getObjectEntry
															(assocServer);
				  NSObject nsServer =
					   adminNamespace.getDetails(serverEntry);
				  objectAttribute = (NDSObjectAttribute) nsServer.
									 getAttribute("zenpolPolicy");
				  if (objectAttribute != null) {
					  for (Enumeration zPa =
							   objectAttribute.
								getValueComponents(); zPa.hasMoreElements(); ) {
						  valueComponent = (ValueList) zPa.nextElement();
						  pathFacade = (PathFacade) valueComponent.
									  createFacade();


						  String policyDN = namespace.getUnrootedName(objectEntry);

						  String policyDomainDN = pathFacade.getVolume();

						  // Values are matched against this policy's unrooted name ignoring case;
						  // the first match supplies its type and ends the search.
						  if (!policyDomainDN.equalsIgnoreCase(policyDN)) {
							 continue;
						  }
						  // Found our policy value component.
						  policyType = pathFacade.getType();
						  break;
					  } // for ( search for our policy ).

				  } // if ( policy attribute exists on server object ).

			  } // if ( association attribute has value(s) ).

		  } // if ( association attribute exists on policy object ).

	  } catch (SPIException e) {}

	  try {
		  AdminNamespace namespace =
			   (NDSNamespace)nsObject.getObjectEntry().getObjectType().getNamespace();

		  // system context flag selects the working directory
		  if ((policyType & 0x20000000L) == 0x20000000L) {
			  // Worked case: type 0x20020000 ANDed with 0x20000000 gives 0x20000000, so SYSTEM;
			  // the fallback 0x00020000 gives 0, so SYSTEM32. This replaces the "." set earlier.
			  systemRootPath = "%systemroot%\\SYSTEM"; //NOI18N
		  }
		  else {
			  systemRootPath = "%systemroot%\\SYSTEM32"; //NOI18N
		  }
		  scheduleItem.workDir = systemRootPath;
		  scheduleItems[0] = scheduleItem;
		  // Stores the one-item array in WM:SCHED Item with octet-string syntax; the update call
		  // after it passes the changed object to the namespace and is skipped if saving throws.
		  OLDZENAttributeCreatorReaderModifier.saveScheduleItems(nsObject,scheduleItems,ATT_WM_SCHED_ITEM,NDSSyntax.SYN_OCTET_STRING);

		  namespace.update(nsObject);
	  }
	  catch (NamespaceException nse) {
		  nse.printStackTrace();
	  }
	  catch (ComponentCreationException cce) {
		  cce.printStackTrace();
	  }
	  catch (SnapinVetoException sve) {
		  sve.printStackTrace();
	  }
	  catch (SPIException spie) {
		  spie.printStackTrace();
	  }
	  catch (IOException ioe) {
		  ioe.printStackTrace();
	  }

  }

}
