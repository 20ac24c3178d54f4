/*
 * Fixed-width text field used by the policy page: width is pinned at 150 while height follows the
 * superclass's preferred height, and the insets on every side come from the owning page.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;

import java.awt.Dimension;
import java.awt.Insets;

class WorkstationInventoryPolicyPage$2 extends ZenWorksTextField
{
            /**
             * The enclosing page, read on each getInsets call so the current INTER_COMP_INST value
             * is used.
             */
            private final WorkstationInventoryPolicyPage page;

            WorkstationInventoryPolicyPage$2( WorkstationInventoryPolicyPage page, String name, String text )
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
                 * Returns the same size as getPreferredSize so the field keeps its width when
                 * space is short.
                 */
                public Dimension getMinimumSize()
                {
                    return new Dimension( 150,
                                          super.getPreferredSize().height );
                }
}
