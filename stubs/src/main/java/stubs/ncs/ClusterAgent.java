// Stand-in for a cluster's management agent (a service of the cluster's master node, not part of the
// project), which the cluster state view connects to at the cluster's address, port
// NCS:Port Number + 1. Messages both ways: a two-byte length (low byte first), a type byte, then
// the body (text, fields joined by '=', ending in a zero byte). It answers the view poll with the
// epoch, the master node and the other nodes, a resource poll with the resource's state, node and
// up time, a keep-alive with a keep-alive and the event replay request with its end; online,
// offline and migrate requests change the resource and are answered with its new state.
// ./run [-Dstubs.ncs.address=127.0.0.1] stubs.ncs.ClusterAgent [port (7024) [nodes (0) [RESOURCE=STATE ...]]]
// nodes: node numbers joined by ',' (the first is the master); STATE: 1 offline, 5 running
package stubs.ncs;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class ClusterAgent implements Runnable
{
    private final ServerSocket server;
    private final int[] nodes;
    /** resource name -> {state, node} */
    private final Hashtable resources = new Hashtable();
    private final String since;

    public ClusterAgent(int port, String nodeList) throws IOException
    {
        server = new ServerSocket(port, 50, InetAddress.getByName(System.getProperty("stubs.ncs.address", "127.0.0.1")));
        StringTokenizer st = new StringTokenizer(nodeList, ",");
        nodes = new int[st.countTokens()];
        for (int i = 0; i < nodes.length; i++)
        {
            nodes[i] = Integer.parseInt(st.nextToken().trim());
        }
        Calendar c = Calendar.getInstance();
        since = c.get(Calendar.YEAR) + "=" + c.get(Calendar.MONTH) + "=" + c.get(Calendar.DAY_OF_MONTH) + "="
            + c.get(Calendar.HOUR_OF_DAY) + "=" + c.get(Calendar.MINUTE) + "=" + c.get(Calendar.SECOND);
    }

    public int getPort()
    {
        return server.getLocalPort();
    }

    /** A running resource runs on the master node; an offline one nowhere. */
    public synchronized void setResource(String name, int state)
    {
        resources.put(name, new int[] {state, state == 5 ? nodes[0] : -1});
    }

    public synchronized int getResourceState(String name)
    {
        int[] r = (int[])resources.get(name);
        return r == null ? 0 : r[0];
    }

    public void close() throws IOException
    {
        server.close();
    }

    public void run()
    {
        try
        {
            while (true)
            {
                final Socket s = server.accept();
                new Thread(new Runnable()
                {
                    public void run()
                    {
                        serve(s);
                    }
                }).start();
            }
        }
        catch (IOException e)
        {
            // closed
        }
    }

    private void serve(Socket s)
    {
        try
        {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true)
            {
                int len = in.readUnsignedByte() | (in.readUnsignedByte() << 8);
                int type = in.readUnsignedByte();
                byte[] b = new byte[len];
                in.readFully(b);
                String body = len > 0 ? new String(b, 0, b[len - 1] == 0 ? len - 1 : len, "ISO-8859-1") : "";
                String[] f = body.split("=");
                if (System.getProperty("stubs.ncs.quiet") == null)
                {
                    System.out.println("agent: type " + type + " " + body);
                }
                switch (type)
                {
                    case 0x01: // view poll
                        StringBuffer v = new StringBuffer("1");
                        for (int i = 0; i < nodes.length; i++)
                        {
                            v.append('=').append(nodes[i]);
                        }
                        send(out, 0x02, v.toString());
                        break;
                    case 0x04: // resource poll: name=revision
                        send(out, 0x05, resourceData(f[0]));
                        break;
                    case 0x09: // online: name=revision=node
                        synchronized (this)
                        {
                            int node = Integer.parseInt(f[2]);
                            resources.put(f[0], new int[] {5, node < 0 ? nodes[0] : node});
                        }
                        send(out, 0x05, resourceData(f[0]));
                        break;
                    case 0x0A: // offline: name
                        setResource(f[0], 1);
                        send(out, 0x05, resourceData(f[0]));
                        break;
                    case 0x08: // migrate: name=node
                        synchronized (this)
                        {
                            resources.put(f[0], new int[] {5, Integer.parseInt(f[1])});
                        }
                        send(out, 0x05, resourceData(f[0]));
                        break;
                    case 0x0C: // start replay: no events kept
                        send(out, 0x0E, "");
                        break;
                    case 0x7E: // keep-alive
                        send(out, 0x7E, "");
                        break;
                    default: // alert reply, update, clear log: nothing to answer
                        break;
                }
            }
        }
        catch (IOException e)
        {
            // the view closed its connection
        }
        finally
        {
            try
            {
                s.close();
            }
            catch (IOException e)
            {
            }
        }
    }

    /** name=state=node=from node=incarnation=year=month=day=hour=minute=second */
    private synchronized String resourceData(String name)
    {
        int[] r = (int[])resources.get(name);
        if (r == null)
        {
            r = new int[] {1, -1};
        }
        return name + "=" + r[0] + "=" + r[1] + "=-1=1=" + since;
    }

    private static synchronized void send(OutputStream out, int type, String body) throws IOException
    {
        ByteArrayOutputStream m = new ByteArrayOutputStream();
        byte[] b = body.getBytes("ISO-8859-1");
        int len = b.length == 0 ? 0 : b.length + 1;
        m.write(len & 0xFF);
        m.write(len >> 8);
        m.write(type);
        if (b.length > 0)
        {
            m.write(b);
            m.write(0);
        }
        out.write(m.toByteArray());
        out.flush();
    }

    public static void main(String[] args) throws IOException
    {
        ClusterAgent agent = new ClusterAgent(args.length > 0 ? Integer.parseInt(args[0]) : 7024, args.length > 1 ? args[1] : "0");
        for (int i = 2; i < args.length; i++)
        {
            int eq = args[i].lastIndexOf('=');
            agent.setResource(args[i].substring(0, eq), Integer.parseInt(args[i].substring(eq + 1)));
        }
        System.out.println("cluster agent on " + server(agent) + ":" + agent.getPort());
        agent.run();
    }

    private static String server(ClusterAgent agent)
    {
        return agent.server.getInetAddress().getHostAddress();
    }
}
