/*
 * Holds the shared layout values for the trace capture customization panes. A static block fixes
 * three spacing sizes and builds a set of Insets from them. One helper fills GridBagConstraints
 * and another builds a titled panel border. Subclasses supply the four abstract operations that
 * build their controls, enable them, restore defaults and report the user's choices.
 */
package com.novell.managewise.lsm.tracecapture.gui;

import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.mwbeans.StdGUIConstants;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/** 
 * This is the base class for the customization panes.<br>
 */
public abstract class BasePane implements StdGUIConstants{              

    /**
     * Pixel spacings used by the Insets below; as static ints they stay 0 if parsing fails in the
     * static block, and the Insets are then built from zeros.
     */
    static int comp_space, button_space, labelvalue_space;
    static int CHAR_WIDTH, CHAR_HEIGHT;
    static Insets onlyRightInsets, nullInsets, vertButtonInsets, 
                labelValueInsets, betweenPanelInsets, leftOnlyInsets,
                vertAndRightInsets, vertAndlabelValueInsets, onlyBottomInsets;
    
    static {
        // The spacings must be set before the Insets are built, because each Insets takes the
        // spacing value at the moment it is constructed.
        try {
            comp_space = Integer.valueOf("14").intValue();
            button_space = Integer.valueOf("6").intValue();
            labelvalue_space = Integer.valueOf("4").intValue();

        } catch (Exception e) {
            TCCommonInfo.tracer_.out(LSMUtilities.TRACER_DEBUG, " Button size strings missing", e);
        }
        
        onlyRightInsets = new Insets(0, 0, 0, comp_space);
        vertAndRightInsets = new Insets(0, 0, button_space, comp_space);
        leftOnlyInsets = new Insets(0, comp_space, 0, 0);
        vertButtonInsets = new Insets(0, 0, button_space, 0);
        labelValueInsets = new Insets(0, 0, 0, labelvalue_space);
        vertAndlabelValueInsets = new Insets(0, 0, button_space, labelvalue_space);
        // Insets take top, left, bottom, right, so this gives a top gap of 14 - 7 = 7 and nothing
        // else.
        betweenPanelInsets = new Insets(comp_space - 7, 0, 0, 0);
        nullInsets = new Insets(0, 0, 0, 0);
        onlyBottomInsets = new Insets(0, 0, labelvalue_space, 0);
    }
    
    /**
     * Copies grid position, span and fill into c; a null insets leaves c's current insets in
     * place, so a reused constraints object keeps whatever insets it was last given.
     */
    protected void setGridBagConstraints(GridBagConstraints c, int x, int y, Insets insets, int width, int height, int fill){
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = width;
        c.gridheight = height;
        c.fill = fill;            
        if (insets != null)
            c.insets = insets;        
    }
    
    /**
     * Outer titled border carrying the caption, with an inner empty border adding comp_space (14)
     * on the left only.
     */
    protected static Border getPanelInternalBorder(String caption) {
        return BorderFactory.createCompoundBorder(
        BorderFactory.createTitledBorder(caption),
        BorderFactory.createEmptyBorder(0,comp_space,0,0)
                 );        
    }
    
    /**
     * The subclasses shown call initializeUI at the end of building their buttons, and their
     * initWithDefaults just calls it again.
     */
    abstract public void initializeUI();
    abstract public void setUIControls(boolean enable);
    abstract public Object getUserInputs();
    abstract public void initWithDefaults();
}
