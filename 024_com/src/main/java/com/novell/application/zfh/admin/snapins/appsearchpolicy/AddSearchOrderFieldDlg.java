/*
 * Dialog that lets the user pick one entry from an AWT List supplied by the caller. OK, or Enter
 * with a row selected, stores that row's text in m_selectedString and disposes the dialog. Cancel,
 * Escape and closing the window all leave it null. itemStateChanged tracks the selected row in
 * m_selectedIndex, which OK and Enter use. The caller reads getAddField after the dialog closes,
 * and null means nothing was chosen.
 */
package com.novell.application.zfh.admin.snapins.appsearchpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddSearchOrderFieldDlg extends NDialog implements KeyListener, ActionListener, ItemListener
{
   /**
    * Constructs the dialog with the specified parent frame and title
    */
   public AddSearchOrderFieldDlg(Component parent, 
		                       String title, 
							   boolean isModal, 
							   List addList)
   {
      super(parent, title, isModal);
	  m_addList = addList;
	  // Preselecting row 0 matches m_selectedIndex's starting value of 0, so pressing OK without
	  // clicking returns the first entry.
	  m_addList.select(0);

      layoutControls();
   }

   /**
    * Controls lay out.
    */
   private void layoutControls()
   {
      getContentPane().setLayout( new BorderLayout(5, 5) );
	  
	  JLabel promptLabel = new JLabel();
      Loc.setText(promptLabel, m_addList, appsearchpolicy.getString("SEARCH_FIELD_LABEL"));

	  getContentPane().add(promptLabel, BorderLayout.NORTH);
	  getContentPane().add(m_addList, BorderLayout.CENTER);

	  // Buttons
      JPanel southPanel = new JPanel(new GridLayout(1, 3, 5, 0));

      m_addButton = new JButton();
      Loc.setText(m_addButton, appsearchpolicy.getString("OK"));
      southPanel.add(m_addButton);

      m_cancelButton = new JButton();
      Loc.setText(m_cancelButton, appsearchpolicy.getString("CANCEL"));
      southPanel.add(m_cancelButton);
             
	  JPanel tmp = new JPanel(new BorderLayout());
      // The holder is 1.5 times the buttons' preferred width, with the buttons pinned EAST, so
      // they sit right-aligned with empty space to their left: 160 pixels of buttons gives a
      // 240-pixel holder.
      int width = (int)(southPanel.getPreferredSize().width * 1.5);
      int height = southPanel.getPreferredSize().height;
	  tmp.setPreferredSize(new Dimension(width, height));
	  tmp.add(southPanel, BorderLayout.EAST);
      getContentPane().add(tmp, BorderLayout.SOUTH);

      // pack sizes the dialog from the preferred sizes set above, before any listener is attached.
      pack();

	  // Listeners
      m_addButton.addActionListener(this);
      m_addList.addItemListener(this);
	  m_addList.addKeyListener(this);
      m_cancelButton.addActionListener(this);

      addWindowListener(new WindowAdapter()
                           {
                              public void windowClosing(WindowEvent e)
                              {
                                 // Closing the window counts as cancel, so getAddField returns
                                 // null afterwards.
                                 if (m_selectedString != null)
                                 {
                                    m_selectedString = null;
                                 }
                                 dispose();
                              }
                           });
   }	

   
   /**
    * Return the string which the user has selected.
    *
	* @return  selected string.
    */
   public String  getAddField()
   {
      return m_selectedString;
   }

   /**
    * Listener for the buttons
    */
   public void  actionPerformed( ActionEvent e )
   {
      Object source = e.getSource();
      if (source instanceof JButton)
      {
         JButton button = (JButton)source;
         if (button == m_addButton)
         {
            // Reads the row tracked by itemStateChanged rather than asking the list, so with no
            // selection event it is still row 0 from the constructor.
            m_selectedString = m_addList.getItem(m_selectedIndex);
            dispose();
         }
         else if (button == m_cancelButton)
         {
            if (m_selectedString != null)
	            m_selectedString = null;
            dispose();
         }
      }
   }

   /**
    * Listener for the list.
    */
   
   public void itemStateChanged(ItemEvent e)
   {
      if (e.getSource() == m_addList)
      {
         if(e.getStateChange() == ItemEvent.SELECTED)
         {
            // For java.awt.List, ItemEvent.getItem returns the row index as an Integer, not the
            // row text.
            Integer selectedIndex = (Integer)e.getItem();
            m_selectedIndex = selectedIndex.intValue();
         }
      }
   }

   /**
    * Listener for the list.
    */

   public void keyPressed(KeyEvent e)
   {
   }

   public void keyReleased(KeyEvent e)
   {
      int keyCode = e.getKeyCode();
    
      if (keyCode == KeyEvent.VK_ENTER)
      {
         // Enter is accepted only while a row is actually selected. Otherwise the key is ignored
         // and the dialog stays open.
         if (m_addList.getSelectedItem() != null)
         { 
            m_selectedString = m_addList.getItem(m_selectedIndex);
            dispose();
         }
      }
      else if (keyCode == KeyEvent.VK_ESCAPE)
      {
         if (m_selectedString != null)
	         m_selectedString =  null;
         dispose();
      }
   }

   public void keyTyped(KeyEvent e)
   {
   }

   /**
    * Package-private result field: null until OK or Enter sets it, and reset to null by every
    * cancel path.
    */
   String m_selectedString = null;
   private int m_selectedIndex = 0;
   private List m_addList = null;
   private JButton m_addButton;
   private JButton m_cancelButton;
   private JButton m_helpButton;
}
