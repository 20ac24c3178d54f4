/*
 * Shows one reused frame that reports a message with an info, warning or error icon and an OK
 * button. getErrorMessageBox creates the instance on first use. showMessageDialog then sets the
 * title, icon and text, sizes the frame from the wrapped text and centres it on screen. OK and the
 * close box only hide the frame, so the next call shows the same instance again with new content.
 */
package com.novell.zenworks.desktop.common;

import com.novell.zenworks.desktop.common.ui.NWrapLabel;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.launcher.DTOperationConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ErrorMessageBox extends JFrame implements ActionListener {
  JButton okButton;
  JLabel msgLabel;
  NWrapLabel messageWrapLabel;
  /**
   * The shared instance, created by the first getErrorMessageBox call and never reset.
   */
  static ErrorMessageBox errorMessageBox = null;
  private ErrorMessageBox() {
    okButton = new JButton(DTOperationConstants.getString("Key_String_OK"));
    okButton.addActionListener(this);
    setFont(new Font("Arial", Font.BOLD, 12));
    msgLabel = new JLabel("");
    // The placeholder text is replaced by showMessageDialog before the frame is shown.
    messageWrapLabel = new NWrapLabel("hgg", true);
    messageWrapLabel.setBorder(BorderFactory.
                        createEmptyBorder(0, 10, 0, 0
                                          ), 5);
    messageWrapLabel.setFont(new Font("Arial", Font.BOLD, 12));
    JPanel messagePanel = new JPanel();
    messagePanel.setLayout(new BorderLayout(2, 1));
    messagePanel.add(messageWrapLabel, BorderLayout.CENTER);
    // msgLabel carries only the type icon, placed to the left of the wrapped message.
    messagePanel.add(msgLabel, BorderLayout.WEST);
    messagePanel.setBorder(BorderFactory.
                           createEmptyBorder(0, 10, 10, 10
                                             ));
    this.getContentPane().setLayout(new BorderLayout());
    // A blank label above the message adds spacing at the top.
    this.getContentPane().add("North", new JLabel(" "));
    this.getContentPane().add("Center", messagePanel);
    JPanel buttonPanel = new JPanel();
    buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

    buttonPanel.add(okButton);
    this.getContentPane().add("South", buttonPanel);
    addWindowListener(new WindowHandler(this));
    setResizable(false);
  }

  public static ErrorMessageBox getErrorMessageBox() {
    if (errorMessageBox == null)
      errorMessageBox = new ErrorMessageBox();
    return errorMessageBox;
  }

  public void showMessageDialog(String message, String title,int type,String icon) {
    setTitle(title);
    setIconImage(uicommon.getImage(icon));
    // Type 1 picks the info icon, 2 the warning icon, and any other value the error icon.
    if (type == 1) {
      msgLabel.setIcon(uicommon.getImageIcon("info.gif"));
    }
    else if (type == 2) {
      msgLabel.setIcon(uicommon.getImageIcon("warn.gif"));
    }
    else {
      msgLabel.setIcon(uicommon.getImageIcon("error.gif"));
    }
    msgLabel.setIconTextGap(10);
    messageWrapLabel.setText(message);
    int frameWidth = 400;
    // Height is the wrapped text's height plus a fixed 120 pixels, taken before any padding is
    // added below.
    int preferredHeight = messageWrapLabel.getFreeFlowSize().height +
        100 + 20;
    int preferredWidth = messageWrapLabel.getPreferredSize().width;
    System.out.println("pref width: " + preferredWidth);
    // Example: a preferred width of 200 with a 4-pixel space gives needed = 120 and 120/8 = 15
    // leading spaces, which fills about half the gap.
    if(preferredWidth < 320){
      // pad short messages with leading spaces so they appear centred
      FontMetrics fm = messageWrapLabel.getFontMetrics(messageWrapLabel.getFont());
      int spaceLength = fm.stringWidth(" ");
      int needed = 320 - preferredWidth;
      int noOfSpaces = needed/(spaceLength*2);
      char sp[] = new char[noOfSpaces];
      for(int i = 0; i < sp.length ; i++)
	sp[i] = ' ';
      String spaces = new String(sp);
      message = spaces + message;
      messageWrapLabel.setText(message);
    }
    System.out.println("width: " + frameWidth + " height: " + preferredHeight);
    // Width stays at 400 whatever the text, and the frame is centred using that width and the
    // computed height.
    this.setSize(frameWidth, preferredHeight);
    Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
    this.setLocation((scrnSize.width - frameWidth)/2,
                     (scrnSize.height - preferredHeight)/2);
    this.setVisible(true);
    this.toFront();
  }

  /**
   * Event listener for the buttons
   */
  public void actionPerformed(ActionEvent event) {
    System.out.println("When OK is pressed....");
    // Only hides the frame, so the shared instance keeps its components for the next message.
    this.setVisible(false);
  }

  /**
   * Hides the owner when the close box is used, and gives OK the focus each time the frame is
   * activated so the keyboard acts on it.
   */
  static public class WindowHandler
      extends WindowAdapter {
    private ErrorMessageBox owner;

    public WindowHandler(ErrorMessageBox frame) {
      owner = frame;
    }

    public void windowClosing(WindowEvent ae) {
      System.out.println("Pressed 'X'");
      owner.setVisible(false);
    }

    public void windowActivated(WindowEvent ev) {
      owner.okButton.requestFocus();
    }
  }

}
