/*
 * Builds and runs a property page that edits four integer settings: a concurrent connection limit
 * with a no-limit choice, an accounting timeout in minutes, a remove-after interval in days and a
 * maximum user record count. layoutControls creates every field, so it has to run before
 * setActive, which on the first showing loads values through DasConnLimitsUIData, fills the
 * fields, picks a radio button and only then attaches the action and document listeners, so that
 * filling the fields does not mark the page modified. Edits mark the property book modified, and a
 * field left empty shows an error and clears that flag. saveData copies the fields into the shared
 * DasConnLimitsUIData object, packing the no-limit choice into the high bit of the connection
 * limit, and putNDSData, called from the snapin's saveData, asks that object to write them out.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This panel is to configure the Dial Up Access System remote
 * connection limitation parameters.
 */
public final class DasConnLimitsPanel extends AdminPage
                    implements ActionListener, DocumentListener
{
   private Rights[] m_rights;
   private boolean m_canModify;
   private Shell m_shell;
   private JFrame m_frame;
   
   private JPanel m_defaultPanel;
   private JPanel m_restrictionPanel;
   
   private JRadioButton m_radioNoLimit;
   private JRadioButton m_radioLimit;
   
   private NewIntTextField m_iConnLimit;
   private NewIntTextField m_iAcctTimeout;   
   private NewIntTextField m_iRemoveAfter;
   private NewIntTextField m_iMaxUserRecords;
   
   private JLabel m_removeLabel;
   private JLabel m_removeUnits;
   
   /**
    * Namespace passed in by the snapin; its only use here is building dasConnLimitUIData.
    */
   private NDSNamespace ns = null;
   private NSObject theObject;
   /**
    * Shared holder for the four values: getNDSData fills its public fields for display, saveData
    * overwrites them from the fields, and putNDSData writes whatever they hold at that moment.
    */
   private DasConnLimitsUIData dasConnLimitUIData;
   
   /**
    * Integer field that also records whether the last key event carried a digit, so that
    * removeUpdate can tell a field being retyped from one being cleared, and that hands focus back
    * to the page after a validation error.
    */
   static class NewIntTextField extends NIntTextField
                            implements KeyListener {
      /**
       * Page that receives focus in displayError; set once by every constructor.
       */
      private final DasConnLimitsPanel owner;
      // true while the last key pressed or typed was a digit
      private boolean bDigitTyped;
      
      /**
       * Each constructor passes its range to NIntTextField and starts with no digit typed; this
       * page uses only this form, always with 4 columns and a range of 1 to 99.
       */
      public NewIntTextField(DasConnLimitsPanel owner,
                             int columns, long minValue) {
         super(columns, minValue);
         this.owner = owner;
         bDigitTyped = false;
      }
      
      public NewIntTextField(DasConnLimitsPanel owner,
                             int columns, long minValue, long maxValue) {
         super(columns, minValue, maxValue);
         this.owner = owner;
         bDigitTyped = false;
      }
      
      public NewIntTextField(DasConnLimitsPanel owner,
                             String text, int columns, long minValue, long maxValue) {
         super(text, columns, minValue, maxValue);
         this.owner = owner;
         bDigitTyped = false;
      }
      
      public NewIntTextField(DasConnLimitsPanel owner,
                             String text, long minValue, long maxValue) {
         super(text, minValue, maxValue);
         this.owner = owner;
         bDigitTyped = false;
      }
      
      /**
       * After the base class reports the error, focus moves to the property book through the
       * owning page.
       */
      public void displayError()
      {
         super.displayError();      
         owner.setDefaultFocus();
      }
      
      public boolean isDigitTyped()
      {
         return bDigitTyped;
      }
      
      /**
       * For a key-pressed event with no character, such as Backspace or Delete, getKeyChar returns
       * KeyEvent.CHAR_UNDEFINED, which is not a digit, so such keys reset the flag to false.
       */
      public void keyPressed(KeyEvent event) {
         super.keyPressed(event);
         char c = event.getKeyChar();
         
         if (Character.isDigit(c)) {
            bDigitTyped = true;
         } else {
            bDigitTyped = false;
         }
      }
      
      /**
       * Same rule for typed events, so the flag follows the latest key in either kind of event.
       */
      public void keyTyped(KeyEvent event) {
         super.keyTyped(event);
         char c = event.getKeyChar();
         if (Character.isDigit(c)) {
            bDigitTyped = true;
         } else {
            bDigitTyped = false;
         }
      }
   }
   
   /**
    * Builds no controls; it only keeps the shell and frame, sets the layout and binds the UI data
    * to the namespace and the edited object.
    */
   public DasConnLimitsPanel( InitSnapinInfo info,
                              AdminPageSnapin parent,
                              NSObject obj,
                              NDSNamespace ns)
   {
      super(info, parent, obj);
      
      m_shell = info.getShell();
      m_frame = m_shell.getShellFrame();
      this.setLayout(new BorderLayout());
      m_canModify = true;
      this.ns = ns;
      dasConnLimitUIData = new DasConnLimitsUIData(this.ns, obj);
   }
   
   /**
    * Runs after the ButtonGroup has already moved the selection, so when any field is empty it
    * selects the other button to restore the previous choice; for example, clicking the limit
    * button while the timeout is blank puts the selection back on no limit. validateAllFields has
    * already shown the message by then.
    */
   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();
      
      boolean bVal = this.validateAllFields();
      if (!bVal)
      {
         if ( src == m_radioLimit )
            m_radioNoLimit.setSelected
               (true);
         else if ( src == m_radioNoLimit )
            m_radioLimit.setSelected (true);
            
         propertyBook.getComponent().requestFocus();
         return;
      }

      // Only after validation passes are the dependent fields enabled or disabled to match the new
      // choice and the page marked modified.
      if ( src == m_radioLimit)
      {
         setSeclectNoLimit(false);
      }
      else if ( src == m_radioNoLimit)
      {
         setSeclectNoLimit(true);
      }
      
      propertyBook.setModified(true, pageSnapin);
   }
   
   /**
    * Applies the same check as insertUpdate and removeUpdate to the four watched documents: any
    * text marks the page modified, while an empty document shows the empty-value error, returns
    * focus to the property book and clears the modified flag.
    */
   public void changedUpdate(DocumentEvent e)
   {
      if ((e.getDocument() == m_iAcctTimeout.getDocument())
          ||(e.getDocument() == m_iConnLimit.getDocument())
          ||(e.getDocument() == m_iMaxUserRecords.getDocument())
          ||(e.getDocument() == m_iRemoveAfter.getDocument()))
      {
         int iLen = e.getDocument().getLength();
         
         if (iLen > 0)
         {
            propertyBook.setModified(true, pageSnapin); 
         }
         else
         {
            outputMsg(RadSnap.getString("DAS_CONN_LIMITS_ERR_TITLE"),
                      RadSnap.getString("DAS_CONN_LIMITS_EMPTY_INT_MSG"),
                      3);
            propertyBook.getComponent().requestFocus();
            propertyBook.setModified(false, this.pageSnapin);
         }
      }
   }
   
   protected void checkRights()
       throws SPIException
   {
   }
   /**
    * Default connection limits group
    */
   private JPanel createDefaultPanel()
   {
      // Two rows: the no-limit button alone, then the limit button followed by the count field.
      JPanel panel = new JPanel(new GridLayout(2, 1));
      BevelBorder bevelBorder = new BevelBorder(BevelBorder.RAISED);
      TitledBorder titledBorder = new TitledBorder(bevelBorder, 
                   RadSnap.getString("DAS_CONN_LIMITS_LABEL_DEFAULT_CONN_LIMITS"));

      panel.setBorder(titledBorder);
      
      String label = RadSnap.getString("DAS_CONN_LIMITS_LABEL_NO_CONN_LIMITS");
      m_radioNoLimit = NConeFactory.novellJRadioButton(new JRadioButton(label),
            label,"a radio button");
      label = RadSnap.getString("DAS_CONN_LIMITS_LABEL_CONN_LIMITS");
      m_radioLimit = NConeFactory.novellJRadioButton(new JRadioButton(label),
            label,"a radio button");
      
      // The group keeps exactly one of the two buttons selected once one has been set.
      ButtonGroup group = new ButtonGroup();
      group.add(m_radioNoLimit);
      group.add(m_radioLimit);

      // Connection count limited to 1 through 99; it is disabled while no limit is selected.
      m_iConnLimit = new NewIntTextField(this, 4, 1L, 99L);
      
      JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      
      panel1.add(m_radioNoLimit);
      panel2.add(m_radioLimit);
      panel2.add(m_iConnLimit);
      panel.add(panel1);
      panel.add(panel2);
      
      return panel;
   }
   
   /**
    * Restriction settings panel
    */
   private JPanel createRestrictionPanel()
   {
      // All three restriction fields share the range 1 through 99.
      m_iAcctTimeout = new NewIntTextField(this, 4, 1L, 99L);
      m_iRemoveAfter = new NewIntTextField(this, 4, 1L, 99L);
      m_iMaxUserRecords = new NewIntTextField(this, 4, 1L, 99L);

      JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
      JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
      JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
      
      String label = RadSnap.getString("DAS_CONN_LIMITS_LABEL_ACCT_TIMEOUT");
      String units = RadSnap.getString("MINUTES");
      JLabel jlabel = NConeFactory.novellJLabel(new JLabel(label),
            label,"a label");
      JLabel junits = NConeFactory.novellJLabel(new JLabel(units),
            units,"a label");
      
      panel1.add(jlabel);
      panel1.add(m_iAcctTimeout);
      panel1.add(junits);
      NConeFactory.makeRelation (jlabel, m_iAcctTimeout);
            
      label =RadSnap.getString("DAS_CONN_LIMITS_LABEL_REMOVE_AFTER");
      // The remove-after label and units are kept as fields because setSeclectNoLimit enables and
      // disables them together with their text field.
      m_removeLabel = NConeFactory.novellJLabel(new JLabel(label),
            label,"a label");
      units = RadSnap.getString("DAYS");
      m_removeUnits = NConeFactory.novellJLabel(new JLabel(units),
            units,"a label");
      
      panel2.add(m_removeLabel);
      panel2.add(m_iRemoveAfter);
      panel2.add(m_removeUnits);
      NConeFactory.makeRelation (m_removeLabel, m_iRemoveAfter);
            
      label =RadSnap.getString("DAS_CONN_LIMITS_LABEL_MAX_USER_RECORDS");
      jlabel = NConeFactory.novellJLabel(new JLabel(label),
            label,"a label");

      panel3.add(jlabel);
      panel3.add(m_iMaxUserRecords);
      NConeFactory.makeRelation (jlabel, m_iMaxUserRecords);
      
      JPanel panel = new JPanel(new GridLayout(3, 1));
      panel.add(panel1);
      panel.add(panel2);
      panel.add(panel3);
      
      return panel;
   }
   
   public String[] getHandledAttributeNames()
   {
       return null;
   }
   
   /**
    * Same handling as changedUpdate, for inserted text.
    */
   public void insertUpdate(DocumentEvent e)
   {
      if ((e.getDocument() == m_iAcctTimeout.getDocument())
          ||(e.getDocument() == m_iConnLimit.getDocument())
          ||(e.getDocument() == m_iMaxUserRecords.getDocument())
          ||(e.getDocument() == m_iRemoveAfter.getDocument()))
      {
         int iLen = e.getDocument().getLength();
         
         if (iLen > 0)
         {
            propertyBook.setModified(true, pageSnapin); 
         }
         else
         {
            outputMsg(RadSnap.getString("DAS_CONN_LIMITS_ERR_TITLE"),
                      RadSnap.getString("DAS_CONN_LIMITS_EMPTY_INT_MSG"),
                      3);
            propertyBook.getComponent().requestFocus();
            propertyBook.setModified(false, this.pageSnapin);
         }
      }
   }
   
   public boolean killActive()
   {
      return super.killActive();
   }
   
   protected void layoutControls()
   {
      // Creates all seven controls used elsewhere; setActive and the listeners dereference them,
      // so this has to run first.
      m_defaultPanel = createDefaultPanel();
      m_restrictionPanel = createRestrictionPanel();
      
      // The panel is a four-row grid with 5 pixels between rows, filled with the defaults group
      // and then the restrictions group.
      JPanel compositePanel = new JPanel(new GridLayout(4,1,0,5));
      
      compositePanel.add(m_defaultPanel);
      compositePanel.add(m_restrictionPanel);
      this.add(compositePanel);
   }

   /**
    * Shows a message box over this page; every caller here passes 3 as the type.
    */
   public void outputMsg(String MsgTitle, String Msg, int MsgType)
   {
      NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, MsgType);
      mb.setVisible(true);
   }
   
   /**
    * Writes the values the UI data holds now: the ones loaded by getNDSData unless this panel's
    * saveData has copied the fields in beforehand. Returns the UI data's result unchanged.
    */
   public boolean putNDSData ( )
   {
      boolean ok;
      ok = dasConnLimitUIData.putNDSData ( );
      return ok;
   }
   
   protected void readData()
   {
      System.out.println("In readData");
   }
   
   /**
    * Unlike insertUpdate, an empty document is reported only when its field's last key was not a
    * digit. For example, selecting 12 and typing 7 first removes all text, but keyPressed has
    * already set the flag for 7, so no error appears before the 7 is inserted.
    */
   public void removeUpdate(DocumentEvent e)
   {
      if ((e.getDocument() == m_iAcctTimeout.getDocument())
          ||(e.getDocument() == m_iConnLimit.getDocument())
          ||(e.getDocument() == m_iMaxUserRecords.getDocument())
          ||(e.getDocument() == m_iRemoveAfter.getDocument()))
      {
         int iLen = e.getDocument().getLength();
         
         if (iLen > 0)
         {
            propertyBook.setModified(true, pageSnapin); 
         }
         else
         {
            // a field emptied while a digit is being typed is not reported
            if ((e.getDocument() == m_iAcctTimeout.getDocument()) &&
                (!m_iAcctTimeout.isDigitTyped()))
            {
               outputMsg(RadSnap.getString("DAS_CONN_LIMITS_ERR_TITLE"),
                         RadSnap.getString("DAS_CONN_LIMITS_EMPTY_INT_MSG"),
                         3);
               propertyBook.getComponent().requestFocus();
               propertyBook.setModified(false, this.pageSnapin);
            }
            
            if ((e.getDocument() == m_iConnLimit.getDocument()) &&
                (!m_iConnLimit.isDigitTyped()))
            {
               outputMsg(RadSnap.getString("DAS_CONN_LIMITS_ERR_TITLE"),
                         RadSnap.getString("DAS_CONN_LIMITS_EMPTY_INT_MSG"),
                         3);
               propertyBook.getComponent().requestFocus();
               propertyBook.setModified(false, this.pageSnapin);
            }
            
            if ((e.getDocument() == m_iMaxUserRecords.getDocument()) &&
                (!m_iMaxUserRecords.isDigitTyped()))
            {
               outputMsg(RadSnap.getString("DAS_CONN_LIMITS_ERR_TITLE"),
                         RadSnap.getString("DAS_CONN_LIMITS_EMPTY_INT_MSG"),
                         3);
               propertyBook.getComponent().requestFocus();
               propertyBook.setModified(false, this.pageSnapin);
            }
            
            if ((e.getDocument() == m_iRemoveAfter.getDocument()) &&
                (!m_iRemoveAfter.isDigitTyped()))
            {
               outputMsg(RadSnap.getString("DAS_CONN_LIMITS_ERR_TITLE"),
                         RadSnap.getString("DAS_CONN_LIMITS_EMPTY_INT_MSG"),
                         3);
               propertyBook.getComponent().requestFocus();
               propertyBook.setModified(false, this.pageSnapin);
            }
         }
      }
   }
   
   public boolean saveData()
   {
      // Example: a count of 5 with no limit selected becomes 5 OR 0x80000000, that is 0x80000005,
      // which is -2147483643 as an int; with the limit button selected the value stays 5.
      int iValue = m_iConnLimit.getIntValue();
      // the high bit marks "no connection limit"
      if (m_radioNoLimit.isSelected())
      {
         iValue |= 0x80000000;
      }
      
      dasConnLimitUIData.m_iNewConcurrLimit = iValue;
      // The remaining three fields are copied unchanged into the UI data.
      dasConnLimitUIData.m_iNewAcctTimeout = m_iAcctTimeout.getIntValue();
      dasConnLimitUIData.m_iNewAgedInterval = m_iRemoveAfter.getIntValue();
      dasConnLimitUIData.m_iNewMaxUserRecord = m_iMaxUserRecords.getIntValue();

      System.out.println("In connlimits panel (page) saveData");
      
      return true;
   }
   
   public void setActive(boolean isFirstTimeShown)
   {
      // All loading and listener setup happens only on the first showing; later activations just
      // call the base class.
      super.setActive(isFirstTimeShown);
      
      if (isFirstTimeShown)
      {
         System.out.println("First time is true");
         
         int value;
         // Loads current values into the UI data before any field is filled from it.
         dasConnLimitUIData.getNDSData();
         m_iAcctTimeout.setIntValue (dasConnLimitUIData.m_iNewAcctTimeout);
         m_iRemoveAfter.setIntValue (dasConnLimitUIData.m_iNewAgedInterval);
         m_iMaxUserRecords.setIntValue (dasConnLimitUIData.m_iNewMaxUserRecord);
         // Masking off the high bit recovers the count, so a stored 0x80000005 shows 5 in the
         // field and, through the check below, selects no limit.
         value = dasConnLimitUIData.m_iNewConcurrLimit & 0x7FFFFFFF;
         m_iConnLimit.setIntValue(value);
         
         if ((dasConnLimitUIData.m_iNewConcurrLimit & 0x80000000) != 0)
         {
            m_radioNoLimit.setSelected(true);

            setSeclectNoLimit(true);
         }
         else
         {
            m_radioLimit.setSelected(true);

            setSeclectNoLimit(false);
         }
         // Listeners are attached after the fields are filled so the initial values neither mark
         // the page modified nor trigger empty-field errors.
         m_radioNoLimit.addActionListener(this);
         m_radioLimit.addActionListener(this);
         
         m_iConnLimit.getDocument().addDocumentListener(this);
         m_iAcctTimeout.getDocument().addDocumentListener(this);
         m_iRemoveAfter.getDocument().addDocumentListener(this);
         m_iMaxUserRecords.getDocument().addDocumentListener(this);
      }
   }
   
   public void setDefaultFocus()
   {
      propertyBook.getComponent().requestFocus();
   }
   
   /**
    * Passing true disables the connection count and enables the remove-after label, field and
    * units; passing false does the reverse, so remove-after can only be edited while no limit is
    * selected.
    */
   private void setSeclectNoLimit(boolean bValue)
   {
      m_iConnLimit.setEnabled(!bValue);
      m_removeLabel.setEnabled(bValue);
      m_iRemoveAfter.setEnabled(bValue);
      m_removeUnits.setEnabled(bValue);
   }
   
   public void shutdownSnapin( )
   {
      super.shutdownSnapin();
   }

   /**
    * Checks the fields in a fixed order: accounting timeout, connection limit, maximum user
    * records, then remove-after. The first empty one gets the message, takes focus and clears the
    * modified flag, and the method returns false without checking the rest. Disabled fields are
    * checked as well.
    */
   public boolean validateAllFields()
   {
      String strText = m_iAcctTimeout.getText();
      
      if ((strText.length() < 0)||(strText.equals("")))
      {
         outputMsg(RadSnap.getString("DAS_CONN_LIMITS_ERR_TITLE"),
                 RadSnap.getString("DAS_CONN_LIMITS_EMPTY_INT_MSG"),
                 3);
         ((JComponent)m_iAcctTimeout).requestFocus();
         propertyBook.setModified(false, this.pageSnapin);
         return false;
      }

      strText = m_iConnLimit.getText();
      
      if ((strText.length() < 0)||(strText.equals("")))
      {
         outputMsg(RadSnap.getString("DAS_CONN_LIMITS_ERR_TITLE"),
                 RadSnap.getString("DAS_CONN_LIMITS_EMPTY_INT_MSG"),
                 3);
         ((JComponent)m_iConnLimit).requestFocus();
         propertyBook.setModified(false, this.pageSnapin);
         return false;
      }

      strText = m_iMaxUserRecords.getText();
      
      if ((strText.length() < 0)||(strText.equals("")))
      {
         outputMsg(RadSnap.getString("DAS_CONN_LIMITS_ERR_TITLE"),
                 RadSnap.getString("DAS_CONN_LIMITS_EMPTY_INT_MSG"),
                 3);
         ((JComponent)m_iMaxUserRecords).requestFocus();
         propertyBook.setModified(false, this.pageSnapin);
         return false;
      }

      strText = m_iRemoveAfter.getText();
      
      if ((strText.length() < 0)||(strText.equals("")))
      {
         outputMsg(RadSnap.getString("DAS_CONN_LIMITS_ERR_TITLE"),
                 RadSnap.getString("DAS_CONN_LIMITS_EMPTY_INT_MSG"),
                 3);
         ((JComponent)m_iRemoveAfter).requestFocus();
         propertyBook.setModified(false, this.pageSnapin);
         return false;
      }

      return true;
   }
}
