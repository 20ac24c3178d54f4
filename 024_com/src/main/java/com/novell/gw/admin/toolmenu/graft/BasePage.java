/*
 * Builds a wizard page with a large title label at the top and a single-column body that callers
 * fill through addPanel. setTitle2 rebuilds the page from scratch but re-adds the same body panel,
 * so panels added earlier stay on the page after a title change.
 */
package com.novell.gw.admin.toolmenu.graft;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.gw.admin.widgets.DontChangeMyFont;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class BasePage extends NWizardPage {
    private TitleLabel titleLabel = null;
    private JPanel centerPanel;
    private int pageNum;

    public BasePage(NWizard wizard, int pageNum, String title) {
        super(wizard);
        this.pageNum = pageNum;

        setLayout(new BorderLayout());
        // GridLayout(0, 1) means one column with as many rows as needed, so each addPanel call
        // stacks a new full-width row. This panel must exist before setTitle2 runs, because that
        // method adds it.
        centerPanel = new JPanel(new GridLayout(0, 1), true);

        // Add Title panel
        setTitle2(title);
    }
    public int getPageNumber() {
        return pageNum;
    }
    public void addPanel(JPanel p) {
        centerPanel.add(p);
    }
    public void setTitle2(String title) {
        // Removing everything first stops a second title label from piling up when the title is
        // changed after construction.
        if (this.getComponentCount() > 0) {
            this.removeAll();
        }
        titleLabel = new TitleLabel(title);
        add(titleLabel, BorderLayout.NORTH);
        add(centerPanel, BorderLayout.CENTER);
    }
    class TitleLabel extends JLabel implements DontChangeMyFont {
        public TitleLabel(String title) {
            super(title);
            // The 8-pixel bottom gap separates the title from the body panel.
            setBorder(new EmptyBorder(0,0,8,0));
            setFont(new Font("SansSerif", Font.PLAIN,20));
        }
    }
}
