package com.novell.emframe.fw;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * The launch page of a signed-in user lists the roles whose members name the user (read through the
 * role based services from the directory) with their tasks and books.
 */
public class LaunchTaskTest
{
    private EmfSession s;

    @After
    public void stop() throws Exception
    {
        s.stop();
    }

    @Test
    public void listsTheRolesAndTasksOfTheSignedInUser() throws Exception
    {
        s = new EmfSession("emf-launch");
        s.task("fw.Launch", "com.novell.emframe.fw.LaunchTask");
        s.userPage();
        s.start();
        assertTrue(s.login().contains("ok=\"true\""));
        String r = s.get("taskId=fw.Launch&nextState=initialState");
        assertTrue(r, r.contains("<string key=\"Task.Role.0.Name\">User Management</string>"));
        assertTrue(r, r.contains("<string key=\"Task.Role.0.Task.0.TaskId\">Users.Modify User</string>"));
        assertTrue(r, r.contains("<string key=\"Task.Role.0.Task.Count\">2</string>"));
    }

    /** A book none of whose pages the browser can show is hidden, and the hidden tasks page says why. */
    @Test
    public void aBookWithoutPagesForTheDeviceIsHidden() throws Exception
    {
        s = new EmfSession("emf-launch-hidden");
        s.task("fw.Launch", "com.novell.emframe.fw.LaunchTask");
        s.task("fw.HiddenPluginsInfo", "com.novell.emframe.fw.HiddenPluginsInfoTask");
        s.plugin("usergeneral", "<page><id>base.UserGeneral</id><class-name>com.novell.emframe.dev.DirPropertyBookPage</class-name>"
            + "<merge-template>base.UserGeneral</merge-template><object-type-name>User</object-type-name></page>");
        s.start();
        s.login();
        String r = s.get("taskId=fw.Launch&nextState=initialState");
        assertTrue(r, r.contains("<string key=\"Task.Role.0.Task.Count\">1</string>"));
        assertTrue(r, r.contains("<string key=\"Launch.ShowHiddenTasksMessage\">true</string>"));
        r = s.get("taskId=fw.HiddenPluginsInfo&nextState=initialState");
        assertTrue(r, r.contains("<string key=\"Task.1.id\">Users.Modify User</string>"));
        assertTrue(r, r.contains("<string key=\"Task.1.error\">Book.noPagesSuceededIsPluginAvailable</string>"));
    }

    /** Before signing in, the hidden tasks page lists nothing. */
    @Test
    public void theHiddenTasksPageOfASessionNotSignedInIsEmpty() throws Exception
    {
        s = new EmfSession("emf-hidden-nologin");
        s.task("fw.HiddenPluginsInfo", "com.novell.emframe.fw.HiddenPluginsInfoTask");
        s.start();
        String r = s.get("taskId=fw.HiddenPluginsInfo&nextState=initialState");
        assertTrue(r, r.contains("<string key=\"Task.count\">0</string>"));
    }
}
