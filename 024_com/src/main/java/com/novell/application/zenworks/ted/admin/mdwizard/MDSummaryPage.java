/*
 * Final page of a wizard that moves a distribution through a zip file. onActivate fills a
 * read-only text area with a summary of the choices held in the shared data model, and finish runs
 * either the export or the import. Export turns the distributor's working directory into a UNC
 * path and finds the distribution's directory there. It then writes a zip with a 1024-byte header
 * entry, holding the channel and distribution names, plus one distFile.ted per version directory.
 * Import reads that header back and, for each selected receiver, resolves its working directory
 * the same way, extracts the entries there and notifies the receiver over signed XML-RPC.
 */
package com.novell.application.zenworks.ted.admin.mdwizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapins;
import com.novell.application.zenworks.ted.ui.CopyFileProgressDlg;
import com.novell.application.zenworks.ted.util.DomainMap;
import com.novell.application.zenworks.ted.util.StatusFile;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.util.UndefinedVariableException;
import com.novell.application.zenworks.ui.SelectPathDlg;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.application.zenworks.util.zip64.Zip64Entry;
import com.novell.application.zenworks.util.zip64.Zip64File;
import com.novell.application.zenworks.util.zip64.Zip64OutputStream;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Page summarizes all the info choosen in the wizard pages.
 */
public class MDSummaryPage extends NWizardPage
{
    /**
     * Data model shared with the other wizard pages. Its type, path, distribution, channel and
     * receivers are read at activation and again at finish.
     */
    private MDWizardDataModel model;
    /**
     * Summary text, rebuilt on every activation of the page.
     */
    private JTextArea ta;
    /**
     * Indent placed before each value so that it sits under its heading line.
     */
    private final String TAB = "     ";
    /**
     * Line break appended after each heading and value.
     */
    private final String CR = "\n";
    
    /**
     * Lays out the intro label at the top, the scrolling summary in the centre and the
     * click-to-finish hint at the bottom.
     */
    public MDSummaryPage(MDWizard wizard, MDWizardDataModel model)
    {
        super(wizard);
        
        this.model = model;
        
        this.setLayout(new BorderLayout(0,10));

        JPanel topPnl = new JPanel(new BorderLayout(0,5));   
        
        //Panel contents
        ta = new JTextArea()
        {
            // Returning false tells Swing the text area does not manage focus, so Tab moves focus
            // out of it instead of being swallowed by the read-only area.
            public boolean isManagingFocus()
            {
                return false;
            }
        };

        JLabel lbl = new JLabel();
        Loc.setText(lbl, ta, TEDSnapins.getString("summaryIntroKey"));
        topPnl.add(lbl, BorderLayout.NORTH);
        add(topPnl, BorderLayout.NORTH);

        JPanel centerPnl = new JPanel(new BorderLayout(0, 5));   
        // The area only shows text, and its background is set to the console background colour.
        ta.setEditable(false);
        ta.setBackground(uicommon.bgColor);

        //scrolling text area
        centerPnl.add(new JScrollPane(ta), BorderLayout.CENTER);
        add(centerPnl, BorderLayout.CENTER);

        add(new NWrapLabel(TEDSnapins.getString("clickToFinishKey"), true), BorderLayout.SOUTH);
    }

    /**
     * Called by the framework.  Do not call.
     */
    public int onActivate(int ndx)
    {
        // reset text, then based on export/distribution.  Make a msg for
        // each of them.
        ta.setText("");

        // 1 - import
        if (model.getType() == MDWizardDataModel.TYPE_IMPORT)
        {            
                // Import file
            ta.append(TEDSnapins.getString("importFileNameKey") + CR);
            // The import summary shows the import file path, then the distribution's full name,
            // then one indented line per selected receiver.
            ta.append(TAB + model.getPath() + CR);
            ta.append(CR);
                // Distribution
            ta.append(TEDSnapins.getString("selectedDistributionKey") + CR);
            ta.append(TAB + model.getDistribution().getFullName() + CR);
            ta.append(CR);
                // Receivers
            ta.append(TEDSnapins.getString("selectedReceiversKey") + CR);
            // Each receiver element is an MDReceiverTreeNode, and it is shown by the full name of
            // its object entry.
            Vector vReceivers = model.getReceivers();
            for (int i = 0; i < vReceivers.size(); i++)
            {
                MDReceiverTreeNode node = (MDReceiverTreeNode)vReceivers.elementAt(i);                
                ObjectEntry entry = node.getObjectEntry();
                ta.append(TAB + entry.getFullName() + CR);
            }
        } 
        else 
        {
            // Any type other than TYPE_IMPORT is summarized as an export: channel, distribution
            // and target file.
            ObjectEntry distribution = model.getDistribution();
            // The namespace is cast to NDSNamespace so that getUnrootedName can be used. Export
            // names are therefore shown unrooted, while the import branch shows full names.
            NDSNamespace ns = (NDSNamespace)distribution.getObjectType().getNamespace();
            ObjectEntry channel = model.getChannel();
            
                // Channel
            ta.append(TEDSnapins.getString("selectedChannelKey") + CR);
            ta.append(TAB + ns.getUnrootedName(channel) + CR);
            ta.append(CR);
                //Distribution
            ta.append(TEDSnapins.getString("selectedDistributionKey") + CR);
            ta.append(TAB + ns.getUnrootedName(distribution) + CR);
            ta.append(CR);
                // where saved...
            ta.append(TEDSnapins.getString("savedToFileKey") + CR);
            // The last line gets no trailing break, because nothing follows it.
            ta.append(TAB + model.getPath());
        }
        
        // The text is rebuilt on each activation, so going back and changing a choice updates the
        // summary before the base class handles the activation.
        return super.onActivate(ndx);
    }

