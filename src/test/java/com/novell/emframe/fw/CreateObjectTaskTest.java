package com.novell.emframe.fw;

import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The create object task: a state other than initialState goes to its creator.
 */
public class CreateObjectTaskTest
{
    private EmfSession s;

    @Before
    public void start() throws Exception
    {
        s = new EmfSession("emf-create");
        s.task("fw.CreateObject", "com.novell.emframe.fw.CreateObjectTask");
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

    @Test
    public void theCreatorCreatesTheObject() throws Exception
    {
        String r = s.get("taskId=fw.CreateObject&nextState=eDasServiceAccess&eDirCommand=create"
            + "&eDir$target$createContext=Sales.Acme&eDir$target$createClassName=User"
            + "&eDir$target$CN=" + URLEncoder.encode("<CN><value>webuser</value></CN>", "UTF-8")
            + "&eDir$target$Surname=" + URLEncoder.encode("<Surname><value>Weber</value></Surname>", "UTF-8"));
        assertTrue(r, r.contains("ok=\"true\""));
    }
}
