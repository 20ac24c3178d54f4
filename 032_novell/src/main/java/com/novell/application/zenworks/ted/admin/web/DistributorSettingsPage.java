/*
 * Backs the general settings tab for a distributor directory object in a web property book. show
 * reads the distributor's own values into template properties, and also the policy's values when a
 * policy applies. save copies submitted form fields back onto the same distributor object, and
 * apply commits it with update. The TEDDistributor built in show is kept in a field, so save and
 * apply depend on show having run first on this instance. Numeric attributes use -1, and the
 * working directory uses null, as the marker for no value: show leaves such keys out of the
 * properties, and save turns blank fields back into those markers.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.util.TEDDistributor;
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

public class DistributorSettingsPage extends DirPropertyBookPage {


    /**
     * Created in show from the book's primary target and reused by save and apply; it stays null
     * until show has built it.
     */
    private TEDDistributor dist;
    private TaskContext context;


    public DistributorSettingsPage(TaskContext context)
    {
        this.context = context;
    }

    /**
     * Tab label looked up in the TEDBrowserResources bundle for the caller's context.
     */
    public String getName(TaskContext context)
    {
        return eMFrameUtils.getLocalizedString(
            "TEDBrowserResources", "TED.STR.settingsKey", context);
    }

    /**
     * Names the page template that reads the property keys filled in show.
     */
    public String getTemplate()
    {
        return "zfs.DistributorSettings";
    }


    /**
     * Places the page under the GENERAL chapter, with its label taken from the same resource
     * bundle.
     */
    public Chapter getChapter()
    {
        return Chapter.createChapter(
            "GENERAL", "TEDBrowserResources", "TED.STR.generalTabKey");
    }


    /**
     * Fills props with string values under the keys the template expects; integers are converted
     * with toString, so 512 becomes "512".
     */
    public void show(TaskContext taskContext,
                     Properties props) throws PageException {

        PluginContext context = (PluginContext)taskContext;
        context.getHttpServletRequest();

        NSObject root =
            ((DirPropertyBookPage)this).getDirPropertyBook().getPrimaryTarget();
        // The NDS namespace object is fetched from the authentication broker only to turn the
        // policy package entry into an unrooted name further down.
        ObjectEntry oe = (ObjectEntry) (context).getAuthenticationBroker().
                         getAPIObject("NDSNamespace");
        NDSNamespace ns = (NDSNamespace) oe.getNamespace();

        // get the target dn image
        props.put("TARGET_DN_IMAGE", root.getObjectEntry().
                                     getObjectType().getName() + ".gif");
        // TARGET_DN_IMAGE above is the object class name plus .gif, so a zentedDistributor2 object
        // yields zentedDistributor2.gif; it is set outside this try block, unlike every other key.
        try {
            // Directory reads start here; an SPIException from this constructor or any getter
            // lands in the first catch below.
            dist = new TEDDistributor(root);
            // get the input rate from NDS
            int inputRate = dist.getIORate(false);
            // Three slots in the order named by the comment below; each slot is checked on its
            // own, so a -1 in one slot drops only that key.
            int[] throttleRates = dist.getThrottleRates();
            int maxDistributions = dist.getMaxDistributions(false);
            int connectionTimeout = dist.getConnectionTimeout(false);
            String workingDir = dist.getWorkingDirectory(false);

            // -1 is the marker for an unset value: an input rate of -1 leaves INPUT_RATE out of
            // props, while 2048 stores "2048".
            if (inputRate != -1) {
                props.put("INPUT_RATE", Integer.valueOf(inputRate).toString());
            }

            // throttlerates (high, medium, low)
            if (throttleRates[0] != -1) {
                props.put("HIGH_RATE", new Integer(throttleRates[0]).toString());
            }

            if (throttleRates[1] != -1) {
                props.put("MEDIUM_RATE", new Integer(throttleRates[1]).toString());
            }

            if (throttleRates[2] != -1) {
                props.put("LOW_RATE", new Integer(throttleRates[2]).toString());
            }

            // maxdistribution
            if (maxDistributions != -1) {
                props.put("MAX_DISTRIBUTIONS",
                          Integer.valueOf(maxDistributions).toString());
            }

            // connection timeout
            if (connectionTimeout != -1) {
                props.put("CONNECTION_TIMEOUT",
                          Integer.valueOf(connectionTimeout).toString());
            }

            // working dir
            if (workingDir !=null) {
                props.put("WORKING_DIRECTORY", workingDir);
            }

            // Without a policy, none of the POLICY_* keys are put, POLICY_CB_STATE included, so
            // the template receives only the distributor's own values.
            TEDNode policy = dist.getPolicy();
            if (policy != null) {
                // use policy settings
                boolean usePolicy = dist.usePolicySettings();
                if (usePolicy) {
                    // "checked" is placed into the checkbox markup so it shows ticked, and the
                    // empty string leaves it unticked; save reads the same checkbox back as
                    // PolicyCB.
                    props.put("POLICY_CB_STATE", "checked");
                }
                else {
                    props.put("POLICY_CB_STATE", "");
                }


                // get the policy package
                props.put("POLICY_PACKAGE_NAME",
                          ns.getUnrootedName(
                          TEDNode.getPolicyPackage(dist.getObjectEntry())));

                // get the policy settings
                int policyInputRate = policy.getIORate();
                // Policy values are read from the policy node itself and tested against the same
                // -1 and null markers, so the checks below mirror the distributor checks above.
                int[] policyThrottleRates = policy.getThrottleRates();
                int policyMaxDistributions = policy.getMaxDistributions();
                int policyConnTimeout = policy.getConnectionTimeout();
                String policyWorkingDir = policy.getWorkingDirectory();

                if (policyInputRate != -1) {
                    props.put("POLICY_INPUT_RATE",
                              (new Integer(policyInputRate)).toString());
                }

                // throttlerates (high, medium, low)
                if (policyThrottleRates[0] != -1) {
                    props.put("POLICY_HIGH_RATE", new Integer(
                         policyThrottleRates[0]).toString());
                }

                if (policyThrottleRates[1] != -1) {
                    props.put("POLICY_MEDIUM_RATE", new Integer(
                         policyThrottleRates[1]).toString());
                }

                if (policyThrottleRates[2] != -1) {
                    props.put("POLICY_LOW_RATE", new Integer(
                         policyThrottleRates[2]).toString());
                }

                // maxdistribution
                if (policyMaxDistributions != -1) {
                    props.put("POLICY_MAX_DISTRIBUTIONS",
                              (new Integer(
                                  policyMaxDistributions)).toString());
                }

                // connection timeout
                if (policyConnTimeout != -1) {
                    props.put("POLICY_CONNECTION_TIMEOUT",
                              (new Integer(policyConnTimeout)).toString());
                }

                // working dir
                if (policyWorkingDir != null) {
                    props.put("POLICY_WORKING_DIRECTORY", policyWorkingDir);
                }
            }
        }
        catch(SPIException e) {
            // SPIException is caught before the general Exception so directory failures get the
            // errorReadingNDSKey text, while any other exception gets errorReadingAttributesKey.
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
     * Copies the submitted form onto dist; the update call happens in apply. It uses the dist
     * built by show, so show must have run on this instance.
     */
    public void save(TaskContext taskContext,
                     Properties props) throws PageException {

         PluginContext context = (PluginContext)taskContext;
         ServletRequest servlet = context.getHttpServletRequest();

         // HTML forms omit unchecked checkboxes from the request, so null means the policy box was
         // left unticked.
         String policyCB = servlet.getParameter("PolicyCB");

         try {
             // Unticked turns policy settings off and writes the own-value fields; ticked sets
             // only the flag, and all other submitted fields are ignored.
             if (policyCB == null) {
                 dist.setUsePolicySettings(false);

                 // get the attributes from the page
                 String ratebps =
                     servlet.getParameter("inputRateTF");
                 // Parameter names differ from the keys show writes for the four rates
                 // (inputRateTF, highTF, mediumTF, lowTF) but match them for the remaining three
                 // fields.
                 String highRate =
                     servlet.getParameter("highTF");
                 String mediumRate =
                     servlet.getParameter("mediumTF");
                 String lowRate =
                     servlet.getParameter("lowTF");
                 String maxDistributions =
                     servlet.getParameter("MAX_DISTRIBUTIONS");
                 String connectionTimeout =
                     servlet.getParameter("CONNECTION_TIMEOUT");
                 String workingDir =
                     servlet.getParameter("WORKING_DIRECTORY");

                 // write data out to the ndsobject
                 // input rate
                 if (ratebps != null && ratebps.length() > 0) {
                     // Text is parsed with new Integer, so "1024" writes 1024, while "1k" throws
                     // NumberFormatException, which reaches the general catch as a writing error.
                     // For this field a missing parameter and an empty one both write -1.
                     dist.setIORate(new Integer(ratebps).intValue());
                 }
                 else {
                     dist.setIORate(-1);
                 }

                 // throttle rates (high, medium, low)
                 int[] throttleRates = new int[3];
                 // The array starts as zeros, so an absent parameter sends 0, an empty field sends
                 // -1 and digits send their value; with high="100", medium="" and low absent, the
                 // array is {100, -1, 0}.
                 if (highRate != null){
                     if (highRate.length() == 0) {
                         throttleRates[0] = -1;
                     }
                     else {
                         throttleRates[0] =
                             (new Integer(highRate)).intValue();
                     }
                 }

                 if (mediumRate != null){
                     if (mediumRate.length() == 0) {
                         throttleRates[1] = -1;
                     }
                     else {
                         throttleRates[1] =
                             (new Integer(
                                 mediumRate)).intValue();
                     }
                 }

                 if (lowRate != null) {
                     if (lowRate.length() == 0) {
                         throttleRates[2] = -1;
                     }
                     else {
                         throttleRates[2] =
                             (new Integer(
                                 lowRate)).intValue();
                     }
                 }
                 // All three rates are written in one call once the array is complete.
                 dist.setThrottleRates(throttleRates);


                 // max dist, conn timeout, working dir
                 if (maxDistributions != null) {
                     // Here an absent parameter skips the setter entirely, and only an empty field
                     // writes -1; the same pattern holds for the connection timeout and working
                     // directory.
                     if (maxDistributions.length() == 0) {
                         dist.setMaxDistributions(-1);
                     }
                     else {
                         dist.setMaxDistributions(
                             new Integer(maxDistributions).intValue());
                     }
                 }

                 if (connectionTimeout != null) {
                     if (connectionTimeout.length() == 0) {
                         dist.setConnectionTimeout(-1);
                     }
                     else {
                         dist.setConnectionTimeout(
                             (new Integer(connectionTimeout)).intValue());
                     }
                 }

                 if (workingDir != null){
                     if (workingDir.length() == 0) {
                         // An empty working directory becomes null, the same marker show tests
                         // before putting WORKING_DIRECTORY.
                         dist.setWorkingDirectory(null);
                     }
                     else {
                         dist.setWorkingDirectory(workingDir);
                     }
                 }

             }
             else {
                 dist.setUsePolicySettings(true);
             }
         }
         catch(SPIException e1) {
             // Both catches use the errorWritingToNDSKey text; the general one, which also
             // receives number parse failures, passes the message through
             // TedPageSupport.escapeHtml before appending it.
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
                     TedPageSupport.escapeHtml(e.getMessage()));
         }
    }

    public void apply(TaskContext taskContext,
                      Properties props)
        throws PageException {
        try{
            // Calls update on the distributor that show created and save modified; failures get
            // the same writing-error text as save.
            dist.update();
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
        return "zfs/Edit_DistR_GenSet.htm";
    }
}
