package com.novell.managewise.unifiedview.client;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * This Class defines dialog to display the list of segments to select for
 * viewing global status of a node which is under control of multiple segments.
 *
 */
public class SegmentListDialog extends JDialog {

    private OkCancelPanel okCancelPanel;

    private JList segmentList;

    private JScrollPane scrollPane;

    /**
     * Stays null unless OK is pressed.
     */
    private ObjectEntry selectedSegment;

    Vector segmentVector = new Vector();

    Vector segmentNameVector = new Vector();

    private Shell shell;

    private JLabel messageLabel;

    /**
     * Stays false when the dialog is closed by Cancel or by the window's close box.
     */
    private boolean jumpWanted = false;

    /**
     * Field initializers run after super() and before the constructor body, so the bundle is ready
     * for setTitle and for OkCancelPanel.
     */
    ResourceBundle resources = USVResourceLoader.loadUSVBundle();

    /**
     * Constructor to set the parent shell for this JDialog and to instantiate
     * an object of OkCancelPanel,JList and JScrollPane objects.
     *
     * @param shell ManageWise shell
     * @param segments List of segments
     */
    public SegmentListDialog(Shell shell, Vector segments) {
        // Modal dialog. The show() call at the end of the constructor blocks until dispose(), so
        // callers read the result only after the constructor returns.
        super(shell.getShellFrame(), true);
        this.shell = shell;
        setLocationRelativeTo(this.shell.getShellFrame());
        setSize(new Dimension(300, 250));
        setTitle(resources.getString("DialogTitle"));
        // The dialog keeps its own copy of the elements, so later changes to the caller's Vector
        // do not shift the list indices.
        for (int i = 0; i < segments.size(); i++) {
            this.segmentVector.addElement(segments.elementAt(i));
        }
        createUI();
        // Must come last: this blocks until OK or Cancel disposes the dialog.
        show();
    }

    /**
     * Construct UI for the Dialog, which asks user to select the segment for
     * viewing status for a node which is in more than one Segment.
     */
    private void createUI() {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        Container dlgContainer = getContentPane();
        dlgContainer.setLayout(layout);
        messageLabel = new JLabel(resources
                .getString("Node_found_in_more_than_one_Segment"));
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        layout.setConstraints(messageLabel, gbc);
        dlgContainer.add(messageLabel);

        // Names are added in the same order as segmentVector, so a JList index is also a
        // segmentVector index.
        for (int i = 0; i < this.segmentVector.size(); i++) {
            segmentNameVector.addElement(shell
                    .getDisplayName((ObjectEntry) segmentVector.elementAt(i)));
        }
        segmentList = new JList(segmentNameVector);
        // Preselects the first row so OK works without a click.
        segmentList.setSelectedIndex(0);
        scrollPane = new JScrollPane(segmentList);
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.gridx = 0;
        gbc.gridy = 1;
        // The weights give the list all spare space. With gridheight 3 it covers rows 1 to 3, so
        // the buttons go in row 4.
        gbc.weightx = 100.0;
        gbc.weighty = 100.0;
        gbc.gridwidth = 1;
        gbc.gridheight = 3;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        layout.setConstraints(scrollPane, gbc);
        dlgContainer.add(scrollPane);
        okCancelPanel = new OkCancelPanel(this);
        // Starts from fresh constraints so nothing carries over from the list's settings.
        gbc = new GridBagConstraints();
        gbc.insets = new Insets(1, 1, 1, 1);
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.weightx = 100.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(okCancelPanel, gbc);
        dlgContainer.add(okCancelPanel);
        // A window close disposes without touching jumpWanted or selectedSegment, the same result
        // as Cancel.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    /**
     * Set the selected Segment for viewing Global status
     */
    private void setSelectedSegment(ObjectEntry segment) {
        selectedSegment = segment;
    }

    /**
     * Get selected segment to view global status
     *
     * @return Segment which is selected to view global status
     */
    public ObjectEntry getSelectedSegment() {
        return selectedSegment;
    }

    /**
     * Method to whether Jump to Segment has to be made or not.
     *
     */
    public boolean isjumpWanted() {
        return jumpWanted;
    }

    /**
     * Construct Ok and Cancel Button with Actions attached
     *
     */
    static class OkCancelPanel extends JPanel implements ActionListener {

        private SegmentListDialog dialog;

        JButton okBtn, cancelBtn;

        /**
         * Construct Ok and Cancel Button attaching Actions attached with the
         * buttons and instances of SegmentListDialog
         */
        public OkCancelPanel(SegmentListDialog dl) {
            dialog = dl;
            this.dialog = dl;
            okBtn = new JButton();
            cancelBtn = new JButton();
            okBtn.setText(dialog.resources.getString("OkButtonTitle"));
            okBtn.setSize(66, 23);
            cancelBtn.setText(dialog.resources.getString("CancelButtonTitle"));
            cancelBtn.setSize(66, 23);
            NConeFactory.novellJButton(okBtn, Loc
                    .removeHotChar(dialog.resources.getString("OkButtonTitle")),
                    "This is a button");
            NConeFactory.novellJButton(cancelBtn, Loc
                    .removeHotChar(dialog.resources
                            .getString("CancelButtonTitle")),
                    "This is a button");
            this.setLayout(new FlowLayout(FlowLayout.RIGHT));
            this.add(okBtn);
            this.add(cancelBtn);
            okBtn.addActionListener(this);
            cancelBtn.addActionListener(this);
        }

        /**
         * Closes the dialog
         */
        void closeDialog() {
            this.setVisible(false);
            dialog.dispose();
        }

        /**
         * Captures the segment selected in the list when Ok is clicked, or
         * cancels the jump when Cancel is clicked, and closes the dialog.
         */
        public void actionPerformed(ActionEvent evt) {
            if (evt.getSource() == this.okBtn) {
                // This index is valid in segmentVector because both were filled in the same order.
                int index = dialog.segmentList.getSelectedIndex();
                if (index < 0) {
                    return;
                }
                dialog.setSelectedSegment((ObjectEntry) dialog.segmentVector
                        .elementAt(index));
                dialog.jumpWanted = true;
                // Disposing ends the modal show() in the constructor.
                dialog.dispose();
            } else if (evt.getSource() == this.cancelBtn) {
                dialog.jumpWanted = false;
                dialog.dispose();
            }
        }// actionPerformed ends
    }// inner class OkCancelPanel ends
}
