package daldetec.xmlrpc.security;

import org.apache.xmlrpc.XmlRpc;
import org.apache.xmlrpc.XmlRpcServer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Small XML-RPC web server for worker services: each POST body is read through a
 * SignedInputStream, run on the handlers added here, and the reply is written back through a
 * SignedOutputStream. Each request runs on its own thread. Port 0 takes a free port;
 * getLocalPort tells which.
 */
public class SignedWebServer
{
    private XmlRpcServer xmlrpc = new XmlRpcServer();
    private HttpServer server;

    public SignedWebServer(int port) throws IOException
    {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", new HttpHandler()
        {
            public void handle(HttpExchange exchange) throws IOException
            {
                serve(exchange);
            }
        });
        // Each request on its own thread, so a handler may call back into this server
        server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory()
        {
            public Thread newThread(Runnable r)
            {
                Thread t = new Thread(r, "SignedWebServer");
                t.setDaemon(true);
                return t;
            }
        }));
        server.start();
    }

    public void addHandler(String name, Object target)
    {
        xmlrpc.addHandler(name, target);
    }

    public int getLocalPort()
    {
        return server.getAddress().getPort();
    }

    public void shutdown()
    {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException
    {
        try
        {
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod()))
            {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            byte[] result;
            try
            {
                result = xmlrpc.execute(new SignedInputStream(exchange.getRequestBody()));
            }
            catch (GeneralSecurityException gse)
            {
                result = XmlRpcCodec.writeFault(3, "General Security error. Error: " + gse.getMessage());
            }
            if (XmlRpc.debug)
                System.out.println(new String(result));

            ByteArrayOutputStream body = new ByteArrayOutputStream();
            SignedOutputStream out = new SignedOutputStream(body);
            out.write(result);
            out.flush();

            exchange.getResponseHeaders().set("Content-Type", "text/xml");
            exchange.sendResponseHeaders(200, body.size());
            OutputStream os = exchange.getResponseBody();
            body.writeTo(os);
            os.close();
        }
        catch (GeneralSecurityException gse)
        {
            exchange.sendResponseHeaders(500, -1);
        }
        finally
        {
            exchange.close();
        }
    }
}
