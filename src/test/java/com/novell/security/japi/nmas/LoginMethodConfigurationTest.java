package com.novell.security.japi.nmas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A login method's configuration file as the wizards' file page reads it, and the login sequence
 * values the creators and the policy page store.
 */
public class LoginMethodConfigurationTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File config(String text) throws Exception
    {
        File file = folder.newFile("method.cfg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return file;
    }

    @Test
    public void methodNumberIsStoredLowByteFirstAndModulesAreReadFromTheFilesFolder() throws Exception
    {
        FileOutputStream module = new FileOutputStream(new File(folder.getRoot(), "lcm.so"));
        module.write(new byte[] { 1, 2, 3 });
        module.close();
        LoginMethodModel model = new LoginMethodModel();
        assertEquals(0, NMASUtil.readMethodConfigurationFile(model,
            config("Name=Acme\nMethodID=0x1234\nType=5\nLCM.Linux=lcm.so\n").getPath(), false));
        assertArrayEquals(new byte[] { 0x34, 0x12, 0, 0 }, model.getMethodIdEncoded());
        assertEquals(model.getMethodId(), NMASUtil.decodeMethodId(model.getMethodIdEncoded()));
        assertEquals(5L, model.getMethodType());
        assertArrayEquals(new byte[] { 1, 2, 3 }, model.getLoginClientMethodLinux());
        assertEquals(folder.getRoot().getPath(), model.getConfigDirectory());
    }

    @Test
    public void aNumberThatIsNoneIsAFailure() throws Exception
    {
        LoginMethodModel model = new LoginMethodModel();
        assertEquals(1, NMASUtil.readMethodConfigurationFile(model, config("MethodID=twelve\n").getPath(), false));
        assertNull(model.getMethodIdEncoded());
    }

    @Test
    public void sequenceValueKeepsTypeGradeAndMethodOrder()
    {
        LoginSequence sequence = new LoginSequence("Certificate;2;Token & Password;X509 Certificate;NDS;");
        assertEquals(2, sequence.getType());
        assertEquals("Token & Password", sequence.getGrade());
        sequence.addMethods(new String[] { "Workstation Access" });
        assertEquals("Certificate;2;Token & Password;X509 Certificate;NDS;Workstation Access;", sequence.formatSequence());
        LoginSequence single = new LoginSequence("Token", new String[] { "Token" });
        single.setGrade(null);
        assertEquals("Token;1;;Token;", single.formatSequence());
    }
}
