package com.novell.managewise.lsm.mwbeans;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.Serializable;

/**
 * A component and the grid bag constraints it is laid out with (MwDialog.launchDialog).
 **/
public class CompLayoutCons implements Serializable
{
   public Component comp;
   public GridBagConstraints cons;

   public CompLayoutCons( Component comp, GridBagConstraints cons )
   {
      this.comp = comp;
      this.cons = cons;
   }
}
