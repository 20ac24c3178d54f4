/*
 * Modal dialog that asks for a database user name and password. OK, or Enter in the password
 * field, sets flag and hides the dialog; Cancel or Escape clears flag and hides it. Because the
 * dialog is modal, setVisible(true) blocks the caller until a handler hides it. After that,
 * getUser and getPassWord return the typed values only when flag is set, and null otherwise. Focus
 * arriving on the dialog is passed on to the user-name field.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class PassWordDialog extends JDialog {
  private JTextField user;
  private JPasswordField pass;
  /**
   * True only after OK or Enter; while it is false the getters return null, so a cancelled or
   * never-confirmed dialog yields no credentials.
   */
  private boolean flag = false;

  private ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");

  public PassWordDialog(JFrame parent) {
    // Modal: showing the dialog blocks the caller until one of the handlers hides it.
    super(parent, true);
    addFocusListener(new FocusHandler());
    addWindowListener(new WindowHandler(this));
    JPanel cp = new JPanel(new NVerticalFlowLayout());
    setContentPane(cp);

    JPanel messagePanel = new JPanel();
    messagePanel.add(new JLabel("Enter database user name and password"), BorderLayout.CENTER);

    JPanel userPanel = new JPanel(new BorderLayout(4,1));
    JLabel userName = new JLabel(resource.getString("Key_String_User"));
    user = new JTextField(10);
    userPanel.add(userName, BorderLayout.WEST);
    userPanel.add(user, BorderLayout.CENTER);

    JPanel passPanel = new JPanel(new BorderLayout(4,1));
    JLabel passWord = new JLabel(resource.getString("Key_String_Password"));
    pass = new JPasswordField(10);
    // Enter in the password field confirms the dialog the same way OK does.
    pass.addActionListener(new EnterAction());
    passPanel.add(pass, BorderLayout.CENTER);
    passPanel.add(passWord, BorderLayout.WEST);

    cp.add(messagePanel);
    cp.add(userPanel);
    cp.add(passPanel);

    JPanel buttonPanel = new JPanel(new BorderLayout(4,1));
    JButton okButton = new JButton(resource.getString("Key_String_OKButton"));
    okButton.addActionListener(new OKHandler());
    JButton cancelButton = new JButton(resource.getString("Key_String_CancelButton"));
    cancelButton.addActionListener(new CancelHandler());
    buttonPanel.add(okButton, BorderLayout.WEST);
    buttonPanel.add(cancelButton, BorderLayout.EAST);
    // Both buttons get the width of the wider label plus 40; labels of 20 and 45 pixels give 85
    // each. 80 is used when no font is available yet.
    int onInt = 80, canInt = 80;
    Font aFont = getFont();
    FontMetrics fm = null;

    if (aFont != null) {
      fm = getFontMetrics(aFont);
      onInt = fm.stringWidth(resource.getString("Key_String_OKButton"));
      canInt = fm.stringWidth(resource.getString("Key_String_CancelButton"));

      onInt = onInt > canInt ? onInt : canInt;
      onInt += 40;
      canInt = onInt;
    }

    okButton.setPreferredSize(new Dimension(onInt, 15));
    cancelButton.setPreferredSize(new Dimension(canInt, 15));

    cp.add(buttonPanel);

    // The captions follow the same rule: the wider of the two plus 20, or 60 without a font. fm is
    // non-null whenever aFont is.
    int passI = 60;
    int userI = 60;
    if (aFont != null) {
      userI = fm.stringWidth(resource.getString("Key_String_User"));
      passI = fm.stringWidth(resource.getString("Key_String_Password"));

      userI = userI > passI ? userI : passI;
      passI = userI;
      passI += 20;
      userI = passI;
    }

    passWord.setPreferredSize(new Dimension(passI, 20));
    userName.setPreferredSize(new Dimension(userI, 20));

    ActionListener cancelAction = new CancelHandler();

    // Escape anywhere in the dialog's window runs a CancelHandler, so it acts exactly like the
    // Cancel button.
    cp.registerKeyboardAction(cancelAction, "Help",
               KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
               JComponent.WHEN_IN_FOCUSED_WINDOW);

    // pack runs after every preferred size is set, so the dialog's size takes them all into
    // account.
    pack();
    setTitle(resource.getString("Key_String_Inventory"));
    setResizable(false);
  }

  public String getUser() {
    if (flag) return user.getText();
    return null;
  }

  /**
   * Builds a new String from the char array the password field returns.
   */
  public String getPassWord() {
    if (flag) return new String(pass.getPassword());
    return null;
  }

  class OKHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      flag = true;
      setVisible(false);
    }
  }

  class CancelHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      flag = false;
      setVisible(false);
    }
  }
  class EnterAction implements ActionListener {
    public void actionPerformed (ActionEvent e) {
      flag = true;
      setVisible(false);
    }
  }

  /**
   * Whenever the dialog itself gains focus, focus is forwarded to the user-name field so typing
   * starts there.
   */
  class FocusHandler implements FocusListener {
    public void focusLost(FocusEvent ev) {
    }

    public void focusGained(FocusEvent ev) {
      user.requestFocus();
    }
  }

  static class WindowHandler extends WindowAdapter {
    private final PassWordDialog pwd;

    WindowHandler(PassWordDialog d) {
      pwd = d;
    }

    /**
     * Brings the dialog in front of other windows when it first opens.
     */
    public void windowOpened(WindowEvent ev) {
      pwd.toFront();
    }
  }
}
