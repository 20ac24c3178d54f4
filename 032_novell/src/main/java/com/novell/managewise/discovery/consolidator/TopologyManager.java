package com.novell.managewise.discovery.consolidator;

/**
 * The topology manager as the agents and the node editor use it: init reads the consolidator's
 * settings (Option) and opens the topology database; the database operations and the discovery
 * data file (-dat) are then handed out; clean closes them.
 */
public class TopologyManager
{
    private static DiscoveryDatFile datFile;
    private static boolean initialized;

    private TopologyManager()
    {
    }

    public static synchronized boolean init(String[] args)
    {
        if (!Option.init(args))
            return false;
        if (datFile == null)
            datFile = new DiscoveryDatFile(Option.dat);
        initialized = true;
        return true;
    }

    public static synchronized boolean isInitialized()
    {
        return initialized;
    }

    public static DatabaseOp getDatabaseOp()
    {
        return Option.dbop;
    }

    /** The discovery data file named by -dat (one that does not open when none was named). */
    public static synchronized DiscoveryDatFile getDatFile()
    {
        if (datFile == null)
            datFile = new DiscoveryDatFile(Option.dat);
        return datFile;
    }

    public static synchronized void clean()
    {
        if (datFile != null)
            datFile.stop();
        datFile = null;
        Option.clean();
        initialized = false;
    }
}
