// Stand-in for the NXP dispatcher of a discovery host (a host program, not part of the project):
// accepts the discovery agents' TCP connections (NxpUser, Nxpsn3) on 127.0.0.1 and reads their
// packets, each preceded by its size (four bytes, low byte first); it keeps every packet and, run
// as a program, prints one line a packet: its packet type (bytes 21-22 of the 25-byte header, low
// byte first) and the payload after the header in hex and as text.
// ./run [-Dstubs.nxp.address=127.0.0.2] stubs.nxp.NxpDispatcher [port (18432)]
package stubs.nxp;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

public class NxpDispatcher implements Runnable
{
    private final ServerSocket server;
    private final Vector packets = new Vector();
    private final boolean print;

    public NxpDispatcher(int port, boolean print) throws IOException
    {
        server = new ServerSocket(port, 50, InetAddress.getByName(System.getProperty("stubs.nxp.address", "127.0.0.1")));
        this.print = print;
    }

    public int getPort()
    {
        return server.getLocalPort();
    }

    /** The packets received so far (byte[] each, without the size), in order. */
    public Vector getPackets()
    {
        return packets;
    }

    /** The packet type of a packet (its header's bytes 21-22). */
    public static int packetType(byte[] packet)
    {
        return (packet[21] & 0xff) | (packet[22] & 0xff) << 8;
    }

    public void close() throws IOException
    {
        server.close();
    }

    public void run()
    {
        while (!server.isClosed())
        {
            final Socket s;
            try
            {
                s = server.accept();
            }
            catch (IOException e)
            {
                return;
            }
            new Thread("nxp connection " + s.getRemoteSocketAddress())
            {
                public void run()
                {
                    read(s);
                }
            }.start();
        }
    }

    private void read(Socket s)
    {
        try
        {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true)
            {
                byte[] size = new byte[4];
                in.readFully(size);
                int n = (size[0] & 0xff) | (size[1] & 0xff) << 8 | (size[2] & 0xff) << 16 | (size[3] & 0xff) << 24;
                byte[] packet = new byte[n];
                in.readFully(packet);
                synchronized (packets)
                {
                    packets.addElement(packet);
                    packets.notifyAll();
                }
                if (print)
                    System.out.println(describe(s, packet));
            }
        }
        catch (EOFException e)
        {
        }
        catch (IOException e)
        {
            if (print)
                System.out.println(s.getRemoteSocketAddress() + ": " + e);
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

    private static String describe(Socket s, byte[] packet)
    {
        StringBuffer hex = new StringBuffer();
        StringBuffer text = new StringBuffer();
        for (int i = 25; i < packet.length; i++)
        {
            int b = packet[i] & 0xff;
            hex.append(Character.forDigit(b >> 4, 16)).append(Character.forDigit(b & 15, 16));
            text.append(b >= 32 && b < 127 ? (char) b : '.');
        }
        return s.getRemoteSocketAddress() + " type=" + (packet.length >= 25 ? packetType(packet) : -1)
            + " size=" + packet.length + (hex.length() > 0 ? " data=" + hex + " \"" + text + "\"" : "");
    }

    public static void main(String[] args) throws IOException
    {
        NxpDispatcher d = new NxpDispatcher(args.length > 0 ? Integer.parseInt(args[0]) : 18432, true);
        System.out.println("NXP dispatcher listening on port " + d.getPort());
        d.run();
    }
}
