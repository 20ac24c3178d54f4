package com.novell.managewise.lsm.mwbeans;

import java.io.Serializable;

import javax.swing.JRadioButton;

/**
 * Radio button whose label may carry a '&' before the mnemonic character, as MwButton's does.
 * Only the first '&' is a marker; it is not shown.
 */
public class MwRadioButton extends JRadioButton implements Serializable
{
   public MwRadioButton( String labelWithMnemonic )
   {
      super();
      setButtonLabel( labelWithMnemonic );
   }

   public void setButtonLabel( String labelWithMnemonic )
   {
      if( labelWithMnemonic == null )
      {
         return;
      }
      MwButton.setLabel( this, labelWithMnemonic );
   }
}
