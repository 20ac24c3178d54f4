package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsTypedName;

/**
 * Shared by the tests that need the user without a task: in the directory data the signed-in user
 * admin.Acme is a member of RBS Admin Role, which holds every task of the role services' install;
 * the test takes the user out of the role (false) and puts it back (true).
 */
public class RoleFixture
{
    public static void member(boolean member) throws Exception
    {
        RbsObject role = MwStoreSet.getInstance().lookup("nds://ACME_TREE").lookup("RBS Admin Role.Services.Acme");
        RbsTypedName admin = new RbsTypedName("admin.Acme", 0, 0);
        if (member)
            role.addMVAttrValue("RBS:Member", admin);
        else
            role.remMVAttrValue("RBS:Member", admin);
        role.update();
    }
}
