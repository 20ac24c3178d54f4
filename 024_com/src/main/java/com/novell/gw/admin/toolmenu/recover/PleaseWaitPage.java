/*
 * Provides an abstract wizard page that shows progress text and a progress bar while a subclass's
 * doWaitUpdate runs on a background thread, then asks whether to recover more. onActivate disables
 * Next, Back and Help, hides the question and starts that thread. The worker sizes the bar with
 * setProgressLimit and reports each step through setLabels, which hands its work to the event
 * dispatch thread when called from elsewhere and advances the bar by one per call. The Yes/No
 * radio buttons relabel the wizard's Next button, and nextPage either returns 1 or closes the
 * dialog, depending on which button is selected.
 */
package com.novell.gw.admin.toolmenu.recover;

import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.toolmenu.graft.BasePage;
import com.novell.gw.admin.toolmenu.graft.Resource;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;
import com.novell.utility.layouts.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/** REQUIRED: doWaitUpdate
  */
public abstract class PleaseWaitPage extends BasePage
    implements ActionListener, Runnable {
    public WrapLabel label1; // Heading text
    public WrapLabel label2; // Message window(s)
    public WrapLabel label3; // Progress window msgs.
    /**
     * A fixed 350-wide, three-field-high size that setLabels reapplies on every update, so
     * messages of different lengths keep the progress area from resizing.
     */
    private Dimension LABEL3_SIZE = new Dimension( 350, 3 * RB.FLD_HT);
    public RecoverWizard rwizard;

    // Asks whether to recover more.
    private WrapLabel yesNoLabel;
    private JRadioButton yesRB, noRB;

    private JProgressBar pbar;
    /**
     * Counts the steps reported so far; setProgressLimit resets it and each setLabels call
     * increments it, so it always equals the value last given to the bar.
     */
    private int pbarCt = 0;

    /// BEGIN CONSTRUCTOR ///
    PleaseWaitPage( RecoverWizard rwizard, int pageNum) {
        super( rwizard, pageNum, Resource2.getString( "PleaseWait")); // subtitle.
        this.rwizard = rwizard;
        Debug.trace( "PleaseWaitPage: pageNum= " + pageNum);

        yesNoLabel = Resource.getWrapLabel( "rsWouldRecoverMore");
        yesRB = Resource.getRadioButton( "gsYes");
        noRB = Resource.getRadioButton( "gsNo");
        yesRB.setMnemonic(KeyEvent.VK_Y);
        noRB.setMnemonic(KeyEvent.VK_N);
        ButtonGroup noYRBG = new ButtonGroup();
        noYRBG.add( yesRB);
        noYRBG.add( noRB);
        // Yes is the default, matching the Next label that onActivate sets; nextPage reads this
        // selection.
        yesRB.setSelected(true);
        yesRB.addActionListener(this);
        noRB.addActionListener(this);

        label1 = new WrapLabel("");
        label2 = new WrapLabel("");
        label3 = new WrapLabel("");
        // Keep the size of the progress text fixed.
        label3.setPreferredSize( LABEL3_SIZE);

        JPanel progressPanel = Misc.getVerticalLayoutPanel();
        progressPanel.add( label2);
        progressPanel.add( Misc.getBoxVerticalSpacing(10));
        progressPanel.add( label3);

        // The range is 0..100 until setProgressLimit replaces the maximum.
        pbar = new JProgressBar( 0, 100);
        pbar.setStringPainted( true);
        pbar.setAlignmentX( (float) 0.5);
        progressPanel.add( pbar);

        progressPanel.add( Misc.getBoxVerticalSpacing( 90));

        //  Panel holding our Yes No question
        JPanel yesNoPanel = new JPanel( new VerticalFlowLayout( false, 5), true);
        yesNoPanel.add( yesNoLabel);

        JPanel indentingPanel = com.novell.gw.admin.toolmenu.graft.Misc.getIndentingPanel();

        indentingPanel.add( yesRB);
        indentingPanel.add( noRB);
        yesNoPanel.add( indentingPanel);

        // Wrapper panel
        JPanel bpanel = new JPanel( new java.awt.BorderLayout(), true);
        bpanel.add( BorderLayout.NORTH, label1);
        bpanel.add( BorderLayout.CENTER, progressPanel);
        bpanel.add( BorderLayout.SOUTH, yesNoPanel);
        addPanel( bpanel);
        com.novell.gw.admin.toolmenu.graft.Misc.setSmallFont( this);
    }
    /// END CONSTRUCTOR ///

    public void setProgressBarVisible( boolean isVis)
    {
        // Unlike setYesNoVisible and setLabels, this touches the bar directly without handing off
        // to the event dispatch thread.
        pbar.setVisible( isVis);
    }

    /** @param onotyes TRUE iff we show the yes/no question instead of the progress bar.
      */
    public void setYesNoVisible( boolean onotyes) {
        // On the event thread the change applies at once; from the worker thread it is queued, so
        // Swing components are changed only on the event thread.
        if (SwingUtilities.isEventDispatchThread()) {
            yesNoLabel.setVisible(onotyes);
            yesRB.setVisible(onotyes);
            noRB.setVisible(onotyes);
            pbar.setVisible( ! onotyes);
        }
        else {
            // A final copy is needed for the anonymous Runnable to capture the argument.
            final boolean value = onotyes;
            Runnable doChange = new Runnable() {
                public void run() {
                    yesNoLabel.setVisible(value);
                    yesRB.setVisible(value);
                    noRB.setVisible(value);
                    pbar.setVisible( ! value);
                }
            };
            try {
                // invokeLater returns immediately, so the caller continues before the visibility
                // actually changes.
                SwingUtilities.invokeLater( doChange);
            }
            catch (Exception ex) {
                Debug.trace( "PleaseWaitPage.setYesNoVisible.run: ex= " + ex);
                Debug.traceException( ex);
            }
        }
    }

    public int onActivate( int fromItem) {
        setTitle2( Resource2.getString( "PleaseWait"));
        // While work runs, the bar is shown and the recover-more question is hidden.
        setYesNoVisible( false);
        rwizard.hlpButton.setEnabled( false);
        // single button has 2 labels
        Resource.setButtonText( rwizard.nxtButton, "gsNextKey");
        // The base activation runs first, so the button disabling below overrides whatever button
        // state it sets.
        int ba = super.onActivate( fromItem);

        rwizard.setNextButton( false);
        rwizard.setBackButton( false);

        // Each activation starts a new thread that runs run() and then doWaitUpdate, keeping the
        // work off the event thread so the page can repaint meanwhile.
        Thread thread = new Thread( this);
        thread.start();

        return ba;
    }

    public void run() {
        doWaitUpdate();
    }

    /** Does the work; runs on a background thread.
      */
    public abstract void doWaitUpdate();

    /// BEGIN ActionListener Methods ///
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();
        // Yes keeps the Next label; No relabels the same button as Done.
        if (obj == yesRB)
            Resource.setButtonText( rwizard.nxtButton, "gsNextKey");
        else if (obj == noRB)
            Resource.setButtonText( rwizard.nxtButton, "gsDoneKey");
        else
            Debug.traceDlg( "PleaseWaitPage.actionPerformed: not handled obj= " + obj);
    }

    /**
     * A maximum below 1 becomes 1; for example, setProgressLimit(0) gives maximum 1, so the first
     * setLabels call fills the bar.
     */
    public void setProgressLimit( int maxprog) {
        pbarCt = 0;
        if (maxprog < 1)
            maxprog = 1;
        pbar.setMaximum( maxprog);
    }

    public void setLabels( final String label1txt,
                           final String label2txt,
                           final String label3txt) {
        if (SwingUtilities.isEventDispatchThread()) {
            Resource.setLabelText( label1, label1txt);
            Resource.setLabelText( label2, label2txt);
            Resource.setLabelText( label3, label3txt);
            label3.setPreferredSize( LABEL3_SIZE);
            // Pre-increment: after setProgressLimit(4), the first call shows 1 of 4 and the fourth
            // shows 4 of 4; further calls are clamped to the maximum by the bar's model.
            pbar.setValue( ++pbarCt); // move the progress bar...
            // Paints the wizard right away through its own Graphics rather than waiting for a
            // queued repaint.
            rwizard.update( rwizard.getGraphics());
        }
        else {
            // The increment happens inside the Runnable, so pbarCt is changed on the event thread
            // when the task runs.
            Runnable doChange = new Runnable() {
                public void run() {
                    Resource.setLabelText(label1, label1txt);
                    Resource.setLabelText(label2, label2txt);
                    Resource.setLabelText(label3, label3txt);
                    label3.setPreferredSize( LABEL3_SIZE);
                    pbar.setValue( ++pbarCt); // move the progress bar...
                    rwizard.update( rwizard.getGraphics());
                }
            };
            try {
                SwingUtilities.invokeLater( doChange);
            }
            catch (Exception ex) {
                Debug.trace( "PleaseWaitPage.setLabels.run: ex= " + ex);
                Debug.traceException( ex);
            }
        }
    }

    public int nextPage() {
        // Selecting No makes this call close the wizard dialog as a side effect before it returns
        // -1.
        if (yesRB.isSelected())
            return 1;
        else {
            rwizard.closeDlg();
            return -1;
        }
    }
}
