/*
 * Stand-in for the suite's service sign-in library (com.novell.zenworks.zensvcauth.common), which
 * no registry serves: a token signed with a zone key. The nonce is the signing time in
 * milliseconds; the signature covers the token's text (see getSignedText).
 */
package com.novell.zenworks.zensvcauth.common;

public class ZenZoneAuthenticationToken implements ZenAuthenticationToken
{
    private final String clientkey;
    private final String signatureMethod;
    private final String nonce;
    private final String serverid;
    private final byte[] signature;

    public ZenZoneAuthenticationToken(String clientkey, String signatureMethod, String nonce,
        String serverid, byte[] signature)
    {
        this.clientkey = clientkey;
        this.signatureMethod = signatureMethod;
        this.nonce = nonce;
        this.serverid = serverid;
        this.signature = signature;
    }

    public String getClientkey()
    {
        return clientkey;
    }

    public String getSignatureMethod()
    {
        return signatureMethod;
    }

    public String getNonce()
    {
        return nonce;
    }

    public String getServerid()
    {
        return serverid;
    }

    public byte[] getSignature()
    {
        return signature;
    }

    /** The text the signature covers. */
    public String getSignedText()
    {
        return clientkey + "\n" + nonce + "\n" + (serverid == null ? "" : serverid);
    }

    /**
     * @return true when the nonce is a time in milliseconds no more than maxAgeInSeconds away
     *         from now
     */
    public static boolean isNonceValid(String nonce, long maxAgeInSeconds)
    {
        try
        {
            long issued = Long.parseLong(nonce);
            return Math.abs(System.currentTimeMillis() - issued) <= maxAgeInSeconds * 1000L;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }
}
