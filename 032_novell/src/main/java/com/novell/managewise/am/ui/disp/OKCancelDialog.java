/*
 * Modal confirmation dialog that shows two message lines from the resource bundle above OK and
 * Cancel buttons. The ButtonPanel listener sets the dialog's public modified flag, true for OK and
 * false for Cancel, then calls done to hide and dispose the dialog. Closing the window also calls
 * done and leaves modified at its initial false. A caller that shows the dialog and reads modified
 * after the modal call returns therefore treats closing like Cancel.
 */
package com.novell.managewise.am.ui.disp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the OK/Cancel dialog that is used as a confirmation dialog
 * in the Alarm Disposition user interface code
 */
public class OKCancelDialog extends JDialog {

  private JFrame frame;

  /**
   * Two stacked labels whose text comes from the MultiSelectMessage1 and MultiSelectMessage2
   * bundle keys.
   */
  static class MessagePanel extends JPanel {

    private OKCancelDialog owner;
    JLabel label1;
    JLabel label2;

    /**
     * Label panel for Ok/Cancel dialog
     *
     * @param o  Dialog owner
     */
    public MessagePanel(OKCancelDialog o) {
      owner = o;
      createComponents();
    }

    private void createComponents() {
      GridBagConstraints gbc = null;
      label1  = new JLabel(owner.getResourceString("MultiSelectMessage1"));
      label2  = new JLabel(owner.getResourceString("MultiSelectMessage2"));
      GridBagLayout gridbag = new GridBagLayout();
      setLayout(gridbag);

      gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2,2,2,2);
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1;
      gbc.weighty = 1;
      gridbag.setConstraints(label1, gbc);
      add(label1);

      gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2,2,2,2);
      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1;
      // label1 has vertical weight 1 and label2 weight 0, so any extra height goes to the first
      // label's row.
      gbc.weighty = 0;
      gridbag.setConstraints(label2, gbc);
      add(label2);
    }
  }
   
  static class ButtonPanel extends JPanel implements ActionListener {

    private OKCancelDialog owner;
    public JButton okButton;
    public JButton cancelButton;

    /**
     * Button panel for Ok/Cancel dialog
     *
     * @param o  Dialog owner
     */
    public ButtonPanel(OKCancelDialog o) {
      owner = o;
      createComponents();
    }

    /**
     * Both buttons register this panel as their listener, and actionPerformed tells them apart by
     * event source.
     */
    public void createComponents() {
      this.setLayout(new FlowLayout());
      okButton = NConeFactory.novellJButton(new JButton(
          owner.
          getResourceString("OKButton")),
          Loc.removeHotChar(owner.getResourceString("OKButton")),
          "This is a button");
      okButton.setBackground(new Color(12632256));
      add(okButton);
      okButton.addActionListener(this);

      cancelButton = NConeFactory.novellJButton(new JButton(
          owner.
          getResourceString("CancelButton")),
          Loc.removeHotChar(owner.getResourceString("CancelButton")),
          "This is a button");
      cancelButton.setBackground(new Color(12632256));
      add(cancelButton);
      cancelButton.addActionListener(this);
    }

    public void actionPerformed(ActionEvent ae) {
      if(ae.getSource() == okButton) {
        // The flag is set before done because done disposes the dialog, and the caller reads the
        // flag afterwards.
        owner.modified = true;
        owner.done();
      } else if(ae.getSource() == cancelButton) {
        owner.modified = false;
        owner.done();
      }
    }
  }

  /**
   * Starts false and changes only through the two buttons.
   */
  public boolean modified = false;

  /**
   * The true argument makes the dialog modal; the constructor builds the dialog but does not show
   * it, so the caller must make it visible.
   */
  public OKCancelDialog(JFrame f, String message) {
    super(f,"Alarm Disposition",true);
    frame=f;

    MessagePanel mp = new MessagePanel(this);
    ButtonPanel bp = new ButtonPanel(this);

    GridBagConstraints gbc = null;
    GridBagLayout gridbag = new GridBagLayout();
    Container c = getContentPane();
    c.setLayout(gridbag);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(2,2,2,2);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1;
    // Both rows have weight 1, so extra height is split evenly between the messages and the
    // buttons.
    gbc.weighty = 1;
    gridbag.setConstraints(mp,gbc);
    c.add(mp);
    
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(2,2,2,2);
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gridbag.setConstraints(bp,gbc);
    c.add(bp);
    // resize dialog
    Dimension d = c.getPreferredSize();
    d.height += 24;
    d.width += 8;
    // This size is replaced right after by the fixed 380 by 110.
    setSize(d);
    setSize(380,110);
  }

  /**
   * Loads the bundle by name on every call; a missing key raises MissingResourceException.
   */
  private String getResourceString( String key ) 
  {
    ResourceBundle r;
    r =  java.util.ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    return r.getString( key );
  }

  /**
   * Handle the window closing event through its system menu
   *
   * @param e  The window event we are processing
   */
  public void processEvent(AWTEvent e) {
    // done hides and disposes the dialog, and the event still goes on to the superclass so the
    // default window handling runs too.
    if(e.getID() == WindowEvent.WINDOW_CLOSING) {
      done(); 
    }
    super.processEvent(e);
  }

  /**
   * called by button handler in panel or by window closing handler
   */
  public void done() {
    setVisible(false);
    dispose();
  }
  /**
   * Because this field is static, it is set before any constructor runs, even though it is
   * declared last.
   */
  private static final String RESOURCE_BUNDLE_NAME = 
	         "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";

}
