package com.novell.application.aboutdlg;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.shell.Version;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * AboutDlg.java builds and displayes the 'About the ConsoleOne dialog box'
 */
public final class AboutDlg extends JDialog implements ActionListener,
        KeyListener {
    /**
     * Used only by setVisible to choose the area to centre over.
     */
    private JFrame parentFrame;

    /* buttons */
	private JButton okButton;

    /* text labels */
    private JLabel versionLabel, javaInfoLabel;

    private JLabel copyrightLabel1, copyrightLabel2;

    private NWrapLabel patentLabel;

	// This dialog is the data member for inner classes to use
	final JDialog m_theDialog;

    /* texts for the message shown when the browser cannot be started */
    String BROWSER_ERROR_TITLE = Res.getString("BROWSER_ERROR_TITLE");
    /**
     * Both texts are read from resources by field initializers before the constructor body runs;
     * the click handler appends the full address to the message.
     */
    String BROWSER_ERROR_MSG = Res.getString("BROWSER_ERROR_MSG");

    private void layoutControls() {
        // h is the height given to both absolutely placed panels, the same 265 as
        // Constants.ABOUT_HEIGHT.
        int yLocation, h = 265;

        Container cp = this.getContentPane();
        cp.setLayout(new BorderLayout());

        VerticalFlowLayout v = new VerticalFlowLayout();
        // A zero gap stacks the text lines tightly so they fit the text area on the image.
        v.setVerticalGap(0);
        JPanel rightPanel = NConeFactory.novellJPanel(new JPanel(v),
                "", "");
        // Non-opaque so the splash image shows through behind the text.
        rightPanel.setOpaque(false);

        //add labels and buttons
        copyrightLabel1 = NConeFactory.novellJLabel(new JLabel(Res.getString("COPYRIGHT_TEXT1")),
                                            Res.getString("COPYRIGHT_TEXT1"), "");
        copyrightLabel2 = NConeFactory.novellJLabel(new JLabel(Res.getString("COPYRIGHT_TEXT2")),
                                            Res.getString("COPYRIGHT_TEXT2"), "");

        patentLabel = new NWrapLabel(Res.getString("PATENT_TEXT"));
        // Wraps at 300 pixels (320 minus 20), so the long patent text stays within the text
        // panel's width.
        patentLabel.setWidthInPixels(Constants.ABOUT_WIDTH - 20);
        patentLabel.setBackground(Color.white);

        patentLabel.setFont(copyrightLabel1.getFont());
        patentLabel.setForeground(copyrightLabel1.getForeground());

        versionLabel = NConeFactory.novellJLabel(new JLabel((Res.getString("RELEASE_VER_TEXT")) + Version.getDisplayVersion()),
                                            Loc.removeHotChar(Res.getString("RELEASE_VER_TEXT") + Version.getDisplayVersion()), "");
        javaInfoLabel = NConeFactory.novellJLabel(new JLabel(Res.getString("JDK_VER_TEXT")
                + Version.getJDKVersion() + "  "
                + Res.getString("JVM_VER_TEXT")
                + Version.getJVMVersion()),
                                            Loc.removeHotChar(Res.getString("JDK_VER_TEXT") + Version.getJDKVersion()
                                            + "  "
                                            + Res.getString("JVM_VER_TEXT")
                                            + Version.getJVMVersion()), "");

        rightPanel.add(versionLabel);
        rightPanel.add(javaInfoLabel);
        rightPanel.add(copyrightLabel1);
        rightPanel.add(copyrightLabel2);
        rightPanel.add(patentLabel);
        JLabel spaceJLabel = new JLabel(" ");
        NConeFactory.novellJLabel(new JLabel(" "), spaceJLabel.getText(), "");
        // Halves the height of a one-space label, e.g. 16 becomes 8, giving a small gap before the
        // address.
        Dimension d = spaceJLabel.getPreferredSize();
        d.height = d.height / 2;
        spaceJLabel.setPreferredSize(d);
        rightPanel.add(spaceJLabel);

        // Make support web site like a hyper link
        final JLabel urlLabel = NConeFactory.novellJLabel(new JLabel(Constants.SUPPORT_URL_TEXT),
                                                    Constants.SUPPORT_URL_TEXT, "");
        urlLabel.setForeground(Color.blue);
        urlLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        rightPanel.add(urlLabel);

        urlLabel.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    // Shows a wait cursor while the browser is launched and restores the hand
                    // cursor afterwards, whether or not it opened.
                    urlLabel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    if (!ShellStubs.displayURL("http://" + Constants.SUPPORT_URL_TEXT)) {
                        NMsgBox m = new NMsgBox(m_theDialog, BROWSER_ERROR_TITLE,
                                BROWSER_ERROR_MSG + "\nhttp://" + Constants.SUPPORT_URL_TEXT,
                                1);
                        m.setVisible(true);
                    }
                    urlLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
                }
            });


		yLocation = Constants.ABOUT_TEXT_TOP;
        JPanel panel1 = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 10)),
                "", "");
        panel1.setOpaque(false);
		// Bounds are relative to the splash label, offset by the dialog insets: text starts at
		// insets plus (18, 124), 320 by 265.
		panel1.setBounds(getInsets().left + Constants.ABOUT_TEXT_LEFT, getInsets().top + yLocation, Constants.ABOUT_WIDTH, h);
        // West keeps the text column at its preferred width against the left edge.
        panel1.add(rightPanel, "West");

		yLocation = Constants.ABOUT_BUTTON_TOP;
        JPanel panel2 = NConeFactory.novellJPanel(new JPanel(new FlowLayout(
                        FlowLayout.LEFT)), "", "");
        panel2.setOpaque(false);
        // The button row starts at insets plus (134, 390) on the image.
        panel2.setBounds(getInsets().left + Constants.ABOUT_BUTTON_LEFT,
            getInsets().top + yLocation, Constants.ABOUT_WIDTH, h);

        String components = versionLabel.getText() + javaInfoLabel.getText() +
                            copyrightLabel1.getText() + copyrightLabel2.getText() +
                            Res.getString("PATENT_TEXT") + urlLabel.getText();
        okButton = NConeFactory.novellJButton(new JButton(Res.getString("OK_BTTN")),
                                            components + Loc.removeHotChar(Res.getString("OK_BTTN")), "");
        okButton.addActionListener(this);
        // Registered on the button, so Escape only closes the dialog while the button has focus;
        // setVisible gives it that focus.
        okButton.addKeyListener(this);
        okButton.setOpaque(true);
        panel2.add(okButton);

        Image img = Res.getImage("AboutSplash.gif");
        JLabel splash = NConeFactory.novellJLabel(new JLabel(new ImageIcon(img)),
                                            "", "");
        // With no layout manager the panels keep their setBounds positions, and the label's
        // preferred size comes from the image, so pack sizes the dialog to the image.
        splash.setLayout(null);
        splash.add(panel1);
        splash.add(panel2);
        cp.add(splash, BorderLayout.CENTER);
    }

    /*
    * Centers the dialog over the parent frame, or the screen, before showing it.
    */
    public void setVisible(boolean state) {
        // Positioning happens only when showing; hiding goes straight to the superclass.
        if (state) {
            Rectangle r = new Rectangle();
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            // Falls back to the whole screen when there is no parent, or it is hidden or has zero
            // size.
            if (parentFrame != null && parentFrame.isVisible() &&
                parentFrame.getSize().width != 0 &&
                parentFrame.getSize().height != 0) {
                r = parentFrame.getBounds();
            }
            else {
                r.setBounds(0, 0, dim.width, dim.height);
            }
            // E.g. parent at (100,100) sized 800x600 and dialog 400x500 gives x = 100+200 = 300
            // and y = 100+50 = 150; negative results become 0.
            int x = Math.max(0, r.x + (r.width - getSize().width) / 2);
            int y = Math.max(0, r.y + (r.height - getSize().height) / 2);
            // Pulls the dialog back so its right and bottom edges stay on screen; a dialog larger
            // than the screen can end up with a negative coordinate.
            setLocation(Math.min(x, dim.width - getSize().width), Math.min(y,
                    dim.height - getSize().height));
            okButton.requestFocus();
        }
        // Called after positioning so the dialog appears in its final place; for this modal dialog
        // it blocks until the dialog is closed.
        super.setVisible(state);

    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {
            setVisible(false);
            // Releases the window's resources once closed.
            dispose();
        }
    }

    /* KeyListener Methods */
    public void keyTyped(KeyEvent e) { }

    public void keyPressed(KeyEvent e) { }

    public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            setVisible(false);
            dispose();
        }
    }

    // Constructor
    public AboutDlg(Frame parent) {
        // Modal, so showing the dialog blocks its caller until OK or Escape closes it.
        super(parent, Res.getString("ABOUT_TITLE"), true);
		m_theDialog = this;
        // The parent must be a JFrame or null; any other Frame throws ClassCastException here.
        parentFrame = (JFrame) parent;
        layoutControls();
        // Packs after layoutControls so the size comes from the splash image.
        pack();
        setResizable(false);
    }
}
