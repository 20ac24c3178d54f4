/*
 * Logs the progress of software distributions into a JDBC database through one Connection shared
 * by every caller and owned by a single DB object held in a static field. Each public action
 * method runs a chain of get-or-create helpers for node, distribution, version, channel and
 * channel-distribution rows. It then inserts or updates a TAB_DIST_ACTION row, retrying the whole
 * chain once after a one-second sleep and returning 0 or false on failure. open and close track
 * calling threads, so the connection closes only once no tracked thread is alive. Static lock
 * objects serialize each read-then-insert, and identities are read back under the object's
 * monitor.
 */
package com.novell.application.zenworks.teddb;

import com.novell.application.zenworks.services.configuration.DBConfig;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.database.ZFSDBLog;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public
final class DB
{
    /**
     * The one connection shared by every thread. It stays null when open failed or was never
     * called, and every database method then does no database work and returns 0, false or
     * (char)0.
     */
    private Connection m_con;
    /**
     * Connection settings read by open and by the getters: driver class, URL, optional service
     * suffix, user name and password.
     */
    private DBConfig dbConfig;
    /**
     * Threads that have called open and not yet close. addCurrentThread keeps each thread here at
     * most once, and noMoreThreads prunes dead threads while close checks for remaining users.
     */
    private Vector m_threads;

    /**
     * The single instance, set by the constructor, so getInstance() returns null until
     * getInstance(DBConfig) has run once.
     */
    private static DB db = null;

    /**
     * Values written to TAB_NODE.TYPE. The create, send and post-process paths register
     * distributor nodes, and the receive and extract paths register transceiver nodes.
     */
    private final static char NODE_TYPE_DISTRIBUTOR = 'D';
    private final static char NODE_TYPE_TRANSCEIVER = 'T';

    /**
     * Stage codes written to TAB_DIST_ACTION.STAGE. readDistributionActionID matches on them, so
     * each stage must keep a distinct character.
     */
    private final static char STAGE_CREATE = 'C';
    private final static char STAGE_SEND = 'S';
    private final static char STAGE_RECEIVED = 'R';
    public final static char STAGE_EXTRACT = 'E';
    private final static char STAGE_POST_PROCESS = 'P';

    /**
     * Status codes written to TAB_DIST_ACTION.STATUS and read back by
     * readDistributionActionIDStatus. 'P' is also a stage code, but stage and status are separate
     * columns, so they do not clash.
     */
    public final static char STATUS_IN_PROCESS = 'P';
    public final static char STATUS_SUCCESS = 'S';
    public final static char STATUS_FAIL = 'F';

    /**
     * Lock objects, one per table that has a read-then-create helper. Holding one makes the lookup
     * and the insert a single step, so two threads cannot both miss a name and then both insert it
     * against the unique constraint. Each is taken before the object's own monitor and never while
     * holding it.
     */
    static Object syncChannelDistributionKey = new Object();
    static Object syncChannelKey = new Object();
    static Object syncDistributionKey = new Object();
    static Object syncNodeIDKey = new Object();
    static Object syncDistributionVersionKey = new Object();

    /**
     * Returns the existing instance when one has been built, and in that case ignores config.
     * Otherwise it constructs a new DB, whose constructor stores itself in db for later calls.
     */
    public static DB getInstance(DBConfig config)
    {
        DB instance = null;
        if (db != null)
        {
            instance = db;
        }
        else
        {
            instance = new DB(config);
        }
        return instance;
    }

    /**
     * Returns the instance built by getInstance(DBConfig), or null if none has been built yet.
     */
    public static DB getInstance()
    {
        return db;
    }

    /**
     * Private, so instances come only from getInstance. It does not connect; that is left to open.
     */
    private DB(DBConfig dbConfig)
    {
        db = this;
        this.dbConfig = dbConfig;
        m_threads = new Vector();
    } // DB()

    /**
     * Connects on first use and registers the calling thread as a user; later calls only register
     * the thread. Each open should be matched by a close on the same thread, since close removes
     * only the current thread. A failure is logged and leaves m_con null, while the thread is
     * still registered.
     */
    public synchronized void open()
    {
        if (m_con == null)
        {
            try
            {
                if (dbConfig.m_szURL != null)
                {
                    // Loads the driver class so that DriverManager can find a driver for the URL.
                    Class.forName(dbConfig.m_szJDBCDriver);
                    // With no service given, the URL gets the fixed suffix ?SERVICENAME=ZFSLOG.
                    // Otherwise the configured service string is appended to the URL exactly as
                    // stored, so it must carry its own separator.
                    if(dbConfig.m_szJDBCSIDService == null || dbConfig.m_szJDBCSIDService.equals("")){
                    	m_con = DriverManager.getConnection(dbConfig.m_szURL + "?SERVICENAME=ZFSLOG", dbConfig.m_szUserName, dbConfig.m_szPassword);
                    }else{
                    	m_con = DriverManager.getConnection(dbConfig.m_szURL + dbConfig.m_szJDBCSIDService, dbConfig.m_szUserName,dbConfig.m_szPassword);                         
                    }                    

                    Console.Output("Database: Connected to " + dbConfig.m_szURL, Console.LEVEL_TRACE_CUSTOMER);
                }
                else
                {
                    // Without a URL no connection is tried, and m_con stays null.
                    Console.Output("Database: Location policy not found!", Console.LEVEL_TRACE_DEVELOPER);
                }
            }
            catch (ClassNotFoundException e)
            {
                Console.OutputStackTrace(e, Console.LEVEL_ERROR);
            }
            catch (SQLException e)
            {
                Console.Output( "ERROR - Unable to initialize database access", Console.LEVEL_ERROR );
            }
        }
        // Runs whether or not the connection succeeded, so a matching close is still needed.
        addCurrentThread();
    } // open()

    public String getUserName()
    {
        return dbConfig.m_szUserName;
    }

    public String getJDBCDriver()
    {
        return dbConfig.m_szJDBCDriver;
    }

    public String getURL()
    {
        return dbConfig.m_szURL;
    }

    /**
     * Unregisters the calling thread and closes the shared connection only when no other tracked
     * thread is still alive; otherwise it stays open for them. A thread that ended without calling
     * close does not keep the connection open, because noMoreThreads drops dead threads.
     */
    public synchronized void close()
    {
        removeCurrentThread();
        if (m_con != null)
        {
            if (noMoreThreads())
            {
                try
                {
                    m_con.close();
                    // Cleared so that a later open makes a new connection.
                    m_con = null;
                }
                catch (SQLException e)
                {
                    Console.OutputStackTrace(e);
                }
            }
        }
    } // close()

    /**
     * Adds the current thread to m_threads unless it is already there, so repeated opens on one
     * thread count once.
     */
    private void addCurrentThread()
    {
        Thread t1 = Thread.currentThread();
        boolean found = false;
        for (int i = m_threads.size() - 1; i >= 0; --i)
        {
            if (t1 == (Thread)m_threads.elementAt(i))
            {
                found = true;
                break;
            }
        }
        if (!found)
            m_threads.addElement(t1);
    }

