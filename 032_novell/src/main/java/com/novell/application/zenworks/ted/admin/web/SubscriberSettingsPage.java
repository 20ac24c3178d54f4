/*
 * Shows and edits a subscriber's distribution settings as one property-book page. show reads the
 * selected directory object into a TEDSubscriber and copies its own values into resultStrings for
 * the template. When a policy is attached, show also copies the policy's values, and in both cases
 * it leaves out any value that is -1 or null. save copies the submitted form fields back onto that
 * same subscriber object, and apply writes them with update. show must therefore run on an
 * instance before save or apply, because the sub field is set only there. Directory read and write
 * failures are rethrown as PageException with a localized title and message.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

public class SubscriberSettingsPage extends DirPropertyBookPage
    {
    /**
     * Subscriber built in show and reused by save and apply; it stays null until show has run on
     * this instance.
     */
    private TEDSubscriber sub;
    /**
     * Namespace of the target object, used in show to turn the policy package entry into an
     * unrooted name.
     */
    private NDSNamespace ns;
    private TaskContext context;
    
    
    public SubscriberSettingsPage(TaskContext context)
    {
        this.context = context;
    }
    
    
    public String getName(TaskContext c)
        {
        return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.settingsKey", c);
        }

    public String getTemplate()
        {
        return "zfs.SubscriberSettings";
        }

    public Chapter getChapter()
        {
        // Files this page under the general tab, with the tab label taken from
        // TEDBrowserResources.
        return Chapter.createChapter("GENERAL","TEDBrowserResources","TED.STR.generalTabKey");
        }

    public void show(TaskContext tc, Properties resultStrings)
                   throws PageException
    {
        PluginContext pc = (PluginContext)tc;
        pc.getHttpServletRequest();
        // The primary target is the directory object whose property book is open; every value
        // below is read from it.
        NSObject obj = getDirPropertyBook().getPrimaryTarget();
        // The namespace is reached through the object's type rather than passed in.
        ns = (NDSNamespace)obj.getObjectEntry().getObjectType().getNamespace();
        
        try
        {
            sub = new TEDSubscriber(obj);
            
            //handle subscriber settings
            int ioRate = sub.getIORate(false);  //this will not need to resolve reference
            // Index 0 is the high rate, 1 the medium rate and 2 the low rate, matching the
            // HIGH_RATE, MEDIUM_RATE and LOW_RATE keys written below.
            int throttleRates[] = sub.getThrottleRates();
            int maxDistributions = sub.getMaxDistributions(false);
            int connectionTimeout = sub.getConnectionTimeout(false);
            int diskSpaceToLeave = sub.getDiskSpaceToLeave(false);
            String workingDirectory = sub.getWorkingDirectory(false);
            
            System.out.println("About to get parent");
            // Starts as an empty string, so a subscriber with no parent still gets
            // PARENT_SUBSCRIBER written as "".
            String parentSubscriberDN = "";
            TEDObject parentSubscriberObj = sub.getParentSubscriber(false);
            if (parentSubscriberObj != null)
              parentSubscriberDN = parentSubscriberObj.getDN();
            
            // -1 marks an unset number, and its key is then left out so the template shows an
            // empty field. For example, an ioRate of 512 writes INPUT_RATE "512", while -1 writes
            // nothing.
            if (ioRate != -1)
                resultStrings.put("INPUT_RATE", new Integer(ioRate).toString());
            if (throttleRates[0] != -1)
                resultStrings.put("HIGH_RATE", new Integer(throttleRates[0]).toString());
            if (throttleRates[1] != -1)
                resultStrings.put("MEDIUM_RATE", new Integer(throttleRates[1]).toString());
            if (throttleRates[2] != -1)
                resultStrings.put("LOW_RATE", new Integer(throttleRates[2]).toString());
            if (maxDistributions != -1)
                resultStrings.put("MAX_DISTRIBUTIONS", new Integer(maxDistributions).toString());
            if (connectionTimeout != -1)
                resultStrings.put("CONNECTION_TIMEOUT", new Integer(connectionTimeout).toString());
            if (workingDirectory != null)
                resultStrings.put("WORKING_DIRECTORY", workingDirectory);
            if (parentSubscriberDN != null)
                resultStrings.put("PARENT_SUBSCRIBER", parentSubscriberDN);
            if (diskSpaceToLeave != -1)
                resultStrings.put("SPACE_REQUIRED", new Integer(diskSpaceToLeave).toString());
            
            // Without a policy, only the subscriber's own values reach the page and every POLICY_*
            // key stays absent.
            TEDNode policy = sub.getPolicy();
            if (policy != null)
            {
                // determine state of use policy check box
                if (sub.usePolicySettings())
                  resultStrings.put("POLICY_CB_STATE", "checked");
                else
                  resultStrings.put("POLICY_CB_STATE", "");

                // write policy name
                resultStrings.put("POLICY_PACKAGE_NAME", ns.getUnrootedName(TEDNode.getPolicyPackage(sub.getObjectEntry())));
                
                // pull policy settings
                int policy_ioRate = policy.getIORate();
                // Uses the same 0 = high, 1 = medium, 2 = low layout as the subscriber's throttle
                // rates.
                int policy_throttleRates[] = policy.getThrottleRates();
                int policy_maxDistributions = policy.getMaxDistributions();
                int policy_connectionTimeout = policy.getConnectionTimeout();
                String policy_workingDirectory = policy.getWorkingDirectory();
                int policy_diskSpaceToLeave = policy.getDiskSpaceToLeave();

                // write policy settings               
                if (policy_ioRate != -1)
                    resultStrings.put("POLICY_INPUT_RATE", new Integer(policy_ioRate).toString());
                if (policy_throttleRates[0] != -1)
                    resultStrings.put("POLICY_HIGH_RATE", new Integer(policy_throttleRates[0]).toString());
                if (policy_throttleRates[1] != -1)
                    resultStrings.put("POLICY_MEDIUM_RATE", new Integer(policy_throttleRates[1]).toString());
                if (policy_throttleRates[2] != -1)
                    resultStrings.put("POLICY_LOW_RATE", new Integer(policy_throttleRates[2]).toString());
                if (policy_maxDistributions != -1)
                    resultStrings.put("POLICY_MAX_DISTRIBUTIONS", new Integer(policy_maxDistributions).toString());
                if (policy_connectionTimeout != -1)
                    resultStrings.put("POLICY_CONNECTION_TIMEOUT", new Integer(policy_connectionTimeout).toString());
                if (policy_workingDirectory != null)
                    resultStrings.put("POLICY_WORKING_DIRECTORY", policy_workingDirectory);
                // The policy's parent is written by DN, and only when one is set.
                TEDObject policy_parentSubscriber = policy.getParentSubscriber();
                if (policy_parentSubscriber != null)
                  resultStrings.put("POLICY_PARENT_SUBSCRIBER", policy_parentSubscriber.getDN());
                if (policy_diskSpaceToLeave != -1)
                    resultStrings.put("POLICY_SPACE_REQUIRED", new Integer(policy_diskSpaceToLeave).toString());
            }
            else
            {
              // This only goes to the console; the page still renders with the subscriber values
              // gathered above.
              System.out.println("############### DID NOT FIND POLICY ##################");
            }
        }
        catch (SPIException e)
        {
            // SPIException is reported as an NDS read error with the exception's localized message
            // after two line breaks. Any other failure goes to the next catch and uses the
            // attribute-read text instead.
            e.printStackTrace();

            throw new PageException(
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tc),
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingNDSKey", tc)+
                "<br><br>"+e.getLocalizedMessage());
        }
        catch (Exception e)
        {
            e.printStackTrace();

            throw new PageException(
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tc),
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingAttributesKey", tc)+
                "<br><br>"+e.getMessage());
        }
    }
    
    public void save(TaskContext tc, Properties resultStrings)
        throws PageException
    {
        PluginContext pc = (PluginContext)tc;
        ServletRequest req = pc.getHttpServletRequest();
        // A browser sends a checkbox only when it is ticked, so null means the page's own values
        // are in force.
        String policyCB = req.getParameter("PolicyCB");
        try
        {
            if (policyCB == null)
            {
                // With the policy unticked, every field below is overwritten, so a field left
                // blank clears the stored value.
                sub.setUsePolicySettings(false);

                String ioRate = req.getParameter("inputRateTF");
                String highRate = req.getParameter("highTF");
                String mediumRate = req.getParameter("mediumTF");
                String lowRate = req.getParameter("lowTF");
                String maxDistributions = req.getParameter("MAX_DISTRIBUTIONS");
                String connectionTimeout = req.getParameter("CONNECTION_TIMEOUT");
                String workingDirectory = req.getParameter("WORKING_DIRECTORY");
                String parentSubscriberDN = req.getParameter("PARENT_SUBSCRIBER");
                String diskSpaceToLeave = req.getParameter("spaceRequiredTF");

                // A missing or empty field becomes -1, the same unset marker that show skips.
                // Non-numeric text such as "abc" makes new Integer throw NumberFormatException,
                // which lands in the generic catch.
                if (ioRate != null && ioRate.length()>0)
                    sub.setIORate(new Integer(ioRate));
                else
                    sub.setIORate(-1);

                // An absent parameter leaves its slot at Java's default 0, while an empty one
                // stores -1. For example, highTF "", mediumTF "20" and no lowTF give {-1, 20, 0}.
                int[] throttleRates=new int[3];
                if (highRate != null)
                {
                    if (highRate.length() == 0)
                        throttleRates[0] = -1;
                    else
                        throttleRates[0] = new Integer(highRate);
                }
                if (mediumRate != null)
                {
                    if (mediumRate.length() == 0)
                        throttleRates[1] = -1;
                    else
                        throttleRates[1] = new Integer(mediumRate);
                }
                if (lowRate != null)
                {
                    if (lowRate.length() == 0)
                        throttleRates[2] = -1;
                    else
                        throttleRates[2] = new Integer(lowRate);
                }
                // The three rates are always written together as one array.
                sub.setThrottleRates(throttleRates);

                if (maxDistributions != null && maxDistributions.length()>0)
                    sub.setMaxDistributions(new Integer(maxDistributions));
                else
                    sub.setMaxDistributions(-1);

                if (connectionTimeout != null && connectionTimeout.length()>0)
                    sub.setConnectionTimeout(new Integer(connectionTimeout));
                else
                    sub.setConnectionTimeout(-1);


                // An empty directory becomes null, which is the unset marker show tests for.
                if (workingDirectory != null && workingDirectory.length()>0)
                    sub.setWorkingDirectory(workingDirectory);
                else
                    sub.setWorkingDirectory(null);

                // The parent is passed as the DN string typed into the form; empty clears it.
                if (parentSubscriberDN != null && parentSubscriberDN.length() > 0)
                    sub.setParentSubscriber(parentSubscriberDN);
                else
                    sub.setParentSubscriber(null);

                if (diskSpaceToLeave != null && diskSpaceToLeave.length()>0)
                    sub.setDiskSpaceToLeave(new Integer(diskSpaceToLeave));
                else
                    sub.setDiskSpaceToLeave(-1);
            }
        else
        {
            // Ticking the policy box changes only the flag; the subscriber's stored values stay as
            // they were.
            sub.setUsePolicySettings(true);
        }
        }
        
        catch (SPIException e)
        {
            e.printStackTrace();

            throw new PageException(
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tc),
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", tc)+
                "<br><br>"+e.getLocalizedMessage());
        }
        catch (Exception e)
        {
            e.printStackTrace();

            // The message is HTML-escaped because it can quote submitted text, such as the string
            // a NumberFormatException names.
            throw new PageException(
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tc),
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", tc)+
                "<br><br>"+TedPageSupport.escapeHtml(e.getMessage()));
        }
    }


    public void apply(TaskContext tc, Properties resultStrings)
                   throws PageException
    {
        try
        {
            // Writes to the directory the changes that save staged on sub.
            sub.update();
        }
        catch (SPIException e)
        {
            e.printStackTrace();

            throw new PageException(
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tc),
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", tc)+
                "<br><br>"+e.getLocalizedMessage());
        }
        catch (Exception e)
        {
            e.printStackTrace();

            throw new PageException(
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tc),
                eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", tc)+
                "<br><br>"+e.getMessage());
        }
    }


    public String getHelpFilename()
    {
        // Help page shown for this settings page.
        return "zfs/Edit_Sub_GenSet.htm";
    }



    }
