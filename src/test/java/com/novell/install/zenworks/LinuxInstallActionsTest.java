package com.novell.install.zenworks;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.application.zenworks.install.configure.InvTrusteeConfigureAction;
import com.novell.application.zenworks.install.configure.LinuxConfigure;

import com.novell.zenworks.desktop.inventory.utility.IniFile;

import stubs.directory.Directory;
import stubs.installer.RunAction;

/**
 * The inventory installer actions on a Linux server (their only platform without native
 * libraries), signed in to the directory stand-in's tree as the Linux install's configure step
 * does. The post-copy steps write /etc/opt/novell/zenworks/zenworks.properties, which the
 * suite's base package would have made: these tests make the directory where they may.
 */
public class LinuxInstallActionsTest
{
    private static final File ETC = new File("/etc/opt/novell/zenworks");
    private static final File PROPS = new File(ETC, "zenworks.properties");

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final PrintStream out = System.out;
    private final PrintStream err = System.err;
    private boolean madeEtc;

    @Before
    public void signIn() throws Exception
    {
        LinuxConfigure.init(new String[] { "TreeName=ACME_TREE", "ServerName=", "UserName=admin.Acme", "Password=" });
        LinuxConfigure.configure(new InvTrusteeConfigureAction());
        // the install's directory helper reads the signed-in namespace when made
        new LinuxNDSUtils();
        madeEtc = !ETC.isDirectory() && ETC.mkdirs();
    }

    @After
    public void restore()
    {
        // the action's message log takes over System.out and System.err
        System.setOut(out);
        System.setErr(err);
        // the actions' directory objects go with the run
        Directory.reset();
        if (madeEtc) {
            File[] made = ETC.listFiles();
            for (int i = 0; i < made.length; i++) {
                made[i].delete();
            }
            for (File f = ETC; !f.getPath().equals("/etc/opt"); f = f.getParentFile()) {
                f.delete();
            }
        }
    }

    private Map variables() throws Exception
    {
        File launch = dir.newFolder("launch");
        FileWriter w = new FileWriter(new File(launch, "VersionInfo.properties"));
        w.write("INV_MAJOR_VERSION=7\nINV_MINOR_VERSION=0\nINV_COMPONENT_VERSION=1\nINV_BUILD_NUMBER=42\n");
        w.close();
        Map vars = new TreeMap();
        vars.put("DEBUG_LOG", new File(dir.getRoot(), "debug.log").getPath());
        vars.put("TEMPDIR", dir.getRoot().getPath() + File.separator);
        vars.put("INSTALLER_LAUNCH_DIR", launch.getPath());
        vars.put("TREE_NAME", "ACME_TREE");
        vars.put("SERVER", "FS1");
        vars.put("Server_DN", "FS1.Acme");
        vars.put("IP_ADDRESS", "127.0.0.2");
        vars.put("MACHINE_NAME", "fs1");
        vars.put("NETBIOS_NAME", "FS1");
        vars.put("ZFD_PLAT_LINUX", "Y");
        vars.put("ZFD_CLUSTER_VIRTUAL_SERVER", "N");
        vars.put("ZFD_CLUSTER_HOST", "N");
        vars.put("COPY_FILES", "Y");
        vars.put("CREATE_DS_OBJECTS", "Y");
        vars.put("ZFD_STATUS_FILE", "status.txt");
        return vars;
    }

    private String zenworksProperty(String section, String key)
    {
        return new IniFile(PROPS.getPath()).getValue(section, key);
    }

    @Test
    public void inventoryPreCopyChoosesTheLinuxJavaAndCopiesTheLoaderWithoutAWebServer() throws Exception
    {
        Map vars = variables();
        vars.put("INV_LINUX_INSTALL_PATH", dir.newFolder("inv").getPath());
        RunAction.run(InvPreCopy.class.getName(), true, vars);
        assertEquals("/opt/novell/zenworks/java", vars.get("JRE_PATH"));
        assertEquals("N", vars.get("ZWS_PRESENT"));
        assertEquals("Y", vars.get("COPY_ZENLOADER"));
        assertNull(vars.get("INV_FATAL_ERROR"));
    }

