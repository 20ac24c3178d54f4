/*
 * Shows a report in a non-modal JDialog built from a JOptionPane, with the same layout and icon
 * rules as MessageBox. Each instance remembers its latest pane and dialog. If that dialog is still
 * visible, the next report builds fresh components so the old dialog keeps its own. The answer is
 * read from the pane's value once show returns and turned into an option index or
 * JOptionPane.CLOSED_OPTION.
 */
package com.novell.utility.trace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

class NonModalDialog {

    JPanel mainPanel = null;
    JScrollPane msgPanel = null;
    JTextArea traceArea = null;
    JTextArea msgArea = null;
    JTextField msgField = null;
    /**
     * The pane and dialog of the latest report, kept so the next report can tell whether that
     * dialog is still showing.
     */
    JOptionPane myPane = null;
    JDialog myDialog = null;

    static Vector myDialogs = new Vector();

    /**
     * Same conversion as MessageBox.formatDisplayMessage: carriage returns become spaces and tabs
     * become four spaces.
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
     * Builds any missing components, so later reports reuse them.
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
     * Unlike MessageBox, the dialog is built from a JOptionPane held in a field, and the result
     * comes from reading that pane's value after show.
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

        // A dialog still on screen keeps its panel, so build new components for this report.
        if ( myDialog != null && myDialog.isVisible() ) {
            // All four fields must be cleared together. setUpPanels rebuilds only null fields, and
            // a kept mainPanel would still hold the old field and trace area.
            mainPanel = null; msgPanel = null; traceArea = null; msgField = null;
        }
        setUpPanels();

        String msgString = null;

        if ( TracerFactory.stackTraceOn ) {
            if ( msg != null ) msgString = Tracer.dumpStack(msg);
        }

        // if this is stack trace, throwable != null
        // else put this message in msg display area
        if ( msgString == null ) {
            // Uses the identical static helper in MessageBox, which returns the message unchanged
            // while msgString is null.
            message = MessageBox.formatDisplayMessage(message,msgString);
        }
        else {
            String tempMessage = new String();
            traceArea.setText(MessageBox.formatDisplayMessage(tempMessage, msgString));
            msgField.setText(message);
        }

        int msgType = -1;

        if ( reportLevel == Tracer.INFORMATION ) msgType = JOptionPane.INFORMATION_MESSAGE;
        else
        if ( reportLevel == Tracer.WARNING ) msgType = JOptionPane.WARNING_MESSAGE;
        else
        if ( reportLevel == Tracer.ERROR ) msgType = JOptionPane.ERROR_MESSAGE;

        // The JOptionPane constructor takes the message type before the option type, which is the
        // reverse of the order in showOptionDialog.
        myPane = new JOptionPane(( (msgString == null) ? (Object)message : mainPanel),
                                            msgType,
                                            optType,
                                            null,
                                            options,
                                            initialValue);
        myPane.setInitialValue(initialValue);
        myDialog = myPane.createDialog(parent, title);
        // The dialog is made non-modal before show, so show returns without waiting for the user.
        myDialog.setModal(false);
        myDialog.show();

        // A null value gives CLOSED_OPTION. With no options, an Integer value is returned as is.
        // Otherwise the result is the index of the option equal to the value, or CLOSED_OPTION if
        // none matches. For options {"Retry","Cancel"} and the value "Cancel", the result is 1.
        Object response = myPane.getValue();
        if(response == null) {
            return JOptionPane.CLOSED_OPTION;
        }

        if(options == null) {
            if(response instanceof Integer)
                return ((Integer)response).intValue();
            return JOptionPane.CLOSED_OPTION;
        }
        int counter = 0, maxCounter = options.length;
        for(; counter < maxCounter; counter++) {
            if(options[counter].equals(response))
                return counter;
        }
        return JOptionPane.CLOSED_OPTION;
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
        // YES_NO_OPTION is passed, but any options given replace those buttons.
        return report(parent, reportLevel, title, message, msg,
            JOptionPane.YES_NO_OPTION, options, initialValue);
    }
}
