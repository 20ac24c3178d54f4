/*
 * Text field for the policy page that keeps a fixed width of 150 pixels at its preferred height
 * and pads all four sides by the page's INTER_COMP_INST value.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;

import java.awt.Dimension;
import java.awt.Insets;

class WorkstationInventoryPolicyPage$1 extends ZenWorksTextField
{
      private final WorkstationInventoryPolicyPage page;

      WorkstationInventoryPolicyPage$1( WorkstationInventoryPolicyPage page, String name, String text )
      {
          super( name, text );
          this.page = page;
      }

          public Insets getInsets()
          {
            return new Insets( page.INTER_COMP_INST,
                               page.INTER_COMP_INST,
                               page.INTER_COMP_INST,
                               page.INTER_COMP_INST );
          }
          public Dimension getPreferredSize()
          {
              return new Dimension( 150,
                                    super.getPreferredSize().height );
          }
          /**
           * Minimum size equals preferred size, so layouts cannot shrink the field below 150 wide
           * or below its preferred height.
           */
          public Dimension getMinimumSize()
          {
              return new Dimension( 150,
                                    super.getPreferredSize().height );
          }
}
