package com.novell.admin.ndssnapins.ncs.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Layouts the Dual list.
 *
 */
public class NDualPriorityListLayout implements LayoutManager
{
    /*********************************************************************
        Constraints
    *********************************************************************/

    /**
     * This is where Source label id is added in the layout.
     */
    public static String LEFTLABEL = "leftlabel";

    /**
     * This is where Target label id is added in the layout.
     */
    public static String RIGHTLABEL = "rightlabel";

    /**
     * This is where the source list will be added in the layout.
     * @see javax.swing.JList
     */
    public static String LEFTLIST  = "leftlist";

    /**
     * This is where the traget list will be added in the layout.
     * @see javax.swing.JList
     */
    public static String RIGHTLIST = "rightlist";

    /**
     * This is where the Add button will be added in the layout.
     */
    public static String ADDBUTTON = "addlist";

    /**
     * This is where the remove button will be added in the layout.
     */
    public static String REMOVEBUTTON = "removelist";

    /**
     * This is where the up button will be added in the layout.
     */
    public static String UPBUTTON = "uplist";

    /**
     * This is where the down button will be added in the layout.
     */
    public static String DOWNBUTTON = "downlist";

    /*********************************************************************
        Layout
    *********************************************************************/

    /**
     * Left label.
     */
    private Component labelLeft;

    /**
     * Right label.
     */
    private Component labelRight;

    /**
     * Source list.
     */
    private Component listLeft;

    /**
     * Target list.
     */
    private Component listRight;

    /**
     * Add button.
     */
    private Component buttonAdd;

    /**
     * Remove button.
     */
    private Component buttonRemove;

    /**
     * MoveUp button.
     */
    private Component buttonUp;

    /**
     * MoveDown button.
     */
    private Component buttonDown;

    /**
     * Required by Java Layout API
     */
    public void addLayoutComponent(String name,Component comp)
    {
        // A null component or name is rejected, as is any name that is not one of the constants
        // above. Re-adding under the same name replaces the earlier component.
        if(comp==null)
            {
                throw new IllegalArgumentException("cannot add to layout: "+
                                                   "null component: "+name);
            }
        if(name==null)
            {
                throw new IllegalArgumentException("cannot add to layout: "+
                                                   "unknown constraint: "+name);
            }
        if(LEFTLIST.equals(name))
            {
                listLeft = comp;
                return;
            }
        if(RIGHTLIST.equals(name))
            {
                listRight = comp;
                return;
            }
        if(ADDBUTTON.equals(name))
            {
                buttonAdd = comp;
                return;
            }
        if(REMOVEBUTTON.equals(name))
            {
                buttonRemove = comp;
                return;
            }
        if(UPBUTTON.equals(name))
            {
                buttonUp = comp;
                return;
            }
        if(DOWNBUTTON.equals(name))
            {
                buttonDown = comp;
                return;
            }
        if(LEFTLABEL.equals(name))
            {
                labelLeft = comp;
                return;
            }
        if(RIGHTLABEL.equals(name))
            {
                labelRight = comp;
                return;
            }
        throw new IllegalArgumentException("cannot add to layout: "+
                                           "unknown constraint: "+name);
    }

    /**
     * Required by Java Layout API
     */
    public void removeLayoutComponent(Component comp)
    {
        // Components that fill no slot are ignored.
        if (comp == listLeft)
            listLeft = null;
        else if(comp == listRight)
            listRight = null;
        else if(comp == buttonAdd)
            buttonAdd = null;
        else if(comp == buttonRemove)
            buttonRemove = null;
        else if(comp == buttonUp)
            buttonUp = null;
        else if(comp == buttonDown)
            buttonDown = null;
        else if(comp == labelLeft)
            labelLeft = null;
        else if(comp == labelRight)
            labelRight = null;
    }

    /**
     * Required by Java Layout API
     */
    public Dimension preferredLayoutSize(Container target)
    {
        // buttons
        Dimension buttonAddSize = buttonAdd==null ? new Dimension() :
                buttonAdd.getPreferredSize();
        // Buttons are optional and count as 0x0 when missing.
        Dimension buttonRemoveSize = buttonRemove==null ? new Dimension() :
                buttonRemove.getPreferredSize();
        Dimension buttonUpSize = buttonUp==null ? new Dimension() :
                buttonUp.getPreferredSize();
        Dimension buttonDownSize = buttonDown==null ? new Dimension() :
                buttonDown.getPreferredSize();
        int buttonsWidth;
        // Every button is given the widest button's width, so the column is as wide as the widest
        // one.
        buttonsWidth=Math.max(Math.max(buttonUpSize.width, buttonDownSize.width),
                              Math.max(buttonAddSize.width, buttonRemoveSize.width));

        // lists
        Dimension leftListSize = listLeft.getPreferredSize();
        // The lists and labels are required here; a missing one throws NullPointerException.
        Dimension rightListSize = listRight.getPreferredSize();

        // labels
        Dimension labelLeftSize = labelLeft.getPreferredSize();
        Dimension labelRightSize = labelRight.getPreferredSize();

        // Add it up!
        Insets ins = target.getInsets();
        return new Dimension(buttonsWidth + 10 + ins.left + ins.right
                             + Math.max(leftListSize.width, labelLeftSize.width)
                             + Math.max(rightListSize.width, labelRightSize.width),
                             Math.max(leftListSize.height, rightListSize.height)
                             + Math.max(labelLeftSize.height, labelRightSize.height)
                             + ins.top + ins.bottom);
    }

