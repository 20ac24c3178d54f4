package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;

import javax.swing.plaf.basic.BasicArrowButton;

/**
 * An arrow button whose preferred size is three quarters
 * of the standard arrow button's.
 */
public class MiniArrowButton extends BasicArrowButton {

   MiniArrowButton(int direction){
   	super(direction);
   }

   /**
    * Overrides {@link BasicArrowButton#getPreferredSize}
    */
   public Dimension getPreferredSize(){
   	  // reduce the size of the button
      Dimension dm = super.getPreferredSize();
      // Integer division rounds down, so a 16 by 16 preferred size becomes 12 by 12.
      return new Dimension(3 * dm.width / 4, 3 * dm.height / 4);
   }
}