    /**
     * Removes the current thread's entry. Because addCurrentThread keeps at most one, a single
     * close unregisters the thread even after several opens.
     */
    private void removeCurrentThread()
    {
        Thread t1 = Thread.currentThread();
        m_threads.removeElement(t1);
    }

    /**
     * Scans from the end so that removeElementAt does not shift entries not yet visited, removing
     * dead threads as it goes. It stops at the first live thread, so dead entries below it stay
     * until a later call. Example: [A dead, B alive, C dead] removes C, finds B alive, returns
     * false and keeps A.
     */
    private boolean noMoreThreads()
    {
        boolean result = true;

        for (int i = m_threads.size() - 1; i >= 0; --i)
        {
            if (((Thread)m_threads.elementAt(i)).isAlive())
            {
                result = false;
                break;
            }
            else
            {
                m_threads.removeElementAt(i);
            }
        }
        return result;
    }

    /**
     * Records that a distributor node created a version and returns the new action ID, or 0 if
     * there is no connection or both attempts fail. It gets or creates the node, then the
     * distribution with this node as distributor when new. It then gets or creates the version,
     * with the patching and direct-routing flags applied only to a new row. Last it inserts a
     * CREATE action, in process, with no channel link.
     */
    public long addCreateAction(
        String distributionName,
        long version,
        boolean patching,
        boolean directRouting,
        String nodeName,
        String nodeAddress,
        String nodeServer)
    {
        long nodeID = 0;
        long actionID = 0L;
        if (m_con != null)
        {
            try
            {
                // The node comes first because the distribution stores its ID as distributor, and
                // the version and action each need the IDs from the steps before them.
                nodeID = addNode(nodeName, nodeAddress, nodeServer, NODE_TYPE_DISTRIBUTOR);
                long distro_id = addDistribution(distributionName, nodeID);
                long vers_id = addDistributionVersion(distro_id, version, patching, directRouting);
                // Inserts the action and reads the identity of the new row as one step, so no
                // other insert can come between them.
                actionID = addDistributionAction(vers_id, nodeID, STAGE_CREATE, STATUS_IN_PROCESS, "", 0);
            }
            catch (SQLException sqle)
            {
                // Try once more after sleeping for 1 second.
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ie)
                {
                    // An interrupted sleep is only logged, and the retry still runs.
                    Console.OutputStackTrace(ie);
                }
                // Repeats the whole chain. Each get-or-create helper looks up before inserting, so
                // rows written by the first attempt are found again rather than duplicated.
                try
                {
                    nodeID = addNode(nodeName, nodeAddress, nodeServer, NODE_TYPE_DISTRIBUTOR);
                    long distro_id = addDistribution(distributionName, nodeID);
                    long vers_id = addDistributionVersion(distro_id, version, patching, directRouting);
                    actionID = addDistributionAction(vers_id, nodeID, STAGE_CREATE, STATUS_IN_PROCESS, "", 0);
                }
                catch (SQLException sqle2)
                {
                    Console.OutputStackTrace(sqle2);
                }
            }
        }
        // 0 is returned both when there is no connection and when both attempts failed, and either
        // case is logged here.
        if (actionID == 0L)
        {
            Console.Output("Database: Failed to add action CREATE database entry for " + distributionName, Console.LEVEL_ERROR);
        }
        return actionID;
    } // addCreateAction()

    /**
     * Records that a distributor node started sending a version over a channel and returns the
     * action ID, or 0. It gets or creates the node, the distribution, the version (flags false
     * when new), the channel and the channel-distribution link. It then inserts an in-process SEND
     * action pointing at that link.
     */
    public long addSendAction(
        String distributionName,
        long version,
        String nodeName,
        String channelName)
    {
        long nodeID = 0;
        long channelDistributionID = 0L;
        long actionID = 0L;
        if (m_con != null)
        {
            try
            {

                // The empty address and server are stored only if the node does not exist yet; an
                // existing node row keeps its values.
                nodeID = addNode(nodeName, "", "", NODE_TYPE_DISTRIBUTOR);
                long distro_id = addDistribution(distributionName, nodeID);
                long vers_id = addDistributionVersion(distro_id, version, false, false);
                long chann_id = addChannel(channelName);
                // The action records the link between channel and distribution, not the channel
                // itself, as its CHANNEL_DIST_ID.
                channelDistributionID = addChannelDistribution(chann_id, distro_id);
                actionID = addDistributionAction(vers_id, nodeID, STAGE_SEND, STATUS_IN_PROCESS, "", channelDistributionID);
            }
            catch (SQLException sqle)
            {
                Console.OutputStackTrace(sqle);
                // Try once more after sleeping for 1 second.
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ie)
                {
                    Console.OutputStackTrace(ie);
                }
                try
                {
                    nodeID = addNode(nodeName, "", "", NODE_TYPE_DISTRIBUTOR);
                    long distro_id = addDistribution(distributionName, nodeID);
                    long vers_id = addDistributionVersion(distro_id, version, false, false);
                    long chann_id = addChannel(channelName);
                    channelDistributionID = addChannelDistribution(chann_id, distro_id);
                    actionID = addDistributionAction(vers_id, nodeID, STAGE_SEND, STATUS_IN_PROCESS, "", channelDistributionID);
                }
                catch (SQLException sqle2)
                {
                    Console.OutputStackTrace(sqle2);
                }
                catch (ArrayIndexOutOfBoundsException aioobe)
                {
                    Console.OutputStackTrace(aioobe);
                }
            }
            catch (ArrayIndexOutOfBoundsException aioobe)
            {
                // An ArrayIndexOutOfBoundsException from the first attempt is logged without a
                // retry, leaving actionID at 0.
                Console.OutputStackTrace(aioobe);
            }
        }
        if (actionID == 0L)
        {
            Console.Output("Database: Failed to add action SEND database entry for " + distributionName, Console.LEVEL_ERROR);
        }
        return actionID;
    } // addSendAction()

    /**
     * Sets the status and reason of the SEND action for this version and node. It first runs the
     * same get-or-create chain as addSendAction, so missing rows are still created. updateAction
     * handles and logs its own SQL failures, and its result is ignored here, so this retry repeats
     * only after a failed lookup or insert. If no SEND action exists, updateAction is called with
     * ID 0, and the failure message below is logged.
     */
    public void updateSendAction(
        String distributionName,
        long version,
        String nodeName,
        String channelName,
        char status,
        String reason)
    {
        long nodeID = 0;
        long distro_id;
        long vers_id;
        long chann_id;
        long channelDistributionID = 0L;
        long actionID = 0L;
        if (m_con != null)
        {
            try
            {
                nodeID = addNode(nodeName, "", "", NODE_TYPE_DISTRIBUTOR);
                distro_id = addDistribution(distributionName, nodeID);
                vers_id = addDistributionVersion(distro_id, version, false, false);
                chann_id = addChannel(channelName);
                channelDistributionID = addChannelDistribution(chann_id, distro_id);
                // Takes the highest matching ID, so with several SEND actions for the same version
                // and node, the one with the highest ID is updated.
                actionID = readDistributionActionID(vers_id, nodeID, STAGE_SEND);
                updateAction(actionID, status, reason);
            }
            catch (SQLException sqle)
            {
                Console.OutputStackTrace(sqle);
                // Try once more after sleeping for 1 second.
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ie)
                {
                    Console.OutputStackTrace(ie);
                }
                try
                {
                    nodeID = addNode(nodeName, "", "", NODE_TYPE_DISTRIBUTOR);
                    distro_id = addDistribution(distributionName, nodeID);
                    vers_id = addDistributionVersion(distro_id, version, false, false);
                    chann_id = addChannel(channelName);
                    channelDistributionID = addChannelDistribution(chann_id, distro_id);
                    actionID = readDistributionActionID(vers_id, nodeID, STAGE_SEND);
                    updateAction(actionID, status, reason);
                }
                catch (SQLException sqle2)
                {
                    Console.OutputStackTrace(sqle2);
                }
            }
        }
        if (actionID == 0L)
        {
            Console.Output("Database: Failed to update action SEND database entry for " + distributionName, Console.LEVEL_ERROR);
        }
    } // updateSendAction()

    /**
     * Records that a transceiver node received a version over a channel, using the caller's status
     * and reason in the insert itself. A SEND, by contrast, starts in process and is changed
     * through updateSendAction. The distribution is not created here: readDistributionID must find
     * it by name, and if it is missing, ID 0 is passed on to the version and channel-distribution
     * steps. The node is created with the given address and server when new.
     */
    public long addReceiveAction(
        String distributionName,
        long version,
        String nodeName,
        String nodeAddress,
        String nodeServer,
        String channelName,
        char status,
        String reason)
    {
        long nodeID = 0;
        long distro_id = 0;
        long vers_id = 0;
        long channelDistributionID = 0L;
        long actionID = 0L;
        if (m_con != null)
        {
            try
            {
                nodeID = addNode(nodeName, nodeAddress, nodeServer, NODE_TYPE_TRANSCEIVER);
                distro_id = readDistributionID(distributionName);
                vers_id = addDistributionVersion(distro_id, version, false, false);
                long chann_id = addChannel(channelName);
                channelDistributionID = addChannelDistribution(chann_id, distro_id);
                actionID = addDistributionAction(vers_id, nodeID, STAGE_RECEIVED, status, reason, channelDistributionID);
            }
            catch (SQLException sqle)
            {
                Console.OutputStackTrace(sqle);
                // Try once more after sleeping for 1 second.
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ie)
                {
                    Console.OutputStackTrace(ie);
                }
                try
                {
                    nodeID = addNode(nodeName, nodeAddress, nodeServer, NODE_TYPE_TRANSCEIVER);
                    distro_id = readDistributionID(distributionName);
                    vers_id = addDistributionVersion(distro_id, version, false, false);
                    long chann_id = addChannel(channelName);
                    channelDistributionID = addChannelDistribution(chann_id, distro_id);
                    actionID = addDistributionAction(vers_id, nodeID, STAGE_RECEIVED, status, reason, channelDistributionID);
                }
                catch (SQLException sqle2)
                {
                    Console.OutputStackTrace(sqle2);
                }
            }
        }
        if (actionID == 0L)
        {
            Console.Output("Database: Failed to add action SEND database entry for " + distributionName, Console.LEVEL_ERROR);
        }
        return actionID;
    } // addReceiveAction()

    /**
     * Records an extract result on a transceiver node and returns the action ID, or 0 on failure.
     * The distribution is looked up by name only, as in addReceiveAction.
     */
    public long addExtractAction(
        String distributionName,
        long version,
        String nodeName,
        char status,
        String reason)
    {
        long nodeID = 0;
        long distro_id = 0;
        long vers_id = 0;
        long actionID = 0;
        if (m_con != null)
        {
            try
            {
                nodeID = addNode(nodeName, "", "", NODE_TYPE_TRANSCEIVER);
                distro_id = readDistributionID(distributionName);
                vers_id = addDistributionVersion(distro_id, version, false, false);
                // Extract actions carry 0 as their channel link.
                actionID = addDistributionAction(vers_id, nodeID, STAGE_EXTRACT, status, reason, 0);
            }
            catch (SQLException sqle)
            {
                Console.OutputStackTrace(sqle);
                // Try once more after sleeping for 1 second.
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ie)
                {
                    Console.OutputStackTrace(ie);
                }
                try
                {
                    nodeID = addNode(nodeName, "", "", NODE_TYPE_TRANSCEIVER);
                    distro_id = readDistributionID(distributionName);
                    vers_id = addDistributionVersion(distro_id, version, false, false);
                    actionID = addDistributionAction(vers_id, nodeID, STAGE_EXTRACT, status, reason, 0);
                }
                catch (SQLException sqle2)
                {
                    Console.OutputStackTrace(sqle2);
                }
            }
        }
        if (actionID == 0)
        {
            Console.Output("Database: Failed to add action EXTRACT database entry for " + distributionName, Console.LEVEL_ERROR);
        }
        return actionID;
    } // addExtractAction()

    /**
     * Records a post-process result on a distributor node and returns the action ID, or 0. It
     * creates the node, distribution and version when they are missing and gives the action no
     * channel link.
     */
    public long addPostProcessAction(
        String distributionName,
        long version,
        String nodeName,
        char status,
        String reason)
    {
        long nodeID = 0;
        long distro_id = 0;
        long vers_id = 0;
        long actionID = 0;
        if (m_con != null)
        {
            try
            {
                nodeID = addNode(nodeName, "", "", NODE_TYPE_DISTRIBUTOR);
                distro_id = addDistribution(distributionName, nodeID);
                vers_id = addDistributionVersion(distro_id, version, false, false);
                actionID = addDistributionAction(vers_id, nodeID, STAGE_POST_PROCESS, status, reason, 0);
           }
            catch (SQLException sqle)
            {
                Console.OutputStackTrace(sqle);
                // Try once more after sleeping for 1 second.
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ie)
                {
                    Console.OutputStackTrace(ie);
                }
                try
                {
                    nodeID = addNode(nodeName, "", "", NODE_TYPE_DISTRIBUTOR);
                    distro_id = addDistribution(distributionName, nodeID);
                    vers_id = addDistributionVersion(distro_id, version, false, false);
                    actionID = addDistributionAction(vers_id, nodeID, STAGE_POST_PROCESS, status, reason, 0);
                }
                catch (SQLException sqle2)
                {
                    Console.OutputStackTrace(sqle2);
                }
            }
        }
        if (actionID == 0)
        {
            Console.Output("Database: Failed to add action POST PROCESS database entry for " + distributionName, Console.LEVEL_ERROR);
        }
        return actionID;
    } // addPostProcessAction()

    /**
     * Sets the status, status timestamp and reason of one action by ID, with the same single retry
     * after one second. True means an update ran without SQLException, which does not show that a
     * row with that ID existed. False means there was no connection or both attempts failed.
     */
    public boolean updateAction(
        long actionID,
        char status,
        String reason)
    {
        boolean result = false;
        if (m_con != null)
        {
            try
            {
                updateDistributionAction(actionID, status, reason);
                result = true;
            }
            catch (SQLException sqle)
            {
                Console.OutputStackTrace(sqle);
                // Try once more after sleeping for 1 second.
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ie)
                {
                    Console.OutputStackTrace(ie);
                }
                try
                {
                    updateDistributionAction(actionID, status, reason);
                    result = true;
                }
                catch (SQLException sqle2)
                {
                    Console.OutputStackTrace(sqle2);
                }
            }
        }
        if (!result)
        {
            Console.Output("Database: Failed to update action " + actionID + " in the database.", Console.LEVEL_ERROR);
        }
        return result;
    } // updateAction()

    /**
     * Stores the version's size, converted to whole kilobytes by updateDistributionVersionSize,
     * locating the version by distribution name and number. An unknown name or version yields ID
     * 0, and the UPDATE for ID 0 still counts as success, so true only means no SQLException
     * occurred.
     */
    public boolean updateSize(
        String distributionName,
        long version,
        long size)
    {
        boolean result = false;
        long distributionVersionID = 0;
        if (m_con != null)
        {
            try
            {
                // A 0 from readDistributionID goes straight into the version lookup, which then
                // also returns 0.
                distributionVersionID = readDistributionVersionID(readDistributionID(distributionName), version);
                updateDistributionVersionSize(distributionVersionID, size);
                result = true;
            }
            catch (SQLException sqle)
            {
                Console.OutputStackTrace(sqle);
                // Try once more after sleeping for 1 second.
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ie)
                {
                    Console.OutputStackTrace(ie);
                }
                try
                {
                    distributionVersionID = readDistributionVersionID(readDistributionID(distributionName), version);
                    updateDistributionVersionSize(distributionVersionID, size);
                    result = true;
                }
                catch (SQLException sqle2)
                {
                    Console.OutputStackTrace(sqle2);
                }
            }
        }
        if (!result)
        {
            Console.Output("Database: Failed to update the size of distribution " + distributionName + " version " + version + ".", Console.LEVEL_ERROR);
        }
        return result;
    } // updateSize()

    /**
     * Builds the schema by dropping the known tables and creating them fresh, so existing rows are
     * lost. A first failure is retried at once, without the sleep used elsewhere. A second failure
     * whose message contains already exists is treated as success.
     */
    public boolean extendDatabaseSchema()
    {
        boolean result = false;

        if (m_con != null)
        {
            try
            {
                createTables();
                result = true;
            }
            catch (SQLException sqle)
            {
                try
                {
                    createTables();
                    result = true;
                }
                catch (SQLException sqle2)
                {
                    // Matches on the message text, so a differently worded error counts as
                    // failure.
                    if (sqle2.getMessage().indexOf("already exists") != -1)
                    {
                        result = true;
                    }
                }
            }
        }
        if (!result)
        {
            Console.Output("Database: Failed to create the TED tables in the database.", Console.LEVEL_ERROR);
        }
        return result;
    } // extendDatabaseSchema()

    /**
     * Deletes actions and then versions whose TIMESTAMP is earlier than the given time, with the
     * time written into the SQL as a quoted literal. There is no retry: any SQLException is
     * swallowed and shows only as the false result and the log line.
     */
    public boolean purgeDatabase(Date timestamp)
    {
        boolean result = false;
        Statement statement = null;
        SimpleDateFormat sdf;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            try
            {
                statement = m_con.createStatement();
                // The pattern pairs hh with aa, giving 12-hour text such as 02:05:09 PM for
                // 14:05:09, which the database must accept in a datetime comparison.
                sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss aa");
                // Old actions are deleted first, then old versions.
                queryBuf = new StringBuffer("DELETE ALL FROM TAB_DIST_ACTION WHERE (TIMESTAMP < '");
                queryBuf.append(sdf.format(timestamp));
                queryBuf.append("')");                    

                Console.Output("Database: " + queryBuf.toString(), Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(queryBuf.toString());
                // Versions go second because TAB_DIST_ACTION.DIST_VERSION_ID references them with
                // on delete restrict. An old version still referenced by a newer action makes this
                // DELETE fail, so the result is false even though the first DELETE has already
                // run.
                queryBuf = new StringBuffer("DELETE ALL FROM TAB_DIST_VERSION WHERE (TIMESTAMP < '");
                queryBuf.append(sdf.format(timestamp));
                queryBuf.append("')");
                Console.Output("Database: " + queryBuf.toString(), Console.LEVEL_TRACE_DEVELOPER );
                
                statement.executeUpdate(queryBuf.toString());
                result = true;
            }
            catch (SQLException sqle) {}
            finally
            {
                if (statement != null)
                {
                    try
                    {
                        statement.close();
                    }
                    catch (SQLException sqle) {}
                }
            }
        }
        if (!result)
        {
            Console.Output("Database: Failed to purge the database of actions and versions.", Console.LEVEL_ERROR);
        }

        return result;
    } // purgeDatabase()

    private long addNode(String name, String nodeAddress, String nodeServer, char type) throws SQLException
    {
        long theID = 0L;
        synchronized (syncNodeIDKey)
        {
            // The re-read by name finds the row whether this insert wrote it or createNode ignored
            // an S1000 error.
            theID = readNodeID(name);
            if (theID == 0L)
            {
                createNode(name, nodeAddress, nodeServer, type);
                theID = readNodeID(name);
            }
        }
        if (theID == 0L)
        {
            Console.Output("Database: Failed to create node database entry for " + name, Console.LEVEL_TRACE_DEVELOPER );
        }
        return theID;
    } // addNode()

    /**
     * Same pattern as addNode: the new ID is re-read by name.
     */
    private long addChannel(String name) throws SQLException
    {
        long theID = 0L;
        synchronized (syncChannelKey)
        {
            theID = readChannelID(name);
            if (theID == 0L)
            {
                createChannel(name);
                theID = readChannelID(name);
            }
        }
        if (theID == 0L)
        {
            Console.Output("Database: Failed to create channel database entry for " + name, Console.LEVEL_TRACE_DEVELOPER );
        }
        return theID;
    } // addChannel()

    /**
     * Gets or creates a distribution by name. distributorID is stored only when the row is
     * created, so an existing distribution keeps its first distributor.
     */
    private long addDistribution(String name, long distributorID) throws SQLException
    {
        long theID = 0L;
        synchronized (syncDistributionKey)
        {
            theID = readDistributionID(name);
            if (theID == 0L)
            {
                createDistribution(name, distributorID);
                theID = readDistributionID(name);
            }
        }
        if (theID == 0L)
        {
            Console.Output("Database: Failed to create distribution database entry for " + name, Console.LEVEL_TRACE_DEVELOPER );
        }
        return theID;
    } // addDistribution()

    /**
     * Gets or creates the single link row for one channel and one distribution, which the unique
     * constraint on the pair allows, under syncChannelDistributionKey.
     */
    private long addChannelDistribution(long channelID, long distributionID) throws SQLException
    {
        long theID = 0L;
        synchronized (syncChannelDistributionKey)
        {
            theID = readChannelDistributionID(channelID, distributionID);
            if (theID == 0L)
            {
                createChannelDistribution(channelID, distributionID);
                theID = readChannelDistributionID(channelID, distributionID);
            }
        }
        if (theID == 0L)
        {
            Console.Output("Database: Failed to create channel distribution database entry for " + channelID + " and " + distributionID, Console.LEVEL_TRACE_DEVELOPER );
        }
        return theID;
    } // addChannelDistribution()

    private long addDistributionVersion(long distributionID, long version, boolean isPatch, boolean directRouting) throws SQLException
    {
        long theID = 0L;
        synchronized (syncDistributionVersionKey)
        {
            theID = readDistributionVersionID(distributionID, version);
            if (theID == 0L)
            {
                // The lock order is the static key first and the object's monitor second, as in
                // the other get-or-create helpers.
                synchronized (this)
                {
                    createDistributionVersion(distributionID, version, isPatch, directRouting);
                    theID = readIdentity();
                }
                // Runs outside the monitor but still under syncDistributionVersionKey, so two new
                // versions cannot interleave their latest-flag updates.
                ensureDistributionVersionIsLatest(distributionID, version);
            }
        }
        if (theID == 0L)
        {
            Console.Output("Database: Failed to add distribution version database entry for " + distributionID, Console.LEVEL_TRACE_DEVELOPER );
        }
        return theID;
    } // addDistributionVersion()

    /**
     * Returns the last identity value generated on the connection, or 0 if the query yields no
     * row. Because the connection is shared, callers must hold the object's monitor across their
     * insert and this call.
     */
    private long readIdentity() throws SQLException
    {
        long result = 0L;
        Statement statement;
        ResultSet resultSet;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            statement = m_con.createStatement();
            try
            {
                queryBuf = new StringBuffer("SELECT @@identity;");
                resultSet = statement.executeQuery(queryBuf.toString());
                if (resultSet.next())
                {
                    result = resultSet.getLong(1);
                }
            }
            finally
            {
                statement.close();
            }
        }
        return result;
    } // readIdentity()

    /**
     * Looks up a node ID by exact name, where 0 means there is no such node; no lock is taken.
     */
    public long readNodeID(String nodeName) throws SQLException
    {
        long result = 0L;
        PreparedStatement statement;
        ResultSet resultSet;
        if (m_con != null)
        {
            // Parameterized, so the name is passed as data rather than spliced into the SQL.
            statement = m_con.prepareStatement("SELECT ID FROM TAB_NODE WHERE NAME = ?;");
            try
            {
                statement.setString(1, nodeName);
                resultSet = statement.executeQuery();
                if (resultSet.next())
                {
                    result = resultSet.getLong(1);
                }
            }
            finally
            {
                statement.close();
            }
        }
        return result;
    } // readNodeID()

    private synchronized void createNode(String name, String nodeAddress, String nodeServer, char type) throws SQLException
    {
        PreparedStatement statement;
        if (m_con != null)
        {
            String sql = "INSERT INTO TAB_NODE (NAME,TYPE,NETWORK_ADDRESS,SERVER_NAME) VALUES (?,?,?,?);";
            statement = m_con.prepareStatement(sql);
            try
            {
                statement.setString(1, name);
                // The type char is sent as a one-character string for the char column.
                statement.setString(2, String.valueOf(type));
                statement.setString(3, nodeAddress);
                statement.setString(4, nodeServer);
                Console.Output("Database: " + sql + " [" + name + ", " + type + ", " + nodeAddress + ", " + nodeServer + "]", Console.LEVEL_TRACE_DEVELOPER );
                try
                {
                    statement.executeUpdate();
                }
                catch (SQLException sqle)
                {
                    // An error with SQLSTATE 'S1000' is ignored.
                    if (!"S1000".equals(sqle.getSQLState()))
                    {
                        throw sqle;
                    }
                }
            }
            finally
            {
                statement.close();
            }
        }
    } // createNode()

    /**
     * Returns the channel ID for a name, or 0 if there is none.
     */
    private long readChannelID(String channelName) throws SQLException
    {
        long result = 0L;
        PreparedStatement statement;
        ResultSet resultSet;

        if (m_con != null)
        {
            statement = m_con.prepareStatement("SELECT ID FROM TAB_CHANNEL WHERE NAME = ?;");
            try
            {
                statement.setString(1, channelName);
                resultSet = statement.executeQuery();
                if (resultSet.next())
                {
                    result = resultSet.getLong(1);
                }
            }
            finally
            {
                statement.close();
            }
        }
        return result;
    } // readChannelID()

    /**
     * Inserts a channel row under the object's monitor, as createNode does. Any SQLException
     * propagates to the caller's retry.
     */
    private synchronized void createChannel(String channelName) throws SQLException
    {
        PreparedStatement statement;
        if (m_con != null)
        {
            String sql = "INSERT INTO TAB_CHANNEL (NAME) VALUES (?);";
            statement = m_con.prepareStatement(sql);
            try
            {
                statement.setString(1, channelName);
                Console.Output("Database: " + sql + " [" + channelName + "]", Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate();
            }
            finally
            {
                statement.close();
            }
        }
    } // createChannel()

    /**
     * Returns the distribution ID for a name, or 0 when none exists or there is no connection. The
     * statement is created inside the try, so the finally block checks it for null.
     */
    public long readDistributionID(String distributionName) throws SQLException
    {
        long theID = 0L;
        PreparedStatement statement = null;
        ResultSet resultSet;
        try
        {
            if (m_con != null)
            {
                statement = m_con.prepareStatement("SELECT ID FROM TAB_DISTRIBUTION WHERE NAME = ?;");
                statement.setString(1, distributionName);
                resultSet = statement.executeQuery();
                if (resultSet.next())
                {
                    theID = resultSet.getLong(1);
                }
            }
        }
        finally
        {
            if (statement != null)
            {
                statement.close();
            }
        }
        return theID;
    } // readDistributionID()

    /**
     * Finds the action for a version, node and stage. TAB_DIST_ACTION has no unique key on these
     * columns, so several rows can match. Example: matches with IDs 12, 40 and 31 give 40, and no
     * match gives 0.
     */
    public long readDistributionActionID(long distributionVersionID, long nodeID, char stage) throws SQLException
    {
        long theID = 0L;
        Statement statement = null;
        ResultSet resultSet;
        StringBuffer queryBuf;
        try
        {
            if (m_con != null)
            {
                statement = m_con.createStatement();
                // The IDs are appended as numbers and the stage as a quoted single character.
                queryBuf = new StringBuffer("SELECT ID FROM TAB_DIST_ACTION WHERE DIST_VERSION_ID = ");
                queryBuf.append(distributionVersionID);
                queryBuf.append(" AND NODE_ID = ");
                queryBuf.append(nodeID);
                queryBuf.append(" AND STAGE = '");
                queryBuf.append(stage);
                queryBuf.append("';");
                resultSet = statement.executeQuery(queryBuf.toString());
    			long candidateActionID = 0L;                  
                // Keep the highest matching action ID.
                while (resultSet.next())
                {                    
                    candidateActionID = resultSet.getLong(1);
                    if (candidateActionID > theID)
                    {
                        theID = candidateActionID;
                    }
                }
            }
        }
        finally
        {
            if (statement != null)
            {
                statement.close();
            }
        }
        return theID;
    } // readDistributionActionID()

    /**
     * Returns the first character of the action's STATUS column, such as 'P', 'S' or 'F'. Returns
     * (char)0 when no row has that ID or there is no connection.
     */
    public char readDistributionActionIDStatus(long actionID) throws SQLException
    {
        char status = (char)0;
        Statement statement = null;
        ResultSet resultSet;
        StringBuffer queryBuf;
        try
        {
            if (m_con != null)
            {
                statement = m_con.createStatement();
                queryBuf = new StringBuffer("SELECT STATUS FROM TAB_DIST_ACTION WHERE ID = ");
                queryBuf.append(actionID);
                queryBuf.append(";");
                resultSet = statement.executeQuery(queryBuf.toString());
                if (resultSet.next())
                {
                    status = resultSet.getString(1).charAt(0);
                }
            }
        }
        finally
        {
            if (statement != null)
            {
                statement.close();
            }
        }
        return status;
    } // readDistributionActionIDStatus()
    
    /**
     * Inserts a distribution with its distributor node, under the object's monitor like the other
     * inserts.
     */
    private synchronized void createDistribution(String distributionName, long distributorID) throws SQLException
    {
        PreparedStatement statement;
        if (m_con != null)
        {
            String sql = "INSERT INTO TAB_DISTRIBUTION (NAME,DISTRIBUTOR_ID) VALUES (?,?);";
            statement = m_con.prepareStatement(sql);
            try
            {
                statement.setString(1, distributionName);
                statement.setLong(2, distributorID);
                Console.Output("Database: " + sql + " [" + distributionName + ", " + distributorID + "]", Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate();
            }
            finally
            {
                statement.close();
            }
        }
    } // createDistribution()

    /**
     * Returns the DISTRIBUTOR_ID stored for a distribution, or 0 if that ID is not found.
     */
    private long readDistributorIDFromDistribution(long distributionID) throws SQLException
    {
        long result = 0L;
        Statement statement;
        ResultSet resultSet;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            statement = m_con.createStatement();
            try
            {
                queryBuf = new StringBuffer("SELECT DISTRIBUTOR_ID FROM TAB_DISTRIBUTION WHERE ID = ");
                queryBuf.append(distributionID);
                queryBuf.append(";");
                resultSet = statement.executeQuery(queryBuf.toString());
                if (resultSet.next())
                {
                    result = resultSet.getLong(1);
                }
            }
            finally
            {
                statement.close();
            }
        }
        return result;
    } // readDistributorIDFromDistribution()

    /**
     * Returns the link ID for a channel and distribution pair, or 0. At most one row can match
     * because the pair is unique.
     */
    private long readChannelDistributionID(long channelID, long distroID) throws SQLException
    {
        long result = 0L;
        Statement statement;
        ResultSet resultSet;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            statement = m_con.createStatement();
            try
            {
                queryBuf = new StringBuffer("SELECT ID FROM TAB_CHANNEL_DISTRIBUTION WHERE CHANNEL_ID = ");
                queryBuf.append(channelID);
                queryBuf.append(" AND DISTRIBUTION_ID = ");
                queryBuf.append(distroID);
                queryBuf.append(";");
                resultSet = statement.executeQuery(queryBuf.toString());
                if (resultSet.next())
                {
                    result = resultSet.getLong(1);
                }
            }
            finally
            {
                statement.close();
            }
        }
        return result;
    } // readChannelDistributionID()

    /**
     * Inserts the link stamped with the database's CURRENT TIMESTAMP, appending both IDs into the
     * SQL text as numbers.
     */
    private synchronized void createChannelDistribution(long channelID, long distributionID) throws SQLException
    {
        Statement statement;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            statement = m_con.createStatement();
            try
            {
                queryBuf = new StringBuffer("INSERT INTO TAB_CHANNEL_DISTRIBUTION (CHANNEL_ID,DISTRIBUTION_ID,TIMESTAMP) VALUES (");
                queryBuf.append(channelID);
                queryBuf.append(",");
                queryBuf.append(distributionID);
                queryBuf.append(",CURRENT TIMESTAMP);");
                Console.Output("Database: " + queryBuf.toString(), Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(queryBuf.toString());
            }
            finally
            {
                statement.close();
            }
        }
    } // createChannelDistribution()

    /**
     * Returns the version row's ID for a distribution and version number, or 0. unique
     * (DISTRIBUTION_ID, VERSION) allows at most one match.
     */
    public long readDistributionVersionID(long distributionID, long version) throws SQLException
    {
        long result = 0L;
        Statement statement;
        ResultSet resultSet;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            statement = m_con.createStatement();
            try
            {
                queryBuf = new StringBuffer("SELECT ID FROM TAB_DIST_VERSION WHERE DISTRIBUTION_ID = ");
                queryBuf.append(distributionID);
                queryBuf.append(" AND VERSION = ");
                queryBuf.append(version);
                queryBuf.append(";");
                resultSet = statement.executeQuery(queryBuf.toString());
                if (resultSet.next())
                {
                    result = resultSet.getLong(1);
                }
            }
            finally
            {
                statement.close();
            }
        }
        return result;
    } // readDistributionVersionID()

    private void createDistributionVersion(long distributionID, long version, boolean isPatch, boolean directRouting) throws SQLException
    {
        Statement statement;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            statement = m_con.createStatement();
            try
            {
                queryBuf = new StringBuffer("INSERT INTO TAB_DIST_VERSION (DISTRIBUTION_ID,VERSION,SIZE,TIMESTAMP,DIRECT_ROUTING,PATCHING,LATEST_VERSION) VALUES (");
                queryBuf.append(distributionID);
                queryBuf.append(",");
                queryBuf.append(version);
                queryBuf.append(",");
                queryBuf.append(0);
                queryBuf.append(",CURRENT TIMESTAMP");
                queryBuf.append(",");
                queryBuf.append(directRouting ? 1 : 0);
                queryBuf.append(",");
                queryBuf.append(isPatch ? 1 : 0);
                queryBuf.append(",1);");
                Console.Output("Database: " + queryBuf.toString(), Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(queryBuf.toString());
            }
            finally
            {
                statement.close();
            }
        }
    } // createDistributionVersion()

    private void updateDistributionVersionSize(long distributionVersionID, long size) throws SQLException
    {
        // Integer division truncates: 5000 bytes become 4 KB, and anything under 1024 bytes
        // becomes 0. SIZE is an integer column holding KB.
        long sizeInKB = (size / 1024);
        Statement statement;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            statement = m_con.createStatement();
            try
            {
                queryBuf = new StringBuffer("UPDATE TAB_DIST_VERSION SET SIZE = ");
                queryBuf.append(sizeInKB);
                queryBuf.append(" WHERE ID = ");
                queryBuf.append(distributionVersionID);
                queryBuf.append(";");
                Console.Output("Database: " + queryBuf.toString(), Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(queryBuf.toString());
            }
            finally
            {
                statement.close();
            }
        }
    } // updateDistributionVersionSize()

    /**
     * Clears LATEST_VERSION on every row of the distribution that is flagged latest and has a
     * lower version number. Example: with only version 5 flagged, adding 7 clears 5. Adding 4
     * while 5 is flagged clears nothing, so 4 and 5 both stay flagged.
     */
    private void ensureDistributionVersionIsLatest(long distributionID, long version) throws SQLException
    {
        Statement statement;
        ResultSet resultSet;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            statement = m_con.createStatement();
            try
            {
                queryBuf = new StringBuffer("SELECT ID FROM TAB_DIST_VERSION WHERE DISTRIBUTION_ID = ");
                queryBuf.append(distributionID);
                queryBuf.append(" AND LATEST_VERSION = 1");
                queryBuf.append(" AND VERSION < ");
                queryBuf.append(version);
                queryBuf.append(";");
                resultSet = statement.executeQuery(queryBuf.toString());
                while (resultSet.next())
                {
                    long previousVersionId = resultSet.getLong(1);

                    // A separate Statement is used per update because executing another statement
                    // on the one that owns resultSet would close that result set.
                    Statement updateVersionStatement = m_con.createStatement();
                    try
                    {
                        StringBuffer updateVersionBuf = new StringBuffer("UPDATE TAB_DIST_VERSION SET LATEST_VERSION = 0 WHERE ID = ");
                        updateVersionBuf.append(previousVersionId);
                        updateVersionBuf.append(";");
                        Console.Output("Database: " + updateVersionBuf.toString(), Console.LEVEL_TRACE_DEVELOPER );
                        updateVersionStatement.executeUpdate(updateVersionBuf.toString());
                    }
                    finally
                    {
                        updateVersionStatement.close();
                    }
                }
            }
            finally
            {
                statement.close();
            }
        }
    } // ensureDistributionVersionIsLatest()

    /**
     * Inserts one action with both TIMESTAMP and STATUS_TIMESTAMP set to the database's current
     * time. A reason longer than 120 characters is cut to its first 120 and a '\0' is appended, so
     * 130 characters are stored as 121, within the 255 the column holds.
     */
    private void createDistributionAction(long distributionVersionID, long nodeID, char stage, char status, String reason, long channelDistributionID) throws SQLException
    {
        PreparedStatement statement;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            String eReas = reason;
            // A null reason skips the cut and is passed through as null.
            if (eReas != null && eReas.length() > 120)
            {
                queryBuf = new StringBuffer(eReas.substring(0, 120));
                queryBuf.append('\0');
                eReas = queryBuf.toString();
            }
            String sql = "INSERT INTO TAB_DIST_ACTION (DIST_VERSION_ID,NODE_ID,TIMESTAMP,STAGE,STATUS,STATUS_TIMESTAMP,REASON_TEXT,CHANNEL_DIST_ID) VALUES (?,?,CURRENT TIMESTAMP,?,?,CURRENT TIMESTAMP,?,?);";
            statement = m_con.prepareStatement(sql);
            try
            {
                statement.setLong(1, distributionVersionID);
                statement.setLong(2, nodeID);
                statement.setString(3, String.valueOf(stage));
                statement.setString(4, String.valueOf(status));
                statement.setString(5, eReas);
                statement.setLong(6, channelDistributionID);
                Console.Output("Database: " + sql + " [" + distributionVersionID + ", " + nodeID + ", " + stage + ", " + status + ", " + eReas + ", " + channelDistributionID + "]", Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate();
            }
            finally
            {
                statement.close();
            }
        }
    } // createDistributionAction()

    /**
     * Inserts the action and reads its identity while holding the lock that every insert takes,
     * so no other insert on the shared connection can come between the two.
     */
    private synchronized long addDistributionAction(long distributionVersionID, long nodeID, char stage, char status, String reason, long channelDistributionID) throws SQLException
    {
        createDistributionAction(distributionVersionID, nodeID, stage, status, reason, channelDistributionID);
        return readIdentity();
    } // addDistributionAction()

    /**
     * Changes the status and reason of one action by ID and refreshes STATUS_TIMESTAMP, cutting
     * the reason as createDistributionAction does. An ID with no row updates nothing and raises no
     * error.
     */
    private void updateDistributionAction(long actionID, char status, String reason) throws SQLException
    {
        PreparedStatement statement = null;
        StringBuffer queryBuf;
        if (m_con != null)
        {
            String eReas = reason;
            if (eReas != null && eReas.length() > 120)
            {
                queryBuf = new StringBuffer(eReas.substring(0, 120));
                queryBuf.append('\0');
                eReas = queryBuf.toString();
            }
            String sql = "UPDATE TAB_DIST_ACTION SET STATUS = ?, STATUS_TIMESTAMP = CURRENT TIMESTAMP, REASON_TEXT = ? WHERE ID = ?;";
            statement = m_con.prepareStatement(sql);
            try
            {
                statement.setString(1, String.valueOf(status));
                statement.setString(2, eReas);
                statement.setLong(3, actionID);
                Console.Output("Database: " + sql + " [" + status + ", " + eReas + ", " + actionID + "]", Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate();
            }
            finally
            {
                statement.close();
            }
        }
    } // updateDistributionAction()

    /**
     * Drops each table, children before parents so foreign keys do not block a drop, ignoring any
     * error such as a missing table. TAB_REASON, TAB_ARCHIVE and TAB_PACKAGE are dropped and not
     * recreated. It then creates the six tables and adds the foreign keys only afterwards, so the
     * create order does not matter. A failed create propagates after the statement is closed.
     */
    private void createTables() throws SQLException
    {
        Statement statement;

        if (m_con != null)
        {
            statement = m_con.createStatement();

            // Drop any existing tables.
            try
            {
                statement.executeUpdate("DROP TABLE TAB_REASON");
            }
            catch(SQLException e) {}
            try
            {
                statement.executeUpdate("DROP TABLE TAB_DIST_ACTION");
            }
            catch(SQLException e) {}
            try
            {
                statement.executeUpdate("DROP TABLE TAB_CHANNEL_DISTRIBUTION");
            }
            catch(SQLException e) {}
            try
            {
                statement.executeUpdate("DROP TABLE TAB_DIST_VERSION");
            }
            catch(SQLException e) {}
            try
            {
                statement.executeUpdate("DROP TABLE TAB_DISTRIBUTION");
            }
            catch(SQLException e) {}
            try
            {
                statement.executeUpdate("DROP TABLE TAB_CHANNEL");
            }
            catch(SQLException e) {}
            try
            {
                statement.executeUpdate("DROP TABLE TAB_NODE");
            }
            catch(SQLException e) {}
            try
            {
                statement.executeUpdate("DROP TABLE TAB_ARCHIVE");
            }
            catch(SQLException e) {}
            try
            {
                statement.executeUpdate("DROP TABLE TAB_PACKAGE");
            }
            catch(SQLException e) {}

            try
            {
                // Create the tables...

                Console.Output("Database: " + s_tab_node, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_tab_node);
                Console.Output("Database: " + s_tab_channel, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_tab_channel);
                Console.Output("Database: " + s_tab_distribution, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_tab_distribution);
                Console.Output("Database: " + s_tab_version, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_tab_version);
                Console.Output("Database: " + s_tab_action, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_tab_action);
                Console.Output("Database: " + s_tab_channel_distribution, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_tab_channel_distribution);

                // Restrict rules mean a referenced node, distribution, version or channel cannot
                // be deleted or rekeyed while rows point at it.
                Console.Output("Database: " + s_fk_distribution_node, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_fk_distribution_node);
                Console.Output("Database: " + s_fk_dist_version_distribution, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_fk_dist_version_distribution);
                Console.Output("Database: " + s_fk_dist_action_dist_version, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_fk_dist_action_dist_version);
                Console.Output("Database: " + s_fk_dist_action_node, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_fk_dist_action_node);
                Console.Output("Database: " + s_fk_channel_dist_dist, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_fk_channel_dist_dist);
                Console.Output("Database: " + s_fk_channel_dist_channel, Console.LEVEL_TRACE_DEVELOPER );
                statement.executeUpdate(s_fk_channel_dist_channel);

            }
            finally
            {
                statement.close();
            }
        }
    } // createTables()

    /**
     * Returns the current time as JDBC timestamp text, yyyy-mm-dd hh:mm:ss.fffffffff, with 24-hour
     * hours.
     */
    private String getCurrentTimestamp()
    {
        Date tt = new Date();
        Timestamp ts = new Timestamp(tt.getTime());

        return ts.toString();
    } // getCurrentTimestamp()

    private static String s_tab_node = "create table TAB_NODE (ID numeric(8,0) identity not null,  NAME varchar(255) not null, TYPE char not null, NETWORK_ADDRESS varchar(255), SERVER_NAME varchar(255), primary key (ID), unique (NAME));";
    private static String s_tab_channel = "create table TAB_CHANNEL (ID numeric(8,0) identity not null, NAME varchar(255) not null, primary key (ID), unique (NAME));";
    private static String s_tab_distribution = "create table TAB_DISTRIBUTION (ID numeric(8,0) identity not null, NAME varchar(255) not null, DISTRIBUTOR_ID numeric(8,0) not null, primary key (ID), unique (NAME));";
    /**
     * Each version row carries a LATEST_VERSION bit kept by ensureDistributionVersionIsLatest, and
     * unique (DISTRIBUTION_ID, VERSION) backs the single-row lookup in readDistributionVersionID.
     */
    private static String s_tab_version = "create table TAB_DIST_VERSION (ID numeric(10,0) identity not null, DISTRIBUTION_ID numeric(8,0) not null, VERSION bigint not null, SIZE integer not null, TIMESTAMP datetime not null, DIRECT_ROUTING bit not null, PATCHING bit not null, LATEST_VERSION bit not null, primary key (ID), unique (DISTRIBUTION_ID, VERSION));";
    /**
     * Apart from its key, TAB_DIST_ACTION has no unique constraint, so the same version, node and
     * stage can be recorded many times. CHANNEL_DIST_ID allows null, but the code always writes a
     * number, 0 when there is no channel.
     */
    private static String s_tab_action = "create table TAB_DIST_ACTION (ID numeric(12,0) identity not null, DIST_VERSION_ID numeric(10,0) not null, NODE_ID numeric(8,0) not null, TIMESTAMP datetime not null, STAGE char not null, STATUS char not null, STATUS_TIMESTAMP datetime not null, REASON_TEXT varchar(255), CHANNEL_DIST_ID numeric(8,0), primary key (ID));";
    private static String s_tab_channel_distribution = "create table TAB_CHANNEL_DISTRIBUTION (ID numeric(8,0) identity not null, CHANNEL_ID numeric(8,0) not null, DISTRIBUTION_ID numeric(8,0) not null, TIMESTAMP datetime not null, primary key (ID), unique (CHANNEL_ID, DISTRIBUTION_ID));";

    /**
     * Foreign keys added once all tables exist. Their restrict rules are why purgeDatabase deletes
     * actions before versions.
     */
    private static String s_fk_distribution_node = "alter table TAB_DISTRIBUTION add foreign key FK_TAB_DIST_REF_591_TAB_NODE (DISTRIBUTOR_ID) references TAB_NODE (ID) on update restrict on delete restrict;";
    private static String s_fk_dist_version_distribution = "alter table TAB_DIST_VERSION add foreign key FK_TAB_DIST_REF_37_TAB_DIST (DISTRIBUTION_ID) references TAB_DISTRIBUTION (ID) on update restrict on delete restrict;";
    private static String s_fk_dist_action_dist_version = "alter table TAB_DIST_ACTION add foreign key FK_TAB_DIST_REF_380_TAB_DIST (DIST_VERSION_ID) references TAB_DIST_VERSION (ID) on update restrict on delete restrict;";
    private static String s_fk_dist_action_node = "alter table TAB_DIST_ACTION add foreign key FK_TAB_DIST_REF_1525_TAB_NODE (NODE_ID) references TAB_NODE (ID) on update restrict on delete restrict;";
    private static String s_fk_channel_dist_dist = "alter table TAB_CHANNEL_DISTRIBUTION add foreign key FK_TAB_CHAN_REF_572_TAB_DIST (DISTRIBUTION_ID) references TAB_DISTRIBUTION (ID) on update restrict on delete restrict;";
    private static String s_fk_channel_dist_channel = "alter table TAB_CHANNEL_DISTRIBUTION add foreign key FK_TAB_CHAN_REF_577_TAB_CHAN (CHANNEL_ID) references TAB_CHANNEL (ID) on update restrict on delete restrict;";
}
