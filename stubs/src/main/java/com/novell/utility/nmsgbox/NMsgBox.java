/*
 * Stand-in for the console host's message box com.novell.utility.nmsgbox.NMsgBox: a modal
 * JOptionPane-style dialog. The message sits in an NWrapLabel in the centre of the content pane,
 * the icon to its left and the buttons below.
 *
 * Message types as the callers pass them:
 *   0  question, buttons Yes and No
 *   1  information, button OK
 *   2  warning, buttons Yes, No and Cancel
 *   3  error, button OK
 *   any other value: a plain message with OK.
 * launch() shows the box and returns the pressed button, as getPressedButton() does afterwards:
 * OK 1, CANCEL 2, YES 8, NO 16. Closing the box from its title bar gives CANCEL, or OK for a box
 * whose only button is OK. With a help set and help id, a Help button is added; pressing it
 * records HELP (32) and leaves the box open.
 */
package com.novell.utility.nmsgbox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.console.widgets.widgets;

public class NMsgBox extends NDialog
{
    private static final int BTN_OK = 1;
    private static final int BTN_CANCEL = 2;
    private static final int BTN_YES = 8;
    private static final int BTN_NO = 16;
    private static final int BTN_HELP = 32;

    private final int msgType;
    private final String helpSet;
    private final String helpId;
    private JButton defaultButton;

    public NMsgBox(Component parent, String title, String message, int msgType)
    {
        this(parent, title, message, msgType, null, null);
    }

    public NMsgBox(Component parent, String title, String message, int msgType,
                   String helpSet, String helpId)
    {
        super(parent, title, true);
        this.msgType = msgType;
        this.helpSet = helpSet;
        this.helpId = helpId;
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setPressedButton(buttonsFor(msgType).length == 1 ? BTN_OK : BTN_CANCEL);
        build(message == null ? "" : message);
    }

    private static int[] buttonsFor(int type)
    {
        switch (type)
        {
            case 0:
                return new int[] {BTN_YES, BTN_NO};
            case 2:
                return new int[] {BTN_YES, BTN_NO, BTN_CANCEL};
            default:
                return new int[] {BTN_OK};
        }
    }

    private static Icon iconFor(int type)
    {
        switch (type)
        {
            case 0:
                return UIManager.getIcon("OptionPane.questionIcon");
            case 1:
                return UIManager.getIcon("OptionPane.informationIcon");
            case 2:
                return UIManager.getIcon("OptionPane.warningIcon");
            case 3:
                return UIManager.getIcon("OptionPane.errorIcon");
            default:
                return null;
        }
    }

    private static String labelFor(int button)
    {
        switch (button)
        {
            case BTN_YES:
                return widgets.getString("yesKey");
            case BTN_NO:
                return widgets.getString("noKey");
            case BTN_CANCEL:
                return widgets.getString("cancelKey");
            case BTN_HELP:
                return widgets.getString("helpKey");
            default:
                return widgets.getString("okKey");
        }
    }

    private void build(String message)
    {
        getContentPane().setLayout(new BorderLayout(12, 12));
        ((JPanel)getContentPane()).setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));

        Icon icon = iconFor(msgType);
        if (icon != null)
        {
            JLabel iconLabel = new JLabel(icon);
            iconLabel.setVerticalAlignment(JLabel.TOP);
            getContentPane().add(iconLabel, BorderLayout.WEST);
        }
        NWrapLabel text = new NWrapLabel(message);
        getContentPane().add(text, BorderLayout.CENTER);

        JPanel grid = new JPanel(new GridLayout(1, 0, 6, 0));
        int[] buttons = buttonsFor(msgType);
        for (int i = 0; i < buttons.length; i++)
            grid.add(makeButton(buttons[i], true));
        if (helpSet != null && helpId != null)
            grid.add(makeButton(BTN_HELP, false));
        JPanel south = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
        south.add(grid);
        getContentPane().add(south, BorderLayout.SOUTH);

        if (defaultButton != null)
            getRootPane().setDefaultButton(defaultButton);
        addWindowListener(new WindowAdapter()
        {
            public void windowOpened(WindowEvent e)
            {
                if (defaultButton != null)
                    defaultButton.requestFocusInWindow();
            }
        });
        setResizable(false);
        pack();
        setLocationRelativeTo(parent);
    }

    private JButton makeButton(final int code, final boolean closes)
    {
        JButton b = new JButton(labelFor(code));
        b.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                setPressedButton(code);
                if (closes)
                    closeDialog();
            }
        });
        if (defaultButton == null)
            defaultButton = b;
        return b;
    }

    /** The help set and topic named at construction, or null. */
    public String getHelpSet()
    {
        return helpSet;
    }

    public String getHelpId()
    {
        return helpId;
    }
}