    @Test
    public void inventoryPostCopyCreatesTheServiceObjectAndRecordsTheVersion() throws Exception
    {
        Assume.assumeTrue(ETC.isDirectory() && ETC.canWrite());
        Map vars = variables();
        vars.put("INV_LINUX_INSTALL_PATH", dir.newFolder("inv").getPath());
        vars.put("INV_ROLE", "Leaf");
        vars.put("INV_ATTACH_SERVER", "N");
        vars.put("INV_ATTACH_DATABASE", "N");
        vars.put("INV_XMLRPC_PORT", "8089");
        vars.put("INV_CONFIGURE_SSL", "N");
        vars.put("INV_CONFIGURE_STANDALONE", "N");
        RunAction.run(InvPreCopy.class.getName() , true, vars);
        RunAction.run(InvPostCopy.class.getName(), true, vars);
        assertEquals("7.0.1.42", zenworksProperty("ZfD_Inventory_Server", "Version"));
    }

    @Test
    public void inventoryPostCopyTakesTheDefaultPortForOneThatIsNoNumber() throws Exception
    {
        Assume.assumeTrue(ETC.isDirectory() && ETC.canWrite());
        Map vars = variables();
        vars.put("INV_LINUX_INSTALL_PATH", dir.newFolder("inv").getPath());
        vars.put("INV_ROLE", "Leaf");
        vars.put("INV_ATTACH_SERVER", "N");
        vars.put("INV_ATTACH_DATABASE", "N");
        vars.put("INV_XMLRPC_PORT", "8089 ");
        vars.put("INV_CONFIGURE_SSL", "N");
        vars.put("INV_CONFIGURE_STANDALONE", "N");
        RunAction.run(InvPreCopy.class.getName() , true, vars);
        RunAction.run(InvPostCopy.class.getName(), true, vars);
        assertTrue(readAll(new File((String) vars.get("DEBUG_LOG"))).indexOf("zwsPort :8089") >= 0);
    }

    @Test
    public void inventoryPostCopyAddsTheServiceToTheServersOwnTrustees() throws Exception
    {
        Assume.assumeTrue(ETC.isDirectory() && ETC.canWrite());
        stubs.directory.DirObject server = Directory.getDirectory().getObject("FS1.Acme");
        server.setValues("ACL", java.util.Collections.singletonList("[Entry Rights]#jdoe.Sales.Acme#3"));
        Map vars = variables();
        vars.put("INV_LINUX_INSTALL_PATH", dir.newFolder("inv").getPath());
        vars.put("INV_ROLE", "Leaf Server");
        vars.put("INV_ATTACH_SERVER", "N");
        vars.put("INV_ATTACH_DATABASE", "N");
        vars.put("INV_XMLRPC_PORT", "8089");
        vars.put("INV_CONFIGURE_SSL", "N");
        vars.put("INV_CONFIGURE_STANDALONE", "N");
        RunAction.run(InvPreCopy.class.getName() , true, vars);
        RunAction.run(InvPostCopy.class.getName(), true, vars);
        java.util.List acl = server.getValues("ACL");
        assertTrue(acl.toString(), acl.contains("[Entry Rights]#jdoe.Sales.Acme#3"));
        assertTrue(acl.toString(), acl.contains("[All Attributes Rights]#Inventory Service_FS1.Acme#3"));
        assertFalse(acl.toString(), acl.contains("[Entry Rights]#admin.Acme#16"));
    }

    @Test
    public void remoteManagementPostCopyMakesTheWakeOnLanServiceAndRecordsItsPath() throws Exception
    {
        Assume.assumeTrue(ETC.isDirectory() && ETC.canWrite());
        Map vars = variables();
        String rm = dir.newFolder("rm").getPath();
        vars.put("RM_LINUX_INSTALL_PATH", rm);
        vars.put("INV_CONFIGURE_SSL", "N");
        RunAction.run(RmPreCopy.class.getName(), true, vars);
        RunAction.run(RmPostCopy.class.getName(), true, vars);
        assertEquals(rm, zenworksProperty("ZENworks", "ZenworksPath"));
        stubs.directory.DirObject wol = Directory.getDirectory().getObject("WOL Service_FS1.Acme");
        assertNotNull(wol);
        assertEquals(java.util.Collections.singletonList("FS1.Acme"), wol.getValues("Host Server"));
    }

    @Test
    public void remoteManagementPreCopyWithoutAServerDNStopsItsPostCopy() throws Exception
    {
        Map vars = variables();
        vars.remove("Server_DN");
        RunAction.run(RmPreCopy.class.getName(), true, vars);
        // the post-copy checks this flag only
        assertEquals("Y", vars.get("RM_FATAL_ERROR"));
    }

