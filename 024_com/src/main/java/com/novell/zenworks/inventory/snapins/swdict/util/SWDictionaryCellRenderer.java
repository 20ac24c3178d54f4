/*
 * Renders table cells through one delegate chosen at construction: a checkbox for Boolean, a
 * right-aligned label for Number, a date formatter, or the default renderer. Each call first
 * colours the delegate by cell state, then lets it draw the value, with those colours serving as
 * its unselected colours. Read-only cells get a light grey background. In ZenWorksMWTable, cells
 * reported inactive instead get light grey text on white.
 */
package com.novell.zenworks.inventory.snapins.swdict.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class SWDictionaryCellRenderer implements javax.swing.table.TableCellRenderer 
{
    /**
     * Each delegate assigned is a Component, which getTableCellRendererComponent relies on when it
     * casts it to set colours.
     */
    protected javax.swing.table.TableCellRenderer  renderDelegate;

    private static java.lang.Class classBoolean;
    private static java.lang.Class classNumber;

    public SWDictionaryCellRenderer() 
    {
        renderDelegate = new DefaultTableCellRenderer();
    }

    /**
     * Compares exact classes, so Integer or Double columns do not match Number and use the default
     * renderer.
     */
    public SWDictionaryCellRenderer(Class columnClass)
    {
        if (columnClass == (classBoolean == null ? classBoolean = class$("java.lang.Boolean") : classBoolean))
            renderDelegate = new BooleanRenderer(this);
        else if (columnClass == (classNumber == null ? classNumber = class$("java.lang.Number") : classNumber))
            renderDelegate = new NumberRenderer(this);
        else
            renderDelegate = new DefaultTableCellRenderer();
    }

    /**
     * Date columns show text from the format; with a null format the default text is used.
     */
    public SWDictionaryCellRenderer(SimpleDateFormat dateFormat)
    {
        renderDelegate = new DateRenderer(this, dateFormat);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
    {
        // Inactive wins over read-only: an inactive cell is white with light grey text even when
        // it cannot be edited.
        if (table instanceof ZenWorksMWTable)
        {
            if (!((ZenWorksMWTable)table).isCellActive(row, column))
            {
                ((java.awt.Component)renderDelegate).setBackground(Color.white);
                ((java.awt.Component)renderDelegate).setForeground(Color.lightGray);
            }
            else if (!table.isCellEditable(row, column))
            {
                ((java.awt.Component)renderDelegate).setBackground(Color.lightGray);
                ((java.awt.Component)renderDelegate).setForeground(Color.black);
            }
            else
            {
                ((java.awt.Component)renderDelegate).setBackground(Color.white);
                ((java.awt.Component)renderDelegate).setForeground(Color.black);
            }
        }
        else if (table != null && !table.isCellEditable(row, column))
        {
            ((java.awt.Component)renderDelegate).setBackground(Color.lightGray);
            ((java.awt.Component)renderDelegate).setForeground(Color.black);
        }
        else
        {
            ((java.awt.Component)renderDelegate).setBackground(Color.white);
            ((java.awt.Component)renderDelegate).setForeground(Color.black);
        }

        // Selection and focus colours are still applied by the delegate on top of the colours set
        // above.
        return renderDelegate.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    static java.lang.Class class$(java.lang.String className) 
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException classNotFoundException)
        {
            throw new java.lang.NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Shows a Boolean as a centred checkbox, following the same unselected, selected and focus
     * colour rules as DefaultTableCellRenderer.
     */
    static class BooleanRenderer extends JCheckBox implements TableCellRenderer
    {
        javax.swing.border.Border noFocusBorder;

        /**
         * Colours set by the outer renderer, used for cells that are not selected.
         */
        private Color unselectedForeground;

        private Color unselectedBackground;

        private final SWDictionaryCellRenderer owner;

        public BooleanRenderer(SWDictionaryCellRenderer owner) 
        {
            super();
            this.owner = owner;
            noFocusBorder = new EmptyBorder(1, 1, 1, 1);
            setOpaque(true);
            setBorder(noFocusBorder);
            setBorderPaintedFlat(true);
            setHorizontalAlignment(CENTER);
        }

        public void setForeground(Color c) 
        {
            super.setForeground(c);
            // Remembered so a non-selected cell uses the colour chosen by the outer renderer
            // rather than the table's.
            unselectedForeground = c;
        }

        public void setBackground(Color c) 
        {
            super.setBackground(c);
            unselectedBackground = c;
        }

        public void updateUI() 
        {
            super.updateUI();
            // Clearing both to null after a look-and-feel change makes unselected cells fall back
            // to the table's colours until the outer renderer sets them again.
            setForeground(null);
            setBackground(null);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
        {
            if (isSelected) 
            {
                super.setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } 
            else 
            {
                // Falls back to the table's own colours when none were set.
                super.setForeground((unselectedForeground != null) ? unselectedForeground : table.getForeground());
                super.setBackground((unselectedBackground != null) ? unselectedBackground : table.getBackground());
            }

            if (hasFocus) 
            {
                setBorder(javax.swing.UIManager.getBorder("Table.focusCellHighlightBorder"));
                // Focus colours replace the others only for editable cells.
                if (table.isCellEditable(row, column)) 
                {
                    super.setForeground(javax.swing.UIManager.getColor("Table.focusCellForeground"));
                    super.setBackground(javax.swing.UIManager.getColor("Table.focusCellBackground"));
                }
            } 
            else 
            {
                setBorder(noFocusBorder);
            }

            // A null value shows as unchecked.
            setSelected((value != null && ((Boolean) value).booleanValue()));

            Color bg = getBackground();
            boolean colorMatch = (bg != null && bg.equals(table.getBackground()) && table.isOpaque());
            // Opaque only when its background differs from an opaque table's, so matching cells
            // leave the background painting to the table.
            setOpaque(!colorMatch);

            return this;
        }

        /**
       * Overridden for performance reasons.
       */
        public void validate() 
        {
        }

        /**
       * Overridden for performance reasons.
       */
        public void revalidate() 
        {
        }

        /**
       * Overridden for performance reasons.
       */
        public void repaint(long tm, int x, int y, int width, int height) 
        {
        }

        /**
       * Overridden for performance reasons.
       */
        public void repaint(Rectangle r) 
        {
        }

    }//end of class BooleanRenderer

    static class NumberRenderer extends javax.swing.table.DefaultTableCellRenderer 
    {
        private final SWDictionaryCellRenderer owner;

        public NumberRenderer(SWDictionaryCellRenderer owner)
        {
            super();
            this.owner = owner;
            // Numbers align right; their text comes from the default renderer.
            setHorizontalAlignment(RIGHT);
        }
    }

    static class DateRenderer extends javax.swing.table.DefaultTableCellRenderer 
    {
        SimpleDateFormat dateFormat;

        private final SWDictionaryCellRenderer owner;

        public DateRenderer(SWDictionaryCellRenderer owner, SimpleDateFormat dateFormat)
        {
            super();
            this.owner = owner;
            this.dateFormat = dateFormat;
        }

        /**
         * With a format present, null shows as blank text.
         */
        public void setValue(Object value)
        {
            if (dateFormat != null) 
            {
                setText((value == null) ? "" : dateFormat.format(value));
            } 
            else 
                super.setValue(value);
        }
    }
}
