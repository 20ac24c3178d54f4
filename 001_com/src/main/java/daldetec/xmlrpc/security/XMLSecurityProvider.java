package daldetec.xmlrpc.security;

import java.security.Provider;

/**
 * Provider "XMLRPC" maps the names SecurityEngine and the signed streams ask for to the classes
 * in this package: the NULLXML signature used while security is off and the factory that reads
 * XML certificates back from their encoded form.
 */
public class XMLSecurityProvider extends Provider
{
    public XMLSecurityProvider()
    {
        super("XMLRPC", 1.0, "XML-RPC security provider v1.0");

        put("Signature.NULLXML", "daldetec.xmlrpc.security.XMLNullSign");
        put("CertificateFactory.XMLRPC", "daldetec.xmlrpc.security.XMLCertificateFactorySpi");
    }
}
