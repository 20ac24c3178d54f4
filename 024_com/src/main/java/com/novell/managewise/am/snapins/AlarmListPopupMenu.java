/*
 * Builds the right-click menu for alarm list views. getMenuItems asks the shell for the current
 * view. For an AbstractAlarmQueryView it reads six enable flags, sizes the array to the number
 * that are true, and adds the items in the fixed order Own, Handle, Assign, Note, Delete, Jump,
 * each listening through this object. The view is kept in cv so actionPerformed can forward the
 * chosen command to it. For any other view it returns a single Properties item that shows details
 * of the current selections. initSnapin must run before getMenuItems, because that is where shell
 * is set.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class AlarmListPopupMenu implements PopupMenuSnapin, ActionListener
{
    Shell shell;
    /**
     * Set each time getMenuItems sees an alarm view. actionPerformed acts on the view from the
     * most recent menu.
     */
    AbstractAlarmQueryView cv;
    private static final String RESOURCE_BUNDLE_NAME =
            "com.novell.managewise.am.resource.AlarmListPopupMenuBundle";
    private ResourceBundle resources;


    public AlarmListPopupMenu(){

        // The bundle is loaded once, at construction. If it is missing, getBundle throws
        // MissingResourceException and the snapin cannot be created.
        resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

    }
    public JMenuItem[] getMenuItems()
    {
        JMenuItem[] items;

        ViewSnapin ve = shell.getCurrentViewSnapin();

        if(ve instanceof AbstractAlarmQueryView)
        {
            // A counting pass sizes the array exactly. For example, if only owned, handled and
            // jumped are true, cnt is 3 and the items are Own, Handle and Jump at indices 0, 1 and
            // 2.
            int cnt = 0;
            cv = (AbstractAlarmQueryView) ve;
            boolean enableOwned = cv.enableOwned();
            boolean enableHandled = cv.enableHandled();
            boolean enableDeleted = cv.enableDeleted();
            boolean enableAssigned = cv.enableAssigned();
            boolean  enableNoted  = cv.enableNoted();
            boolean  enableJumped  = cv.enableJumped();


            if(enableOwned)
              cnt++;

            if(enableHandled)
              cnt++;

            if(enableDeleted)
              cnt++;

            if(enableAssigned)
              cnt++;

            if(enableNoted)
              cnt++;

            if(enableJumped)
              cnt++;

            items = new JMenuItem[cnt];

            int i = 0;


            // The fill order differs from the counting order, but each flag is read only once into
            // a local. The count therefore matches the number of items written, and the i<cnt
            // checks never skip an enabled item.
            if (enableOwned)
            {
                if(i<cnt)
                {
                  // The label keeps the resource text, hot-character marker included. The second
                  // argument is the same text with the marker removed.
                  items[i] = NConeFactory.novellJMenuItem(
                             new JMenuItem(resources.getString("Own")),
                             Loc.removeHotChar(resources.getString("Own")),
                             "This is a menu item");
                  items[i++].addActionListener(this);

                }
            }
            if(enableHandled)
            {
                if(i<cnt)
                {
                  items[i] = NConeFactory.novellJMenuItem(
                             new JMenuItem(resources.getString("Handle")),
                             Loc.removeHotChar(resources.getString("Handle")),
                             "This is a menu item");
                  items[i++].addActionListener(this);
                }
            }

            if(enableAssigned)
            {
                if(i< cnt)
                {
                    items[i] = NConeFactory.novellJMenuItem(
                               new JMenuItem(resources.getString("Assign")),
                               Loc.removeHotChar(resources.getString("Assign")),
                               "This is a menu item");
                    items[i++].addActionListener(this);
                }
            }

            if(enableNoted)
            {
                if(i< cnt)
                {
                    items[i] = NConeFactory.novellJMenuItem(
                               new JMenuItem(resources.getString("Note")),
                               Loc.removeHotChar(resources.getString("Note")),
                               "This is a menu item");
                    items[i++].addActionListener(this);
                }
            }
            if(enableDeleted)
            {
                if(i < cnt)
                {
                  items[i] = NConeFactory.novellJMenuItem(
                             new JMenuItem(resources.getString("Delete")),
                             Loc.removeHotChar(resources.getString("Delete")),
                             "This is a menu item");
                  items[i++].addActionListener(this);
                }
            }
            if(enableJumped)
            {
                if(i < cnt)
                {
                  items[i] = NConeFactory.novellJMenuItem(
                             new JMenuItem(resources.getString("Jump")),
                             Loc.removeHotChar(resources.getString("Jump")),
                             "This is a menu item");
                  items[i++].addActionListener(this);
                }
            }

            return items;
        }
        else
        {
            System.out.println("ve is NOT an instance of AbstractAlarmQueryView");
            // This fallback item ignores the enable flags. Its anonymous listener passes the
            // shell's current selections to showDetails with false as the second argument.
            items = new JMenuItem[1];
            items[0] = NConeFactory.novellJMenuItem( new DefaultMenuItem(
                                                    "Properties..."),
                                                    "Properties...",
                                                    "This is a menu item");
            items[0].addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){

                ObjectEntryCollection selections= shell.getCurrentSelections();

                shell.showDetails(selections,false);

            }});
            return items;

        }
    }

    public String getMenuLocation()
    {
        // An empty location, because this snapin supplies a popup rather than an entry on a named
        // menu.
        return "";  // this is a popup, not a menu item
    }

    public String getSnapinName()
    {
        return resources.getString("AlarmListPopupMenuName");
    }
    public String getSnapinDescription()
    {
        return resources.getString("AlarmListPopupMenuDescription");
    }
    public boolean initSnapin(InitSnapinInfo isi)
    {
        shell = isi.getShell();
        return true;
    }
    public void shutdownSnapin(){ }

    /**
     * A JMenuItem with no explicit command reports its text, so the command is matched against the
     * same resource strings used as labels. The first match in this chain wins, and a command that
     * matches none does nothing.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(e.getActionCommand().equals(resources.getString("Delete")))
           cv.deleteAlarm();
        else if(e.getActionCommand().equals(resources.getString("Own")))
           cv.ownAlarm();
        else if(e.getActionCommand().equals(resources.getString("Handle")))
           cv.handleAlarm();
        else if(e.getActionCommand().equals(resources.getString("Assign")))
           cv.assignAlarm();
        else if(e.getActionCommand().equals(resources.getString("Note")))
           cv.noteOnAlarm();
        else if(e.getActionCommand().equals(resources.getString("Jump")))
           cv.jumpToNode();

    }



}
