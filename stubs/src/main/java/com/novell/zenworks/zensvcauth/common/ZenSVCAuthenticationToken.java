/*
 * Stand-in for the suite's service sign-in library (com.novell.zenworks.zensvcauth.common), which
 * no registry serves: a zone token that also names the user it signs in.
 */
package com.novell.zenworks.zensvcauth.common;

public class ZenSVCAuthenticationToken extends ZenZoneAuthenticationToken
{
    private final String userid;

    public ZenSVCAuthenticationToken(String clientkey, String signatureMethod, String nonce,
        String serverid, String userid, byte[] signature)
    {
        super(clientkey, signatureMethod, nonce, serverid, signature);
        this.userid = userid;
    }

    public String getUserid()
    {
        return userid;
    }

    @Override
    public String getSignedText()
    {
        return super.getSignedText() + "\n" + (userid == null ? "" : userid);
    }
}
