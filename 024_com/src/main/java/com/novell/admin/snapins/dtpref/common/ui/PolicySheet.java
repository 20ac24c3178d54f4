/*
 * Policy dialog that takes its snapin from a PolicyPage owner, with helpers to enable or disable a
 * whole component tree and to recolor a wrapping label by its enabled state.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import com.novell.admin.snapins.dtpref.common.PolicyPage;
import com.symantec.itools.javax.swing.JWrappingLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

public class PolicySheet extends BasePolicyDialog{

     public PolicySheet() {
          this(null, null);
     }

     public PolicySheet(Component obj) {
          super(obj, "untitledDialog");
     }

     public PolicySheet(Component obj, String title) {

          super(obj, title);

          // Only a PolicyPage owner supplies a snapin; a null owner, as from the no-argument
          // constructor, leaves the snapin field untouched.
          if (obj instanceof PolicyPage) {
            snapin = ((PolicyPage)obj).getSnapin();               
          }                    
     }  

    /**
     * @param conToDo container to gray out
     * @param enabled new enabled state
     */
    public static void recursiveSetEnabled(Container conToDo, boolean enabled) {

        // Any exception during the walk is caught and reported on standard output only.
        try {

            Component[] coms = conToDo.getComponents();
            Component c;
            
            // do the container            
            conToDo.setEnabled(enabled);

            // recursive case
            for(int i = 0 ; i < coms.length ; i++) {
                
                c = coms[i];
                c.setEnabled(enabled);    
                // Recursion follows getComponents, so a child whose setEnabled is overridden to do
                // nothing still has its own children changed.
                if (c instanceof Container) {
                    recursiveSetEnabled((Container)coms[i], enabled);
                }                           
            }           
        }
        catch (Exception e) {
            System.out.println("unable to disable component");
        }    

    } // end recursive set enabled
    
    protected void fixWrappingLabelPaintDisabledBug (JWrappingLabel label)  {
        // Reads the current enabled state, so call it after changing that state.
        if (label.isEnabled() ) 
            label.setForeground(Color.black);
        else 
            label.setForeground(Color.gray);
    }

}
