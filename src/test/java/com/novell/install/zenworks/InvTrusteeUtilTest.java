package com.novell.install.zenworks;

import org.junit.Test;

import com.novell.admin.common.exceptions.SPIException;

public class InvTrusteeUtilTest
{
    @Test(expected = SPIException.class)
    public void aWrongPasswordStopsBeforeAnyTrusteeIsAdded() throws Exception
    {
        new InvTrusteeUtil().addInvTrusteeToScanDir(new String[] {
            "TreeName=ACME_TREE", "ServerName=", "UserName=admin.Acme", "Password=wrong" });
    }
}
