package com.novell.reporting.viewer;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jet.bean.JRResultViewer;

/**
 * Asks for a page number and moves the viewer to it; a number that is not a page of the report
 * leaves the viewer where it is.
 */
class GoToDlg extends NDialog implements ActionListener
{
    private Shell shell;
    private JRResultViewer viewerBean;
    private JTextField pageTF;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;

    GoToDlg(Component parent, Shell shell, JRResultViewer viewerBean)
    {
        super(parent, Viewer.getString("gotoDlgCaptionKey"), true);
        this.shell = shell;
        this.viewerBean = viewerBean;

        getContentPane().setLayout(new BorderLayout(10, 10));
        pageTF = new JTextField(String.valueOf(viewerBean.getCurrentPageNumber()), 5);
        JLabel label = new JLabel();
        Loc.setText(label, pageTF, Viewer.getString("gotoDlgLabelKey"));
        JPanel pagePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
        pagePanel.add(label);
        pagePanel.add(pageTF);
        getContentPane().add(pagePanel, BorderLayout.CENTER);

        okButton = new JButton();
        Loc.setText(okButton, Viewer.getString("btnOKKey"));
        okButton.addActionListener(this);
        cancelButton = new JButton();
        Loc.setText(cancelButton, Viewer.getString("btnCancelKey"));
        cancelButton.addActionListener(this);
        helpButton = new JButton();
        Loc.setText(helpButton, Viewer.getString("btnHelpKey"));
        helpButton.addActionListener(this);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);

        pack();
        setLocationRelativeTo(parent);
        setName("goToPageDialog");
        pageTF.setName("pageTextField");
        okButton.setName("okButton");
        cancelButton.setName("cancelButton");
        helpButton.setName("helpButton");
    }

    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == okButton)
        {
            goTo(viewerBean, pageTF.getText());
            dispose();
        }
        else if (event.getSource() == cancelButton)
        {
            dispose();
        }
        else if (event.getSource() == helpButton)
        {
            shell.launchHelp("novellconsoleone", "gotopage", this);
        }
        else
        {
            super.actionPerformed(event);
        }
    }

    /** Moves the viewer to the page typed, when it is one of the report's pages. */
    static boolean goTo(JRResultViewer viewer, String text)
    {
        int page;
        try
        {
            page = Integer.parseInt(text.trim());
        }
        catch (NumberFormatException e)
        {
            return false;
        }
        if (page < 1 || page > viewer.getTotalPageNumber())
        {
            return false;
        }
        viewer.gotoPage(page);
        return true;
    }
}
