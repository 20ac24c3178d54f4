package daldetec.xmlrpc.security;

import org.apache.xmlrpc.Base64;
import org.apache.xmlrpc.XmlRpc;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.util.Vector;

/**
 * XML-RPC client that sends each call through a SignedOutputStream and reads the reply through a
 * SignedInputStream, so the signatures that the XMLRPC servlet and SignedWebServer expect travel
 * with the data. Whether the data is signed follows the security setting in zws.properties.
 */
public class SignedXmlRpcClient implements XmlRpcHandler
{
    private URL url;
    private boolean signed = true;
    private String auth = null;

    public SignedXmlRpcClient(URL url)
    {
        this.url = url;
    }

    public SignedXmlRpcClient(String url) throws MalformedURLException
    {
        this(new URL(url));
    }

    /**
     * @param signed whether the server at url is secured, as the caller found out from it
     */
    public SignedXmlRpcClient(URL url, boolean signed)
    {
        this(url);
        this.signed = signed;
    }

    public SignedXmlRpcClient(String url, boolean signed) throws MalformedURLException
    {
        this(new URL(url), signed);
    }

    public void setBasicAuthentication(String user, String password)
    {
        auth = basicAuthentication(user, password);
    }

    static String basicAuthentication(String user, String password)
    {
        if (user == null || password == null)
            return null;
        return new String(Base64.encode((user + ":" + password).getBytes()));
    }

    public Object execute(String method, Vector params) throws XmlRpcException, IOException
    {
        byte[] request = XmlRpcCodec.writeCall(method, params);
        URLConnection con = openConnection(url, auth, request);

        try
        {
            SignedOutputStream out = new SignedOutputStream(con.getOutputStream());
            out.write(request);
            out.close();

            checkStatus(con, url);

            InputStream raw = con.getInputStream();
            try
            {
                SignedInputStream in = new SignedInputStream(raw);
                return XmlRpcCodec.readResponse(in);
            }
            finally
            {
                raw.close();
            }
        }
        catch (GeneralSecurityException gse)
        {
            throw new IOException(gse.getMessage());
        }
    }

    /** An IOException when the server answered the call with another HTTP status than OK. */
    static void checkStatus(URLConnection con, URL url) throws IOException
    {
        if (con instanceof HttpURLConnection)
        {
            int status = ((HttpURLConnection) con).getResponseCode();
            if (status != HttpURLConnection.HTTP_OK)
                throw new IOException("Server returned HTTP status " + status + " for " + url);
        }
    }

    /** Opens an XML-RPC connection to url for the call, with the basic authentication if any. */
    static URLConnection openConnection(URL url, String auth, byte[] request) throws IOException
    {
        if (XmlRpc.debug)
            System.out.println(new String(request));

        URLConnection con = url.openConnection();
        con.setDoInput(true);
        con.setDoOutput(true);
        con.setUseCaches(false);
        con.setAllowUserInteraction(false);
        con.setRequestProperty("Content-Type", "text/xml");
        con.setRequestProperty("User-Agent", XmlRpc.version);
        if (auth != null)
            con.setRequestProperty("Authorization", "Basic " + auth);
        return con;
    }
}
