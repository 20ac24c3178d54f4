/*
 * Shows a modal JOptionPane dialog for a report and picks the icon from the report level. When
 * stack traces are on and a throwable is given, the message goes into a read-only field above a
 * scrolling area that holds the trace; otherwise the plain message string is shown. setUpPanels
 * builds the Swing components lazily, and later reports on the same instance reuse them. Both
 * shorter report overloads delegate to the eight-argument one.
 */
package com.novell.utility.trace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

class MessageBox {

    JPanel mainPanel = null;
    JScrollPane msgPanel = null;
    JTextArea traceArea = null;
    JTextArea msgArea = null;
    JTextField msgField = null;

    /**
     * Carriage returns become spaces and tabs become four spaces, and the result is appended after
     * message and a newline. For message "Err" and msg "a\tb" the result is "Err\na    b". A null
     * msg returns message unchanged, and a null message returns only the converted text.
     */
    static String formatDisplayMessage(String message, String msg){
        String newMsg = message;

        if (msg != null) {
            int msgLength = msg.length();
            StringBuffer buffer = new StringBuffer(msgLength);

            for (int i=0; i < msgLength; i++) {
                char ch = msg.charAt(i);
                if (ch=='\r') {
                    buffer.append(' ');
                } else if (ch=='\t') {
                    buffer.append ("    ");
                } else {
                    buffer.append(ch);
                }
            }

            if (message == null)
                newMsg = buffer.toString();
            else
                newMsg = message + "\n" + (buffer.toString());
        }
        return newMsg;
    }

    /**
     * Creates each component only while its field is null. mainPanel must come last, because it
     * adds msgField and msgPanel and copies its background onto the field and the trace area.
     */
    synchronized void setUpPanels() {

        if ( msgField == null ) {
            msgField = new JTextField();
            msgField.setAlignmentX(Component.LEFT_ALIGNMENT);
            msgField.setEditable(false);
        }

        if ( traceArea == null ) {
            // Set the preferred size
            traceArea = new JTextArea(20, 30);
            traceArea.setLineWrap(true);
            traceArea.setWrapStyleWord(true);
            traceArea.setAlignmentX(Component.LEFT_ALIGNMENT);
            traceArea.setEditable(false);
        }

        if ( msgPanel == null ) {
            msgPanel = new JScrollPane(traceArea);
            msgPanel.setPreferredSize(new Dimension(300,160));
            msgPanel.setMinimumSize(new Dimension(300,160));
            msgPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        }

        if( mainPanel == null) {
            mainPanel = new JPanel();
            mainPanel.setLayout(new BorderLayout());
            mainPanel.add("North",msgField);
            mainPanel.add("Center",msgPanel);
            traceArea.setBackground(mainPanel.getBackground());
            msgField.setBackground(mainPanel.getBackground());
        }

    }

    /**
     * Returns what showOptionDialog returns: the index of the chosen entry in options, or with
     * null options the JOptionPane answer constant, or CLOSED_OPTION when the dialog is dismissed.
     * The panel is shown only when a stack trace was rendered.
     */
    int report (Component parent,
                ReportLevel  reportLevel,
                String title,
                String message,
                Throwable msg,
                int    optType,
                Object[] options,
                Object initialValue) {

        int value = 0;

        setUpPanels();

        String msgString = null;

        if ( TracerFactory.stackTraceOn ) {
            if ( msg != null ) msgString = Tracer.dumpStack(msg);
        }

        // if this is stack trace, throwable != null
        // else put this message in msg display area
        if ( msgString == null ) {
            // With msgString null, this returns message unchanged.
            message = formatDisplayMessage(message,msgString);
        }
        else {
            String tempMessage = new String();
            traceArea.setText(formatDisplayMessage(tempMessage, msgString));
            msgField.setText(message);
        }

        // Report levels other than the three Tracer constants, which are matched by identity, keep
        // -1. That is JOptionPane.PLAIN_MESSAGE, which shows no icon.
        int msgType = -1;

        if ( reportLevel == Tracer.INFORMATION ) msgType = JOptionPane.INFORMATION_MESSAGE;
        else
        if ( reportLevel == Tracer.WARNING ) msgType = JOptionPane.WARNING_MESSAGE;
        else
        if ( reportLevel == Tracer.ERROR ) msgType = JOptionPane.ERROR_MESSAGE;

        value = JOptionPane.showOptionDialog( parent,
                                            ( (msgString == null) ? (Object)message : mainPanel),
                                            title,
                                            optType,
                                            msgType,
                                            null,
                                            options,
                                            initialValue);
        return value;
    }

    int report (Component parent,
                ReportLevel  reportLevel,
                ReportOption optionType,
                DialogType  dialogType,
                String title,
                String message,
                Throwable msg
                ) {
        // Passes the wrapped JOptionPane option type with no custom buttons.
        return report(parent, reportLevel, title, message, msg, optionType.option, null, null);
    }

    int report (Component parent,
                ReportLevel  reportLevel,
                String title,
                String message,
                Throwable msg,
                Object[] options,
                Object initialValue
                ) {
        // When options are given, those buttons replace the yes and no buttons.
        return report(parent, reportLevel, title, message, msg,
            JOptionPane.YES_NO_OPTION, options, initialValue);
    }
}
