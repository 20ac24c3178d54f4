package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog that asks for one line of text. After it hides, isCancel tells whether it was
 * accepted.
 */
class InputDialog extends JDialog
{
  static final int WIDTH = 250;
  static final int HEIGHT = 160;


  //########################################
  // Field Description: Button labels
  //########################################
  String[] buttonLabels =
          new String[] {Bundle.getStrValue("Key_String_Permission_OK"),
                        Bundle.getStrValue("Key_String_Permission_Cancel")};

  //########################################
  // Field Description: The Buttons in the Dialog.
  //########################################
  JButton[] buttons;
  HorizontalButtonPanel buttonPanel;


  //########################################
  // Field Description: The Action Handler.
  //########################################
  ActionHandler actionHandler = new ActionHandler();

  //########################################
  // Field Description: Whether action was cancelled,
  //                    or OK clicked.
  //########################################
  boolean cancel = false;

  //########################################
  // Field Description: The text entered.
  //########################################
  JTextField textField = new JTextField();

  //########################################
  // Field Description: The label
  //########################################
  JLabel promptLabel;
  String prompt;



  //########################################
  // Constructor
  //########################################
  InputDialog(Frame parent, String title, String prompt)
  {
    // Because the dialog is modal, setVisible(true) blocks the caller until the dialog hides.
    super(parent, true);

    this.prompt = prompt;

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent we)
      {
        // Closing the window from its frame counts as cancel.
        cancel = true;
        ((JDialog) we.getSource()).setVisible(false);
      }
    });

    setResizable(false);

    setTitle(title);
  }


  //########################################
  // Invoked when OK is clicked.
  //########################################
  void OKAction(ActionEvent e)
  {
    // cancel stays false, so the caller treats the text as accepted.
    setVisible(false);
  }

  //########################################
  // Builds the dialog contents when it becomes displayable
  //########################################
  public void addNotify()
  {
    // Contents and listeners are added on every addNotify. Disposing and showing the dialog again
    // adds them a second time.
    super.addNotify();

    buttons = new JButton[buttonLabels.length];

      promptLabel = new JLabel(prompt);
    JPanel panelA;

    try
    {
      panelA = GUIUtils.createBorderLayoutPanel(new Component[] { promptLabel, textField }, new EmptyBorder(25, 10, 25, 10));
    }
    catch (Exception e)
    {
      // Two components always pass the size check in createBorderLayoutPanel.
      panelA = null;
    }

    buttonPanel = new HorizontalButtonPanel(buttonLabels);
    buttonPanel.setBorder(new EmptyBorder(0, 0, 10, 0));

    JPanel panelB = buttonPanel;

    //register listeners with buttons
    for (int i = 0; i < buttonLabels.length; i++)
    {
      // The buttons follow the buttonLabels order, so index 0 is OK and index 1 is Cancel, as
      // ActionHandler expects.
      buttons[i] = buttonPanel.getButton(i);
      buttons[i].addActionListener(actionHandler);
    }

    //add action listener to the text field.
    textField.addActionListener(actionHandler);
    // Alt+O closes the dialog; the field is read-only while Alt is held
    textField.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent ke)
      {
        if (ke.isAltDown() == true)
        {
          textField.setEditable(false);
          if (ke.getKeyCode() == KeyEvent.VK_O)
            setVisible(false);
        }
      }
      public void keyReleased(KeyEvent ke)
      {
        // Releasing any key makes the field editable again, not only releasing Alt.
        textField.setEditable(true);
      }
    });


    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.add("Center",panelA);
    panel.add("South",panelB);

    Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());
    contentPane.add("Center", panel);

    // The dialog has a fixed position of 400,300 and a fixed size of 250 by 160.
    setBounds(400, 300, WIDTH, HEIGHT);
  }


  //########################################
  // Action Event to be performed when cancel is clicked.
  //########################################
  void cancelAction(ActionEvent e)
  {
    cancel = true;
    setVisible(false);
  }


  //########################################
  // Method Description: Get the text user entered.
  //########################################
  String getText()
  {
    return (textField.getText());
  }

  /**
   * True after Cancel or a window close. False after OK, Enter or Alt+O.
   */
  boolean isCancel()
  {
    return (cancel);
  }

  //########################################
  // Inner Class: ActionHandler
  // Purpose of class: To handle the OK and Cancel
  //                   buttons and the text field.
  //########################################
  class ActionHandler
          implements ActionListener
  {
    public void actionPerformed(ActionEvent ea)
    {
      Object obj = ea.getSource();
      // Compares by identity against the buttons collected in addNotify.
      if (obj == buttons[0])
      {
        OKAction(ea);
      }
      else if (obj == buttons[1])
      {
        cancelAction(ea);
      }
      else if (obj == textField)
      {
        // Pressing Enter in the text field acts like OK.
        OKAction(ea);
      }
    }
  }
}
