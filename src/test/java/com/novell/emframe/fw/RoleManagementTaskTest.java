package com.novell.emframe.fw;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * The role wizard counts the roles of every collection the signed-in user owns.
 */
public class RoleManagementTaskTest
{
    private EmfSession s;

    @After
    public void stop() throws Exception
    {
        s.stop();
        stubs.directory.Directory.reset();
    }

    @Test
    public void countsTheRolesOfEveryOwnedCollection() throws Exception
    {
        s = new EmfSession("emf-rolewizard");
        s.task("fw.CreateRBSCollection", "com.novell.emframe.fw.CreateRBSCollectionTask");
        s.task("fw.InstallPackage", "com.novell.emframe.fw.InstallPackageTask");
        s.task("fw.RoleManagement", "com.novell.emframe.fw.RoleManagementTask");
        s.installDocument("webtools", "<install><module><id>Web Tools</id><version>1.0</version></module>"
            + "<role><id>Web Operator</id><version>1.0</version><description>operates</description></role></install>");
        s.start();
        s.login();
        s.get("taskId=fw.CreateRBSCollection&nextState=doCreateRBSCollection&Collection_Name=Web&CollectionContext_Name=Acme");
        s.get("taskId=fw.InstallPackage&nextState=initialState");
        s.get("taskId=fw.InstallPackage&nextState=doInstallPackage&InstallContext_Name=Web.Acme&Selected_Item=webtools");
        // two roles in Role Based Service.Acme, one in Web.Acme
        String r = s.get("taskId=fw.RoleManagement&nextState=startRoleWizard");
        assertTrue(r, r.contains("<string key=\"OwnedRoles.Count\">3</string>"));
    }
}
