package com.novell.managewise.maps.cmdserver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Vector;

import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlasclient.Client;
import com.novell.managewise.maps.atlasdb.AtlasDbAccess;
import com.novell.managewise.rbs.RoleServiceforServer;

/**
 * The map server program as its user starts it, once per test run: the map tables of mgmtdb
 * (maps.sql makes those missing) hold the map of maps-data.sql, the naming server of the server's
 * domain (the role service's first domain, SiteDomain, on MW1, 127.0.0.1) runs, and
 * CmdServerObjThread runs in a thread.
 */
public class MapServerProgramFixture
{
    private static String domain;

    /** Runs each statement of an SQL resource (statements end with ";", lines starting with "--" skipped). */
    static void runSql(Connection conn, String resource) throws Exception
    {
        BufferedReader in = new BufferedReader(new InputStreamReader(
            MapServerProgramFixture.class.getResourceAsStream(resource), "UTF-8"));
        StringBuffer statement = new StringBuffer();
        Statement st = conn.createStatement();
        for (String line; (line = in.readLine()) != null;)
        {
            if (line.trim().startsWith("--"))
                continue;
            statement.append(line).append('\n');
            if (line.trim().endsWith(";"))
            {
                st.execute(statement.toString().trim().replaceAll(";$", ""));
                statement.setLength(0);
            }
        }
        st.close();
        conn.commit();
    }

    /** A connection to the map tables, which hold the test map again. */
    static Connection mapDatabase() throws Exception
    {
        System.setProperty("db.server", "localhost");
        System.setProperty("db.port", "5432");
        System.setProperty("db.name", "mgmtdb");
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        Connection conn = AtlasDbAccess.openDatabase(null);
        runSql(conn, "/com/novell/managewise/maps/atlasdb/maps.sql");
        runSql(conn, "/maps-data.sql");
        return conn;
    }

    /** Starts the map server (once); returns the domain name it serves under. */
    public static synchronized String start() throws Exception
    {
        if (domain != null)
            return domain;
        mapDatabase().close();
        MapServerFixture.startNaming("127.0.0.1");
        Thread server = new Thread(new CmdServerObjThread(), "cmdServerThread");
        server.setDaemon(true);
        server.start();
        String name = RoleServiceforServer.getInstance().findServerRBSContext();
        Vector hosts = new Vector();
        hosts.addElement("MW1");
        for (int i = 0; ; i++)
        {
            try
            {
                new Client(hosts, name);
                break;
            }
            catch (org.omg.CORBA.SystemException e)
            {
                if (i == 20)
                    throw e;
                Thread.sleep(500);
            }
        }
        domain = name;
        return domain;
    }
}
