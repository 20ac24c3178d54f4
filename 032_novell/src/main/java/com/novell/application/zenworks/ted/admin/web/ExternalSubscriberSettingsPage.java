/*
 * Backs the general settings tab for an external subscriber directory object. show reads the
 * subscriber's DN and parent subscriber into template properties, and also the policy's parent
 * subscriber and package when a policy applies. save writes the policy flag and the parent
 * subscriber onto the same object, and apply commits it with update. The TEDExternalSubscriber
 * created in show is held in a field that save and apply use, so show must run first on this
 * instance. Errors in each step become a PageException carrying a localized heading, localized
 * text, two HTML line breaks and the exception message.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.util.TEDExternalSubscriber;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

public class ExternalSubscriberSettingsPage extends DirPropertyBookPage {


    /**
     * Set in show from the primary target and then shared by save and apply; null until show has
     * built it.
     */
    private TEDExternalSubscriber sub;
    private TaskContext context;


    public ExternalSubscriberSettingsPage(TaskContext context)
    {
        this.context = context;
    }

    public String getName(TaskContext context)
    {
        return eMFrameUtils.getLocalizedString(
            "TEDBrowserResources", "TED.STR.settingsKey", context);
    }

    public String getTemplate()
    {
        return "zfs.ExternalSubscriberSettings";
    }


    public Chapter getChapter()
    {
        return Chapter.createChapter(
            "GENERAL", "TEDBrowserResources", "TED.STR.generalTabKey");
    }


    public void show(TaskContext taskContext,
                     Properties props) throws PageException {

        PluginContext context = (PluginContext)taskContext;
        context.getHttpServletRequest();

        // The edited object is the book's primary target; its class name plus .gif becomes
        // TARGET_DN_IMAGE below.
        NSObject root = ((DirPropertyBookPage)this).getDirPropertyBook().getPrimaryTarget();
        ObjectEntry oe = (ObjectEntry) (context).getAuthenticationBroker().
                         getAPIObject("NDSNamespace");
        // The namespace is needed only to convert the policy package entry into an unrooted name.
        NDSNamespace ns = (NDSNamespace) oe.getNamespace();

        // get the target dn image
        props.put("TARGET_DN_IMAGE", root.getObjectEntry().
                                     getObjectType().getName() + ".gif");
        try {
            sub = new TEDExternalSubscriber(root);
            // get the parent subscriber
            String parentSub = "";
            // PARENT_SUBSCRIBER is put as the parent's DN when one is set, and as the empty string
            // otherwise.
            TEDObject parent = sub.getParentSubscriber(false);
            if (parent != null) {
                parentSub = parent.getDN();
            }

            props.put("EXTERNAL_SUBSCRIBER_NAME", sub.getDN());
            props.put("PARENT_SUBSCRIBER", parentSub);

            TEDNode policy = sub.getPolicy();
            // With no policy, neither POLICY_CB_STATE nor the other POLICY_* keys are added.
            if (policy != null) {
                // use policy settings
                boolean usePolicy = sub.usePolicySettings();
                if (usePolicy) {
                    props.put("POLICY_CB_STATE", "checked");
                }
                else {
                    props.put("POLICY_CB_STATE", "");
                }

                // The policy's parent subscriber follows the same rule as the object's own: the
                // empty string when there is none.
                String policyParentSub = "";
                TEDObject policyParent = policy.getParentSubscriber();
                if (policyParent != null) {
                    policyParentSub = policyParent.getDN();
                }

                // get the policy package
                props.put("POLICY_PACKAGE_NAME",
                          ns.getUnrootedName(
                          TEDNode.getPolicyPackage(sub.getObjectEntry())));

                props.put("POLICY_PARENT_SUBSCRIBER", policyParentSub);
            }
        }
        catch(SPIException e) {
            // An SPIException from the directory reads gets errorReadingNDSKey; any other
            // exception gets errorReadingAttributesKey.
            e.printStackTrace();
            
            // throw an exception which gets displayed in an error box
            throw new PageException(
                eMFrameUtils.getLocalizedString(
                    "TEDBrowserResources", 
                    "TED.STR.errorKey", context),
                eMFrameUtils.getLocalizedString(
                    "TEDBrowserResources", 
                        "TED.STR.errorReadingNDSKey", context) +  
                    "<br><br>" +
                    e.getLocalizedMessage());
        }
        catch(Exception e) {
            e.printStackTrace();

            // throw an exception which gets displayed in an error box
            throw new PageException(
                eMFrameUtils.getLocalizedString(
                    "TEDBrowserResources", 
                    "TED.STR.errorKey", context),
                eMFrameUtils.getLocalizedString(
                    "TEDBrowserResources", 
                    "TED.STR.errorReadingAttributesKey", context) +
                "<br><br>" +
                e.getMessage());
        }



    }



    /**
     * Writes only the policy flag and the parent subscriber onto sub; the update call happens in
     * apply.
     */
    public void save(TaskContext taskContext,
                     Properties props) throws PageException {

         PluginContext context = (PluginContext)taskContext;
         ServletRequest servlet = context.getHttpServletRequest();

         // A ticked checkbox is submitted and an unticked one is omitted, so null here means the
         // policy box is off.
         String policyCB = servlet.getParameter("PolicyCB");
         
         try {
             if (policyCB == null) {            
                 sub.setUsePolicySettings(false);

                 // get the attributes from the page
                 String parentSub =
                     servlet.getParameter("PARENT_SUBSCRIBER");

                 // A missing parameter and an empty field both clear the parent by passing null;
                 // any other text is passed on unchanged as the parent DN.
                 if (parentSub != null) {
                     if (parentSub.length() == 0) {
                         sub.setParentSubscriber(null);
                     }
                     else {
                         sub.setParentSubscriber(parentSub);
                     }
                 }
                 else {
                     sub.setParentSubscriber(null);
                 }
             }
             else {
                 // With the policy box ticked, only the flag changes, and the submitted parent
                 // subscriber is not read.
                 sub.setUsePolicySettings(true);
             }
         }
         catch(SPIException e1) {
             e1.printStackTrace();

             // throw an exception which gets displayed in an error box
             throw new PageException(
                 eMFrameUtils.getLocalizedString(
                     "TEDBrowserResources", 
                     "TED.STR.errorKey", context),
                 eMFrameUtils.getLocalizedString(
                     "TEDBrowserResources", 
                     "TED.STR.errorWritingToNDSKey", context) +
                 "<br><br>" +
                 e1.getLocalizedMessage());

         }
         catch(Exception e) {
             // Both catches use errorWritingToNDSKey; the first appends the localized message, and
             // this one appends the plain message.
             e.printStackTrace();

             // throw an exception which gets displayed in an error box
             throw new PageException(
                 eMFrameUtils.getLocalizedString(
                     "TEDBrowserResources", 
                     "TED.STR.errorKey", context),
                 eMFrameUtils.getLocalizedString(
                     "TEDBrowserResources", 
                     "TED.STR.errorWritingToNDSKey", context) + 
                                     "<br><br>" + 
                                     e.getMessage());
         }
    }

    public void apply(TaskContext taskContext,
                      Properties props)
        throws PageException {
        try{
            // Commits the subscriber object that show created and save modified.
            sub.update();
        }
        catch (SPIException e){
            e.printStackTrace();

            // throw an exception which gets displayed in an error box
            throw new PageException(
                eMFrameUtils.getLocalizedString(
                    "TEDBrowserResources", 
                    "TED.STR.errorKey", taskContext),
                eMFrameUtils.getLocalizedString(
                    "TEDBrowserResources", 
                    "TED.STR.errorWritingToNDSKey", taskContext) +
                "<br><br>" +
                e.getLocalizedMessage());
        }
        catch (Exception e1){
            e1.printStackTrace();


            // throw an exception which gets displayed in an error box
            throw new PageException(
                eMFrameUtils.getLocalizedString(
                    "TEDBrowserResources", 
                    "TED.STR.errorKey", taskContext),
                eMFrameUtils.getLocalizedString(
                    "TEDBrowserResources", 
                    "TED.STR.errorWritingToNDSKey", taskContext) +
                "<br><br>" +
                e1.getMessage());
        }
    }


    public String getHelpFilename()
    {
        // Help page path returned for this tab.
        return "zfs/Edit_ExtSub_GenSet.htm";
    }
}
