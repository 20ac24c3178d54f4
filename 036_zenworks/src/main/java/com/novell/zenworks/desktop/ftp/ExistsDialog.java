/*
 * Modal dialog shown when an item already exists, with a bold message, a prompt, a text field and
 * five buttons labelled from resource keys for OK, Skip, Replace, Replace All and Cancel. Each
 * button, Enter in the field, or closing the window sets at most one choice flag and hides the
 * dialog, which returns control from the caller's setVisible(true). The caller then reads
 * isCancel, isReplace, isReplaceAll, isSkip and getText. Components are built in addNotify rather
 * than the constructor, so jb exists only once the dialog has been made displayable.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

class ExistsDialog extends JDialog implements FocusListener
{
    private static final int WIDTH = 700;
    private static final int HEIGHT = 200;

    /**
     * The order here fixes the button indices used by ActionHandler, the mnemonics, the tooltips
     * and the Alt shortcuts in ExistsDialog$2; getStrValue strips the hotkey & from each label.
     */
    private String[] buttonLabels =
    {
        Bundle.getStrValue( "Key_String_Permission_OK" ),
        Bundle.getStrValue( "Key_String_Permission_Skip" ),
        Bundle.getStrValue( "Key_String_Permission_Replace" ),
        Bundle.getStrValue( "Key_String_Permission_ReplaceAll" ),
        Bundle.getStrValue( "Key_String_Permission_Cancel" )
    };

    /**
     * Package access so ExistsDialog$2 can click the buttons; null until addNotify runs.
     */
    JButton[] jb ;
    private HorizontalButtonPanel hbp;
    private ActionHandler ah = new ActionHandler();
    /**
     * Package access so ExistsDialog$1 can record a window close as Cancel. None of the choice
     * flags is ever reset, so each dialog instance reports a single answer.
     */
    boolean cancel = false;
    private boolean replace = false;
    private boolean replaceAll = false;
    private boolean skip = false;

    /**
     * Package access so ExistsDialog$2 can toggle editability while Alt is held.
     */
    JTextField jtf = new JTextField();
    private JLabel jl, jl1;
    private String prompt,mesg;
    private boolean multiple;

    private class ActionHandler implements ActionListener
    {
        /**
         * Pressing Enter in the text field is treated like the OK button.
         */
        public void actionPerformed( ActionEvent ae )
        {
            Object source = ae.getSource();
            if( source == jb[0] )
            {
                OKAction( ae );
            }
            else if ( source == jb[2] )
            {
                replaceAction( ae );
            }
            else if ( source == jb[3] )
            {
                replaceAllAction( ae );
            }
            else if ( source == jb[4] )
            {
                cancelAction( ae );
            }
            else if ( source == jb[1] )
            {
                skipAction( ae );
            }
            else if ( source == jtf )
            {
                OKAction( ae );
            }
        }
    }

    ExistsDialog( Frame frame, String mesg, String prompt, boolean multiple )
    {
        // Modal, so the caller's setVisible(true) blocks until one of the actions hides the
        // dialog.
        super( frame, true );
        this.multiple = multiple;
        this.prompt = prompt;
        this.mesg  = mesg ;
        addFocusListener(this);
        addWindowListener( new ExistsDialog$1( this ) );
        setResizable( false );
        setTitle( Bundle.getStrValue( "Key_String_Title_RemoteManagement" ) );
    }

    public void addNotify()
    {
        super.addNotify();
        jb = new JButton[ buttonLabels.length];
        jl = new JLabel( prompt );
        jl1 = GUIUtils.createBoldLabel( mesg );
        JPanel[] panels = new JPanel[3];
        panels[0] = GUIUtils.createBoxPanel( new Component[]
                                             {
                                             jl1,
                                             new JLabel( " " ),
                                             jl
                                             },
                                             BoxLayout.Y_AXIS, null );

        Component[] components = new Component[]
            {
            panels[0],
            jtf
            };
        try
        {
        panels[1] = GUIUtils.createBorderLayoutPanel( components, new EmptyBorder( 25, 10, 25, 10 ) );
        }
        catch ( Exception ex )
        {}
        hbp = new HorizontalButtonPanel( buttonLabels );
        hbp.setBorder( new EmptyBorder( 0, 0, 10, 0 ) );
        panels[2] = hbp;

        // Buttons come from HorizontalButtonPanel by position, so jb[i] carries buttonLabels[i].
        for ( int i = 0; i < buttonLabels.length; i++ )
        {
            jb[i] = hbp.getButton( i );
            jb[i].addActionListener( ah );
            jb[i].setPreferredSize( new Dimension( 80, 20 ) );
        }

        // Mnemonics need the raw value with the & kept: for a value "&Skip", getHotChar gives 'S',
        // while the label and tooltip from getStrValue show "Skip".
        jb[0].setMnemonic(Bundle.getHotChar(Bundle.getKeyValue( "Key_String_Permission_OK" )));
        jb[1].setMnemonic(Bundle.getHotChar(Bundle.getKeyValue( "Key_String_Permission_Skip" )));
        jb[2].setMnemonic(Bundle.getHotChar(Bundle.getKeyValue( "Key_String_Permission_Replace" )));
        jb[3].setMnemonic(Bundle.getHotChar(Bundle.getKeyValue( "Key_String_Permission_ReplaceAll" )));
        jb[4].setMnemonic(Bundle.getHotChar(Bundle.getKeyValue( "Key_String_Permission_Cancel" )));
        jb[0].setToolTipText(Bundle.getStrValue( "Key_String_Permission_OK" ));
        jb[1].setToolTipText(Bundle.getStrValue( "Key_String_Permission_Skip" ));
        jb[2].setToolTipText(Bundle.getStrValue( "Key_String_Permission_Replace" ));
        jb[3].setToolTipText(Bundle.getStrValue( "Key_String_Permission_ReplaceAll" ));
        jb[4].setToolTipText(Bundle.getStrValue( "Key_String_Permission_Cancel" ));
        jtf.addActionListener( ah );
        jtf.setPreferredSize( new Dimension( 200, 20 ) );

        // With a single item, Replace All is disabled.
        if ( !multiple )
            jb[ 3 ].setEnabled( false );

        JPanel main = new JPanel();
        main.setLayout( new BorderLayout() );
        main.add( "Center", panels[1] );
        main.add( "South", panels[2] );
        jtf.addKeyListener( new ExistsDialog$2( this ) );

        Container contentPane = getContentPane();
        contentPane.setLayout( new BorderLayout() );
        contentPane.add( "Center", main );

        // Fixed position and size; WIDTH and HEIGHT are not derived from the content.
        setBounds( 200, 300, WIDTH, HEIGHT );
    }

    void OKAction( ActionEvent ae )
    {
        // OK sets no flag: the caller recognises it by all four flags being false and then reads
        // getText.
        setVisible( false );
    }

    void cancelAction( ActionEvent ae )
    {
        cancel = true;
        setVisible( false );
    }

    void replaceAction( ActionEvent ae )
    {
        replace = true;
        setVisible( false );
    }

    void replaceAllAction( ActionEvent ae )
    {
        replaceAll = true;
        setVisible( false );
    }

    void skipAction( ActionEvent ae )
    {
        skip = true;
        setVisible( false );
    }

    boolean isCancel()
    {
        return cancel;
    }

    boolean isReplace()
    {
        return replace;
    }

    boolean isReplaceAll()
    {
        return replaceAll;
    }

    boolean isSkip()
    {
        return skip;
    }

    String getText()
    {
        return jtf.getText();
    }

    public void focusGained(FocusEvent fe)
    {
        // Only traces the focus change; focusLost does nothing.
        Debug.myPrint("ExistsDialog ","Focus gained");
    }
    public void focusLost(FocusEvent fe)
    {
    }
}
