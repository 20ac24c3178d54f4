package com.novell.application.installwizard;

import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.net.URL;

import javax.help.BadIDException;
import javax.help.DefaultHelpBroker;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.help.InvalidHelpSetContextException;
import javax.help.Map;

/** 
 * Helper class that manages the help for the install wizard. 
 */
public final class HelpServer
{
    private static final String [] jarExtensions = { "jar", "zip" };
    private javax.help.HelpSet helpSet;
    private javax.help.HelpBroker helpBroker;
    private Frame hostFrame;

    /**
     * The base name of the HelpSet.
     */
    private static final String helpSetName = "zfsinstallwizard";

    /**
     * @param host The host Frame to used for displaying help
     */
    public HelpServer(Frame host)
    {
        // A null host is replaced by a new Frame, so the cursor changes and error dialogs in
        // launchHelp always have a frame.
        if(host == null)
            hostFrame = new Frame();
        else
            hostFrame = host;
    }

    /**
     * Create helpSet and helpBroker.
     * @param id The id identifying a help topic. If null, use default top 
     * level help topic.
     * @param initParent The window used for setting the WindowPresentationStyle
     * of the Help main window and for locating it relative to that window. 
     * This is also the window the help is modal over. Null is acceptable.
     */
    private void startUpHelp(String id, Window initParent)
                                            throws HelpSetException, 
                                                                       BadIDException
    {
        //make sure helpSet is loaded
        if(helpSet == null) {
            // The HelpSet and broker are created on the first call and reused on every later call.
            ClassLoader loader = getClass().getClassLoader();
            
            //create helpset url
            java.net.URL url = HelpSet.findHelpSet(loader, helpSetName);
              
            //check that url is valid
            if(url == null)
                throw new HelpSetException("");
            
            //create default helpset
            helpSet = new HelpSet(loader, url);
        }
        
        //make sure helpBroker is created
        if(helpBroker == null)
            helpBroker = helpSet.createHelpBroker();
            
        //default to home node
        Map.ID topicID = helpSet.getHomeID();
        
        //if context ID is supplied then use it
        if(id != null)
            try {
                // An unknown id is only logged, and help opens at the home topic instead.
                topicID = Map.ID.create(id, helpSet);
            }
            catch(BadIDException e) {
                //display message when ID doesn't work
                System.out.println("ID: " + id + " not found"); 
            }
            
        //direct the activation to the supplied parent
        if(initParent != null)
            ((DefaultHelpBroker)helpBroker).setActivationWindow(initParent);

        //initialize help window
        helpBroker.initPresentation();

        //determine Display size and location
        Dimension displaySize = java.awt.Toolkit.getDefaultToolkit().
            getScreenSize();

        // The window is half the screen in each direction and centred. On a 1024x768 screen it is
        // 512x384 at (256,192).
        Dimension helpDimension = new Dimension(displaySize.width / 2, 
                displaySize.height / 2);
        helpBroker.setSize(helpDimension);

        //determine the location of the Help display
        Point helpLocation = new Point(displaySize.width / 2 - helpDimension.
                width / 2, displaySize.height / 2 - helpDimension.height / 2);
        helpBroker.setLocation(helpLocation);

        //protect helpBroker call
        try {
            try {
                // There is a 200 ms pause before the topic is set. An interrupt only cuts the
                // pause short.
                Thread.sleep(200);
            }
            catch(Exception eat) {
            }
            //display id
            helpBroker.setCurrentID(topicID);
        }
        catch(InvalidHelpSetContextException e) {
        }
            
        //display window
        helpBroker.setDisplayed(true);
    }
    
    /**
     * Launch help.
     * @param id The id representing a help topic. If null, use default top 
     * level help topic.
     * @param initParent The window used for setting the WindowPresentationStyle
     * of the Help main window and for locating it relative to that window. 
     * This is also the window the help is modal over.
     */
    public void launchHelp(String id, Window initParent)
    {
        // This is the default cursor, not the frame's current one, so the frame always ends with
        // the default cursor.
        Cursor prevCursor = Cursor.getDefaultCursor();
        
        //turn on wait cursor
        Cursor hourglassCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        hostFrame.setCursor(hourglassCursor);

        NActivityBox display = new NActivityBox(initParent, Res.getString("LOADING_HELP"));
        display.showImmediately();

        try {
            startUpHelp(id, initParent);
        } catch(HelpSetException e) {
            // Both failures are reported on the host frame, after which the activity box is closed
            // and the cursor restored.
            util.displayError(hostFrame, Res.getFormattedString("HELP_SET_NOT_FOUND", helpSetName));
        } catch(BadIDException e) {
            util.displayError(hostFrame, Res.getFormattedString("HELP_ID_NOT_FOUND", new String[] { id, helpSetName }));
        }
        display.dispose();

        //return to default cursor
        hostFrame.setCursor(prevCursor);
    }
}
