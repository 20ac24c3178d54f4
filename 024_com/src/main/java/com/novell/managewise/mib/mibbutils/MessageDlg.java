package com.novell.managewise.mib.mibbutils;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This class creates a message dialog box with an Ok button.
 */

public class MessageDlg extends JDialog implements ActionListener,
                                                     WindowListener
{
    private Container m_contentPane;
    private int m_dlgWidth;
    private int m_dlgHeight;
    private String m_msgText;
    private JLabel m_label;

    private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.mib.mibbutils.UtilityResources";

    private static final int MessageDlgWidth  = 310;
    private static final int MessageDlgHeight = 160;

    private ResourceBundle m_resources;

    // Buttons
    private MIBBButton m_okButton;


    /**
     * The dialog is modal, so setVisible(true) blocks the caller until the dialog is closed.
     */
    public MessageDlg(Frame frame, String msgText)
    {
        super(frame);
        setModal(true);
        setResizable(false);
        m_msgText = msgText;

        addComponents();
    }

    public MessageDlg(Frame frame, String msgText, String dlgTitle)
    {
        super(frame);
        setModal(true);
        setResizable(false);
        m_msgText = msgText;

        addComponents();

        // This runs after addComponents, so the given title replaces the one taken from the
        // bundle.
        setTitle(dlgTitle);
    }

    /**
     * This function add all the panels, labels, and buttons to the dialog box.
     */
    private void addComponents()
    {
        // getBundle throws MissingResourceException if UtilityResources cannot be found, which
        // aborts construction.
        m_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

        // Get the dialog title from the resource bundle,
        // use the default title if not found in the bundle.
        String title;

        try
        {
            title = m_resources.getString("MessageDlgTitle");
        }
        catch(MissingResourceException Mre)
        {
            title = "Error";
        }
        setTitle(title);

        // Set the dialog size from the defaults.
        try
        {
            m_dlgWidth = MessageDlgWidth;
        }
        catch(MissingResourceException Mre)
        {
            m_dlgHeight = 300;
        }

        try
        {
            m_dlgHeight = MessageDlgHeight;
        }
        catch(MissingResourceException Mre)
        {
            m_dlgWidth = 175;
        }

        // The size is fixed at 310x160 and the dialog is not resizable.
        setSize(m_dlgWidth, m_dlgHeight);
        m_contentPane = getContentPane();
        m_contentPane.setLayout(new BorderLayout(5,5));

        // Add the label into the center of the dialog:
        m_label = new JLabel();
        m_label.setText(m_msgText);
        m_label.setHorizontalAlignment(SwingConstants.CENTER);
        m_label.setVerticalAlignment(SwingConstants.CENTER);
        m_contentPane.add("Center", m_label);

        // Creating Ok button in a panel in the bottom of the dialog
        JPanel panel = new JPanel()
        {
            public Dimension getPreferredSize()
            {
                // A fixed 35-pixel-high strip holds the button under the message.
                return new Dimension(100, 35);
            }
        };

        // Get the OK button label
        String okLabel;

        try
        {
          okLabel = m_resources.getString("OkButtonLabel");
        }
        catch(MissingResourceException Mre)
        {
          okLabel = "Ok";
        }

        // The action command "OkButton" must match the string tested in actionPerformed.
        m_okButton = new MIBBButton(okLabel,"OkButton");
        NConeFactory.novellJButton(m_okButton,Loc.removeHotChar(okLabel),"");

        // Set the layout, spacings and add the button into the panel
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5,5));
        panel.add(m_okButton);

        // Add the panel into the content pane of the dialog
        m_contentPane.add("South",panel);

        // Add action listener to handle Ok button event
        m_okButton.addActionListener(this);

        // Add window listener to handle the window close event
        addWindowListener(this);
    }

    /**
     * Gets the preferred size of the component.
     * @return The dimension of the component.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(m_dlgWidth, m_dlgHeight);
    }

    public void actionPerformed(ActionEvent evt)
    {
        String action = evt.getActionCommand();

        if(action.equals("OkButton"))
        {
            setVisible(false);
            // The dialog is disposed after closing, so an instance is meant to be shown only once.
            dispose();
        }
    }

    public void windowClosing(WindowEvent evt)
    {
        setVisible(false);
        dispose();
    }

    public void windowOpened(WindowEvent evt) {}
    public void windowClosed(WindowEvent evt) {}
    public void windowIconified(WindowEvent evt) {}
    public void windowDeiconified(WindowEvent evt) {}
    public void windowActivated(WindowEvent evt) {}
    public void windowDeactivated(WindowEvent evt) {}

    /**
     * Changes visibility of the component.
     * @param v visibility state to change to.  True if visible.
     */
    public void setVisible(boolean v)
    {
        // Every show or hide first centres the dialog on its owner. For example, an owner at
        // (100,100) sized 800x600 with a 310x160 dialog gives a location of (345,320).
        Dimension d = getParent().getSize();
        Point p = getParent().getLocation();
        Dimension mySize = getSize();
        setLocation(p.x + d.width/2 - mySize.width/2,
                    p.y + d.height/2 - mySize.height/2);
        super.setVisible(v);
    }
}