    /**
     * Make the final call, import or export based on the action we were 
     * given.  
     * @return true - ok, false - error, take back to this page.
     */
    public boolean finish()
    {
        // A wait cursor covers the long-running export or import. Both branches fall through to
        // the restore below.
        wizard.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        boolean res;
       // 0 - export
       if (model.getType() == MDWizardDataModel.TYPE_EXPORT)
       {
           // Only TYPE_EXPORT exports; every other type imports.
           res = doExport();
       } 
       else 
       {
           res = doImport();
           
           // Load each receiver as a subscriber.
           Vector vTmp = model.getReceivers();
           // After the import, whether it succeeded or not, a TEDSubscriber is built for every
           // receiver in the model. The objects are not kept. The null check skips this when no
           // receivers were set.
           if (vTmp != null)
           {
               for (int i = 0; i < vTmp.size(); i++)
               {
                   MDReceiverTreeNode node = (MDReceiverTreeNode)vTmp.get(i);
                   new TEDSubscriber(node.getObjectEntry());
               }
           }
       }
       wizard.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
       // True lets the wizard close. False keeps the user on this page.
       return res;
    }

    /**
     * Do the export!       
     * @return true - ok, false means something failed and writing of file
     * wasn't completed.
     */
    private boolean doExport()
    {   
        // SPIException, IOException and UndefinedVariableException from any step below end up in
        // the outer catches. Each shows a message and returns false.
        try 
        {            
            // The namespace is unused in this method; the distribution is wrapped so that its
            // distributor can be read.
            NDSNamespace ns = (NDSNamespace)model.getDistribution().getObjectType().getNamespace();
            TEDDistribution dist = new TEDDistribution(model.getDistribution()); 
            // get the distributor of this distribution:    
            TEDDistributor distributor = dist.getDistributor();         

            // get the location of the working directory from the Distributor:

            // extract the network address of the distributor:   
            String szHost = ((TEDHostNode) distributor).getNetworkAddress();
            // Host and working directory are printed to standard output as a diagnostic trace.
            System.out.println("Host: " + szHost);
            String szDistributorWorkDir = ((TEDNode)distributor).getWorkingDirectory(true);
            byte[] variables = ((TEDNode)distributor).getEffectiveVariables();

            String szPath = null;    // either, UNC or Select by use            
            // Variables are substituted only when both the directory and the variable data exist.
            // An unknown variable makes fixVariables throw UndefinedVariableException, which is
            // caught at the end.
            if (szDistributorWorkDir != null && variables != null)
            {// Try to fix macros
                szDistributorWorkDir = TEDUtil.fixVariables(variables, szDistributorWorkDir);
            }
            // A directory with no colon leaves szPath null, which leads to the user prompt below.
            // So does a colon at index 0 or 2.
            if (szDistributorWorkDir != null)
            {   // Make sure we have UNC, not adminfile path            
                int index = szDistributorWorkDir.indexOf(':');
                if (index != -1)
                {
                    // With index 1, the path is treated as a drive path only if the host's admin
                    // share for that drive letter is reachable. Example: host "srv" and "C:\work"
                    // test "\\srv\C$", which gives "\\srv\C$\work". If the share is missing, the
                    // path stays null.
                    if (index == 1)
                    {// Is this "C:\foo" style name or "banana:\foo" style (adminfile)
                        File test = new File("\\\\" + szHost + "\\" + szDistributorWorkDir.charAt(0) + '$');                        
                        if (test.exists())
                        {//C:\foo style, change to UNC
                            // replace changes every colon, not just the first one, into '$'.
                            String tmp = szDistributorWorkDir.replace(':', '$');
                            szPath = "\\\\" + szHost + "\\" + tmp;    // Remember the UNC version of the working directory
                        }
                    }
                    else
                    {// OK, has to be adminfile style e.g. banana:\foo
                        // Convert to UNC using the Hostname 
                        if (index > 2)
                        {
                            // Example: "banana:\foo" has index 6. Servername "banana" plus rest
                            // "\foo" gives "banana\foo", and the UNC path becomes
                            // "\\host\banana\foo".
                            String servername = szDistributorWorkDir.substring(0, index);
                            String rest = szDistributorWorkDir.substring(index + 1, szDistributorWorkDir.length());
                            servername = servername + rest; // eliminate the seperator ':'
                            szPath = "\\\\" + szHost + "\\" + servername;
                        }
                    }
                }
            } 
            // Records whether the path came from the user. That decides below whether a missing
            // distribution directory sends the user back to fix it or just ends the wizard.
            boolean bUserPath = false;
            if (szPath == null)
            {// Couldn't get a good path from the Dist.  Ask the user.
                String szMsg = MessageFormat.format(TEDSnapins.getString("unableToGetDistWorkingDirKey"),
                        new Object[] { ((TEDObject) distributor).getDN() });  
                SelectPathDlg dlg = new SelectPathDlg(wizard.getWizardParent(), szMsg);
                int res = dlg.launch();
                // Cancelling the prompt returns false, so the wizard stays on this page and
                // nothing is written.
                if (res == SelectPathDlg.ID_CANCEL)
                {// user cancelled, get outta here
                    return false ;
                }
                else
                {// Get UNC path entered by the user
                    szPath = dlg.getPath();
                    bUserPath = true;
                }
            }
            
            // The tree name is taken from the root of the distribution's object entry and is used
            // to find the distribution directory.
            System.out.println("Working Directory: " + szPath);
            // get the name of the "tree"
            String szTree = ((TEDObject) dist).getObjectEntry().getRoot().getName();

            // Does this Domain has a DomainMap?            
            DomainMap domainMap = TEDUtil.getDomainMap(szPath);

            // If no DomainMap is registered for this working path yet, one is created and added
            // before the directory lookup.
            if (domainMap == null)
            {   // register a new DomainMap for this path
                domainMap = new DomainMap(szPath);
                TEDUtil.addDomainMap(domainMap);
            }
            
            File source = TEDUtil.getDistributionDirectory(szPath, szTree, ((TEDObject) dist).getDN());
            // A null directory means either a bad user-entered path or a distribution not gathered
            // yet. A user path returns false for another try. Otherwise true lets the wizard
            // finish without writing any file.
            if (source == null)
            {
                String szMsg;    
                if (bUserPath)
                {// User is trying to bogart the wizard
                    szMsg = TEDSnapins.getString("mdBadWorkDirKey");
                }
                else
                {// Just telling them distro isn't gathered yet
                    szMsg = TEDSnapins.getString("mdNotGatheredYetKey");
                }
                NMsgBox msg = new NMsgBox(wizard.getWizardParent(), 
                        TEDSnapins.getString("informationKey"),
                        szMsg,                                         
                        1);
                msg.show();
                if (bUserPath)
                {// goofy UNC name, back to that page, give user a chance to correct
                    return false;
                }
                else
                {
                    return true;
                } 
            }            
            // The directory is rebuilt from its path string and then checked on disk. If it is
            // missing, an error is shown and false is returned.
            String szSourceDirectory = source.getPath();
            source = new File(szSourceDirectory);
            System.out.println(source.getPath());
            if (!source.exists())
            {// The file DNE, tell the user.
                String szMsg = MessageFormat.format(TEDSnapins.getString("fileNameDNEKey"),
                    new Object[] { source.getPath()});

                NMsgBox msg = new NMsgBox(wizard.getWizardParent(), 
                        TEDSnapins.getString("errorKey"), 
                        szMsg,
                        3);
                msg.show();
                return false;
            }

            // The zip is written to the path chosen earlier in the wizard, as shown in the
            // summary.
            File target = new File(model.getPath());
            
            // FileNotFoundException is caught before IOException because it is a subclass. Both
            // failures of writeFile show a message and return false.
            try
            {
                writeFile(source, target);            
                return true;
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
                NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("errorKey"),
                        TEDSnapins.getString("fileNotFoundExceptionKey"),
                        3);
                msg.show();
                return false;
            }
            catch (IOException e)
            {
                e.printStackTrace();
                NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("errorKey"),
                        TEDSnapins.getString("errorWritingFileKey"),
                        3);
                msg.show();
                return false;
            }
        }
        catch(SPIException e)
        {
            // SPIException from reading directory objects is shown with the wizard's shell,
            // including the exception details.
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(((MDWizard)wizard).getShell(), e, 
                    TEDSnapins.getString("errorReadingKey"));
            msgBox.setVisible(true);
            return false;
        }
        catch (IOException e)
        {
            // This catches IOException raised outside writeFile, for example while resolving the
            // distribution directory.
            e.printStackTrace();
            NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("errorKey"),
                    TEDSnapins.getString("errorWritingFileKey"),
                    3);
            msg.show();
            return false;
        }
        catch (UndefinedVariableException e)
        {
            // The undefined variable's message is inserted into the localized error text.
            e.printStackTrace();
            String s = MessageFormat.format(TEDSnapins.getString("undefinedVariableErrorKey"),
                    new Object[]{e.getMessage()});
            NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("errorKey"), s, 3);
            msg.show();
            return false;
        } 
    }

    /**
     * Write file to given location.
     * @param droplet - where the version directories of a distribution live
     * @param zipFile - where to copy it too
     * @throws FileNotFoundException
     * @throws IOException
     */
    private void writeFile(File droplet, File zipFile) throws FileNotFoundException, IOException
    {          
        // Each version directory contributes one entry, "<directory name>\distFile.ted", after the
        // header.
        File[] ved = TEDUtil.getVersionDirectories(droplet);

        InputStream is = null;
        Zip64OutputStream os = null;
        try{
            // is and os are declared outside the try so that the outer finally can close whichever
            // is open when an exception escapes.
            os = new Zip64OutputStream(new FileOutputStream(zipFile),zipFile);
            // The header entry name must match exactly the name doImport looks up and
            // writeImportFile skips, backslash included.
            os.putNextEntry(new Zip64Entry("META-INF\\distInfo"));

            //channel
            byte[] info = new byte[512];
            // The channel's full name is turned into bytes with the platform default charset and
            // copied into a fixed 512-byte block. Example: a 20-byte name fills bytes 0-19, and
            // bytes 20-511 are zero. Names longer than 512 bytes are cut off.
            byte[] channel = model.getChannel().getFullName().getBytes();
                //copy channel
            for (int i = 0; i < info.length; i++)
            {
                if (channel.length > i)
                    info[i] = channel[i];
                else
                {
                    info[i] = 0x0;
                }
            }
            //write channel to zip
            os.write(info, 0, info.length);

            //distribution
            byte[] distRes = new byte[512];
            // The distribution name gets the same 512-byte zero-padded block, written right after
            // the channel. Import reads the two blocks in this order.
            byte[] distribution = model.getDistribution().getFullName().getBytes();
                //copy distribution        
            for (int i = 0; i < distRes.length; i++)
            {
                if (distribution.length > i)
                    distRes[i] = distribution[i];
                else
                {
                    distRes[i] = 0x0;
                }
            }
            //write dist to zip
            os.write(distRes, 0, distRes.length);
            // The header entry is closed before any version entry is started.
            os.closeEntry();

            for (int i = 0; i < ved.length; i++)
            {
                // Every version directory must hold distFile.ted. Otherwise FileInputStream throws
                // FileNotFoundException, which reaches doExport.
                File target = new File(ved[i],"distFile.ted");
                is = new FileInputStream(target);
                try{                           
                        // The entry name keeps the version directory's name, so import recreates
                        // that subdirectory under the receiver's distribution directory.
                        os.putNextEntry(
                                new Zip64Entry(ved[i].getName() + "\\distFile.ted"));

                    // The dialog copies target.length() bytes from the file into the open zip
                    // entry and shows progress.
                    CopyFileProgressDlg progressDlg = new CopyFileProgressDlg(wizard.getWizardParent(),
                                TEDSnapins.getString("copyFileCaptionKey"), 
                                TEDSnapins.getString("savingFileKey"),          
                                is, target.length(), os, zipFile);    

                    // Do the copy.
                    int res = progressDlg.launch();
                    // A result of 1 means the copy failed. Throwing here stops the export, and
                    // doExport reports the error and returns false.
                    if (res == CopyFileProgressDlg.ID_ERROR)
                    {
                        String s3 = TEDSnapins.getString("errorKey");
                        String s4 = TEDSnapins.getString("errorWhileCopyingKey");
                        NMsgBox box = new NMsgBox(wizard.getWizardParent(), 
                                s3, s4 + progressDlg.getException().toString(), 1);
                        box.show();
                        throw new IOException(s4 + progressDlg.getException().toString());
                    }

                    // The entry is closed only after a successful copy. A failed copy throws
                    // before reaching this line.
                    os.closeEntry();
                }
                finally{
                    // Each file's input stream is closed in every iteration. The outer finally
                    // closes the zip stream even when a copy fails.
                    TEDUtil.close(is);
                }
            }
        }
        finally{
            TEDUtil.close(is);
            TEDUtil.close(os);
        }
    }
    
    /**
     * Imports the exported distribution file to each selected receiver
     * and notifies the receiver.
     */
    private boolean doImport()
    {   
        // The zip file comes from the path chosen in the wizard.
        File srcFile = new File(model.getPath());            
        // The distribution is looked up in the wizard's namespace by the name stored in the zip
        // header, not taken from the model.
        AdminNamespace ns = ((MDWizard)wizard).getNamespace();  
        Zip64File zipFile = null;
        InputStream is = null;
        try {                
            
            // The zip file and header stream are closed in the finally block, on every return
            // path.
            zipFile = new Zip64File(srcFile);                        

            Zip64Entry entry = zipFile.getEntry("META-INF\\distInfo");      
            // A zip without the header entry is rejected as not being an exported distribution
            // file.
            if (entry == null)
            {// Not an exported distribution file.  
                NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("mdWizardCaptionKey"), 
                        TEDSnapins.getString("invalidExportedDistFile"), 
                        3);
                msg.show();
                return false;
            }
            is = zipFile.getInputStream(entry);
            DataInputStream header = new DataInputStream(is);
            byte[] dirInfo = new byte[512];
            // readFully needs all 512 bytes. A shorter entry throws EOFException, an IOException,
            // which the outer catch reports.
            header.readFully(dirInfo);
            // channel FDN, not used
            String channel = new String(dirInfo).trim();
            
            header.readFully(dirInfo);
            // String.trim removes the zero padding, since it strips characters up to and including
            // space. The bytes are decoded with the default charset, as they were written.
            String szDist = new String(dirInfo).trim(); 
            // A lookup failure raises SPIException, which the outer catch reports.
            TEDDistribution dist = new TEDDistribution(ns.getObjectEntry(szDist));
            
            // Done reading the header.
            TEDUtil.close(is);
            
            // Parameters sent to the subscribers: tree, DN of dist.
            Vector vNotifyParams = new Vector(2);
            // Three parameters are sent to each receiver in this order: tree name, distribution
            // DN, extract-immediately flag. The vector grows past its initial capacity of 2.
            vNotifyParams.add(((TEDObject)dist).getTreeName());
            vNotifyParams.add(((TEDObject)dist).getDN());            
            // Extract dist immediately?
            boolean bNotify = false;
            try
            {               
                // If the flag cannot be read, it stays false and the import goes on.
                bNotify = dist.isExtractImmediate();
            }
            catch(SPIException e)
            {// assume false
                e.printStackTrace();
            }
            vNotifyParams.add(new Boolean(bNotify));
            
            // Handle receivers one by one.
            Vector vReceivers = model.getReceivers();
            // Receivers are handled in order. A catch below returns false and leaves later
            // receivers unprocessed. Earlier receivers keep what was already written to them.
            for (int i = 0; i < vReceivers.size(); i++)
            {
                // sub is declared outside the try so that the catch blocks can name the receiver
                // in their messages.
                TEDSubscriber sub = null;
                try
                {                    
                    MDReceiverTreeNode node = (MDReceiverTreeNode)vReceivers.elementAt(i);
                    ObjectEntry entr = node.getObjectEntry();
                    sub = new TEDSubscriber(entr);                    
                    // The host defaults to the receiver's network address. It is used both to
                    // build the UNC path and to reach the receiver over XML-RPC.
                    String szHost = ((TEDHostNode) sub).getNetworkAddress();
                    
                    if (((TEDSubscriberNode)sub).isNetware4x() )
                    {
                        System.out.println("IS 4X");
                        // When the 4x check is true and a server object exists, the server's name
                        // replaces the network address as the host.
                        ObjectEntry srvObjEnt = ((TEDHostNode)sub).getServer();
                        if (srvObjEnt != null)
                        {
                            System.out.println("Trying to connect as if 4.x server with server name");
                            szHost = srvObjEnt.getName();
                        }
                    }
                    else
                    {
                        System.out.println("NOT 4X");
                    }
                    String szSubscriberWorkingDirectory = ((TEDNode)sub).getWorkingDirectory(true);
                    // With no working directory, this receiver is skipped after a message. The
                    // loop goes on to the next one.
                    if (szSubscriberWorkingDirectory == null)
                    {// Working directory isn't defined.
                        
                        String szMsg = MessageFormat.format(TEDSnapins.getString("noWorkingDirKey"),
                                 new Object[] { ((TEDObject) sub).getFDN()});
                        NMsgBox msg = new NMsgBox(wizard.getWizardParent(), 
                                 TEDSnapins.getString("errorKey"), szMsg, 3);                         
                        msg.show();
                        continue;
                    }

                    //handle variables
                    byte[] variables = ((TEDNode)sub).getEffectiveVariables();
                    if (variables != null && szSubscriberWorkingDirectory != null)
                    {// Try to fix macros
                        szSubscriberWorkingDirectory = TEDUtil.fixVariables(variables, szSubscriberWorkingDirectory);
                    }                    
                    // The path is converted to UNC as in doExport. For example, "C:\ted" on host
                    // "srv" becomes "\\srv\C$\ted" when that share exists, and "vol:\ted" becomes
                    // "\\srv\vol\ted". Any other form prompts the user.
                    String szPath = null;    // either, UNC or Select by use
                    if (szSubscriberWorkingDirectory != null)
                    {// Make sure we have UNC, not adminfile path
                        int index = szSubscriberWorkingDirectory.indexOf(':');
                        if (index != -1)
                        {// path is not UNC                            
                            if (index == 1)
                            {// See if this is really a UNC path                                
                                File test = new File("\\\\" + szHost + "\\" + szSubscriberWorkingDirectory.charAt(0) + '$');                        
                                if (test.exists())
                                {// Convert to UNC 
                                    String s = szSubscriberWorkingDirectory.replace(':', '$');
                                    szPath = "\\\\" + szHost + "\\" + s;
                                }                            
                            }
                            else
                            {
                                // Convert to UNC using the Hostname 
                                if (index > 2)
                                {
                                    String servername = szSubscriberWorkingDirectory.substring(0, index);
                                    String rest = szSubscriberWorkingDirectory.substring(index + 1, szSubscriberWorkingDirectory.length());
                                    servername = servername + rest; // eliminate the seperator ':'
                                    szPath = "\\\\" + szHost + "\\" + servername;                        
                                }
                            }
                        }
                    }
                    if (szPath == null)
                    {// Couldn't get a good path from the sub.  Ask the user.
                        String szMsg = MessageFormat.format(TEDSnapins.getString("unableToGetSubWorkingDirKey"),
                                new Object[] { ((TEDObject) sub).getDN() });  
                        SelectPathDlg dlg = new SelectPathDlg(wizard.getWizardParent(), szMsg);
                        int res = dlg.launch();
                        if (res == SelectPathDlg.ID_CANCEL)
                        {// user cancelled, get outta here
                            // Cancelling the path prompt ends the whole import with false, leaving
                            // the remaining receivers unprocessed.
                            return false;
                        }
                        else
                        {// Get UNC path entered by the user
                            szPath = dlg.getPath();
                        }
                    }

                    // get the name of the "tree"
                    String szTree = ((TEDObject) dist).getObjectEntry().getRoot().getName();

                    // Does this Domain has a DomainMap?            
                    DomainMap domainMap = TEDUtil.getDomainMap(szPath);

                    // If no DomainMap is registered for this receiver's path yet, one is added
                    // before the directory lookup.
                    if (domainMap == null)
                    {   // register a new DomainMap for this path
                        domainMap = new DomainMap(szPath);
                        TEDUtil.addDomainMap(domainMap);
                    }

                    // The distribution directory under the receiver's working path is created with
                    // mkdirs when it does not exist.
                    File deployment = TEDUtil.getDistributionDirectory(szPath, 
                            szTree,
                            ((TEDObject) dist).getDN());
                    if (deployment.exists())
                    {
                        System.out.println("Exists");
                    }
                    else 
                    {
                        System.out.println("DNE");
                        deployment.mkdirs();
                    }

                    System.out.println("Target Directory is: " + deployment.toString()); 
                    
                    // Extracts all entries into the directory. The node is passed along so the
                    // type of status file depends on the receiver's type.
                    writeImportFile(zipFile, deployment, node, dist);                                         
                    //Notify this subscriber of the new distribution
                    try
                    {                    
                        // prepareForCall gives the port to use. A port of 0 or less means the
                        // receiver cannot be reached, and only a message is shown.
                        XMLRPCSecurityUtil xmlRPCUtil = new XMLRPCSecurityUtil(null, szHost);
                        int port = xmlRPCUtil.prepareForCall();
                        if (port > 0)
                        {
                            System.out.println("Got Port, = " + port);
                            String szXMLRPCAddress = ((TEDHostNode)sub).getXMLRPCAddress(port);
                            SignedXmlRpcClient xmlRpcClient = new 
                                SignedXmlRpcClient(szXMLRPCAddress, xmlRPCUtil.isSecure());
                            // The call passes the three parameters built above.
                            xmlRpcClient.execute("TED.importDistribution", vNotifyParams);
                        } 
                        else 
                        {                                             
                            String[] args = {((TEDObject)sub).getDN()};   
                            NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("mdWizardCaptionKey"),
                                    MessageFormat.format(TEDSnapins.getString("unableToNotifySubscriber"), args),
                                    3);
                            msg.show();
                        }            
                    } catch (Exception ex) {
                        String[] args = {((TEDObject)sub).getDN()};   
                        NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("mdWizardCaptionKey"),
                                MessageFormat.format(TEDSnapins.getString("errorAssignDistributor"), args),
                                3);
                        msg.show();
                    }
                }  
                catch(FileNotFoundException ex)
                {
                    // The FileNotFoundException catch must come before the IOException catch
                    // because of the subclass order. Both name the failing receiver and return
                    // false.
                    ex.printStackTrace();
                    String s = MessageFormat.format(TEDSnapins.getString("fileNotFoundSubscriberKey"),
                            new Object[]{((TEDObject)sub).getFDN()});
                    NMsgBox msg = new NMsgBox(this, 
                            TEDSnapins.getString("mdWizardCaptionKey"),
                            s, 3);    
                    msg.show();
                    return false;
                }
                catch(IOException ex)
                {
                    ex.printStackTrace();
                    String s = MessageFormat.format(TEDSnapins.getString("ioErrorSubscriberKey"),
                            new Object[]{((TEDObject)sub).getFDN()});
                    NMsgBox msg = new NMsgBox(this, 
                            TEDSnapins.getString("mdWizardCaptionKey"),
                            s, 3);
                    msg.show();
                    return false;
                }
                catch (UndefinedVariableException e)
                {
                    e.printStackTrace();
                    String s = MessageFormat.format(TEDSnapins.getString("undefinedVariableErrorKey"),
                            new Object[]{e.getMessage()});
                    NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("mdWizardCaptionKey"),
                            s, 3);
                    msg.show();
                    return false;
                } 
                catch(SPIException ex)
                {
                    // An SPIException while reading this receiver's data is shown with the
                    // wizard's shell and ends the import.
                    String s = MessageFormat.format(TEDSnapins.getString("spiExceptionSubscriberKey"),
                            new Object[]{((TEDObject)sub).getFDN()});
                    NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(((MDWizard)wizard).getShell(), ex, 
                            s);
                    msgBox.setVisible(true);
                    return false;
                }
            }
            // True once the loop ends, even if some receivers were skipped or not notified.
            return true;
        }
        catch(FileNotFoundException e)
        {
            // These catches cover opening the zip, reading the header and looking up the
            // distribution.
            e.printStackTrace();
            NMsgBox msg = new NMsgBox(this,
                    TEDSnapins.getString("mdWizardCaptionKey"), 
                    TEDSnapins.getString("fileNotFoundExceptionKey"),
                    3);
            msg.show();
            return false;
        }
        catch(IOException e)
        {
            e.printStackTrace();
            NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("mdWizardCaptionKey"),
                    TEDSnapins.getString("errorWritingFileKey"),
                    3);
            msg.show();
            return false;
        }     
        catch(SPIException ex)
        {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(((MDWizard)wizard).getShell(), ex, 
                    TEDSnapins.getString("errorWritingKey"));
            msgBox.setVisible(true);
            return false;
        }
        finally
        {
            // The header stream is closed again here in case an exception came before the earlier
            // close. Errors while closing the zip are ignored.
            TEDUtil.close(is);
            if (zipFile != null)
            {
                try
                {
                    zipFile.close();
                }
                catch(IOException e)
                {}    
            }
        }
    }

    /**
     * Writes the file from the zip file to the target distribution, or directory where
     * the distribution is to live.
     */
    private void writeImportFile(Zip64File zipFile, File target, 
            MDReceiverTreeNode node,
            TEDDistribution dist) throws FileNotFoundException, 
            IOException, SPIException
    {
        InputStream is = null;
        FileOutputStream os = null;
        try
        {
            // Every entry except the header is extracted, so the header is not copied to
            // receivers.
            Enumeration enu = zipFile.entries();
            while(enu.hasMoreElements())
            {
                Zip64Entry e = (Zip64Entry) enu.nextElement();
                
                // The header name is compared without regard to case.
                if (!"META-INF\\distInfo".equalsIgnoreCase(e.getName()))
                {
                    // The entry name is appended after a backslash to the target's absolute path.
                    // Example: target "\\srv\ted\d" and entry "v1\distFile.ted" give
                    // "\\srv\ted\d\v1\distFile.ted".
                    File newFile = new File(target.getAbsolutePath() + "\\" + 
                    e.getName());
                    // An entry that resolves outside the target, such as one with ".." segments,
                    // aborts with IOException. doImport reports it as an I/O error for this
                    // receiver.
                    if (!isInsideDirectory(target, newFile))
                    {
                        throw new IOException("Invalid entry name: " + e.getName());
                    }
                    // Missing parent directories of nested entry names are created before the file
                    // is opened.
                    File parent = newFile.getParentFile();                
                    if (!parent.isDirectory())
                    {
                        parent.mkdirs();
                    }
                    is = zipFile.getInputStream(e);
                    try {
                        os = new FileOutputStream(newFile);
                        try
                        {
                            CopyFileProgressDlg progressDlg = new CopyFileProgressDlg(wizard.getWizardParent(),
                                TEDSnapins.getString("copyFileCaptionKey"), 
                                TEDSnapins.getString("addingDistributionToTedKey"),
                                is, e.getSize(), os, target);    

                            // Do the copy.
                            int res = progressDlg.launch();
                            // A failed copy only shows a message and no exception is thrown. The
                            // remaining entries are still extracted, and no status file is made
                            // for this entry.
                            if (res == CopyFileProgressDlg.ID_ERROR)
                            {
                                String s3 = TEDSnapins.getString("errorKey");
                                String s4 = TEDSnapins.getString("errorWhileCopyingKey");
                                NMsgBox box = new NMsgBox(wizard.getWizardParent(), 
                                        s3, s4 + progressDlg.getException().toString(), 1);
                                box.show();
                            }
                            else
                            {// Ok to create the entry.                                                
                                int type;
                                // PROXY receivers get status type 4 and all other receivers get
                                // type 1.
                                if (node.getType() == MDReceiverTreeNode.PROXY)
                                {
                                    type = 4;
                                }
                                else
                                {
                                    type = 1;
                                }                                

                                // A status file is created for each copied file. It records the
                                // distribution's agent name, the distributor's network address, DN
                                // and tree name.
                                new StatusFile(
                                        newFile, 
                                        type,
                                        dist.getAgentName(), 
                                        ((TEDHostNode)dist.getDistributor()).getNetworkAddress(), 
                                        1229, 
                                        ((TEDObject)dist).getDN(),
                                        ((TEDObject)dist).getTreeName(), null);
                            
                            }
                            
                        }
                        finally
                        {                            
                            // Each output file is closed before the next entry is opened.
                            TEDUtil.close(os);                            
                        }

                    } 
                    finally 
                    {
                        TEDUtil.close(is);
                    }
                    
                }
            }
        }
        finally
        {
            // The outer finally closes the last streams if an exception escaped mid-entry.
            TEDUtil.close(is);
            TEDUtil.close(os);
        }
    }
    
    /**
     * Checks whether the given file lies within the given directory.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException
    {
        // Canonical paths resolve "." and ".." segments, so the comparison below works on real
        // locations.
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator))
        {
            // The trailing separator stops a sibling with a shared prefix from passing. For
            // example, "/t/dist2/x" does not start with "/t/dist/".
            base = base + File.separator;
        }
        // Example: base "/t/dist/" with file "/t/dist/../evil" gives canonical "/t/evil", which
        // returns false.
        return file.getCanonicalPath().startsWith(base);
    }
    
    /**
     * Called by the framework.  Do not call.
     */ 
    public void help()
    {
        ((MDWizard)wizard).launchHelp("ted.manual.dist.summary");    
    }
}
