/*
 * Builds a light-gray banner panel that shows at most two rows, each an icon, a text label that
 * may be bold, and an optional tail label. The constructor first calls initializeDataMembers,
 * which sizes everything from the panel font's height, the tallest icon among the shown rows and
 * the wizard size held by PermitCommon. It then calls layoutControls, which builds nested panels
 * whose fixed preferred sizes read those stored dimensions. The text labels are kept so setRowText
 * can change a row's text after construction.
 */
package com.novell.ichainpermit.snapins;

import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel that looks like a header or banner.  Up to two items can be shown in the
 * panel.  These items are each stored in a PermitHeaderRow object.  These objects
 * contain the icon, the text, whether the text should be bold, and an optional
 * tail text shown after the main text.
 *
 */
public class PermitHeaderPanel extends JPanel
{
    private static final String fileName = "snapins.ichainpermit.PermitHeaderPanel";
    
    // data members
    private PermitHeaderRow[] m_headerRows;
    /**
     * Rows times row height plus two font heights; the outer rows panel reports this as its fixed
     * preferred height.
     */
    int                       m_panelHeight;
    int                       m_panelWidth;
    /**
     * Ninety-eight percent of the wizard width, so each row panel is slightly narrower than the
     * banner.
     */
    int                       m_rowWidth;
    int                       m_rowHeight;

    /**
     * Used again in layoutControls as the top border of the rows panel.
     */
    private int m_fontHeight;

    /**
     * These three arrays are created in layoutControls with one entry per shown row; a tail entry
     * stays null when its row has no tail text.
     */
    private JLabel[] m_iconLabels;
    private JLabel[] m_textLabels;
    private JLabel[] m_tailLabels;
    
    //==========================================================================
    // accessory methods
    //==========================================================================
    public void setRowText(String text, int nRow)
    {
        // nRow must be below the number of shown rows, at most two. With no rows the label arrays
        // are never created. Both the row object and its visible label are updated so they stay in
        // agreement.
        m_headerRows[nRow].setText(text);
        m_textLabels[nRow].setText(text);
    }
    
    //==========================================================================
    // private helper methods
    //==========================================================================

