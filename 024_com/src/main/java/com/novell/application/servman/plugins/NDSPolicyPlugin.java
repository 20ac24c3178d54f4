/*
 * Plugin that drives policy handling through an NDSPolicyManager. SetFacilitator attaches the
 * facilitator, passes it to the manager and registers one initialization wait. Each ExecutePlugin
 * call refreshes enforcers the first time, then re-reads and schedules effective policies and
 * keeps this plugin's refresh schedule in step with the manager's. It fires the startup event once
 * and releases the wait once. PluginCommand lets the host enforce now, refresh enforcers,
 * reschedule, install a distributed policy file into the policy directory, or load a variable file
 * into facilitator properties. Public entry points are synchronized on the plugin, so commands and
 * scheduled runs never interleave. SetFacilitator must be called before ExecutePlugin or
 * RescheduleIfNeeded, which use the facilitator.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.FacilitatorException;
import com.novell.application.servman.facilitator.FacilitatorStub;
import com.novell.application.servman.facilitator.Plugin;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class NDSPolicyPlugin
    implements Plugin
{

    private Facilitator m_theFacilitator;
    private Hashtable m_enforcers;
    private Hashtable m_scheduledEnforcers;
    /**
     * Schedule this plugin is currently registered under with the facilitator; null until
     * RescheduleIfNeeded gets a non-null schedule from the manager.
     */
    private Schedule m_refreshSchedule;
    private final String m_policySchedule = "NDS Policy Schedule";
    private NDSPolicyManager m_policyManager;
    /**
     * Set by the first ExecutePlugin so the enforcer refresh runs there only once; command 2 can
     * still run it again on demand.
     */
    private boolean m_bInitialized;
    /**
     * True while the wait added in SetFacilitator is still to be removed. A run that fails to read
     * policies returns before the removal, so the wait stays until a later run succeeds.
     */
    private boolean m_bRemoveWait;
    /**
     * Makes the startup event fire only once, after the first run that read policies without an
     * exception.
     */
    private boolean m_bFiredEvent;
    /**
     * Same size as the copy buffer used by command 101.
     */
    static final int LOTS_O_BYTES = 16384;

    public NDSPolicyPlugin()
    {
        m_theFacilitator = null;
        m_enforcers = new Hashtable();
        m_scheduledEnforcers = new Hashtable();
        m_refreshSchedule = null;
        m_policyManager = null;
        m_bInitialized = false;
        m_bRemoveWait = false;
        m_bFiredEvent = false;
        try
        {
            // If the manager cannot be built the exception is dropped and m_policyManager stays
            // null.
            m_policyManager = new NDSPolicyManager(this);
        }
        catch(Exception e) { }
    }

    public synchronized void SetFacilitator(Facilitator theFacilitator)
    {
        m_theFacilitator = theFacilitator;
        // The manager gets the facilitator and its licence state before any refresh uses them.
        m_policyManager.InitializeData(m_theFacilitator, m_theFacilitator.IsLicensed());
        // Paired with the RemoveInitializedWaitCount call in ExecutePlugin through m_bRemoveWait.
        m_theFacilitator.AddInitializedWaitCount();
        m_bRemoveWait = true;
    }

    public synchronized void Shutdown()
    {
        Console.Output("DEBUG -- NDS Policy Plugin shutdown.", 1);
        try
        {
            m_policyManager.Shutdown();
        }
        catch(Exception e)
        {
            Console.Output("DEBUG -- NDS Policy Plugin shutdown FAILED.", 1);
        }
    }

    public synchronized void ExecutePlugin()
    {
        // Enforcers are refreshed only on the first execution; later runs only re-read and
        // schedule policies.
        if(!m_bInitialized)
        {
            m_policyManager.RefreshEnforcers();
            m_bInitialized = true;
        }
        // If reading fails, the refresh schedule is still brought up to date, but the startup
        // event and the wait release are skipped for this run.
        try
        {
            Console.Output("Refreshing effective policies from policy directory...", 4);
            m_policyManager.RefreshEffectivePolicies();
            m_policyManager.ScheduleEffectivePolicies();
        }
        catch(Exception e)
        {
            Console.Output((new StringBuffer("ERROR - Unable to read policies.  Not Authenticated Exception : ")).append(e).toString(), 1, null);
            RescheduleIfNeeded();
            return;
        }
        // Rescheduling comes after the policy refresh so it compares against the refresh schedule
        // the manager has just read.
        RescheduleIfNeeded();
        if(!m_bFiredEvent)
        {
            FacilitatorStub.FireStartup(m_theFacilitator, m_theFacilitator.m_tEventSystem);
            m_bFiredEvent = true;
        }
        if(m_bRemoveWait)
        {
            m_theFacilitator.RemoveInitializedWaitCount();
            m_bRemoveWait = false;
        }
    }

    /**
     * Always returns 0, with failures only logged. Commands other than 1, 2, 3, 101 and 102 do
     * nothing.
     */
    public synchronized Integer PluginCommand(int command, String command_arg)
    {
        Integer rc = new Integer(0);
        switch(command)
        {
        // Enforce now: a non-empty argument is passed to EnforcePolicyNow for that one policy,
        // otherwise every policy is enforced.
        case 1:
            try
            {
                if(command_arg != null && command_arg.length() > 0)
                    m_policyManager.EnforcePolicyNow(command_arg);
                else
                    m_policyManager.EnforcePoliciesNow();
            }
            catch(Exception e)
            {
                Console.Output((new StringBuffer("ERROR - Plugin Command Failed. Not Authenticated Exception : ")).append(e).toString(), 1, null);
            }
            break;

        case 2:
            m_policyManager.RefreshEnforcers();
            break;

        // Reschedule: effective policies are re-read first in both branches so scheduling sees
        // current data, and a non-empty argument limits scheduling to that one policy.
        case 3:
            try
            {
                if(command_arg != null && command_arg.length() > 0)
                {
                    m_policyManager.RefreshEffectivePolicies();
                    m_policyManager.ScheduleEffectivePolicy(command_arg);
                } else
                {
                    m_policyManager.RefreshEffectivePolicies();
                    m_policyManager.ScheduleEffectivePolicies();
                }
            }
            catch(Exception e)
            {
                Console.Output((new StringBuffer("ERROR - Plugin Command Failed. Not Authenticated Exception : ")).append(e).toString(), 1, null);
            }
            break;

        case 101:
            if(command_arg != null && command_arg.length() > 0)
            {
                // Argument is "<path>;<name>"
                int separator = command_arg.indexOf(';');
                // The source path is the text before the first ';'; with no ';' at all the command
                // stops here.
                String pathName = separator == -1 ? null : command_arg.substring(0, separator);
                if(pathName == null)
                {
                    Console.Output((new StringBuffer("Unable to get file path from ")).append(command_arg).toString(), 1);
                    // break leaves the whole switch, so ExecutePlugin at the end of this case is
                    // skipped; the same holds for the other breaks in this case.
                    break;
                }
                File inFile = new File(pathName);
                if(inFile == null)
                {
                    Console.Output((new StringBuffer("Unable to open distriputed policy file ")).append(pathName).toString(), 1);
                    break;
                }
                try
                {
                    FileInputStream fileIn = new FileInputStream(inFile);
                    File policyFilePath = new File(Facilitator.GetProperty("POLICY_PATH"));
                    // The policy directory is created on demand so the listing and copy below have
                    // a target.
                    if(!policyFilePath.exists())
                        policyFilePath.mkdirs();
                    String fileNameWithPart = command_arg.substring(command_arg.lastIndexOf(';') + 1, command_arg.length());
                    // The source path needs at least two separators. Its parent directory names
                    // the tree and its grandparent names the policy. E.g. "/d/Pol1/Tree1/x.pol",
                    // with '/' as the separator, gives tree part "Tree1", policy part "Pol1" and
                    // target "Pol1.Tree1.pol" in the policy directory.
                    int last = pathName.lastIndexOf(File.separatorChar);
                    int secondToLast = pathName.lastIndexOf(File.separatorChar, last - 1);
                    // With too few separators the source is closed and nothing is copied or
                    // refreshed.
                    if(last == -1 || secondToLast == -1)
                    {
                        fileIn.close();
                        break;
                    }
                    String thisPolicyTreePart = pathName.substring(secondToLast + 1, last);
                    String policyPath = pathName.substring(0, secondToLast);
                    String thisPolicyNamePart = policyPath.substring(policyPath.lastIndexOf(File.separatorChar) + 1, policyPath.length());
                    // Remove older copies of this policy, renaming them to .bak if they can't be deleted
                    String policyFileList[] = policyFilePath.list();
                    // Matching is by prefix and the "pol" ending, so copies of this policy for any
                    // tree are cleared before the new one is written.
                    for(int index = 0; index < policyFileList.length; index++)
                        if(policyFileList[index].startsWith(thisPolicyNamePart) && policyFileList[index].endsWith("pol"))
                        {
                            File oldPolicy = new File((new StringBuffer(String.valueOf(policyFilePath.getPath()))).append(File.separatorChar).append(policyFileList[index]).toString());
                            if(!oldPolicy.delete())
                            {
                                Console.Output((new StringBuffer("Unable to delete ")).append(oldPolicy.toString()).toString(), 1);
                                // The last three characters, "pol", are replaced by "bak", e.g.
                                // "Pol1.T.pol" becomes "Pol1.T.bak".
                                String renameName = new String((new StringBuffer(String.valueOf(policyFilePath.getPath()))).append(File.separatorChar).append(policyFileList[index].substring(0, policyFileList[index].length() - 3)).append("bak").toString());
                                File oldRenamedPolicy = new File(renameName);
                                if(!oldPolicy.renameTo(oldRenamedPolicy))
                                    Console.Output((new StringBuffer("Unable to rename ")).append(oldPolicy.toString()).append(" to ").append(renameName).toString(), 1);
                            }
                        }

                    String policyName = new String((new StringBuffer(String.valueOf(policyFilePath.getPath()))).append(File.separatorChar).append(thisPolicyNamePart).append('.').append(thisPolicyTreePart).append('.').append("pol").toString());
                    FileOutputStream fileOut;
                    try
                    {
                        // An existing file of the same name is overwritten.
                        fileOut = new FileOutputStream(policyName);
                    }
                    catch(IOException e)
                    {
                        Console.Output((new StringBuffer("Unable to open ")).append(policyName).append(" for policy file copying").toString(), 1);
                        fileIn.close();
                        Console.OutputStackTrace(e, 1);
                        break;
                    }
                    // Copies in blocks of up to 16384 bytes, writing exactly the count read each
                    // time, until read returns -1. finally closes both streams even if a read or
                    // write throws.
                    int eof = 0;
                    byte buffer[] = new byte[16384];
                    try
                    {
                    do
                    {
                        if(eof != 0)
                            break;
                        int count = fileIn.read(buffer);
                        if(count == -1)
                            eof = 1;
                        else
                            fileOut.write(buffer, 0, count);
                    } while(true);
                    }
                    finally
                    {
                        fileIn.close();
                        fileOut.close();
                    }
                }
                catch(IOException e)
                {
                    Console.Output("Error doing policy distribution file copy.", 1);
                    Console.OutputStackTrace(e, 1);
                }
                catch(Exception e)
                {
                    Console.OutputStackTrace(e, 1);
                }
                // Runs whether or not the copy threw, so the policy directory is re-read. It can
                // be called here because this thread already holds the plugin's monitor.
                ExecutePlugin();
            }
            break;

        // Loads a variable file whose records are three UTF strings each: name, separator, value.
        // A copy named after the file's base name is kept under PROP_PATH, so the next load of the
        // same file can first remove the properties this one set.
        case 102:
            try
            {
                if(command_arg != null && command_arg.length() > 0)
                {
                    FileInputStream fin = null;
                    FileOutputStream fout = null;
                    String tempFile = new String(command_arg);
                    int index = tempFile.lastIndexOf(File.separatorChar);
                    // Only a separator at position 0 stops the load; with no separator at all (-1)
                    // the whole argument becomes the base name.
                    if(index == 0)
                    {
                        Console.Output((new StringBuffer("Cant parse file:")).append(tempFile).toString(), 1);
                        break;
                    }
                    String varFileName = tempFile.substring(index + 1);
                    // PROP_PATH is joined directly to the base name with no separator added, so
                    // its value must end with one for the copy to land inside that directory.
                    String varName = new String((new StringBuffer(String.valueOf(Facilitator.GetProperty("PROP_PATH")))).append(varFileName).toString());
                    File theFile = new File(varName);
                    if(theFile.exists())
                    {
                        // Drop the properties set by the previous copy of this file
                        fin = new FileInputStream(varName);
                        DataInputStream din = new DataInputStream(fin);
                        try
                        {
                            // The loop ends only when a read throws, normally EOFException at end
                            // of file. The handler closes the stream and deletes the old copy.
                            do
                            {
                                String varElement = din.readUTF();
                                din.readUTF();
                                din.readUTF();
                                Facilitator.RemoveProperty(varElement);
                            } while(true);
                        }
                        catch(Exception e)
                        {
                            din.close();
                            theFile.delete();
                        }
                    }
                    // Each record's name and value go into the facilitator properties and are
                    // rewritten to the copy with "=" as the middle string, whatever the source had
                    // there; e.g. ("HOST", ":", "srv1") sets HOST to srv1. End of file again ends
                    // the loop through the catch, which closes both streams.
                    fin = new FileInputStream(command_arg);
                    fout = new FileOutputStream(varName);
                    try
                    {
                        DataInputStream dIn = new DataInputStream(fin);
                        DataOutputStream dOut = new DataOutputStream(fout);
                        do
                        {
                            String varElement = dIn.readUTF();
                            dIn.readUTF();
                            String varValue = dIn.readUTF();
                            Facilitator.PutProperty(varElement, varValue);
                            dOut.writeUTF(varElement);
                            dOut.writeUTF("=");
                            dOut.writeUTF(varValue);
                        } while(true);
                    }
                    catch(Exception e)
                    {
                        fin.close();
                        fout.close();
                    }
                }
            }
            catch(VariableProcessorException e)
            {
                Console.Output("Error processing variable processor.", 1);
            }
            catch(IOException e)
            {
                Console.Output("Error loading variable file.", 1);
                Console.OutputStackTrace(e, 1);
            }
            break;

        default:
            break;
        }
        return rc;
    }

    /**
     * Keeps this plugin registered under a schedule equal to the manager's refresh schedule. An
     * equal schedule is left alone, a different one is removed and the new one registered, and a
     * null one from the manager leaves nothing scheduled. Facilitator errors are dropped, leaving
     * m_refreshSchedule at its last assigned value.
     */
    public synchronized void RescheduleIfNeeded()
    {
        try
        {
            if(m_refreshSchedule != null)
            {
                if(m_refreshSchedule.isSameSchedule(m_policyManager.GetPolicyRefreshSchedule()))
                    return;
                m_theFacilitator.RemoveScheduledItem(m_refreshSchedule);
            }
            m_refreshSchedule = m_policyManager.GetPolicyRefreshSchedule();
            if(m_refreshSchedule != null)
                m_theFacilitator.SchedulePlugin(m_refreshSchedule, this);
        }
        catch(FacilitatorException e) { }
    }

    /**
     * Standalone run: builds a facilitator from the command-line arguments, then attaches,
     * executes once and shuts down, in the order the plugin needs.
     */
    public static void main(String args[])
    {
        NDSPolicyPlugin thisPlugin = new NDSPolicyPlugin();
        Facilitator theFacilitator = new Facilitator(args);
        thisPlugin.SetFacilitator(theFacilitator);
        thisPlugin.ExecutePlugin();
        thisPlugin.Shutdown();
    }
}
