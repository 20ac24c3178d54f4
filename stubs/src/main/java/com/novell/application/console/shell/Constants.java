// Stand-in for the console host's com.novell.application.console.shell.Constants (the host program is not part of the project).
package com.novell.application.console.shell;

import java.awt.Font;

import javax.swing.UIManager;

/** The host's shared settings: its fonts, by key, from the look and feel (the label font for keys it does not hold). */
public interface Constants
{
    static Font getFont(String key)
    {
        Font font = UIManager.getFont(key);
        return font != null ? font : UIManager.getFont("Label.font");
    }
}
