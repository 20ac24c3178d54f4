/*
 * Shows a dialog with one labelled text field and OK and Cancel buttons, and reports whether the
 * user accepted a new value. The constructors store the starting text and call layoutControls.
 * That builds the widgets, registers this object as listener for both buttons and for the field's
 * keys, and ends by making the dialog visible. Afterwards the caller reads isOkClicked and
 * getTextFieldText.
 */
package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class TextFieldDialog extends NDialog implements ActionListener,KeyListener {
    private JButton bOk;
    private JButton bCancel;

    private JTextField textField;
    private boolean paintCalled = false;
    /**
     * Baseline the typed text is compared against when enabling OK; setOriginalText changes only
     * the field, not this value.
     */
    private String originalTextFieldString;
    private boolean isOK;

    /**
     * Starts from an empty baseline, so any non-empty text enables OK.
     */
    public TextFieldDialog(Frame parentFrame, String title, String labelForTextField) {
        super(parentFrame, title, true);
        originalTextFieldString = "";
        isOK = false;
        layoutControls(labelForTextField);
    }

    public TextFieldDialog( Frame parentFrame, String title, String labelForTextField, String originalTextFieldString) {
        super(parentFrame, title, true);
        this.originalTextFieldString = originalTextFieldString;
        isOK = false;
        layoutControls(labelForTextField);
    }

    public void setOriginalText(String originalTextFieldString) {
        textField.setText(originalTextFieldString);
    }

    public boolean isOkClicked()
    {
        return isOK;
    }

    private void layoutControls(String labelForTextField) {
        getContentPane().setLayout(new BorderLayout());

        JLabel label=new JLabel();
        textField = new JTextField(originalTextFieldString, 16);

        Loc.setText(label, textField, labelForTextField);
        Container textBoxContainer = new JPanel(new FlowLayout());

        textBoxContainer.add(label);
        textBoxContainer.add(textField);
        Container groupContainer = new JPanel(new BorderLayout());
        groupContainer.add(textBoxContainer, BorderLayout.CENTER);

        bOk = new JButton(res.getString("OK"));
        bCancel = new JButton(res.getString("CANCEL"));

        Container buttonContainer = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonContainer.add(bOk);
        buttonContainer.add(bCancel);

        getContentPane().add(groupContainer, BorderLayout.CENTER);
        getContentPane().add(buttonContainer, BorderLayout.SOUTH);

        // The dialog is not yet shown here, so this focus request may not take; paint asks again
        // on the first repaint.
        textField.requestFocus();
        // OK stays off until a key release in the field leaves text that is non-empty and differs
        // from the original.
        bOk.setEnabled(false);
        bCancel.setEnabled(true);
        bOk.addActionListener(this);
        bCancel.addActionListener(this);
        textField.addKeyListener(this);
        pack();
        setVisible(true);
    }

    /**
     * Requests focus once, on the first paint, when the field is on screen; paintCalled stops
     * later repaints from pulling focus back.
     */
    public void paint(Graphics g )
    {
        if (!paintCalled) {
            paintCalled = true;
            textField.requestFocus();
        }
        super.paint(g);
    }

    public String getTextFieldText() {
        // Returns "" whenever OK was not chosen, so callers check isOkClicked to tell a cancel
        // apart.
        return (isOK) ? textField.getText() : "";
    }

    public void actionPerformed(ActionEvent ev) {
        Object src = ev.getSource();
         if (src == bOk) {
            isOK = true;
            setVisible(false);
            dispose();
         }
         else if (src == bCancel) {
               isOK = false;
            setVisible(false);
            dispose();
         }
    }

    public void keyReleased(KeyEvent ev)
    {
        int code = ev.getKeyCode();
        Object src = ev.getSource();
        if (src == textField) {
            String text = textField.getText();
            // Example: with original "srv1", typing "srv1" keeps OK disabled and "srv2" enables
            // it; clearing the field disables it again.
            if (text != null && !text.equals(originalTextFieldString) && !text.equals(""))
                bOk.setEnabled(true);
            else
                bOk.setEnabled(false);

            // Escape cancels and Enter accepts only while OK is enabled, both disposing the dialog
            // as the buttons do.
            if (ev.getKeyCode() == KeyEvent.VK_ESCAPE) {
                isOK = false;
                dispose();
            }
            else if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
                if (bOk.isEnabled()) {
                    isOK = true;
                    dispose();
                }
            }
         }
    }
    public void keyPressed(KeyEvent ev)
    {
    }
    public void keyTyped(KeyEvent ev)
    {
    }
}
