/*
 * Provides a combo box whose popup list scrolls both vertically and horizontally as needed, draws
 * each item as its text, and shows item text as a tooltip. The box listens to its own item events
 * and sets its tooltip to the changed item. The renderer sets the popup list's tooltip to the row
 * being drawn as selected. Each constructor installs the same renderer, listener and UI after the
 * JComboBox constructor it matches.
 */
package com.novell.zenworks.inventory.snapins.filter.table.util;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class ScrollableComboBox  extends JComboBox implements ItemListener{
    //	nested class ComboBoxUIWithScroller
    static class ComboBoxUIWithScroller extends BasicComboBoxUI {
        private final ScrollableComboBox owner;

        ComboBoxUIWithScroller(ScrollableComboBox owner){
            this.owner = owner;
        }
        /**
         * Replaces the basic popup with the scrolling one. comboBox is the field BasicComboBoxUI
         * sets when the UI is installed, so this runs only after installation.
         */
        protected ComboPopup createPopup()
        {
            ComboPopUpWithScroller popup =
                    new ComboPopUpWithScroller(owner,comboBox);
            popup.getAccessibleContext().setAccessibleParent(comboBox);
            return (popup);
        }
    }

    // nested class ComboPopUpWithScroller
    static class ComboPopUpWithScroller extends BasicComboPopup {
        private final ScrollableComboBox owner;

        public ComboPopUpWithScroller(ScrollableComboBox owner,JComboBox jcb)
        {
            super(jcb);
            this.owner = owner;
        }

        /**
         * list is the popup's list. A horizontal scroll bar appears when needed, so items wider
         * than the popup can be scrolled into view.
         */
        protected JScrollPane createScroller()
        {
            JScrollPane scroller = new JScrollPane(
                    list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            return (scroller);
        }
    }

    static class ComboBoxRendererWithToolTip extends BasicComboBoxRenderer {
        private final ScrollableComboBox owner;

        ComboBoxRendererWithToolTip(ScrollableComboBox owner){
            this.owner = owner;
        }

        public Component getListCellRendererComponent(JList list, Object value, int index,
                                                      boolean isSelected, boolean cellHasFocus)
        {
            // A null item is shown as an empty string.
            String toolTipText = ( value == null ? "" : value.toString() );
            if ( isSelected ){
                setBackground( list.getSelectionBackground() );
                setForeground( list.getSelectionForeground() ) ;
                // Only the row drawn as selected sets the list tooltip, so the tooltip follows the
                // highlighted item.
                list.setToolTipText(toolTipText);
            }
            else{
                setBackground( list.getBackground() );
                setForeground(list.getForeground());
            }

            setFont(list.getFont());
            setText(toolTipText);

            // The same component is reconfigured and returned for every cell.
            return this;
        }
    }

    public ScrollableComboBox(){
        super();
        // The renderer is set before setUI, and it is not a UIResource, so installing the UI keeps
        // it.
        setRenderer( new ComboBoxRendererWithToolTip(this) );
        addItemListener(this);
        setUI(new ComboBoxUIWithScroller(this));
    }

    public ScrollableComboBox(ComboBoxModel model){
        super(model) ;
        setRenderer( new ComboBoxRendererWithToolTip(this) );
        addItemListener(this);
        setUI(new ComboBoxUIWithScroller(this));
    }

    public ScrollableComboBox( Object[] items){
        super(items) ;
        setRenderer( new ComboBoxRendererWithToolTip(this) );
        addItemListener(this);
        setUI(new ComboBoxUIWithScroller(this));
    }

    public ScrollableComboBox(Vector items){
        super(items) ;
        setRenderer( new ComboBoxRendererWithToolTip(this) );
        addItemListener(this);
        setUI(new ComboBoxUIWithScroller(this));
    }

    /**
     * A selection change fires a deselect and then a select event, so the tooltip ends on the
     * newly selected item. A null item clears it to an empty string.
     */
    public void itemStateChanged(ItemEvent event){
        Object item = event.getItem();
        setToolTipText(( item == null ? "" : item.toString() ) );

    }
}
