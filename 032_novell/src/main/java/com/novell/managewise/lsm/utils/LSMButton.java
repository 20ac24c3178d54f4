package com.novell.managewise.lsm.utils;

import com.novell.managewise.lsm.mwbeans.MwButton;

/**
 * The push button of the LAN monitoring windows: the standard button with its fixed size and
 * insets. A '&' in the label marks the next character as the mnemonic and is not shown.
 */
public class LSMButton extends MwButton
{
   public LSMButton( String labelWithMnemonic )
   {
      super( labelWithMnemonic, true, null );
   }

   public LSMButton( String labelWithMnemonic, String actionCmd )
   {
      super( labelWithMnemonic, true, actionCmd );
   }
}
