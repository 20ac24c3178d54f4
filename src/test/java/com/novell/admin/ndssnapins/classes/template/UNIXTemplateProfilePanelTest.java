package com.novell.admin.ndssnapins.classes.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The template's UNIX profile page on a tree with the RFC2307 schema (posixAccount with uidNumber): edits
 * are saved to its attributes, and the primary group is named by its gidNumber.
 */
public class UNIXTemplateProfilePanelTest
{
    private static final String TEMPLATE = "UserTemplate.Sales.Acme";
    private ClassDef template;
    private NSObject obj;

    @After
    public void tearDown()
    {
        Directory directory = Directory.getDirectory();
        directory.getObject(TEMPLATE).setValues("homeDirectory", null);
        directory.getObject(TEMPLATE).setValues("loginShell", null);
        directory.getObject(TEMPLATE).setValues("gidNumber", null);
        directory.getObject(TEMPLATE).setValues("Group Membership", null);
        directory.getObject("Staff.Acme").setValues("gidNumber", null);
        if (template != null)
        {
            directory.putClassDef(template);
        }
        directory.removeClassDef("posixAccount");
        for (String name : new String[] {"uidNumber", "gidNumber", "loginShell", "homeDirectory", "gecos"})
        {
            directory.removeAttrDef(name);
        }
    }

    /** Adds the RFC2307 attributes and posixAccount to the schema, and lets a template hold them. */
    private void rfc2307Schema()
    {
        Directory directory = Directory.getDirectory();
        directory.putAttrDef(new AttrDef("uidNumber", "SYN_INTEGER", true));
        directory.putAttrDef(new AttrDef("gidNumber", "SYN_INTEGER", true));
        directory.putAttrDef(new AttrDef("loginShell", "SYN_CE_STRING", true));
        directory.putAttrDef(new AttrDef("homeDirectory", "SYN_CE_STRING", true));
        directory.putAttrDef(new AttrDef("gecos", "SYN_CI_STRING", true));
        List<String> rfc2307 = Arrays.asList("uidNumber", "gidNumber", "loginShell", "homeDirectory", "gecos");
        List<String> none = Collections.<String>emptyList();
        directory.putClassDef(new ClassDef("posixAccount", none, false, none, none, none, rfc2307, false, true));
        template = directory.getClassDef("Template");
        List<String> optional = new java.util.ArrayList<String>(template.getOptional());
        optional.addAll(rfc2307);
        directory.putClassDef(new ClassDef("Template", template.getSuperClasses(), template.isContainer(),
            template.getContainment(), template.getNaming(), template.getMandatory(), optional, true, false));
    }

    private UNIXTemplateProfilePanel open() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry entry = ns.getObjectEntry(TEMPLATE);
        ((NDSSchemaDefinition)ns.getSchemaDefinition(entry)).refreshSchema();
        obj = ns.getDetails(entry);
        UNIXTemplateProfilePanel panel = new UNIXTemplateProfilePanel(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(entry), new PropertyBook(), null)),
            new UNIXTemplateProfileSnapin(), obj);
        panel.setActive(true);
        return panel;
    }

    private static JTextField field(UNIXTemplateProfilePanel panel, String name) throws Exception
    {
        java.lang.reflect.Field f = UNIXTemplateProfilePanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return (JTextField)f.get(panel);
    }

    @Test
    public void savesAnEditedHomeDirectoryToTheRfc2307Attribute() throws Exception
    {
        rfc2307Schema();
        UNIXTemplateProfilePanel panel = open();
        field(panel, "homeDirectoryTF").setText("/home/sales");
        assertTrue(panel.saveData());
        assertEquals("/home/sales", obj.getAttribute("homeDirectory").getValueComponents().nextElement().toString());
    }

    @Test
    public void namesThePrimaryGroupByItsRfc2307GroupId() throws Exception
    {
        rfc2307Schema();
        Directory directory = Directory.getDirectory();
        directory.getObject("Staff.Acme").setValues("gidNumber", Collections.singletonList("600"));
        directory.getObject(TEMPLATE).setValues("gidNumber", Collections.singletonList("600"));
        directory.getObject(TEMPLATE).setValues("Group Membership", Collections.singletonList("Staff.Acme"));
        // a group not found is told in a modal box: close it
        Timer closer = new Timer(3000, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                for (Window w : Window.getWindows())
                    if (w instanceof Dialog && w.isShowing())
                        w.dispose();
            }
        });
        closer.setRepeats(false);
        closer.start();
        UNIXTemplateProfilePanel panel = open();
        closer.stop();
        assertEquals("Staff.Acme", field(panel, "primaryGroupNameTF").getText());
    }
}
