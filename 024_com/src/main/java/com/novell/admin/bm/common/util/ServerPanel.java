/*
 * Lets the user name a server either by name or by IP address: two radio buttons in one
 * ButtonGroup pick the mode, and the mode's listener enables its own field and disables the other.
 * The constructors record the starting values and mode, then createServerPanel builds the widgets
 * from them. Callers read the result through isServerNameSelected, getName and getAdr, or force a
 * mode with setName and setAdr. toByte and byteToString convert between dotted text and the
 * four-byte form the address editor uses.
 */
package com.novell.admin.bm.common.util;

import com.novell.admin.bm.common.editors.BMIPAddressEditor;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Sets up, manages, and provides error checking/dialog display 
 * services for addressing a server either by its name or its IP address.
 */
public class ServerPanel extends JPanel
{
   protected JRadioButton m_serverName;
   protected JRadioButton m_serverAdr;
   protected NTextField     m_nameField;
   protected BMIPAddressEditor m_adrField;
   protected String m_title;
   /**
    * Starting values, read only by createServerPanel, so they must be set before it runs.
    */
   protected String m_initialName, m_initialAdr;
   /**
    * Last values returned by getAdr and getName.
    */
   protected String m_newAdr, m_newName;
   /**
    * True selects the name mode; left false by the title-only constructor, so that panel starts in
    * address mode.
    */
   protected boolean m_clickedName = false;
	
   /**
    * isName decides whether value fills the name field or the address editor; the other starts
    * empty.
    */
   public ServerPanel(String title, boolean isName, String value)
   {
      m_title = title;
      if(isName)
      {
         m_initialName = value;
         m_initialAdr = "";
         m_clickedName = true;
      }
      else
      {
         m_initialName = "";
         m_initialAdr = value;
         m_clickedName = false;
      }
		
      createServerPanel();
   }
	
   public ServerPanel(String title)
   {
      m_title = title;
      m_initialName = "";
      m_initialAdr = "";
      createServerPanel();
   }
	
   /**
    * The bytes are turned into dotted text here and parsed back by toByte in createServerPanel; at
    * least four entries are read.
    */
   public ServerPanel(String title, byte[] ipadr)
   {
      m_title = title;
      m_initialName = "";
      m_initialAdr = byteToString(ipadr);
      m_clickedName = false;
      createServerPanel();
   }
	
   /**
    * parent must implement both ActionListener and DocumentListener, or the casts throw
    * ClassCastException. It hears both radio buttons, the name text and each of the four octet
    * documents, indexes 0 to 3, on top of the panel's own enable/disable listeners.
    */
   public void addListeners(Object parent)
   {
      m_serverName.addActionListener((ActionListener)parent);
      m_serverAdr.addActionListener((ActionListener)parent);
      ((JTextComponent)m_nameField).getDocument().addDocumentListener((DocumentListener)parent);
      m_adrField.getDocument(0).addDocumentListener((DocumentListener)parent);
      m_adrField.getDocument(1).addDocumentListener((DocumentListener)parent);
      m_adrField.getDocument(2).addDocumentListener((DocumentListener)parent);
      m_adrField.getDocument(3).addDocumentListener((DocumentListener)parent);
   }
	
