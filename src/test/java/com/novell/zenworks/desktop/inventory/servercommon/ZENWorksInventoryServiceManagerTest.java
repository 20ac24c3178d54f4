package com.novell.zenworks.desktop.inventory.servercommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The inventory service manager started as its program (a JVM of its own, in a folder of its own:
 * it and the commands end the JVM and keep the loader's server information in the current folder),
 * with the file directory store giving the service object the standalone role; the list, start and
 * stop commands then talk to the loader it started.
 */
public class ZENWorksInventoryServiceManagerTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static Process manager;

    private static final String MARKER = "com.novell.utility.servicemanager.ServiceManagerTest$MarkerService";

    private static void write(String name, String text) throws Exception
    {
        FileWriter w = new FileWriter(new File(tmp.getRoot(), name));
        w.write(text);
        w.close();
    }

    private static ProcessBuilder java(String... args)
    {
        String[] cmd = new String[args.length + 3];
        cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        cmd[1] = "-cp";
        // the class path as absolute names: the program runs in the temporary folder
        StringBuilder cp = new StringBuilder(tmp.getRoot().getPath());
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            cp.append(File.pathSeparator).append(new File(entry).getAbsolutePath());
        cmd[2] = cp.toString();
        System.arraycopy(args, 0, cmd, 3, args.length);
        return new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectErrorStream(true);
    }

    private static String run(String command, String... args) throws Exception
    {
        String[] all = new String[args.length + 1];
        all[0] = "com.novell.zenworks.desktop.inventory.servercommon." + command;
        System.arraycopy(args, 0, all, 1, args.length);
        Process p = java(all).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;)
            out.write(buf, 0, n);
        p.waitFor();
        return out.toString("UTF-8");
    }

    @BeforeClass
    public static void startManager() throws Exception
    {
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        write("directory.properties", "DirectoryProtocol=Filesystem\n");
        write("config.properties", "NDSTree=ACME_TREE\nInventoryServiceDN=InvSvc.Acme\nSingletonPort=" + port + "\n");
        write("DirectoryData.properties", "InvSvc.Acme.zeninvRole=25\nInvSvc.Acme.zeninvHostServer=FS1.Acme\n");
        // role 25 (standalone) loads this list
        write("Standalone.properties", "[Marker Service]\nName=Marker Service\nLoad Option=Auto\nType=User\n"
            + "Class Name=" + MARKER + "\nArguments=one two\n\n"
            + "[Other Service]\nName=Other Service\nLoad Option=Manual\nType=User\nClass Name=" + MARKER + "\n");
        String dir = tmp.getRoot().getPath() + File.separator;
        manager = java("-DDirectoryProp=" + dir + "directory.properties", "-DConfigFile=" + dir + "config.properties",
            "-DDirectoryData=" + dir + "DirectoryData.properties",
            "com.novell.zenworks.desktop.inventory.servercommon.ZENWorksInventoryServiceManager")
            .redirectOutput(new File(tmp.getRoot(), "manager.out")).start();
        File info = new File(tmp.getRoot(), "ZENWorksInvServiceServerInfo.ser");
        for (int i = 0; i < 300 && !info.exists(); i++)
            Thread.sleep(100);
        assertTrue("the loader recorded no server information", info.exists());
    }

    @AfterClass
    public static void stopManager() throws Exception
    {
        if (manager != null)
        {
            manager.destroy();
            manager.waitFor();
        }
    }

    @Test(timeout = 60000)
    public void startsTheLoaderWithTheServiceListOfTheRole() throws Exception
    {
        String list = run("ZENWorksInventoryListService", "-verbose", "Marker Service");
        assertTrue(list, list.contains("State = 'Running' (2)"));
        assertTrue(list, list.contains("arg[1] = two"));
    }

    @Test(timeout = 60000)
    public void theCommandsStartListAndStopAServiceByItsShortName() throws Exception
    {
        assertEquals("'ZENWorksInvService/Other Service' started successfully", run("ZENWorksInventoryStartService", "Other").trim());
        String list = run("ZENWorksInventoryListService", "*");
        assertTrue(list, list.contains("Service Name = 'Other Service'\n     Service Type = 'User' (0)\n     State = 'Running' (2)"));
        assertEquals("'ZENWorksInvService/Other Service' stopped successfully", run("ZENWorksInventoryStopService", "Other").trim());
    }
}
