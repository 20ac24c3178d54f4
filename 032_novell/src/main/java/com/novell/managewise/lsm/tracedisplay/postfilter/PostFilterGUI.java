/*
 * Builds and drives the display-filter dialog, with panels for stations, protocol and field and a
 * column of OK, Cancel, Clear All and Help buttons. showUI fills the panels and shows the
 * non-modal dialog, or only raises it if it is already visible. On OK, each panel writes its part
 * into a fresh PostFilterSettings in the order stations, protocols, field. The first panel that
 * rejects its input stops the chain and leaves the dialog open. When all three accept, the dialog
 * is disposed, the settings are kept for getCurrentSettings and filtering starts on a new thread.
 */
package com.novell.managewise.lsm.tracedisplay.postfilter;

import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.tracedisplay.TDUtility;
import com.novell.managewise.lsm.tracedisplay.TDisplayMain;
import com.novell.managewise.lsm.utils.LSMButton;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/** PostFilterGUI:
  *
  * Console which is created upon postfiltering request. This class responsible
  * for creating only UI.
  *
  */
public class PostFilterGUI implements ActionListener {
  TDisplayMain tdmain_;
  /**
   * Action commands that tell the buttons apart in actionPerformed.
   */
  private static final String OK_CMD = "O";
  private static final String CANCEL_CMD = "C";
  private static final String CLEARALL_CMD = "A";
  private static final String HELP_CMD = "H";
  private JDialog jd_main_;
  private PostFilterGUI_Stations stations_;
  private PostFilterGUI_Protocols protocols_;
  private PostFilterGUI_Field field_;
  /**
   * Settings accepted by the last successful OK; null until then. Cancel and Clear All leave it
   * unchanged.
   */
  private PostFilterSettings current_pfs_;
  
