/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NJTextField:
 * the host's plain JTextField.
 */
package com.novell.application.console.widgets;

import javax.swing.JTextField;

public class NJTextField extends JTextField
{
    public NJTextField()
    {
        super();
    }

    public NJTextField(String text)
    {
        super(text);
    }

    public NJTextField(int columns)
    {
        super(columns);
    }

    public NJTextField(String text, int columns)
    {
        super(text, columns);
    }
}
