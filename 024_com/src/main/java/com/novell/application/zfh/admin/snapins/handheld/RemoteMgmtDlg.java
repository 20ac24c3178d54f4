/*
 * A modal dialog that starts a remote management viewer for one of the given handhelds. The caller
 * passes at least one Handheld, since the first one fills the IP list at startup. When isUserClick
 * is set, a handheld picker is also shown, and changing it refills the editable IP combo from that
 * device's "Network" inventory. The OK button, Enter in the IP combo, or the default button each
 * store pressed-button 1 and dispose the dialog. After that, show() builds the viewer command
 * line, runs it with the chosen IP and the view-only flag, and shows an error box for a negative
 * result.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.util.Handheld;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

final class RemoteMgmtDlg extends NDialog implements KeyListener,
        ActionListener {
    private static final int DISPLAY_STRING_LENGTH = 2;

    private static final int FIELD_TYPE_NORMAL = 0;

    private JFrame m_parentFrame;

    private Shell m_shell;

    /**
     * Handhelds offered by the dialog, in the same order as the entries of the handheld combo, so
     * a combo index selects the matching device.
     */
    private Handheld[] m_handheld;

    /**
     * When false, the handheld label and combo are never created and stay null, and the layout has
     * two rows instead of three.
     */
    private boolean m_isUserClick;

    private JLabel m_handheldLabel;

    private JComboBox m_handheldComboBox;

    private JLabel m_ipAddressLabel;

    private JComboBox m_ipAddrComboBox;

    private JCheckBox m_rmTypeBox;

    private JButton m_okButton;

    private JButton m_cancelButton;

    /**
     * Full shell display names, one per handheld, used as tooltips. They are filled as a side
     * effect of getHandheldDescription().
     */
    private String[] m_handheldDescription;

    public RemoteMgmtDlg(JFrame parent, Shell shell, Handheld[] theHandheld,
            String title, boolean isUserClick) {
        super(parent, title, true);

        m_parentFrame = parent;
        m_shell = shell;
        m_handheld = theHandheld;
        m_isUserClick = isUserClick;

        layoutControls();
    }

    private void layoutControls() {

        getContentPane().setLayout(new BorderLayout(5, 5));

        // IP Address
        m_ipAddressLabel = new JLabel();

        // getIPAddresses returns null when the inventory read fails, so an empty array is used
        // instead to give an empty but still editable combo.
        String[] firstIpAddrs = getIPAddresses(m_handheld[0]);
        m_ipAddrComboBox = new JComboBox((null != firstIpAddrs) ? firstIpAddrs : new String[0]);
        m_ipAddrComboBox.setLightWeightPopupEnabled(false);
        m_ipAddrComboBox.setEditable(true);
        Loc.setText(m_ipAddressLabel, m_ipAddrComboBox, handheld
                .getString("RM_IP_ADDR_LABEL"));

        // Remote Management type - interactive or view-only
        m_rmTypeBox = new JCheckBox();
        Loc.setText(m_rmTypeBox, handheld.getString("RM_VIEW_STRING"));

        // Handheld
        if (m_isUserClick) {
            m_handheldLabel = new JLabel();
            m_handheldComboBox = new JComboBox(getHandheldDescription());
            m_handheldComboBox.setLightWeightPopupEnabled(false);
            m_handheldComboBox.setSelectedIndex(0);
            m_handheldComboBox
                    .setToolTipText(m_handheldDescription[0]);
            Loc.setText(m_handheldLabel, m_handheldComboBox, handheld
                    .getString("HANDHELD_LABEL"));
        }
        // Called once both labels exist (or the handheld label is known to be null), so the label
        // widths can be matched.
        sizeLabels();

        // Rows are the optional handheld row, the IP row, and the view-only checkbox row.
        JPanel texts = new JPanel(new GridLayout(m_isUserClick ? 3 : 2, 1, 0,
                5));
        if (m_isUserClick) {
            addControls(texts, m_handheldLabel, m_handheldComboBox);
        }

        addControls(texts, m_ipAddressLabel, m_ipAddrComboBox);

        Box box = Box.createHorizontalBox();
        box.add(m_rmTypeBox);
        texts.add(box);

        m_okButton = new JButton();
        Loc.setText(m_okButton, UIRes.getString("okKey"));

        m_cancelButton = new JButton();
        Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        buttons.add(m_okButton);
        buttons.add(m_cancelButton);

        JPanel buttonsPanel = new JPanel(new BorderLayout());
        buttonsPanel.add(buttons, BorderLayout.CENTER);

        getContentPane().add(texts, BorderLayout.CENTER);
        getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

        pack();

        //add listeners
        m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
        if (m_isUserClick) {
            m_handheldComboBox.addActionListener(this);
        }
        m_ipAddrComboBox.addActionListener(this);
        m_ipAddrComboBox.addKeyListener(this);

        // Enter key on this object is same as clicking OK button.
        getRootPane().setDefaultButton(m_okButton);
    }

    /**
     * private helper to lay out dialog
     */
    private void addControls(JPanel texts, JLabel label, JComponent component) {
        Box labelBox = Box.createHorizontalBox();
        labelBox.add(label);
        labelBox.add(Box.createHorizontalStrut(10));
        labelBox.add(component);
        texts.add(labelBox);
    }

    /**
     * @see com.novell.application.console.widgets.NDialog#show()
     */
    public void show() {
        // Once super.show() returns, the pressed-button value set by applyDialog or cancelDialog
        // tells whether OK was chosen.
        super.show();

        if (getPressedButton() == 1) {
            int returnCode = executeRMCommand();

            if (returnCode < 0) {
                String title = handheld.getString("RM_ERROR_TITLE");
                // executeRMCommand returns -1 when the launch throws and -2 when no IP address was
                // entered, and each has its own message.
                String message = (returnCode == -1) ? handheld
                        .getString("RM_ERROR_STRING") : handheld
                        .getString("RM_IP_ADDRESS_MISSING");
                new NMsgBox(m_parentFrame, title, message, 3)
                        .show();
            }
        }
    }

    /**
     * ActionListener interface implementation
     * 
     * @param e
     *            ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();

        if (obj == m_okButton) {
            applyDialog();
        } else if (obj == m_cancelButton) {
            cancelDialog();
        }

        // A change in the handheld combo refills the IP list. Every other source, including OK and
        // Cancel, is also passed to the base class handler.
        if (obj == m_handheldComboBox) {
            updateControls();
        } else {
            super.actionPerformed(e);
        }
    }

    public void keyReleased(KeyEvent e) {
        int keyCode = e.getKeyCode();
        Object eventSrc = e.getSource();

        // handle enter keystroke in lists and combo boxes
        if (keyCode == KeyEvent.VK_ENTER) {
            applyDialog();
        }
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    private void applyDialog() {
        setPressedButton(1);       
        dispose();
    }

    private void cancelDialog() {
        setPressedButton(2);
        dispose();
    }
    
    private void updateControls() {
        //set handheld tooltip...
        m_handheldComboBox.setToolTipText(m_handheldDescription[m_handheldComboBox.getSelectedIndex()]);

        //update the IP addresses list as necessary
        m_ipAddrComboBox.removeAllItems();
        String[] ipAddrs = getIPAddresses(m_handheld[m_handheldComboBox
                .getSelectedIndex()]);
        if (null != ipAddrs) {
            for (int i = 0; i < ipAddrs.length; i++) {
                m_ipAddrComboBox.addItem(ipAddrs[i]);
            }
            if (ipAddrs.length > 0) {
                m_ipAddrComboBox.setSelectedIndex(0);
            }
        }
    }

    private void sizeLabels() {
        // The handheld label is null when the picker is not shown, so null entries are skipped.
        JLabel[] labels = new JLabel[] { m_ipAddressLabel, m_handheldLabel };
        // Cloned so that widening maxSize does not change the size object the IP label returned.
        Dimension maxSize = (Dimension) m_ipAddressLabel.getPreferredSize()
                .clone();
        for (int i = 0; i < labels.length; i++) {
            if (null != labels[i]) {
                Dimension pref = labels[i].getPreferredSize();
                if (maxSize.width < pref.width) {
                    maxSize.width = pref.width;
                }
                // Each label is given the same Dimension instance, whose width is the largest
                // preferred width seen so far.
                labels[i].setPreferredSize(maxSize);
            }
        }
    }

    /**
     * Returns -2 for a blank IP and -1 when the launch throws. Otherwise it returns the viewer's
     * exit code if it has already exited, or 0 while it is still running.
     */
    private int executeRMCommand() {
        int retCode = 0;
        StringBuffer cmd = new StringBuffer();

        String ipAddr = (String) m_ipAddrComboBox.getSelectedItem();
        boolean useViewOnlyCmd = m_rmTypeBox.isSelected();

        if ((null == ipAddr) || ("".equals(ipAddr.trim()))) {
            return -2;
        }

        //
        // building remote mgmt commands
        cmd.append(System.getProperty("user.dir"));
        cmd.append("\\");
        cmd.append("zfh");
        cmd.append("\\");

        cmd.append("vncviewer.exe");

        if (useViewOnlyCmd) {
            cmd.append(" /viewonly");
        }

        cmd.append(" ");
        cmd.append(ipAddr.trim());

        //
        // launch appropriate external program to support remote mgmt
        String command = cmd.toString();

        try {
            Process proc = Runtime.getRuntime().exec(command);
            // exitValue is called right after exec. A viewer that is still running throws
            // IllegalThreadStateException, which counts as a successful launch.
            retCode = proc.exitValue();
        } catch (IllegalThreadStateException exc) {
            return 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            retCode = -1;
        }

        return retCode;
    }

    /**
     * Returns the values of every "IPAddress" inventory entry, which may be an empty array, or
     * null if reading the inventory fails.
     */
    private String[] getIPAddresses(Handheld theDevice) {
        ArrayList invObjects;

        Vector ipAddresses = new Vector();

        String IP_ADDRESS = "IPAddress";

        int i;

        try {
            invObjects = theDevice.getInventoryData("Network");
        } catch (SPIException e1) {
            e1.printStackTrace();
            return null;
        }

        // The inventory list is read in groups of three: element i is the name, i+1 is the value,
        // and the third element is not used. For example, entries 0–2 and 3–5 give two name/value
        // pairs. A null list gives an empty array.
        for (i = 0; ((null != invObjects) && (i < invObjects.size())); i += 3) {
            String invObjName = null;
            String invObjValue = null;

            invObjName = (String) invObjects.get(i);
            invObjValue = (String) invObjects.get(i + 1);

            if (IP_ADDRESS.equals(invObjName)) {
                ipAddresses.add(invObjValue);
            }
        }
        ipAddresses.trimToSize();
        String[] s = new String[ipAddresses.size()];
        ipAddresses.copyInto(s);
        return s;
    }

    /**
     * Returns, for each handheld, its display name up to the first dot, for the combo entries, and
     * stores the full names for tooltips. For example, "PDA1.Sales.Org" shows as "PDA1". Each
     * display name must contain a dot, or substring throws.
     */
    private String[] getHandheldDescription() {
        String[] fullDOTDescription = new String[m_handheld.length];
        m_handheldDescription = new String[m_handheld.length];

        ObjectEntry oe = null;

        for (int i = 0; i < m_handheld.length; i++) {
            oe = m_handheld[i].getObjectEntry();
            m_handheldDescription[i] = m_shell.getDisplayName(oe);
            fullDOTDescription[i] = m_handheldDescription[i].substring(0,
                    m_handheldDescription[i].indexOf("."));
        }

        return fullDOTDescription;
    }
}
