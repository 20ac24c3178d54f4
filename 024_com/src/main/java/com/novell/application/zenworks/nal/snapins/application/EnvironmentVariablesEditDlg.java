/*
 * Shows a dialog for editing one environment variable: a name, a value and an optional separator
 * that is enabled by an "append" checkbox. The constructor stores the initial strings, builds the
 * controls from them, sets the OK button's state and packs the dialog. launch shows the dialog and
 * returns the code stored by the OK or Cancel handler. The caller then reads the edited text
 * through the getters. Each key release in a text field re-checks whether OK may be used, and
 * Enter presses OK.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EnvironmentVariablesEditDlg extends NDialog implements ActionListener, KeyListener
{
   /**
    * rval starts at 0, which equals ID_CANCEL, so closing the dialog without pressing either
    * button reads as a cancel.
    */
   public static int ID_CANCEL = 0; 
   public static int ID_OK = 1;

   private int rval;

   private NTextField nameTF;
   private NTextField valueTF;
   private JCheckBox appendCB;
   private NSizedTextField sepCharTF;
   private JButton okButton;
   private JButton cancelButton;
   /**
    * Set on the first paint so that the initial focus and selection happen only once, not on every
    * repaint.
    */
   private boolean paintCalled = false;


   /**
    * Initial values, read only by layoutControls to fill the fields; the getters read the fields,
    * not these.
    */
   private String name;
   private String value;
   private String sepChar;
   private Component parent;



   public EnvironmentVariablesEditDlg(Component c, String nameIn, String valueIn, String sepCharIn)
   {
      super(c, application.getString("ID_EDIT_ENV_VARS"), true);

      this.parent = c;
      this.name = nameIn;
      this.value = valueIn;
      this.sepChar = sepCharIn;

      // layoutControls must run first because it creates nameTF, valueTF and okButton, which
      // enableControls reads; in the other order enableControls would throw a
      // NullPointerException.
      layoutControls();
      enableControls();
      pack();
   }



   /**
    * The result is whatever actionPerformed last stored in rval when OK or Cancel was pressed.
    */
   public int launch()
   {
      show();
      return rval;
   }



   public String getName()
   {
      return nameTF.getText();
   }



   public String getValue()
   {
      return valueTF.getText();
   }



   /**
    * This is empty whenever the append box is unchecked, because unchecking it clears the field.
    */
   public String getSepChar()
   {
      return sepCharTF.getText();
   }



   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();

      if (src == okButton)
      {
         rval = ID_OK;
         dispose();
      }
      else if (src == cancelButton)
      {
         rval = ID_CANCEL;
         dispose();
      }
      else if (src == appendCB)
      {
         if ( appendCB.isSelected())
         {
            sepCharTF.setEnabled(true);
         }
         else
         {
            // The field is cleared so that an unchecked box always yields an empty separator, the
            // same "no separator" case that layoutControls detects with an empty string.
            sepCharTF.setText("");
            sepCharTF.setEnabled(false);
         }
      }
   }



   /**
    * On the first paint, focus the name field and select its text so that typing replaces the old
    * name.
    */
   public void paint(Graphics g)
   {
      if (!paintCalled)
      {
         paintCalled = true;
         nameTF.requestFocus();
         nameTF.selectAll();
      }

      super.paint(g);
   }



   /**
    * Each field re-evaluates OK after every key. Enter calls doClick, which fires actionPerformed
    * only while OK is enabled, so Enter with an empty name or value does nothing.
    */
   public void keyReleased(KeyEvent e)
   {
      Object src = e.getSource();

      if (src == nameTF)
      {
         enableControls();

         if(e.getKeyCode() == KeyEvent.VK_ENTER)
         {
            okButton.doClick();
         }
      }
      else if (src == valueTF)
      {
         enableControls();

         if(e.getKeyCode() == KeyEvent.VK_ENTER)
         {
            okButton.doClick();
         }
      }
      else if (src == sepCharTF)
      {
         enableControls();

         if(e.getKeyCode() == KeyEvent.VK_ENTER)
         {
            okButton.doClick();
         }
      }
   }



   public void keyTyped(KeyEvent e)
   {
   }



   public void keyPressed(KeyEvent e)
   {
   }



   /**
    * The separator is not checked, so OK can be enabled with the append box checked and the
    * separator field empty.
    */
   private void enableControls()
   {
      // Enable Ok button if nameTF and valueTF has text in it.
      if ( nameTF.getText().length() > 0 && valueTF.getText().length() > 0)
      {
         okButton.setEnabled(true);
      }
      else
      {
         okButton.setEnabled(false);
      }
   }



   public Insets getInsets()
   {
      return new Insets(20, 15, 5, 5);
   }



   private void layoutControls()
   {
      setLayout(new NVerticalFlowLayout(true,10));

      add(new JLabel(application.getString("ID_ENTER_ENV_VAR_INFO")));

      JLabel nameLabel = new JLabel(application.getString("ID_VALUE_A_NAME"));
      nameTF = new NTextField(30);
      nameTF.setText(name);
      nameTF.addKeyListener(this);
      NConeFactory.makeRelation(nameLabel, nameTF);
      add(nameLabel);
      add(nameTF);

      JLabel valueLabel = new JLabel(application.getString("ID_VALUE_A_DATA"));
      valueTF = new NTextField(30);
      valueTF.setText(value);
      valueTF.addKeyListener(this);
      NConeFactory.makeRelation(valueLabel, valueTF);
      add(valueLabel);
      add(valueTF);

      JPanel separatorPanel = new JPanel(new BorderLayout(0,5));
      appendCB = new JCheckBox();
      Loc.setText(appendCB, application.getString("ID_APPEND_WITH_SEPARATOR"));
      sepCharTF = new NSizedTextField(2,1);
      sepCharTF.setText(sepChar);
      sepCharTF.addKeyListener(this);
      // sepCharIn must be non-null here. An empty string starts the dialog with the box unchecked
      // and the separator field disabled; any other value starts it checked and editable.
      if (sepChar.equals(""))
      {
         sepCharTF.setEnabled(false);
         appendCB.setSelected(false);
      }
      else
      {
        sepCharTF.setEnabled(true);
        appendCB.setSelected(true);
      }
      appendCB.addActionListener(this);
      separatorPanel.add(appendCB, BorderLayout.CENTER);
      separatorPanel.add(sepCharTF, BorderLayout.EAST);
      add(separatorPanel);

      // An empty label used as vertical spacing before the buttons.
      add(new JLabel(""));


      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
      // A one-row, two-column grid gives OK and Cancel equal widths; the right-aligned FlowLayout
      // pins the pair to the right edge.
      JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
      okButton = new JButton();
      Loc.setText(okButton, application.getString("OK"));
      okButton.addActionListener(this);
      gridPanel.add(okButton);

      cancelButton = new JButton("");
      Loc.setText(cancelButton, application.getString("CANCEL"));
      cancelButton.addActionListener(this);
      gridPanel.add(cancelButton);

      buttonPanel.add(gridPanel);
      add(buttonPanel);
   }
}
