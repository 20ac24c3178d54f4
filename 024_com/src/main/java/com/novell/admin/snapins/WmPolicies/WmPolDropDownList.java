/*
 * A non-editable Swing combo box for policy pages that marks its page modified when the selection
 * changes, with a companion WmPolLabel filled by setLabel. hasChanged returns true once any change
 * has been seen after setParentRef supplied the property book and page.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.utility.localization.Loc;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

public class WmPolDropDownList extends JComboBox
                         implements WmPolControl
{
  protected boolean isRequired = false;
  protected WmPolLabel ddLabel = new WmPolLabel();
  private PropertyBook propBook=null;
  private PageSnapin   adminPage=null;
  private boolean      changed = false;

   public WmPolDropDownList ()
   {
         super();
         this.addItemListener(new dropItemListener());
         this.setMaximumRowCount (2);
         this.setLightWeightPopupEnabled(false);
         this.setEditable(false);
   }

     public boolean hasChanged()
     {
             return changed;
     }

     public void setLabel( String t ) {
          ddLabel.setText( t );
          Loc.setText( ddLabel, this, t );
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


   class dropItemListener implements ItemListener {

        public void itemStateChanged(ItemEvent e) {
             // Changes before setParentRef are dropped. A JComboBox fires item events for both the
             // deselected and the selected item, so one pick marks the page twice, and
             // programmatic selections count too.
             if(propBook != null && adminPage != null){
              propBook.setModified(true, adminPage);
              changed = true;
             }
     }
   }

}
