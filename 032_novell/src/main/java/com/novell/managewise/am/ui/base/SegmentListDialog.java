/*
 * Shows a modal list of segment objects, by their shell display names, so the user can pick one
 * when a node belongs to several segments. The constructor copies the given segments, builds the
 * layout and shows the dialog. Because the dialog is modal, the constructor returns only after the
 * dialog is disposed, so a caller reads getSelectedSegment and isjumpWanted right after
 * construction. The nested button panel writes the chosen segment and the jump flag back into the
 * dialog before disposing it. A list index maps straight to an index in segmentVector, since the
 * names are added in the same order.
 */
package com.novell.managewise.am.ui.base;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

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

public class SegmentListDialog extends JDialog
{
  /**
   * Holds the segment ObjectEntry values; index i matches row i of the list built from
   * segmentNameVector.
   */
  Vector segmentVector = new Vector();
  /**
   * Display names, filled in createUI in the same order as segmentVector, so a selected list index
   * can look up its segment.
   */
  Vector segmentNameVector = new Vector();

  private JList segmentList;
  private JScrollPane scrollPane;
  private OkCancelPanel okCancelPanel;
  private Shell shell;
  private JLabel messageLabel;
  private ObjectEntry selectedSegment;
  /**
   * Set true only when OK is pressed with a row selected; it stays false on Cancel or when the
   * window is closed.
   */
  private boolean jumpWanted = false;
  ResourceBundle resources = ResourceBundle.getBundle("com.novell.managewise.am.resource.ListSegmentDialogBundle");

  public SegmentListDialog(Shell _shell, Vector theSegments)
  {
    // Modal, with the shell frame as owner, which is what makes the later show() block.
    super(_shell.getShellFrame(), true);
    shell = _shell;
    setLocationRelativeTo(shell.getShellFrame());
    setSize(new Dimension(300,250));
    setTitle(resources.getString("DialogTitle"));
    // Copies element by element, so later adds or removes on the caller's Vector do not change the
    // list shown here.
    for (int i=0; i< theSegments.size(); i++)
    {
      segmentVector.addElement(theSegments.elementAt(i));
    }

    createUI();

    // Blocks until the dialog is disposed by a button or the close box; the caller's results are
    // ready once the constructor returns.
    show();


  }

  private void createUI()
  {
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    getContentPane().setLayout(gb);

    messageLabel = new JLabel(resources.getString("Node found in more than one Segments"));
    gbc.insets = new Insets(5,5,5,5);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gb.setConstraints(messageLabel, gbc);
    getContentPane().add(messageLabel);

    for (int i=0; i< segmentVector.size(); i++)
    {
      // Must run after the constructor has filled segmentVector; an element that is not an
      // ObjectEntry would throw ClassCastException here.
      segmentNameVector.addElement(shell.getDisplayName((ObjectEntry)segmentVector.elementAt(i)));
    }

    segmentList = new JList(segmentNameVector);
    // Preselects the first segment so that pressing OK at once jumps to it; on an empty list no
    // row gets selected and OK just closes.
    segmentList.setSelectedIndex(0);
    scrollPane = new JScrollPane(segmentList);
    gbc.insets = new Insets(5,5,5,5);
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 100;
    gbc.weighty = 100;
    gbc.gridwidth = 1;
    // The list spans rows 1 to 3 with full weight so it takes all spare space; the button panel
    // sits in row 4 below it.
    gbc.gridheight = 3;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.BOTH;
    gb.setConstraints(scrollPane, gbc);
    getContentPane().add(scrollPane);

    okCancelPanel = new OkCancelPanel(this);
    GridBagConstraints gbc1 = new GridBagConstraints();
    gbc1.insets = new Insets(1,1,1,1);
    gbc1.gridx = 0;
    gbc1.gridy = 4;
    gbc1.weightx = 100;
    gbc1.weighty = 0;
    gbc1.gridwidth = 1;
    gbc1.gridheight = 1;
    gbc1.anchor = GridBagConstraints.WEST;
    gbc1.fill = GridBagConstraints.HORIZONTAL;
    gb.setConstraints(okCancelPanel, gbc1);
    getContentPane().add(okCancelPanel);

    // Closing the window disposes it without touching jumpWanted, so it reads false, the same as
    // after Cancel.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  /**
   * Button row that handles its own buttons' events and writes the results into the owning dialog.
   */
  class OkCancelPanel extends JPanel implements ActionListener
  {
    JButton okBtn;
    JButton cancelBtn;
    private SegmentListDialog segmentDialog;

    public OkCancelPanel(SegmentListDialog _segmentDialog)
    {
      segmentDialog = _segmentDialog;
      segmentDialog = _segmentDialog;
      this.okBtn = new JButton();
      this.cancelBtn = new JButton();
      this.okBtn.setText(segmentDialog.resources.getString("OkButtonTitle"));
      this.okBtn.setSize(66,23);
      this.cancelBtn.setText(segmentDialog.resources.getString("CancelButtonTitle"));
      this.cancelBtn.setSize(66,23);
      NConeFactory.novellJButton(okBtn, Loc.removeHotChar(segmentDialog.resources.getString("OkButtonTitle")), "This is a button");
      NConeFactory.novellJButton(cancelBtn, Loc.removeHotChar(segmentDialog.resources.getString("CancelButtonTitle")), "This is a button");
      setLayout(new FlowLayout(FlowLayout.RIGHT));
      add(okBtn);
      add(cancelBtn);
      this.okBtn.addActionListener(this);
      this.cancelBtn.addActionListener(this);



    }

    void closeDialog()
    {
      setVisible(false);
      segmentDialog.dispose();
    }

    public void actionPerformed (ActionEvent ev)
    {
      if (ev.getSource() == this.okBtn)
      {
        // segmentList and segmentVector are the enclosing dialog's fields, the same instance as
        // segmentDialog; -1 means no row is selected, so OK then closes with no segment and
        // jumpWanted false.
        int ind = segmentList.getSelectedIndex();
        if (ind >= 0)
        {
          segmentDialog.setSelectedSegment((ObjectEntry)segmentVector.elementAt(ind));
          segmentDialog.jumpWanted = true;
        }
        segmentDialog.dispose();
      }

      else if (ev.getSource() == this.cancelBtn)
      {
        segmentDialog.jumpWanted = false;
        segmentDialog.dispose();
      }
    }
  }




  private void setSelectedSegment(ObjectEntry _selectedSegment)
  {
    selectedSegment = _selectedSegment;
  }

  public ObjectEntry getSelectedSegment()
  {
    return selectedSegment;
  }

  public boolean isjumpWanted()
  {
    return jumpWanted;
  }
}
