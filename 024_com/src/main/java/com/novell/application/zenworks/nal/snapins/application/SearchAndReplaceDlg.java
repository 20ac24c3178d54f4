/*
 * Shows a modal dialog that runs a search-and-replace over the directory entry it was opened for,
 * using a background thread, and lets the user step through each match. Button handlers on the
 * event thread and the search thread talk only through static fields: COMMAND carries the user's
 * choice, callBackWaiting marks a waiting match prompt, and searchInProgress marks a running
 * search. The nested Search class runs the whole search from its constructor, and its overridden
 * callbacks write status, progress and matches into the widgets. At 100 percent progress the
 * results area is swapped for a completion panel and the text fields become editable again.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.search.SearchReplace;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class SearchAndReplaceDlg extends NDialog implements ActionListener, KeyListener
{
    private static JPanel mainPanel;
    private static SearchThread thread = null;
    private static JFrame parentFrame;
    private static JButton findNextButton;
    private static JButton replaceButton;
    private static JButton replaceAllButton;
    private static JButton closeButton;
    private static JButton optionsButton;
    private static JButton helpButton;
    private static JCheckBox matchCaseCB;
    private static JLabel label;
    private static JTextField searchTF;
    private static JTextField replaceTF;
    private static JTextField searchingTF;
    private static JPanel taPanel;
    private static JLabel countLabel1;
    private static JLabel countLabel2;
    private static JLabel resultLabel;
    private static JPanel completionPanel;
    private static NTitledPanel progressPanel;
    private static JProgressBar progressBar;
    private static JTextArea ta;
    private static JTextField progressTF;
    private static ImageIcon animationIcon;
    private static ImageIcon searchIcon;
    private static boolean paintCalled = false;
    private static ObjectEntry oe;
    private static NDSNamespace ns;
    private static int sarFlags = 0;
    /**
     * Holds -1 while no choice is pending. Replace sets 1, Find Next during a search sets 2,
     * Replace All sets 3 and Close sets 4. The prompt callback clears it back to -1 after reading
     * it, except for 3.
     */
    private static int COMMAND = -1;
    /**
     * True only while ReplacePromptCallback is polling for a command; while it is set, Find Next
     * answers the prompt instead of starting a new search.
     */
    private static boolean callBackWaiting = false;
    private static boolean searchInProgress = false;
    // Store the shell for invoking help functionality
    private static Shell shell = null;

    /**
     * Per-instance flag, so each new dialog adds the results panel to its layout on its first Find
     * Next.
     */
    private boolean startedSearch = false;
    
    /**
     * Counts prompts in the current search; both Find Next and run() reset it to zero before a
     * search starts.
     */
    private static int m_foundCount = 0;
    
    public SearchAndReplaceDlg(Shell s, ObjectEntry objectEntry)
    {
        super(s.getShellFrame(), application.getString("ID_SearchAndReplace"), true);
        shell = s;
        parentFrame = s.getShellFrame();
        oe = objectEntry;
        // The cast requires the entry's namespace to be an NDSNamespace; any other type throws
        // ClassCastException here.
        ns = (NDSNamespace)oe.getObjectType().getNamespace();
        
        // Must follow the assignments above, because layoutControls reads ns and oe to fill the
        // "searching in" field.
        layoutControls();
        pack();
        
        // The field is static, so it is reset here; otherwise a new dialog would keep the flags
        // chosen in the previous one.
        sarFlags = -1;
    }

    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
        
        Object src = e.getSource();
        if (src == closeButton)
        {
            // Set before the thread is stopped, so a prompt that is still polling reads the close
            // command.
            COMMAND = 4;
            if (thread != null)
            {
                thread.endSearch();
                // Stopping the thread also ends a search that is blocked in the prompt loop, which
                // endSearch alone cannot reach.
                thread.stop();
                thread = null;
                ta.setText("");
                searchingTF.setText("");
                progressTF.setText("");
                replaceTF.setEditable(true);
                searchTF.setEditable(true);
            }
            dispose();
        }
        else if (src == helpButton)
        {
            help();
        }
        else if (src == optionsButton)
        {
            SAROptionsDlg dlg = new SAROptionsDlg(this, sarFlags);
            // The flags change only when the options dialog returns OK; cancelling keeps the
            // previous value.
            if(dlg.launch() == SAROptionsDlg.ID_OK )
            {
                sarFlags = dlg.getFlags();
            }              
        }
        else if (src == findNextButton)
        {
            // A new search starts only when no search thread exists and no prompt is waiting.
            // Otherwise 2 is stored, and the waiting prompt or the next StatusCallback returns it.
            if (!callBackWaiting && (thread == null))
            {
                if (startedSearch == false)
                {
                    startedSearch = true;
                    mainPanel.add(progressPanel, BorderLayout.SOUTH);
                }
                
                m_foundCount = 0;
                String countString = "" + application.getString("ID__MatchesFound") + " " + m_foundCount;
                countLabel1.setText(countString);
                countLabel2.setText("");
                // On the first search completionPanel is still the child added in layoutControls.
                // Removing a component that is not a child does nothing in AWT, so the swap also
                // works on later searches.
                progressPanel.remove(completionPanel);
                progressPanel.add(taPanel,BorderLayout.CENTER);
                progressPanel.repaint();
                mainPanel.revalidate();
                pack();
                repaint();
                // Clears any leftover command, including a 3 kept from an earlier Replace All,
                // before the new thread starts.
                COMMAND = -1;
                // Locks both fields, because the prompt callback reads searchTF to size its
                // highlight while the search runs.
                replaceTF.setEditable(false);
                searchTF.setEditable(false);
                thread = new SearchThread(this);
                thread.start();
            }
            else
            {
                COMMAND = 2;
            }
        }
        else if (src == replaceButton)
        {
            COMMAND = 1;
        }
        else if (src == replaceAllButton)
        {
            // Trace with no search running: doClick runs the Find Next branch at once, which sets
            // COMMAND to -1 and starts the thread. The 3 set next is then returned by the first
            // prompt without a further click.
            if (searchInProgress == false)
               findNextButton.doClick();
            COMMAND = 3;
        }
    }   

    public void help()
    {
       shell.launchHelp("novellzfdappman", "searchappobj", this);
    }

    public void paint(Graphics g)
    {
        if (!paintCalled)
        {
            paintCalled = true;
        }
        super.paint(g);
    }

    private void layoutControls()
    {
        setLayout(new BorderLayout());
        
        mainPanel = new JPanel(new BorderLayout(10, 10));
        
        // The animated icon is shown in the label only while a search thread is running.
        animationIcon = new ImageIcon(NALCommonUI.getImageAsync("searchAnimation.gif"));
        searchIcon =  NALCommonUI.getImageIcon("searchApp.gif");
        
        // Six rows, one for each button added below.
        JPanel buttonPanel = new JPanel(new GridLayout(6, 1, 0, 5));
        findNextButton = new JButton();
        findNextButton.addActionListener(this);
        Loc.setText(findNextButton, application.getString("ID__FindNext"));
        buttonPanel.add(findNextButton);

        replaceButton = new JButton();
        replaceButton.addActionListener(this);
        Loc.setText(replaceButton, application.getString("ID__Replace"));
        buttonPanel.add(replaceButton);

        replaceAllButton= new JButton();
        replaceAllButton.addActionListener(this);
        Loc.setText(replaceAllButton, application.getString("ID_Replace_All"));
        buttonPanel.add(replaceAllButton);

        closeButton= new JButton();
        closeButton.addActionListener(this);
        Loc.setText(closeButton, application.getString("ID__Close"));
        buttonPanel.add(closeButton);

        optionsButton= new JButton();
        optionsButton.addActionListener(this);
        Loc.setText(optionsButton, application.getString("ID__Options"));

        buttonPanel.add(optionsButton);

        // Help button
        helpButton = new JButton();
        helpButton.addActionListener(this);
        Loc.setText(helpButton, application.getString("HELP"));
        buttonPanel.add(helpButton);

        mainPanel.add(buttonPanel, BorderLayout.EAST);


        JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        
        searchTF = new JTextField(25);
        searchTF.addKeyListener(this);
        
        JLabel l = new JLabel();
        Loc.setText(l, searchTF, application.getString("ID__SearchFor"));
        centerPanel.add(NALUtil.createPanel(l, searchTF));

        replaceTF = new JTextField(25);
        replaceTF.addKeyListener(this);
        l = new JLabel();
        Loc.setText(l, replaceTF, application.getString("ID_Replace_with"));
        centerPanel.add(NALUtil.createPanel(l, replaceTF));
        
        searchingTF = new JTextField(25);
        searchingTF.setEditable(false);
        searchingTF.setBackground(uicommon.bgColor);
        searchingTF.setText(ns.getUnrootedName(oe));
        l = new JLabel();
        Loc.setText(l, searchingTF, application.getString("ID__SearchingIn"));
        centerPanel.add(NALUtil.createPanel(l, searchingTF));

        JPanel p1 = new JPanel(new BorderLayout(10, 0));

        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
        matchCaseCB = new JCheckBox();
        p.add(matchCaseCB);
        p1.add(p, BorderLayout.WEST);
        Loc.setText(matchCaseCB, application.getString("ID__MatchCase"));

        p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        label = new JLabel(searchIcon);
        p.add(label);
        p1.add(p, BorderLayout.EAST);

        centerPanel.add(p1);
        mainPanel.add(centerPanel, BorderLayout.CENTER);


        countLabel1 = new JLabel("");
        // Created here but added to the dialog only on the first Find Next, so the dialog starts
        // small.
        progressPanel = new NTitledPanel(application.getString("ID_SearchResults"), new BorderLayout(0,5));
        
        taPanel = new JPanel(new BorderLayout(0, 2));
        // Fixes the preferred height at 50 pixels and keeps the width from the content, so long
        // matches do not grow the dialog.
        ta = new JTextArea()
        {
           public Dimension getPreferredSize()
           {
              Dimension d = super.getPreferredSize();
              return new Dimension(d.width, 50);
           }
        };
        
      
        ta.setEditable(false);
        
        l = new JLabel();
        Loc.setText(l, ta, application.getString("ID__TextFound"));
        
        JScrollPane scroller = new JScrollPane(ta);
        

        p = new JPanel(new BorderLayout(0, 0));        
        p.add(l, BorderLayout.WEST);
        p.add(countLabel1, BorderLayout.EAST);
        
        taPanel.add(p, BorderLayout.NORTH);
        taPanel.add(scroller, BorderLayout.CENTER);
        
        //Create the completion panel
        countLabel2 = new JLabel("");
        completionPanel = new JPanel(new BorderLayout(0,6));
        
        resultLabel = new JLabel("");
        
        completionPanel.setSize(taPanel.getSize());
        p = new JPanel(new BorderLayout(0, 0));
        p.add(resultLabel, BorderLayout.WEST);
        p.add( countLabel2, BorderLayout.EAST);
        
        completionPanel.add(p, BorderLayout.NORTH);
        
        // Reserves the text area's preferred size, so swapping taPanel and completionPanel changes
        // the results area height little.
        completionPanel.add(Box.createRigidArea(ta.getPreferredSize()), BorderLayout.CENTER);
        
        progressPanel.add(completionPanel, BorderLayout.CENTER);
        
        JPanel updatePanel = new JPanel(new GridLayout(2,1,0,5));
        progressBar = new JProgressBar();
        updatePanel.add(progressBar);
        
        progressTF = new JTextField(25);
        progressTF.setEditable(false);
        progressTF.setBackground(uicommon.bgColor);
        updatePanel.add(progressTF);
        
        progressPanel.add(updatePanel, BorderLayout.SOUTH);

        add(mainPanel, BorderLayout.CENTER);
        // Find Next starts disabled, because the search field is still empty.
        enableControls();
    }

    public void keyReleased(KeyEvent e)
    {
        // Rechecks after every key release, so Find Next is enabled exactly when the search text
        // is not empty.
        enableControls();
    }

    public void keyPressed(KeyEvent e) {}

    public void keyTyped(KeyEvent e) {}

    private void enableControls()
    {
        if (searchTF.getText().length() > 0)
        {
            findNextButton.setEnabled(true);
        }
        else
        {
            findNextButton.setEnabled(false);
        }
    }
    
    private static class SearchThread extends Thread
    {
        private Search m_search;
        private final SearchAndReplaceDlg dialog;
        public SearchThread(final SearchAndReplaceDlg dialog)
        {
            this.dialog = dialog;
            m_search = null;
            // Runs below normal priority. As a daemon it does not keep the JVM alive if the dialog
            // is left with a search running.
            setPriority(Thread.NORM_PRIORITY - 1);
            setDaemon(true);
        }
        public void run()
        {
            m_foundCount = 0;
            searchInProgress = true;
            dialog.enableControls();
            label.setIcon(animationIcon);
            label.repaint();
            progressBar.setMinimum(0);
            progressBar.setMaximum(100);
            progressBar.setValue(0);
            ta.setText("");
            progressTF.setText("");
            // Blocks until the search returns, because Search does all of its work inside its
            // constructor.
            m_search = new Search(dialog,
               oe.getRoot().getName(),
               searchTF.getText(),
               replaceTF.getText(),
               ns.getUnrootedName(oe),
               sarFlags,
               matchCaseCB.isSelected());
            // Restores the icon and the flag however the search ended, including after the 100
            // percent callback has already reset the dialog.
            label.setIcon(searchIcon);
            searchInProgress = false;
            dialog.enableControls();
        }

        public void endSearch()
        {
            // The search runs inside the Search constructor, so m_search is not yet set while it is active
            if (m_search != null)
            {
                m_search.SearchEnd();
            }
            m_search = null;
        }
    }
    
    private static class Search extends SearchReplace
    {
        private final SearchAndReplaceDlg dialog;
        public Search(final SearchAndReplaceDlg dialog, String treeName, String searchText, String replaceText, String fdn, int includeSearchFlags, boolean matchCase)
        {
            this.dialog = dialog;
            DoSearchReplace(treeName, searchText, replaceText, fdn, includeSearchFlags, matchCase);
        }
        
        /* Shows the status text to the user and returns the current command.
         */
        public int StatusCallback(String status)
        {
            progressTF.setText(status);
            // Returns the pending command without clearing it, so a 2 or 4 set while no prompt
            // waits is reported here.
            return COMMAND;
        }
        /* Shows the found text to the user with the match highlighted, then waits
         * for the user to choose a command and returns it.
         */
        public int ReplacePromptCallback(String foundString, int matchLength)
        {   
            m_foundCount++;
            String countString = "" + application.getString("ID__MatchesFound") + " " + m_foundCount;
            countLabel1.setText(countString);
            countLabel2.setText(countString);
            ta.setText(foundString);
            String searchString = searchTF.getText();
            // The value passed as matchLength is used as the selection start, and the selection
            // length is the current search text length. For example, 7 with search text "abc"
            // selects characters 7 to 10; -1 skips highlighting.
            int index = matchLength;

            if (index != -1)
            {
                ta.select(index, index + searchString.length());
                ta.repaint();
            }
            callBackWaiting = true;
            // We have to sleep here to wait for the UI thread to set the command
            while (true)
            {
                try
                {
                    // Thread.sleep is static, so this pauses the search thread that is running the
                    // callback.
                    thread.sleep(100);
                    if (COMMAND != -1)
                    {
                        callBackWaiting = false;
                        int rval = COMMAND;
                        // A 3 stays set, so every later prompt in a Replace All returns 3 after a
                        // single 100 ms sleep, without a click.
                        if (COMMAND != 3)
                        {
                            COMMAND = -1;
                        }
                        return rval;
                    }
                }
                catch (Exception e)
                {
                    // An interrupt or other exception is only printed and the loop keeps polling,
                    // so the wait ends only when a command is set.
                    e.printStackTrace();
                }
            }
        }
        /* This routine is called to update the progress bar on the screen.
         */
        public int ProgressCallback(int percentComplete)
        {
            progressBar.setValue(percentComplete);
            // Only a report of exactly 100 triggers the reset; every lower value returns 5 and
            // changes nothing but the bar.
            if (percentComplete == 100)
            {
                searchInProgress = false;
                // The search thread that runs this callback ends by itself once the search
                // returns, so only a search thread other than the running one is stopped.
                if (thread != Thread.currentThread())
                {
                    thread.stop();
                }
                // Clearing the shared reference lets the next Find Next start a new search thread.
                thread = null;
                ta.setText("");
                searchingTF.setText("");
                progressTF.setText("");
                searchTF.setEditable(true);
                replaceTF.setEditable(true);
                Loc.setText(resultLabel, null, application.getString("ID_SearchCompleted"));
                countLabel1.setText("");
                countLabel2.setText("");

                // Swaps the match text area for the completion message, the reverse of the swap
                // done in the Find Next branch.
                progressPanel.remove(taPanel);
                progressPanel.add(completionPanel,BorderLayout.CENTER);
                
                progressPanel.repaint();
                mainPanel.revalidate();
                dialog.pack();
                dialog.repaint();
                return 2;
            }
            else
            {
                return 5;
            }
        }
        /* The following message is used to display a message box to the user
         */
        public int MessageBoxCallback(String message, String title )
        {
            // Maps the box result to a callback code: 8 returns 6, and any other result returns 7.
            NMsgBox msg = new NMsgBox(parentFrame, title, message, 2);
            if (msg.launch() == 8)
            {
                return 6;
            }
            else
            {
                return 7;
            }
        }
    }
}
