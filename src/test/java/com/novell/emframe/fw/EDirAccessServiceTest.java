package com.novell.emframe.fw;

import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The framework's directory access task (the class the task builder's documents name) creates an
 * object from posted fields, writes an attribute and reads it back.
 */
public class EDirAccessServiceTest
{
    private EmfSession s;

    @Before
    public void start() throws Exception
    {
        s = new EmfSession("emf-edas");
        s.task("fw.eDirAccess", "com.novell.emframe.dev.eDirAccessService");
        s.syntaxHandler();
        s.start();
        s.login();
    }

    @After
    public void stop() throws Exception
    {
        s.stop();
        stubs.directory.Directory.reset();
    }

    private static String xml(String attr, String value) throws Exception
    {
        return URLEncoder.encode("<" + attr + "><value>" + value + "</value></" + attr + ">", "UTF-8");
    }

    @Test
    public void createsWritesAndReadsAnObject() throws Exception
    {
        String r = s.get("taskId=fw.eDirAccess&eDirCommand=create&eDir$target$createContext=Sales.Acme"
            + "&eDir$target$createClassName=User&eDir$target$CN=" + xml("CN", "webuser")
            + "&eDir$target$Surname=" + xml("Surname", "Weber"));
        assertTrue(r, r.contains("ok=\"true\""));
        r = s.get("taskId=fw.eDirAccess&eDirCommand=write&eDir$target=webuser.Sales.Acme"
            + "&eDir$target$Description=" + xml("Description", "web admin"));
        assertTrue(r, r.contains("ok=\"true\""));
        r = s.get("taskId=fw.eDirAccess&eDirCommand=read&eDirSearch=User&eDir$target=webuser.Sales.Acme");
        assertTrue(r, r.contains("<string key=\"eDir$target$Surname\">&lt;Surname&gt;&lt;value&gt;Weber&lt;/value&gt;&lt;/Surname&gt;</string>"));
        assertTrue(r, r.contains("<string key=\"eDir$target$Description\">&lt;Description&gt;&lt;value&gt;web admin&lt;/value&gt;&lt;/Description&gt;</string>"));
    }

    @Test
    public void anUnknownCommandIsAnError() throws Exception
    {
        String r = s.get("taskId=fw.eDirAccess&eDirCommand=erase&eDir$target=jdoe.Sales.Acme");
        assertTrue(r, r.contains("ok=\"false\""));
        assertTrue(r, r.contains("Unknown eDirCommand: erase"));
    }
}
