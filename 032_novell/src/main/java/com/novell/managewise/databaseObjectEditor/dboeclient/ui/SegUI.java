package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.databaseObjectEditor.dboeclient.Segment;
import com.novell.managewise.databaseObjectEditor.dboeclient.SegmentInfo;
import com.novell.utility.trace.Tracer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Frame for adding or editing a segment: name, network type and number, segment type and
 * description above OK, Cancel and Help. OK hands the values to Segment (add, or in edit mode
 * modify, which changes only the name; the other fields are shown and not editable).
 */
public class SegUI implements ActionListener {

    private String operation = "";
    private SegmentInfo info;
    private long objectID;
    private Shell shell;

    JFrame seg_frame;
    JTextField nameField = new JTextField(20);
    JTextField numberField = new JTextField(20);
    JTextField descField = new JTextField(20);
    JComboBox networkClassBox;
    JComboBox segmentClassBox;
    private JButton ok;
    private JButton cancel;
    private JButton help;

    private static ResourceBundle Resource = null;
    protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";
    private static Tracer tracer = Tracer.getTracer("DBOE Segment", "DBOE Segment");

    /** Form for adding a segment. */
    public SegUI(Shell shell) {
        this.shell = shell;
    }

    /** Form for editing the segment objectID, filled from info. */
    public SegUI(String operation, SegmentInfo info, long objectID, Shell shell) {
        this.operation = operation;
        this.info = info;
        this.objectID = objectID;
        this.shell = shell;
    }

    public void buildFrame() {
        if (Resource == null)
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
        seg_frame = new JFrame(Resource.getString("SEGMENT_DETAILS"));
        JPanel pane = new JPanel(new GridBagLayout());
        networkClassBox = new JComboBox(Utility.setNetworkClass());
        segmentClassBox = new JComboBox(Utility.setSegmentClass());
        int row = 0;
        row = addRow(pane, row, "SEGMENT_NAME", nameField);
        row = addRow(pane, row, "NETWORK_CLASS", networkClassBox);
        row = addRow(pane, row, "NETWORK_NUMBER", numberField);
        row = addRow(pane, row, "SEGMENT_CLASS", segmentClassBox);
        row = addRow(pane, row, "SEGMENT_DESC", descField);

        if (operation.equals("edit") && info != null) {
            nameField.setText(info.segmentName);
            if (info.networkNumber != null && info.networkNumber.length > 0) {
                numberField.setText(info.networkNumber[0]);
            } else if (info.ipxnetworkNumber != null && info.ipxnetworkNumber.length > 0) {
                networkClassBox.setSelectedItem(Resource.getString("IPX"));
                numberField.setText(info.ipxnetworkNumber[0]);
            }
            if (info.segmentClass != null) {
                for (int i = 0; i < segmentClassBox.getItemCount(); i++) {
                    String item = (String) segmentClassBox.getItemAt(i);
                    if (info.segmentClass.equals(Utility.mapDisplayNameToIfType(item))) {
                        segmentClassBox.setSelectedIndex(i);
                        break;
                    }
                }
            }
            if (info.segDesc != null)
                descField.setText(info.segDesc);
            networkClassBox.setEnabled(false);
            numberField.setEditable(false);
            segmentClassBox.setEnabled(false);
            descField.setEditable(false);
        }

        JPanel buttons = new JPanel();
        ok = new DBOEButton(Resource.getString("OK"));
        cancel = new DBOEButton(Resource.getString("CANCEL"));
        help = new DBOEButton(Resource.getString("HELP"));
        JButton[] all = { ok, cancel, help };
        for (int i = 0; i < all.length; i++) {
            setAccessContext(all[i], all[i].getText());
            all[i].addActionListener(this);
            buttons.add(all[i]);
        }
        Utility.addComponent(pane, (GridBagLayout) pane.getLayout(), buttons,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, 0, row, 2, 1,
                new Insets(7, 14, 7, 14), 1, 0);

        seg_frame.getContentPane().add(pane);
        seg_frame.pack();
        seg_frame.setResizable(false);
        Utility.placeComponentAtCenter(seg_frame, shell.getShellFrame());
        seg_frame.setVisible(true);
    }

    private int addRow(JPanel panel, int row, String labelKey, JComponent field) {
        GridBagLayout gbl = (GridBagLayout) panel.getLayout();
        JLabel label = new JLabel();
        Utility.setLabelMnemonic(label, Resource.getString(labelKey), field);
        Utility.addComponent(panel, gbl, label, GridBagConstraints.WEST, GridBagConstraints.NONE,
                0, row, 1, 1, new Insets(2, 14, 2, 4), 0, 0);
        Utility.addComponent(panel, gbl, field, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, row, 1, 1, new Insets(2, 4, 2, 14), 1, 0);
        return row + 1;
    }

    void setAccessContext(JComponent component, String s) {
        component.getAccessibleContext().setAccessibleDescription(s);
    }

    /**
     * The segment the form describes, or null (after an error report) when the name is empty or
     * holds a quote, or the network number does not fit its network type.
     */
    Segment readSegment() {
        String name = nameField.getText().trim();
        if (!Utility.isNodeNameValid(name)) {
            tracer.reportSync(Tracer.ERROR, Resource.getString("SEGMENT_NAME_EMPTY"));
            return null;
        }
        String desc = descField.getText().trim();
        if (Utility.checkChar(name) || Utility.checkChar(desc))
            return null;
        String networkClass = (String) networkClassBox.getSelectedItem();
        String number = numberField.getText().trim();
        if (!operation.equals("edit")) {
            boolean valid = networkClass.equals(Resource.getString("IP"))
                    ? Utility.isAddressValid(number) : Utility.isIPXAddressValid(number);
            if (!valid) {
                tracer.reportSync(Tracer.ERROR, Resource.getString("INVALID_NETWORK_NUMBER"));
                return null;
            }
        }
        Segment segment = new Segment();
        segment.setSegmentName(name);
        segment.setNetworkNumber(number);
        segment.setSegDesc(desc);
        segment.setSegmentClass(Utility.mapDisplayNameToIfType((String) segmentClassBox.getSelectedItem()));
        segment.setNetworkClass(networkClass);
        segment.setSegmentId(objectID);
        return segment;
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == ok) {
            Segment segment = readSegment();
            if (segment == null)
                return;
            int result;
            if (operation.equals("edit"))
                result = segment.modify();
            else
                result = segment.add();
            // Segment reports its own failures; the frame stays open for another try.
            if (result == 1) {
                JOptionPane.showMessageDialog(seg_frame, Resource.getString(operation.equals("edit")
                        ? "SEGMENT_EDIT_SUCCESSFUL" : "SEGMENT_ADD_SUCCESSFUL"),
                        Resource.getString("DBOE"), JOptionPane.PLAIN_MESSAGE);
                seg_frame.dispose();
            }
        } else if (source == cancel) {
            seg_frame.dispose();
        } else if (source == help) {
            shell.launchHelp("novelldboe.hs", "segmentinfo", seg_frame);
        }
    }
}
