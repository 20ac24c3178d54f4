/*
 * Listens for console policy events and, for the two client config policy classes, writes a
 * scheduler entry for the helper DLL and sets an impersonation value on the event's policy object.
 * initSnapin must run first, since it stores the shell and registers this object as a listener.
 * snapinListener then calls saveScheduleItem followed by saveImpersonation on the same object.
 * saveScheduleItem follows the policy's first association to another object, reads platform flags
 * from that object's policy entry pointing back here, picks a working directory, saves the item
 * and updates the object.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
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

public class RegisterHelperSnapin extends AdminPageSnapin implements SnapinListener, InitializationSnapin
{

    /**
     * Compared exactly and case-sensitively with the event's class name; only these two names lead
     * to the saves.
     */
    public final String POLICY_NAME_NT = "NT Client Config Policy";
    public final String POLICY_NAME_95 = "95 Client Config Policy";

    /**
     * Path put into the schedule item that snapinListener asks saveScheduleItem to write.
     */
    public final String HELPER_DLL_NAME =  "wmcchlpr.dll";

	/**
	 * Attribute name under which saveScheduleItem stores the schedule items as octet strings.
	 */
	public static final String ATT_WM_SCHED_ITEM	 =  "WM:SCHED Item";

    /**
     * Parsed into the integer written when saveImpersonation creates the attribute; the replace
     * branch parses its own literal "2", so changing this alone affects only creation.
     */
    public static final String systemImpersonation  = "2";
    /**
     * Instance state holding the attribute handled by the latest saveImpersonation call,
     * overwritten on each matching event.
     */
    private NDSObjectAttribute impersonationAttrib;
    private Shell shell;

    /**
     * Stores the shell, adds a translated resource bundle and registers for "PolicyEvent" events;
     * with no shell it returns false and registers nothing, so snapinListener is never reached.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        boolean ret = false;
        shell = info.getShell();
        if ( shell != null )
        {
            ret = true;
            shell.addTranslatedStringResourceBundle(com.novell.admin.ns.nds.NDSNamespace.name,
			    "com.novell.application.zenworks.admin.ndssnapins.classes.shared.ZenResourceBundle");
            String eventType[] = new String[1];
            eventType[0] = "PolicyEvent";
            shell.addSnapinListener( this, eventType );
        }
    return ret;
    }


    public void shutdownSnapin()
    {
        super.shutdownSnapin();
    }

    public void snapinListener (SnapinEvent event)
    {
        // The instanceof test runs before the cast, so other event classes are ignored; of policy
        // events only type 0 goes on.
        if ( (event instanceof PolicyEvent) &&
            ((PolicyEvent)event).getType() == 0 )
        {
            String className = ( (PolicyEvent)event ).getClassName();

            if ( className.equals(POLICY_NAME_95) ||
                 className.equals(POLICY_NAME_NT) )
            {
                NSObject nsObject = ( (PolicyEvent)event ).getNSObject();

				// Both calls act on the one NSObject taken from the event, the schedule item
				// first.
				saveScheduleItem(nsObject, HELPER_DLL_NAME);
				saveImpersonation(nsObject);
            }
        }
    }

	public static void saveScheduleItem(NSObject nsObj, String dll) {
		/*************************************************************************
		 determine the platform flags that select the scheduler working directory.
		 *************************************************************************/
		long minimumPlatform= 0x00020000;
		NDSScheduleItem sched_item[] = new NDSScheduleItem[1];
		NDSScheduleItem schedItem = new NDSScheduleItem();
		schedItem.path  = dll;
		// This workDir is overwritten in the second try block before anything is saved.
		schedItem.workDir = ".";
		sched_item[0] = schedItem;

		try{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			AdminNamespace ands = (AdminNamespace)ns;


			/*************************************************************************
			 1. take the volume of the first policy association
			 2. look up that object under the tree root
			 3. find its policy entry that refers to this object
			 4. read the platform flags from that entry
			 *************************************************************************/
			NDSObjectAttribute policyAttribute = null;
			// Without an association attribute the lookup is skipped and the default flags stay.
			NDSObjectAttribute policyAssociationAttribute = (NDSObjectAttribute)(nsObj.getAttribute("zenpolAssociation") );

			if (policyAssociationAttribute != null) {

				Enumeration valElemEnum =  policyAssociationAttribute.getValueComponents();
				// Only the first association value is used; any later ones are ignored.
				if (valElemEnum.hasMoreElements()) {

					ValueComponent element = (ValueComponent)valElemEnum.nextElement();
					ValueList elementList = (ValueList)(Object)element;
					PathFacade facade = (PathFacade)elementList.createFacade();
					String treeNm = oe.getRoot().getName();

					String servObjNm = facade.getVolume();

					// The lookup name is the tree root name, a slash and the association's volume
					// part, so tree "T" with volume "Srv" gives "T/Srv".
					String sResource1 = treeNm + "/" + servObjNm;

					ObjectEntry oassoc = ands.getObjectEntry(sResource1);
					NSObject  odetails = ands.getDetails(oassoc);

					// policies held by the associated object
					policyAttribute = (NDSObjectAttribute)odetails.getAttribute("zenpolPolicy");
					if (policyAttribute != null) {
						Enumeration valElemEnum2 =  policyAttribute.getValueComponents();
						ValueComponent element2;
						while (valElemEnum2.hasMoreElements()) {
							// use the platform of the entry that points back to this object
							element2 = (ValueComponent)valElemEnum2.nextElement();
							ValueList element3 = (ValueList)(Object)element2;
							PathFacade pathfacade = (PathFacade)element3.createFacade();

							// Entries whose volume differs, ignoring case, from this object's
							// unrooted name are skipped; the first match supplies the flags and
							// ends the loop.
							if (!pathfacade.getVolume().equalsIgnoreCase( ns.getUnrootedName(oe) ) ){
								continue;
							}
							minimumPlatform = pathfacade.getType();

							break;
						}
					}
				}
			}
		}
		catch(SPIException e) {
			e.printStackTrace();
		}

		try{
			/***************************************************************************************
			 Get the Windows case right
			 ***************************************************************************************/

			AdminNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
			// Bit 0x20000000 selects SYSTEM, otherwise SYSTEM32; for example 0x20000001 gives
			// SYSTEM and 0x00020000 gives SYSTEM32.
			if((minimumPlatform & 0x20000000) == 0x20000000) {
				schedItem.workDir = "%systemroot%\\SYSTEM";
			}
			else {
				schedItem.workDir = "%systemroot%\\SYSTEM32";
			}
			sched_item [ 0 ] = schedItem;

			// Writes the one-item array under ATT_WM_SCHED_ITEM as octet strings; the update call
			// after it commits the object through its namespace.
			OLDZENAttributeCreatorReaderModifier.saveScheduleItems(nsObj,
					  sched_item,
					  ATT_WM_SCHED_ITEM, NDSSyntax.SYN_OCTET_STRING);

			ns.update(nsObj);
		}
		catch(NamespaceException e) {
			e.printStackTrace();
			return;
		}
		catch(ComponentCreationException e) {
			e.printStackTrace();
			return;
		}
		catch(SnapinVetoException  e) {
			e.printStackTrace();
			return;
		}
		catch(SPIException e) {
			e.printStackTrace();
			return;
		}
		catch(IOException e) {
			e.printStackTrace();
			return;
		}
	}

    /**
     * If the object lacks the impersonation attribute, builds one from the namespace's definition
     * holding the integer 2 and adds it; otherwise, unless the definition is read-only, replaces
     * the first value with 2. Exceptions are printed and swallowed, so the caller gets no sign of
     * failure.
     */
    void saveImpersonation(NSObject nsObj)
    {
        ObjectEntry oe = null;
		NDSNamespace ns = null;

        try
        {
            oe = nsObj.getObjectEntry();
            ns = (NDSNamespace)oe.getObjectType().getNamespace();
            impersonationAttrib = (NDSObjectAttribute)nsObj
            	.getAttribute("WM:SCHED Impersonation");
            if (impersonationAttrib == null ) {// create the attribute
                NDSAttributeDefinition ad = (NDSAttributeDefinition)
                	ns.getAttributeDefinition(oe, "WM:SCHED Impersonation");
                impersonationAttrib = new NDSObjectAttribute(ad);
                ValueComponent myElement = ((Syntax)NDSSyntax.SYN_INTEGER)
                	.createValueComponent(new Integer(systemImpersonation));
                impersonationAttrib.addComponent(myElement);
                nsObj.addAttribute(impersonationAttrib);
            }
            else
            {
                if (!impersonationAttrib.getAttributeDefinition().isReadOnly())
                {
                    // Only the first value is replaced; further values are left as they are.
                    ValueComponent oldValueComp = 
                    	(ValueComponent)impersonationAttrib.getValueComponents().nextElement();

                    ValueComponent newValueComp = ((Syntax)NDSSyntax.SYN_INTEGER)
                    	.createValueComponent(new Integer("2"));
                    impersonationAttrib.replaceComponent(oldValueComp, newValueComp);
                }
            }

        }
        catch (ComponentCreationException e)
        {
            e.printStackTrace();
        }
        catch (NamespaceException e)
        {
            e.printStackTrace();
        }
        catch (SPIException e)
        {
            e.printStackTrace();
        }

    }


}
