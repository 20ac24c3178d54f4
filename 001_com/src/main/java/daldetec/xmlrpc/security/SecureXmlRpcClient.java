package daldetec.xmlrpc.security;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The secure client of the XML-RPC security service provider: the signed client for a URL whose
 * protocol (http or https) the caller chose; the data always travels signed, as SignedXmlRpcClient
 * sends it, and an https URL adds the transport's encryption.
 */
public class SecureXmlRpcClient extends SignedXmlRpcClient
{
    public SecureXmlRpcClient(URL url)
    {
        super(url, true);
    }

    public SecureXmlRpcClient(String url) throws MalformedURLException
    {
        this(new URL(url));
    }
}
