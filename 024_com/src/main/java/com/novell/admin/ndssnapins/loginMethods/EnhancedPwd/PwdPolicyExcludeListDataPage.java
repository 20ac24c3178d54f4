/*
 * Provides a property page for editing a password policy's list of excluded passwords: the list
 * can be filled from a text file with one word per line, written out to a text file, or cleared.
 * readData pulls a stored count and a packed byte array through NmasPasswordPolicy and decodes
 * them into list nodes, while an import or a removal sets needToSave so that
 * savePwdPolicyExcludeListData later either writes the count and a re-encoded array or deletes
 * both stored values. The word and character counters shared by import, removal and encoding must
 * match the list contents, because both the size limit and the encoded array length are computed
 * from them.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.OSUtil;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Page state lives in fields: the list widget, counters kept in step with it, and two flags that
 * decide what savePwdPolicyExcludeListData writes or deletes. The page also handles the three
 * buttons' action events itself.
 */
public final class PwdPolicyExcludeListDataPage extends AdminPage
    implements ActionListener
{
    /**
     * When true, the methods print tracing to standard output; with false every debug branch is
     * skipped.
     */
    boolean debug = false;
    
    /**
     * Upper bound in bytes on the encoded list; import checks each new line against it using the
     * same formula saveExcludeListToDS uses for its array length.
     */
    private static final int MAX_BYTES_OUT = 50000;
    /**
     * Number of non-blank words in the list; set from the stored count on read, counted up during
     * import, reset to 0 on removal.
     */
    private int wordCount = 0;
    /**
     * Sum of the lengths of all imported words in chars; only import raises it and removal resets
     * it, and saveExcludeListToDS sizes its array from it.
     */
    private int totalChars = 0;
    
    private JLabel wordCountJL;
    private NTextField wordCountTF;
    
    private JButton importButton;
    private JButton exportButton;
    private JButton removeButton;
    
    private NList pwdExcludeList;
    
    /**
     * Set by import and removal; when it is false savePwdPolicyExcludeListData stores nothing.
     */
    private boolean needToSave = false;
    /**
     * True only after a complete import; on save it selects writing the list (true) over deleting
     * the stored data (false).
     */
    private boolean listIsLoaded = false; 
    
    private Shell shell;
    private String fileSeparator;
    /**
     * Starting directory for both file choosers, built in the constructor.
     */
    private String currentPath = "";
    private int OSType       = OSUtil.getOStype();
    
    /**
     * Reads and writes the stored count and byte array for this page's object.
     */
    private NmasPasswordPolicy passwordPolicy;

    /**
     * Effective rights on the handled attribute, filled by checkRights.
     */
    private Rights[] rights;
    
    
    
    
    /**
     * Sets up the layout, the policy accessor and the chooser start directory; the widgets are
     * created later in layoutControls, not here.
     */
    public PwdPolicyExcludeListDataPage(InitSnapinInfo init, AdminPageSnapin pageSnapin, NSObject nsObj)
    {
        super(init, pageSnapin, nsObj);
        setLayout(new BorderLayout());
        
        // create the object that will get and save data as needed
        passwordPolicy = new NmasPasswordPolicy(nsObj);
        
        fileSeparator       = new String(System.getProperty("file.separator"));
        String homePath;
        if(OSType == 3)
            homePath = new String(System.getProperty("user.home", "C:"));
        else
            homePath = "C:";
        String tempPath = new String(homePath + fileSeparator);
        currentPath = tempPath;
        if(debug)
        {
            System.out.println("In ExcludeListDataPage constructor");
            
        }
    }

    /**
     * Dispatches by comparing the event source with the three button references, so it relies on
     * addListeners having registered this page on those buttons; any other source is ignored.
     */
    public void actionPerformed(ActionEvent action)
    {
        Object actionSource = action.getSource();
        if(actionSource == importButton)
        {
            importExcludeListFromFile();
        }
        else if(actionSource == exportButton)
        {
            exportExcludeListToFile();
        }
        else if(actionSource == removeButton)
        {
            removeExcludeList();
        }
    }

    /**
     * Called at the end of readData; saveData undoes it through removeListeners.
     */
    private void addListeners()
    {
        importButton.addActionListener(this);
        exportButton.addActionListener(this);
        removeButton.addActionListener(this);
    }

    /**
     * Builds the right-aligned row of import, export and remove buttons and keeps them in fields
     * for actionPerformed and the enable and disable steps of import and removal.
     */
    private JPanel buttonPanel()
    {
        JPanel buttonPnl = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 10));
        
        importButton = NConeFactory.novellJButton(new JButton(), PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_IMPORT_BTN"),
            "This is  a button");
        exportButton = NConeFactory.novellJButton(new JButton(), PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_EXPORT_BTN"),
            "This is a button");
        removeButton = NConeFactory.novellJButton(new JButton(), PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_REMOVE_BTN"),
            "This is a button");
        // dissable button until there is a list to act on
        exportButton.setEnabled(false);
        removeButton.setEnabled(false);
        Loc.setText(importButton, PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_IMPORT_BTN"));
        Loc.setText(exportButton, PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_EXPORT_BTN"));
        Loc.setText(removeButton, PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_REMOVE_BTN"));
        
        // add components to the form
        buttonPnl.add(importButton);
        buttonPnl.add(exportButton);
        buttonPnl.add(removeButton);
        // return the constructed form
        return buttonPnl;
    }

    private void checkModify()
    {
    }

    /**
     * Looks up the namespace of the page's object, asks it for the authenticated identity on that
     * entry, then for that identity's effective rights on each name from getHandledAttributeNames,
     * keeping the result in rights. The namespace is cast to the NDS type, and any SPIException
     * passes to the caller.
     */
    protected void checkRights()
        throws SPIException
    {
        ObjectEntry entry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(entry, ((AuthenticationNamespace)ns).getAuthenticatedIdentity(entry), getHandledAttributeNames());
    }

    /**
     * Puts the storage error code into the localized pattern, beeps, shows the dialog and restores
     * focus. MessageFormat formats the Integer with locale grouping, so in an English locale code
     * 12345 appears as 12,345.
     */
    private void displaySaveDataError(int error)
    {
        String errorCodeStr = null;
        errorCodeStr = PwdPolicy.getString("PASSWORD_POLICY_SAVE_DATA_ERROR_PATTERN");
        Object messageArgs[] = { new Integer(error) };
        String message = java.text.MessageFormat.format(errorCodeStr, messageArgs);
        NDialog dialog = new NMsgBox(widgets.getFrame(this), PwdPolicy.getString("PASSWORD_POLICY_SAVE_DATA_ERROR_TITLE"), message, 3);
        this.getToolkit().beep();
        dialog.show();
        fixFocus();
    }

    /**
     * Builds the label and the read-only word count field; the field shows a default resource text
     * until readData or an import replaces it with the count.
     */
    private JPanel excludeListInfoPanel()
    {
        JPanel temp         = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 20));
        
        wordCountJL = new JLabel();
        
        wordCountTF = new NTextField(6);
        NConeFactory.makeRelation(wordCountJL, wordCountTF);
        wordCountTF.setEnabled(false);
        wordCountTF.setEditable(false);
        wordCountTF.setHorizontalAlignment(SwingConstants.RIGHT);
        
        Loc.setText(wordCountJL, wordCountTF, PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_LBL"));
        wordCountTF.setText(PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_DEFAULT"));
        
        temp.add(wordCountJL);
        temp.add(wordCountTF);
        
        return temp;
    }

    /**
     * Writes the current list to a file picked in a save dialog and reports the outcome in a
     * message box. Cancelling the dialog leaves writeOK false, so only fixFocus runs.
     */
    private void exportExcludeListToFile()
    {
        boolean writeOK =false;

        JFileChooser chooser = new JFileChooser(currentPath);
        String allowedExtensions[] = {"txt"};
        String defaultExt = PwdPolicy.getString("PWD_PLCY_EXCLUDE_FILE_EXTENSION");
        chooser.setFileFilter( new PwdPolicyExcludeFileFilter(allowedExtensions, defaultExt));
        chooser.setDialogTitle( PwdPolicy.getString("PWD_PLCY_EXPORT_FILE_BROWSER_TITLE"));
        int status;

        status = chooser.showSaveDialog(this);
        if(status == JFileChooser.APPROVE_OPTION)
        {
            File chosenFile = chooser.getSelectedFile();
            if(debug)
            {
                System.out.println( "The Selected File: " + chosenFile );
                System.out.println( "Path: " + chosenFile.getPath() );
                System.out.println( "Absolute Path: " + chosenFile.getAbsolutePath() );
                System.out.println( "File Name: " + chosenFile.getName() );
            }
            
            String chosenPath = chosenFile.getPath();
            String extension = ".txt";
            // An extension is added only when the path has no dot at all: a chosen path
            // C:\out\words becomes C:\out\words.txt, while words.lst is kept as typed.
            if(chosenPath.lastIndexOf(".") == -1)
                chosenPath = chosenPath + extension;

            try
            {
                // No charset is given, so the platform default encoding is used; import reads the
                // same way, so a file exported and re-imported on the same platform keeps its
                // text.
                OutputStreamWriter outputWriter = new OutputStreamWriter(
                            new BufferedOutputStream(
                            new FileOutputStream(chosenPath)));
                BufferedWriter fileWriter = new BufferedWriter(outputWriter);
                
                if(debug)
                {
                    System.out.println("Number of nodes in list: " + pwdExcludeList.getNumNodes());
                }
                // write each excluded string on its own line
                for(int i=0; i<pwdExcludeList.getNumNodes(); i++)
                {
                    PwdExcludeNode excludedString = (PwdExcludeNode)pwdExcludeList.getNodeAt(i);
                    // Each line ends with \n rather than the platform line separator; readLine on
                    // import accepts either.
                    fileWriter.write(excludedString.getText() + "\n");
                    if(debug)
                    {
                        System.out.println("Node " + i + ": " + excludedString.pwdStr);
                    }
                }
                fileWriter.close();
                outputWriter.close();
                // Set only after both writers close without an exception, so the success box
                // appears only for a complete write.
                writeOK = true;
            }
            catch(java.io.FileNotFoundException e)
            {
                NMsgBox dialog = new NMsgBox(this, PwdPolicy.getString("PWD_PLCY_EXPORT_FILE_BROWSER_TITLE"),
                    PwdPolicy.getString("PWD_PLCY_EXPORT_ERROR"), 3, null, null);
                dialog.launch();
                fixFocus();
            }
            catch(java.io.IOException e)
            {
                NMsgBox dialog = new NMsgBox(this, PwdPolicy.getString("PWD_PLCY_EXPORT_FILE_BROWSER_TITLE"),
                    PwdPolicy.getString("PWD_PLCY_EXPORT_ERROR"), 3, null, null);
                dialog.launch();
                fixFocus();
            }
        }
        if(writeOK)
        {
            NMsgBox dialog = new NMsgBox(this, PwdPolicy.getString("PWD_PLCY_EXPORT_FILE_BROWSER_TITLE"),
            PwdPolicy.getString("PWD_PLCY_EXPORT_SUCCESSFUL"), 1, null, null);
            dialog.launch();
            fixFocus();
        }
        fixFocus();
    }

    /**
     * Names the single attribute this page edits; checkRights asks for rights on exactly this
     * list.
     */
    public String[] getHandledAttributeNames()
    {
        return (new String[] {
            PwdPolicy.getString("PWD_PLCY_DATA")
        });
    }

    /**
     * Replaces the list with the non-blank lines of a chosen text file, enforcing MAX_BYTES_OUT
     * and enabling export and removal when the whole file was read.
     */
    private void importExcludeListFromFile()
    {
        boolean readOK =false;
        JFileChooser chooser = new JFileChooser(currentPath);
        String allowedExtensions[] = {"txt"};
        String defaultExt = PwdPolicy.getString("PWD_PLCY_EXCLUDE_FILE_EXTENSION");
        chooser.setFileFilter( new PwdPolicyExcludeFileFilter(allowedExtensions, defaultExt));
        chooser.setDialogTitle( PwdPolicy.getString("PWD_PLCY_IMPORT_FILE_BROWSER_TITLE"));
        int status;
        
        status = chooser.showSaveDialog(this);
        if(status == JFileChooser.APPROVE_OPTION)
        {
            File chosenFile = chooser.getSelectedFile();
            String chosenPath = chosenFile.getPath();
            
            if(debug)
            {
                System.out.println("The Selected File: " + chosenPath);
                System.out.println("Path: " + chosenFile.getPath());
                System.out.println("Absolute Path: " + chosenFile.getAbsolutePath());
                System.out.println("File Name: " + chosenFile.getName());
            }
            
            // The old list and both counters are cleared before the file is opened, so counting
            // starts from zero; this also means that on any read error the previous entries are
            // already gone and the page is already marked modified.
            removeExcludeList();
            try
            {
                InputStreamReader inputReader = new InputStreamReader(
                            new BufferedInputStream(
                            new FileInputStream(chosenFile)));
                BufferedReader fileReader = new BufferedReader(inputReader);
            
            
                String line;
                // readLine strips line terminators, so the length added to totalChars counts only
                // the word's chars.
                while((line = fileReader.readLine()) != null)
                {
                    // blank lines are skipped
                    if(line.equalsIgnoreCase(""))
                        continue;
                    wordCount++;
                    totalChars += line.length();
                    // stop when the stored form would exceed the size limit
                    if((totalChars * 2) + (wordCount * 4) + 4 <= MAX_BYTES_OUT)
                    {
                        PwdExcludeNode excludedString = new PwdExcludeNode(this, line);
                        pwdExcludeList.addNode(excludedString);
                        if(debug)
                        {
                            System.out.println(line);
                        }
                    }
                    else
                            throw new FileToBigException();
                }
                fileReader.close();
                inputReader.close();
                readOK = true;
                // Reached only when the whole file was read; marking the list as loaded and
                // modified makes savePwdPolicyExcludeListData write it.
                exportButton.setEnabled(true);
                removeButton.setEnabled(true);
                wordCountTF.setText(Integer.toString(wordCount));
                listIsLoaded = true;
                needToSave = true;
                propertyBook.setModified(true, pageSnapin);
            }
            catch(java.io.FileNotFoundException e)
            {
                NMsgBox dialog = new NMsgBox(this, PwdPolicy.getString("PWD_PLCY_IMPORT_FILE_BROWSER_TITLE"),
                    PwdPolicy.getString("PWD_PLCY_IMPORT_ERROR"), 3, null, null);
                dialog.launch();    
            }
            catch(FileToBigException e)
            {
                // Clearing here also resets wordCount and totalChars, which still include the
                // rejected line.
                removeExcludeList();
                NMsgBox dialog = new NMsgBox(this, PwdPolicy.getString("PWD_PLCY_IMPORT_FILE_BROWSER_TITLE"),
                    PwdPolicy.getString("PWD_PLCY_IMPORT_TO_LARGE_ERROR"), 3, null, null);
                dialog.launch();
            }
            catch(java.io.IOException e)
            {
                NMsgBox dialog = new NMsgBox(this, PwdPolicy.getString("PWD_PLCY_IMPORT_FILE_BROWSER_TITLE"),
                    PwdPolicy.getString("PWD_PLCY_IMPORT_ERROR"), 3, null, null);
                dialog.launch();
            }
        }
        if(readOK)
        {
            NMsgBox dialog = new NMsgBox(this, PwdPolicy.getString("PWD_PLCY_IMPORT_FILE_BROWSER_TITLE"),
            PwdPolicy.getString("PWD_PLCY_IMPORT_SUCCESSFUL"), 1, null, null);
            dialog.launch();
        }
        fixFocus();
    }

    /**
     * Always allows the page to be left.
     */
    public boolean killActive()
    {
        return true;
    }

    /**
     * Creates the info row, the list and the button row; readData depends on wordCountTF,
     * pwdExcludeList and the buttons created here.
     */
    protected void layoutControls()
    {
        NTitledPanel excludeListTitledPanel = new NTitledPanel(PwdPolicy.getString("PWD_PLCY_EXCLUDE_LIST_PANEL"), new BorderLayout(10, 20));
        
        JPanel pwdExcludeLstInfoPanel = excludeListInfoPanel();
        pwdExcludeListPanel();
        JPanel buttonPnl = buttonPanel();
        
        excludeListTitledPanel.add(pwdExcludeLstInfoPanel, "North");
        excludeListTitledPanel.add(buttonPnl, "South");
        
        add(excludeListTitledPanel);
        
        checkModify();
    }

    /**
     * Rebuilds the list from the stored bytes. Each entry is a 2-byte length (low byte first), 2
     * marker bytes, then wordLen-2 bytes of UTF-16BE text, as saveExcludeListToDS writes them.
     * Returns false when there are no bytes or the stored count is 0.
     */
    private boolean loadExcludeListFromDS()
    {
        byte[] excludedPwds = null;
        
        // The count is loaded separately from the byte array and replaces wordCount; it, not the
        // array length, decides how many entries are decoded.
        excludedPwds = passwordPolicy.readByteArray("ENHANCED Ex00");
        passwordPolicy.loadExcludeListCount();
        wordCount = passwordPolicy.getExcludeListCount();
        
        // With no stored bytes or a zero count nothing is decoded and the method returns false.
        if((excludedPwds != null) && (wordCount != 0))
        {
            pwdExcludeList.removeAllNodes();
            
            byte[] lenBytes = new byte[2];
            try
            {
                int cnt = 4;  // skip the header
                int j = 0;
                for(int i=0; i<wordCount; i++)
                {
                    // the length is stored low byte first
                    lenBytes[1] = excludedPwds[cnt++];
                    lenBytes[0] = excludedPwds[cnt++];
                    // Stored bytes 0x12 0x00 become lenBytes {0x00, 0x12}, so wordLen is 18: the 2
                    // marker bytes plus 16 text bytes, an 8-char word.
                    int wordLen = new BigInteger(lenBytes).intValue();
    
                    if(debug)
                    {
                        System.out.println("Word Lenth read from DS = " + wordLen);
                    }
                    // wordLen includes the marker, so the text takes wordLen - 2 bytes, two per
                    // char.
                    byte[] excludedWord = new byte[wordLen - 2];
        
                    cnt += 2;  // skip the byte order mark

                    for(j=0; j < wordLen-2; j++)
                        excludedWord[j] = excludedPwds[cnt++];
                    // Decodes as big-endian UTF-16 without expecting a byte order mark, matching
                    // the byte order saveExcludeListToDS writes after its marker.
                    String word = new String(excludedWord, "UnicodeBigUnmarked");
                    if(debug)
                    {
                        System.out.println("Word read from DS: " + word);
                    }
                    PwdExcludeNode tempNode = new PwdExcludeNode(this, word);
                    pwdExcludeList.addNode(tempNode);
                }
                return true;
            }
            catch(NumberFormatException e)
            {
                // Either failure shows the read error box and falls through to return false.
                new NMsgBox(widgets.getFrame(this), PwdPolicy.getString("PASSWORD_POLICY_READ_DATA_ERROR_TITLE"),
                    PwdPolicy.getString("PASSWORD_POLICY_READ_DATA_ERROR"), 3).launch();
                fixFocus();
            }
            catch(UnsupportedEncodingException e)
            {
                new NMsgBox(widgets.getFrame(this), PwdPolicy.getString("PASSWORD_POLICY_READ_DATA_ERROR_TITLE"),
                    PwdPolicy.getString("PASSWORD_POLICY_READ_DATA_ERROR"), 3).launch();
                fixFocus();
            }
            
        }

        return false;
    }

    /**
     * Creates the list widget shared by import, export, removal and encoding.
     */
    private JPanel pwdExcludeListPanel()
    {
        JPanel temp = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 20));
        
        pwdExcludeList = new NList();
        
        if(debug)
        {
            pwdExcludeList.add(new PwdExcludeNode(this, "JUNK"));
            JList junk = new JList();
            junk.add(new PwdExcludeNode(this, "junk"));
            Component junkTwo = junk.getComponent(1);
            String junkName = junkTwo.getName();
            if(junkName != null)
                System.out.println(junkName);
        }

        temp.add(pwdExcludeList);
        
        return temp;
    }
    
    /**
     * Shows the stored count, and only when it is positive decodes the stored entries and enables
     * export and removal. needToSave and listIsLoaded stay false, so a save right after a read
     * stores nothing.
     */
    protected void readData()
    {
        passwordPolicy.loadExcludeListCount();
        wordCount = passwordPolicy.getExcludeListCount();
        wordCountTF.setText(Integer.toString(wordCount));
        
        if(wordCount > 0)
        {
            loadExcludeListFromDS();
            exportButton.setEnabled(true);
            removeButton.setEnabled(true);
        }
        // Listeners are added only after the widgets are filled.
        addListeners();
    }

    /**
     * Empties the list and counters, disables export and removal, and marks the page modified with
     * listIsLoaded false, so the next save deletes the stored count and byte array.
     */
    private void removeExcludeList()
    {
        pwdExcludeList.removeAllNodes();
        wordCount = 0;
        totalChars = 0;
        wordCountTF.setText(Integer.toString(wordCount));
        exportButton.setEnabled(false);
        removeButton.setEnabled(false);
        listIsLoaded = false;
        needToSave = true;
        propertyBook.setModified(true, pageSnapin);
    }

    private void removeListeners() {
        importButton.removeActionListener(this);
        exportButton.removeActionListener(this);
        removeButton.removeActionListener(this);
    }

    /**
     * Only detaches the button listeners and reports success; the stored data is written by
     * savePwdPolicyExcludeListData.
     */
    public boolean saveData()
    {
        removeListeners();
        return true;
    }

    /**
     * Encodes the list into one byte array stored under the name loadExcludeListFromDS reads: a
     * 4-byte header (two bytes from a time-seeded Random, then 0x00 0x01) and, per word, a 2-byte
     * length low byte first, 2 marker bytes and the chars high byte first. It relies on totalChars
     * and wordCount matching the list, which holds after an import, the only step that sets
     * listIsLoaded.
     */
    private boolean saveExcludeListToDS()
    {
        // For two words of 3 and 5 chars: 2 + 16 + 8 + 2 = 28 bytes, that is the 4-byte header
        // plus (2+2+6) and (2+2+10).
        int arrLen = 2 + (2 * totalChars) + (wordCount * 4) + 2;
        byte[] allData = new byte[arrLen];
        long seedVal = System.currentTimeMillis();
        Random rand = new Random(seedVal);
        int cnt = 0;

        if(debug)
        {
            System.out.println("arrLen = " + arrLen);
        }
        
        // get seed bytes
        byte [] seedBytes = new byte[2];
        rand.nextBytes(seedBytes);
        
        // construct rest of data
        allData[cnt++] = seedBytes[0];
        allData[cnt++] = seedBytes[1];
        allData[cnt++] = (byte)0x00;
        allData[cnt++] = (byte)0x01;
        for(int Qty=0; Qty<pwdExcludeList.getNumNodes(); Qty++)
        {
            PwdExcludeNode excludedWord = (PwdExcludeNode)pwdExcludeList.getNodeAt(Qty);

            // construct the unicode version of each password
            int strLen = excludedWord.getText().length();
            // Counts the marker char too: a 5-char word gives 12 bytes, the value
            // loadExcludeListFromDS reads back as wordLen.
            int numBytes = 2 * (strLen +1) ;

            BigInteger wordsize = BigInteger.valueOf(numBytes);
            byte[] numbytes = wordsize.toByteArray();
            if(debug)
            {
                System.out.println("numbytes = " + numbytes.length);
            }
            // toByteArray gives one byte for values up to 127, written with a zero high byte after
            // it: 12 is stored as 0x0C 0x00.
            if(numbytes.length == 1)
            {
                allData[cnt++] = numbytes[0];
                allData[cnt++] = (byte)0x00;
                
            }
            // lengths above 127 need two bytes, stored low byte first
            else if(numbytes.length == 2)
            {
                // toByteArray is big-endian, so its two bytes are swapped: 200 gives {0x00, 0xC8}
                // and is written 0xC8 0x00.
                allData[cnt++] = numbytes[1];
                allData[cnt++] = numbytes[0];
            }
            else
            {
                // Three or more bytes means a value above 32767, a word of 16383 or more chars;
                // the save stops with an error box and nothing is stored.
                new NMsgBox(widgets.getFrame(this), PwdPolicy.getString("EXCLUDED_PWD_TO_LONG_ERROR_TITLE"),
                    PwdPolicy.getString("EXCLUDED_PWD_TO_LONG_ERROR"), 3).launch();
                fixFocus();
                return false;
            }
            
            char []unicodePwd = new char[strLen +1];
            
            char []str = excludedWord.getText().toCharArray();
            
            // add little endian prefix
            unicodePwd[0] = (char)0xfffe;
            for(int i=0; i<strLen; i++)
                unicodePwd[i+1] = str[i];
            
            // Holds the 0xFFFE char followed by the word, strLen + 1 chars in all.
            String uniStrOut = new String(unicodePwd);
            if(debug)
            {
                System.out.println("uniStrOut length = " + uniStrOut.length());
            }
            try
            {
                // convert to unicode byte array
                byte[] wrdBytes = uniStrOut.getBytes("Unicode");
                if(debug)
                {
                    System.out.println("wrdBytes length = " + wrdBytes.length);
                }
                // store unicode array, skipping the byte order mark added by the encoder
                for(int j2=2; j2<wrdBytes.length; j2++)
                {
                    if(debug)
                    {
                        System.out.println("j2 = " + j2 + "   cnt = " + cnt + "  => " + wrdBytes[j2] + "  -> " + (new Byte(wrdBytes[j2])).toString());
                    }                    
                    // With the "Unicode" charset Java writes the big-endian mark FE FF first;
                    // starting at index 2 leaves the 0xFFFE char as FF FE and then each char high
                    // byte first, 2*(strLen+1) bytes, the length written just before.
                    allData[cnt++] = wrdBytes[j2];
                }
                
            }
            catch(UnsupportedEncodingException e)
            {
                new NMsgBox(widgets.getFrame(this), PwdPolicy.getString("SAVE_EXCLUDED_PWD_UNICODE_ERROR_TITLE"),
                    PwdPolicy.getString("SAVE_EXCLUDED_PWD_UNICODE_ERROR"), 3).launch();
                fixFocus();
                return false;
            }
        }
        if(debug)
        {
            for(int i=0; i<allData.length; i++)
            {
                System.out.print(
                    Integer.toHexString(allData[i]) + "\n"
                );
            }
        }

        // A nonzero result from the store is shown through displaySaveDataError and reported as
        // false.
        int err = passwordPolicy.saveByteArray("ENHANCED Ex00", allData);
        if(err != 0)
        {
            displaySaveDataError(err);
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Writes or deletes the stored list according to the two flags, returning false after showing
     * an error box at the first failing step. needToSave is cleared only on success, so after a
     * failure the next call tries again.
     */
    public boolean savePwdPolicyExcludeListData()
    {
        int err=0;
        
        if(needToSave)  // if a save is needed, do it
        {
            // The accessor's count is updated before either branch, so after a removal it becomes
            // 0.
            passwordPolicy.setExcludeListCount(wordCount);
            if(listIsLoaded)
            {
                // The count is written first, and the byte array is encoded and stored only if
                // that succeeds.
                err = passwordPolicy.saveExcludeListCount(wordCount);
                if(err != 0)
                {
                    displaySaveDataError(err);
                    return false;
                }
                else
                {
                    if(!saveExcludeListToDS())
                        return false;
                }
            }
            else
            {
                // Deletes the count first, and the byte array only when that succeeded.
                err =  passwordPolicy.deleteData("EXCLUDE_LIST_COUNT");
                if(err != 0)
                {
                    displaySaveDataError(err);
                    return false;
                }
                else if((err = passwordPolicy.deleteData("ENHANCED Ex00")) != 0)
                {
                    displaySaveDataError(err);
                    return false;
                }
            }
        }
        needToSave = false;
        return true;
    }

    /**
     * Sets the inherited read flag on every call but passes activation to the superclass only when
     * active is true.
     */
    public void setActive(boolean active)
    {
        read = true;
        if(active)
        {
            super.setActive(active);
        }
    }

    /**
     * Signals that an import passed MAX_BYTES_OUT.
     */
    private class FileToBigException extends Exception
    {}

    /**
     * List entry for one excluded word; the shown text comes from the NListNode constructor and
     * export reads it back with getText, while pwdStr keeps a copy of the same string, or "" for
     * null, used in debug output.
     */
    private static class PwdExcludeNode extends NListNode
    {
        public String pwdStr;
        private final PwdPolicyExcludeListDataPage page;
        
        public PwdExcludeNode(PwdPolicyExcludeListDataPage page, String str)
        {
            super(str);
            this.page = page;
            pwdStr = "";
            if(str != null)
            {
                pwdStr = new String(str);
            }
        }
    }

}
