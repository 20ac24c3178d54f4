/*
 * Stand-in for the suite's service sign-in library (com.novell.zenworks.zensvcauth.common), which
 * no registry serves: checks a user token's signature with the client certificate's public key.
 */
package com.novell.zenworks.zensvcauth.common;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

public class ZenSVCAuthManager extends ZenZoneAuthManager
{
    private ZenSVCAuthManager(String signatureMethod, PublicKey publicKey)
    {
        super(signatureMethod, publicKey);
    }

    /** The third argument (a provider name) may be null for the default provider. */
    public static ZenSVCAuthManager getInstance(String signatureMethod, PublicKey publicKey, String provider)
        throws GeneralSecurityException
    {
        Signature.getInstance(signatureMethod);
        return new ZenSVCAuthManager(signatureMethod, publicKey);
    }
}
