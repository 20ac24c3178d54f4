package daldetec.xmlrpc.security;

import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

/**
 * A "null" signature algorithm (NULLXML) whose signature
 * verification always returns true.
 */        
public class XMLNullSign extends Signature implements Cloneable
{
    
    /**
     * Set a parameter for this Algorithm.
     *
     * @param  param The parameter that you want to set.
     * @param  value The value that you want to set it to.
     * @exception  InvalidParameterException Allways throws this exception as there are no valid parameters.
     */
    public void engineSetParameter(java.lang.String param, java.lang.Object value)
        throws InvalidParameterException
    {
        throw new InvalidParameterException("No parameters excepted.");
    }

    /**
     * Returns a parameter for this algorithm.
     *
     * @param  param The name of the parameter desired.
     * @return  Null as THere are no parameters.
     */
    public Object engineGetParameter(java.lang.String param)
    {
        return null;
    }

    /**
     * Initialise this signature engine with the specified private key for signing.<p>
     * This <code>Method</code> Method in theNULLXML algorithm does nothing.
     *
     * @param  privateKey The private key to initialise this signEngine with.
     */
    public void engineInitSign(PrivateKey privateKey)
    {
    }

    /**
     * Initialise this signature engine with the specified public key for verification.<p>
     * This <code>Method</code> Method in theNULLXML algorithm does nothing.
     *
     * @param  publicKey The PublicKey to initialise this engine with.
     */
    public void engineInitVerify(PublicKey publicKey)
    {}

    /**
     * Generate a signature from the previously updated data.<p>
     * This Implementation of the <code>Method</code> Method in ths
     * NULLXML algorithm generates a fixed 8-byte signature holding
     * the values 0 to 7.
     *
     * @return  A 8-byte array.
     */
    public byte[] engineSign()
    {
    	byte [] signature = new byte[8];
		signature[1] = (byte) 1;
		signature[2] = (byte) 2;
		signature[3] = (byte) 3;
		signature[4] = (byte) 4;
		signature[5] = (byte) 5;
		signature[6] = (byte) 6;
		signature[7] = (byte) 7;
        return signature;
    }

    /**
     * Update a byte in the signature; this is ignored with the NULLXML algorithm.<p>
     * This <code>Method</code> Method in theNULLXML algorithm does nothing.
     *
     * @param  b The byte value to add as data for the signature.
     */
    public void engineUpdate(byte b)
    {
    }

    /**
     * Update a byte in the signature; this is ignored with the NULLXML algorithm.<p>
     * This <code>Method</code> Method in theNULLXML algorithm does nothing.
     *
     * @param  data The byte values to add as data for the signature.
     * @param  off The offset into the bytes to begin taking data for the signature.
     * @param  len The length of the data to take into the signature.
     */
    public void engineUpdate(byte[] data, int off, int len)
    {
    }

    /**
     * Verify a signature.
     *
     * @param  signature The signature that you expect to check with.
     * @return  <b>True, allways</b>.
     */
    public boolean engineVerify(byte[] signature)
    {
        return true;
    }
 
    /**
     * Constructs the Signature engine.
     */
    public XMLNullSign()
    {
        super("NULLXML");
    }
}
