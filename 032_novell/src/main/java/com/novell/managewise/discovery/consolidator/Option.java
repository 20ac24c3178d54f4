package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIMException;
import com.novell.utility.trace.Tracer;

import java.io.File;
import java.util.Vector;

/**
 * The consolidator's settings, shared by every part of the topology manager, and its database
 * operations (dbop). init reads them from command-line style arguments once; later calls (every
 * operation class calls it) find them set and only report whether the database is open.
 *
 * Arguments: -database ADDRESS (the topology database, see CIMDatabase.open), -dat FILE (the
 * discovery data file), -smgr NAME and -sem NAME (the semaphore manager and semaphore that keep
 * topology writers apart), -notify URL (publish topology events; only mw://localdomain),
 * -record FILE (append each record processed, serialized), -log FILE (log to a file instead of the
 * tracer), -filter FILE (addresses to ignore), -switch FILE (switch line cards), -event MASK
 * (record types to process, DiscoveryRecord's bits), -rsize BYTES (largest record), -yield MS
 * (pause after each record), -dup MAC (a MAC address found on several segments, repeatable), the
 * switches -debug, -api, -packet, -time, -history, -bridge, -scope, -nxp, -rmonstn,
 * -checkipxnetwork, and -nocomm (do not hand nodes to the agents), -nosysoid (generic records carry
 * no system description), -exit (accepted; the caller decides when to stop).
 */
public class Option
{
    static DatabaseOp dbop;
    static String database;
    static String dat;
    static String smgr;
    static String sem;
    static String notify;
    static File record;
    static File log;
    static Tracer tracer;
    static int event = -1;
    static int rsize = 64 * 1024;
    static long yield;
    static Vector dupMacAddresses = new Vector();
    static boolean debug;
    static boolean api;
    static boolean packet;
    static boolean time;
    static boolean history;
    static boolean bridge;
    static boolean scope;
    static boolean nxp;
    static boolean rmonstn;
    static boolean checkInvalidIPXNetwork;
    static boolean comm = true;
    static boolean sysoid = true;

    private static boolean initialized;

    private Option()
    {
    }

    /**
     * Reads the arguments and opens the topology database, the first time; true when the database
     * is open. An unknown argument or a missing value fails.
     */
    static synchronized boolean init(String[] args)
    {
        if (initialized)
            return dbop != null;
        if (tracer == null)
            tracer = Tracer.getTracer("Consolidator", "Topology Manager", Tracer.BACKGROUND);
        try
        {
            for (int i = 0; i < args.length; i++)
            {
                String a = args[i];
                if (a.equals("-database"))
                    database = args[++i];
                else if (a.equals("-dat"))
                    dat = args[++i];
                else if (a.equals("-smgr"))
                    smgr = args[++i];
                else if (a.equals("-sem"))
                    sem = args[++i];
                else if (a.equals("-notify"))
                    notify = args[++i];
                else if (a.equals("-record"))
                    record = new File(args[++i]);
                else if (a.equals("-log"))
                    log = new File(args[++i]);
                else if (a.equals("-filter"))
                    Misc.initFilter(new File(args[++i]));
                else if (a.equals("-switch"))
                    Misc.initSwitch(new File(args[++i]));
                else if (a.equals("-event"))
                    event = Integer.parseInt(args[++i]);
                else if (a.equals("-rsize"))
                    rsize = Integer.parseInt(args[++i]);
                else if (a.equals("-yield"))
                    yield = Long.parseLong(args[++i]);
                else if (a.equals("-dup"))
                    dupMacAddresses.addElement(args[++i].toUpperCase());
                else if (a.equals("-debug"))
                    debug = true;
                else if (a.equals("-api"))
                    api = true;
                else if (a.equals("-packet"))
                    packet = true;
                else if (a.equals("-time"))
                    time = true;
                else if (a.equals("-history"))
                    history = true;
                else if (a.equals("-bridge"))
                    bridge = true;
                else if (a.equals("-scope"))
                    scope = true;
                else if (a.equals("-nxp"))
                    nxp = true;
                else if (a.equals("-rmonstn"))
                    rmonstn = true;
                else if (a.equals("-checkipxnetwork"))
                    checkInvalidIPXNetwork = true;
                else if (a.equals("-nocomm"))
                    comm = false;
                else if (a.equals("-nosysoid"))
                    sysoid = false;
                else if (!a.equals("-exit"))
                {
                    Misc.log("unknown option " + a);
                    return false;
                }
            }
        }
        catch (RuntimeException e)
        {
            Misc.log("missing or wrong option value");
            Misc.log(e);
            return false;
        }
        initialized = true;
        if (database == null)
        {
            Misc.log("no topology database given (-database)");
            return false;
        }
        try
        {
            dbop = new DatabaseOp(database);
        }
        catch (CIMException e)
        {
            Misc.log("unable to open the topology database " + database);
            Misc.log(e);
            dbop = null;
        }
        return dbop != null;
    }

    /** Closes the database and forgets the settings, so init reads new ones. */
    static synchronized void clean()
    {
        if (dbop != null)
            dbop.close();
        dbop = null;
        database = dat = smgr = sem = notify = null;
        record = log = null;
        event = -1;
        rsize = 64 * 1024;
        yield = 0;
        dupMacAddresses = new Vector();
        debug = api = packet = time = history = bridge = scope = nxp = rmonstn = checkInvalidIPXNetwork = false;
        comm = sysoid = true;
        Misc.cleanFilter();
        initialized = false;
    }
}
