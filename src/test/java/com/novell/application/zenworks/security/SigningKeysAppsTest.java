package com.novell.application.zenworks.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The signing applications: CreateSigningKeysApp makes the key "cakey" in the distribution
 * process's shipped.str, SignZCommonJarApp signs the loader's ZCommon.jar with it, and the
 * distribution process's security manager then accepts its classes from that jar, as long as its
 * shipped.str holds the same key.
 */
public class SigningKeysAppsTest
{
    private static final String MANAGER = "com.novell.application.zenworks.ted.security.TEDSecurityManager";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void clear()
    {
        System.clearProperty("ted.home");
    }

    @Test
    public void theSignedLoaderJarIsTrustedByTheSecurityManager() throws Exception
    {
        File home = dir.newFolder("ted");
        assertEquals("cakey made in " + new File(new File(home, "securesig"), "shipped.str").getPath(),
            run(home, CreateSigningKeysApp.class.getName(), null));

        File jar = new File(dir.newFolder("lib"), "ZCommon.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        add(out, MANAGER.replace('.', '/') + ".class");
        out.close();
        String signed = run(home, SignZCommonJarApp.class.getName(), jar);
        assertTrue(signed, signed.endsWith(jar.getCanonicalPath() + " signed with cakey"));

        System.setProperty("ted.home", home.getPath());
        construct(jar);

        // a process whose shipped.str holds another key does not trust the jar
        File other = dir.newFolder("other");
        run(other, CreateSigningKeysApp.class.getName(), null);
        System.setProperty("ted.home", other.getPath());
        try
        {
            construct(jar);
            fail("the security manager trusted a jar signed with another key");
        }
        catch (InvocationTargetException e)
        {
            assertEquals("TED security manager is not signed by a trusted CA", e.getCause().getMessage());
        }
    }

    @Test
    public void aProcessWithoutShippedStrTrustsNoSignedJar() throws Exception
    {
        File home = dir.newFolder("ted");
        run(home, CreateSigningKeysApp.class.getName(), null);
        File jar = new File(dir.newFolder("lib"), "ZCommon.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        add(out, MANAGER.replace('.', '/') + ".class");
        out.close();
        run(home, SignZCommonJarApp.class.getName(), jar);

        System.setProperty("ted.home", dir.newFolder("empty").getPath());
        try
        {
            construct(jar);
            fail("the security manager trusted a jar without a shipped.str");
        }
        catch (InvocationTargetException e)
        {
            assertEquals("TED security manager is not signed by a trusted CA", e.getCause().getMessage());
        }
    }

    /** Runs an application in a process of its own, as ./run does, with the jar first on the class path; its output. */
    private static String run(File home, String main, File jar) throws Exception
    {
        String classPath = new File("target/classes").getAbsolutePath() + File.pathSeparator
            + new String(Files.readAllBytes(new File("target/classpath.txt").toPath()), "UTF-8").trim();
        if (jar != null)
        {
            classPath = jar.getPath() + File.pathSeparator + classPath;
        }
        ProcessBuilder builder = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.library.path=" + new File("target/native").getAbsolutePath(), "-Dted.home=" + home.getPath(), "-cp",
            classPath, main);
        builder.redirectErrorStream(true);
        Process process = builder.start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        InputStream in = process.getInputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;)
        {
            output.write(buffer, 0, n);
        }
        assertEquals(output.toString(), 0, process.waitFor());
        return output.toString().trim();
    }

    private static void add(JarOutputStream out, String name) throws Exception
    {
        out.putNextEntry(new JarEntry(name));
        InputStream in = new FileInputStream(new File("target/classes", name));
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;)
        {
            out.write(buffer, 0, n);
        }
        in.close();
        out.closeEntry();
    }

    /** Creates the security manager from the jar (its other classes from the build). */
    private static void construct(File jar) throws Exception
    {
        ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, SigningKeysAppsTest.class.getClassLoader())
        {
            protected synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException
            {
                if (!name.equals(MANAGER))
                {
                    return super.loadClass(name, resolve);
                }
                Class c = findLoadedClass(name);
                return c != null ? c : findClass(name);
            }
        };
        Class manager = loader.loadClass(MANAGER);
        assertTrue(manager.getProtectionDomain().getCodeSource().getLocation().toString().endsWith("ZCommon.jar"));
        manager.getConstructor().newInstance();
    }
}
