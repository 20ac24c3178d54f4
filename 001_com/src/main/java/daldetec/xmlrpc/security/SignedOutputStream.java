/*
 * Buffers everything written and sends it as one message on flush: a four-byte length, the bytes,
 * and, when the configured security state is "true", a Base64 DSA signature over those bytes
 * followed by this host's encoded certificate, as SignedInputStream reads them. Each write feeds
 * the signature while the bytes collect in buf. flush then resets buf, so later writes start a new
 * message.
 */
package daldetec.xmlrpc.security;

import com.novell.application.zenworks.services.utils.ZWSConfig;

import org.apache.xmlrpc.Base64;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;

public class SignedOutputStream extends OutputStream 
{
    private Signature signature = null;
    private SecurityEngine securityEngine = null;
    private OutputStream os = null;
    private byte[] buf = null;
    private boolean security = false;
    /**
     * Set after the first flush, so that later flushes with nothing written only flush os instead
     * of sending an empty message.
     */
    private boolean sent = false;

    public SignedOutputStream(OutputStream os) throws GeneralSecurityException, IOException 
    {
        this.os = os;
        String configDir = System.getProperty("XMLSecurityDir");

        if(configDir != null)
            securityEngine = SecurityEngine.getInstance(new File(configDir));
           
        String zwsSecurity = ZWSConfig.getSecurityState();
        if(zwsSecurity.compareTo("true") == 0) {
            security = true;
            // The Signature is primed with the private key here; write updates it and flush signs
            // it.
            signature = securityEngine.getSigningSignature();
        }
    }

    public void close() throws IOException 
    {
        flush();
        os.close();
    }

    public void flush() throws IOException 
    {
        if(buf == null && sent) {
            os.flush();
            return;
        }
        // A first flush with no writes still sends a zero-length message, signed when security is
        // on.
        if(buf == null)
            buf = new byte[0];
        DataOutputStream out = new DataOutputStream(os);

        out.writeInt(buf.length);
        out.write(buf, 0, buf.length);

        if(security) {
            try {
                // sign() also resets the Signature to its state after initSign, so the next
                // message starts a fresh signature.
                char[] b64 = Base64.encode(signature.sign());
                out.writeUTF(new String(b64));
                // Sends the certificate stored under the host certificate alias; if that entry is
                // absent, getCER throws and the failure becomes an IOException.
                out.writeUTF(new String((securityEngine.getCER()).getEncoded()));
                out.flush();
            } catch(SignatureException se) {
                throw(new IOException(se.getMessage()));
            } catch(KeyStoreException kse) {
                throw(new IOException(kse.getMessage()));
            } catch(CertificateEncodingException cee) {
                throw(new IOException(cee.getMessage()));
            } catch(GeneralSecurityException gse) {
                throw(new IOException(gse.getMessage()));
            }
        }
        buf = null;
        sent = true;
        os.flush();
    }

    public void write(int i) throws IOException 
    {
        byte[] b = new byte[1];
        b[0] = (byte) i;
        write(b, 0, b.length);
    }

    public void write(byte[] b) throws IOException 
    {
        write(b, 0, b.length);
    }

    /**
     * Grows buf by exactly len on each call by copying into a new array, e.g. a 10-byte buffer
     * plus a 5-byte write gives a 15-byte array.
     */
    public void write(byte[] b, int off, int len) throws IOException 
    {
    	byte[] buf2 = null;

        if(buf != null) {
            buf2 = new byte[buf.length + len];

            for(int i = 0; i < buf.length; i++) {
                buf2[i] = buf[i];
            }

            for(int i = 0; i < len; i++) {
                buf2[buf.length +  i] = b[off + i];
            }
        } else {
            buf2 = new byte[len];
            for(int i = 0; i < len; i++) {
                buf2[i] = b[off + i];
            }
        }
        buf = buf2;
        if (security){
			try {
				// The signature sees the same bytes in the same order as buf, so what flush signs
				// is exactly the payload it frames.
				signature.update(b,off,len);
			} catch(SignatureException se) {
                throw(new IOException(se.getMessage()));
			}
		}
    }
}
