package com.novell.managewise.mib.mibcgui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The MIB pool's Add/Remove dialog: the MIB files of the pool, Add.. (files chosen to go into the
 * pool; one whose name the pool holds already replaces it only when the replace prompt is answered
 * Yes, or All once for the rest of the files added), Remove (the selected files leave the pool),
 * Advanced (the compiler options) and Compile or Close. The caller reads the files added, the names
 * removed and the options after the dialog closed; Compile is told by wasCompileChosen.
 */
public class AddRemoveDlg extends JDialog implements ActionListener
{
    private final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.mibcgui.MIBCConsoleBundle";
    private ResourceBundle resources;
    private Frame owner;
    private DefaultListModel poolModel = new DefaultListModel();
    private JList poolList = new JList(poolModel);
    private Vector added = new Vector();
    private Vector removed = new Vector();
    private MIBCompilerOptionsDlg optionsDlg;
    private MIBCButton addButton, removeButton, advancedButton, compileButton, closeButton;
    private boolean compileChosen;
    /** The answer of the last replace prompt: 0 no, 1 yes, 2 all. */
    private int replace;
    private boolean replaceAll;

    public AddRemoveDlg(Frame owner, String[] poolFiles)
    {
        super(owner, true);
        this.owner = owner;
        resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        for (int i = 0; poolFiles != null && i < poolFiles.length; i++)
            poolModel.addElement(poolFiles[i]);
        optionsDlg = new MIBCompilerOptionsDlg(this);
        addComponents();
    }

    private void addComponents()
    {
        setTitle(resources.getString("AddRemoveDialogTitle"));
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        NConeFactory.novellJList(poolList, Loc.removeHotChar(resources.getString("MIBCTabName")), "");
        MIBCGUI.addComponents(contentPane, new JScrollPane(poolList), c, 0, 0, 1, 1, 1.0, 1.0,
                              GridBagConstraints.BOTH, new Insets(14, 14, 0, 14));

        addButton = new MIBCButton(resources.getString("addButtonText"), "add");
        removeButton = new MIBCButton(resources.getString("removeButtonText"), "remove");
        advancedButton = new MIBCButton(resources.getString("advancedButtonText"), "advanced");
        compileButton = new MIBCButton(resources.getString("OKButtonText"), "compile");
        closeButton = new MIBCButton(resources.getString("cancelButtonText"), "close");
        JPanel buttons = new JPanel(new GridLayout(1, 5, 6, 0));
        MIBCButton[] all = { addButton, removeButton, advancedButton, compileButton, closeButton };
        for (int i = 0; i < all.length; i++)
        {
            all[i].addActionListener(this);
            buttons.add(all[i]);
        }
        MIBCGUI.addComponents(contentPane, buttons, c, 0, 1, 1, 1, 1.0, 0.0,
                              GridBagConstraints.NONE, new Insets(14, 14, 14, 14));
        pack();
        setLocation(200, 200);
    }

    /** Called by the replace prompt with its answer: 0 no, 1 yes, 2 all. */
    public void setReplace(int value)
    {
        replace = value;
    }

    /**
     * Adds the files to the pool's list: a file of a name the pool holds already is asked about
     * (unless All was answered before) and goes in only when the answer is Yes or All.
     */
    public void addFiles(File[] files)
    {
        for (int i = 0; i < files.length; i++)
        {
            String name = files[i].getName();
            if (poolModel.contains(name) && !replaceAll)
            {
                replace = 0;
                new ReplaceDlg(name, this, owner);
                if (replace == 0)
                    continue;
                if (replace == 2)
                    replaceAll = true;
            }
            if (!poolModel.contains(name))
                poolModel.addElement(name);
            added.addElement(files[i]);
            removed.removeElement(name);
        }
    }

    /** The files chosen to go into the pool. */
    public Vector getAddedFiles()
    {
        return added;
    }

    /** The names of the pool's files removed. */
    public Vector getRemovedFiles()
    {
        return removed;
    }

    public MIBCompilerOptionsDlg getOptions()
    {
        return optionsDlg;
    }

    public boolean wasCompileChosen()
    {
        return compileChosen;
    }

    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        if ("add".equals(command))
        {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle(resources.getString("Add_MIB_Files"));
            chooser.setMultiSelectionEnabled(true);
            if (chooser.showDialog(this, resources.getString("FileChooserButtonText")) == JFileChooser.APPROVE_OPTION)
                addFiles(chooser.getSelectedFiles());
        }
        else if ("remove".equals(command))
        {
            Object[] selected = poolList.getSelectedValues();
            for (int i = 0; i < selected.length; i++)
            {
                poolModel.removeElement(selected[i]);
                removed.addElement(selected[i]);
                for (int k = added.size() - 1; k >= 0; k--)
                    if (((File)added.elementAt(k)).getName().equals(selected[i]))
                        added.removeElementAt(k);
            }
        }
        else if ("advanced".equals(command))
        {
            optionsDlg.setVisible(true);
        }
        else if ("compile".equals(command))
        {
            compileChosen = true;
            setVisible(false);
        }
        else if ("close".equals(command))
        {
            setVisible(false);
        }
    }
}
