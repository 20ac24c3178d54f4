package daldetec.xmlrpc.security;

import org.apache.xmlrpc.Base64;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

/**
 * A Certificate class for XMLRPC certificates, encoded in XML form.
 * 
 */
public class XMLCertificate extends Certificate
{
    /**
     * Empty private constructor to make sure an issuer, subject, 
     * public key and key algorithm are always privided to users
     * of this class.
     */
    private XMLCertificate()
    {
        super("XMLRPC");
    }
 
    /**
     * Constructor that sets all attributes, used internally by
     * parseCert in XMLCertificateFactorySpi.
     * 
     * @param  issuer  The issuer
     * @param  subject  The subject
     * @param  publicKey  The public key
     * @param  expiration  The expiry time
     * @param  creationTime  The start time
     * @param  sigAlgName  The signature algorithm name
     * @param  signature  The signature
     */
    XMLCertificate(String issuer, String subject, PublicKey publicKey, 
                   long expiration, long creationTime, String sigAlgName, 
                   byte[] signature) 
    {
        super("XMLRPC");
        this.issuer = issuer;
        this.subject = subject;
        this.sigAlgorithm = sigAlgName;
        this.publicKey = publicKey;
        this.expiration = expiration;
        this.creationTime = creationTime;
        this.signature = signature;
    }
    
    /**
     * Construct an unsigned certificate. This Object can then be signed
     * by calling one of the sign Methods to create a signed certificate.<P>
     * The creationTime variable is automatically set to the time this constructor
     * is envoked.
     * @param issuer 
     *            The name of the issuer of the certificate.
     * @param subject 
     *            The name of the subject of the certificate.
     * @param publicKey 
     *            The public key.
     * @param expirationTime
     *            The expiration time of the certificate
     * @param sigAlgName
     *            The algorithm used to sign the certificate
     */
    public XMLCertificate(String issuer, String subject, PublicKey publicKey,
                          Date expirationTime, String sigAlgName)
    {
        this(issuer, subject, publicKey, 
             expirationTime.getTime(),
             System.currentTimeMillis(),
             sigAlgName, null);
    }
  
    public boolean compare(Certificate cert) throws CertificateEncodingException
    {
        return MessageDigest.isEqual(((XMLCertificate) cert).encode(), encode());
    }
    
