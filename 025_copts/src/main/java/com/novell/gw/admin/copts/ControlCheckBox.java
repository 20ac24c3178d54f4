package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Subclass of JCheckBox
 * This class is used to manage component enabling among check
 * boxes.
 */
public class ControlCheckBox extends JCheckBox
{


   private static final long serialVersionUID = 1L;

   private JComponent[] controls = null;
   private boolean      controlVal = true;

   // ------------------------------------------------------
   public ControlCheckBox(String txt)
   {
      super(txt);

      NConeFactory.novellJCheckBox(this, Loc.removeHotChar(txt), "This is a ControlCheckBox");
      Loc.setText (this, txt);
   }


   // ------------------------------------------------------
   // "val" is the selection state of this check box in
   // which the controlled components are enabled.
   // ------------------------------------------------------
   public void setControlValue(boolean val)
   {
      controlVal = val;
   }


   // ------------------------------------------------------
   // This returns the current value of controlVal
   // ------------------------------------------------------
   public boolean getControlValue()
   {
      return (controlVal);
   }


   // ------------------------------------------------------
   public void setControls(JComponent[] fields)
   {
      controls = fields;
   }


   // ------------------------------------------------------
   public void enableControls()
   {
      // Controls are enabled when the selection matches controlVal. For example, with controlVal
      // false, unchecking this box enables them.
      enableControls(this.isSelected() == controlVal);
   }


   // ------------------------------------------------------
   public void enableControls(boolean enabled)
   {
      // With no controls set, enabling does nothing.
      if (controls != null)
      {
         for (int i=0; i<controls.length; i++)
         {
            if (controls[i] instanceof ToggleObject)
               ((ToggleObject)controls[i]).setEnabled(enabled);

            else if (controls[i] instanceof ControlCheckBox)
            {
               ControlCheckBox cb = (ControlCheckBox)controls[i];
               // If we are trying to enable this control, we must first check if
               // the control's parent enabled it.
               boolean e = enabled;
               // A nested check box passes enabling on only if its own selection also matches its
               // control value, while disabling always propagates down the chain. The chain must
               // not loop back to this box, or the recursion never ends.
               if (e)
                  e = (cb.isSelected() == cb.getControlValue());

               // Call this control checkBox's enableControls method.
               cb.enableControls(e);
            }

            else
               controls[i].setEnabled(enabled);
         }
      }
   }
}
