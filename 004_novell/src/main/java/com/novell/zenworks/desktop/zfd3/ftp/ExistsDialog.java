package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Modal prompt. After it hides, the caller reads isCancel, isSkip, isReplace, isReplaceAll and
 * getText.
 */
class ExistsDialog extends JDialog implements FocusListener {

    /** hardcoded width and height */
    private static final int WIDTH = 700;
    private static final int HEIGHT = 200;

    /** Button label array */
    private String[] buttonLabels =
    {
        Bundle.getStrValue("Key_String_Permission_OK"),
        Bundle.getStrValue("Key_String_Permission_Skip"),
        Bundle.getStrValue("Key_String_Permission_Replace"),
        Bundle.getStrValue("Key_String_Permission_ReplaceAll"),
        Bundle.getStrValue("Key_String_Permission_Cancel")
    };

    /** Button array */
    JButton[] jb;

    /** possible clicks */
    JButton okButton = new JButton("OK");
    JButton replaceButton = new JButton("replace");
    JButton replaceallButton = new JButton("replaceAll");
    JButton cancelButton = new JButton("cancel");
    JButton skipButton = new JButton("skip");

    /** For arranging buttons horizontally */
    private HorizontalButtonPanel hbp;

    /** handler for any action */
    private ActionHandler ah = new ActionHandler();

    /** booleans needed to know if the buttons are clicked */
    boolean cancel = false;
    /**
     * Each click sets at most one of cancel, replace, replaceAll and skip, and OK sets none. None
     * of them is ever reset.
     */
    private boolean replace = false;
    private boolean replaceAll = false;
    private boolean skip = false;

    /** textfield to enter the renamed file name */
    JTextField jtf = new JTextField();

    /** labels for main message and prompt */
    private JLabel promptLabel;
    private JLabel messageLabel;

    /** main message and prompt */
    private String prompt;
    private String mesg;

    /**
     * Constructor for the ExistsDialog class
     * @param frame frame from which this dialog box is called
     * @param mesg main message
     * @param prompt prompt
     */
    ExistsDialog(Frame frame, String mesg, String prompt) {
        // Modal, so showing the dialog blocks the caller until it is hidden.
        super(frame,true);

        //set message, prompt and title
        this.prompt = prompt;
        this.mesg = mesg;

        //add focus listener
        addFocusListener(this);

        //add window listener - capture click of X button
        //to set cancel to true
        addWindowListener (
        new WindowAdapter() {
            // Closing with the window's X counts as Cancel.
            public void windowClosing (WindowEvent event) {
                cancel = true;
                ((JDialog)event.getSource()).setVisible(false);
            }
        }
        );

        //not resizable
        setResizable(false);
        setTitle(Bundle.getStrValue("Key_String_Title_RemoteManagement"));
    }

