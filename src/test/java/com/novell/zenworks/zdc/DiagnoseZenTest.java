package com.novell.zenworks.zdc;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The diagnostic tool as Bootstrap starts it: collect a baseline of a folder, change the folder,
 * verify. Each run is its own JVM, as the tool keeps its state in singletons.
 */
public class DiagnoseZenTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File home;
    private File files;

    private String[] run(String... args) throws Exception
    {
        return run(false, args);
    }

    /** Runs the tool; with the native library, as ./run starts it. */
    private String[] run(boolean nativeLibrary, String... args) throws Exception
    {
        String[] cmd = new String[args.length + 5];
        cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        cmd[1] = "-Djava.library.path=" + (nativeLibrary ? new File("target/native").getAbsolutePath() : "");
        cmd[2] = "-cp";
        cmd[3] = System.getProperty("java.class.path");
        cmd[4] = "com.novell.zenworks.zdc.boot.Bootstrap";
        System.arraycopy(args, 0, cmd, 5, args.length);
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        pb.environment().put("ZDC_HOME", home.getPath());
        Process p = pb.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;)
            out.write(buf, 0, n);
        return new String[] { String.valueOf(p.waitFor()), out.toString("UTF-8") };
    }

    private void makeHome() throws Exception
    {
        home = tmp.newFolder("home");
        files = tmp.newFolder("files");
        new File(home, "conf").mkdirs();
        new File(home, "data").mkdirs();
        Files.write(new File(files, "a.txt").toPath(), "hello\n".getBytes("UTF-8"));
        Files.write(new File(files, "b.txt").toPath(), "world\n".getBytes("UTF-8"));
        FileWriter w = new FileWriter(new File(home, "conf/system.zdc.conf"));
        w.write("<zdc version=\"0.1\">\n"
            + " <verifier name=\"systemfiles\" class=\"com.novell.zenworks.zdc.verifiers.core.file.FileVerifier\">\n"
            + "  <linuxfolders><folder id=\"f1\" path=\"" + files.getPath() + "\" mode=\"match\" include=\"*\"/></linuxfolders>\n"
            + "  <windowsfolders/>\n"
            + " </verifier>\n"
            + "</zdc>\n");
        w.close();
    }

    @Test
    public void collectThenVerifyReportsChangedAndMissingFiles() throws Exception
    {
        makeHome();
        String[] collect = run("collect");
        assertEquals(collect[1], "0", collect[0]);
        assertTrue(new File(home, "data").list().length == 1);

        Files.write(new File(files, "a.txt").toPath(), "changed\n".getBytes("UTF-8"));
        new File(files, "b.txt").delete();
        String[] verify = run("verify", "-s", "t1");
        assertEquals(verify[1], "101", verify[0]);
        assertTrue(verify[1], verify[1].contains("a.txt' is inconsistent"));
        assertTrue(verify[1], verify[1].contains("b.txt' is missing"));
        String report = new String(Files.readAllBytes(new File(home, "reports/t1/systemfiles_default.html").toPath()), "UTF-8");
        assertTrue(report.contains("b.txt"));
    }

    @Test
    public void verifyReportsAFileWhoseOwnerChanged() throws Exception
    {
        // the owner comes from the native library; without it owners are not compared
        makeHome();
        assertEquals("0", run(true, "collect")[0]);
        java.nio.file.attribute.UserPrincipal daemon = null;
        try
        {
            daemon = files.toPath().getFileSystem().getUserPrincipalLookupService().lookupPrincipalByName("daemon");
            Files.setOwner(new File(files, "b.txt").toPath(), daemon);
        }
        catch (Exception e)
        {
            org.junit.Assume.assumeNoException("changing a file's owner needs root", e);
        }
        String[] verify = run(true, "verify", "-s", "t2");
        assertEquals(verify[1], "101", verify[0]);
        assertTrue(verify[1], verify[1].contains("b.txt' is inconsistent"));
        assertFalse(verify[1], verify[1].contains("a.txt' is inconsistent"));
    }

    @Test
    public void reportListsAMissingFileWhoseNameHasAnAmpersand() throws Exception
    {
        makeHome();
        Files.write(new File(files, "x&y.txt").toPath(), "x\n".getBytes("UTF-8"));
        assertEquals("0", run("collect")[0]);
        new File(files, "x&y.txt").delete();
        assertEquals("101", run("verify", "-s", "t3")[0]);
        String report = new String(Files.readAllBytes(new File(home, "reports/t3/systemfiles_default.html").toPath()), "UTF-8");
        assertTrue(report, report.contains("x&amp;y.txt"));
    }

    @Test
    public void listingOfAPathWithDotsTakesInSubfolders() throws Exception
    {
        makeHome();
        new File(files, "sub").mkdir();
        Files.write(new File(files, "sub/c.txt").toPath(), "c\n".getBytes("UTF-8"));
        Files.write(new File(home, "conf/cmd.zdc.conf").toPath(), ("<zdc version=\"0.1\"><command name=\"listing\""
            + " class=\"com.novell.zenworks.zdc.commands.core.CreateFileListing\"/></zdc>").getBytes("UTF-8"));
        File out = new File(tmp.getRoot(), "out.zip");
        String[] r = run("command", "-c", "listing", "--path", files.getPath() + "/../files", "--out", out.getPath());
        assertEquals(r[1], "0", r[0]);
        java.util.zip.ZipFile zip = new java.util.zip.ZipFile(out);
        assertNotNull(zip.getEntry("$/sub/c.txt"));
        zip.close();
    }

    @Test
    public void verifyWithoutBaselineSaysSo() throws Exception
    {
        makeHome();
        String[] verify = run("verify");
        assertTrue(verify[1], verify[1].contains("Cannot find baseline file"));
    }
}
