/*
 * Dialog for editing one numeric set-command value together with the console, autoexec and startup
 * set-from flags of a SetCommandsEntry. The constructor builds and shows the dialog at once. The
 * stored value is displayed divided by 512 and written back multiplied by 512 on OK, which also
 * copies the three check boxes into the entry. enableCheckBoxes decides from commandTakesEffect
 * which boxes may be used. Any box click or key press enables OK and marks the property book page
 * as modified.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class EditBlockShiftDialog implements ActionListener,KeyListener
{

    private     java.awt.Frame   parentFrame;
    private     com.novell.application.console.snapin.PropertyBook  propertyBook;
    private     com.novell.application.console.snapin.PageSnapin pageSnapin;
    private     com.novell.application.zenworks.services.cmf.SetCommandsEntry     commandObject;
    private     JCheckBox  cConsole, cAutoexec, cStartup;
    private     com.novell.application.console.widgets.NIntTextField    iText;
    private     JButton     bOk, bCancel;
    private     com.novell.application.console.widgets.NDialog dialog;
    /**
     * Value as read at open, after masking to unsigned 32 bits and before the division; Cancel
     * writes it back.
     */
    private     long        initialValue;

    public EditBlockShiftDialog( java.awt.Frame           parentFrame  ,
                                 com.novell.application.zenworks.services.cmf.SetCommandsEntry commandObject  ,
                                 com.novell.application.console.snapin.PropertyBook        propertyBook ,
                                 com.novell.application.console.snapin.PageSnapin          pageSnapin   )

    {
        this.parentFrame  = parentFrame;
        this.commandObject    = commandObject;
        this.propertyBook = propertyBook;
        this.pageSnapin   = pageSnapin;
        // layoutControls also shows the dialog, so constructing the object opens it.
        layoutControls();
    }

    public  void layoutControls ()
    {
        /* build content pane - place all components */
        dialog = new com.novell.application.console.widgets.NDialog( parentFrame, commandObject.commandName, true );

        dialog.getContentPane().setLayout(new java.awt.BorderLayout());
        dialog.setSize( 450, 200 );

        /* Create a label for the text box, buttons, and grid & get their values */ 
        JLabel      title = new JLabel(Res.getString( "VALUE_TITLE" ), JLabel.CENTER);
        bOk = new JButton(Res.getString( "OK" ));
        // OK starts disabled and is enabled only by a check box click or a key press in the value
        // field.
        bOk.setEnabled(false);
        bCancel = new JButton(Res.getString( "CANCEL" ));

        cConsole  = new JCheckBox( Res.getString( "CONSOLE" ) );
        cAutoexec = new JCheckBox( Res.getString( "AUTOEXEC_NCF" ) );
        cStartup  = new JCheckBox( Res.getString( "STARTUP_NCF" ) );

        /* get the right value for the int box with appropriate checks */
        long   temp_valueInt = (commandObject.commandValueInt)& (0x00000000FFFFFFFFL);
        // The mask reads the stored value as unsigned 32 bits, so -512 becomes 4294966784 and
        // shows as 8388607. Integer division truncates, so 1000 shows as 1 and is saved as 512
        // after OK.
        this.initialValue = temp_valueInt ;
        if (temp_valueInt != 0)
        {
            temp_valueInt = temp_valueInt / 512;
        }

        // The field accepts 0 to 999999999, nine digits at most.
        iText = new com.novell.application.console.widgets.NIntTextField( 9 , 0L , 999999999L );
        iText.setLongValue( temp_valueInt );

        com.novell.utility.localization.Loc.setText( title , iText , Res.getString( "VALUE_TITLE" ) );
       
        /* Place title and textbox on content pane */
        java.awt.Container valuePanel=new JPanel(new java.awt.GridLayout(3,4));
        // Empty labels pad the 3x4 grid around the title and the value field.
        valuePanel.add( new JLabel( "" ) );
        valuePanel.add( new JLabel( "" ) );
        valuePanel.add( new JLabel( "" ) );

        valuePanel.add( title );
        valuePanel.add( iText );

        valuePanel.add( new JLabel( "" ) );
        valuePanel.add( new JLabel( "" ) );
        valuePanel.add( new JLabel( "" ) );
        valuePanel.add( new JLabel( "" ) );

        dialog.getContentPane().add( valuePanel, java.awt.BorderLayout.NORTH );


        /* Label checkBoxes and place them on the content pane */
        com.novell.utility.localization.Loc.setText(cConsole, Res.getString("CONSOLE"));
        com.novell.utility.localization.Loc.setText(cAutoexec, Res.getString("AUTOEXEC_NCF"));
        com.novell.utility.localization.Loc.setText(cStartup, Res.getString("STARTUP_NCF"));
        java.awt.Container checkBoxPanel = new com.novell.application.console.widgets.NTitledPanel(Res.getString("SET_FROM"));
        checkBoxPanel.add(cConsole);
        checkBoxPanel.add(cAutoexec);
        checkBoxPanel.add(cStartup);

        /* Disable checkboxes based on value */
        enableCheckBoxes(commandObject.commandTakesEffect);
        dialog.getContentPane().add(checkBoxPanel,java.awt.BorderLayout.CENTER);

        /* add OK, Cancel */
        java.awt.Container buttonPanel=new JPanel( new java.awt.FlowLayout( java.awt.FlowLayout.RIGHT ) );
        buttonPanel.add(bOk);
        buttonPanel.add(bCancel);
        dialog.getContentPane().add(buttonPanel, java.awt.BorderLayout.SOUTH);

        dialog.setLocationRelativeTo( parentFrame );

        dialog.getRootPane().setDefaultButton(bOk);

        bOk.addActionListener(this);
        bCancel.addActionListener(this);
        cConsole.addActionListener(this);
        cAutoexec.addActionListener(this);
        cStartup.addActionListener(this);
        iText.addKeyListener(this);

        // pack replaces the 450x200 size set earlier with the preferred size of the contents.
        dialog.pack();
        dialog.setVisible(true);

    }

    /**
     * A box is checked only when its entry flag equals 1. Bit 8 enables startup and autoexec; bit
     * 1 is applied afterwards, so with both bits set (e.g. 9) only startup stays usable and
     * console and autoexec are cleared. With neither bit set, console and autoexec follow their
     * flags, and startup is disabled and cleared.
     */
    private void enableCheckBoxes (int commandTakesEffect)
    {
        boolean set = false;

        // Console starts enabled; only the bit 1 branch disables it.
        cConsole.setEnabled(true);
        if( commandObject.commandSetFromConsole == 1 )
        {
            cConsole.setSelected(true);
        }
        else
        {
            cConsole.setSelected(false);
        }

        /* flag 8: startup and autoexec are both enabled */
        if ((commandTakesEffect & 8) != 0 )
        {
            set = true;
            cStartup.setEnabled(true);
            cAutoexec.setEnabled(true);

            if ( commandObject.commandSetFromStartup == 1 )
            {
                cStartup.setSelected( true );
            }
            else
            {
                cStartup.setSelected( false );
            }

            if (  commandObject.commandSetFromAutoexec == 1 )
            {
                cAutoexec.setSelected( true );
            }
            else
            {
                cAutoexec.setSelected( false );
            }
        }

        /* flag 1: only startup is enabled */
        if ((commandTakesEffect & 1)!= 0 )
        {
            set = true;

            cAutoexec.setEnabled(false);
            cAutoexec.setSelected(false);
            cConsole.setEnabled(false);
            cConsole.setSelected(false);

            cStartup.setEnabled(true);
            if ( commandObject.commandSetFromStartup == 1 )
                cStartup.setSelected(true);
            else
                cStartup.setSelected(false);

        }
        if ( set == false )
        {
            cAutoexec.setEnabled(true);
            cConsole.setEnabled(true);
            cStartup.setEnabled(false);

            if ( commandObject.commandSetFromAutoexec == 1 )
                cAutoexec.setSelected(true);
            else
                cAutoexec.setSelected( false );

            if ( commandObject.commandSetFromConsole == 1 )
                cConsole.setSelected(true);
            else
                cConsole.setSelected(false);

            cStartup.setSelected(false);
        }   
    }

    /**
     * OK copies the field and the three boxes into the entry and closes the dialog; Cancel
     * restores only the value and closes it. Box clicks are handled after both checks and just
     * enable OK and mark the page modified.
     */
    public void actionPerformed( java.awt.event.ActionEvent event )
    {
        Object o = event.getSource();
        if( o == bOk ) 
        {
            commandObject.commandValueInt = iText.getIntValue();

            // Undoes the division by 512 used for display, e.g. 2048 is stored as 1048576.
            commandObject.commandValueInt*=512;
            if (cConsole.isSelected())
            {
                commandObject.commandSetFromConsole = 1;
            }
            else
            {
                commandObject.commandSetFromConsole = 0;
            }
            if (cAutoexec.isSelected())
            {
                commandObject.commandSetFromAutoexec = 1;
            }
            else
            {
                commandObject.commandSetFromAutoexec = 0;
            }
            if (cStartup.isSelected())
            {
                commandObject.commandSetFromStartup = 1;
            }
            else
            {
                commandObject.commandSetFromStartup = 0;
            }

            dialog.setVisible( false );
            dialog.dispose();
        }

        if( o == bCancel ) 
        {
            // The set-from flags need no restore because only OK writes them; the modified mark
            // set by earlier clicks or keys stays.
            commandObject.commandValueInt = this.initialValue;

            dialog.setVisible(false);
            dialog.dispose();
        }

        if( ( o == cConsole ) || ( o ==  cAutoexec ) || ( o ==  cStartup ) )
        {
            bOk.setEnabled(true);
            propertyBook.setModified(true, pageSnapin);
        }
    }

    /**
     * Any key press, including one that leaves the text unchanged, enables OK and marks the page
     * modified.
     */
    public void keyPressed(java.awt.event.KeyEvent event)
    {
        bOk.setEnabled(true);
        propertyBook.setModified(true, pageSnapin);
    }

    public void keyReleased(java.awt.event.KeyEvent event)
    {
    }

    public void keyTyped(java.awt.event.KeyEvent event)
    {
    }
}