  public PostFilterGUI(TDisplayMain tdmain) {
    tdmain_ = tdmain;
    createUI();
  }
  /**
   * Each filter panel wraps a titled JPanel. The three filter panels stack in column 0, and the
   * button panel sits to their right.
   */
  private void createUI() {
    // CREATE ALL ITS PANELS
    JPanel ju_stations = new JPanel();
    ju_stations.setBorder(
      new TitledBorder(LineBorder.createBlackLineBorder(),
      TDisplayMain.string_rb.getString("TD_PF_STATIONS")));
    stations_ = new PostFilterGUI_Stations(tdmain_, ju_stations);
    JPanel ju_protocols = new JPanel();
    ju_protocols.setBorder(
      new TitledBorder(LineBorder.createBlackLineBorder(),
      TDisplayMain.string_rb.getString("TD_PF_PROTOCOL")));
    protocols_ = new PostFilterGUI_Protocols(tdmain_, ju_protocols);
    JPanel ju_field = new JPanel();
    ju_field.setBorder(
      new TitledBorder(LineBorder.createBlackLineBorder(),
      TDisplayMain.string_rb.getString("TD_PF_FIELD")));
    field_ = new PostFilterGUI_Field(tdmain_, ju_field);
    JPanel ju = new JPanel();
    addAllButtons(ju);

    // LAYOUT
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    // DIALOG
    jd_main_ = new JDialog(tdmain_.getFrame(), 
      TDisplayMain.string_rb.getString("TD_PF_DISPLAY_FILTER"), false);
    Container c = jd_main_.getContentPane();
    // LAYOUT
    c.setLayout(gbl);
    // Stations panel
    setGridBagConstraints(gbc, 0, 0, new Insets(7, 12, 7, 14), 
      GridBagConstraints.RELATIVE, 1, GridBagConstraints.HORIZONTAL);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(ju_stations, gbc);
    c.add(ju_stations);
    // Protocol panel
    setGridBagConstraints(gbc, 0, GridBagConstraints.RELATIVE, new Insets(0, 12, 7, 14),
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      GridBagConstraints.HORIZONTAL);
    gbl.setConstraints(ju_protocols, gbc);
    c.add(ju_protocols);
    // Field filter panel
    setGridBagConstraints(gbc, 0, GridBagConstraints.RELATIVE, new Insets(0, 12, 7, 14),
      GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
      GridBagConstraints.HORIZONTAL);
    gbl.setConstraints(ju_field, gbc);
    c.add(ju_field);
    // Buttons panel
    setGridBagConstraints(gbc, GridBagConstraints.RELATIVE, 0, 
       new Insets(14, 0, 7, 14), 0, 0, GridBagConstraints.VERTICAL);
    // The button panel gets no horizontal stretch but absorbs any vertical space.
    gbc.weightx = 0.0;
    gbc.weighty = 1.0;
    gbl.setConstraints(ju, gbc);
    c.add(ju);
    
    // Packing first fixes the size used to centre the dialog on the main frame.
    jd_main_.pack();
    jd_main_.setResizable(false);
    LSMUtilities.placeComponentAtCenter(jd_main_, tdmain_.getFrame());
  }
  private void addAllButtons(JPanel main_panel) {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    main_panel.setLayout(gbl);

    JButton jb = newButton("TD_BUTTON_OK", OK_CMD, 'O');
    setGridBagConstraints(gbc, 0, 0, new Insets(0, 0, 6, 0), 1, 1, 
      GridBagConstraints.NONE);
    gbl.setConstraints(jb, gbc);
    main_panel.add(jb);
    jb = newButton("TD_BUTTON_CANCEL", CANCEL_CMD, 'C');
    setGridBagConstraints(gbc, 0, 1, new Insets(0, 0, 6, 0), 1, 1,
      GridBagConstraints.NONE);
    gbl.setConstraints(jb, gbc);
    main_panel.add(jb);
    jb = newButton("TD_BUTTON_CLEAR_ALL", CLEARALL_CMD, 'A');
    setGridBagConstraints(gbc, 0, 2, new Insets(0, 0, 6, 0), 1, 1,
      GridBagConstraints.NONE);
    gbl.setConstraints(jb, gbc);
    main_panel.add(jb);
    jb = newButton("TD_BUTTON_HELP", HELP_CMD, 'H');
    setGridBagConstraints(gbc, 0, 3, new Insets(0, 0, 6, 0), 1, 1,
      GridBagConstraints.NONE);
    // Weight on the last button pushes the buttons to the top of their panel.
    gbc.weighty = 1.0;
    gbl.setConstraints(jb, gbc);
    main_panel.add(jb);
  }
  private JButton newButton(String key_name, String cmd, char mnemonic) {
    LSMButton b = new LSMButton(TDisplayMain.string_rb.getString(key_name));
    b.setMnemonic(mnemonic);
    b.addActionListener(this);
    b.setActionCommand(cmd);
    return b;
  }
  private void setGridBagConstraints(GridBagConstraints gbc, int x, int y, 
      Insets inset, int w, int h, int fill) {
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    gbc.fill = fill;
    // A null inset keeps whatever insets the constraints already hold.
    if (inset != null) gbc.insets = inset;
  }
  public void showUI(int pid, String from, String to, boolean any_dir, int[] prot_list, 
                     int word_offset, boolean word_from_header, byte[] word) {
    // While the dialog is visible the passed values are ignored; it is only brought to the front.
    if (jd_main_.isVisible()) {
      jd_main_.toFront();
      return;
    }
    stations_.initializeUI(pid, from, to, any_dir);
    protocols_.initializeUI(prot_list);
    field_.initializeUI(word_offset, word_from_header, word);
    // The dialog was created non-modal, so this call returns without waiting for the user.
    jd_main_.show();
    return;
  }
  public PostFilterSettings getCurrentSettings() {
    return current_pfs_;
  }
  public void actionPerformed(ActionEvent evt) {
    String cmd = evt.getActionCommand();
    if (cmd.equals(OK_CMD)) {
      // A fresh settings object per OK, so a rejected attempt never alters current_pfs_.
      PostFilterSettings pfs = new PostFilterSettings();
      boolean result = stations_.actionOnOkButton(pfs, jd_main_);
      // A false result leaves the dialog open so the user can correct the input.
      if (!result) ;
      else {
        result = protocols_.actionOnOkButton(pfs, jd_main_);
        if (!result) ;
        else {
          result = field_.actionOnOkButton(pfs, jd_main_);
          if (result) {
            jd_main_.dispose();
            // Stored only after all three panels accept.
            current_pfs_ = pfs;
            // Filtering takes long, so it runs on its own thread.
            new Thread(
              "Display_Filter_of_packets") { public void run() {
                // Each filtering run gets a new PostFilterAction, whose own dialog field starts
                // empty.
                PostFilterAction pfa = new PostFilterAction(tdmain_);
                pfa.performFiltering(pfs);
              }
            }.start();
          }
        }
      }
    } else if (cmd.equals(CANCEL_CMD)) {
      jd_main_.dispose();
    } else if (cmd.equals(CLEARALL_CMD)) {
      // Resets the panel contents only; current_pfs_ is kept.
      stations_.actionOnClearButton();
      protocols_.actionOnClearButton();
      field_.actionOnClearButton();
    } else if (cmd.equals(HELP_CMD)) {
      LSMUtilities.launchHelp(TDisplayMain.shell_, "displayfilter");
    } else ;
  }
  // DEBUG
  private void printValues(PostFilterSettings pfs) {
    // Prints the settings' addresses, direction, protocol count and field to standard output.
    System.out.println("PostFilter Settings : ");
    System.out.println("FROM : "+TDUtility.getSpacedHexString(pfs.from_));
    System.out.println("TO : "+TDUtility.getSpacedHexString(pfs.to_));
    System.out.println("ANY DIR : "+pfs.any_dir_);
    if (pfs.prot_id_list_ == null) System.out.println("NUM PROTS : 0");
    else {
      System.out.println("NUM PROTS : "+pfs.prot_id_list_.length);
    }
    System.out.println("Field (o,hdr,data) "+pfs.offset_+"##"+pfs.from_header_
                       +"##\n"+TDUtility.getSpacedHexString(pfs.data_));
  }
  // DEBUG
  public static void main(String args[]) {
    // Builds the dialog against a new TDisplayMain without showing it.
    new PostFilterGUI(new TDisplayMain());
  }
}
