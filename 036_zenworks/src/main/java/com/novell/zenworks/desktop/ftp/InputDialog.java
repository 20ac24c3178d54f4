/*
 * A modal dialog that asks for one line of text. Its components are built in addNotify, not in the
 * constructor. The OK button, Enter in the text field, and Alt+O hide it with cancel left false.
 * The Cancel button and closing the window set cancel first. The caller reads isCancel and getText
 * once setVisible returns.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 *	Modal dialog that prompts the user for a single line of text
 */

class InputDialog extends JDialog {
    final static int WIDTH = 250;
    final static int HEIGHT = 160;

    /**
     * The order matters: ActionHandler treats buttons[0] as OK and buttons[1] as Cancel.
     */
    String buttonNames[] = {Bundle.getStrValue("Key_String_Permission_OK"), Bundle.getStrValue("Key_String_Permission_Cancel")};
    JButton buttons[];
    HorizontalButtonPanel buttonPanel;

    ActionHandler actionHandler = new ActionHandler();

    /**
     * Nothing resets this, so once a dialog is cancelled it keeps reporting cancel.
     */
    boolean cancel = false;

    JTextField textField = new JTextField();
    JLabel promptLabel;
    String prompt;

    InputDialog(Frame parent, String title, String prompt) {
        // Modal, so setVisible(true) blocks the caller until one of the actions hides the dialog.
        super(parent , true);
        this.prompt = prompt;
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancel = true;
                ((JDialog) e.getSource()).setVisible(false);
            }
        });

        setResizable(false);
        setTitle(title);
    }

    public void addNotify() {
        // Create GUI components in here

        super.addNotify();
        buttons = new JButton[buttonNames.length];
        promptLabel = new JLabel(prompt);


        // Create the various panels

        Component[] comp = new Component[2];
        comp[0] = promptLabel;
        comp[1] = textField;
        JPanel[] upperLowerPanels = new JPanel[2];
        try {
            // With two components, the prompt label goes north and the text field center.
            // createBorderLayoutPanel throws only for counts outside 2 to 3, so the empty catch is
            // not reached here.
            upperLowerPanels[0] = GUIUtils.createBorderLayoutPanel( comp, new EmptyBorder ( 25,10,25,10 ) );
        } catch (Exception e) {
        }
        // Button panel
        buttonPanel = new HorizontalButtonPanel(buttonNames);
        buttonPanel.setBorder(new EmptyBorder( 0,0,10,0 ));
        upperLowerPanels[1] = buttonPanel;

        for (int i = 0; i < buttonNames.length; i++) {
            // The index stays below buttonNames.length, so getButton returns a button, not null.
            buttons[i] = buttonPanel.getButton(i);
            buttons[i].addActionListener(actionHandler);
        }
        textField.addActionListener(actionHandler);
        // While Alt is held the field is made read-only, so Alt combinations insert no characters.
        // Alt+O hides the dialog like OK. Any key release makes the field editable again.
        textField.addKeyListener(new KeyAdapter(){
            public void keyPressed(KeyEvent ke){
                if (ke.isAltDown()) {
                    textField.setEditable(false);
                    if (ke.getKeyCode() == KeyEvent.VK_O)
                        setVisible(false);
                }
            }

            public void keyReleased(KeyEvent ke){
                textField.setEditable(true);
            }
        });

        // Now that we have the button panel. Create upper and lower panel
        JPanel outerPanel = new JPanel();
        outerPanel.setLayout(new BorderLayout());
        outerPanel.add(BorderLayout.CENTER, upperLowerPanels[0]); // Panel containing the prompt and the text field
        outerPanel.add(BorderLayout.SOUTH, upperLowerPanels[1]); // Contains OK and Cancel buttons

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(BorderLayout.CENTER, (Component)outerPanel);
        setBounds(400,300,WIDTH, HEIGHT);
    }

    void OKAction ( ActionEvent event ) {
        // Only hides the dialog. The entered text stays in the field for getText.
        setVisible(false);

    }


    void cancelAction ( ActionEvent event ) {
        cancel = true;
        setVisible(false);

    }

    boolean isCancel() {
        return cancel;
    }

    String getText() {
        return textField.getText();
    }


    // Inner class to handle events
    class ActionHandler implements ActionListener {
        public void actionPerformed ( ActionEvent event ){
            Object source = event.getSource();

            if(source == buttons[0] ) {
                // Ok
                OKAction( event );
            } else if ( source == buttons[1] ) {
                //Cancel
                cancelAction( event );
            } else if ( source == textField ) {
                //Text field
                OKAction( event );
            }
        }
    }

}
