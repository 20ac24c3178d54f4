/*
 * A modal dialog that lets the user type text up to a character limit in a scrolling
 * TextAreaWithLimit and reports whether OK or Cancel closed it. showWithResult blocks on the modal
 * show and then returns the code that actionPerformed stored before disposing. OK stays disabled
 * until the text area sends its first change event, so an OK result means the text was edited.
 * getText reads the area after the dialog closes.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class EnterTextDialog extends GWDialog implements ActionListener, ChangeListener {
    public static final int CANCEL = 0;
    public static final int OK = 1;

    /**
     * Stays -1 if the dialog is closed some other way than OK or Cancel, for example by the
     * window's close control, so callers see neither OK nor CANCEL.
     */
    private int result = -1;

    public EnterTextDialog(JDialog parent, String title, int maxChars, String text) {
        super(parent, title, true);

        init(maxChars, text);
    }

    public EnterTextDialog(Frame parent, String title, int maxChars, String text) {
        super(parent, title, true);

        init(maxChars, text);
    }

    private void init(int maxChars, String text) {
        JPanel mainPanel = new JPanel(new GridLayout(1, 1));

        textArea = new TextAreaWithLimit(maxChars);
        // The initial text is set before the dialog listens to the area, so loading it does not
        // count as an edit and does not enable OK.
        setText(text);
        textArea.addChangeListener(this);

        JScrollPane scrollPane = NConeFactory.novellJScrollPane(new JScrollPane(), "", "");
        scrollPane.getViewport().setView(textArea);
        mainPanel.add(scrollPane);

        JPanel btnPnl = Misc.getVerticalLayoutPanel();
        btnPnl.setBorder(Misc.EMPTY_BORDER_10);

        okBtn = RB.getButton("okKey");
        okBtn.addActionListener(this);
        okBtn.setEnabled(false);
        
        cancelBtn = RB.getButton("cancelKey");
        cancelBtn.addActionListener(this);

        btnPnl.add(okBtn);
        btnPnl.add(Misc.getBoxVerticalSpacing(10));
        btnPnl.add(cancelBtn);
        
        JPanel intermediatePanel = new JPanel(new BorderLayout());
        intermediatePanel.setBorder(Misc.EMPTY_BORDER_10);
        intermediatePanel.add(mainPanel, BorderLayout.CENTER);
        intermediatePanel.add(btnPnl, BorderLayout.EAST);
        
        add(intermediatePanel);
        
        // Focus goes to the text area only once the window is open, so the user can type
        // immediately.
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                textArea.requestFocus();
            }
        });

        setSize(RB.getResourceInt("EnterTextDialog_width", 500), RB.getResourceInt("EnterTextDialog_height", 400));
        setResizable(true);
    }

    /**
     * show blocks until the modal dialog is disposed, so result already holds OK (1), CANCEL (0)
     * or -1 when it is returned.
     */
    public int showWithResult() {
        show();
        return result;
    }

    public String getText() {
        return textArea.getText();
    }

    public void setText(String text) {
        textArea.setText(text);
        // Passes the title and text joined by a space as the second argument to the factory call
        // on the area.
        NConeFactory.novellJTextArea(textArea, getTitle() + " " + text, "");
    }

    //  Props
    private TextAreaWithLimit textArea = null;

    private JButton okBtn = null;
    private JButton cancelBtn = null;
    
    ////////////////////////////////////////////////////////////////////////////////
    //  ActionListener Interface
    ////////////////////////////////////////////////////////////////////////////////
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        
        if(src == okBtn) {
            result = OK;
            dispose();
        }
        else if(src == cancelBtn) {
            result = CANCEL;
            dispose();
        }
        else {
            Debug.traceDlg("EnterTextDialog.actionPerformed: no action for " + src);
        }
    }

    /**
     * Any change event from the area enables OK, and nothing here ever disables it again.
     */
    public void stateChanged(ChangeEvent e) {
        if(e.getSource() == textArea) {
            okBtn.setEnabled(true);
        }
    }
}
