package com.novell.emframe.fw;

import com.novell.emframe.servlet.eMFrameServlet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URL;
import java.net.URLEncoder;

import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/**
 * The framework servlet in jetty on localhost with the plugin documents a test writes (module "fw"),
 * and a browser session (cookies kept) that signs in as admin.Acme of the directory stand-in.
 */
class EmfSession
{
    private Server jetty;
    private File plugins;
    private File templates;
    private File install;
    private CookieHandler oldCookies;

    EmfSession(String name) throws Exception
    {
        File dir = new File("target/" + name);
        delete(dir);
        plugins = new File(dir, "plugins");
        new File(plugins, "fw").mkdirs();
        plugin("authenticate", "<task><id>fw.Authenticate</id>"
            + "<class-name>com.novell.emframe.fw.AuthenticateTask</class-name></task>");
        templates = new File(dir, "templates");
        File cfg = new File(dir, "emframe.cfg");
        FileWriter w = new FileWriter(cfg);
        w.write("Plugins.path=" + plugins.getAbsolutePath().replace('\\', '/') + "\n");
        w.write("Templates.path=" + templates.getAbsolutePath().replace('\\', '/') + "\n");
        install = new File(dir, "install");
        install.mkdirs();
        w.write("Provider.eMFrame.Install.path=" + install.getAbsolutePath().replace('\\', '/') + "\n");
        w.close();
        oldCookies = CookieHandler.getDefault();
        CookieHandler.setDefault(new CookieManager());
        jetty = new Server(0);
        Context root = new Context(jetty, "/", Context.SESSIONS);
        ServletHolder holder = new ServletHolder(new eMFrameServlet());
        holder.setInitParameter("configFile", cfg.getAbsolutePath());
        holder.setInitParameter("webappHome", dir.getAbsolutePath());
        root.addServlet(holder, "/webacc");
        this.dir = dir;
        this.holder = holder;
    }

    private File dir;
    private ServletHolder holder;

    private static void delete(File f)
    {
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++)
            delete(children[i]);
        f.delete();
    }

    /** A plugin document of the module "fw"; write them all before start(). */
    void plugin(String file, String xml) throws Exception
    {
        FileWriter w = new FileWriter(new File(new File(plugins, "fw"), file + ".xml"));
        w.write(xml);
        w.close();
    }

    /** The page of a user (base.UserGeneral) with its template, and the directory's syntax handler. */
    void userPage() throws Exception
    {
        plugin("usergeneral", "<page><id>base.UserGeneral</id><version>1.0</version><required-version>1.0</required-version>"
            + "<class-name>com.novell.emframe.dev.DirPropertyBookPage</class-name><merge-template>base.UserGeneral</merge-template>"
            + "<object-type-name>User</object-type-name><chapter><id>base.General</id><display-name-key>General</display-name-key></chapter>"
            + "<rights-assignment><attribute-name>Surname</attribute-name><privilege>Read</privilege></rights-assignment></page>");
        template("base.UserGeneral");
        syntaxHandler();
    }

    /** The framework's default data handler for every syntax of the directory. */
    void syntaxHandler() throws Exception
    {
        String[] syntaxes = {"SYN_UNKNOWN", "SYN_DIST_NAME", "SYN_CE_STRING", "SYN_CI_STRING", "SYN_PR_STRING",
            "SYN_NU_STRING", "SYN_CI_LIST", "SYN_BOOLEAN", "SYN_INTEGER", "SYN_OCTET_STRING", "SYN_TEL_NUMBER",
            "SYN_FAX_NUMBER", "SYN_NET_ADDRESS", "SYN_OCTET_LIST", "SYN_EMAIL_ADDRESS", "SYN_PATH", "SYN_REPLICA_POINTER",
            "SYN_OBJECT_ACL", "SYN_PO_ADDRESS", "SYN_TIMESTAMP", "SYN_CLASS_NAME", "SYN_STREAM", "SYN_COUNTER",
            "SYN_BACK_LINK", "SYN_TIME", "SYN_TYPED_NAME", "SYN_HOLD", "SYN_INTERVAL"};
        StringBuffer b = new StringBuffer("<data-syntax-handler><id>fw.DefaultSyntax</id>"
            + "<class-name>com.novell.emframe.fw.DefaultSyntaxHandler</class-name>");
        for (int i = 0; i < syntaxes.length; i++)
            b.append("<syntax-name>").append(syntaxes[i]).append("</syntax-name>");
        plugin("syntaxes", b.append("</data-syntax-handler>").toString());
    }

    /** A task plugin of the module "fw": id fw.NAME, class com.novell.emframe.fw.NAMETask (or the class given). */
    void task(String id, String className) throws Exception
    {
        plugin(id, "<task><id>" + id + "</id><class-name>" + className + "</class-name></task>");
    }

    /** An install document in a module folder of the install directory. */
    void installDocument(String file, String xml) throws Exception
    {
        File module = new File(install, file);
        module.mkdirs();
        FileWriter w = new FileWriter(new File(module, file + ".xml"));
        w.write(xml);
        w.close();
    }

    /** A merge template (module.name) of the html client. */
    void template(String name) throws Exception
    {
        File f = new File(templates, "html/" + name.replace('.', '/') + ".htt");
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write("<html></html>");
        w.close();
    }

    void start() throws Exception
    {
        jetty.start();
    }

    void stop() throws Exception
    {
        jetty.stop();
        CookieHandler.setDefault(oldCookies);
    }

    /** Signs in as admin.Acme (no password) to the tree ACME_TREE. */
    String login() throws Exception
    {
        return get("taskId=fw.Authenticate&AuthenticateFullName=admin.Acme&AuthenticatePassword=&AuthenticateTree=ACME_TREE");
    }

    /** A request; spaces and '$' of the query are escaped. */
    String get(String query) throws Exception
    {
        query = query.replace(" ", "%20").replace("$", "%24");
        int port = jetty.getConnectors()[0].getLocalPort();
        InputStream in = new URL("http://127.0.0.1:" + port + "/webacc?" + query).openStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0;)
            out.write(b, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    static String enc(String s) throws Exception
    {
        return URLEncoder.encode(s, "UTF-8");
    }
}
