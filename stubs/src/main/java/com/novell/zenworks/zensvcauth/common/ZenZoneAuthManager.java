/*
 * Stand-in for the suite's service sign-in library (com.novell.zenworks.zensvcauth.common), which
 * no registry serves: checks a zone token's signature with the client's public key, through
 * java.security.Signature and the token's signature method (e.g. SHA256withRSA).
 */
package com.novell.zenworks.zensvcauth.common;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

public class ZenZoneAuthManager implements java.io.Serializable
{
    private final String signatureMethod;
    private final PublicKey publicKey;

    protected ZenZoneAuthManager(String signatureMethod, PublicKey publicKey)
    {
        this.signatureMethod = signatureMethod;
        this.publicKey = publicKey;
    }

    /** The third argument (a provider name) may be null for the default provider. */
    public static ZenZoneAuthManager getInstance(String signatureMethod, PublicKey publicKey, String provider)
        throws GeneralSecurityException
    {
        Signature.getInstance(signatureMethod);
        return new ZenZoneAuthManager(signatureMethod, publicKey);
    }

    public boolean verifyAuthenticationToken(ZenZoneAuthenticationToken token) throws GeneralSecurityException
    {
        if (!signatureMethod.equals(token.getSignatureMethod()) || token.getSignature() == null)
            return false;
        Signature sig = Signature.getInstance(signatureMethod);
        sig.initVerify(publicKey);
        sig.update(token.getSignedText().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return sig.verify(token.getSignature());
    }
}
