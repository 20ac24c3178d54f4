/*
 * Stand-in for the directory client library's com.novell.admin.ns.nw.TreePickerDlg (not part of the
 * project): a dialog to choose one of the directory trees there are.
 */
package com.novell.admin.ns.nw;

import com.novell.admin.ns.nds.jndi.AuthenticatorServiceSnapin;
import com.novell.application.console.snapin.Shell;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class TreePickerDlg extends JDialog
{
    private final JList trees = new JList(AuthenticatorServiceSnapin.getTreeNames());
    private String chosen;

    public TreePickerDlg(Shell shell, Frame owner)
    {
        super(owner, "Trees", true);
        trees.setSelectedIndex(0);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                chosen = (String) trees.getSelectedValue();
                dispose();
            }
        });
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                chosen = null;
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(new JScrollPane(trees), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    /** Shows the dialog; the tree chosen, or null when cancelled. */
    public String launch()
    {
        setVisible(true);
        return chosen;
    }
}
