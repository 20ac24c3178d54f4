/*
 * Shows a modal login dialog that gathers a user name, password, tree and context, then
 * authenticates them against an AuthenticationNamespace through DSBrowseUtil. A caller builds the
 * dialog and calls launch, which centres it, blocks until it is disposed and returns which button
 * ended it; isOKPressed reports the same outcome afterwards. Key releases in the four fields
 * re-evaluate whether Login is enabled, and Enter in any field acts as Login. The tree button
 * opens TreePickDlg, whose choice fills the tree field. After more than five failed attempts the
 * dialog cancels itself.
 */
package com.novell.application.installwizard.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.installwizard.dsutil.DSBrowseUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public final class AuthenticateToTreeDlg extends JDialog
        implements ActionListener, KeyListener {

    private JTextField nameTF, treeTF, contextTF;
    private JPasswordField passwordTF;
    private JButton m_okBtn;
    JButton m_cancelBtn;
    private JButton forestButton;
    private final int OK_BUTTON = 1;
    private final int CANCEL_BUTTON = 2;
    /**
     * Starts as cancel, so every way of closing except a successful login reports CANCEL_BUTTON.
     */
    private int pressedButton = CANCEL_BUTTON;
    private final int TOTAL_ALLOW_TIMES = 5;
    /**
     * Failed attempts for this dialog instance; it is never reset.
     */
    private int count = 0;

    private AuthenticationNamespace m_namespace = null;

    private boolean m_usingJClient = false;

    private Component parentFrame = null;

    public AuthenticateToTreeDlg(Component parentFrame, AuthenticationNamespace namespace) {
        this(parentFrame, namespace, null, null, null, null);
    }

    public AuthenticateToTreeDlg(Component parentFrame, AuthenticationNamespace namespace, String tree) {
        this(parentFrame, namespace, null, null, tree, null);
    }

    public AuthenticateToTreeDlg(Component parentFrame,
            AuthenticationNamespace namespace,
            String userName, String password, String tree, String context) {
        // getFrame is static because it runs before the superclass constructor; it supplies a
        // Frame owner even when the parent has none.
        super(getFrame(parentFrame), Res.getString("NOVELL_LOGIN"), true);
        this.parentFrame = parentFrame;
        m_namespace = namespace;
        m_usingJClient = (m_namespace.getClass().getName().indexOf("jclient") != -1);
        setLocationRelativeTo(parentFrame);
        getContentPane().setBackground(UIManager.getColor("JPanel.background"));
        setResizable(false);
        layoutControls(userName, password, tree, context);
        // layoutControls enables Login, but it is switched off here, so it is first enabled by
        // updateButtonStates even when the prefilled values would qualify.
        m_okBtn.setEnabled(false);
        m_okBtn.addActionListener(this);
        m_cancelBtn.addActionListener(this);
        nameTF.addActionListener(this);
        passwordTF.addActionListener(this);
        nameTF.addKeyListener(this);
        passwordTF.addKeyListener(this);

        treeTF.addActionListener(this);
        contextTF.addActionListener(this);
        treeTF.addKeyListener(this);
        contextTF.addKeyListener(this);
        forestButton.addActionListener(this);

        // The dialog itself also listens so that Escape is caught when focus is not in a field.
        addKeyListener(this);

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing from the title bar counts as cancel.
                pressedButton = CANCEL_BUTTON;
            }

            public void windowClosed(WindowEvent e) {
                // These are the cases where getFrame created a hidden Frame as owner; it is
                // disposed here so it does not outlive the dialog.
                if (parentFrame == null || (!(parentFrame instanceof Frame)
                        && SwingUtilities.getAncestorOfClass(Frame.class, parentFrame) == null)) {
                    getOwner().dispose();
                }
            }
        });
    }

    public int launch() {
        Rectangle owner = new Rectangle();
        Dimension ds = Toolkit.getDefaultToolkit().getScreenSize();

        // A missing, hidden or zero-sized parent is treated like no parent, and the dialog is
        // centred on the whole screen.
        if (parentFrame == null || !(parentFrame.isVisible())
                || parentFrame.getSize().width == 0 || parentFrame.getSize().height == 0) {
            owner.setBounds(0, 0, ds.width, ds.height);
        } else {
            owner = parentFrame.getBounds();
            Point loc = new Point(0, 0);
            // getBounds is relative to the parent's container, so the origin is converted to
            // screen coordinates before centring.
            SwingUtilities.convertPointToScreen(loc, parentFrame);
            owner.setLocation(loc);
        }

        // For example, with no parent on a 1024x768 screen and a 400x300 dialog, x = (1024-400)/2
        // = 312 and y = (768-300)/2 = 234.
        int x = Math.max(0, owner.x + (owner.width - getSize().width) / 2);
        int y = Math.max(0, owner.y + (owner.height - getSize().height) / 2);

        // Clamping to screen size minus dialog size, after the clamp to zero, keeps the dialog
        // fully on screen even when the parent is near an edge.
        setLocation(Math.min(x, ds.width - getSize().width),
                Math.min(y, ds.height - getSize().height));

        // The dialog is modal, so this blocks until dispose is called by Login, Cancel, Escape or
        // the window close.
        setVisible(true);

        return pressedButton;
    }

    public boolean authenticate(AuthenticationNamespace namesp) {
        String userName = getUserName();
        String context = getContext();
        String tree = getTreeName();

        if (context != null && !context.equals("")) {
            // A non-empty context is joined with a dot, so name "admin" and context "org" become
            // "admin.org".
            userName = userName + "." + context;
        }

        // The cast sits inside the try, so a namespace that is not a NamespaceSnapin does not stop
        // authentication at this point.
        try {
            NamespaceSnapin snapin = (NamespaceSnapin) namesp;

            snapin.getInitialObjectEntries();
        } catch (Exception ex) {
        }

        if (DSBrowseUtil.authenticateToTree(namesp, userName, tree, getPassword())) {
            try {
                // After success, the tree field is overwritten with the first initial entry's name
                // when there is one; any failure here still returns true.
                ObjectEntry[] list = ((NamespaceSnapin) namesp).getInitialObjectEntries();
                if (list.length > 0) {
                    treeTF.setText(list[0].getName());
                }
            } catch (Exception ex) {
            }

            return true;
        } else {
            com.novell.application.installwizard.util.displayError(this, Res.getString("LOGIN_ERROR"));
            count++;
            // With a limit of five and a strict comparison, the sixth failure triggers this.
            if (count > TOTAL_ALLOW_TIMES) {
                com.novell.application.installwizard.util.displayError(this, Res.getString("EXCEED_MAX_LOGIN_TIME"));
                // doClick goes through actionPerformed, which sets CANCEL_BUTTON and disposes the
                // dialog.
                m_cancelBtn.doClick();
            }
            // After a failed attempt, focus returns to the password with its text selected, so
            // retyping replaces it.
            passwordTF.grabFocus();
            passwordTF.selectAll();

            return false;
        }
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == m_okBtn) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Authentication runs on the event thread, so the wait cursor is the only feedback
            // while it blocks.
            if (authenticate(m_namespace)) {
                pressedButton = OK_BUTTON;
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                // pressedButton is set before dispose so launch, returning after the modal loop
                // ends, sees OK_BUTTON.
                dispose();
            } else {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        } else if (source == m_cancelBtn) {
            pressedButton = CANCEL_BUTTON;
            dispose();
        } else if ((source == nameTF) || (source == passwordTF) || (source == treeTF) || (source == contextTF)) {
            // Enter in a field does nothing until the Login conditions in updateButtonStates are
            // met.
            if (m_okBtn.isEnabled()) {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                m_okBtn.doClick();
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        } else if (source == forestButton) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // The namespace must also be a NamespaceSnapin; otherwise this cast throws.
            TreePickDlg treeDlg = new TreePickDlg(this, (NamespaceSnapin) m_namespace);
            treeDlg.launch();
            if (treeDlg.isOKPressed()) {
                treeTF.setText(treeDlg.getSelectedTree());
                // Choosing a tree produces no key event, so the button state is recomputed here.
                updateButtonStates();
            }
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void updateButtonStates() {
        // Login needs a non-blank tree and at least one of name or context; the password may be
        // empty.
        if ((nameTF.getText().trim().equalsIgnoreCase("")
                && contextTF.getText().trim().equalsIgnoreCase(""))
                || treeTF.getText().trim().equalsIgnoreCase("")) {
            m_okBtn.setEnabled(false);
        } else {
            m_okBtn.setEnabled(true);
        }
    }

    public void keyPressed(KeyEvent e) {
        // Escape disposes without touching pressedButton, so launch reports cancel unless a login
        // already succeeded.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dispose();
        }
    }

    public void keyReleased(KeyEvent e) {
        Object source = e.getSource();
        // Released rather than pressed, so the check sees the text after the keystroke has been
        // applied.
        if ((source == nameTF) || (source == passwordTF) || (source == treeTF) || (source == contextTF)) {
            updateButtonStates();
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    private void layoutControls(String userName, String password, String tree,
            String context) {
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        JLabel lblImage = new JLabel(new ImageIcon(uicommon.getImageAsync("JavaLogin.gif")));
        // A null layout lets the panels below be placed at fixed pixel positions over the image.
        lblImage.setLayout(null);

        nameTF = new JTextField();
        if (userName != null) {
            nameTF.setText(userName);
        }
        JLabel nameLabel = new JLabel();
        Loc.setText(nameLabel, nameTF, Res.getString("USERNAME"));

        passwordTF = new JPasswordField();
        if (password != null) {
            passwordTF.setText(password);
        }
        JLabel passwordLabel = new JLabel();
        Loc.setText(passwordLabel, passwordTF, Res.getString("PASSWORD"));

        treeTF = new JTextField();
        if (tree != null) {
            treeTF.setText(tree);
        }
        JLabel treeLabel = new JLabel();
        Loc.setText(treeLabel, treeTF, Res.getString("TREE"));
        forestButton = new JButton(uicommon.getImageIcon("Trees.gif"));
        forestButton.setBackground(Color.lightGray);
        forestButton.setOpaque(true);

        contextTF = new JTextField();
        if (context != null) {
            contextTF.setText(context);
        }
        JLabel contextLabel = new JLabel();
        Loc.setText(contextLabel, contextTF, Res.getString("CONTEXT"));

        final int nHSpaceBetweenLabelAndTextBox = 10;
        final int nVSpaceBetweenCol1Row1AndCol1Row2 = 8;
        JPanel mainPanel = new JPanel(new BorderLayout(
                nHSpaceBetweenLabelAndTextBox, nHSpaceBetweenLabelAndTextBox));
        mainPanel.setOpaque(false);

        // Five rows with only four components leave an empty last row, which spreads the four
        // fields over the fixed panel height.
        JPanel labelPanel = new JPanel(new GridLayout(5, 1, 0, nVSpaceBetweenCol1Row1AndCol1Row2));
        labelPanel.setOpaque(false);
        JPanel textPanel = new JPanel(new GridLayout(5, 1, 0, nVSpaceBetweenCol1Row1AndCol1Row2));
        textPanel.setOpaque(false);
        labelPanel.add(nameLabel);
        labelPanel.add(passwordLabel);
        labelPanel.add(treeLabel);
        labelPanel.add(contextLabel);
        textPanel.add(nameTF);
        textPanel.add(passwordTF);

        // Tree field with the tree browse button to its right
        JPanel tmpPanel = new JPanel(new BorderLayout(2, 0));
        tmpPanel.setOpaque(false);
        tmpPanel.add(treeTF, BorderLayout.CENTER);
        tmpPanel.add(forestButton, BorderLayout.EAST);
        textPanel.add(tmpPanel);
        textPanel.add(contextTF);
        final int nMainPanelWidth = 255;
        final int nMainPanelHeight = 130;
        // Absolute bounds are needed because the image label has a null layout; the offsets place
        // the fields over the image.
        mainPanel.setBounds(
                getInsets().left + 75,
                getInsets().top + 95,
                nMainPanelWidth,
                nMainPanelHeight);
        mainPanel.add(labelPanel, "West");
        mainPanel.add(textPanel, "Center");
        lblImage.add(mainPanel);

        m_okBtn = new JButton();
        Loc.setText(m_okBtn, Res.getString("LOGIN"));
        m_okBtn.setBackground(Color.lightGray);
        m_okBtn.setOpaque(true);
        m_okBtn.setEnabled(true);

        m_cancelBtn = new JButton();
        Loc.setText(m_cancelBtn, Res.getString("CANCEL_M"));
        m_cancelBtn.setBackground(Color.lightGray);
        m_cancelBtn.setOpaque(true);

        final int nStartXOfButtonPanel = getInsets().left + 75;
        // The button panel starts at y offset 207, inside the 95+130 span of the field panel, so
        // the two overlap.
        final int nStartYOfButtonPanel = getInsets().top + 207;
        final int nButtonPanelWidth = 255;
        final int nButtonPanelHeight = 100;
        JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        btnPanel.setOpaque(false);
        btnPanel.setBounds(
                nStartXOfButtonPanel,
                nStartYOfButtonPanel,
                nButtonPanelWidth,
                nButtonPanelHeight);
        btnPanel.add(m_okBtn);
        btnPanel.add(m_cancelBtn);

        lblImage.add(btnPanel);

        contentPane.add(lblImage, "Center");
        // pack sizes the dialog from the image label's preferred size, since children of a null
        // layout do not affect it.
        pack();
    }

    public String getUserName() {
        return (nameTF.getText().trim());
    }

    public String getPassword() {
        // The password is copied out of its char array into a String on each call.
        return (new String(passwordTF.getPassword()));
    }

    public String getTreeName() {
        // The tree name is upper-cased, so authentication and callers always get it in capitals.
        return treeTF.getText().trim().toUpperCase();
    }

    public String getContext() {
        return contextTF.getText().trim();
    }


    /**
     * Walks up the parent chain to the first Frame; if none is found, or comp is null, a new
     * hidden Frame is returned, which windowClosed later disposes.
     */
    private static Frame getFrame(Component comp) {
        Frame frame = null;
        if (comp == null) {
            frame = new Frame();
        } else {
            if (comp instanceof Frame) {
                frame = (Frame) comp;
            } else {
                Component parent = null;
                parent = comp.getParent();
                while (parent != null) {
                    if (parent instanceof Frame) {
                        frame = (Frame) parent;
                        break;
                    }
                    parent = parent.getParent();
                }
                if (frame == null) {
                    // parent frame is not available
                    frame = new Frame();
                }
            }
        }
        return frame;
    }

    public boolean isOKPressed() {
        return pressedButton == OK_BUTTON;
    }

}
