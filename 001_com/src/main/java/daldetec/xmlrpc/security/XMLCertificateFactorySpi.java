package daldetec.xmlrpc.security;

import org.apache.xmlrpc.Base64;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.cert.CRL;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactorySpi;
import java.security.spec.EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public final class XMLCertificateFactorySpi extends CertificateFactorySpi
{
    /**
     * Generating CRLs is not implemented.
     *
     * @param  inStream An InputStream containing the XML formatted CRL.
     * @return  Never returns.
     * @exception  CRLException Always thrown.
     */
    public CRL engineGenerateCRL(InputStream inStream) throws CRLException
    {
        throw new CRLException("Not implemented");
    }

    /**
     * Generating CRLs is not implemented.
     *
     * @param  inStream An InputStream containing the XML formatted CRLs.
     * @return  Never returns.
     * @exception  CRLException Always thrown.
     */
    @Override
    public Collection engineGenerateCRLs(InputStream inStream) throws CRLException
    {
        throw new CRLException("Not implemented");
    }

    /**
     * Generate an XMLCertificate. The method assumes that the certificate is
     * encoded in XML format and is located at the location specified by the
     * InputStream. For a certificate chain the first certificate is used.
     *
     * @param  inStream An InputStream containing the XML formatted certificate.
     * @return  A certificate.
     * @exception  CertificateException
     */
    @Override
    public Certificate engineGenerateCertificate(InputStream inStream)
        throws CertificateException
    {
        try
        {
            SAXBuilder builder = new SAXBuilder();
            // external entities are not needed for certificates
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = builder.build(inStream);
            Element rootElement = doc.getRootElement();
			if(rootElement.getName().equals("ZEN_XMLCertificateChain"))
			{
			    rootElement = rootElement.getChild("ZEN_XMLCertificate");
			}
            return parseCert(rootElement);
        }
        catch(Exception e1)
        {
            throw new CertificateException(e1.getMessage());
        }
    }

    /**
     * Generate a Collection containing one or more Certificates. the method
     * assumes that XML certificates are located at the location specified by the
     * InputStream.
     *
     * @param  inStream An InputStream containing the XML formatted certificates.
     * @return  A Collection of defined certificates.
     * @exception  CertificateException 
     */
    @Override
    public Collection engineGenerateCertificates(InputStream inStream)
        throws CertificateException
    {
        List certList = new ArrayList();
        try
        {
            SAXBuilder builder = new SAXBuilder();
            // external entities are not needed for certificates
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = builder.build(inStream);
            Element rootElement = doc.getRootElement();
            if(rootElement.getName().equals("ZEN_XMLCertificateChain"))
            {
                List elements = rootElement.getChildren("ZEN_XMLCertificate");
                for(int index = 0; index < elements.size(); index++)
                {
                    Element e1 = (Element)elements.get(index);
                    certList.add(parseCert(e1));
                }
            }
            else
            {
                certList.add(parseCert(rootElement));
            }
        }
        catch(Exception e1)
        {
            throw new CertificateException(e1.getMessage());
        }
        return certList;
    }

    /**
     * Build an XMLCertificate from the children of the given XML element.
     *
     * @param  element The element holding the certificate data.
     * @return  A certificate.
     * @exception  CertificateException
     */
    private Certificate parseCert(Element element) throws CertificateException
    {
        try
        {
            String issuer = element.getChildText("Issuer");
            String subject = element.getChildText("Subject");
            String sigAlgName = element.getChildText("SigAlgName");
            String tmpVal = element.getChildText("Creation");
            long creationTime = Long.parseLong(tmpVal);
            tmpVal = element.getChildText("Expires");
            long expiration = Long.parseLong(tmpVal);
            String keyAlgName = element.getChildText("KeyAlgName");
            String publicKeyText = element.getChildText("PublicKey");
            KeyFactory fu = KeyFactory.getInstance(keyAlgName);
            EncodedKeySpec keySpec = new X509EncodedKeySpec(
                                         (Base64.decode(publicKeyText.toCharArray())));
            PublicKey publicKey = fu.generatePublic(keySpec);
            publicKeyText = element.getChildText("Signature");
			char [] temp = publicKeyText.toCharArray();
			byte [] signature = Base64.decode(temp);
            Certificate cert = new XMLCertificate(issuer, subject, publicKey, expiration,
                                                  creationTime, sigAlgName, signature);
            return cert;
        }
        catch(Exception e1)
        {
            throw new CertificateException(e1.getMessage());
        }
    }
 
}
