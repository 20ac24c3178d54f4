package daldetec.xmlrpc.security;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

/**
 * XML-RPC client for servers reached through a firewall (the XML proxy servlet): the calls go as
 * plain XML-RPC, not in the signed framing of SignedXmlRpcClient, and are secured by the
 * transport: an https URL and the basic authentication the proxy asks for.
 */
public class SecureXmlRpcClient implements XmlRpcHandler
{
    private URL url;
    private String auth = null;

    public SecureXmlRpcClient(URL url)
    {
        this.url = url;
    }

    public SecureXmlRpcClient(String url) throws MalformedURLException
    {
        this(new URL(url));
    }

    public void setBasicAuthentication(String user, String password)
    {
        auth = SignedXmlRpcClient.basicAuthentication(user, password);
    }

    public Object execute(String method, Vector params) throws XmlRpcException, IOException
    {
        byte[] request = XmlRpcCodec.writeCall(method, params);
        URLConnection con = SignedXmlRpcClient.openConnection(url, auth, request);

        OutputStream out = con.getOutputStream();
        out.write(request);
        out.close();

        SignedXmlRpcClient.checkStatus(con, url);

        InputStream in = con.getInputStream();
        try
        {
            return XmlRpcCodec.readResponse(in);
        }
        finally
        {
            in.close();
        }
    }
}
