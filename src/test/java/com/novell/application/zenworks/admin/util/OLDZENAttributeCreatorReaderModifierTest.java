package com.novell.application.zenworks.admin.util;

import static org.junit.Assert.assertEquals;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.ui.schedulerpanel.Schedule;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/** A schedule stored in the old form on a directory object and read back from the directory. */
public class OLDZENAttributeCreatorReaderModifierTest
{
    private static final String ATTRIBUTE = "zenlocTestSchedule";

    private static final PropertyChangeListener IGNORE = new PropertyChangeListener()
    {
        public void propertyChange(PropertyChangeEvent e)
        {
        }
    };

    @After
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void savedScheduleReadsBackFromTheDirectory() throws Exception
    {
        Directory.reset();
        Directory d = Directory.getDirectory();
        d.putAttrDef(new AttrDef(ATTRIBUTE, "SYN_OCTET_STRING", true));
        d.putClassDef(new ClassDef("Test Scheduled Object", Arrays.asList("Top"), false, Arrays.asList("Organization"),
            Arrays.asList("CN"), Arrays.asList("CN"), Arrays.asList(ATTRIBUTE), true, false));
        d.createObject("Timed.Acme", "Test Scheduled Object");
        NDSNamespace ns = new NDSNamespace(d);
        ObjectEntry entry = ns.getObjectEntry("Timed.Acme");
        NSObject policy = ns.getDetails(entry);

        Schedule schedule = new Schedule();
        schedule.SetType(9);
        schedule.SetRepeats(1);
        schedule.SetRepeatHours(2);
        schedule.SetRepeatMinutes(30);
        schedule.SetEventID("EventSystemStartup");
        schedule.SetDefPackage(schedule.GetDefPackage() & ~2L);
        OLDZENAttributeCreatorReaderModifier.createOldSchedule(policy, ATTRIBUTE, schedule, NDSSyntax.SYN_OCTET_STRING, IGNORE);
        ns.update(policy);

        NDSObjectAttribute stored = (NDSObjectAttribute) ns.getDetails(entry).getAttribute(ATTRIBUTE);
        Schedule read = new Schedule();
        OLDZENAttributeCreatorReaderModifier.readOldSchedule(stored, read, IGNORE);
        assertEquals(9, read.GetType());
        assertEquals(1, read.GetRepeats());
        assertEquals(2, read.GetRepeatHours());
        assertEquals(30, read.GetRepeatMinutes());
        assertEquals("EventSystemStartup", new String(read.GetEventID()));
        assertEquals(0L, read.GetDefPackage() & 2L);
    }

    @Test
    public void scheduleItemWithTooLongPathKeepsTheFieldsAfterIt() throws Exception
    {
        Directory.reset();
        Directory d = Directory.getDirectory();
        d.putAttrDef(new AttrDef(ATTRIBUTE, "SYN_OCTET_STRING", true));
        d.putClassDef(new ClassDef("Test Scheduled Object", Arrays.asList("Top"), false, Arrays.asList("Organization"),
            Arrays.asList("CN"), Arrays.asList("CN"), Arrays.asList(ATTRIBUTE), true, false));
        d.createObject("Timed.Acme", "Test Scheduled Object");
        NDSNamespace ns = new NDSNamespace(d);
        ObjectEntry entry = ns.getObjectEntry("Timed.Acme");
        NSObject policy = ns.getDetails(entry);

        NDSScheduleItem item = new NDSScheduleItem();
        char[] path = new char[300];
        Arrays.fill(path, 'a');
        item.path = new String(path);
        item.parms = "/s";
        item.workDir = "C:\\work";
        OLDZENAttributeCreatorReaderModifier.saveScheduleItems(policy, new NDSScheduleItem[] { item }, ATTRIBUTE, NDSSyntax.SYN_OCTET_STRING);
        ns.update(policy);

        NDSScheduleItem[] read = OLDZENAttributeCreatorReaderModifier.readScheduleItem(
            (NDSObjectAttribute) ns.getDetails(entry).getAttribute(ATTRIBUTE));
        assertEquals(1, read.length);
        assertEquals(261, read[0].path.length());
        assertEquals("/s", read[0].parms);
        assertEquals("C:\\work", read[0].workDir);
    }
}
