package com.novell.zenworks.inventory.snapins.filter.data;

import com.novell.utility.localization.Loc;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JComboBox;

/**
 *
 * This class prepares UI components and assigns meaningful names to them.
 *
 */
public class FilterUIFactory {

    /**
     * Holds the context of the last component handled. Each method sets it before use, so no value
     * carries from one call to the next.
     */
    private static AccessibleContext context;

    /**
     * This method sets the text and the accessible name and description of the button
     * @param jb - the affected JButton
     * @param buttonName - the text of the button
     * @param componentName - accessible name of this button
     * @param componentDescription - accessible description of this button
     * @return jb - the affected JButton
     */
    public static JButton novellJButton(JButton jb, String buttonName, String componentName, String componentDescription) {
        // The button text goes through Loc instead of being set directly on the button.
        Loc.setText(jb, buttonName);
        context = jb.getAccessibleContext();
        context.setAccessibleName(componentName);
        context.setAccessibleDescription(componentDescription);
        return jb;

    }

    /**
     * This method sets the accessible name and description of this component
     * @param jcb - the affected component
     * @param componentName - accessible name of this component
     * @param componentDescription - accessible description of this component
     * @return jcb - the affected component
     */
    public static JComboBox novellJComboBox(JComboBox jcb, String componentName, String componentDescription) {
        // Returns the same combo so the call can wrap a constructor inline, as FilterRow does.
        context = jcb.getAccessibleContext();
        context.setAccessibleName(componentName);
        context.setAccessibleDescription(componentDescription);
        return jcb;
    }
}
