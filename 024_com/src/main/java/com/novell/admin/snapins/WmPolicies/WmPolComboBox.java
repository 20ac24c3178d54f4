/*
 * A Swing combo box for policy pages that reports user edits: after setParentRef supplies the
 * property book and page, selection actions and key events mark that page modified and set the
 * flag returned by hasChanged. The flag is only ever set, never cleared. setLabel fills a
 * companion WmPolLabel.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;

public class WmPolComboBox extends JComboBox
                         implements WmPolControl
{

   protected boolean isRequired = false;
   protected WmPolLabel comboLabel = new WmPolLabel();

   private PropertyBook propBook=null;
   private PageSnapin   adminPage=null;
   private boolean      changed = false;

   public WmPolComboBox ()
   {
         super();
         // Shows at most two rows before the list scrolls, and uses a heavyweight popup.
         this.setMaximumRowCount (2);
         this.setLightWeightPopupEnabled(false);
         this.addActionListener(new comboActionListener());
         this.addKeyListener(new comboKeyListener());
   }

     public boolean hasChanged()
     {
             return changed;
     }

     public void setLabel( String t ) {
          comboLabel.setText( t );
          Loc.setText( comboLabel, this, t );
     }
        public void setParentRef(PageSnapin a, PropertyBook b)
     {
             propBook = b;
             adminPage = a;
     }
     public void setRequired(boolean flag)
     {
             isRequired = flag;
     }


   class comboActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
             // Actions fired before setParentRef are not recorded; programmatic selections fire
             // this too, so they count as edits once the references are set.
             if(propBook != null && adminPage != null){
              propBook.setModified(true, adminPage);
              changed = true;
             }
     }
   }

   class comboKeyListener implements KeyListener {

     public void keyTyped(KeyEvent evt) {
		 propBook.setModified(true,adminPage);
		 changed = true;
     }

     public void keyPressed(KeyEvent evt) {
             // Pressed and released both forward to keyTyped, so one keystroke marks the page
             // modified up to three times.
             keyTyped (evt);
     }

     public void keyReleased(KeyEvent evt) {
             keyTyped (evt);
     }
   }

   class DropListener implements ItemListener {
    public void itemStateChanged(ItemEvent evt){
             if(propBook != null && adminPage != null){
              propBook.setModified(true, adminPage);
              changed = true;
             }
     }
   }

}
