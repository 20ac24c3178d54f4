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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This class creates a message dialog box with an Ok and a Cancel
 * button.
 */
public class OkCancelDlg extends JDialog
                         implements ActionListener, WindowListener {

    private Container m_contentPane;
    /**
     * Defaults to false, so closing by any route other than OK reports "not pressed".
     */
    private boolean   m_selFlag;
    private int m_dlgWidth;
    private int m_dlgHeight;
    private String m_msgText;

    private MIBBButton m_okButton;
    private MIBBButton m_cancelButton;
    private JLabel  m_label;

    private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.mib.mibbutils.UtilityResources";

    private static final int OkCancelDlgWidth = 350;
    private static final int OkCancelDlgHeight = 165;

    private ResourceBundle m_resources;

    /**
     * The dialog is modal: setVisible(true) returns only after OK, Cancel or the close box. Read
     * isOkPressed after it returns.
     */
    public OkCancelDlg(JFrame frame, String msgText) {
        super(frame);
        setModal(true);
        setResizable(false);
        m_msgText = msgText;

        addComponents();
    }

    public OkCancelDlg(Frame frame, String msgText, String dlgTitle) {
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
     * Only meaningful after the dialog has been shown and closed.
     */
    public boolean isOkPressed(){
        return m_selFlag;
    }

    private void addComponents() {
        // getBundle throws MissingResourceException if UtilityResources cannot be found, which
        // aborts construction.
        m_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

        // Get the dialog title from the resource bundle
        // use the default title if not found in the bundle
        String title;
        try
        {
            title = m_resources.getString("OkCancelDlgTitle");
        }
        catch(MissingResourceException Mre)
        {
            title = "Question";
        }
        setTitle(title);

        // Set the dialog size from the defaults.
        try
        {
            m_dlgWidth = OkCancelDlgWidth;
        }
        catch(MissingResourceException Mre)
        {
            m_dlgHeight = 300;
        }

        try
        {
            m_dlgHeight = OkCancelDlgHeight;
        }
        catch(MissingResourceException Mre)
        {
            m_dlgWidth = 175;
        }

        // The size is fixed at 350x165 and the dialog is not resizable.
        setSize(m_dlgWidth, m_dlgHeight);
        m_contentPane = getContentPane();
        m_contentPane.setLayout(new BorderLayout(0,0));

        // Add the label into the center of the dialog
        m_label = new JLabel();
        m_label.setText(m_msgText);
        m_label.setHorizontalAlignment(SwingConstants.CENTER);
        m_label.setVerticalAlignment(SwingConstants.CENTER);
        m_contentPane.add("Center",m_label);

        // Creating Ok and Cancel buttons in a panel in the bottom of the dialog
        JPanel panel = new JPanel()
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(100,35);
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

        // The action commands "OkButton" and "CancelButton" must match the strings tested in
        // actionPerformed.
        m_okButton = new MIBBButton(okLabel, "OkButton");
        NConeFactory.novellJButton(m_okButton,Loc.removeHotChar(okLabel),"");

        // Get the Cancel button label
        String cancelLabel;

        try
        {
          cancelLabel = m_resources.getString("CancelButtonLabel");
        }
        catch(MissingResourceException Mre)
        {
          cancelLabel = "Cancel";
        }

        m_cancelButton = new MIBBButton(cancelLabel, "CancelButton");
        NConeFactory.novellJButton(m_cancelButton, Loc.removeHotChar(cancelLabel), "");

        // Set the layout, spacings and add the buttons into the panel
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, 10,5));
        panel.add(m_okButton);
        panel.add(m_cancelButton);

        // Add the panel into the content pane of the dialog
        m_contentPane.add("South",panel);

        // Add action listeners to handle Ok and Cancel buttons event
        m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);

        // Add window listener to handle the window close event
        addWindowListener(this);
    }

    /**
     * Gets the preferred size of the component.
     * @return The dimension of the component.
     */
    public Dimension getPreferredSize(){
        return new Dimension(m_dlgWidth, m_dlgHeight);
    }

    /**
     * The dialog is only hidden, not disposed, so the caller can still query isOkPressed and may
     * show it again.
     */
    public void actionPerformed(ActionEvent evt) {
        String action = evt.getActionCommand();

        if(action.equals("OkButton"))
        {
            m_selFlag = true;
        }
        else if(action.equals("CancelButton"))
        {
            m_selFlag = false;
        }
        setVisible(false);
    }

    public void windowClosing(WindowEvent evt)
    {
        // Closing the window counts the same as Cancel.
        m_selFlag = false;
        setVisible(false);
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
    public void setVisible(boolean v) {
        // Every show or hide first centres the dialog on its owner. For example, an owner at (0,0)
        // sized 800x600 with a 350x165 dialog gives a location of (225,218).
        Dimension d = getParent().getSize();
        Point p = getParent().getLocation();
        Dimension mySize = getSize();
        setLocation(p.x + d.width/2 - mySize.width/2,
                    p.y + d.height/2 - mySize.height/2);
        super.setVisible(v);
    }
}
