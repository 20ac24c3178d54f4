/*
 * A modal dialog for editing a TCP network address, built around a TCPAddressEditor with optional
 * label/field rows beneath it and OK, Cancel and Help buttons on the right. The dialog registers
 * itself as a change listener on the editor, and each change re-checks isAddressValid to enable or
 * disable OK. Pressing OK runs the caller's OK listener and then its remove listener. Cancel
 * disposes the dialog, and Help asks the Shell to open the help topic. Callers read and write the
 * address through getValue and setValue, which pass straight through to the editor.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.util.Debug;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class EditTCPDlg extends GWDialog implements ChangeListener {
    private static final long serialVersionUID = 1L;
    private JButton okBtn = null;
    private JButton cancelBtn = null;
    private JButton helpBtn = null;
    private TCPAddressEditor tcpEditor = null;
    private Shell shell = null;
    
    public EditTCPDlg(Component parent, Shell shell, ActionListener okListener, ActionListener removeListener,
            LabelFieldPair lastEditedPair, LabelFieldPair monitorPortPair, LabelFieldPair agentPortPair) {
        super(parent, RB.getString("EditNetworkAddress"), true);
        setResizable(true);

        // BorderLayout gaps of 10 horizontal and 5 vertical separate the button column from the
        // editor area.
        JPanel mainPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 5), true), "", "");
        mainPanel.setBorder(WC.EMPTY_BORDER_10);
        
        this.shell = shell;

        //-----------------------------------------------------
        //  East Panel
        //-----------------------------------------------------
        JPanel eastPanel = new JPanel(new VerticalFlowLayout(true, 10), true);
        okBtn = RB.getButton("okKey");
        okBtn = NConeFactory.novellJButton(okBtn, Loc.removeHotChar(RB.getString("okKey")), "");
        eastPanel.add(okBtn);
        // OK starts disabled and is enabled only when the editor reports a change and
        // isAddressValid returns true.
        okBtn.setEnabled(false);
        // The wrapper calls both caller listeners with the same event; unlike Cancel, no dispose
        // call is attached to OK here.
        okBtn.addActionListener(new myActionListener(okListener, removeListener));
        
        cancelBtn = RB.getButton("cancelKey");
        cancelBtn = NConeFactory.novellJButton(cancelBtn, Loc.removeHotChar(RB.getString("cancelKey")), "");
        eastPanel.add(cancelBtn);
        cancelBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        
        helpBtn = RB.getButton("helpKey");
        helpBtn = NConeFactory.novellJButton(helpBtn, Loc.removeHotChar(RB.getString("helpKey")), "");
        eastPanel.add(helpBtn);
        helpBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doHelp();
            }
        });
        
        //--------------------------------------------------------------
        //  Center Panel.
        //--------------------------------------------------------------
        JPanel centerPanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "");

        //----------------------------------------------------------
        //  TCP address editor
        //----------------------------------------------------------
        int row = 0;
        tcpEditor = new TCPAddressEditor();
        // Registering the dialog on the editor is what keeps the OK button in step with the
        // address as it is typed.
        tcpEditor.addChangeListener(this);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // REMAINDER makes the editor take its whole grid row, so the optional pairs below always
        // begin on a new row.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        centerPanel.add(tcpEditor, gbc);
        
        // The row number advances only for pairs that are present, so the pairs fill rows with no
        // gaps; with lastEditedPair null and both port pairs given, they land on rows 1 and 2.
        if(lastEditedPair != null) {
            row++;
            setHorizontalPair(centerPanel, row, lastEditedPair.getLabel(), lastEditedPair.getTextField());
        }
        
        if(monitorPortPair != null) {
            row++;
            setHorizontalPair(centerPanel, row, monitorPortPair.getLabel(), monitorPortPair.getTextField());
        }
        
        if(agentPortPair != null) {
            row++;
            setHorizontalPair(centerPanel, row, agentPortPair.getLabel(), agentPortPair.getTextField());
        }
        
        mainPanel.add(eastPanel, BorderLayout.EAST);
        mainPanel.add(centerPanel, BorderLayout.CENTER);
        
        add(mainPanel);
        pack();
    }

    /**
     * Label and field share one gridy; both default to a relative gridx, so the label sits left of
     * its field. Only the field gets a weight, so extra width goes to it, and the 5-pixel left
     * inset separates it from the label.
     */
    private void setHorizontalPair(Container parent, int row, JLabel lbl, JTextField field) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridy = row;
        gbc.insets = new Insets(5, 0, 0, 0);
        parent.add(lbl, gbc);
        
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridy = row;
        gbc.insets = new Insets(5, 5, 0, 0);
        gbc.weightx = 1;
        parent.add(field, gbc);
    }
    
    private void doHelp() {
        // Without a Shell there is nothing to launch help through, so the request is only traced.
        if (shell == null) {
            Debug.trace("EditTCPDlg.doHelp: NO SHELL");
        } else {
            shell.launchHelp("novellgwadmin", "edtcpdlg", this);
        }
    }
    
    /**
     * OK follows the editor's own validity test, so a reachable OK always means a valid address
     * according to the editor.
     */
    public void enableOKButton() {
        if(okBtn != null) {
            boolean valid = tcpEditor.isAddressValid();            
            okBtn.setEnabled(valid);
        }
    }
    
    /**
     * Sets OK directly without consulting the editor, and the next editor change event replaces
     * this value.
     */
    public void enableOKButton(boolean b) {
        if(okBtn != null) {
            okBtn.setEnabled(b);
        }
    }
    
    /**
     * Outside listeners are added to the editor rather than to the dialog, so they get the
     * editor's change events directly, alongside the dialog's own listener.
     */
    public void addChangeListener(ChangeListener l) {
        tcpEditor.addChangeListener(l);
    }
    
    public void removeChangeListener(ChangeListener l) {
        tcpEditor.removeChangeListener(l);
    }
    
    public void stateChanged(ChangeEvent e) {
        enableOKButton();
    }
    
    class myActionListener implements ActionListener {
        private ActionListener first;
        private ActionListener second;
        
        public myActionListener(ActionListener first, ActionListener second) {
            this.first = first;
            this.second = second;
        }

        public void actionPerformed(ActionEvent e) {
            if (first != null) {
                first.actionPerformed(e);
            }
            
            if (second != null) {
                second.actionPerformed(e);
            }
        }
    }

    public String getValue() {
        return tcpEditor.getValue();
    }
    
    /**
     * OK is re-evaluated after this only if the editor fires a change event for the new value.
     */
    public void setValue(String value) {
        tcpEditor.setValue(value);
    }
}
