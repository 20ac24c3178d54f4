package com.novell.managewise.mib.mibcserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.ORB;

/**
 * The MIB compiler server as its clients reach it: the pool's MIB list asked over the ORB through
 * MibcInterfaceHelper's stub and the server's skeleton, and a compile refused while another
 * session holds the lock. The server's folders are named with Windows separators under
 * INSTALL_PATH_DS, so here each is one folder of that name.
 */
public class MibcServerTest {

    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = new File(System.getProperty("java.io.tmpdir"), "mibcservertest");
        dir.mkdirs();
        File props = new File(dir, "install.properties");
        FileWriter w = new FileWriter(props);
        w.write("INSTALL_PATH_DS=" + dir.getPath() + "\n");
        w.close();
        MibcServer.INSTALL_FILENAME = props.getPath();
    }

    @After
    public void tearDown() {
        MibcServer.INSTALL_FILENAME = null;
    }

    private File folder(String name) {
        File f = new File(dir.getPath() + "\\MWServer\\MIBCServer\\MIBServerPool\\" + name + "\\");
        f.mkdirs();
        return f;
    }

    @Test
    public void mibListComesOverTheOrb() throws Exception {
        File pool = folder("MIBPool");
        new FileWriter(new File(pool, "TEST-MIB.MIB")).close();
        new FileWriter(new File(pool, "CompiledMibs.lst")).close();

        ORB orb = ORB.init(new String[0], new Properties());
        try {
            MibcServer server = new MibcServer("MibcServer");
            orb.connect(server);
            MibcInterface remote = MibcInterfaceHelper.narrow(
                orb.string_to_object(orb.object_to_string(server)));

            assertTrue(remote instanceof _MibcInterfaceStub);
            assertArrayEquals(new String[] {"TEST-MIB.MIB"}, remote.GetMibList());
        } finally {
            orb.shutdown(false);
        }
    }

    @Test
    public void compileIsRefusedWhileTheLockIsHeld() throws Exception {
        MibcServer server = new MibcServer("MibcServer");
        server.semaphore = MibcServer.IN_USE;

        assertEquals(MibcServer.IN_USE, server.compilerStart(null, false, false, true, false));
    }
}
