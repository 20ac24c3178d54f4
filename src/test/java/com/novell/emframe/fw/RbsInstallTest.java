package com.novell.emframe.fw;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A collection made through the web console receives a module from an install document (its role,
 * task and book, the task and book put into the role); deleting the task takes it out of the role.
 */
public class RbsInstallTest
{
    private EmfSession s;

    @Before
    public void start() throws Exception
    {
        s = new EmfSession("emf-install");
        s.task("fw.CreateRBSCollection", "com.novell.emframe.fw.CreateRBSCollectionTask");
        s.task("fw.InstallPackage", "com.novell.emframe.fw.InstallPackageTask");
        s.task("fw.DeleteRBSObjects", "com.novell.emframe.fw.DeleteRBSObjectsTask");
        s.task("fw.eDirAccess", "com.novell.emframe.dev.eDirAccessService");
        s.syntaxHandler();
        s.installDocument("webtools", "<install><module><id>Web Tools</id><version>1.0</version></module>"
            + "<role><id>Web Operator</id><version>1.0</version><description>operates</description></role>"
            + "<task><id>List Tasks</id><version>1.0</version><required-version>1.0</required-version>"
            + "<class-name>com.novell.emframe.fw.OVTaskList</class-name><role-assignment>Web Operator</role-assignment>"
            + "<rights-assignment><attribute-name>Surname</attribute-name><privilege>Read</privilege></rights-assignment></task>"
            + "<book><id>User Book</id><version>1.0</version><object-type-name>User</object-type-name>"
            + "<page-id>base.UserGeneral</page-id><role-assignment>Web Operator</role-assignment></book></install>");
        s.start();
        s.login();
    }

    @After
    public void stop() throws Exception
    {
        s.stop();
        stubs.directory.Directory.reset();
    }

    @Test
    public void installsAModuleIntoANewCollection() throws Exception
    {
        String r = s.get("taskId=fw.CreateRBSCollection&nextState=doCreateRBSCollection&Collection_Name=Web&CollectionContext_Name=Acme");
        assertTrue(r, r.contains("eMFrameConsts.CREATE_RBSCOLLECTION_SUCCESS"));
        r = s.get("taskId=fw.InstallPackage&nextState=initialState");
        assertTrue(r, r.contains("<string key=\"FileList.Element.0\">webtools</string>"));
        r = s.get("taskId=fw.InstallPackage&nextState=doInstallPackage&InstallContext_Name=Web.Acme&Selected_Item=webtools");
        assertTrue(r, r.contains("eMFrameConsts.INSTALL_PACKAGE_SUCCESS"));

        String role = "taskId=fw.eDirAccess&eDirCommand=read&eDirSearch=*&eDir$target=Web Operator.Web.Acme";
        r = s.get(role);
        assertTrue(r, r.contains("&lt;value&gt;List Tasks.Web Tools.Web.Acme&lt;/value&gt;&lt;value&gt;User Book.Web Tools.Web.Acme&lt;/value&gt;"));
        r = s.get("taskId=fw.eDirAccess&eDirCommand=read&eDirSearch=*&eDir$target=List Tasks.Web Tools.Web.Acme");
        assertTrue(r, r.contains("&lt;value&gt;Surname#2&lt;/value&gt;"));

        s.get("taskId=fw.DeleteRBSObjects&nextState=initialState");
        r = s.get("taskId=fw.DeleteRBSObjects&nextState=doDeleteObject&DeleteObjectName=List Tasks.Web Tools.Web.Acme");
        assertTrue(r, r.contains("DeleteObject.Success"));
        r = s.get(role);
        assertTrue(r, r.contains("&lt;rbsContent&gt;&lt;value&gt;User Book.Web Tools.Web.Acme&lt;/value&gt;&lt;/rbsContent&gt;"));
    }

    /** A task opened without a state shows its form. */
    @Test
    public void aRequestWithoutAStateShowsTheForm() throws Exception
    {
        String r = s.get("taskId=fw.DeleteRBSObjects");
        assertTrue(r, r.contains("ok=\"true\""));
        r = s.get("taskId=fw.CreateRBSCollection");
        assertTrue(r, r.contains("ok=\"true\""));
        r = s.get("taskId=fw.InstallPackage");
        assertTrue(r, r.contains("<string key=\"FileList.Element.0\">webtools</string>"));
    }
}
