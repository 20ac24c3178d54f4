package daldetec.xmlrpc.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.util.Properties;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Calls between a worker's web server and a client travel in signed frames; with security on,
 * a side without its XMLRPC certificate in the keystore cannot send.
 */
public class SignedCallTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    public static class Echo
    {
        public String echo(String s)
        {
            return s;
        }
    }

    private String classPath;
    private String securityDir;
    private SignedWebServer server;

    private void settings(String security) throws Exception
    {
        Properties p = new Properties();
        p.setProperty("security", security);
        OutputStream out = new FileOutputStream(new File(tmp.getRoot(), "zws.properties"));
        p.store(out, null);
        out.close();
    }

    @Before
    public void start() throws Exception
    {
        classPath = System.getProperty("java.class.path");
        System.setProperty("java.class.path", classPath + File.pathSeparator
            + new File(tmp.getRoot(), "xmlrpcext.jar").getPath());
        securityDir = System.getProperty("XMLSecurityDir");
        System.setProperty("XMLSecurityDir", new File(tmp.getRoot(), "security").getPath());
        server = new SignedWebServer(0);
        server.addHandler("Echo", new Echo());
    }

    @After
    public void stop()
    {
        server.shutdown();
        System.setProperty("java.class.path", classPath);
        if (securityDir == null)
            System.clearProperty("XMLSecurityDir");
        else
            System.setProperty("XMLSecurityDir", securityDir);
    }

    private Object call(String method, Vector params) throws Exception
    {
        return new SignedXmlRpcClient("http://127.0.0.1:" + server.getLocalPort() + "/RPC2").execute(method, params);
    }

    @Test
    public void unsecuredCallGoesThrough() throws Exception
    {
        settings("off");
        Vector params = new Vector();
        params.addElement("hello");
        assertEquals("hello", call("Echo.echo", params));
    }

    @Test
    public void securedCallWithoutCertificateIsRefused() throws Exception
    {
        settings("true");
        Vector params = new Vector();
        params.addElement("hello");
        try
        {
            call("Echo.echo", params);
        }
        catch (IOException e)
        {
            assertTrue(e.getMessage(), e.getMessage().indexOf("certificate") >= 0);
            return;
        }
        throw new AssertionError("the call went through without a certificate");
    }

    @Test
    public void signatureIsTheHostKeysSignatureOfTheData() throws Exception
    {
        SecurityEngine se = SecurityEngine.getInstance(new File(System.getProperty("XMLSecurityDir")));
        byte[] data = "hello".getBytes();
        Signature signing = se.getSigningSignature();
        signing.update(data);
        Signature verifying = Signature.getInstance("SHA1withDSA");
        verifying.initVerify(se.getCSR().getPublicKey());
        verifying.update(data);
        assertTrue(verifying.verify(signing.sign()));
    }

    @Test
    public void unsignedCallIsRefusedWhenSecurityIsOn() throws Exception
    {
        settings("true");
        Vector params = new Vector();
        params.addElement("methodResponse");
        byte[] call = XmlRpcCodec.writeCall("Echo.echo", params);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(frame);
        out.writeInt(call.length);
        out.write(call);
        try
        {
            new SignedInputStream(new ByteArrayInputStream(frame.toByteArray()));
        }
        catch (IOException e)
        {
            return;
        }
        throw new AssertionError("an unsigned call was taken");
    }
}