    @Test
    public void proxyPostCopyRecordsItsPath() throws Exception
    {
        Assume.assumeTrue(ETC.isDirectory() && ETC.canWrite());
        Map vars = variables();
        vars.put("ZFD_WSINV", "N");
        String proxy = dir.newFolder("proxy").getPath();
        vars.put("PROXY_LINUX_INSTALL_PATH", proxy);
        vars.put("INV_PROXYPORT", "65000");
        vars.put("INV_XMLRPC_PORT", "8089");
        RunAction.run(XMLProxyPreCopy.class.getName(), true, vars);
        RunAction.run(XMLProxyPostCopy.class.getName(), true, vars);
        assertEquals(proxy, zenworksProperty("ZENworks", "ZenworksPath"));
        assertEquals("Product CD", zenworksProperty("ZfD_XML_Proxy_Server", "Installed_From"));
    }

    @Test
    public void databasePostCopyRecordsTheEnginePath() throws Exception
    {
        Assume.assumeTrue(ETC.isDirectory() && ETC.canWrite());
        Map vars = variables();
        vars.put("INSTALL_INV_DB", "Y");
        vars.put("INSTALL_NAL_DB", "N");
        vars.put("COPY_DB", "Y");
        vars.put("INV_DB_INSTALL_PATH", dir.newFolder("db").getPath());
        vars.put("NAL_DB_INSTALL_PATH", dir.newFolder("naldb").getPath());
        String engine = dir.newFolder("dbengine").getPath();
        vars.put("DB_ENGINE_INSTALL_PATH", engine);
        RunAction.run(SybasePreCopy.class.getName(), true, vars);
        RunAction.run(SybasePostCopy.class.getName(), true, vars);
        // the engine goes to a dbengine folder below the path chosen
        assertEquals(engine + File.separator + "dbengine", zenworksProperty("ZENworks", "DBEnginePath"));
    }

    @Test
    public void standaloneConfigureMakesTheServersPackageInTheContainerChosen() throws Exception
    {
        Map vars = variables();
        vars.put("INV_DBLOCATIONPOLICY_CONTAINER", "Acme");
        RunAction.run(StandAloneConfigure.class.getName(), true, vars);
        assertNotNull(Directory.getDirectory().getObject("Server Package_FS1.Acme"));
        // its database location policy is made too, and the action goes on to link the package on the server
        assertNotNull(Directory.getDirectory().getObject("Server Package_FS1:Linux:ZENworks Database.Acme"));
        assertEquals(java.util.Collections.singletonList("0#Server Package_FS1.Acme#zenServerPackage"),
            Directory.getDirectory().getObject("FS1.Acme").getValues("zenpolPolicy"));
    }

    @Test
    public void standaloneConfigureAddsThePolicyToTheDatabaseObjectsOwnTrustees() throws Exception
    {
        // the database action earlier in the install names the server's database object
        DBInfo.invDbObjNames.put("127.0.0.2", "zendbDatabase.Services");
        stubs.directory.DirObject db = Directory.getDirectory().getObject("zendbDatabase.Services.Acme");
        db.setValues("ACL", java.util.Collections.singletonList("[Entry Rights]#jdoe.Sales.Acme#3"));
        Map vars = variables();
        vars.put("INV_DBLOCATIONPOLICY_CONTAINER", "Acme");
        try {
            RunAction.run(StandAloneConfigure.class.getName(), true, vars);
        } finally {
            DBInfo.invDbObjNames.remove("127.0.0.2");
        }
        java.util.List acl = db.getValues("ACL");
        assertTrue(acl.toString(), acl.contains("[Entry Rights]#jdoe.Sales.Acme#3"));
        assertTrue(acl.toString(), acl.contains("[Entry Rights]#Server Package_FS1:Linux:ZENworks Database.Acme#17"));
        // the container's trustees stay the container's
        assertFalse(acl.toString(), acl.contains("[Entry Rights]#admin.Acme#16"));
    }

    @Test
    public void theRegistryVersionIsNotWrittenOnLinux() throws Exception
    {
        // the version goes to the Windows or network OS registry; a Linux server has neither
        Map vars = variables();
        vars.put("ZFD_WSINV", "Y");
        vars.put("ZFD_RMGT", "N");
        vars.put("ZFD_DATABASE", "N");
        vars.put("PROXY", "N");
        vars.put("INV_FATAL_ERROR", "N");
        int before = vars.size();
        RunAction.run(UpdateVersionInRegistry.class.getName(), true, vars);
        assertEquals(before, vars.size());
        assertTrue(readAll(new File((String) vars.get("DEBUG_LOG"))).indexOf("Invalid OS type") >= 0);
    }

    private static String readAll(File f) throws Exception
    {
        byte[] b = new byte[(int) f.length()];
        FileInputStream in = new FileInputStream(f);
        in.read(b);
        in.close();
        return new String(b);
    }
}
