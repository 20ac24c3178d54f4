/*
 * Stand-in for the web services' master XML-RPC servlet (XMLRPCServlet at
 * /XMLRPCServlet/servlet/XMLRPCServlet of the web services port; its file is out of the build): the
 * place where XML-RPC worker services (XMLWorker) register their service name and port
 * (XMLRPCServlet.addXMDF, setKeepAlive, removeXMDF), and which passes a call "service.method" on to
 * the port the service registered, returning its reply or its fault. It runs on the project's
 * XML-RPC web server (SignedWebServer).
 *
 *   ./run stubs.zws.XmlRpcMaster [port]      (default 8089, the web services port)
 */
package stubs.zws;

import daldetec.xmlrpc.XmlRpcHandler;
import daldetec.xmlrpc.security.SignedWebServer;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class XmlRpcMaster
{
    private SignedWebServer server;
    private Hashtable ids = new Hashtable();
    private long nextId = 1;

    public XmlRpcMaster(int port) throws IOException
    {
        server = new SignedWebServer(port);
        server.addHandler("XMLRPCServlet", new XmlRpcHandler()
        {
            public Object execute(String method, Vector params) throws Exception
            {
                if (method.equals("addXMDF"))
                    return new Double(register((String) params.elementAt(0)));
                if (method.equals("setKeepAlive"))
                    return Boolean.valueOf(String.valueOf(ids.get(params.elementAt(0))).equals(params.elementAt(1)));
                if (method.equals("removeXMDF"))
                    return Boolean.valueOf(ids.remove(params.elementAt(0)) != null);
                throw new daldetec.xmlrpc.XmlRpcException(0, "XMLRPCServlet." + method + " not supported");
            }
        });
    }

    public int getPort()
    {
        return server.getLocalPort();
    }

    /** Whether a service of this name is registered. */
    public boolean isRegistered(String name)
    {
        return ids.containsKey(name);
    }

    public void shutdown()
    {
        server.shutdown();
    }

    /** Takes the service name and port of an XMDF (<service><name>..</name><port>..</port>...). */
    private synchronized long register(String xmdf) throws IOException
    {
        final String name = element(xmdf, "name");
        int port = Integer.parseInt(element(xmdf, "port"));
        final SignedXmlRpcClient client = new SignedXmlRpcClient("http://127.0.0.1:" + port + "/");
        server.addHandler(name, new XmlRpcHandler()
        {
            public Object execute(String method, Vector params) throws Exception
            {
                return client.execute(name + "." + method, params);
            }
        });
        long id = nextId++;
        ids.put(name, String.valueOf(id));
        System.out.println("XmlRpcMaster: " + name + " registered at port " + port);
        return id;
    }

    private static String element(String xml, String tag)
    {
        int start = xml.indexOf("<" + tag + ">") + tag.length() + 2;
        return xml.substring(start, xml.indexOf("</" + tag + ">", start));
    }

    public static void main(String[] args) throws IOException
    {
        XmlRpcMaster master = new XmlRpcMaster(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("XmlRpcMaster listening on port " + master.getPort());
    }
}
