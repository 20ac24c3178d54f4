package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.MainShell;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The application's Termination page (its snap-in asks the licence check first, which refuses
 * here: the test begins behind it, with the page the snap-in builds once the check has answered).
 */
public class TerminationAvailabilityPanelTest
{
    private static final String APP = "TerminatedApp.Services.Acme";
    private static final String ATTR = "App:Termination";
    private NDSNamespace ns;
    private Directory directory;
    private ClassDef appClass;

    /** The schema of a tree with the termination settings; an application with them. */
    @Before
    public void makeApplication() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        directory = ns.getDirectory();
        appClass = directory.getClassDef("App:Application");
        List<String> optional = new ArrayList<String>(appClass.getOptional());
        optional.add(ATTR);
        directory.putAttrDef(new AttrDef(ATTR, "SYN_OCTET_STRING", false));
        directory.putClassDef(new ClassDef(appClass.getName(), appClass.getSuperClasses(), appClass.isContainer(),
            appClass.getContainment(), appClass.getNaming(), appClass.getMandatory(), optional,
            appClass.isEffective(), appClass.isAuxiliary()));
        ((NDSSchemaDefinition)ns.getSchemaDefinition(null)).refreshSchema();
        directory.createObject(APP, "App:Application");
    }

    @After
    public void removeApplication() throws Exception
    {
        if (appClass != null)
        {
            directory.deleteObject(APP);
            directory.putClassDef(appClass);
            directory.removeAttrDef(ATTR);
            ((NDSSchemaDefinition)ns.getSchemaDefinition(null)).refreshSchema();
        }
    }

    /**
     * A warning of 60 seconds shown 100 times, saved with a frequency of 0 seconds (60 / 100),
     * before the termination: the page opens on the warn and terminate behaviour.
     */
    @Test
    public void aWarningStoredWithAZeroFrequencyOpens() throws Exception
    {
        AppTermEntry warning = new AppTermEntry();
        warning.m_Type = AppTermEntry.APP_TERMINATION_WARN;
        warning.m_DurationLength = 60;
        warning.m_FreqLength = 0;
        warning.m_strMessage = "";
        AppTermEntry exit = new AppTermEntry();
        exit.m_Type = AppTermEntry.APP_TERMINATION_EXIT;
        exit.m_strMessage = "";
        directory.getObject(APP).setValues(ATTR, Arrays.asList(NSUtil.toHexString(warning.FormatTerminationByteArray(0)),
            NSUtil.toHexString(exit.FormatTerminationByteArray(1))));

        final PageParts parts = PageParts.of(APP);
        final TerminationAvailabilityPanel page = new TerminationAvailabilityPanel(parts.info, new TerminationAvailabilitySnapin(), parts.nsObj);
        final Object[] shown = new Object[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = parts.show(page);
                try
                {
                    java.lang.reflect.Field combo = TerminationAvailabilityPanel.class.getDeclaredField("m_terminationBehaviorCB");
                    combo.setAccessible(true);
                    shown[0] = ((JComboBox)combo.get(page)).getSelectedItem();
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
                finally
                {
                    frame.dispose();
                }
            }
        });
        assertEquals(application.getString("ID_TERMINATION_5"), shown[0]);
    }
}