    /**
     * addNotify() method. Builds the dialog contents when it becomes displayable.
     */
    public void addNotify() {
        // Runs when the dialog becomes displayable, so the message and prompt must already be set.
        super.addNotify();

        //array of panels
        JPanel contents[] = new JPanel[3];
        Component comps[];

        //array of buttons
        jb = new JButton[buttonLabels.length];

        //create labels
        promptLabel = new JLabel(prompt);
        messageLabel = GUIUtils.createBoldLabel(mesg);

        //use a box layout around prompt and message
        comps = new Component[] { messageLabel,
                                  new JLabel(" "),
                                  promptLabel
                                };
        contents[0] = GUIUtils.createBoxPanel (comps, BoxLayout.Y_AXIS, null);

        //use a border layout around the previous panel and textfield
        comps = new Component[] { contents[0],
                                  jtf
                                };
        try {
            contents[1] = GUIUtils.createBorderLayoutPanel(comps, new EmptyBorder(25,10,25,10));
        }
        catch (Exception e) {}

        //use a horizontal panel for the buttons
        hbp = new HorizontalButtonPanel(buttonLabels);
        hbp.setBorder(new EmptyBorder(0,0,10,0));
        contents[2] = hbp ;

        //add actionhandler to the buttons
        for(int i = 0; i < buttonLabels.length; i++) {
            // Button i gets label i. The mnemonics, the Alt keys and ActionHandler all rely on the
            // order OK, Skip, Replace, ReplaceAll, Cancel.
            jb[i] = hbp.getButton(i);
            jb[i].addActionListener(ah);
        }

        //set mnemonics to the buttons
        jb[0].setMnemonic(Bundle.getStrValue("Key_String_Mnemonic_O").charAt(0));
        // Each mnemonic key must map to a non-empty string, or charAt(0) throws.
        jb[1].setMnemonic(Bundle.getStrValue("Key_String_Mnemonic_S").charAt(0));
        jb[2].setMnemonic(Bundle.getStrValue("Key_String_Mnemonic_R").charAt(0));
        jb[3].setMnemonic(Bundle.getStrValue("Key_String_Mnemonic_A").charAt(0));
        jb[4].setMnemonic(Bundle.getStrValue("Key_String_Mnemonic_C").charAt(0));

        //add action handler to textfield
        jtf.addActionListener(ah);
        jtf.setPreferredSize(new Dimension(200,20));

        Container content = new JPanel();
        content.setLayout(new BorderLayout());
        content.add("Center", contents[1]);
        content.add("South", contents[2]);

        //add keyadapter. When user enters the alt-key combinations
        jtf.addKeyListener (
            new KeyAdapter() {
                //when user presses some key
                public void keyPressed(java.awt.event.KeyEvent event) {

                    // The field is read-only while Alt is held so the letter does not land in the
                    // text. keyReleased makes it editable again.
                    if(event.isAltDown())
                    {
                        //so that there is no text changes
                        jtf.setEditable(false);
                        // These letters are fixed and do not follow the localised mnemonics set
                        // above.
                        switch(event.getKeyCode()) {
                            case KeyEvent.VK_O: {
                                jb[0].doClick();
                                break;
                            }
                            case KeyEvent.VK_S: {
                                jb[1].doClick();
                                break;
                            }
                            case KeyEvent.VK_R: {
                                jb[2].doClick();
                                break;
                            }
                            case KeyEvent.VK_A: {
                                jb[3].doClick();
                                break;
                            }
                            case KeyEvent.VK_C: {
                                jb[4].doClick();
                                break;
                            }
                        }
                    }
                }
                //when user releases the keys
                public void keyReleased(java.awt.event.KeyEvent event) {
                    jtf.setEditable(true);
                }
            }
        );

        Container c = getContentPane();
        c.setLayout(new BorderLayout());
        c.add("Center", content);

        // Position and size are fixed.
        setBounds(400, 300, WIDTH, HEIGHT);
    }

    //action for Ok button
    void OKAction(ActionEvent evt) {
       // OK sets no flag, so the caller recognises it by all flags being false.
       setVisible(false);
    }

    //action for cancel button
    void cancelAction(ActionEvent evt) {
        cancel = true;
        setVisible(false);
    }

    //focus gained
    public void focusGained(FocusEvent e) {
        Debug.myPrint("ExistsDialog " , "Focus gained");
    }

    //focus lost
    public void focusLost(FocusEvent e)  {
    }

    //gets the user entered text
    String getText() {
        return jtf.getText();
    }

    //is cancel clicked
    boolean isCancel() {
        return cancel;
    }

    //is replace clicked
    boolean isReplace() {
        return replace;
    }

    //is replaceall clicked
    boolean isReplaceAll() {
        return replaceAll;
    }

    //is skip clicked
    boolean isSkip() {
        return skip;
    }

    /**
     * for testing..
     */
    public static void main(String[] args) {
        // show blocks here because the dialog is modal.
        new ExistsDialog (new Frame(), "Message", "title").show();
    }

    //replaceaction
    void replaceAction(ActionEvent evt) {
        replace = true;
        setVisible(false);
    }

    //replaceall action
    void replaceAllAction(ActionEvent evt) {
        replaceAll = true;
        setVisible(false);
    }

    //skip action
    void skipAction(ActionEvent evt) {
        skip = true;
        setVisible(false);
    }

    //action handler class
    private class ActionHandler implements ActionListener {

        ActionHandler() {
        }

        /**
         * Gets called in case of an action event .
         * @param evt Associated action event
         */
        public void actionPerformed(ActionEvent evt) {
            Object src = evt.getSource();
            // Enter in the text field is treated as OK.
            if(src == jb[0]){
                OKAction(evt);
            }else if(src == jb[2]){
                replaceAction(evt);
            }else if(src == jb[3]){
                replaceAllAction(evt);
            }else if(src == jb[4]){
                cancelAction(evt);
            }else if(src == jb[1]){
                skipAction(evt);
            }else if(src == jtf){
                OKAction(evt);
            }
        }
    }

}
