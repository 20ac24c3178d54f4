/*
 * Modal yes/all/no prompt that shows a message from the resource bundle above the string it is
 * given. The constructor builds the components and then shows the dialog. Because the dialog is
 * modal, the constructor returns only once it is hidden. Each button, and closing the window, ends
 * in handleWindowClosing, which passes a choice code to the owning AddRemoveDlg through setReplace
 * and then disposes the dialog.
 */
package com.novell.managewise.mib.mibcgui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ReplaceDlg extends JDialog
{

    private String RESOURCE_BUNDLE_NAME="com.novell.managewise.mib.mibcgui.MIBCConsoleBundle";
    private ResourceBundle resources;
    private MIBCButton yesButton, allButton, noButton;
    /**
     * Choice code handed to the parent: 0 for no, 1 for yes, 2 for all. It starts at 0, so closing
     * the window without pressing a button reports 0.
     */
    private int value;
    private AddRemoveDlg parent;
    String replaceString, replaceString2;

    public ReplaceDlg(String dupString, JDialog p_parent, Frame grandParent)
    {
        super(grandParent, true);
        value = 0;
        // p_parent must be an AddRemoveDlg, or this cast throws ClassCastException before anything
        // is built or shown.
        parent = (AddRemoveDlg)p_parent;
        try
        {
          resources  = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        }
        catch(MissingResourceException e)
        {
          // If the bundle is missing, no components are built and the dialog is never shown, so
          // setReplace is never called on the parent.
          return;
        }

        StringBuffer str    = new StringBuffer(resources.getString("ReplaceDialogString"));
        replaceString = new String(str.toString());
	replaceString2 = new String(dupString);
        addGUIComponents();
    }

    private void addGUIComponents()
    {
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        Container dlgContentPane = getContentPane();
        dlgContentPane.setLayout(gridbag);

        setSize(200, 140);
        setResizable(false);
	setLocation(220,220);
        setResizable(false);

        // Rows run top to bottom: the bundle message in row 0, the given string in row 1 and the
        // button panel in row 2.
        MIBCGUI.addComponents(dlgContentPane, new JLabel(replaceString), c, 0, 0, 1,1,1.0,1.0,GridBagConstraints.BOTH,new Insets(14,14,0,14));
        MIBCGUI.addComponents(dlgContentPane, new JLabel(replaceString2), c, 0, 1, 1,1,1.0,1.0, GridBagConstraints.BOTH,new Insets(4,14,0,14));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayout(1,3,6,6));

        yesButton  = new MIBCButton(resources.getString("yesButtonName"), "yes");
        allButton  = new MIBCButton(resources.getString("allButtonName"), "all");
        noButton   = new MIBCButton(resources.getString("noButtonName"), "no");

        NConeFactory.novellJButton(yesButton,  Loc.removeHotChar(resources.getString("yesButtonName")),"");
        NConeFactory.novellJButton(allButton,  Loc.removeHotChar(resources.getString("allButtonName")),"");
        NConeFactory.novellJButton(noButton,   Loc.removeHotChar(resources.getString("noButtonName")),"");

        ButtonListener lis = new ButtonListener();
        yesButton.addActionListener(lis);
        allButton.addActionListener(lis);
        noButton.addActionListener(lis);

        buttonPanel.add(yesButton);
        buttonPanel.add(allButton);
        buttonPanel.add(noButton);

        MIBCGUI.addComponents(dlgContentPane, buttonPanel, c, 0,2,1,1,1.0,1.0, GridBagConstraints.BOTH,new Insets(14,30,14,14));

	WindowEventHandler windowEvent = new WindowEventHandler(this);
	addWindowListener(windowEvent);
        // This must be the last step. The dialog is modal, so this call blocks until
        // handleWindowClosing hides it, and the button and window listeners must already be
        // attached by then.
        setVisible(true);
    }

    private void handleYes()
    {
	value = 1;
	handleWindowClosing();
    }

    private void handleNo()
    {
	value = 0;
	handleWindowClosing();
    }

    private void handleAll()
    {
        value = 2;
	handleWindowClosing();
    }

    /**
     * All three buttons and the window-close path end here. setReplace runs before the dialog is
     * hidden and disposed, so the parent holds the answer when the constructor returns.
     */
    private void handleWindowClosing()
    {
	parent.setReplace(value);
	this.setVisible(false);
	this.dispose();
    }

    class ButtonListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // These commands must match the literals given to the buttons in addGUIComponents. Any
            // other command is ignored.
            if(e.getActionCommand() == "yes")
            {
                handleYes();
            }
            if(e.getActionCommand() == "all")
            {
                handleAll();
            }
            if(e.getActionCommand() == "no")
            {
                handleNo();
            }
        }
    }

static class WindowEventHandler extends WindowAdapter
{
    private ReplaceDlg owner = null;

    public void windowClosing(WindowEvent e)
    {
	// Only a closing event from its own dialog is acted on, and it leaves value unchanged.
	if(e.getSource() == owner)
	{
	    owner.handleWindowClosing();
	}
    }
    WindowEventHandler(ReplaceDlg p_owner)
    {
	owner = p_owner;
    }
   }
}
