/*
 * Wizard page that runs background work and shows its progress, then asks whether to graft more.
 * Activating the page shows the progress bar, hides the yes/no question, disables Next and Back,
 * and starts a new thread that calls the subclass's doWaitUpdate. That work can size the bar with
 * setProgressLimit and report each step with setLabels, which moves the bar one unit per call.
 * setYesNoVisible(true) swaps the bar for the question, and the selected radio button sets both
 * the Next button text and what nextPage does.
 */
package com.novell.gw.admin.toolmenu.graft;

import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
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

/**
 *  Wizard page shown while work runs in the background. Shows progress,
 *  then asks whether to graft more.
 *
 */
public abstract class PleaseWaitPage extends BasePage
implements ActionListener, Runnable
{
    /**
     * The three labels are filled only by setLabels; label1 sits at the top of the page and label2
     * and label3 sit above the bar.
     */
    public WrapLabel label1;
    public WrapLabel label2;
    public WrapLabel label3;
    /**
     * Gives label3 a height of three field rows; setLabels sets it again after every text change.
     */
    private Dimension LABEL3_SIZE=
            new Dimension(350, RB.FLD_HT*3);

    public GraftWizard gwizard;

    private WrapLabel yesNoLabel;
    private JRadioButton yesRB;
    private JRadioButton noRB;

    private JProgressBar pbar;
    /**
     * Counts setLabels calls since the last setProgressLimit and is the value shown in the bar.
     */
    private int pbarCt= 0;

    PleaseWaitPage(GraftWizard gwiz, int pageId)
    {
        super(gwiz, pageId, Resource2.getString("PleaseWait"));
        gwizard= gwiz;

        Debug.trace("PleaseWaitPage: pageNum= "+pageId);

        yesNoLabel= Resource.getWrapLabel("gsWouldGraftMore");
        yesRB= Resource.getRadioButton("gsYes");
        noRB= Resource.getRadioButton("gsNo");
        yesRB.setMnemonic(KeyEvent.VK_Y);
        noRB.setMnemonic(KeyEvent.VK_N);
        ButtonGroup bg= new ButtonGroup();
        bg.add(yesRB);
        bg.add(noRB);
        // Yes is selected by default, matching the "gsNextKey" text that onActivate puts on the
        // Next button.
        yesRB.setSelected(true);
        yesRB.addActionListener(this);
        noRB.addActionListener(this);

        label1= new WrapLabel("");
        label2= new WrapLabel("");
        label3= new WrapLabel("");
        label3.setPreferredSize(LABEL3_SIZE);
        JPanel mainPanel= Misc.getVerticalLayoutPanel();
        mainPanel.add(label2);
        mainPanel.add(Misc.getBoxVerticalSpacing(10));
        mainPanel.add(label3);
        // Starts with a range of 0 to 100; setProgressLimit replaces the maximum.
        pbar= new JProgressBar(0, 100);
        pbar.setStringPainted(true);
        pbar.setAlignmentX(0.5f);
        mainPanel.add(pbar);
        mainPanel.add(Misc.getBoxVerticalSpacing(90));

        JPanel yesNoPanel= new JPanel(new VerticalFlowLayout(false, 5)
                ,true);
        yesNoPanel.add(yesNoLabel);
        JPanel indentingPanel= Misc.getIndentingPanel();
        indentingPanel.add(yesRB);
        indentingPanel.add(noRB);
        yesNoPanel.add(indentingPanel);

        JPanel thePanel= new JPanel(new BorderLayout()
                ,true);
        thePanel.add(BorderLayout.NORTH, label1);
        thePanel.add(BorderLayout.CENTER, mainPanel);
        thePanel.add(BorderLayout.SOUTH, yesNoPanel);

        // add the content to the page
        addPanel(thePanel);

        Misc.setSmallFont(this);
    }

    /**
     * Shows either the yes/no question or the progress bar, never both; called off the event
     * thread, it queues the same changes with invokeLater, so they take effect after this returns.
     */
    public void setYesNoVisible(final boolean visible)
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            yesNoLabel.setVisible(visible);
            yesRB.setVisible(visible);
            noRB.setVisible(visible);
            pbar.setVisible(!visible);
        }
        else
        {
            Runnable sr= new Runnable()
            {
                public void run()
                {
                    yesNoLabel.setVisible(visible);
                    yesRB.setVisible(visible);
                    noRB.setVisible(visible);
                    pbar.setVisible(!visible);
                }
            };
            try
            {
                SwingUtilities.invokeLater(sr);
            }
            catch(Exception ex)
            {
                Debug.trace("PleaseWaitPage.setYesNoVisible.run: ex= "+ex);
                Debug.traceException(ex);
            }
        }
    }

    /**
     * Resets the page to its waiting state, then calls super.onActivate and disables navigation.
     * Starting the worker thread last lets this return rc at once while doWaitUpdate runs on its
     * own thread.
     */
    public int onActivate(int direction)
    {
        setTitle2(Resource2.getString("PleaseWait"));
        setYesNoVisible(false);
        gwizard.hlpButton.setEnabled(false);
        Resource.setButtonText(gwizard.nxtButton, "gsNextKey");
        int rc= super.onActivate(direction);

        // Disable navigation while the background work runs
        gwizard.setNextButton(false);
        gwizard.setBackButton(false);
        // A new thread starts on each activation, so returning to this page runs doWaitUpdate
        // again.
        Thread t= new Thread(this);
        t.start();
        return rc;
    }

    public void run()
    {
        doWaitUpdate();
    }

    /**
     * Runs on the worker thread, not the event thread; subclasses report progress through
     * setProgressLimit and setLabels.
     */
    public abstract void doWaitUpdate();

    /**
     * Keeps the Next text in step with the radio choice: Yes shows "gsNextKey" and No shows
     * "gsDoneKey"; nextPage reads the same selection.
     */
    public void actionPerformed(ActionEvent aev)
    {
        Object src= aev.getSource();
        if(src==yesRB)
        {
            Resource.setButtonText(gwizard.nxtButton, "gsNextKey");
        }
        else if(src==noRB)
        {
            Resource.setButtonText(gwizard.nxtButton, "gsDoneKey");
        }
        else
            Debug.traceDlg("PleaseWaitPage.actionPerformed: not handled obj= "+
                    src);
    }// actionPerformed

    /**
     * Restarts the count and clamps the limit to at least 1, so a limit of 0 gives a maximum of 1
     * and the first setLabels call fills the bar.
     */
    public void setProgressLimit(int lim)
    {
        pbarCt= 0;
        if(lim<1)
            lim= 1;
        pbar.setMaximum(lim);
    }

    /**
     * Each call replaces all three label texts and advances the bar by one; with a limit of 4, the
     * fourth call reaches 4 of 4 and the bar is full. Calling update with the wizard's graphics
     * repaints it right away.
     */
    public void setLabels(final String str1, final String str2,
            final String str3)
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            Resource.setLabelText(label1, str1);
            Resource.setLabelText(label2, str2);
            Resource.setLabelText(label3, str3);
            label3.setPreferredSize(LABEL3_SIZE);
            // Pre-increment makes the first call after setProgressLimit show 1, not 0.
            pbar.setValue(++pbarCt);
            gwizard.update(gwizard.getGraphics());
        }
        else
        {
            Runnable sr= new Runnable()
            {
                public void run()
                {
                    Resource.setLabelText(label1, str1);
                    Resource.setLabelText(label2, str2);
                    Resource.setLabelText(label3, str3);
                    label3.setPreferredSize(LABEL3_SIZE);
                    pbar.setValue(++pbarCt);
                    gwizard.update(gwizard.getGraphics());
                }
            };
            try
            {
                SwingUtilities.invokeLater(sr);
            }
            catch(Exception ex)
            {
                Debug.trace("PleaseWaitPage.setLabels.run: ex= "+ex);
                Debug.traceException(ex);
            }
        }
    }// setLabels

    /**
     * Returns 1 when Yes is selected; otherwise it closes the wizard dialog and returns -1.
     */
    public int nextPage()
    {
        int rc= -1;
        if(yesRB.isSelected())
            rc= 1;
        else
            gwizard.closeDlg();
        return rc;
    }// nextPage
}// PleaseWaitPage
