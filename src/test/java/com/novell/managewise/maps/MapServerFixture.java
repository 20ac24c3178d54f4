package com.novell.managewise.maps;

import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;

import com.novell.managewise.maps.cmdserver.AtlasCmdServerHelper;
import com.novell.managewise.utility.CORBADomain;
import com.novell.orb.service.naming.NamingServer;

import stubs.maps.MapServer;

/**
 * The map domain of the directory data (MapDomain, its topology database on MAP1, 127.0.0.2): its
 * naming server on the default port and the map server stand-in with the map of stubs/maps/map.txt
 * registered in it, started once per test run.
 */
public class MapServerFixture
{
    public static final String DOMAIN = "MapDomain.Services.Acme";
    /** The name its entries carry: the domain's site name (its object url, upper case). */
    public static final String SITE = "NDS://ACME_TREE/MAPDOMAIN.SERVICES.ACME";

    private static boolean started;

    public static synchronized void start() throws Exception
    {
        if (started)
            return;
        startNaming("127.0.0.2");
        MapServer server = new MapServer(DOMAIN + ".Atlas CmdServer",
            new InputStreamReader(MapServer.class.getResourceAsStream("/stubs/maps/map.txt"), "UTF-8"));
        CORBADomain.getInstance(DOMAIN).registerService(AtlasCmdServerHelper.id(), DOMAIN + ".Atlas CmdServer", server);
        started = true;
    }

    /** Starts a naming server on the host given and waits until it answers. */
    public static void startNaming(String host) throws Exception
    {
        NamingServer.main(new String[] { "-host", host });
        for (int i = 0; ; i++)
        {
            try
            {
                new Socket(InetAddress.getByName(host), NamingServer.DEFAULT_SERVER_SOCKET_PORT).close();
                break;
            }
            catch (java.io.IOException e)
            {
                if (i == 100)
                    throw e;
                Thread.sleep(100);
            }
        }
    }
}
