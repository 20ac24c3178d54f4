package com.novell.utility.trace;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;

import javax.swing.JButton;

/**
 *
 * This class implements the TraceMedium interface for writing messages to a window.
 *
 */
public class TraceMediumWindow extends AbstractTraceMedium
{


    ///////////////////////////////////////////////////////////////////////////////////////////
    // DATA
    ///////////////////////////////////////////////////////////////////////////////////////////
    JButton closeButton = null;
    private static final int DEFAULT_STRINGWRITER_SIZE = 150;
    private static final String mediumName = WINDOW;
    TraceWindow traceWindow = null;
    /**
     * Latch for createMediumFrame. It is never cleared, so the frame is built at most once per
     * medium.
     */
    boolean frameCreated = false;


    /////////////////////////////////////////////////////////////////////////////////////////////////
    // METHODS
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates the frame and button for the window.
     * Note: This is done lazily, on first enable.
     */
    private void createMediumFrame()
    {

        if ( frameCreated ) return; // already created
        // Set before any construction, so a later call returns at once. close() does not reset it,
        // so the same frame is reused.
        frameCreated = true;  // set a latch

        // First create the close button of the JFrame
        closeButton = new JButton( "Close" );

        NConeFactory.novellJButton( closeButton, closeButton.getText(), "This is a Button" );

        // Create the Frame and pack it with the close button and close window handler
        traceWindow = new TraceWindow( closeButton );

        closeButton.addActionListener(
                new ActionListener()
        {
            public void actionPerformed( ActionEvent evt )
            {
                // Closing disables the medium instead of disposing of the frame, so
                // setEnabled(true) can show it again.
                setEnabled( false );
            } // ActionPerformed
        }
        ); // addActionListener

        traceWindow.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                // The window's close box goes through setEnabled(false) too, keeping isEnabled()
                // in step with visibility.
                setEnabled( false );
            }
        } );
        traceWindow.pack();

        // if enabled, set visible
        if ( isEnabled() ) {
            traceWindow.setVisible(true);
        }
    } // createMediumFrame


    /**
     * open() creates the trace window and associated GUI objects if enabled.
     */
    public void open( )
    {
        // When disabled, creation waits until the first setEnabled(true).
        if ( isEnabled() ) { // this is a two stage thing. 1. enabled, then 2. frame
            createMediumFrame();
        }
    }

    //////////////////////////////////////////////////////////////////////////
    /**
     * close() disables the medium and hides the trace window.
     */
    public void close()
    {
        // Hides the window and keeps it, so its text survives until the next enable.
        setEnabled( false );
    }

    ///////////////////////////////////////////////////////////////////////////
    /**
     * Enabling creates the window if needed; the window is shown or
     * hidden according to the new state.
     */
    public void setEnabled( boolean isEnabled )
    {
        // The superclass runs first so that isEnabled() inside createMediumFrame sees the new
        // state.
        super.setEnabled(isEnabled);

        if ( isEnabled ) {
            createMediumFrame();
        }

        // The window is null until the first enable; disabling before then only records the state.
        if ( traceWindow != null ) {
            traceWindow.setVisible( isEnabled ); // not responsible for closing.
        }

    }


    /**
     * This method returns the String "WINDOW"
     */
    public String getMediumName()
    {
        return mediumName;
    }

    public String toString() {
        return getMediumName();
    }

    /** Just append the message to the trace window
     @param traceMessage The string to append to the trace window
     */
    private void writeToMedia( String traceMessage )
    {
        // Before the first enable there is no window, and the text is dropped. out() does not
        // check isEnabled(), so a hidden window still receives text.
        if ( traceWindow != null ) {
            traceWindow.write(traceMessage);
        }
    } // writeToMedia

    /**
     * The public method used to trace messages.
     * @param level The level of this output
     * @param method The second trace argument
     * @param caller The third trace argument
     * @param date The date stamp of the message
     * @param threadName The name of the thread
     * @param message The text to write to the target medium.
     * @see com.novell.utility.trace.Tracer
     */
    public void out( FilterLevel level, String method, String caller, Date date, String threadName, String message ) {

        // The message is formatted in memory first because TraceWindow accepts only a String.
        StringWriter traceString = new StringWriter();
        try {
            writeDefaultOutput(
                    traceString,
                    level,
                    method,
                    caller,
                    date,
                    threadName,
                    message
                    );
        } // try ...
        catch ( IOException ignore ) {
        } // catch

        String theOutput = traceString.toString();

        writeToMedia( theOutput );

    } // out


} // class TraceMediumWindow
