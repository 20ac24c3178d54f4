package com.novell.emframe.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.emframe.servlet.eMFrameServlet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import org.junit.Test;

/**
 * A config property stored through the plugin context is rewritten in the servlet's config file
 * with its macro kept, and expanded in memory.
 */
public class EmfConfigStoreTest
{
    @Test
    public void storesPropertyInFileAndMemory() throws Exception
    {
        File dir = new File("target/emf-cfg-test");
        dir.mkdirs();
        final File cfg = new File(dir, "emframe.cfg");
        FileWriter w = new FileWriter(cfg);
        w.write("home=/opt/web\nTemplates.path=old\n");
        w.close();

        final Hashtable params = new Hashtable();
        params.put("configFile", cfg.getAbsolutePath());
        params.put("webappHome", dir.getAbsolutePath());
        new eMFrameServlet().init(new ServletConfig()
        {
            public String getServletName() { return "emf"; }
            public ServletContext getServletContext() { return null; }
            public String getInitParameter(String name) { return (String) params.get(name); }
            public Enumeration getInitParameterNames() { return params.keys(); }
        });

        Properties mem = new Properties();
        mem.load(new FileInputStream(cfg));
        PluginContext context = new PluginContext();
        context.init(mem, null, null, null, null, new Hashtable(), new Properties());

        assertTrue(context.storeeMFrameConfigProperty("Templates", "Templates.path", "$(home)/templates", true));
        assertTrue(context.storeeMFrameConfigProperty("Plugins", "Plugins.path", "p", false));

        Properties file = new Properties();
        FileInputStream in = new FileInputStream(cfg);
        file.load(in);
        in.close();
        assertEquals("$(home)/templates", file.getProperty("Templates.path"));
        assertEquals("p", file.getProperty("Plugins.path"));
        assertEquals("/opt/web/templates", mem.getProperty("Templates.path"));
        assertEquals(null, mem.getProperty("Plugins.path"));
        assertTrue(!new File(dir, "Old.cfg").exists());
    }
}
