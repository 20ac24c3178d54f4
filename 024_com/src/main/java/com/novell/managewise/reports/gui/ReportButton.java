package com.novell.managewise.reports.gui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;

/**
 * Overrides the JButton getPreferredSize method so that button labels
 * fit properly.
 */

public final class ReportButton extends JButton
{
    private static final String RESOURCE_BUNDLE_NAME = "LSMParameters";
    private static ResourceBundle lsmProperties;
    private static int default_width;
    private static int default_height;
    private String buttonName;

    /**
     * If the LSMParameters bundle or either key is missing, both sizes fall back to 66 by 23. A
     * non-numeric value is not caught here and fails class initialization.
     */
    static
    {
        try
        {
            lsmProperties = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
            default_width = Integer.parseInt(
                lsmProperties.getString("button_enabled_width"));
            default_height = Integer.parseInt(
                lsmProperties.getString("button_enabled_height"));
        }
        catch (MissingResourceException mre)
        {
            // If we can't find the properties file, use default width & height
            default_width = 66;
            default_height = 23;
        }
    }

    /**********
     * Default Button constructor
     *
     * @param label button text
     */
    public ReportButton(String label)
    {
        this(label, null);
    }

    /**********
     * Button constructor.
     *
     * @param label button text
     * @param actionCommand action command
     */
    public ReportButton(String label, String actionCommand)
    {
        setButtonLabel(label);
        // buttonName keeps the raw text, including any "&", and getPreferredSize measures that
        // text.
        buttonName = label;

        // no margin around the button text
        setMargin(new Insets(0,0,0,0));

        // if actionCommand is set, then set the action command
        if (actionCommand != null)
            setActionCommand(actionCommand);
    }

    /**********
     * This method overrides the getPreferredSize method in JButton so the
     * button will grow proportionally w/ the length of the text
     *
     * @return Dimension with default width possibly greater
     */
    public Dimension getPreferredSize()
    {
        int current_width = default_width;
        int current_height = default_height;

        FontMetrics fm = getFontMetrics(getFont());
        int nameWidth = (buttonName == null) ? 0 : fm.stringWidth(buttonName);
        int nameHeight = fm.getHeight();

        // The width grows to the text width plus 10. For example, 80 pixels of text gives 90
        // instead of 66.
        if ((nameWidth + 10) > current_width)
            current_width = nameWidth + 10;

        // The test adds 4 but the new height adds 5. For example, a font height of 20 passes 24 >
        // 23 and yields 25.
        if ((nameHeight + 4) > current_height)
            current_height = nameHeight + 5;

        return new Dimension(current_width, current_height);
    } 

    /**********
     * Strips the hot char out of the string and sets the appropriate
     * mnemonic.
     *
     * @param text text for the button.
     */
    private void setButtonLabel(String text)
    {
        // If the string's null, nothing to do.
        if (text == null)
            return;

        int index = text.indexOf("&");

        if (index > -1)  // Found the Hot char.
        {
            String label;

            // Rip it out of the original string.
            if (index == 0)
            {
                label = text.substring(1, text.length());
            }
            else
            {
                String front = text.substring(0, index);
                String back = text.substring((index+1), text.length());
                label = front + back;
            }
            setText(label);

            // Check if the hot char was the last char in the original string.
            if ((text.length() - 1) > index)
            {
                setMnemonic(text.charAt(index + 1));
            }
        }
        else
        {
            setText(text);
        }

    }
}
