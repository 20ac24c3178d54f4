/*
 * Shows a label and a launch button for one object. Each click builds a new NDS-backed IO strategy
 * for the object's ndaXISSettings attribute and an XmlEditor over it, owned by the page's MPEC.
 * The page keeps no editor state between clicks.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.xml.NdsXmlIOStrategy;
import com.novell.gw.admin.xml.XmlEditor;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.utility.mpec.MPEC;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JPanel;

/**
* Property page for the XIS XML setting of an object.
*/
public class GWXmlPanel extends javax.swing.JPanel implements java.awt.event.ActionListener {
    private static final long serialVersionUID = 1L;

    private javax.swing.JLabel xisLabel;
    private javax.swing.JButton xisButton;

    private ExtendedDirContext gwObj;
    private NSObject nsObj;
    private MPEC mpec;

    /** Creates a new instance of GWXmlPanel
     * @param pxy NDSPageProxy
     */
    public GWXmlPanel(NDSPageProxy pxy) {
        gwObj = pxy.getDirCtx();
        nsObj = pxy.getNSObject();
        mpec = pxy.getMPEC();
        initComponents();
    }

    /**
     * Initializes the GUI.
     */
    public void initComponents() {
        this.setLayout(new GridBagLayout());

        JPanel panel = new JPanel();
        xisLabel = new javax.swing.JLabel(Resource2.getString("XisSetting"));
        panel.add(xisLabel);
        panel.add(Box.createHorizontalStrut(10));
        xisButton = new javax.swing.JButton(Resource2.getString("LaunchEditor"));

        xisButton.addActionListener(this);
        panel.add(xisButton);

        // Non-zero weights with a NORTHWEST anchor keep the small panel pinned to the top-left
        // corner instead of centred in the page.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1d;
        gbc.weighty = 1d;
        gbc.insets = new Insets(10, 10, 10, 10);

        this.add(panel, gbc);
    }

    /**
     * Opens the XML editor for the XIS settings.
     * @param ae ActionEvent from the launch editor button.
     */
    public void actionPerformed(java.awt.event.ActionEvent ae) {
        NdsXmlIOStrategy ios = new NdsXmlIOStrategy(nsObj, "ndaXISSettings");
        XmlEditor editor = new XmlEditor(mpec, ios);
        // The editor is placed relative to the console's main frame rather than this page.
        editor.setLocationRelativeTo(MainShell.getInstance().getShellFrame());
        editor.setVisible(true);
    }
}
