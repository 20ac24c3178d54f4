/*
 * An AWT checkbox for policy pages: the item listener added in the constructor marks the page
 * modified in the property book and sets the flag hasChanged returns, so setParentRef must be
 * called before the user can toggle it.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class WmPolCheckBox extends Checkbox
								   implements WmPolControl {

	private PropertyBook propBook;
	private PageSnapin   adminPage;
	private boolean      changed = false;

	public WmPolCheckBox ()
	{
		addItemListener(new checkBoxListener());

	}
     public boolean hasChanged()
     {
             return changed;
     }

     public void setParentRef(PageSnapin a, PropertyBook b)
     {
             propBook = b;
             adminPage = a;
     }

     public void setRequired(boolean a)
     {
     }

   class checkBoxListener implements ItemListener {

     public void itemStateChanged(ItemEvent evt) {
		  propBook.setModified(true,adminPage);
		  changed = true;

     }
   }

}
