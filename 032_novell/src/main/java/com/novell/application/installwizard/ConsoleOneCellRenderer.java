/*
 * Renders a boolean table cell as a centred check box, but returns a blank panel instead when the
 * row's server may not take the component in this renderer's column. Each call reads the Server
 * from column 0 of the row and compares m_column with the component constants of
 * InstallComponentsPage. The distributor and ConsoleOne columns also depend on two static flags
 * that are shared by every renderer instance and set through the static setters.
 */
package com.novell.application.installwizard;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class ConsoleOneCellRenderer extends JCheckBox implements TableCellRenderer, KeyListener
{
    /**
     * Holds the InstallComponentsPage column constant this renderer decides for; the no-argument
     * constructor uses 0, and any column matching none of the three constants is always allowed.
     */
    protected int m_column;
    protected JPanel m_label;
    /**
     * Static, so one setter call changes every renderer at once; until set, both flags are false
     * and those columns render blank.
     */
    protected static boolean m_allowDistributor;
    protected static boolean m_allowConsoleOne;

    public ConsoleOneCellRenderer()
    {
        this(0);
    }

    public ConsoleOneCellRenderer(int column)
    {
        m_column = column;

        m_label = new JPanel();

        setHorizontalAlignment(SwingConstants.CENTER);
        addKeyListener(this);
    }

   /**
    * returns the table cell render component; in this format, a JCheckBox
    */
    public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column)
    {
        Component renderer;
        // A null value renders unchecked; a non-null value that is not a Boolean throws
        // ClassCastException.
        boolean selected = value != null && ((Boolean)value).booleanValue();
        boolean allowed = false;

        renderer = this;
        setSelected(selected);
        setForeground(table.getForeground());

        // Column 0 must hold a Server; the distributor and subscriber branches call isServer on
        // it.
        Server server = (Server) table.getValueAt(row, 0); // col 0 is the server column.

        if (m_column == InstallComponentsPage.DISTRIBUTOR)
            allowed = server.isServer() && m_allowDistributor;
        else if (m_column == InstallComponentsPage.SUBSCRIBER)
            allowed = server.isServer();
        else if (m_column == InstallComponentsPage.CONSOLEONE)
            allowed = m_allowConsoleOne;
        else
            allowed = true;

        if (allowed)
            setBackground(hasFocus ? table.getBackground().darker() : table.getBackground());
        else // clear the check box, it should not be clickable
        {
            // Returning the panel hides the box so the cell shows no check mark; the focused cell
            // still gets the darker background, as in the allowed case.
            renderer = m_label;
            setSelected(false);
            m_label.setBackground(hasFocus ? table.getBackground().darker() : table.getBackground());
        }

        return renderer;
    }

    /**
     * Takes effect the next time a cell is painted, since the flag is read on every render call.
     */
    public static void setAllowDistributor(boolean allowed)
    {
        m_allowDistributor = allowed;
    }

    public static void setAllowConsoleOne(boolean allowed)
    {
        m_allowConsoleOne = allowed;
    }

    // KeyListener interface
    public void keyPressed(KeyEvent evt)
    {
    }


    public void keyTyped(KeyEvent evt)
    {
    }

    public void keyReleased(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_SPACE)
        {
            setSelected(isSelected());
        }
    }
}