   /**
    * Only switches which field is editable; the text in either field is kept.
    */
   class RadioServerNameListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e){
		
         ((JTextComponent)m_nameField).setEnabled(true);
         m_adrField.setEnabled(false);
			
      }
   }
	
   class RadioServerAdrListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e){
			
         ((JTextComponent)m_nameField).setEnabled(false);
         m_adrField.setEnabled(true);
      }
   }	
	
   protected void displayError(String errorMsg)
   {
      // The box is owned by this panel and titled with the panel title; after showing it, focus is
      // requested back to the panel.
      NMsgBox msg = new NMsgBox ( this, m_title, errorMsg, 3 );
      getToolkit().beep();
      msg.setVisible(true);
      requestFocus();
   }
	
   public String getAdr()
   {
      if(m_adrField.validateAddress() == false)
      {
         m_newAdr = "";
      }
      else
      {
         m_newAdr = byteToString(m_adrField.getByteAddress());
      }
      return m_newAdr;
   }
	
   public String getName()
   {
      m_newName = ((JTextComponent)m_nameField).getText();
      return m_newName;
   }
	
   public boolean isServerNameSelected()
   {
      if (m_serverName.isSelected())
         return true;
      else
         return false;
   }
	
   /**
    * Switches to address mode and clears the name. ipadr must be dotted text that toByte can
    * parse; "" gives four zero bytes, shown as 0.0.0.0.
    */
   public void setAdr(String ipadr)
   {
      m_adrField.setEnabled(true);
      m_serverAdr.setSelected(true);
			
      m_nameField.setText("");
      ((JTextComponent)m_nameField).setEnabled(false);
      m_serverName.setSelected(false);
			
      m_adrField.setAddress(toByte(ipadr));
   }
	
   public void setAdrFocus()
   {
      m_adrField.requestFocus();
   }
	
   public void setBorder()
   {
      TitledBorder border1 = BorderFactory.createTitledBorder(m_title);
      setBorder(border1);	
   }
	
   /**
    * Switches to name mode, clearing each of the four octet fields before setting the name.
    */
   public void setName(String name)
   {
      ((JTextComponent)m_nameField).setEnabled(true);
      m_serverName.setSelected(true);
			
      m_adrField.setText("", 0);
      m_adrField.setText("", 1);
      m_adrField.setText("", 2);
      m_adrField.setText("", 3);
      m_adrField.setEnabled(false);
      m_serverAdr.setSelected(false);
	
      m_nameField.setText(name);
   }
	
   public void setNameFocus()
   {
      ((JComponent)m_nameField).requestFocus();
   }
	
   /**
    * Disabling turns off both buttons and both fields. Enabling turns on both buttons but only the
    * field of the selected mode, so the other field stays disabled as the radio listeners expect.
    */
   public void setEnabled(boolean newState)
   {
      if(!newState)
      {
         m_serverName.setEnabled(newState);
         ((JTextComponent)m_nameField).setEnabled(newState);
         m_serverAdr.setEnabled(newState);
         m_adrField.setEnabled(newState);
      }
      else
      {
         if(m_serverName.isSelected())
         {
            m_serverName.setEnabled(newState);
            ((JTextComponent)m_nameField).setEnabled(newState);
            m_serverAdr.setEnabled(newState);
         }	
         else
         {
            m_serverAdr.setEnabled(newState);
            m_adrField.setEnabled(newState);
            m_serverName.setEnabled(newState);
         }
      }
   }
	
   public boolean validateAdr(){
      if(m_adrField.validateAddress())
      {
         return true;
      }
      else
      {
         return false;
      }
   }
	
   protected byte[] toByte(String adr)
   {
      byte bRet[] = new byte[4];
      int cnt = 0;
      int dot;
      int indx = 0;
      Byte part;
		
      if(!adr.equals(""))
      {
         while(cnt < 4)
         {
            // octets run 0-255, so parse as int and narrow to a byte
            if((dot = adr.indexOf(".",indx)) >= 0 )
            {
               part = new Byte((byte)Integer.parseInt(adr.substring(indx, dot)));
            }
            else
            {
               part = new Byte((byte)Integer.parseInt(adr.substring(indx)));
            }			
            bRet[cnt] = part.byteValue();
            // Moves past the dot just found, so the next part starts right after it.
            indx = dot + 1;
            cnt++;
         }
      }
      return bRet;
   }
	
   /**
    * Masking with 0xFF turns each signed byte back into 0 to 255, so -64 prints as 192; only the
    * first four entries are used.
    */
   public String byteToString(byte[] ipadr)
   {
      String ip = new StringBuffer().append(ipadr[0] & 0xFF).append(".").append(ipadr[1] & 0xFF)
          .append(".").append(ipadr[2] & 0xFF).append(".").append(ipadr[3] & 0xFF).toString();
		
      return ip;
   }
	
   /**
    * Puts the radio buttons in a panel on the west and the fields in a panel in the centre, the
    * name row first and the address row second so each field sits beside its button. Anchor and
    * insets are set again before each addField call.
    */
   private void createServerPanel()
   {
      GridBag radioPanel = new GridBag();
      GridBag fieldPanel = new GridBag();
      
      // The mode flag selects one button and unselects the other, and the same flag sets each
      // field's enabled state below, so the starting mode and the editable field always agree.
      m_serverName = new JRadioButton("Name", m_clickedName);
      
      m_serverAdr = new JRadioButton("IP Address", !m_clickedName);
      
      ButtonGroup group = new ButtonGroup();
      group.add(m_serverName);
      group.add(m_serverAdr);
      m_serverName.addActionListener(new RadioServerNameListener());
      m_serverAdr.addActionListener(new RadioServerAdrListener()); 
      
      radioPanel.gbc.anchor = GridBagConstraints.WEST;
      radioPanel.gbc.insets = new Insets(0,5,0,0);
      radioPanel.addField(m_serverName, 0, 0);
      
      radioPanel.gbc.anchor = GridBagConstraints.WEST;
      radioPanel.gbc.insets = new Insets(0,5,0,0);
      radioPanel.addField(m_serverAdr,0, 1);
      
      m_nameField = new NTextField(20);
      m_nameField.setText(m_initialName);
      ((JTextComponent)m_nameField).setEnabled(m_clickedName);
      
      fieldPanel.gbc.anchor = GridBagConstraints.WEST;
      fieldPanel.gbc.insets = new Insets(5,5,0,0);
      fieldPanel.addField(m_nameField,0, 0);
      
      m_adrField = new BMIPAddressEditor(false);
      
      // An empty starting address resets the editor; any other value is parsed with toByte.
      if(m_initialAdr.equals(""))
      {
         m_adrField.reset();
      }
      else
      {
         m_adrField.setAddress(toByte(m_initialAdr));
      }
      m_adrField.setEnabled(!m_clickedName);
      
      fieldPanel.gbc.anchor = GridBagConstraints.WEST;
      fieldPanel.gbc.insets = new Insets(5,5,0,0);
      fieldPanel.addField(m_adrField,0, 1);
      
      this.setLayout(new BorderLayout());
      this.add(radioPanel, BorderLayout.WEST);
      this.add(fieldPanel, BorderLayout.CENTER);
   }
}
