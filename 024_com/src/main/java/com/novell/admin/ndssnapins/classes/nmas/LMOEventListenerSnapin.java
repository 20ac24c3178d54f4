package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.security.japi.nmas.LoginSequence;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Service snapin for NMAS login method objects.  It vetoes deleting a login
 * method that is still used by a login sequence, and vetoes any rename of a
 * login method.
 *
 */
public class LMOEventListenerSnapin implements ServiceSnapin,
    VetoableSnapinListener
{
    /**
     * Debug flag, constant value is false for release build, output goes to
     * standard output, if true.
     */
    private boolean debug = false;

    /**
     * The Shell provided in initSnapin.
     */
    private Shell shell;

    private ObjectEntry oe;


    public LMOEventListenerSnapin()
    {
    }

    public String getSnapinDescription()
    {
        return nmas.getString("LOGIN_METHOD_OBJECT_LISTENER_DESCRIPTION");
    }

    public String getSnapinName()
    {
        return nmas.getString("LOGIN_METHOD_OBJECT_SNAPIN_NAME");
    }

    /**
     * Both veto events go to the same vetoableSnapinListener, which tells them apart by event
     * name.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();

        // Register for delete events
        String events[] =
        {
            "Veto Delete NS Object"
        };
        shell.addVetoableSnapinListener(this, events);

        // Register for rename events
        events = new String[]
        {
            "Veto Rename NS Object"
        };
        // Registered separately from delete, so each event has its own listener entry in the
        // shell.
        shell.addVetoableSnapinListener(this, events);

        return true;
    }

    public void shutdownSnapin()
    {
    }

    /**
     * Returning normally lets the delete or rename go ahead. Throwing SnapinVetoException stops
     * it. Events for other object types, and events that are not NSObjectEvents, always return
     * without a veto.
     */
    public void vetoableSnapinListener(com.novell.application.console.snapin.SnapinEvent event)
        throws com.novell.application.console.snapin.SnapinVetoException
    {
        if (debug) System.out.println("snapinListener called()");

        // Find out if we should listen performing this event.
        if (event instanceof com.novell.admin.ns.NSObjectEvent)
        {
            NSObjectEvent snapinEvent = (NSObjectEvent)event;
            ObjectEntry oe = snapinEvent.getObjectEntry();
            String type = oe.getObjectType().getName();

            // Only these two object class names are guarded; any other type passes unchecked.
            if (type.equals("SAS:NMAS Login Method") ||
                type.equals("sasPostLoginMethod"))
            {
                // So this is a login method object... lets get the name
                String rubyName = oe.getName();

                // The method object sits two levels below the security object: method, then the
                // "Login Methods" container, then the security object. The login policy is looked
                // up from there.
                if (event.getEvent().equals("Veto Delete NS Object"))
                {
                    // Delete was requested

                    NDSNamespace ns =
                        (NDSNamespace)oe.getObjectType().getNamespace();

                    // Find the login policy object for this container.
                    ObjectEntry seObj = oe.getParent(); // get to "Login Methods" container
                    // A missing parent at either level blocks the delete, because the sequences
                    // using the method cannot be checked.
                    if (seObj == null)
                    {
                        // If a null was returned, we couldn't find the parent.
                        // Don't allow the user to delete.
                        String message =
                            MessageFormat.format(
                            nmas.getString(
                            "OBJECT_LOOKUP_FAILURE_MSG"),
                                nmas.getString(
                                "LOGIN_METHOD_CONTAINER_OBJECT_NAME"));
                        new NMsgBox(shell.getShellFrame(),
                            nmas.getString("OBJECT_LOOKUP_FAILURE_TITLE"),
                                message,
                                3).show();
                        throw new SnapinVetoException(
                            event.getEvent(), event);
                    }
                    seObj = seObj.getParent();  // get to the "security object" object
                    if (seObj == null)
                    {
                        // If a null was returned, we couldn't find the parent.
                        // Don't allow the user to delete.
                        String message =
                            MessageFormat.format(
                            nmas.getString(
                            "OBJECT_LOOKUP_FAILURE_MSG"),
                                nmas.getString(
                                "SECURITY_OBJECT_NAME"));
                        new NMsgBox(shell.getShellFrame(),
                            nmas.getString("OBJECT_LOOKUP_FAILURE_TITLE"),
                                message,
                                3).show();
                        throw new SnapinVetoException(
                            event.getEvent(), event);
                    }
                    ObjectEntry poObj = null;
                    try
                    {
                        poObj = NMASDSUtil.getLoginPolicyObject(ns, seObj);
                    }
                    catch (SPIException e)
                    {
                        // Display the exception
                        new NSPIExceptionMsgBox(shell, e,
                            nmas.getString(
                            "NDS_OPERATION_SPI_EXCEPTION_MSG")).show();
                    }
                    // Here a lookup failure is handled the other way: a missing policy object,
                    // whether absent or not found because of an SPIException already shown to the
                    // user, allows the delete.
                    if (poObj == null)
                    {
                        // We could not find this object, so we will just allow
                        // deletion.
                        return;
                    }

                    // get the details of the Login Policy object
                    NSObject policyDetails = null;

                    try
                    {
                        policyDetails = ((AdminNamespace)ns).getDetails(poObj);
                    }
                    catch (SPIException e)
                    {
                        // Display the exception
                        new NSPIExceptionMsgBox(shell, e,
                            nmas.getString(
                            "NDS_OPERATION_SPI_EXCEPTION_MSG")).show();
                    }

                    // If the policy exists but its details cannot be read, the delete is blocked.
                    if (policyDetails == null)
                    {
                        // Details of login policy object could not be read.
                        String message =
                            MessageFormat.format(
                            nmas.getString(
                            "OBJECT_LOOKUP_FAILURE_MSG"),
                                nmas.getString(
                                "LOGIN_POLICY_OBJECT_NAME"));
                        new NMsgBox(shell.getShellFrame(),
                            nmas.getString("OBJECT_LOOKUP_FAILURE_TITLE"),
                                message,
                                3).show();
                        throw new SnapinVetoException(
                            event.getEvent(), event);
                    }

                    Vector loginSequences = new Vector();
                    // Get the login sequences
                    NDSObjectAttribute loginSequenceAttr =
                        (NDSObjectAttribute)policyDetails.getAttribute(
                            "SAS:Login Sequence");


                    // process the ValueComponents

                    if (loginSequenceAttr != null) // there is a login seq
                    {
                        // Each value is one login sequence. A sequence is listed when any of its
                        // methods matches this object's name exactly, using case-sensitive
                        // String.equals.
                        Enumeration values = loginSequenceAttr.getValueComponents();
                        while (values.hasMoreElements())
                        {
                            String attrVal = values.nextElement().toString();
                            LoginSequence loginSequence =
                                new LoginSequence(attrVal);
                            String methods[] = loginSequence.getMethods();
                            for (int i = 0; i < methods.length; i++)
                            {
                                // A sequence naming this method more than once is added once per
                                // match, so its name can repeat in the message.
                                if (rubyName.equals(methods[i]))
                                {
                                    loginSequences.addElement(loginSequence.getName());
                                }
                            }
                        }
                    }

                    int count = loginSequences.size();
                    if (count > 0)
                    {
                        // This login method is in some login sequence, let's pop up the
                        // appropriate box and tell the user
                        String message =
                            MessageFormat.format(
                            nmas.getString(
                            "METHOD_IN_USE_MSG"), rubyName);

                        // Add list of login sequences this method is used in
                        for (int i = 0; i < count; i++)
                        {
                            String seqName =
                                (String)loginSequences.elementAt(i);
                            // Each sequence name is appended directly after the formatted text and
                            // followed by a newline. Any separator before the first name must come
                            // from METHOD_IN_USE_MSG itself.
                            message = message+seqName+"\n";
                        }
                        new NMsgBox(shell.getShellFrame(),
                            nmas.getString("METHOD_IN_USE_TITLE"),
                                message,
                                3).show();
                        throw new SnapinVetoException(
                            event.getEvent(), event);
                    }
                }

                // Any rename of these types is always vetoed. A delete that was not vetoed above
                // skips this branch because its event name differs.
                if (event.getEvent().equals("Veto Rename NS Object"))
                {
                    // Are being asked to veto a rename operation
                    // We want to veto any rename operation on login method objects.
                    new NMsgBox(shell.getShellFrame(),
                        nmas.getString("METHOD_RENAME_PROHIBITED_TITLE"),
                            nmas.getString("METHOD_RENAME_PROHIBITED_MSG"),
                            3).show();
                    throw new SnapinVetoException(
                        event.getEvent(), event);
                }

            } // end if login method object
        } // end if namespace object event
    } // end vetoableSnapinListener
}