    /**
     * Required by Java Layout API
     */
    public Dimension minimumLayoutSize(Container target)
    {
        // The minimum size is the preferred size, so this panel does not ask to shrink below it.
        return preferredLayoutSize(target);
    }

    /**
     * Required by Java Layout API
     */
    public void layoutContainer(Container target)
    {
        // buttons
        Dimension buttonAddSize = buttonAdd==null ? new Dimension() :
                buttonAdd.getPreferredSize();
        Dimension buttonRemoveSize = buttonRemove==null ? new Dimension() :
                buttonRemove.getPreferredSize();
        Dimension buttonUpSize = buttonUp==null ? new Dimension() :
                buttonUp.getPreferredSize();
        Dimension buttonDownSize = buttonDown==null ? new Dimension() :
                buttonDown.getPreferredSize();

        // labels
        Dimension labelLeftSize = labelLeft.getPreferredSize();
        Dimension labelRightSize = labelRight.getPreferredSize();

        int left;
        int right;
        int width;
        int listWidth;
        int top;
        int cyTotal;
        int cyButtonGap;
        int cyButtons;
        int nLabelHeight;

        Insets ins = target.getInsets();
        top = ins.top;
        left = ins.left;
        right = target.getSize().width - ins.right;

        // 'horizontal' widths
        width = target.getSize().width - (ins.left + ins.right);
        // cyTotal is the full inner height. The lists get cyTotal minus the label height, and the
        // buttons are centred against cyTotal.
        cyTotal = target.getSize().height - (ins.top + ins.bottom);

        // find the max button width
        int buttonWidth = Math.max(Math.max(buttonUpSize.width, buttonDownSize.width),
                                   Math.max(buttonAddSize.width, buttonRemoveSize.width));

        // subtract the gap after the left list;
        // make sure left and right lists' widths are equal
        listWidth = (width - (buttonWidth + 10))/2;

        // find the height of labels;
        // make sure left and right labels' heights are equal
        nLabelHeight = Math.max(labelLeftSize.height, labelRightSize.height);

        // position the left and right label
        labelLeft.setBounds(left, top, listWidth, labelLeftSize.height);
        // With an inner width of 400 and buttons 24 wide, listWidth is (400 - 34)/2 = 183. The
        // lists span 183 pixels at each edge, leaving a 34-pixel middle strip. The right label and
        // list are aligned from the right edge so both lists have equal width.
        labelRight.setBounds(right - listWidth, top, listWidth, labelRightSize.height);

        // position the left list
        listLeft.setBounds(left, top + nLabelHeight, listWidth, cyTotal - nLabelHeight);

        // position the right list
        listRight.setBounds(right - listWidth, top + nLabelHeight,
                            listWidth, cyTotal - nLabelHeight);


        // height of the buttons and gaps between them together
        cyButtonGap = 5;
        // The sum covers four buttons and four 5-pixel gaps: with 24-pixel buttons, 4*24 + 4*5 =
        // 116. The buttons sit at quarter steps of this, 0, 29, 58 and 87 from the top of the
        // block, in the order up, add, remove, down.
        cyButtons = buttonAddSize.height + cyButtonGap +
                buttonRemoveSize.height + cyButtonGap+buttonUpSize.height + cyButtonGap + buttonDownSize.height + cyButtonGap;

        // layout the buttons vertically
        // all buttons will have the same width
        if (buttonUp != null)
            buttonUp.setBounds(left+(width - buttonWidth+1)/2, top+nLabelHeight + (cyTotal - cyButtons)/2,
                               buttonWidth, buttonUpSize.height);
        // The x offset centres the button column: (400 - 24 + 1)/2 = 188, inside the 183..217
        // strip. With cyTotal 300 and labels 16 high, the block starts at top + 16 + (300 - 116)/2
        // = top + 108.
        if (buttonAdd != null)
            buttonAdd.setBounds(left + (width - buttonWidth+1)/2, top + nLabelHeight + (cyTotal - cyButtons)/2 + cyButtons/4,
                                buttonWidth, buttonAddSize.height);
        if (buttonRemove != null)
            buttonRemove.setBounds(left+(width-buttonWidth+1)/2, top+nLabelHeight + (cyTotal - cyButtons)/2 + cyButtons/2,
                                   buttonWidth, buttonRemoveSize.height);
        if (buttonDown != null)
            buttonDown.setBounds(left+(width-buttonWidth+1)/2, top+nLabelHeight + (cyTotal - cyButtons)/2 + (cyButtons*3)/4,
                                 buttonWidth, buttonDownSize.height);
    }
}
