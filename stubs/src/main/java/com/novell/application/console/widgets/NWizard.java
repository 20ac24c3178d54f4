/*
 * Stand-in for the console host's wizard com.novell.application.console.widgets.NWizard: a dialog
 * that shows its pages one at a time (a CardLayout) above Back, Next, Finish, Cancel and Help
 * buttons, and runs the pages' NWizardInterface methods (see there). Next records the page left,
 * so Back returns along the path taken. launch() shows the wizard and, once it closes, returns 0
 * when it was finished and 1 when it was cancelled.
 */
package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Stack;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;

public class NWizard extends NDialog
{
    private static final int NEXT = 0;
    private static final int BACK = 1;

    private static final int ID_FINISHED = 0;
    private static final int ID_CANCELLED = 1;

    public JButton backButton;
    public JButton nextButton;
    public JButton finishButton;
    public JButton cancelButton;
    public JButton helpButton;
    protected JFrame parentFrame;

    private final CardLayout cards = new CardLayout();
    private final JPanel pagePanel = new JPanel(cards);
    private final Vector pages = new Vector();
    private final Stack visited = new Stack();
    private Dimension pageSize = new Dimension(350, 300);
    private int currentPage = 1;
    private int result = ID_CANCELLED;

    /**
     * @param image an Image or Icon shown left of the pages, or null
     */
    public NWizard(JFrame parent, String title, Object image, boolean modal)
    {
        super(parent, title, modal);
        parentFrame = parent;
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                cancelButton.doClick();
            }
        });

        backButton = new JButton(widgets.getString("backKey"));
        nextButton = new JButton(widgets.getString("nextKey"));
        finishButton = new JButton(widgets.getString("finishKey"));
        cancelButton = new JButton(widgets.getString("cancelKey"));
        helpButton = new JButton(widgets.getString("helpKey"));
        JButton[] all = {backButton, nextButton, finishButton, cancelButton, helpButton};
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
        for (int i = 0; i < all.length; i++)
        {
            all[i].addActionListener(this);
            buttons.add(all[i]);
        }
        JPanel bottom = new JPanel(new BorderLayout(0, 6));
        bottom.add(new JSeparator(), BorderLayout.NORTH);
        bottom.add(buttons, BorderLayout.SOUTH);

        getContentPane().setLayout(new BorderLayout(10, 10));
        ((JPanel)getContentPane()).setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        Icon icon = (image instanceof Image) ? new ImageIcon((Image)image)
            : (image instanceof Icon) ? (Icon)image : null;
        if (icon != null)
        {
            JLabel picture = new JLabel(icon);
            picture.setVerticalAlignment(JLabel.TOP);
            getContentPane().add(picture, BorderLayout.WEST);
        }
        getContentPane().add(pagePanel, BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);
        setBackButton(false);
        setFinishButton(false);
    }

    public void addPage(NWizardPage page)
    {
        pages.addElement(page);
        pagePanel.add(page, String.valueOf(pages.size()));
    }

    public Dimension getWizardPageSize()
    {
        return pageSize;
    }

    public void setWizardPageSize(Dimension size)
    {
        pageSize = size;
    }

    public JFrame getWizardParent()
    {
        return parentFrame;
    }

    public JButton getFinishButton()
    {
        return finishButton;
    }

    public JButton getHelpButton()
    {
        return helpButton;
    }

    public void setBackButton(boolean enabled)
    {
        backButton.setEnabled(enabled);
    }

    public void setNextButton(boolean enabled)
    {
        nextButton.setEnabled(enabled);
    }

    public void setFinishButton(boolean enabled)
    {
        finishButton.setEnabled(enabled);
    }

    public void setHelpButton(boolean enabled)
    {
        helpButton.setEnabled(enabled);
    }

    private NWizardInterface page(int number)
    {
        return (NWizardInterface)pages.elementAt(number - 1);
    }

    /** Shows the first page and the wizard; 0 once finished, 1 once cancelled. */
    public int launch()
    {
        if (pages.isEmpty())
            throw new IllegalStateException("a wizard needs at least one page");
        result = ID_CANCELLED;
        visited.clear();
        currentPage = 1;
        setupButtons(1);
        cards.show(pagePanel, "1");
        int redirect = page(1).onActivate(NEXT);
        if (redirect > 0 && redirect <= pages.size() && redirect != 1)
            gotoPage(redirect, false);
        pack();
        setLocationRelativeTo(parentFrame);
        launching = true;
        try
        {
            setVisible(true);
        }
        finally
        {
            launching = false;
        }
        return result;
    }

    private boolean launching;

    /** Shown the old way (show()), the wizard starts at its first page as launch() does. */
    public void show()
    {
        if (launching)
            super.show();
        else
            launch();
    }

    private void setupButtons(int number)
    {
        setBackButton(number > 1);
        setNextButton(number < pages.size());
        setFinishButton(number == pages.size());
    }

    /** Shows a page unless its onActivate sends the wizard elsewhere (record: Back returns to the page left). */
    protected void gotoPage(int number, boolean record)
    {
        if (record)
            visited.push(new Integer(currentPage));
        for (int guard = 0; guard <= pages.size(); guard++)
        {
            setupButtons(number);
            int redirect = page(number).onActivate(NEXT);
            if (redirect == -1 || redirect == number || redirect < 1 || redirect > pages.size())
                break;
            number = redirect;
        }
        currentPage = number;
        cards.show(pagePanel, String.valueOf(number));
    }

    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
        Object src = e.getSource();
        if (src == nextButton)
        {
            int next = page(currentPage).nextPage();
            if (next == 0 && currentPage < pages.size())
                gotoPage(currentPage + 1, true);
            else if (next > 0 && next <= pages.size())
                gotoPage(next, true);
        }
        else if (src == backButton)
        {
            if (visited.isEmpty())
                return;
            currentPage = ((Integer)visited.pop()).intValue();
            setupButtons(currentPage);
            cards.show(pagePanel, String.valueOf(currentPage));
            page(currentPage).onActivate(BACK);
        }
        else if (src == finishButton)
        {
            if (page(currentPage).finish())
            {
                result = ID_FINISHED;
                setPressedButton(1);
                closeDialog();
            }
        }
        else if (src == cancelButton)
        {
            result = ID_CANCELLED;
            setPressedButton(2);
            closeDialog();
        }
        else if (src == helpButton)
        {
            help();
        }
    }

    /** The help button: the current page's help; a wizard may show its own. */
    protected void help()
    {
        page(currentPage).help();
    }
}