    private int getFontHeight(Font font)
    {
        FontMetrics metrics;
        // Metrics come from this component, so the height is the line height of the panel's
        // current font.
        metrics = this.getFontMetrics(font);
        return metrics.getHeight();
    }
    private void initializeDataMembers(PermitHeaderRow[] headerRows)
    {
        int font_height, icon_height, rows;
        
        m_headerRows = headerRows;
        
        font_height = getFontHeight(this.getFont());
        m_fontHeight = font_height;
        
        icon_height = 0;
        // A null array counts as zero rows, and the cap of two matches the cap in layoutControls,
        // so hidden rows never affect the height.
        rows = m_headerRows == null ? 0 : m_headerRows.length;
        if (rows > 2)
        {
            rows = 2;
        }
        for (int nRow = 0; nRow < rows; ++nRow)
        {
            Icon icon = m_headerRows[nRow].getIcon();
            // Rows without an icon add nothing, so icon_height stays 0 when no shown row has one.
            if (icon != null)
            {
                int iHeight = icon.getIconHeight();
                if (iHeight > icon_height)
                {
                    icon_height = iHeight;
                }
            }
        }
        
        // For example, a font height of 15 and a tallest icon of 16 give a row height of 18; with
        // two rows the panel height is 36 + 30 = 66.
        m_rowHeight = Math.max(font_height, icon_height) + 2;
        m_panelHeight = (m_rowHeight * rows) + (font_height * 2);
        
        // The wizard size must already be stored in PermitCommon under this key as a Dimension,
        // because it is cast and its width is read directly.
        Dimension wizardSize = 
            (Dimension)PermitCommon.getObject("WIZARD_SIZE");

        m_panelWidth = wizardSize.width;
        // Integer arithmetic truncates: a width of 600 gives 588.
        m_rowWidth = (wizardSize.width * 98) / 100;
        
        //rowHeight, rowWidth, panelHeight, and panelWidth are all found
    }
    private void layoutControls()
    {
        JPanel        panel;
        JComponent    panelRow;
        JComponent    panelFiller;
        
        // The same colors go on every panel and label, and the labels are opaque, so the banner
        // shows one uniform background.
        Color color = new Color(224, 224, 224);
        Color foreground = Color.black;
        
        int rows = m_headerRows == null ? 0 : m_headerRows.length;
        // Zero rows returns before any arrays, children or layout are created, so the banner stays
        // empty; more than two rows are clipped to two.
        switch (rows)
        {
            case 0: 
                return;
            case 1: 
                break;
            case 2: 
                break;
            default:
                rows = 2;
                break;
        }
        
        // rows contains either 1 or 2 here
        
        NVerticalFlowLayout rowTextLayout 
            = new NVerticalFlowLayout(
                true,                       // top justification
                0                           // left justification
                );
        // Preferred and minimum size are both pinned to the precomputed panel size, so the layout
        // cannot shrink the banner below it.
        panelRow = new JPanel(rowTextLayout)
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(m_panelWidth, m_panelHeight);
                }
                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }
            };
        panelRow.setBackground(color);
        panelRow.setForeground(foreground);
        // A top gap of one font height, which is part of the two font heights added into
        // m_panelHeight.
        panelRow.setBorder(BorderFactory.createEmptyBorder(m_fontHeight, 0, 0, 0));
        
        m_iconLabels = new JLabel[rows];
        m_textLabels = new JLabel[rows];
        m_tailLabels = new JLabel[rows];
        
        for (int row = 0; row < rows; ++row)
        {
            FlowLayout rowLayout             // allows for components smaller than
                = new FlowLayout(            // rowWidth by rowHeight
                    FlowLayout.LEFT,         // left justification
                    10, 3);                  // horizontal and vertical gap
            // Each row panel is pinned to rowWidth by rowHeight, regardless of how wide its labels
            // are.
            panel = new JPanel(rowLayout)
                {
                    public Dimension getPreferredSize()
                    {
                        return new Dimension(m_rowWidth, m_rowHeight);
                    }
                    public Dimension getMinimumSize()
                    {
                        return getPreferredSize();
                    }
                };

            panel.setBackground(color);
            panel.setForeground(foreground);
            panel.setOpaque(true);
            
            // A row with a null icon still gets a label here; it simply shows no image.
            m_iconLabels[row] = new JLabel(m_headerRows[row].getIcon());
            m_iconLabels[row].setBackground(color);
            m_iconLabels[row].setForeground(foreground);
            m_iconLabels[row].setOpaque(true);
            
            m_textLabels[row] = new JLabel(m_headerRows[row].getText());
            m_textLabels[row].setBackground(color);
            m_textLabels[row].setForeground(foreground);
            m_textLabels[row].setOpaque(true);
            if (m_headerRows[row].getBoldText())
            {
                // Bold is applied only when the row object asks for it.
                PermitUtil.boldifyComponent(m_textLabels[row]);
            }

            panel.add(m_iconLabels[row]);
            panel.add(m_textLabels[row]);

            String tailText = m_headerRows[row].getTail();
            // The tail label is created and added only when PermitUtil.hasString accepts the text.
            if (PermitUtil.hasString(tailText))
            {
                m_tailLabels[row] = new JLabel(tailText);
                m_tailLabels[row].setBackground(color);
                m_tailLabels[row].setForeground(foreground);
                m_tailLabels[row].setOpaque(true);
                panel.add(m_tailLabels[row]);
            }
            
            // Rows are added in array order, so row 0 appears above row 1 in the top-justified
            // vertical flow.
            panelRow.add(panel, "Left");
        } // end for
        
        // An empty filler whose 10-pixel top border adds space below the rows.
        panelFiller 
            = new JPanel(
                new NVerticalFlowLayout(
                    true,                       // top justification
                    0                           // left justification
                    )
                );
        panelFiller.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
        
        // The banner itself stacks the rows panel above the filler.
        this.setLayout(
            new NVerticalFlowLayout(
                true,
                0
                ));
        this.add(panelRow, "Left");
        this.add(panelFiller, "Left");
    }

    //==========================================================================
    // public methods - constructor first, then alphabetically
    //==========================================================================

    public PermitHeaderPanel(PermitHeaderRow[] headerRows)
    {
        // The order is required because layoutControls reads m_headerRows and the sizes that
        // initializeDataMembers sets.
        initializeDataMembers(headerRows);
        layoutControls();
    }

    /**
     * An instance of this class contains the information needed to lay out a
     * single row in the header panel.
     *
     */
    public static class PermitHeaderRow 
    {
        //======================================================================
        // private data members - alphabetically
        //======================================================================
        private boolean m_boldText;
        private Icon    m_icon;
        /**
         * When the tail is null or rejected by PermitUtil.hasString, no tail label is shown.
         */
        private String  m_tail;
        private String  m_text;
        
        //======================================================================
        // accessory methods
        //======================================================================

        public boolean getBoldText()
        {
            return m_boldText;
        }
        public Icon getIcon()
        {
            return m_icon;
        }
        public String getText()
        {
            return m_text;
        }
        public String getTail()
        {
          return m_tail;
        }

        /**
         * The setters change only this object; a panel built from it keeps its labels unless
         * setRowText is called.
         */
        public void setIcon(Icon icon)
        {
          m_icon = icon;
        }
        
        public void setText(String text)
        {
          m_text = text;
        }

        public void setTail(String tail)
        {
          m_tail = tail;
        }
        
        //======================================================================
        // private helper methods
        //======================================================================
        private void initializeDataMembers(
            Icon icon, 
            String text, 
            boolean boldText, 
            String tail)
        {
            // All four values are stored exactly as passed, with no checks, so nulls reach the
            // panel unchanged.
            m_icon = icon;
            m_text = text;
            m_boldText = boldText;
            m_tail = tail;
        }
        
        //======================================================================
        // public methods - constructor first
        //======================================================================
        
        public PermitHeaderRow(
            Icon icon, 
            String text, 
            boolean boldText, 
            String tail)
        {
            // The constructor only delegates here; the bold flag has no setter, so it is fixed for
            // the row's lifetime.
            initializeDataMembers(icon, text, boldText, tail);
        }
    }
}