    /**
     * Use the encode(PrintWriter) Method to print this certificate to
     * encode the certificate as a byte array.
     *
     * @exception  CertificateEncodingException
     */
    private byte[] encode() throws CertificateEncodingException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter writer = new PrintWriter(baos);
        encode(writer);
        writer.flush();
        return baos.toByteArray();
    }
 
    /**
     * Use this Method to encode the certificate to a PrintWriter 
     * stream.
     *
     * @exception  CertificateEncodingException If we have problems
     *   encoding the key data <p>
     */
    private void encode(PrintWriter writer) throws CertificateEncodingException
    {
        try
        {
            Class classx509 = Class.forName("java.security.spec.X509EncodedKeySpec");
            KeyFactory keyFactory = KeyFactory.getInstance(this.publicKey.getAlgorithm());
            EncodedKeySpec keySpec = (EncodedKeySpec) 
                keyFactory.getKeySpec(this.publicKey, classx509);
            writer.print("<Issuer>");
            writer.print(this.issuer);
            writer.print("</Issuer>");
            writer.print("<Subject>");
            writer.print(this.subject);
            writer.print("</Subject>");
            writer.print("<Expires>");
            writer.print(this.expiration);
            writer.print("</Expires>");
            writer.print("<Creation>");
            writer.print(this.creationTime);
            writer.print("</Creation>");
            writer.print("<SigAlgName>");
            writer.print(this.sigAlgorithm);
            writer.print("</SigAlgName>");        
            writer.print("<KeyAlgName>");
            writer.print(this.publicKey.getAlgorithm());
            writer.print("</KeyAlgName>");
            writer.print("<PublicKey>");
         
            writer.print(Base64.encode(keySpec.getEncoded()));
            writer.print("</PublicKey>");
        }
        catch(ClassNotFoundException cnfe1)
        {
            throw new CertificateEncodingException(
                      "Key specification class not found.");
        }
        catch(InvalidKeySpecException ikse1)
        {
            throw new CertificateEncodingException(
                      "Invalid Key Specification.");
        }
        catch(NoSuchAlgorithmException nsa)
        {
            throw new CertificateEncodingException("No such algorithm as " +
                                                    this.sigAlgorithm);
        }
    }
    
    /**
     * Retrieves the name of the signature algorithm used for 
     * this certificate.
     *
     * @return  The signature algorithm name.
     */
    public String getAlgorithm()
    {
        return this.sigAlgorithm;
    }
    
    /**
     * Gets the creation date of this certificate.
     *
     * @return  The creation date.
     */
    public Date getCreationTime()
    {
        return new Date(this.creationTime);
    }
 
    /**
     * Gets the encoded XML form of this certificate, including
     * its signature.
     *
     * @return  The encoded form of this certificate.
     *
     * @exception  CertificateEncodingException If an encoding error occurs.
     */
    public byte[] getEncoded() throws CertificateEncodingException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter writer = new PrintWriter(baos);
        writer.print("<ZFS_XMLCertificate>");
        encode(writer);
        writer.print("<Signature>");
        writer.print(Base64.encode(this.signature));
        writer.print("</Signature>");
        writer.print("</ZFS_XMLCertificate>");
        writer.flush();

        return baos.toByteArray();
    }
 
    
    /**
     * Gets the expiration date of this certificate.
     *
     * @return  The expiration date.
     */
    public Date getExpiration()
    {
        return new Date(this.expiration);
    }
    
    /**
     * Returns the issuer for this certificate.
     *
     * @return  The name of the Issuer.
     */
    public String getIssuer()
    {
        return this.issuer;
    }
 
    /**
     * Returns the public key for this certificate.
     *
     * @return  The public key for this Certificate.
     */
    public PublicKey getPublicKey()
    {
        return this.publicKey;
    }
 
    /**
     * Returns the subject for this certificate.
     *
     * @return  The name of the Subject.
     */
    public String getSubject()
    {
        return this.subject;
    }
  
    /**
     * Checks whether the certificate has expired.
     *
     * @return  True if the certificate has expired, false otherwise.
     */
    public boolean isExpired()
    {        
        long now = (new Date()).getTime();
        return now > expiration;
    }
 
    /**
     * Checks whether issuer and subject are the same, ignoring case.
     * 
     * @return True if this certificate has been self-signed.
     */
    public boolean isSelfSigned()
    {
        return issuer.equalsIgnoreCase(subject);
    }
    
    /**
     * Signs the certificate using this Method. Only certificates that are
     * self-signed (i.e issuer = subject) can be signed using this Method.
     *
     * @param sigAlgName The name of the signature algorithm.
     * @param issuer The name of the issuer.
     * @param privateKey The private key of the signer.
     * @exception SignatureException If the certificate is already signed.
     * @exception InvalidKeyException If the key is improperly encoded, parameters are 
     *   missing, and so on.
     * @exception NoSuchAlgorithmException If no support for a specified algorithm exists.
     */
    public void sign(String sigAlgName, String issuer, PrivateKey privateKey) 
                     throws SignatureException, InvalidKeyException, NoSuchAlgorithmException
    {
        if(isSelfSigned() == false)
        {
            throw new SignatureException("Certificate is already signed by a CA");
        }
        else
        {
            this.issuer = issuer;
            this.sigAlgorithm = sigAlgName;
            try
            {
                Signature signEngine = Signature.getInstance(sigAlgName);
                signEngine.initSign(privateKey);
                signEngine.update(this.encode());
                this.signature = signEngine.sign();
            }
            catch(CertificateEncodingException cee)
            {
                throw new SignatureException(cee.getMessage());
            }
        }
    }
 
    /**
     * Signs the certificate using this Method.
     *
     * @param  sigAlgName Signature algorithm so use.
     * @param  privateKey The private key to sign the certificate with.
     * @exception  SignatureException 
     * @exception  InvalidKeyException 
     * @exception  NoSuchAlgorithmException 
     */
    public void sign(String sigAlgName, PrivateKey privateKey) 
                     throws SignatureException, InvalidKeyException, NoSuchAlgorithmException
    {
        this.sigAlgorithm = sigAlgName;
        try
        {
            Signature signEngine = Signature.getInstance(sigAlgName);
            signEngine.initSign(privateKey);
            signEngine.update(this.encode());
            this.signature = signEngine.sign();
        }
        catch(CertificateEncodingException cee)
        {
            throw new SignatureException(cee.getMessage());
        }        
    }
 
    /**
     * Returns the size of the certificate when encoded to an 
     * OutputStream.
     *
     * @return  The size of the certificate when encoded to an OutputStream
     */
    public int size()
    {
        try
        {
            return (this.getEncoded()).length;
        }
        catch(CertificateEncodingException cee1)
        {
            return 0;
        }
    }
 
    /**
     * Returns the encoded XML form of the Object.
     *
     * @return  The encoded certificate in XML format.
     */
    public String toString()
    {
        try
        {
            return new String(this.getEncoded());
        }
        catch(Exception e1)
        {
            return "Certificate encoding exception!";
        }
    }
 
    /**
     * Verifies that this certificate was signed using the 
     * private key associated with the given public key. <p>
     * 
     * @param  publicKey The alternate PublicKey.
     * @exception  SignatureException 
     * @exception  InvalidKeyException 
     * @exception  NoSuchAlgorithmException 
     */
    public void verify(PublicKey publicKey) 
                       throws SignatureException, InvalidKeyException, NoSuchAlgorithmException
    {
        try
        {
            Signature verifyEngine = Signature.getInstance(sigAlgorithm);
            verifyEngine.initVerify(publicKey);
            verifyEngine.update(this.encode());
            boolean verifed = verifyEngine.verify(this.signature);
            if(verifed == false)
            {
                throw new SignatureException("Signature verification failed.");
            }
        }
        catch(CertificateEncodingException cee)
        {
            throw new SignatureException(cee.getMessage());
        }
    }
  
    /**
     * Verifies that this certificate was signed using the 
     * private key associated with the given public key. Verification
     * using this Method allows the use of an alternate JCE provider.
     *
     * @param  publicKey The alternate PublicKey.
     * @param  sigProvider An alternate Provider.
     * @exception  SignatureException 
     * @exception  InvalidKeyException 
     * @exception  NoSuchAlgorithmException 
     * @exception  NoSuchProviderException 
     */
    public void verify(PublicKey publicKey, String sigProvider) 
                       throws SignatureException, InvalidKeyException, NoSuchAlgorithmException, 
                              NoSuchProviderException
    {
        try
        {
            Signature verifyEngine = Signature.getInstance(sigAlgorithm, sigProvider);
            verifyEngine.initVerify(publicKey);
            verifyEngine.update(this.encode());
            boolean verifed = verifyEngine.verify(this.signature);
            if(verifed == false)
            {
                throw new SignatureException("Signature verification failed.");
            }
        }
        catch(CertificateEncodingException cee)
        {
            throw new SignatureException(cee.getMessage());
        }
    }
 
    /**
     * The Name of the certificate Issuer.
     * @serial
     */
    private String issuer;
    
    /**
     * The Name of the Certificate subject
     * @serial
     */
    private String subject;
    
    /**
     * The Signature algorithm used to sign the certicifate.
     * @serial
     */
    private String sigAlgorithm;
    
    /**
     * The Public key associated with the certificate.
     * @serial
     */
    private PublicKey publicKey;
    
    /**
     * The certificate Creation time.
     * @serial
     */
    private long creationTime;
    
    /**
     * The certificate expiration time.
     * @serial
     */
    private long expiration;
    
    /**
     * The certificate signature.
     * @serial
     */
    private byte[] signature;
 
}
