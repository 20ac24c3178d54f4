/*
 * Trap-target enforcer that edits the traptarg.cfg file in Sys:\\Etc\\ to match the inherited
 * trapTargPolicy list, then has the native SNMP layer reprocess that file. addNewTrapTargets first
 * overwrites the start of each line it added earlier that the policy no longer lists. It also
 * removes from the list any target already present, and if targets remain, writes a temporary copy
 * with them inserted and swaps it in. Lines it adds carry a marker comment so later runs can find
 * them again. trapTargPolicy is consumed by the call, and trapTargetsChanged is set whenever the
 * file is edited.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.services.nativemodule.NativeSNMP;
import com.novell.application.servman.services.nativemodule.NativeSNMPException;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.console.Console;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class NetWareSNMPTrapPolicyEnforcer extends SNMPTrapPolicyEnforcer
{

    static final String FILE_PATH = "Sys:\\Etc\\";
    static final String TRAPTARG_FILE = "traptarg.cfg";
    static final byte NEW_LINE_MARKER[] = "\n".getBytes();
    /**
     * Written over the first four characters of a line, which for policy lines are the four
     * leading spaces. The line then starts with '#' and no longer has the indent that policy lines
     * are matched on.
     */
    static final String DELETE_REQUEST = "#DeL";
    static final String START_OF_IP_SECTION = "Protocol UDP";
    static final String FOUR_SPACES = "    ";
    static final String END_OF_ADDRESS_DELIM = " #";
    static final String POLICY_COMMENT = " #Added by the policy enforcer";
    static final String END_OF_LINE_MARKER = "\r";
    static String tempTrapTargFilename = "traptarg.tmp";

    NetWareSNMPTrapPolicyEnforcer()
    {
        // Set before the inherited assignPolicyClass runs.
        IMPLEMENTED_OS = "NetWare";
        assignPolicyClass();
    }

    void addNewTrapTargets()
        throws Exception
    {
        Exception e;
        RandomAccessFile oldTrapTargFile;
        RandomAccessFile newTrapTargFile;
        oldTrapTargFile = null;
        newTrapTargFile = null;
        e = null;
        String trapTargLine;
        boolean done = false;
        Enumeration trapTargs = null;
        NetworkAddress addr = null;
        Vector policyTrapTargs = new Vector(SNMPTrapPolicyEnforcer.maxNetworkAddresses, 1);
        try
        {
            oldTrapTargFile = new RandomAccessFile("Sys:\\Etc\\traptarg.cfg", "rw");
            // Mark policy-added targets that are no longer in the policy as deleted,
            // and drop the ones already present from the list still to add
            do
            {
                // The line start is saved so a stale line can be overwritten in place and the read
                // position restored afterwards.
                long mark = oldTrapTargFile.getFilePointer();
                trapTargLine = oldTrapTargFile.readLine();
                // Only lines with the four-space indent and the marker comment are considered, so
                // targets added by hand are never changed or removed.
                if(trapTargLine != null && trapTargLine.indexOf(" #Added by the policy enforcer") != -1 && trapTargLine.startsWith("    "))
                {
                    // Delimiters are space and '#', so the first token is the address, e.g. "
                    // host1 #Added by the policy enforcer" gives "host1".
                    StringTokenizer tokens = new StringTokenizer(trapTargLine.substring("    ".length()), " #", false);
                    String targ = tokens.nextToken();
                    for(trapTargs = trapTargPolicy.elements(); trapTargs.hasMoreElements();)
                    {
                        addr = (NetworkAddress)trapTargs.nextElement();
                        if(addr.equals(targ))
                            break;
                        addr = null;
                    }

                    // A target already in the file is dropped from the list so it is not added
                    // twice.
                    if(addr != null)
                    {
                        trapTargPolicy.removeElement(addr);
                    } else
                    {
                        // Overwriting keeps the file length, so reading resumes at the saved end
                        // of this line.
                        long endOfLine = oldTrapTargFile.getFilePointer();
                        oldTrapTargFile.seek(mark);
                        write8bitStringWithLineFeed(oldTrapTargFile, "#DeL");
                        oldTrapTargFile.seek(endOfLine);
                        trapTargetsChanged = true;
                    }
                }
            } while(trapTargLine != null);
            Enumeration newTrapTargs = null;
            trapTargs = trapTargPolicy.elements();
            // A temporary file is built only if targets are still left to add after the removals.
            if(trapTargs.hasMoreElements())
            {
                newTrapTargs = trapTargPolicy.elements();
                trapTargetsChanged = true;
                newTrapTargFile = new RandomAccessFile((new StringBuffer("Sys:\\Etc\\")).append(tempTrapTargFilename).toString(), "rw");
                // Truncated so leftover content from an earlier temporary file cannot remain.
                newTrapTargFile.setLength(0L);
                oldTrapTargFile.seek(0L);
                String trapTargLine2;
                do
                {
                    if(done)
                        break;
                    trapTargLine2 = oldTrapTargFile.readLine();
                    // New targets are placed relative to the line that starts with "Protocol UDP".
                    // A file without that line gets it at its end, so the targets still go in.
                    if(trapTargLine2 == null)
                        trapTargLine2 = "Protocol UDP";
                    if(trapTargLine2.startsWith("Protocol UDP"))
                    {
                        // Non-IP targets go before the UDP section, IP targets after it
                        do
                        {
                            // nextElement comes before hasMoreElements, which is safe only because
                            // the list was checked to be non-empty above.
                            addr = (NetworkAddress)newTrapTargs.nextElement();
                            if(!addr.isIP())
                                write8bitStringWithLineFeed(newTrapTargFile, (new StringBuffer("    ")).append(addr.toString()).append(" #Added by the policy enforcer").append("\r").toString());
                        } while(newTrapTargs.hasMoreElements());
                        write8bitStringWithLineFeed(newTrapTargFile, trapTargLine2);
                        // Everything after the UDP line is copied unchanged, so IP targets go at
                        // the very end of the file, not directly after that line.
                        do
                        {
                            trapTargLine2 = oldTrapTargFile.readLine();
                            if(trapTargLine2 == null)
                                break;
                            write8bitStringWithLineFeed(newTrapTargFile, trapTargLine2);
                        } while(true);
                        // A fresh enumeration is needed because the first one was used up by the
                        // non-IP pass.
                        for(newTrapTargs = trapTargPolicy.elements(); newTrapTargs.hasMoreElements();)
                        {
                            addr = (NetworkAddress)newTrapTargs.nextElement();
                            if(addr.isIP())
                                write8bitStringWithLineFeed(newTrapTargFile, (new StringBuffer("    ")).append(addr.toString()).append(" #Added by the policy enforcer").append("\r").toString());
                        }

                        done = true;
                    } else
                    {
                        // Lines before the UDP line are copied as they are.
                        write8bitStringWithLineFeed(newTrapTargFile, trapTargLine2);
                    }
                } while(true);
            }

            // Both files are closed before the swap. The original is replaced only by a non-empty
            // temporary file written during this call.
            if(trapTargetsChanged)
            {
                oldTrapTargFile.close();
                oldTrapTargFile = null;
                if(newTrapTargFile != null)
                {
                    newTrapTargFile.close();
                    newTrapTargFile = null;
                }
                File newFile = new File("Sys:\\Etc\\", tempTrapTargFilename);
                // newTrapTargs is non-null only when a temporary file was written in this call.
                // When only stale lines were marked, the original file, already edited in place,
                // is kept.
                if(newTrapTargs != null && newFile.length() > 0L)
                {
                    File oldFile = new File("Sys:\\Etc\\", "traptarg.cfg");
                    oldFile.delete();
                    newFile.renameTo(oldFile);
                }
            }
        }
        catch(Exception ex)
        {
            // Any failure is held until both files are closed in finally, then rethrown as it was.
            e = ex;
        }
        finally
        {
            if(oldTrapTargFile != null)
                try
                {
                    oldTrapTargFile.close();
                }
                catch(IOException ex) { }
            if(newTrapTargFile != null)
                try
                {
                    newTrapTargFile.close();
                }
                catch(IOException ex) { }
        }
        if(e != null)
            throw e;
    }

    /**
     * Writes the low byte of each char, then a line ending: LF alone when the string already ends
     * in CR, otherwise CR LF. The "#DeL" marker, compared ignoring case, gets no ending because it
     * overwrites part of an existing line.
     */
    private void write8bitStringWithLineFeed(RandomAccessFile file, String s)
        throws IOException
    {
        file.writeBytes(s);
        if(!s.equalsIgnoreCase("#DeL"))
            if(s.endsWith("\r"))
            {
                file.write(10);
            } else
            {
                file.write(13);
                file.write(10);
            }
    }

    void restartSNMPAgent()
        throws Exception
    {
        try
        {
            // Error number -1 additionally logs a localized warning. Every native failure is
            // rethrown as a plain Exception with the same message.
            NativeSNMP.ProcessTrapTarg();
        }
        catch(NativeSNMPException e)
        {
            if(((ServicesException) e).getErrorNum() == -1)
                Console.Output(res.getString("TRAP_TARGET_NOT_UPDATED"), 3, null);
            throw new Exception(((ServicesException) e).getMessage());
        }
    }

    /**
     * Does nothing here; stale policy lines are instead overwritten with the delete marker inside
     * addNewTrapTargets.
     */
    void removeDeletedTrapTargets()
    {
    }

    /**
     * Reports the agent as installed without checking.
     */
    boolean SNMPAgentInstalled()
    {
        return true;
    }

}
