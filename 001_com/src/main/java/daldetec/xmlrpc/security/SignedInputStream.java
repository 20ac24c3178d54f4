/*
 * Reads one length-prefixed message from a stream in the constructor, verifies its signature when
 * needed, and then serves the bytes from memory like a byte-array stream. The layout matches
 * SignedOutputStream.flush: a four-byte length, the payload, and, when signed, a Base64 signature
 * and the encoded sender certificate as two UTF strings. Verification runs only when the
 * configured security state is "true" and checkSecure asks for it. The certificate must then pass
 * SecurityEngine.validateCert and the signature must match, or the constructor throws.
 */
package daldetec.xmlrpc.security;

import com.novell.application.zenworks.services.utils.ZWSConfig;

import org.apache.xmlrpc.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.StringTokenizer;

public class SignedInputStream extends InputStream 
{
    /**
     * Holds the whole payload. pos is the next byte to read, and markPos, starting at 0, is where
     * reset returns.
     */
    private byte buf[] = new byte[0];
    private int pos = 0;
    private int markPos = 0;
    private boolean security = false;
    private SecurityEngine securityEngine = null;
    
    public SignedInputStream(InputStream is) throws GeneralSecurityException, IOException, SignatureException 
    {
        byte data[];
        byte signature[] = null;
        XMLCertificate cert = null;
        Signature sig = null;
        DataInputStream in = new DataInputStream(is);
        String configDir = System.getProperty("XMLSecurityDir");

        if(configDir != null)
            securityEngine = SecurityEngine.getInstance(new File(configDir));
       
        String zwsSecurity = ZWSConfig.getSecurityState();
        if(zwsSecurity.compareTo("true") == 0) {
            security = true;
        }
        int len = in.readInt();
        // A negative length is refused before any payload is read.
        if(len < 0) throw new IOException("Invalid data length: " + len);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte chunk[] = new byte[8192];
        
        int count = 0;
        // Reads in chunks of at most 8192 bytes, e.g. len 20000 takes reads of 8192, 8192 and 3616
        // when full chunks arrive; if the stream ends early, the loop stops and data is shorter
        // than len without an error.
        while(count < len) { 
            int ret = in.read(chunk, 0, Math.min(chunk.length, len - count));
            if(ret == -1) break;
            bos.write(chunk, 0, ret);
            count += ret;
        }
        data = bos.toByteArray();

        if(security && checkSecure(data)) {
			// The order matches the writer: signature string first, then certificate text.
			String b64 = in.readUTF();
			String cer = in.readUTF();
	
			signature = Base64.decode(b64.toCharArray());
	        // The certificate text is turned back into bytes with the platform default charset and
	        // parsed by the XMLRPC CertificateFactory.
	        cert = (XMLCertificate) CertificateFactory.getInstance("XMLRPC").generateCertificate(new ByteArrayInputStream(cer.getBytes()));
			if(!securityEngine.validateCert(cert)) throw new CertificateException("Invalid certificate passed from: " +
			cert.getSubject() +
			"\nCertificate signed by: " + cert.getIssuer());
	
			sig = securityEngine.getVerifyingSignature(cert);
			if(sig == null) {
				throw new SignatureException("Matching public key not found in the keystore.");
			}
	
			// Only the payload bytes are fed in, so neither the length prefix nor the trailing
			// strings are covered by the signature.
			sig.update(data, 0, data.length);
	        if(!sig.verify(signature)){
	            throw new SignatureException("Signatures do not match...data may have been tampered with.");
	        }
       }

        buf = data;
    }
    
    public int available() throws IOException {
        if (buf.length > 0) {
            return buf.length - pos;
        }
        return 0;
    }
    
    /**
     * Splits the text on angle brackets and scans tokens in order. The token after a methodName
     * tag is looked up per method: "true" means skip verification, and any other value or none
     * means verify. A methodResponse tag seen first means skip, and text with neither tag means
     * verify. E.g. "<methodCall><methodName>a.b" yields methodCall, methodName, a.b, so a.b is
     * looked up.
     */
    private boolean checkSecure(byte[] data) {
        String xml = new String(data);
        StringTokenizer tok = new StringTokenizer(xml, "<>");
        String element = null;

        while(tok.hasMoreElements())
        {
            element = tok.nextToken();
            if(element.compareTo("methodName") == 0)
            { 
                // If methodName is the last token, element stays "methodName" and that name is
                // looked up.
                if(tok.hasMoreElements()) {
                    element = tok.nextToken();   
                }
                String methSecure = ZWSConfig.getClassMethodSecurity(element);
                if(methSecure != null) {
                    if(methSecure.compareTo("true") == 0) {
                        return(false);
                    }
                }
                return(true);
            }
            if(element.compareTo("methodResponse") == 0)
            { 
            	return(false);
            }
        }

	return(true);
    }

    /**
     * Leaves the wrapped stream open; it was read only in the constructor.
     */
    public void close() throws IOException {
        // Do nothing
    }
    
    /**
     * Returns the unread remainder as text in the platform default charset without moving pos.
     */
    public String getBuffer() {
        try {
            return new String(buf, pos, available());
        } catch(IOException e) {
            return null;
        }
    }
    
    public synchronized void mark(int readLimit) {
        markPos = pos;
    }
    
    public boolean markSupported() {
        return true;
    }
    
    public int read() throws IOException {
        if (available() > 0) {
            return(buf[pos++] & 0xff);
        }
        return(-1);
    }
        
    public int read(byte data[]) throws IOException 
    {
        return read(data, 0, data.length);
    }
    
    /**
     * Copies at most the remaining bytes and returns -1 whenever nothing remains, even for a len
     * of 0.
     */
    public int read(byte data[], int offset, int len) throws IOException 
    {
        if(available() == 0)
            return(-1);
            
        if (available() < len) 
        {
            len = available();
            System.arraycopy(buf, pos, data, offset, available());
            pos = buf.length;
            return len; 
        } 
        else 
        {
            System.arraycopy(buf, pos, data, offset, len);
            pos += len;
            return len;
        }
    }
    
    public synchronized void reset() throws IOException 
    {
        pos = markPos;    
    }
    
    /**
     * A request past the end stops at the end and reports only the bytes actually passed, e.g. 10
     * left and n 50 returns 10.
     */
    public long skip(long n) throws IOException 
    {
        if (available() < n) 
        {
            int skipped = buf.length - pos;
            pos = buf.length;
            return(skipped); 
        } 
        else 
        {
            pos = (int)(n + pos);
            return n;
        }
    }
}
