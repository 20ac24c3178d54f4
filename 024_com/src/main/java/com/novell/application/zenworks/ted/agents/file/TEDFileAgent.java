package com.novell.application.zenworks.ted.agents.file;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.servman.common.SPFCompiler;
import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.VariableProcessor;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.servman.services.softwarepackage.PackageProcessor;
import com.novell.application.servman.services.util.CPKFileUtil;
import com.novell.application.servman.services.util.CompareTwoCPKs;
import com.novell.application.zenworks.io.HashFile;
import com.novell.application.zenworks.io.HashFileEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.services.cmf.FileOwnerEntry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.cmf.TrusteeEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.spf.Guid;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.application.zenworks.services.trusteesmanager.Ntrustee;
import com.novell.application.zenworks.services.trusteesmanager.TrusteesManager;
import com.novell.application.zenworks.ted.TED;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.agents.TEDC1UIAgent;
import com.novell.application.zenworks.ted.agents.TEDC1UIAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDExtractAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDGatherAgent;
import com.novell.application.zenworks.ted.agents.TEDGatherAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDPostProcessAgent;
import com.novell.application.zenworks.ted.agents.TEDPostProcessAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDSequentialAgent;
import com.novell.application.zenworks.ted.agents.TEDSequentialExtractAgent;
import com.novell.application.zenworks.ted.agents.TEDSequentialGatherAgent;
import com.novell.application.zenworks.ted.agents.TEDWebAgent;
import com.novell.application.zenworks.ted.agents.TEDWebAgentInfo;
import com.novell.application.zenworks.ted.util.DistributorBrowser;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.DistributionWorkOrder;
import com.novell.application.zenworks.ted.work.DistributionWorkOrderInfo;
import com.novell.application.zenworks.ted.work.StoreAndForwardDistribution;
import com.novell.application.zenworks.ted.work.WorkOrderException;
import com.novell.application.zenworks.ui.XMLRPCFileBrowserOES;
import com.novell.application.zenworks.ui.ZENTree;
import com.novell.application.zenworks.util.CertResolutionResult;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.application.zenworks.util.ZENUtil;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.webaccess.common.I18NServletRequest;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipException;

import javax.servlet.ServletRequest;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

////////////////////////////////////////////////////////////////////////////////
//
// Class:  TEDFileAgent
//
// Description:  This class is responsible for managing the file distribution agent.
//
////////////////////////////////////////////////////////////////////////////////
public final class TEDFileAgent extends TEDSequentialAgent
{
   private static final int UNEXPECTED_1 = 1;
   
   /**
    * Placeholder text used for all four string fields of the FileExEntry values that
    * sequentialGather stores in the mirror table under trustee and file-owner keys. Every field
    * holds the same text, so the leftover-entry loop can recognise a trustee placeholder by
    * comparing m_TargetPath with fakeForTrustees and never write a delete entry for it.
    */
   private static final String fakeForTrustees = "fakefileentryfortrustees";
   private static final String fakeForFileOwner = "fakefileentryforfileowner";
   /**
    * Names of the per-gather files kept in newFile's directory. fsSizeName holds an XML list of
    * local absolute paths with their lengths, and fsMirrorName holds a serialized Hashtable of
    * everything written. The next gather reads both from oldFile's directory, so renaming either
    * breaks change detection on the following run.
    */
   private static final String fsSizeName = "fsSizes.ted";
   private static final String fsMirrorName = "fsMirror.ted";

   /**
    * spkName is the working package built during a gather and deleted once it has been compiled
    * into newFile. targetDirsFileName lists the top-level group names for isBaseline. diskHashName
    * and sequentialSPKName are scratch files that sequentialExtract creates next to the
    * distribution file on each run.
    */
   private static final String spkName = "spk.ted";
   private static final String targetDirsFileName = "targDirs.ted";
   private static final String diskHashName = "diskHash.ted";
   private static final String sequentialSPKName = "seqspk.ted";
   
   /**
    * Suffix added to a target path to form the mirror-table key of a file or directory entry, so a
    * file at C:\app\a.txt is keyed as C:\APP\A.TXT CREATE on NetWare or Windows. Folder entries
    * (type 1) are keyed by the bare path, so the two kinds of key never collide.
    */
   private static final String hashCreate = " CREATE";
   private static final String hashDelete = " DELETE";
   
   /**
    * Element names of the AgentData XML document. The Swing page, the web page, readAgentData and
    * the gather agent all read and write these names, so changing one here changes the stored
    * format for every part. Each tree Node element carries Type, Name and, when written by an
    * editor, Sync.
    */
   public static final String xmlAgentDataStr = "AgentData";
   public static final String xmlSynchDirStr = "SynchDir";
   public static final String xmlSyncDirectoriesStr = "SyncDirectories";
   public static final String xmlMultipleExtractStr = "MultipleExtract";
   public static final String xmlRetryStr = "Retry";
   public static final String xmlKillConnStr = "KillConn";
   public static final String xmlTrusteesStr = "Trustees";
   public static final String xmlFailOnErrorStr = "FailOnError";
   public static final String xmlTreeStr = "Tree";
   public static final String xmlNodeStr = "Node";
   public static final String xmlTypeStr = "Type";
   public static final String xmlSyncStr = "Sync";
   public static final String xmlNameStr = "Name";

   /**
    * Values stored as an int in the package's SynchDir component and held in synchDirs by both the
    * gather and the extract agents. After the SyncDirectories list is built, SYNCH_DIRS means that
    * list is non-empty, which is what enables delete entries for files missing from the
    * distribution.
    */
   private static final int DONT_SYNCH = 0;
   private static final int SYNCH_DIRS = 1;

   /**
    * Distribution being edited, gathered or extracted, shared by all inner agents. Their
    * constructors and getWorkOrder overwrite it, and readAgentData and both save paths read it, so
    * whichever of these ran last decides which distribution the next read or save uses.
    */
   private TEDDistribution distribution;
   
   public TEDFileAgent() { super(); }

   /**
    * Each factory hands this outer instance to the new inner agent. The inner classes are static,
    * so they reach the shared distribution field and readAgentData only through that reference.
    */
   public TEDC1UIAgent getC1UIAgent( TEDC1UIAgentInfo info )
   {
      return new C1UIAgent( this, info );
   }

   public TEDSequentialGatherAgent getSequentialGatherAgent( TEDGatherAgentInfo info )
   {
      return new GatherAgent( this, info );
   }

   public TEDSequentialExtractAgent getSequentialExtractAgent( TEDExtractAgentInfo info )
   {
      return new ExtractAgent( this, info );
   }

   /**
    * Returns null, so this agent supplies no post-process step.
    */
   public TEDPostProcessAgent getPostProcessAgent( TEDPostProcessAgentInfo info )
   {
      return null;
   }

   public TEDWebAgent getWebAgent( TEDWebAgentInfo info )
   {
      return new WebAgent( this, info );
   }
   
   /**
    * Returns the agent data as XML. The stored XML document is used when the distribution returns
    * one. Any Throwable or a null result switches to rebuilding the document from the byte-record
    * Vector, where each element holds one writeUTF string. The distribution field must be set
    * before this is called. An IOException while reading the records makes it return null.
    */
   private Document readAgentData() throws SPIException
   {
      Document agentDataDoc;
      try { 
         agentDataDoc = distribution.getXMLAgentData();
         if (agentDataDoc == null)
         {
            // Throwing here sends a missing XML document into the same rebuild path as a read
            // failure.
            throw new Exception();
         }
      }
      catch (Throwable t) 
      {
         try 
         {
            // Build up empty xml file structure
            agentDataDoc = new Document(new Element(xmlAgentDataStr));

            // The rebuilt document always gets an empty Tree child first, so callers can call
            // getChild(xmlTreeStr) even when no tree records exist.
            Element rootElement = agentDataDoc.getRootElement();
            Element nodeElem = new Element(xmlTreeStr);
            rootElement.addContent(nodeElem);

            // ...and then parse agent data
            Vector agentData = distribution.getAgentData();
            // When the distribution has no byte records either, this block is skipped and control
            // reaches the final return, giving a document that holds only the empty Tree and none
            // of the option elements.
            if ( agentData != null )
            {
               for ( int i = 0; i < agentData.size(); i++ )
               {
                  byte [] data = (byte [])agentData.elementAt(i);
                  
                  ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream( data );
                  DataInputStream dataInputStream = new DataInputStream( byteArrayInputStream );
                  
                  // Records are ';'-separated. The options record is read as
                  // "0;flag;retry;killConn[;trustees];failOnError". SynchDir and MultipleExtract are not part
                  // of it and default to "0". In a tree record such as "1;2*G*F*a.txt", the
                  // leading index is consumed here and each later token is rebuilt into the Tree.
                  String dataStr = dataInputStream.readUTF();
                  
                  StringTokenizer st = new StringTokenizer( dataStr, ";" );
                  String nextToken = (String)st.nextElement();
                  // The options entry starts with 0; every other entry holds tree paths
                  if (nextToken.equals("0"))
                  {
                     nextToken = (String)st.nextElement(); // skip the flag
                     nextToken = (String)st.nextElement(); // get the Retry parm
                     rootElement.addContent(new Element(xmlSynchDirStr).setText("0"));
                     rootElement.addContent(new Element(xmlMultipleExtractStr).setText("0"));
                     rootElement.addContent(new Element(xmlRetryStr).setText(nextToken));
                     nextToken = (String)st.nextElement();
                     rootElement.addContent(new Element(xmlKillConnStr).setText(nextToken));
                     // After KillConn the next token is either Trustees or FailOnError, and the
                     // hasMoreElements check below tells them apart. For '0;1;3;1;0;1;' the tokens
                     // are flag 1, Retry 3, KillConn 1, Trustees 0 and FailOnError 1, because
                     // StringTokenizer ignores the trailing ';'.
                     nextToken = (String)st.nextElement();
                     // Records that also hold a Trustees value carry it before FailOnError
                     if (st.hasMoreElements())
                     {
                        rootElement.addContent(new Element(xmlTrusteesStr).setText(nextToken));
                        nextToken = (String)st.nextElement();
                     }
                     rootElement.addContent(new Element(xmlFailOnErrorStr).setText(nextToken));
                  }
                  else
                  {
                     // Each remaining token is one path such as '2*G*F*a.txt'. writeXMLFromString
                     // merges it into the Tree, so records that share a prefix share nodes.
                     while (st.hasMoreElements())
                     {
                        nextToken = (String)st.nextElement();
                        writeXMLFromString( nextToken, agentDataDoc );
                     }
                  }
                  
                  byteArrayInputStream.close();
                  dataInputStream.close();

               }
               return agentDataDoc;
            }
         }
         catch (IOException ioe)
         {
            ioe.printStackTrace();
            return null;
         }
      }
      
      return agentDataDoc;
   }
   
   /**
    * Merges one '*'-separated path into the Tree element of doc. The first token is the type given
    * to the deepest new node; each later token names one level, reused when a child Node with that
    * Name exists and created otherwise. Example: '2*G*F*a.txt' gives group G (Type 0), folder F
    * (Type 1) and a.txt (Type 2). Existing nodes keep their type, and no Sync element is written,
    * so rebuilt nodes read as not synchronized.
    */
   private void writeXMLFromString( String dataString, Document doc )      
   {
      Element nodeElem;
      Element treeElem;
      Element workElem;
      String nameStr;
      
      treeElem = doc.getRootElement().getChild(xmlTreeStr);
      
      StringTokenizer st = new StringTokenizer( dataString, "*" );
      String nextToken = (String)st.nextElement();
      // A non-numeric first token throws NumberFormatException, which propagates out of
      // readAgentData because the rebuild there catches only IOException.
      int nodeType = new Integer(nextToken).intValue();
      workElem = treeElem;

      int i = 0;
      while (st.hasMoreElements())
      {
         boolean found = false;
         nextToken = (String)st.nextElement();
         
         List kids = workElem.getChildren(xmlNodeStr);
         
         // The scan does not stop at a match, so if two children share a name the later one
         // becomes the next level.
         for (int j = 0; j < kids.size(); j++)
         {
            nodeElem = (Element)kids.get(j);
            nameStr = nodeElem.getChild(xmlNameStr).getText();
            if (nameStr.equals(nextToken))
            {
               found = true;
               workElem = nodeElem;
            }
         }

         if (found == false)
         {
            nodeElem = new Element(xmlNodeStr);

            // first level is a group, inner levels are folders, the last one has the stored type
            if (i == 0)
            {
               nodeElem.addContent(new Element(xmlTypeStr).setText(String.valueOf(0)));
            }
            else if (st.hasMoreElements())
            {
               nodeElem.addContent(new Element(xmlTypeStr).setText(String.valueOf(1)));
            }
            else
            {
               nodeElem.addContent(new Element(xmlTypeStr).setText(String.valueOf(nodeType)));
            }
            nodeElem.addContent(new Element(xmlNameStr).setText(nextToken));
            workElem.addContent(nodeElem);
            
            workElem = nodeElem;
         }
         i++;
      }
   }
      
   /**
    * Records the distribution in the shared field, then builds a store-and-forward work order
    * whose version count is the number of versions getDistributionVersions finds under the working
    * directory. The last argument is true only when the distribution keeps exactly one revision.
    * SPI errors while reading the distribution settings are wrapped in a WorkOrderException.
    */
   public DistributionWorkOrder getWorkOrder(DistributionWorkOrderInfo dwInfo, TEDDistribution distribution )
   throws WorkOrderException
   {
      this.distribution = distribution;

      try
      {
         int versionCount = getDistributionVersions(dwInfo.workingDir, distribution).length;
         
         boolean deleteBeforeReceive = distribution.deleteBeforeReceive();
         
         int maxRevisions = distribution.getMaxRevisions();
         
         return new StoreAndForwardDistribution(dwInfo, deleteBeforeReceive, versionCount,
                                                maxRevisions == 1);
      }
      catch (SPIException e)
      {
         throw new WorkOrderException(false, e);
      }
   }
      
   /**
    * Always true here; whether a given extract actually repeats is decided per package by the
    * MultipleExtract flag that ExtractAgent reads.
    */
   public boolean allowMultipleExtracts() throws AgentException 
   {
      return true;
   }
      

   
   /**
    * Swing property page for the agent. getComponent builds the controls once, readData fills them
    * and the tree from readAgentData, the listeners keep the property book marked modified and the
    * buttons enabled to suit the selection, and canSave followed by saveData writes both stored
    * forms back. readData and saveData use the controls directly, so getComponent must run before
    * either.
    */
   static class C1UIAgent extends TEDC1UIAgent implements ActionListener, TreeSelectionListener,
                                                            CellEditorListener, KeyListener
   {
      private final TEDFileAgent fileAgent;
      
	   private Shell shell;
	   private PropertyBook propertyBook;
	   private PageSnapin pageSnapin;
                  
	   private ZENTree tree;
	   private TEDFileAgentTreeNode root;
	   
	   private JPanel panel;
	   private JButton newTargetButton, addFolderButton, addFileButton, deleteButton;
	   private JButton syncButton, unsyncButton;
      private JCheckBox multipleExtractCB;
      private JCheckBox retryCB;
	   private NIntTextField retryTF;
	   private JCheckBox killConnCB;
	   private JRadioButton failOnErrorRB;
	   private JRadioButton continueOnErrorRB;
	   private JCheckBox trusteesCB;

	   /**
	    * Sync-path lists in the '*G*F' form built by writeSyncDirVector: oldSyncDirs from the data
	    * as loaded, syncDirs from the tree being saved. saveData compares them to decide whether
	    * to offer an immediate refresh.
	    */
	   Vector oldSyncDirs;
	   Vector syncDirs;
	   
	   /**
	    * Besides keeping the console objects, points the shared distribution field at the
	    * distribution this page edits.
	    */
	   public C1UIAgent(TEDFileAgent fileAgent, TEDC1UIAgentInfo info)
      {
         super(info);

         this.fileAgent = fileAgent;
	   
	      panel = null;
	      shell = info.getShell();
	      propertyBook = info.getPropertyBook();
	      pageSnapin = info.getPageSnapin();
         fileAgent.distribution = info.getDistribution();
	   }

	   public String getDisplayName()
      {
	      return TEDFileAgentRes.getString("fileAgentNameKey");
      }

	   /**
	    * Controls are created only on the first call; later calls reuse the panel but still
	    * recompute which buttons are enabled.
	    */
	   public JComponent getComponent()
      {
	      if (panel == null) layoutControls();
	      enableControls();
	      return panel;
	   }
	   
	   /**
	    * Loads the stored settings into the controls and rebuilds the tree under the hidden ROOT
	    * node. An SPI error shows a message box and leaves the page unchanged, and a null document
	    * also returns early. MultipleExtract, Retry, KillConn and FailOnError are read without
	    * null checks, while Trustees is optional.
	    */
	   public void readData()
      {
	      Document agentDataDoc = null;
         try { 
            agentDataDoc = fileAgent.readAgentData();
         }
         catch (SPIException e) 
         {
            new NSPIExceptionMsgBox(shell, e, TEDFileAgentRes.getString("unableToReadAgentData")).setVisible(true);
            return;
         }

	      if (agentDataDoc == null) return;
         
         Element root = agentDataDoc.getRootElement();
         
         boolean dirSynchEnabled = false;
         Element synchElem = root.getChild(xmlSynchDirStr);
         // Only the exact text '1' turns on the SynchDir compatibility handling at the end of this
         // method.
         if ( synchElem != null && synchElem.getText().equals("1") )
         {
            dirSynchEnabled = true;
         }
         
         Element mulExtElem = root.getChild(xmlMultipleExtractStr);
         
         if ( mulExtElem.getText().equals("0") )
         {
            multipleExtractCB.setSelected(false);
         }
         else
         {
            multipleExtractCB.setSelected(true);
         }
         
         Element retryElem = root.getChild(xmlRetryStr);
         String retryStr = retryElem.getText();
	      // Retry '0' means retrying is off; the count box then shows 1 and is disabled, so
	      // turning retry back on starts from one. Any other text is shown as the count.
	      if (retryStr.equals("0"))
         {
	         retryCB.setSelected(false);
            retryTF.setText("1");
            retryTF.setEnabled(false);
         }
	      else
         {
	         retryCB.setSelected(true);
	         retryTF.setText(retryStr);
	         retryTF.setEnabled(true);
	      }
         
         Element killConnElem = root.getChild(xmlKillConnStr);
	      if (killConnElem.getText().equals("1"))
         {
            killConnCB.setSelected(true);
         }
	      else
         {
            killConnCB.setSelected(false);
         }

         // Older agent data may have no Trustees parameter
         if (root.getChild(xmlTrusteesStr) != null)
         {
            Element trusteeElem = root.getChild(xmlTrusteesStr);
	         if (trusteeElem.getText().equals("1"))
            {
               trusteesCB.setSelected(true);
            }
	         else
            {
               trusteesCB.setSelected(false);
            }
         }
         
         Element failOnErrorElem = root.getChild(xmlFailOnErrorStr);
         // FailOnError other than '1' selects the continue-on-error button. Both buttons share one
         // ButtonGroup, so selecting one clears the other.
         if (failOnErrorElem.getText().equals("1"))
         {
            failOnErrorRB.setSelected(true);
         }
         else
         {
            continueOnErrorRB.setSelected(true);
         }

	      Element treeElem = root.getChild(xmlTreeStr);
         List kids = treeElem.getChildren(xmlNodeStr);
	      // Each top-level Node becomes a group under ROOT, and writeUITreeFromXML recreates its
	      // subtree with the stored types and Sync flags.
	      for (int i = 0; i < kids.size(); i++)
         {
            writeUITreeFromXML( (Element)kids.get(i), this.root );
         }

	      // Sync paths of the data as loaded, kept for saveData. With dirSynchEnabled every
	      // non-file node is listed, matching the flags set just below.
	      oldSyncDirs = new Vector();
         for (int i = 0; i < kids.size(); i++)
         {
            writeSyncDirVector( oldSyncDirs, (Element)kids.get(i), "", dirSynchEnabled);
         }
	      
	      // Backward compatibility...if dir synch was enabled set all the sync bits on
	      if (dirSynchEnabled)
         {
            // Walks each group's subtree depth first and sets Sync on every node that is not a
            // file (type 2), the group itself included, so the tree shows what SynchDir '1' meant.
            Enumeration enumList = ((DefaultMutableTreeNode)this.root).children();
            while (enumList.hasMoreElements())
            {
               Enumeration workEnum = ((TEDFileAgentTreeNode)enumList.nextElement()).depthFirstEnumeration();
               while (workEnum.hasMoreElements())
               {
                  TEDFileAgentTreeNode theNode = (TEDFileAgentTreeNode)workEnum.nextElement();
                  if (theNode.getType() != 2)
                  {
                     theNode.setSync( true );
                  }
               }
            }
         }
	   }

      /**
       * Saving is allowed only when the tree has at least one group and no group or folder without
       * children. The first problem found shows a message and ends the check.
       */
      public boolean canSave()
      {
         return lookForFabricatedBranches(root);
      }
      
      /**
       * Recursive check from node down. ROOT with no children, or an empty node of type 0 or 1,
       * fails with a message box naming the case. Empty nodes of other types, such as files and
       * directory entries, pass. Children are checked in order, and the first failure returns
       * false at once.
       */
      protected boolean lookForFabricatedBranches(TEDFileAgentTreeNode node)
      {
         Enumeration children = ((DefaultMutableTreeNode)node).children();
         if (node == root && !children.hasMoreElements())
         {
            String msg = TEDFileAgentRes.getString("agentSpecifiedWithNothingInIt");
            NMsgBox box = new NMsgBox( panel, TEDFileAgentRes.getString("fileAgentNameKey"), msg, 3 );
            box.show();
            return false;
         }
         
         if (!children.hasMoreElements())
         {
            String msg;
            if (node.getType() == 0)
            {
               msg = TEDFileAgentRes.getString("groupRootSpecifiedWithNothingInIt");
               NMsgBox box = new NMsgBox( panel, TEDFileAgentRes.getString("fileAgentNameKey"), msg, 3 );
               box.show();
               return false;
            }
            else if (node.getType() == 1)
            {
               msg = TEDFileAgentRes.getString("folderSpecifiedWithNothingInIt");
               NMsgBox box = new NMsgBox( panel, TEDFileAgentRes.getString("fileAgentNameKey"), msg, 3 );
               box.show();
               return false;
            }
         }

         while (children.hasMoreElements())
         {
            if (!lookForFabricatedBranches( (TEDFileAgentTreeNode)children.nextElement() )) return false;
         }

         return true;
      }
      
	   /**
	    * Returns true when newSyncDirs holds a path that oldSyncDirs lacks, compared exactly with
	    * String.compareTo. Paths present only in the old list do not count, so a change that only
	    * removes synchronization returns false. A null old list gives true unless the new list is
	    * also null. Example: old {'*G'} and new {'*G', '*G*F'} give true.
	    */
	   private boolean isSyncDirsDifferent( Vector oldSyncDirs, Vector newSyncDirs )
      {
         if (oldSyncDirs == null)
         {
            if (newSyncDirs == null) return false;
            else return true;
         }

	      for (int i = 0; i < newSyncDirs.size(); i++)
         {
	         String nextStr = (String)newSyncDirs.elementAt(i);
	         boolean found = false;
	         for (int j = 0; j < oldSyncDirs.size() && !found; j++)
            {
               if (((String)oldSyncDirs.elementAt(j)).compareTo(nextStr) == 0)
               {
                  found = true;
               }
            }
	         if (!found) return true;
	      }

         return false;
	   }
      
      /**
       * Climbs from the property book through getParent until a JFrame is found. If none is found,
       * the shell's frame is used, so the dialog always gets an owner.
       */
      private JFrame getParentFrame()
      {
         JFrame parentFrame;
         Object workObj = propertyBook;
         while (workObj != null && !(workObj instanceof JFrame))
         {
            workObj = ((Component)workObj).getParent();
         }
         if (workObj instanceof JFrame)
         {
            parentFrame = (JFrame)workObj;
         }
         else
         {
            parentFrame = shell.getShellFrame();
         }
         
         return parentFrame;
      }
      
	   /**
	    * Builds a fresh AgentData document and byte-record Vector from the controls and the tree,
	    * then stores both on the distribution. PreActions, PostActions and the three MaxRev
	    * elements are detached from the stored document and carried over, because this page does
	    * not edit them. Returns true on success. SPI and IO errors show a message and return
	    * false, while namespace, component-creation and JDOM errors are rethrown as AdminError.
	    */
	   public boolean saveData()
      {
	      Vector agentData = new Vector(5);
         Document agentDataDoc = new Document(new Element(xmlAgentDataStr));

         Element agentDataDocRootElement = agentDataDoc.getRootElement();
	      
	      try
         {
            Document origAgentDataDoc = fileAgent.distribution.getXMLAgentData();

            if (origAgentDataDoc != null)
            {
               Element origRootElement = origAgentDataDoc.getRootElement();
               Element workElem = origRootElement.getChild("PreActions");
               if (workElem != null)
               {
                  workElem.detach();
                  agentDataDocRootElement.addContent(workElem);
               }
               workElem = origRootElement.getChild("PostActions");
               if (workElem != null)
               {
                  workElem.detach();
                  agentDataDocRootElement.addContent(workElem);
               }
               Element maxRevisionEmailList = origRootElement.getChild("MaxRevisionEmailList");
               Element maxRevisionCount = origRootElement.getChild("MaxRevWhenToNotifyCount");
               Element maxRevisionServer = origRootElement.getChild("MaxRevEmailServer");
               if (maxRevisionEmailList != null)
               {
                  maxRevisionEmailList.detach();
                  agentDataDocRootElement.addContent(maxRevisionEmailList);
               }
               if (maxRevisionCount != null)
               {
                  maxRevisionCount.detach();
                  agentDataDocRootElement.addContent(maxRevisionCount);
               }
               if (maxRevisionServer != null)
               {
                  maxRevisionServer.detach();
                  agentDataDocRootElement.addContent(maxRevisionServer);
               }
            }
            
            // The options record starts with '0;', which readAgentData uses to tell it from tree
            // records, and a flag field '1;', then Retry, KillConn, Trustees and FailOnError, each
            // followed by ';'. Example with retry 3, kill on, trustees off and fail on error:
            // '0;1;3;1;0;1;'.
            ByteArrayOutputStream fo = new ByteArrayOutputStream();
            DataOutputStream stream = new DataOutputStream(fo);
   	      StringBuffer sBuf = new StringBuffer();
   	      sBuf.append("0;");	
   	      
   	      sBuf.append("1;");
            
   	      // determine if all directories designated to be synched
            boolean synchedDirs = true;
   	      Enumeration enumList = ((DefaultMutableTreeNode)root).children();
   	      while (enumList.hasMoreElements())
            {
   	         TEDFileAgentTreeNode theNode = (TEDFileAgentTreeNode)enumList.nextElement();
               if (!theNode.getSync())
               {
                  synchedDirs = false;
                  break;
               }
   	      }
   	      if (synchedDirs)
            {
               agentDataDocRootElement.addContent(new Element(xmlSynchDirStr).setText("1"));
            }
   	      else
            {
               agentDataDocRootElement.addContent(new Element(xmlSynchDirStr).setText("0"));
            }

   	      if (multipleExtractCB.isSelected())
            {
   	         agentDataDocRootElement.addContent(new Element(xmlMultipleExtractStr).setText("1"));
            }
            else
            {
   	         agentDataDocRootElement.addContent(new Element(xmlMultipleExtractStr).setText("0"));
            }
              	      
   	      // An empty count box with retry on is stored as '1', the same value readData shows when
   	      // retry is off.
   	      if (retryCB.isSelected())
            {
   	         if (retryTF.getText().length() != 0)
               {
                  sBuf.append(retryTF.getText() + ";");
   	            agentDataDocRootElement.addContent(new Element(xmlRetryStr).setText(retryTF.getText()));
               }
   	         else
               {
                  sBuf.append("1;");
   	            agentDataDocRootElement.addContent(new Element(xmlRetryStr).setText("1"));
               }
   	      }
   	      else
            {
   	         sBuf.append("0;");
   	         agentDataDocRootElement.addContent(new Element(xmlRetryStr).setText("0"));
            }

   	      if (killConnCB.isSelected())
            {
               sBuf.append("1;");
   	         agentDataDocRootElement.addContent(new Element(xmlKillConnStr).setText("1"));
            }
   	      else
            {
               sBuf.append("0;");
   	         agentDataDocRootElement.addContent(new Element(xmlKillConnStr).setText("0"));
            }

            if (trusteesCB.isSelected())
            {
               sBuf.append("1;");
   	         agentDataDocRootElement.addContent(new Element(xmlTrusteesStr).setText("1"));
            }
   	      else
            {
               sBuf.append("0;");
   	         agentDataDocRootElement.addContent(new Element(xmlTrusteesStr).setText("0"));
            }

   	      if (failOnErrorRB.isSelected())
            {
               sBuf.append("1;");
	            agentDataDocRootElement.addContent(new Element(xmlFailOnErrorStr).setText("1"));
            }
   	      else
            {
               sBuf.append("0;");
   	         agentDataDocRootElement.addContent(new Element(xmlFailOnErrorStr).setText("0"));
            }

   	      // writeUTF prefixes the string with its length, which readAgentData's readUTF expects.
   	      // Each record becomes its own byte-array element of agentData.
   	      stream.writeUTF(new String(sBuf));
   	      agentData.addElement( fo.toByteArray() );
   	      fo.close();
   	      stream.close();

   	      enumList = ((DefaultMutableTreeNode)root).children();
            int nodeIndex = 1;
   	      while (enumList.hasMoreElements())
            {
   	         TEDFileAgentTreeNode theNode = (TEDFileAgentTreeNode)enumList.nextElement();
   	         
   	         ByteArrayOutputStream bo = new ByteArrayOutputStream();
   	         DataOutputStream dataOutputStream = new DataOutputStream(bo);
   	         
   	         sBuf = new StringBuffer();
               sBuf.append(new Integer(nodeIndex).toString());
               nodeIndex++;	         
   	         writeStringFromUITreeNode( theNode, sBuf );

   	         dataOutputStream.writeUTF(new String(sBuf));
   	         agentData.addElement( bo.toByteArray() );
   	         
   	         bo.close();
         	   dataOutputStream.close();
   	      }

   	      // The XML tree mirrors the UI tree below ROOT, with ROOT itself left out.
   	      Enumeration enumTree = ((DefaultMutableTreeNode)root).children();
   	      Element treeElem = new Element(xmlTreeStr);
            agentDataDocRootElement.addContent(treeElem);
               		
   	      // the first layer returned by enumTree is really the second layer in the tree
   	      while (enumTree.hasMoreElements())
            {
   	         TEDFileAgentTreeNode theNode = (TEDFileAgentTreeNode)enumTree.nextElement();
               writeXMLFromUITreeNode( treeElem, theNode );
            }
            
            // Rebuilds the sync-path list from the XML just written, with parentSync false, so
            // only nodes whose own Sync is true are listed.
            List kids = treeElem.getChildren(xmlNodeStr);
            syncDirs = new Vector();
            for (int i = 0; i < kids.size(); i++)
            {
               writeSyncDirVector( syncDirs, (Element)kids.get(i), "", false);
            }
            
	         if (oldSyncDirs == null) oldSyncDirs = new Vector();
            if (isSyncDirsDifferent(oldSyncDirs, syncDirs))
            {
               // When a newly synchronized path appears, the user is asked whether to refresh now,
               // and only the answer value 0 makes the TED.refresh XML-RPC call to the
               // distributor.
               TEDFileAgentSynchRefreshDlg fileAgentSynchRefreshDlg = new TEDFileAgentSynchRefreshDlg( getParentFrame().getRootPane() );
               int answer = fileAgentSynchRefreshDlg.launch();
               if (answer == 0)
               {
                  TEDHostNode distributorTN = (TEDHostNode)fileAgent.distribution.getDistributor();
   	            String host = distributorTN.getNetworkAddress();
   	            // A positive prepareForCall result selects the distributor's XML-RPC address; zero
   	            // or less only logs an error. A failed call is logged too, and the save goes on
   	            // either way.
   	            XMLRPCSecurityUtil securityUtil = new XMLRPCSecurityUtil( shell.getShellFrame(), host );
                  int rc = securityUtil.prepareForCall();
                  if (rc > 0)
                  {
                     String urlStr = distributorTN.getXMLRPCAddress(rc);
                     try
                     {
                        SignedXmlRpcClient client = new SignedXmlRpcClient(urlStr, securityUtil.isSecure());
                        Vector params = new Vector( 1 );
                        client.execute("TED.refresh", params);
                     }
                     catch (Exception e)
                     {
                        TEDUtil.error("ERROR - XMLRPC failed forcing distribution build.");
                        e.printStackTrace();
                     }
                  }
                  else
                  {
                     TEDUtil.error("ERROR - Bad port returned for XMLRPC, could not force distribution build.");
                  }
               }
            }

            // Byte records are kept only when the XML document was stored; if setXMLAgentData
            // returns false, the byte records are cleared with null.
            if (fileAgent.distribution.setXMLAgentData(agentDataDoc))
            {
               fileAgent.distribution.setAgentData(agentData);
            }
            else
            {
               fileAgent.distribution.setAgentData(null);
            }
            
            return true;
         }
         catch (SPIException e)
         {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e, TEDFileAgentRes.getString("unableToWriteAgentData"));
            msgBox.setVisible(true);
         }
         catch (NamespaceException e)
         {
            e.printStackTrace();
            throw new AdminError(0, this.getClass().getName());
         }
         catch (ComponentCreationException e)
         {
            e.printStackTrace();
            throw new AdminError(1, this.getClass().getName());
         }
         catch (IOException e)
         {
            String msg = TEDFileAgentRes.getString("unableToWriteIOExceptionKey");
            NMsgBox box = new NMsgBox( panel, TEDFileAgentRes.getString("fileAgentNameKey"), msg, 3 );
            box.show();
            e.printStackTrace();
         }
         catch (JDOMException e)
         {
            e.printStackTrace();
            throw new AdminError(5, this.getClass().getName());
         }
	      return false;
	   }
	   
      /**
       * Two tree paths match when they have the same length and the nodes at each depth, starting
       * from ROOT, have equal names. The sync and unsync buttons use this to find every node whose
       * path names repeat the selected node's path.
       */
      public boolean equivNode(TreeNode[] path1, TreeNode[] path2)
      {
         if (path1.length != path2.length) return false;
         
         boolean nodeMatch = true;
         for (int i = 0; i < path1.length; i++)
         {
            if (!((TEDFileAgentTreeNode)path1[i]).getName().equals(((TEDFileAgentTreeNode)path2[i]).getName()))
            {
               return false;
            }
         }

         return true;
      }
      
	   /**
	    * Handles every button and check box on the page. Option changes only mark the property
	    * book modified, tree buttons edit the tree, and enableControls runs at the end in every
	    * case so the buttons match the new state.
	    */
	   public void actionPerformed( ActionEvent ae )
      {
	      Object source = ae.getSource();
	      if (source == retryCB)
         {
	         propertyBook.setModified(true, pageSnapin);
	         if (retryCB.isSelected())
            {
               retryTF.setEnabled(true);
            }
	         else
            {
	            retryTF.setEnabled(false);
	         }
	      }
	      else if (source == multipleExtractCB)
         {
	         propertyBook.setModified(true, pageSnapin);
	      }
	      else if (source == killConnCB)
         {
	         propertyBook.setModified(true, pageSnapin);
	      }
	      else if (source == trusteesCB)
         {
	         propertyBook.setModified(true, pageSnapin);
	      }
	      else if (source == failOnErrorRB)
         {
	         propertyBook.setModified(true, pageSnapin);
	      }
	      else if (source == continueOnErrorRB)
         {
	         propertyBook.setModified(true, pageSnapin);
	      }
	      else if (source == newTargetButton)
         {
	         // New group names come from a resource string. If it contains '%', the text before
	         // the last '%' becomes the base for numbered names, so a name such as 'V%' that
	         // already exists under ROOT is retried as 'V2%', then 'V3%', until free. Without '%'
	         // the whole string is the base, so 'V' leads to 'V2%'.
	         String targetName = TEDFileAgentRes.getString("destVolumeKey");

            int n = 1;
            String newName = targetName;
            int intPos = targetName.lastIndexOf('%');
            String noNumberID;
            if (intPos != -1)
            {
               noNumberID = targetName.substring(0, intPos);
            }
            else
            {
               noNumberID = targetName;
            }
            
	         // check if there is an identical sibling
            while (root.findChild(newName) != null)
            {
               n++;
               newName = noNumberID + n + "%";
            }
            targetName = newName;
	         
            // A new group starts with Type 0 and goes straight into name editing, where
            // editingStopped validates the entered name as a target path.
            TEDFileAgentTreeNode newTargetNode = new TEDFileAgentTreeNode(0, targetName);
            newTargetNode.setUserObject(targetName);
	         tree.addNode( root, newTargetNode );

	         tree.requestFocus();

	         // begin editing the entry in the tree
	         tree.startEditingAtPath( tree.getPath(newTargetNode) );

            propertyBook.setModified(true, pageSnapin);
            
	         tree.setSelectionPath( tree.getPath(newTargetNode) );
	      }
	      else if (source == addFolderButton)
         {
	         // New folder names come from a resource string, adding 2, 3 and so on until no child
	         // of the selected node has that name. The folder inherits Sync from its parent.
	         // enableControls keeps this button disabled when nothing or ROOT is selected.
	         String folderName = TEDFileAgentRes.getString("newFolderKey");

            String newName = folderName;
            int n = 1;
	         // check if there is an identical sibling
            TEDFileAgentTreeNode selectedNode = (TEDFileAgentTreeNode)tree.getSelectedNode();
            while (selectedNode.findChild(newName) != null)
            {
               n++;
               newName = folderName + n;
            }
            folderName = newName;
	         
            TEDFileAgentTreeNode newFolderNode = new TEDFileAgentTreeNode(1, folderName);
            newFolderNode.setUserObject(folderName);
            
            if (selectedNode.getSync())
               newFolderNode.setSync(true);
	         tree.addNode( selectedNode, newFolderNode );

	         tree.requestFocus();

	         // begin editing the entry in the tree
	         tree.startEditingAtPath( tree.getPath(newFolderNode) );

            propertyBook.setModified(true, pageSnapin);
	      }
	      else if (source == syncButton)
         {
	         // Applies Sync to each selected node. Files (type 2) are never changed, and a group
	         // (type 0) is changed only after the warning dialog, where the answer value 1 turns
	         // it down. For each changed node, every node whose path names equal its path gets
	         // Sync, and so do all of their non-file descendants.
	         TreePath [] selectedPaths = tree.getSelectionPaths();
	         // Begin sanity check so user can't accidentally turn on synchronization for the entire distribution
	         TEDFileAgentSynchWarningDlg fileAgentWarningDlg = new TEDFileAgentSynchWarningDlg(panel);

	         for (int i = 0; i < selectedPaths.length; i++)
            {
	            TEDFileAgentTreeNode node = (TEDFileAgentTreeNode)selectedPaths[i].getLastPathComponent();
               boolean turnedSynchOn = false;
               int type = node.getType();
               if (type == 0)
               {
                  int warningAnswer = fileAgentWarningDlg.launch();
                  if (warningAnswer == 1)
                  {
                     turnedSynchOn = true;
                  }
               }
               else if (type == 2)
               {
                  turnedSynchOn = true;
               }
               
               // Skip files and group roots turned away by the warning dialog
               if (!turnedSynchOn)
               {
                  node.setSync(true);
                  tree.changeNode(node);
                  
		            // make a note of this root path
		            TreeNode [] selectedRootPath = ((DefaultMutableTreeNode)node).getPath();

		            // begin walking the tree depth first so that we can turn on synch's for any identical paths
		            Enumeration depthEnum = ((DefaultMutableTreeNode)root).depthFirstEnumeration();
		            while (depthEnum.hasMoreElements())
                  {
		               TEDFileAgentTreeNode workNode = (TEDFileAgentTreeNode)depthEnum.nextElement();
			            
		               TreeNode [] workPath = ((DefaultMutableTreeNode)workNode).getPath();
			            // if the paths are the same, turn on synchronization flags from here on down the tree
			            if (equivNode(selectedRootPath, workPath))
                     {
			               Enumeration subPaths = workNode.depthFirstEnumeration();
			               while (subPaths.hasMoreElements())
                        {
			                  TEDFileAgentTreeNode subPathNode = (TEDFileAgentTreeNode)subPaths.nextElement();
			                  if (subPathNode.getType() != 2)
                           {
			                     subPathNode.setSync(true);
			                     tree.changeNode(subPathNode);
			                  }
			               }
			            }
			         }
               }
	            propertyBook.setModified(true, pageSnapin);
	            propertyBook.getComponent().requestFocus();
	         }
	         tree.requestFocus();
	      }
	      else if (source == unsyncButton)
         {
	         // Clears Sync on each selected node and on every node whose path names match it, then
	         // on each ancestor of that node up to but not including ROOT, so no group or folder
	         // above an unsynchronized node stays marked. Descendants keep their flags.
	         TreePath [] selectedPaths = tree.getSelectionPaths();
	         for (int i = 0; i < selectedPaths.length; i++)
            {
	            TEDFileAgentTreeNode node = (TEDFileAgentTreeNode)selectedPaths[i].getLastPathComponent();
               node.setSync(false);
               tree.changeNode(node);

			      // make a note of this root path
			      TreeNode [] selectedRootPath = ((DefaultMutableTreeNode)node).getPath();

			      // begin walking the tree depth first so that we can turn off synch's for any identical paths
			      Enumeration depthEnum = ((DefaultMutableTreeNode)root).depthFirstEnumeration();
			      while (depthEnum.hasMoreElements())
               {
			         TEDFileAgentTreeNode workNode = (TEDFileAgentTreeNode)depthEnum.nextElement();
			         TreeNode [] workPath = ((DefaultMutableTreeNode)workNode).getPath();
			         // if the paths are the same, turn off synchronization flags from here to top of the tree
			         if (equivNode(selectedRootPath, workPath))
               	{
			            workNode.setSync(false);
			            tree.changeNode(workNode);
                     TEDFileAgentTreeNode parent = (TEDFileAgentTreeNode)((DefaultMutableTreeNode)workNode).getParent();
                     while (parent != root)
                     {
                        parent.setSync(false);
                        parent = (TEDFileAgentTreeNode)((DefaultMutableTreeNode)parent).getParent();
                     }
			         }
			      }

	            propertyBook.setModified(true, pageSnapin);

	            propertyBook.getComponent().requestFocus();
	         }
	         tree.requestFocus();
	      }
	      else if (source == addFileButton)
         {
	         // Opens a file browser on the distributor over XML-RPC and adds each picked entry
	         // under the selected node, named by its full path. Types FILE, MSI, MSP and MST
	         // become file nodes (type 2); any other type becomes a directory node (type 3) that
	         // inherits the parent's Sync. Entries with no type name are skipped. Errors are
	         // collected into browseError and shown once, after the cursor is restored.
	         String browseError = null;
	         
            try
            {
	            panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

               TEDHostNode distributorTN = (TEDHostNode)fileAgent.distribution.getDistributor();
   	         
   	         String host = distributorTN.getNetworkAddress();
               XMLRPCSecurityUtil securityUtil = new XMLRPCSecurityUtil( shell.getShellFrame(), host );
               
               int rc = securityUtil.prepareForCall();
               // A non-positive prepareForCall result leaves browseError null, so nothing is added
               // and no message is shown.
               if (rc > 0)
               {
                  String urlStr = distributorTN.getXMLRPCAddress(rc);
                  if (urlStr != null)
                  {
                     XMLRPCFileBrowserOES fileBrowser;
                     fileBrowser = new XMLRPCFileBrowserOES( shell, urlStr, securityUtil.isSecure() );
                     
   	               fileBrowser.show();
   	               
   	               propertyBook.getComponent().requestFocus();
   	               ObjectEntry [] objectEntries = fileBrowser.getSelectedObjectEntries();
   	               if (objectEntries != null)
                     {
   	                  TEDFileAgentTreeNode parentNode = (TEDFileAgentTreeNode)tree.getSelectedNode();
                        TEDFileAgentTreeNode node = null;
   	                  for (int i = 0; i < objectEntries.length; i++)
                        {
                           String targetPath = objectEntries[i].getFullName();
                           String className = objectEntries[i].getObjectType().getName();
                           if (className != null)
                           {
                              if (className.equals("FILE") || className.equals("MSI") ||
                                  className.equals("MSP") || className.equals("MST"))
                              {
                                 node = new TEDFileAgentTreeNode(2, targetPath);
                              }
                              else
                              {
                                 node = new TEDFileAgentTreeNode(3, targetPath);
                                 if (parentNode.getSync())
                                    node.setSync(true);
                              }

                              tree.addNode( parentNode, node );
                           }
   	                  }
   	                  tree.expandNode(parentNode);
                     }
                  }
                  else
                  {
                     browseError = TEDFileAgentRes.getString("xmlrpcURLNotDefinedInDistributorKey");
                  }
               }
            }
            catch (SPIException e)
            {
               e.printStackTrace();
    	         browseError = e.getLocalizedMessage();
            }
            catch (XmlRpcException e)
            {
               e.printStackTrace();
               browseError = e.getMessage();
            }
            catch (IOException e)
            {
               e.printStackTrace();
               browseError = e.getMessage();
            }

	         panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	         propertyBook.getComponent().requestFocus();

	         if (browseError != null)
            {
                NMsgBox box = new NMsgBox( propertyBook.getComponent(),
                          TEDFileAgentRes.getString("unableToBrowseDistributorCaptionKey"),
                          TEDFileAgentRes.getString("unableToBrowseKey")+"\n"+browseError,
                          3);
               box.show();
	         }
            // The page is marked modified even when browsing failed or nothing was chosen.
            propertyBook.setModified(true, pageSnapin);
	      }
	      else if (source == deleteButton)
         {
	         // Deletes each selected node. If the node, or any non-file node below it, has Sync
	         // set, a confirmation box is shown first and only the answer value 8 removes it;
	         // otherwise the node is removed at once.
	         TreePath [] selectedPaths = tree.getSelectionPaths();
	         for (int i = 0; i < selectedPaths.length; i++)
            {
	            TEDFileAgentTreeNode node = (TEDFileAgentTreeNode)selectedPaths[i].getLastPathComponent();
               boolean somethingSynchedInTree = node.getSync();
               if (!somethingSynchedInTree)
               {
		            // look for any synchronized folder below this node
                  Enumeration contentsEnum = ((DefaultMutableTreeNode)node).depthFirstEnumeration();
                  while (contentsEnum.hasMoreElements())
                  {
                     TEDFileAgentTreeNode subPathNode =  (TEDFileAgentTreeNode)contentsEnum.nextElement();
                     if ((subPathNode.getType() != 2) && (subPathNode.getSync()))
                     {
                        somethingSynchedInTree = true;
                        break;
                     }
                  }
               }
               if (somethingSynchedInTree)
               {
		            String msgBoxText = TEDFileAgentRes.getString("deleteItemsKey");
                  NMsgBox confirmBox = new NMsgBox( panel, TEDFileAgentRes.getString("fileAgentNameKey"),
                                                    msgBoxText, 2 );
                  int answer = confirmBox.launch();
                  if (answer == 8)
                  {
                     tree.removeNode(node);
                     propertyBook.setModified(true, pageSnapin);
      	            propertyBook.getComponent().requestFocus();
                  }
               }
               else
               {
		            tree.removeNode(node);
                  propertyBook.setModified(true, pageSnapin);
	               propertyBook.getComponent().requestFocus();
               }
	         }
	      }

         enableControls();
	   }
	   
	   /**
	    * Builds the tree with a hidden ROOT node (type 0, named ROOT), the button column and the
	    * option controls, and registers this object as listener on all of them. Must run before
	    * readData, enableControls or saveData touch the controls.
	    */
	   private void layoutControls()
      {
	      panel = new JPanel(new BorderLayout(10, 5));
	      JPanel treePanel = new JPanel(new BorderLayout(10, 2));
            
	      JLabel treeLabel = new JLabel();
         
         root = new TEDFileAgentTreeNode(0, "ROOT");
         tree = new ZENTree( root );
         // Discontiguous selection lets the sync, unsync and delete actions work on several nodes
         // at once; enableControls then reasons over every selected path.
         tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
         Loc.setText(treeLabel, tree, TEDFileAgentRes.getString("groupsToDistributeKey"));
         tree.setCellRenderer(new TEDFileAgentTreeCellRenderer());
         tree.getSelectionModel().addTreeSelectionListener(this);
         tree.getCellEditor().addCellEditorListener(this);
	      
	      JScrollPane treePane = new JScrollPane(tree);
	      treePanel.add(treeLabel, BorderLayout.NORTH);
	      treePanel.add(treePane, BorderLayout.CENTER);
	      
	      JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 1));
	      newTargetButton = new JButton();
	      Loc.setText(newTargetButton, TEDFileAgentRes.getString("newGroupKey"));
	      newTargetButton.addActionListener(this);
	      buttonPanel.add(newTargetButton, "Left");
	      
	      addFolderButton = new JButton();
	      Loc.setText(addFolderButton, TEDFileAgentRes.getString("addFolderKey"));
	      addFolderButton.addActionListener(this);
	      buttonPanel.add(addFolderButton, "Left");
	      
	      addFileButton = new JButton();
	      Loc.setText(addFileButton, TEDFileAgentRes.getString("addFilesKey"));
	      addFileButton.addActionListener(this);
	      buttonPanel.add(addFileButton, "Left");
	      
	      deleteButton = new JButton();
	      Loc.setText(deleteButton, TEDFileAgentRes.getString("deleteKey"));
	      deleteButton.addActionListener(this);
	      buttonPanel.add(deleteButton, "Left");
	      
	      JPanel gridPanel = new JPanel(new GridLayout(1, 2));
	      syncButton = new JButton();
	      unsyncButton = new JButton();
	      Loc.setText(syncButton, TEDFileAgentRes.getString("synchDirKey"));
	      Loc.setText(unsyncButton, TEDFileAgentRes.getString("desynchDirKey"));
	      syncButton.addActionListener(this);
	      unsyncButton.addActionListener(this);
	      gridPanel.add(syncButton);
	      gridPanel.add(unsyncButton);
	      
	      buttonPanel.add(gridPanel, "Left");
	      
	      JPanel northEast = new JPanel(new NVerticalFlowLayout(true, 1));
	      
	      multipleExtractCB = new JCheckBox();
	      multipleExtractCB.addActionListener(this);
	      Loc.setText(multipleExtractCB, TEDFileAgentRes.getString("verificationDistKey"));
	      northEast.add(multipleExtractCB, "Left");
	      
	      trusteesCB = new JCheckBox();
	      trusteesCB.addActionListener(this);
	      Loc.setText(trusteesCB, TEDFileAgentRes.getString("maintainTrusteesKey"));
	      northEast.add(trusteesCB, "Left");
	      
	      JLabel errorHandlingLabel = new JLabel(TEDFileAgentRes.getString("errorHandlingKey"));
	      northEast.add(errorHandlingLabel, "Left");
	      
	      JPanel radioButtonPanel = new JPanel(new NVerticalFlowLayout(true, 1));
	      ButtonGroup group = new ButtonGroup();
	      failOnErrorRB = new JRadioButton();
	      failOnErrorRB.addActionListener(this);
	      failOnErrorRB.setSelected(true);
	      Loc.setText(failOnErrorRB, TEDFileAgentRes.getString("failOnErrorKey"));
	      group.add(failOnErrorRB);
	      radioButtonPanel.add(failOnErrorRB, "Left");

	      continueOnErrorRB = new JRadioButton();
	      continueOnErrorRB.addActionListener(this);
	      continueOnErrorRB.setSelected(true);
	      Loc.setText(continueOnErrorRB, TEDFileAgentRes.getString("continueOnErrorKey"));
	      group.add(continueOnErrorRB);
	      radioButtonPanel.add(continueOnErrorRB, "Left");
	      
	      JPanel fPanel = new JPanel(new BorderLayout(5, 1));
	      retryCB = new JCheckBox();
	      retryCB.addActionListener(this);
	      Loc.setText(retryCB, TEDFileAgentRes.getString("retryKey"));
	      fPanel.add(retryCB, BorderLayout.WEST);
	      JLabel tLabel = new JLabel();
	      retryTF = new NIntTextField(3, 1L, 10L);
	      retryTF.addKeyListener(this);
	      Loc.setText(tLabel, retryTF, TEDFileAgentRes.getString("timesKey"));
	      fPanel.add(retryTF, BorderLayout.CENTER);
	      fPanel.add(tLabel, BorderLayout.EAST);
	      radioButtonPanel.add(fPanel, "Left");
	      killConnCB = new JCheckBox();
	      killConnCB.addActionListener(this);
	      Loc.setText(killConnCB, TEDFileAgentRes.getString("killConnKey"));
	      radioButtonPanel.add(killConnCB, "Left");

        JPanel northEastCenteredPanel = new JPanel(new BorderLayout(5, 1));
        northEastCenteredPanel.add(new JLabel(" "), BorderLayout.WEST);
        northEastCenteredPanel.add(radioButtonPanel, BorderLayout.CENTER);

        northEast.add(northEastCenteredPanel, "Left");

        buttonPanel.add(northEast);
	      
	      treePanel.add(buttonPanel, BorderLayout.EAST);
	      
	      panel.add(treePanel, BorderLayout.CENTER);
         
         // Adding files needs a distributor DN. On an SPI error the button keeps its default
         // enabled state, and enableControls decides again later.
         try 
         {
            addFileButton.setEnabled(fileAgent.distribution.getDistributorDN() != null);
         }
         catch (SPIException e) {}
	   } 
      
	   /**
	    * Any key pressed in the retry count box marks the page modified; that box has no other
	    * listener.
	    */
	   public void keyPressed(KeyEvent ke)
      {
	      propertyBook.setModified(true, pageSnapin);
	   }
	   public void keyReleased(KeyEvent ke) {}
	   public void keyTyped(KeyEvent ke) {}

	   /**
	    * Runs when a tree cell edit ends. A group name is rejected when a sibling already has it
	    * or it is not an absolute or variable path. A folder name is rejected for a duplicate
	    * sibling, '.', '..' or wildcards, and the edit is then cancelled. Rejection returns before
	    * setName, so the node keeps its stored name. Other node types are renamed without checks.
	    */
	   public void editingStopped(ChangeEvent ce)
      {
	      DefaultCellEditor editor = (DefaultCellEditor)ce.getSource();
	      String newName = (String)editor.getCellEditorValue();
         
	      TEDFileAgentTreeNode changedNode = (TEDFileAgentTreeNode)tree.getSelectedNode();
	      if (changedNode.getType() == 0)
         {
	         if (sameSiblingExists(changedNode, newName))
            {
	            propertyBook.getComponent().requestFocus();
               panel.grabFocus();	            
	            tree.requestFocus();
               return;
            }
            if (!validateTargetPath(newName))
            {
   	         propertyBook.getComponent().requestFocus();
   	         panel.grabFocus();
               tree.requestFocus();
               return;
            }
	      }
	      else if (changedNode.getType() == 1)
         {
	         if (sameSiblingExists(changedNode, newName))
            {
	            propertyBook.getComponent().requestFocus();
               panel.grabFocus();	            
	            tree.requestFocus();
               return;
            }
	         if (!validateFolderName(newName))
            {
	            propertyBook.getComponent().requestFocus();
	            panel.grabFocus();
               tree.requestFocus();
               editor.cancelCellEditing();
               return;
            }
	      }

         changedNode.setName(newName);
         tree.changeNode( changedNode );

         propertyBook.setModified(true, pageSnapin);
	   }
	   
	   /**
	    * Accepts a path that starts with '/', has ':\' at index 1 or later (as in C:\dir), or
	    * contains '%' for a variable. A relative name such as dir\sub fails all three and shows
	    * the relative-path message.
	    */
	   private boolean validateTargetPath(String path)
      {
         if (!path.startsWith("/") && (path.indexOf(":\\") < 1) && (path.indexOf("%") == -1))
         {
	         String msg = path+TEDFileAgentRes.getString("invalidPathSpecified")+
                         TEDFileAgentRes.getString("invalidPathRelative");
            NMsgBox box = new NMsgBox( panel, TEDFileAgentRes.getString("fileAgentNameKey"), msg, 1 );
            box.show();
            return false;
         }

         return true;
      }
      
	   /**
	    * Rejects '.', '..' and any name containing '*' or '?', which also keeps '*' out of the
	    * '*'-separated path records.
	    */
	   private boolean validateFolderName(String folderName)
      {
	      if (folderName.equals(".") || folderName.equals(".."))
         {
	         String msg = folderName+TEDFileAgentRes.getString("invalidFolderNameSpecified")+
                         TEDFileAgentRes.getString("invalidFolderNameDot");
            NMsgBox box = new NMsgBox( panel, TEDFileAgentRes.getString("fileAgentNameKey"), msg, 1 );
            box.show();            
	         return false;
	      }
	      else if (folderName.indexOf("*") != -1 || folderName.indexOf("?") != -1)
         {
	         String msg = folderName+TEDFileAgentRes.getString("invalidFolderNameSpecified")+
                         TEDFileAgentRes.getString("invalidFolderNameContainsWildcard");
            NMsgBox box = new NMsgBox( panel, TEDFileAgentRes.getString("fileAgentNameKey"), msg, 1 );
            box.show();            
	         return false;
	      }
	      return true;
	   }
      
	   /**
	    * Shows a message and returns true when a sibling of node already uses newName. The message
	    * text is chosen by node type, 1 for folders and 0 for groups.
	    */
	   private boolean sameSiblingExists(TEDFileAgentTreeNode node, String newName)
      {
	      if (node.findSibling(newName) != null)
         {
	         String captionKey = TEDFileAgentRes.getString("fileAgentNameKey");
	         String subTitleKey = null;
	         String errorKey = null;
	         if (node.getType() == 1)
            {
	            subTitleKey = TEDFileAgentRes.getString("invalidFolderNameSpecified");
	            errorKey = TEDFileAgentRes.getString("invalidFolderNameExistsAlready");
	         }
	         else if (node.getType() == 0)
            {
	            subTitleKey = TEDFileAgentRes.getString("invalidGroupRootSpecified");
	            errorKey = TEDFileAgentRes.getString("invalidGroupRootExistsAlready");
	         }
	         String msg = newName + subTitleKey + errorKey;
            NMsgBox box = new NMsgBox( panel, captionKey, msg, 1 );
            box.show();            
	         return true;
         }
         
	      return false;
	   }
	   
	   public void editingCanceled(ChangeEvent ce) {}
	   
	   public void valueChanged(TreeSelectionEvent e)
      {
	      enableControls();
	   }

	   /**
	    * Sets each button for the current selection. Everything except New Group is disabled when
	    * nothing or ROOT is selected, or when the distribution has no distributor DN; an SPI error
	    * reading the DN counts as having one. A single selection enables only the sync button that
	    * would change its state, with no sync for files and no adding below files or directory
	    * nodes.
	    */
	   private void enableControls()
      {
	      TEDFileAgentTreeNode node = (TEDFileAgentTreeNode)tree.getSelectedNode();
         TreePath[] selectedPaths = tree.getSelectionPaths();
         
	      newTargetButton.setEnabled(true);
	      addFolderButton.setEnabled(true);
	      addFileButton.setEnabled(true);
	      deleteButton.setEnabled(true);
	      syncButton.setEnabled(true);
	      unsyncButton.setEnabled(true);
	      
         boolean hasUnifiedPassword;
         try
         {
            hasUnifiedPassword = (fileAgent.distribution.getDistributorDN() != null);
         }
         catch (SPIException e)
         {
            hasUnifiedPassword = true;
         }
         
	      if ((node == null) || (node == root) || !hasUnifiedPassword)
         {
	         addFolderButton.setEnabled(false);
	         addFileButton.setEnabled(false);
	         deleteButton.setEnabled(false);
            syncButton.setEnabled(false);
            unsyncButton.setEnabled(false);
	      }
         else if (selectedPaths.length > 1)
         {
            boolean allTheSame = true;
            addFolderButton.setEnabled(false);
	         addFileButton.setEnabled(false);
            // pick the first synchable entry to judge all the rest against
            int i = 0;
            TEDFileAgentTreeNode baseNode = null;
            for (i = 0; i < selectedPaths.length; i++)
            {
      	      baseNode = (TEDFileAgentTreeNode)selectedPaths[i].getLastPathComponent();
               if (baseNode.getType() != 2)
               {
                  break;
               }
            }
            // if this is true all the selected are files and none can be synchronized
            if (i == selectedPaths.length)
            {
               syncButton.setEnabled(false);
               unsyncButton.setEnabled(false);
               return;
            }
            
            boolean synchBit = baseNode.getSync();
            for (int j = i; j < selectedPaths.length; j++)
            {
               node = (TEDFileAgentTreeNode)selectedPaths[j].getLastPathComponent();
               if (node.getType() != 2)
               {
                  if (node.getSync() != synchBit)
                  {
                     allTheSame = false;
                     break;
                  }
               }
            }
            if (allTheSame)
            {
               syncButton.setEnabled(!synchBit);
               unsyncButton.setEnabled(synchBit);
            }
            else
            {
               syncButton.setEnabled(true);
               unsyncButton.setEnabled(true);
            }
	      }
         else
         {
            int type = node.getType();
            boolean synchBit = node.getSync();
            syncButton.setEnabled(!synchBit);
            unsyncButton.setEnabled(synchBit);
            if (type == 2 || type == 3)
            {
               addFolderButton.setEnabled(false);
               addFileButton.setEnabled(false);
            }
            if (type == 2)
            {
               syncButton.setEnabled(false);
               unsyncButton.setEnabled(false);
            }
         }
	   }
      
      /**
       * Appends to syncDirs the '*'-joined path of each node that counts as synchronized, such as
       * '*G*F' for folder F under group G. A node counts when its Sync text parses as true, or
       * when parentSync is true and it is not a file. parentSync is passed down unchanged, so it
       * does not follow each node's own flag.
       */
      private void writeSyncDirVector( Vector syncDirs, Element node, String currentPath,
                                       boolean parentSync)
      {
         int type = new Integer(node.getChild(xmlTypeStr).getText()).intValue();
         Element syncElem = node.getChild(xmlSyncStr);
         boolean synch;
         if (syncElem == null)
         {
            // no Sync element means this node itself isn't synchronized
            synch = false;
         }
         else
         {
            synch = new Boolean(syncElem.getText()).booleanValue();
         }
         
         String name = node.getChild(xmlNameStr).getText();
         if (synch || (type != 2 && parentSync))
         {
            syncDirs.add(currentPath + "*" + name);
         }

         List children = node.getChildren("Node");
         for (int i = 0; i < children.size(); i++)
         {
            writeSyncDirVector( syncDirs, (Element)children.get(i), currentPath + "*" + name, parentSync);
         }
      }
      
	   /**
	    * Recreates one stored Node and its subtree under parent. A missing Sync element, or any
	    * text other than 'true' ignoring case, gives false, as Boolean's constructor works.
	    */
	   private void writeUITreeFromXML(Element nodeElem, TEDFileAgentTreeNode parent)
      {
	      int type = new Integer(nodeElem.getChild(xmlTypeStr).getText()).intValue();
         Element syncElem = nodeElem.getChild(xmlSyncStr);
         boolean synch;
         if (syncElem == null)
         {
            synch = false;
         }
         else
         {
            synch = new Boolean(syncElem.getText()).booleanValue();
         }
	      String name = nodeElem.getChild(xmlNameStr).getText();
	      TEDFileAgentTreeNode node = null;
	      node = new TEDFileAgentTreeNode(type, name);
	      node.setSync(synch);
	      
	      tree.addNode(parent, node);

	      List children = nodeElem.getChildren("Node");
	      for (int i = 0; i < children.size(); i++)
         {
            writeUITreeFromXML((Element)children.get(i), node);
	      }
	   }
   
	   /**
	    * Appends ';type*path' for every leaf in theNode's subtree, depth first, with the path from
	    * buildPathStr. Inner nodes write nothing because their names appear in their leaves'
	    * paths; canSave keeps empty groups and folders out, so leaves are normally files and
	    * directory nodes.
	    */
	   private void writeStringFromUITreeNode(TEDFileAgentTreeNode theNode, StringBuffer sBuf)
      {
	      int type = theNode.getType();
	      
	      if (((DefaultMutableTreeNode)theNode).isLeaf())
         {
	         Integer typeInt = new Integer(type);
            String pathStr = buildPathStr(theNode);
         	sBuf.append( (";"+(typeInt.toString())) + "*" + pathStr );
	      }

	      Enumeration enumList = ((DefaultMutableTreeNode)theNode).children();
	      while (enumList.hasMoreElements())
         {
	         writeStringFromUITreeNode( (TEDFileAgentTreeNode)enumList.nextElement(), sBuf );
	      }
	   }
      
	   /**
	    * Writes theNode and its subtree as nested Node elements holding Type, the trimmed Name,
	    * and Sync as 'true' or 'false', the form that readData and the gather agent read back.
	    */
	   private void writeXMLFromUITreeNode(Element treeElem, TEDFileAgentTreeNode theNode)
      {
	      Element nodeElem = new Element(xmlNodeStr);
         // Store off the information
         nodeElem.addContent(new Element(xmlTypeStr).addContent(String.valueOf(theNode.getType())));
         nodeElem.addContent(new Element(xmlNameStr).addContent((theNode.getName()).trim()));
         nodeElem.addContent(new Element(xmlSyncStr).addContent(String.valueOf(theNode.getSync())));
         treeElem.addContent(nodeElem);

	      Enumeration enumList = ((DefaultMutableTreeNode)theNode).children();
	      while (enumList.hasMoreElements())
         {
	         writeXMLFromUITreeNode( nodeElem, (TEDFileAgentTreeNode)enumList.nextElement() );
	      }
	   }
      
      /**
       * Joins the names from the top-level group down to node with '*', stopping below ROOT; a.txt
       * in folder F under group G gives 'G*F*a.txt'.
       */
      private String buildPathStr( TEDFileAgentTreeNode node )
      {
         String pathStr = node.getName();
         
         TEDFileAgentTreeNode parentNode = (TEDFileAgentTreeNode)((DefaultMutableTreeNode)node).getParent();
         while (parentNode != root)
         {
            pathStr = parentNode.getName() + "*" + pathStr;
            parentNode = (TEDFileAgentTreeNode)((DefaultMutableTreeNode)parentNode).getParent();
         }
            
         return pathStr;
      }
	}

   
   /**
    * Builds one distribution version from the stored tree. isBaseline decides whether this version
    * stands alone, and sequentialGather writes the package and returns its size, or 0 when nothing
    * changed. The helpers share state through fields: bSend turns true whenever an entry differs
    * from the previous gather, targetPathsVector collects target paths, and nodePathsVector the
    * local files and directories used for owners and trustees.
    */
   static class GatherAgent extends TEDSequentialGatherAgent 
   {
      private final TEDFileAgent fileAgent;
      
      private File newFile;
      private File oldFile;
      
      private String distributorDN;
      private String treeName;

      private int synchDirs;
      private boolean bSend;
      private boolean failOnError;
      private boolean multipleExtract;
      
      private Vector targetPathsVector;
      private Vector nodePathsVector;

      /**
       * oldFile is the previous gather's output and may be null; newFile is the package to
       * produce. The distributor DN is null when it cannot be read, and is later passed to
       * TrusteesManager.
       */
      public GatherAgent(TEDFileAgent fileAgent, TEDGatherAgentInfo info)
      {
         super(info);

         this.fileAgent = fileAgent;
         
         newFile = null;
         oldFile = null;
         synchDirs = DONT_SYNCH;
         failOnError = false;
         multipleExtract = false;
         oldFile = info.getOldFile();
         newFile = info.getNewFile();

         fileAgent.distribution = info.getDistribution();
         
         try
         {
            distributorDN = fileAgent.distribution.getDistributorDN();
         }
         catch (SPIException e)
         {
            distributorDN = null;
         }

         treeName = ((TEDObject)fileAgent.distribution).getTreeName();
      }
      
      /**
       * Returns true when this version must be a full baseline: no dependencies, unreadable agent
       * data, or a set of top-level group names that differs from the one recorded for the first
       * dependency. Before comparing, it writes this version's names to targDirs.ted as an int
       * count followed by writeUTF strings, so the next gather can compare against them;
       * unreadable agent data returns before that file is written.
       */
      public boolean isBaseline()
      {
         boolean baseline = false;
         int versionsCount = 0;
         int maxRevisions = -1;
         String existingTargetDirs[] = null;
         Vector dirs = new Vector();
      
         // look to see how many distributions there are currently;
         // with no dependencies this will be a new baseline
         File newFile = this.info.getNewFile();
         // newFile sits in this version's output directory, whose parent holds one directory per
         // version; dependency records are looked up there by name.
         File distOutputDir = new File(newFile.getParent());
         File targetPathsPath = new File(distOutputDir.getParent());
                  
         String distNames[] = ((TEDSequentialGatherAgent)this).getDependenciesArray();
         
         if (distNames != null)
         {
            versionsCount = distNames.length;
         }

         if (versionsCount == 0)
         {
            baseline = true;
         }
         
         try
         {
            maxRevisions = fileAgent.distribution.getMaxRevisions();
            // -1 is shown as Integer.MAX_VALUE; the value is used only in the console message
            // below.
            if (maxRevisions == -1)
            {
               maxRevisions = Integer.MAX_VALUE;
            }
         }
         catch (SPIException spie)
         {
            spie.printStackTrace();
         }
         
         Document agentDataDoc = null;
         try
         {
            agentDataDoc = fileAgent.readAgentData();
         }
         catch (SPIException e)
         {
            return true;
         }

	      if (agentDataDoc == null) return true;
	      
	      List newDirs = agentDataDoc.getRootElement().getChild(xmlTreeStr).getChildren(xmlNodeStr);
         
         try
         {
            File diskHashFile = new File(distOutputDir, targetDirsFileName);
            FileOutputStream fos = new FileOutputStream(diskHashFile);
            DataOutputStream dos = new DataOutputStream(fos);
                  
            dos.writeInt(newDirs.size());
            for (int i = 0; i < newDirs.size(); i++)
            {
               Element nodeElem = (Element)newDirs.get(i);
               String nameStr = nodeElem.getChild(xmlNameStr).getText();
               dos.writeUTF(nameStr);
            }
                           
            fos.close();
         }
         catch (IOException ioe)
         {
            ioe.printStackTrace();
         }
                  	         
         // The first dependency's targDirs.ted decides the comparison. A missing or unreadable
         // file, or a stored count of zero, forces a baseline.
         if (!baseline)
         {
            try
            {
               File targetsFile = new File(targetPathsPath, distNames[0]);
               targetsFile = new File(targetsFile, targetDirsFileName);
               
               FileInputStream fis = new FileInputStream(targetsFile);
               DataInputStream dis = new DataInputStream(fis);
               
               int count = dis.readInt();
               if (count != 0)
               {
                  existingTargetDirs = new String[count];
                  for (int i = 0; i < count; i++)
                  {
                     existingTargetDirs[i] = dis.readUTF();
                  }
               }
               else
               {
                  baseline = true;
               }
               
               fis.close();
            }
            catch (FileNotFoundException fne)
            {
               fne.printStackTrace();
               existingTargetDirs = null;
               baseline = true;
            }
            catch (IOException ioe)
            {
               ioe.printStackTrace();
               existingTargetDirs = null;
               baseline = true;
            }

            // The counts must match and names compare ignoring case. Example: recorded {'/vol/a',
            // '/vol/b'} and new {'/VOL/A', '/vol/c'} force a baseline because '/vol/c' is not
            // found, while the same names in another order do not.
            if (existingTargetDirs != null)
            {
               if (newDirs.size() == existingTargetDirs.length)
               {
                  for (int i = 0; i < newDirs.size(); i++)
                  {
                     boolean found = false;
                     
                     Element nodeElem = (Element)newDirs.get(i);
                     
                     String nameStr = nodeElem.getChild(xmlNameStr).getText();
                     
                     for (int j = 0; j < existingTargetDirs.length; j++)
                     {
                        if (nameStr.equalsIgnoreCase(existingTargetDirs[j]))
                        {
                           found = true;
                        }
                     }
                     
                     if (found == false)
                     {
                        baseline = true;
                     }
                  }
               }
               else
               {
                  baseline = true;
               }
            }
         }

         if (baseline)
         {
            Console.Output("Baselining this distribution.  VersionsCount "+versionsCount+", maxRevs "+maxRevisions, 
                                 6000);
         }

         return baseline;
      }
      
      /**
       * True when path starts with any synchronized directory, ignoring case, after each
       * directory's backslashes become the local separator. Example on a '/' system: the directory
       * G\Dir matches the path g/dir/a.txt.
       */
      private boolean shouldBeSynched(String path, Hashtable syncedDirs)
      {
         boolean found = false;
         for (Enumeration enumList = syncedDirs.elements(); enumList.hasMoreElements(); )
         {
            String value = ((String)enumList.nextElement()).toUpperCase();
            
            if (path.toUpperCase().startsWith(value.replace('\\', File.separatorChar)))
            {
               found = true;
               break;
            }
         }
         
         return found;
      }
      
      /**
       * Adds newPath to the table unless one of its ancestors is already stored. The ancestors are
       * the prefixes ending before each separator, '\' on NetWare or Windows and '/' elsewhere.
       * Example on Windows: with C:\app stored, C:\app\bin is not added. Paths already stored
       * below a newly added one stay in the table.
       */
      private void addNewDirSyncEntry(Hashtable syncDirsTable, String newPath)
      {
         boolean uppercasePath;
      	String osName = System.getProperty("os.name").toUpperCase();
      	if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
         {
            uppercasePath = true;
         }
         else
         {
         	uppercasePath = false;
         }
            
         int fileSepPos;
         if (uppercasePath)
         {
            fileSepPos = newPath.indexOf("\\");
         }
         else
         {
            fileSepPos = newPath.indexOf("/");
         }
         boolean add = true;

         // loop through all possible paths starting off the root
         while (fileSepPos != -1)
         {
            // if the current root path is already in the list, then stop processing
            // because the paths below it are already covered
            if (syncDirsTable.contains(newPath.substring(0, fileSepPos)))
            {
               add = false;
               break;
            }
            if (uppercasePath)
            {
               fileSepPos = newPath.indexOf("\\", fileSepPos + 1);
            }
            else
            {
               fileSepPos = newPath.indexOf("/", fileSepPos + 1);
            }
         }
         // add this path into the hash table -- it hasn't been found yet
         if (add)
         {
            syncDirsTable.put(newPath, newPath);
         }
      }
      
      /**
       * Collects synchronized paths from the children of node into syncDirsTable. parent is null
       * at the top level, where the children are groups; below it, parent is the target path built
       * so far. When parentSync is true (SynchDir '1') every node counts as synchronized and Sync
       * elements are not read. A synchronized group is stored by its own name and its subtree is
       * skipped.
       */
      private void getSyncDirs(Element node, Hashtable syncDirsTable, String parent, boolean parentSync)
      throws IOException
      {
         List childrenList = node.getChildren(xmlNodeStr);
	      for (int i = 0; i < childrenList.size(); i++)
         {
            Element nodeElem = (Element)childrenList.get(i);
            int nodeType = new Integer(nodeElem.getChild(xmlTypeStr).getText()).intValue();
            Element syncElem = null;
            if (!parentSync)
            {
               syncElem = nodeElem.getChild(xmlSyncStr);
            }
            boolean synch = parentSync;
            String name = ((Element)childrenList.get(i)).getChild(xmlNameStr).getText();
            if (syncElem != null)
            {
               synch = new Boolean(syncElem.getText()).booleanValue();
            }
            boolean dropDown = true;
            if (synch)
            {
               // Directory nodes (type 3) are named by a full source path, so only its last
               // component, separator included, is appended to parent. Example on '/': parent
               // /vol/app and name /src/data give /vol/app/data. For a name with '%', the
               // makeLiteralString form is appended first, so the last component then carries each
               // '%' doubled.
               if (nodeType == 3)
               {
                  int variablePos = name.indexOf("%");
                  if (variablePos != -1)
                  {
                     // use an internal method to take care of embedded/imbedded variable situations
                     String literalPart = makeLiteralString(name, variablePos);
                     name = name + File.separator + literalPart;
                  }
                  // can't add entire path to sync, only path before variable
                  int lastSepPos = name.lastIndexOf(File.separator);
                  if (lastSepPos != -1)
                  {
                     addNewDirSyncEntry(syncDirsTable, parent + name.substring(lastSepPos));
                  }
               }
               else if (nodeType == 1)
               {
                  // Folders add parent, the local separator and their own name, subject to
                  // addNewDirSyncEntry's ancestor check.
                  addNewDirSyncEntry(syncDirsTable, parent + File.separator + name);
               }
               else if (nodeType == 0)
               {
                  dropDown = false;
                  syncDirsTable.put(name, name);
               }
            }
            // Recursion continues for every child once parent is known. At the top level it
            // continues only for groups that were not stored whole, starting from the group name.
            // parentSync is passed on unchanged.
            if (parent != null)
            {
               getSyncDirs(nodeElem, syncDirsTable, parent + File.separator + name, parentSync);
            }
            else if (dropDown)
            {
               getSyncDirs(nodeElem, syncDirsTable, name, parentSync);
            }
         }
      }
      
      /**
       * Builds spk.ted from the stored tree, compiles it into newFile, and saves the size and
       * mirror files for the next gather. Returns newFile's length when anything must be sent, or
       * 0 otherwise. On any failure spk.ted is deleted, bSend is cleared and an AgentException is
       * thrown; the finally block commits a package still open after an exception.
       */
      public long sequentialGather() throws AgentException
      {
         SoftwarePackageFile outSPKFile = null;
         int flags = 0;

         targetPathsVector = new Vector();
         nodePathsVector = new Vector();
         Hashtable syncDirsTable = new Hashtable();
         
         bSend = false;
         
         // Now start work building distribution
         String outSPKFileStr = newFile.getParent() + File.separator + spkName;
         Hashtable fileExistingTable = null;
         Hashtable existingFileSizeHash = null;
         String newMirrorFileStr = newFile.getParent() + File.separator + fsMirrorName;
         
         Hashtable newFileSizeHash = new Hashtable();
         File outSPK = new File(outSPKFileStr);
         File newMirrorFile = new File(newMirrorFileStr);
         
         // get the distribution dependency names
         String distDependenciesNames[] = getDependenciesArray();
         try
         {
            outSPKFile = new SoftwarePackageFile(outSPKFileStr);
            Document agentDataDoc = null;
            try
            {
               agentDataDoc = fileAgent.readAgentData();
            }
            catch (SPIException e)
            {
               throw new AgentException(false, null,
                                        "ERROR - reading the agent data from NDS.");
            }

	         // A null document means no settings or tree exist to gather, so the gather fails
	         // instead of producing an empty package.
	         if (agentDataDoc == null)
            {
               throw new AgentException(false, null,
                                        "ERROR - reading the agent data from NDS.");
            }

            Element rootElem = agentDataDoc.getRootElement();
	         Element treeElem = rootElem.getChild(xmlTreeStr);

            // The Retry text must parse as an int. A positive count sets bit 2 of flags; zero or a
            // negative value is stored as a retry count of 0.
            int retryNums = new Integer(rootElem.getChild(xmlRetryStr).getText()).intValue();
            if( retryNums > 0 )
            {
               flags |= 2;
            }
            else
            {
               retryNums = 0;
            }

            // flags collects options passed to every group entry: 4 for KillConn '1', 0x10 for
            // Trustees '1', and 8 when FailOnError is '0'. Example: retry 3, kill on, trustees
            // off, continue on error gives 2|4|8 = 14.
            Element killConnElem = rootElem.getChild(xmlKillConnStr);
            if (killConnElem.getText().equals("1"))
            {
               flags |= 4;
            }
               
            // Older agent data may have no Trustees parameter
            if (rootElem.getChild(xmlTrusteesStr) != null)
            {
               Element trusteesElem = rootElem.getChild(xmlTrusteesStr);
               if (trusteesElem.getText().equals("1"))
               {
                  flags |= 0x10;
               }
            }

            // failOnError is also read by addFileEntryToSPK, where it decides whether a missing
            // file stops the gather.
            Element failOnErrorElem = rootElem.getChild(xmlFailOnErrorStr);
            if (failOnErrorElem.getText().equals("0"))
            {
               flags |= 8;
               failOnError = false;
            }
            else
            {
               failOnError = true;
            }

            Element multipleExtractElem = rootElem.getChild(xmlMultipleExtractStr);
            if (multipleExtractElem.getText().equals("0"))
            {
               multipleExtract = false;
            }
            else
            {
               multipleExtract = true;
            }

            // SynchDir '1' marks the whole tree synchronized, so getSyncDirs is then called with
            // parentSync true.
            Element dirSynchElem = rootElem.getChild(xmlSynchDirStr);
	         String synchDirStr = dirSynchElem.getText();
            boolean firstSynchDir = false;
	         if (synchDirStr.equals("0"))
	         {
	            synchDirs = DONT_SYNCH;
	         }
	         else
	         {
	            synchDirs = SYNCH_DIRS;
               firstSynchDir = true;
	         }
	            
	         // setup the sync command in the distribution
            DataOutputStream SyncDirStream = outSPKFile.GetOutputStream("SynchDir", -1, "CMF", 0L);
            SyncDirStream.writeBoolean(multipleExtract);
            SyncDirStream.writeInt(synchDirs);
            List childrenList = treeElem.getChildren(xmlNodeStr);
            SyncDirStream.writeInt(childrenList.size());
            for (int i = 0; i < childrenList.size(); i++)
            {
               SyncDirStream.writeUTF(((Element)childrenList.get(i)).getChild(xmlNameStr).getText());
            }

            outSPKFile.CloseOutputStream();
            
	         // get the user selected directories to synch
            DataOutputStream SyncDirectoriesDirStream = outSPKFile.GetOutputStream("SyncDirectories", -1, "CMF", 0L);
            getSyncDirs( treeElem, syncDirsTable, null, firstSynchDir );
            int synchSize = syncDirsTable.size();
            SyncDirectoriesDirStream.writeInt(synchSize);
            if (synchSize > 0)
            {
               for (Enumeration enumList = syncDirsTable.elements(); enumList.hasMoreElements(); )
               {
                  String value = (String)enumList.nextElement();
                  SyncDirectoriesDirStream.writeUTF(value);
               }
               synchDirs = SYNCH_DIRS;
            }
            else
            {
               synchDirs = DONT_SYNCH;
            }
            
            outSPKFile.CloseOutputStream();
            	            
            // DistList, a short count plus names, is written only when there are dependencies;
            // ExtractAgent.readDependenciesArray reads it back.
            if (distDependenciesNames != null)
            {
               // next store the list of distributions this distribution is dependent upon
               DataOutputStream dependStream = outSPKFile.GetOutputStream("DistList", -1, "CMF", 0L);
               dependStream.writeShort(distDependenciesNames.length);
               for (int i = 0; i < distDependenciesNames.length; i++)
               {
                  dependStream.writeUTF(distDependenciesNames[i]);
               }
               outSPKFile.CloseOutputStream();
            }
                        
            // finally store the SPF name for later use
            outSPKFile.CreateComponent("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF");
            DataOutputStream outSPFStream = outSPKFile.GetOutputStream( "com.novell.application.zenworks.services.spf.SoftwarePackageFile",
                                                                        1029, "CMF", 0L);
            Entry.StampStream(outSPFStream);
            IdentificationEntry idEntry = new IdentificationEntry( 0, newFile.getName(), "", Guid.CreateGuid(), "" );
            idEntry.Write(outSPFStream);

            outSPKFile.CloseOutputStream();

            // Now create key entries for file details
            DataOutputStream FileDetailsStream = outSPKFile.GetOutputStream( "TedFileAgent", 1004, "CMF", 0L );
            Entry.StampStream(FileDetailsStream);

            Hashtable newFileMirrorTable = new Hashtable();
            // With a previous gather, its size file and mirror table are loaded. A missing or
            // unreadable size file is ignored, but an unreadable mirror file stops the gather.
            if (oldFile != null)
            {
               // first read in the list of file sizes from the last gather
               try
               {
                  existingFileSizeHash = readFileSizes(new File(oldFile.getParent(), fsSizeName));
               }
               catch (Exception fssre)
               {
               }
               
               // check if there is a file that lists everything currently on the filesystem
               String oldMirrorFileStr = oldFile.getParent() + File.separator + fsMirrorName;
               File mirrorFile = new File(oldMirrorFileStr);
               if (!mirrorFile.exists())
               {
                  mirrorFile = null;
               }
               if (mirrorFile != null)
               {
                  try
                  {
                     ObjectInputStream objectIn = new ObjectInputStream(new FileInputStream(mirrorFile));
                     fileExistingTable = (Hashtable) objectIn.readObject();
                     objectIn.close();
                  }
                  catch (Exception e)
                  {
                     throw new AgentException(false, e,
                                              "ERROR - reading mirror file from previous distribution.");
                  }
               }

               // Without dependencies this is a baseline, so the previous mirror is dropped and
               // every entry is written as new. oldFile also becomes null, which skips the
               // pre/post action comparison at the end.
               if (distDependenciesNames == null)
               {
                  oldFile = null;
                  fileExistingTable = null;
               }
            }
            
            // Begin building the group and file information for the package file to be archived
	         List childNodeList = treeElem.getChildren(xmlNodeStr);
            // writeSPKFromXML removes each entry it meets from fileExistingTable and records every
            // entry in newFileMirrorTable.
            for (int i = 0; i < childNodeList.size(); i++)
            {
               writeSPKFromXML( (Element)childNodeList.get(i), "", "", FileDetailsStream, fileExistingTable,
                                newFileMirrorTable, flags, retryNums, existingFileSizeHash, newFileSizeHash );
            }

            // any entries left over in the fileExistingTable are no longer in the distribution;
            // write delete entries for the ones inside synchronized directories
            if (fileExistingTable != null)
            {
               Enumeration enumEntries = fileExistingTable.elements();
               
               // Whatever remains in the old mirror was not met in this tree. Each such entry is
               // rewritten into the delete group with m_Flags 64 only when synchronization is on
               // and its target lies inside a synchronized path; trustee placeholders are skipped.
               // The group header is written even when no entry follows it.
               FileGroupEntry fileGroup = new FileGroupEntry("baselineFileDeleteGroup", "DeleteEntriesFromGather", flags, 10);
               
               fileGroup.Write(FileDetailsStream);
            
               while (enumEntries.hasMoreElements())
               {
                  FileExEntry existingFileExEntry = (FileExEntry)enumEntries.nextElement();
                  if (fakeForTrustees.compareTo(existingFileExEntry.m_TargetPath) != 0 && (synchDirs == SYNCH_DIRS) &&
                      shouldBeSynched(existingFileExEntry.m_TargetPath, syncDirsTable))
                  {
                     existingFileExEntry.m_Flags = 64;
                     existingFileExEntry.m_FileGroup = "baselineFileDeleteGroup";
                     existingFileExEntry.Write(FileDetailsStream);
                     bSend = true;
                  }
               }
            }
            
            // Close out the flat key information since we're done with it now
            outSPKFile.CloseOutputStream();

            // Write out special entries for file owners
            FileDetailsStream = outSPKFile.GetOutputStream("TedFileAgent", 1053, "CMF", 0L);
            Entry.StampStream(FileDetailsStream);

            for (Enumeration enumList = nodePathsVector.elements(); enumList.hasMoreElements(); )
            {
               NodePaths path = (NodePaths)enumList.nextElement();
               String absolutePathStr = path.getTargetPath();
               String fileSystemPathStr = path.getSrcFile().getAbsolutePath().replace('\\', '/');

               if (fileSystemPathStr != null)
               {
                  String fileOwner = Services.GetFileOwner(fileSystemPathStr);
                  if (fileOwner != null)
                  {
                     String tmpPath = (fileSystemPathStr + fileOwner).toUpperCase();
                     FileExEntry exEntry = new FileExEntry(fakeForFileOwner, fakeForFileOwner,
                                                           fakeForFileOwner, fakeForFileOwner, 
                                                           0, 0, 0);

                     if (fileExistingTable == null || !fileExistingTable.containsKey(tmpPath))
                     {
                        FileOwnerEntry ownerEntry = new FileOwnerEntry();
                        ownerEntry.m_fileOwner = fileOwner;
                        ownerEntry.m_targetPath = absolutePathStr;

                        bSend = true;
                        ownerEntry.Write(FileDetailsStream);
                     }
	                  newFileMirrorTable.put(tmpPath, exEntry);
                  }
               }
            }

            // gather trustee information, NetWare only
            if ((flags & 0x10) != 0)
            {
               String osName = System.getProperty("os.name").toUpperCase();
               if (osName.startsWith("NETWARE"))
               {
                  TrusteesManager trusteesManager =  new TrusteesManager(treeName, distributorDN, null, false, 
                                                                         TED.getPasswordDir());
                  DataOutputStream trusteesStream = outSPKFile.GetOutputStream("TedFileAgent", 1060, "CMF", 0L);
                  Entry.StampStream(trusteesStream);
                  String trusteesName = null;
                  for (Enumeration enumList = nodePathsVector.elements(); enumList.hasMoreElements(); )
                  {
                     NodePaths path = (NodePaths)enumList.nextElement();
                     String absolutePathStr = path.getSrcFile().getAbsolutePath().replace('\\', '/');
                     String trusteePath = path.getTargetPath();
                     String serverName = Services.GetServerName();
                     StringBuffer parentDirPath = new StringBuffer( serverName );
                     parentDirPath.append('/');
                     parentDirPath.append(TrusteesManager.GetParseParent(absolutePathStr));
                     // Trustees are read for each local path through its parent directory,
                     // prefixed with the server name. Entries inside a synchronized path get 4 as
                     // the third TrusteeEntry argument and others get 1. The mirror key is the
                     // target path followed by the trustee names, upper-cased on NetWare or
                     // Windows; a key missing from the old mirror sets bSend.
                     Ntrustee[] trusteesList = trusteesManager.GetTrustees(parentDirPath.toString(),
                                                                           TrusteesManager.GetParseFileDirVol(absolutePathStr));

                     // only do trustees if there actually is one for this directory
                     if (trusteesManager.GetNumberOfTrustees() > 0)
                     {
                        if (synchDirs == SYNCH_DIRS && shouldBeSynched(trusteePath, syncDirsTable))
                        {
                           TrusteeEntry trusteeEntry = new TrusteeEntry(1, trusteePath, 4, trusteesList);
                           trusteeEntry.Write(trusteesStream);
                        }
                        else
                        {
                           TrusteeEntry trusteeEntry = new TrusteeEntry(1, trusteePath, 1, trusteesList);
                           trusteeEntry.Write(trusteesStream);
                        }
       
                        for (int trusteesCounter = 0; trusteesCounter < trusteesManager.GetNumberOfTrustees(); trusteesCounter++)
                        {
                           trusteesName = trusteesName + trusteesList[trusteesCounter].toString();
                        }
                        String search = trusteePath + trusteesName;
                        // force NetWare to compare in all upper case
                        if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
                        {
                           search = search.toUpperCase();
                        }
                        if ( (fileExistingTable != null) ) 
                        {
                           if (fileExistingTable.containsKey(search)) 
                           {
                              fileExistingTable.remove(search);                                         
                           }
                           else
                           {
                              bSend = true;
                           }
                        }
                        FileExEntry fileExEntry = new FileExEntry(fakeForTrustees, fakeForTrustees, fakeForTrustees,
                                                                  fakeForTrustees, 0, 0, 0);
         
                        newFileMirrorTable.put(search, fileExEntry);
                     }
                  }
                  trusteesManager.ClearConnection();
                  outSPKFile.CloseOutputStream();
               }
            }

            // PreActions and PostActions settings from the agent data root are added as package
            // components through the inherited helpers.
            if (outSPKFile != null && rootElem != null)
            {
               addPreActionsComponents(outSPKFile, rootElem);
               addPostActionsComponents(outSPKFile, rootElem);
            }

            // outSPKFile is set to null after Commit so the finally block does not commit it
            // again; SPFCompiler then produces newFile from spk.ted.
            outSPKFile.Commit();
            outSPKFile = null;

            // compile out to text file
            SPFCompiler builder = new SPFCompiler(outSPKFileStr,
                                                  newFile.getPath());
            
            builder.compile();
            
            // write out the list of all the files and file sizes as they exist on the
            // local file system
            try
            {
               // Errors writing the size file are ignored; the next gather then has no size
               // records to compare.
               saveFileSizes(new File(newFile.getParent(), fsSizeName), newFileSizeHash);
            }
            catch (IOException ioe)
            {
            }
            
            // store a mirror of everything written to compare against in the next gather
            ObjectOutputStream objectOut = new ObjectOutputStream(new FileOutputStream(newMirrorFile));
            objectOut.writeObject(newFileMirrorTable);
            objectOut.close();
         }
         catch (SPIException spie)
         {
            bSend = false;
            outSPK.delete();
            throw new AgentException(false, spie, "ERROR - SPI error compiling the spk file.");
         }
         catch (ZipException ze)
         {
            bSend = false;
            outSPK.delete();
            throw new AgentException(false, ze, "ERROR - Zip error compiling the spk file.");
         }
         catch (IOException ioe)
         {
            ioe.printStackTrace();
            bSend = false;
            outSPK.delete();
            throw new AgentException(false, ioe, "ERROR - IO error compiling the spk file.");
         }
         catch (AgentException ate)
         {
            bSend = false;
            outSPK.delete();
            throw ate;
         }
         catch (Exception e)
         {
            bSend = false;
            outSPK.delete();
            throw new AgentException(false, e, "ERROR - compiling the spk file.");
         }
         finally
         {
            try
            {
               if (outSPKFile != null)
               {
                  outSPKFile.Commit();
               }
            }
            catch (IOException e){ }
            outSPKFile = null;
         }

         // spk.ted is deleted whether or not anything changed; only newFile remains.
         outSPK.delete();
         try
         {
            // if nothing else changed, send when the set of synchronized directories differs
            // from the one in the last dependency
            if (bSend == false && synchDirs == SYNCH_DIRS && distDependenciesNames != null)
            {
               String distribDirStr = newFile.getParentFile().getParent() + File.separator +
                                      distDependenciesNames[distDependenciesNames.length - 1] + File.separator;
               SoftwarePackageFile newSPKFile;
               if ((new File(distribDirStr + "distfile.agent.ted")).exists())
               {
                  newSPKFile = new SoftwarePackageFile(distribDirStr + "distfile.agent.ted");
               }
               else
               {
                  newSPKFile = new SoftwarePackageFile(distribDirStr + "distfile.ted");
               }

               DataInputStream synchDirsInStream = newSPKFile.GetInputStream("SyncDirectories", -1, "CMF");
               if (synchDirsInStream != null)
               {
                  int synchSize = synchDirsInStream.readInt();
                  Hashtable previousSyncHash = new Hashtable();
                  for (int i = 0; i < synchSize; i++)
                  {
                     previousSyncHash.put(synchDirsInStream.readUTF(), "");
                  }
                  for (Enumeration enumList = syncDirsTable.keys(); enumList.hasMoreElements(); )
                  {
                     String currKey = (String)enumList.nextElement();
                     if (previousSyncHash.get(currKey) == null)
                     {
                        bSend = true;
                        break;
                     }
                  }
               }
               newSPKFile.CloseInputStream(synchDirsInStream);
               newSPKFile.Commit();
            }
         }
         catch (IOException ioe)
         {
         }
         
         // Compare old pre/post actions with new and see if anything was changed
         if (newFile != null && oldFile != null && bSend == false)
         {
            bSend = !CompareTwoCPKs.arePrePostsSame(oldFile, newFile, "PRE_DISTRIBUTION_ACTIONS",
                                                    "POST_DISTRIBUTION_ACTIONS");
         }
                        
         if (bSend)
         {
            return newFile.length();
         }
         else
         {
            return 0L;
         }
      }

      /**
       * Reads the XML size file written by saveFileSizes into a map from absolute local path to
       * Long length. Returns null when the file does not exist; elements without a Name attribute
       * or with non-numeric text are skipped.
       */
      private Hashtable readFileSizes(File fileSizesFile)
      throws IOException, JDOMException
      {
      	Hashtable existingFileSizeHash = null;
      	if (fileSizesFile.exists())
      	{
            SAXBuilder builder = new SAXBuilder();
            Document doc = builder.build(fileSizesFile);
            
            List files = doc.getRootElement().getChildren();
            existingFileSizeHash = new Hashtable();
            for (int i = 0; i < files.size(); i++)
            {
               Element elem = (Element)files.get(i);
               String fileName = elem.getAttributeValue("Name");
               try
               {
                  if (fileName != null)
                     existingFileSizeHash.put(fileName, new Long(elem.getText()));
               }
               catch (NumberFormatException e) {}
            }
      	}
      	return existingFileSizeHash;
      }
      
      /**
       * Writes newFileSizeHash as a Files element with one File element per path, its Name
       * attribute holding the path and its text the length, the format readFileSizes expects. The
       * stream is closed in finally even when output fails.
       */
      private void saveFileSizes(File fileSizesFile, Hashtable newFileSizeHash)
      throws IOException 
      {
         Element filesElem = new Element("Files");
         
         for (Enumeration enumList = newFileSizeHash.keys(); enumList.hasMoreElements(); )
         {
            String key = (String)enumList.nextElement();
            Long value = (Long)newFileSizeHash.get(key);
            if (value != null)
            {
               Element fileElem = new Element("File");
               fileElem.setAttribute("Name", key);
               fileElem.setText(value+"");
               filesElem.addContent(fileElem);
            }
         }

         FileOutputStream fos = new FileOutputStream(fileSizesFile);
         try
         {
            XMLOutputter fmt = new XMLOutputter();
            fmt.output( new Document(filesElem), fos );
         }
         finally
         {
            TEDUtil.close(fos);
         }
      }
      
      /**
       * Writes the entries for node and its subtree. Groups (type 0) write a group header and
       * restart the target path at the group's name; folders (1) append their name; files (2) and
       * directory nodes (3) append only the last component of their full source path. Example on
       * Windows: group C:\app, folder bin and file /src/a.txt give the target C:\app\bin\a.txt.
       * Children get the updated path and the group name.
       */
      private void writeSPKFromXML( Element node, String parentsFullPath, String groupName,
		                              DataOutputStream FileDetailsStream, Hashtable fileExistingTable, Hashtable newFileMirrorTable, 
		                              int flags, int retryNums, Hashtable existingFileSizeHash, 
		                              Hashtable newFileSizeHash)
      throws AgentException
      {
         String osName = System.getProperty("os.name").toUpperCase();
         try
         {
            int nodeType = new Integer(node.getChild(xmlTypeStr).getText()).intValue();
            String nodeName = node.getChild(xmlNameStr).getText();
            
            if (nodeType == 0)
            {
               FileGroupEntry fileGroup = new FileGroupEntry( nodeName, nodeName, flags, retryNums );
               fileGroup.Write(FileDetailsStream);
               parentsFullPath = nodeName;
               groupName = nodeName;
            }
            else if (nodeType == 1)
            {
               if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
               {
                  parentsFullPath += ("\\" + nodeName);
               }
               else
               {
                  parentsFullPath += ("/" + nodeName);
               }
               
               targetPathsVector.addElement(parentsFullPath);
               
               // Folder entries use the path as name, target and source, with the fixed values 4,
               // 1 and 0; their mirror key has no ' CREATE' suffix.
               FileExEntry fileExEntry = new FileExEntry( parentsFullPath, parentsFullPath, parentsFullPath, groupName, 
                                                          4, 1, 0 );
                                              
               fileExEntry.Write(FileDetailsStream);
               String search = parentsFullPath;
               if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
               {
                  search = search.toUpperCase();
               }
               if ( (fileExistingTable != null) ) 
               {
                  if (fileExistingTable.containsKey(search)) 
                  {
                     fileExistingTable.remove(search);
                  }
               }
               newFileMirrorTable.put(search, fileExEntry);
            }
            else if (nodeType == 2)
            {
               File file = new File(nodeName);
               nodeName = file.getName();
               // A '%' in the name marks a variable, and makeLiteralString doubles each '%' before
               // the name is appended.
               int variableIndex = nodeName.indexOf("%");
               
               if (variableIndex != -1)
               {
                  if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
                  {
                     parentsFullPath += ("\\" + makeLiteralString(nodeName, variableIndex));
                  }
                  else
                  {
                     parentsFullPath += ("/" + makeLiteralString(nodeName, variableIndex));
                  }
               }
               else
               {
                  if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
                  {
                     parentsFullPath += ("\\" + nodeName);
                  }
                  else
                  {
                     parentsFullPath += ("/" + nodeName);
                  }
               }
               
               targetPathsVector.addElement(parentsFullPath);
               
               addFileEntryToSPK(file, parentsFullPath, groupName, FileDetailsStream, fileExistingTable, newFileMirrorTable, 
               existingFileSizeHash, newFileSizeHash);

            }
            else if (nodeType == 3)
            {
               File file = new File(nodeName);
               nodeName = file.getName();
               int variableIndex = nodeName.indexOf("%");
               
               if (variableIndex != -1)
               {
                  if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
                  {
                     parentsFullPath += ("\\" + makeLiteralString(nodeName, variableIndex));
                  }
                  else
                  {
                     parentsFullPath += ("/" + makeLiteralString(nodeName, variableIndex));
                  }
               }
               else
               {
                  if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
                  {
                     parentsFullPath += ("\\" + nodeName);
                  }
                  else
                  {
                     parentsFullPath += ("/" + nodeName);
                  }
               }
               
               targetPathsVector.addElement(parentsFullPath);
               
               // Directory nodes always pass 1 as retryNums, and addDirEntryToSPK carries that
               // value into every nested directory entry that writeTree creates.
               addDirEntryToSPK(file, parentsFullPath, groupName, nodeName, FileDetailsStream, fileExistingTable, newFileMirrorTable, 
               1, existingFileSizeHash, newFileSizeHash);
            }
            
            List childrenList = node.getChildren("Node");
            for (int i = 0; i < childrenList.size(); i++)
            {
               writeSPKFromXML((Element)childrenList.get(i), parentsFullPath, groupName,
               FileDetailsStream, fileExistingTable, newFileMirrorTable, flags, retryNums,
               existingFileSizeHash, newFileSizeHash);
            }
         }
         catch (IOException ioe)
         {
            ioe.printStackTrace();
            throw new AgentException(false, null, "ERROR - creating the distribution file.  (IO error)");
         }
      }

      /**
       * Separates the literal parts of a string from the variable portions of the
       *  string, each followed by a %.
       * @param str String containing variable and literal parts inside
       * @param variableIndex index of the first % in the string
       * @return String containing the literal parts all separated with a % within it.
       */
      public String makeLiteralString(String str, int variableIndex)
      {
         int divIndex;
         int startPoint = 0;
         int endPoint = variableIndex + 1; 
         String literalStr = null;
         String finalStr = "";
         
         // Returns str with every '%' from variableIndex onward doubled; text before it is copied
         // as is. Trace for 'ab%X%cd' with variableIndex 2: the piece 'ab%' gives 'ab%%', the
         // piece 'X%' gives 'ab%%X%%', and the rest 'cd' finishes 'ab%%X%%cd'. variableIndex must
         // be the index of the first '%'.
         while (variableIndex != -1)
         {
            divIndex = endPoint;
            String componentStr = str.substring(startPoint, divIndex);
            if (literalStr == null)
            {
               literalStr = componentStr + "%";
            }
            else
            {
               literalStr = literalStr + new String(componentStr + "%");
            }
               
            startPoint = divIndex;
            variableIndex = str.indexOf("%", divIndex);
            endPoint = variableIndex + 1;
         }
            
         literalStr = literalStr + str.substring(startPoint);
         
         return literalStr;
      }
      
	   /**
	    * Walks one local directory level. Each child's target path is absoluteDirectoryPath, the
	    * local separator and the child's name with '%' doubled; subdirectories recurse through
	    * addDirEntryToSPK, and files go to addFileEntryToSPK.
	    */
	   private void writeTree(String realDirectoryPathStr, String absoluteDirectoryPath, String currentParentStr,
		                        DataOutputStream FileDetailsStream, Hashtable fileExistingTable, Hashtable newFileMirrorTable, 
		                        int retryNums, Hashtable existingFileSizeHash, Hashtable newFileSizeHash) throws AgentException
      {
	      String[] list = new java.io.File(realDirectoryPathStr).list();
	
         for (int i = 0; i < list.length; i++)
         {
	         File file = new File(realDirectoryPathStr + File.separator + list[i]);
            String nodeName = file.getName();
            String parentsFullPath = absoluteDirectoryPath; 
            int variableIndex = nodeName.indexOf("%");
            
            if (variableIndex != -1)
            {
               parentsFullPath = parentsFullPath + File.separator + makeLiteralString(nodeName, variableIndex);
            }
            else
            {
               parentsFullPath = parentsFullPath + File.separator + nodeName;
            }
            
            if (file.isDirectory())
            {
               addDirEntryToSPK(file, parentsFullPath, currentParentStr, nodeName, FileDetailsStream, fileExistingTable, 
               newFileMirrorTable, retryNums, existingFileSizeHash, newFileSizeHash);
            }
            else
            {
               addFileEntryToSPK(file, parentsFullPath, currentParentStr, FileDetailsStream, fileExistingTable, 
               newFileMirrorTable, existingFileSizeHash, newFileSizeHash);
            }
	      }
	   }
      
      /**
       * Writes a file entry when the file is new or changed since the previous gather, and records
       * it in the new mirror and size tables either way. It counts as changed when the mirror has
       * no entry for its target path plus ' CREATE', when its modification time differs from the
       * stored one, or when its length differs from the previous size file. Example: stored 100
       * bytes, same time, now 120 bytes, so the entry is rewritten and bSend set.
       */
      private void addFileEntryToSPK(File file, String parentsFullPath, String parentStr, DataOutputStream FileDetailsStream,
      Hashtable fileExistingTable, Hashtable newFileMirrorTable, Hashtable existingFileSizeHash, Hashtable newFileSizeHash)
      throws AgentException
      {
         String osName = System.getProperty("os.name").toUpperCase();
      	try
         {
            String filename = file.getName();

            FileExEntry existingFileExEntry = null;
            if (file.exists())
            {
               // add to nodePathsVector for file owner and trustees for NetWare
               nodePathsVector.addElement(new NodePaths(parentsFullPath, file));
            
               // On NetWare or Windows the key is upper-cased, so a change only in letter case
               // maps to the same entry.
               String search = parentsFullPath + hashCreate;
               if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
               {
                  search = search.toUpperCase();
               }
               if ( (fileExistingTable != null) ) 
               {
                  existingFileExEntry = (FileExEntry)fileExistingTable.get(search);
                  if (existingFileExEntry != null) 
                  {
                     // Removing the match leaves only vanished entries in fileExistingTable for
                     // the delete pass in sequentialGather.
                     fileExistingTable.remove(search);
                  }
               }
               
               boolean changed = false;
               if (existingFileSizeHash != null)
               {
                  Long fileSizeAtLastDist = (Long)existingFileSizeHash.get(file.getAbsolutePath());
                  if (fileSizeAtLastDist != null)
                  {
                     changed = fileSizeAtLastDist.longValue() != file.length();
                  }
               }
               
               if ( existingFileExEntry == null || 
                    (existingFileExEntry.m_LastModTime != file.lastModified()) || changed )
               {
                  int attr;
                  try 
                  {
                     // A failed attribute read is logged, and the entry is written with attributes
                     // 0.
                     attr = Services.ReadAttributes( file.getPath().replace('\\', '/'));
                  } 
                  catch (ServicesException e) 
                  {
                     TEDUtil.error("ERROR - Services error reading file system attributes for "+file.getPath(), 1066);
                     attr = 0;
                  }

                  existingFileExEntry = new FileExEntry( filename, parentsFullPath, file.getAbsolutePath(), parentStr, 1, 1, attr );

                  existingFileExEntry.m_LastModTime = file.lastModified();

                  bSend = true;
                  existingFileExEntry.Write(FileDetailsStream);
               }
            
               // An unchanged file keeps its previous mirror entry, stored modification time
               // included, so the next comparison is against the time it was last sent.
               newFileMirrorTable.put(search, existingFileExEntry);
               newFileSizeHash.put(file.getAbsolutePath(), new Long(file.length()));
            }
            else
            {
               // A missing file stops the gather only when FailOnError is '1'; otherwise it is
               // logged. Its old mirror entry is not removed, so inside a synchronized path it
               // becomes a leftover and gets a delete entry.
               if (failOnError)
               {
                  throw new AgentException(false, null,
                                           "ERROR - the file "+file.getAbsolutePath()+" could not be read, " +
					                                "therefore, it could not be gathered. (IO error)");
               }
               else
               {
                  TEDUtil.error("ERROR - the file "+file.getAbsolutePath()+" could not be read, " +
					                  "therefore, it could not be gathered. (IO error)", 1067);
               }
            }
         }
         catch (IOException ioe)
         {
            ioe.printStackTrace();
            throw new AgentException(false, null, "ERROR - creating the distribution file.  (IO error)");
         }
      }

      /**
       * Writes a directory entry only when the old mirror has none for this target path, so unlike
       * files a directory is not rewritten for a changed time. writeTree then always walks its
       * contents, so each file inside is checked on its own. A directory for which
       * Services.GetLinkedPath returns a value is skipped with all of its contents.
       */
      private void addDirEntryToSPK(File file, String parentsFullPath, String parentStr, String filename, 
                                    DataOutputStream FileDetailsStream, Hashtable fileExistingTable, 
                                    Hashtable newFileMirrorTable, int retryNums, Hashtable existingFileSizeHash, 
                                    Hashtable newFileSizeHash) 
      throws AgentException
      {
         String osName = System.getProperty("os.name").toUpperCase();
      	try
         {
            FileExEntry existingFileExEntry = null;

            // linked directories are skipped
            if ((file == null || file.exists()) && Services.GetLinkedPath(file.getPath()) == null)
            {
         	   String search = parentsFullPath + hashCreate;
               String uppercaseSearch = search;
               
               if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
               {
                  uppercaseSearch = search.toUpperCase();
               }

               if ( (fileExistingTable != null) ) 
               {
                  existingFileExEntry = (FileExEntry)fileExistingTable.get(uppercaseSearch);
                  if (existingFileExEntry != null) 
                  {
                     fileExistingTable.remove(uppercaseSearch);
                  }
               }
               
               // add to nodePathsVector for file owner and trustees for NetWare
               if (file.exists())
               {
                  nodePathsVector.addElement(new NodePaths(parentsFullPath, file));
               }

               if (existingFileExEntry == null)
               {
                  int attr;
                  try 
                  {
                     attr = Services.ReadAttributes( file.getPath().replace('\\', '/'));
                  } 
                  catch (ServicesException e) 
                  {
                     TEDUtil.error("ERROR - Services error reading file system attributes for "+file.getPath(), 1068);
                     attr = 0;
                  }
                  // The directory's own name serves as both file name and source, with 4 and
                  // retryNums as the fixed values.
                  existingFileExEntry = new FileExEntry( filename, parentsFullPath, filename, parentStr, 4, retryNums, attr );
                  existingFileExEntry.m_LastModTime = file.lastModified();

                  bSend = true;
                  existingFileExEntry.Write(FileDetailsStream);
               }
               
               newFileMirrorTable.put(uppercaseSearch, existingFileExEntry);
               
               writeTree(file.getPath(), parentsFullPath, parentStr, FileDetailsStream, fileExistingTable, newFileMirrorTable,
               retryNums, existingFileSizeHash, newFileSizeHash);
            }
         }
         catch (IOException ioe)
         {
            ioe.printStackTrace();
            throw new AgentException(false, null, "ERROR - creating the distribution file.  (IO error)");
         }
      }
   }

   /**
    * Applies a distribution package. sequentialExtract reads the agent settings from the package,
    * resolves variables in the group and synchronized paths, lists what already exists in
    * synchronized directories, then merges the group and file entries of this package and its
    * dependencies into seqspk.ted and runs PackageProcessor on it. Paths left marked as present
    * only on disk get delete entries. extractException and extractMsg record the last failure.
    */
   static class ExtractAgent extends TEDSequentialExtractAgent 
   {
	   private AgentException extractException;
	   
      private final TEDFileAgent fileAgent;
      
      private File newFile;
      private byte[] variables;
      private String subscriberDN;
      private String sasDN;
      private String sasTree;
      private int synchDirs;
      private boolean multipleExtract;
      private String [] directories;
      private Hashtable syncDirectories; 
      
      /**
       * One-byte HashFile values: 'N' marks a path found on disk in a synchronized directory, 'Y'
       * a path already taken from a package. Only the first byte is compared.
       */
      private byte[] IN_DISTRIBUTION = new byte[] {'Y'};
      private byte[] NOT_IN_DISTRIBUTION = new byte[] {'N'};
      	   
	   /**
	    * Variables, the subscriber DN and the sas.dn and sas.tree properties come from the extract
	    * info; the sas values are handed to PackageProcessor.
	    */
	   public ExtractAgent( TEDFileAgent fileAgent, TEDExtractAgentInfo info)
      {
	      super(info);
         
         this.fileAgent = fileAgent;

	      extractException = null;
	      newFile = null;
	      synchDirs = DONT_SYNCH;
	      multipleExtract = false;
	      directories = null;
	      syncDirectories = null;
	      newFile = info.getFile();
	      variables = info.getVariables();
	      subscriberDN = info.getSubscriberDN();
	      sasDN = info.getProperty("sas.dn");
	      sasTree = info.getProperty("sas.tree");
	   }

      public String [] readDependenciesArray()
      {
         return readDependenciesArray( newFile );
      }
      
	   /**
	    * Reads the DistList component, a short count followed by writeUTF names, from aNewFile.
	    * Never returns null: a package without DistList, or a read error, gives the names read so
	    * far, often an empty array. The package is committed in finally.
	    */
	   public String [] readDependenciesArray( File aNewFile )
      {
	      SoftwarePackageFile spFile = null;
	      Vector distributionNames = new Vector();
	      
	      try
         {
	         spFile = new SoftwarePackageFile(aNewFile);
	         DataInputStream distListStream = spFile.GetInputStream("DistList",-1,"CMF");
	         if ( distListStream != null )
            {
	            short distListSize = distListStream.readShort();
	            for(int i=0; i<distListSize; i++)
               {
	               String distName = distListStream.readUTF();
	               distributionNames.addElement( distName );
	            }
	            spFile.CloseInputStream( distListStream );
	         }
	      }
	      catch (ZipException ze)
         {
	         ze.printStackTrace();
	      }
	      catch (IOException ioe)
         {
	         ioe.printStackTrace();
	      }
         finally
         {
            try
            {
               if (spFile != null)
               {
                  spFile.Commit();
                  spFile = null;
               }
            }
            catch (IOException e){ }
         }
	      
	      String [] distNameArray = new String[distributionNames.size()];
	      distributionNames.copyInto( distNameArray );
	      
	      return distNameArray;
      }
	   
      /**
       * Returns the fixed value 2 to the base agent.
       */
      public int getExtractBehavior()
      {
         return 2;
      }
      
      /**
       * Extracts distributionFile together with its dependencies. The disk hash is filled from
       * synchronized directories before any entry is merged, group entries are merged before file
       * entries, and delete entries come last, so only paths no package claimed remain for them.
       * Both merge passes visit this distribution first and then its dependencies from the last
       * listed to the first, so the first package to name a path wins.
       */
      public void sequentialExtract( File distributionFile ) throws AgentException
      {
         String [] dependenciesArray = readDependenciesArray( distributionFile );
	      SoftwarePackageFile spFile = null;
	      extractException = null;
         extractMsg = null;
         
         try
         {
            // read Extract Agent Config info
            spFile = new SoftwarePackageFile(distributionFile);
            readExtractAgentConfigInfo(spFile);
         }
         catch(Exception ta)
         {
            multipleExtract = false;
            synchDirs = DONT_SYNCH;
            directories = new String[0];
            syncDirectories = new Hashtable();
            extractException = new AgentException(false, null, 
               "ERROR - Couldn't read the agent configuration information.");
            extractMsg = extractException.getMessage();
         }

         if (spFile != null)
         {
            try
            {
               spFile.Commit();
            }
            catch (IOException e){ }
         }
         
	      // A version already extracted is skipped unless MultipleExtract is set; isExtracted is
	      // asked with the name of the distribution file's directory.
	      if ( isExtracted(new File(distributionFile.getParent()).getName()) && multipleExtract == false )
         {
	         return;
	      }

         // first resolve the variables to directory paths, then set them into the original array
	      for ( int i = 0; i < directories.length; i++ )
         {
            // Each group path is resolved in place, and any unresolvable variable stops the
            // extract with an AgentException.
            try
            {
               directories[i] = fixFileName(directories[i]);
            }
            catch (Exception e)
            {
               TEDUtil.warn("Warning - could not resolve the variables in: " + directories[i], 3027);
               extractException = new AgentException(false, null, 
                  "ERROR - Could not resolve the variables in: " + directories[i]);
               extractMsg = extractException.getMessage();
               throw extractException;
            }
         }
	      
	      // Synchronized paths whose resolved form differs are re-keyed under that form, so
	      // createDiskHashTable walks the real directories.
	      for ( Enumeration enumList = syncDirectories.elements(); enumList.hasMoreElements(); )
         {
	         String next = (String)enumList.nextElement();
            
            try
            {
               String tmpStr = fixFileName(next);
               if (!tmpStr.equals(next))
               {
                  syncDirectories.remove(next);
                  syncDirectories.put(tmpStr, tmpStr);
               }
            }
            catch (Exception e)
            {
               // Couldn't resolve a variable
               TEDUtil.warn("Warning - could not resolve the variables in: " + next, 3028);
               extractException = new AgentException(false, null, 
                  "ERROR - Could not resolve the variables in: " + next);
               extractMsg = extractException.getMessage();
               throw extractException;
            }
	      }
	         
	      String diskHashFileStr = distributionFile.getParent() + File.separator + diskHashName;
	      String sequentialSPKFileStr = distributionFile.getParent() + File.separator + sequentialSPKName;
         
	      HashFile diskHash = null;
		   
	      try
         {
	         // Filled with every path under the synchronized directories, each marked 'N'.
	         diskHash = createDiskHashTable( diskHashFileStr, directories );
	         
            // Component names starting with PRE_DISTRIBUTION_ACTIONS or POST_DISTRIBUTION_ACTIONS
            // are collected in package order so they can be renumbered after the merge.
            SoftwarePackageFile firstDistributionPackageFile = new SoftwarePackageFile( distributionFile );
            String[] firstDistributionComponentsArray = firstDistributionPackageFile.ComponentsInOrder();
            firstDistributionPackageFile.Commit();
            Vector preActionsComponents = new Vector();
            Vector postActionsComponents = new Vector();
            for (int i = 0; i < firstDistributionComponentsArray.length; i++)
            {
               if (firstDistributionComponentsArray[i].startsWith("PRE_DISTRIBUTION_ACTIONS "))
               {
                  preActionsComponents.addElement(firstDistributionComponentsArray[i]);
               }
               if (firstDistributionComponentsArray[i].startsWith("POST_DISTRIBUTION_ACTIONS "))
               {
                  postActionsComponents.addElement(firstDistributionComponentsArray[i]);
               }
            }

            int compOrder;

            // Now put all this into a new spf with resolved paths to get all the components
            // and file | directory information to build the entire distribution file.
            SoftwarePackageFile sequentialSPKFile = createTemporarySPF( sequentialSPKFileStr, distributionFile );
            
            // New 1004 stream in the temporary package, which receives the merged group and file
            // entries.
            DataOutputStream fileDetailOutputStream = sequentialSPKFile.GetOutputStream("TedFileAgent", 1004, "CMF", 0L);
            Entry.StampStream(fileDetailOutputStream);
            
            // first pass: the group entries of this distribution and its dependencies
            for (int i = dependenciesArray.length; i >= 0 ; i--)
            {
               File newDependencyFile;
               // Index dependenciesArray.length stands for this distribution. Other indexes name
               // sibling directories of this version's directory, using distfile.agent.ted when
               // present and distfile.ted otherwise; a missing package stops the extract.
               if (i == dependenciesArray.length)
               {
                  newDependencyFile = distributionFile;
               }
               else
               {
                  newDependencyFile = new File( distributionFile.getParentFile().getParent() +
                                                File.separator + dependenciesArray[i] + File.separator + "distfile.agent.ted" );
                  if (!newDependencyFile.exists())
                  {
                     newDependencyFile = new File( distributionFile.getParentFile().getParent() +
                                                   File.separator + dependenciesArray[i] + File.separator + "distfile.ted" );
                  }
               }
               
               Console.Output("Determining group entries for dependency: "+newDependencyFile.getAbsolutePath(), 6000);

               if (!newDependencyFile.exists())
               {
                  extractException = new AgentException(false, null,
                                                        "ERROR - Dependency missing: "+dependenciesArray[i]);
                  extractMsg = extractException.getMessage();
                  throw extractException;
               }

               SoftwarePackageFile newDependencyPackageFile = new SoftwarePackageFile( newDependencyFile );
               DataInputStream agentInputStream = newDependencyPackageFile.GetInputStream("TedFileAgent", 1004, "CMF");
               Entry.VerifyStream(agentInputStream);

               // entries are read until the end of the stream
               try
               {
                  Entry agentEntry = new Entry();
                  // Entries are read until ReadHeader reaches the end of the stream, where the
                  // EOFException handler closes the stream and commits the package. In this pass
                  // file entries are read only to step over them.
                  while (true)
                  {
                     agentEntry.ReadHeader(agentInputStream);
                     if (agentEntry.m_iType == Entry.TYPE_FILE_EX)
                     {  
                        new FileExEntry( agentEntry ).Read(agentInputStream, newDependencyPackageFile.isVersion2());
                     }
                     else if (agentEntry.m_iType == Entry.TYPE_FILE_GROUP)
                     {
                        FileGroupEntry fileGroup = new FileGroupEntry(agentEntry);
                        fileGroup.Read(agentInputStream, newDependencyPackageFile.isVersion2());

                        String tmpStr;
                        try
                        {
                           // Group paths go through the throwing resolver, so an unresolvable
                           // group stops the extract, while file paths in the second pass use the
                           // non-throwing one.
                           tmpStr = fixFileName(fileGroup.m_TargetPath);
                        }
                        catch (Exception e)
                        {
                           // Couldn't resolve a variable
                           TEDUtil.warn("Warning - could not resolve the variables in: " + fileGroup.m_TargetPath, 3029);
                           extractException = new AgentException(false, null, 
                              "ERROR - Could not resolve the variables in: " + fileGroup.m_TargetPath);
                           extractMsg = extractException.getMessage();
                           throw extractException;
                        }
                        
                        // A group is written when its resolved target path is not yet in the hash
                        // or is marked only as found on disk, and the path is then marked 'Y', so
                        // later packages that name the same group are ignored.
                        byte[] tempFileEntryArray = diskHash.get(tmpStr);
                        if (tempFileEntryArray == null)
                        {
                           diskHash.put(tmpStr, IN_DISTRIBUTION);
                           fileGroup.Write(fileDetailOutputStream);
                        }
                        else if (tempFileEntryArray[0] == NOT_IN_DISTRIBUTION[0])
                        {
                           diskHash.put(tmpStr, IN_DISTRIBUTION);
                           fileGroup.Write(fileDetailOutputStream);
                        }
                     }
                  }
               }
               catch (EOFException eof)
               {
                  newDependencyPackageFile.CloseInputStream(agentInputStream);
                  newDependencyPackageFile.Commit();
               }
            }

            // second pass: the file entries of this distribution and its dependencies
            for (int i = dependenciesArray.length; i >= 0 ; i--)
            {
               File newDependencyFile;
               if (i == dependenciesArray.length)
               {
                  newDependencyFile = distributionFile;
               }
               else
               {
                  newDependencyFile = new File( distributionFile.getParentFile().getParent() +
                                                File.separator + dependenciesArray[i] + File.separator + "distfile.agent.ted" );
                  if (!newDependencyFile.exists())
                  {
                     newDependencyFile = new File( distributionFile.getParentFile().getParent() +
                                                   File.separator + dependenciesArray[i] + File.separator + "distfile.ted" );
                  }
               }
               
               Console.Output("Determining file entries for dependency: "+newDependencyFile.getAbsolutePath(), 6000);
               
               if (!newDependencyFile.exists())
               {
                  extractException = new AgentException(false, null, 
                                                        "ERROR - Dependency missing: "+dependenciesArray[i]);
                  extractMsg = extractException.getMessage();
                  throw extractException;
               }
               
               // Each written file entry's source is prefixed with the name
               // CPKFileUtil.getCombinedCPKEntryName builds for the package it came from.
               String extractDirStr = CPKFileUtil.getCombinedCPKEntryName(newDependencyFile.getAbsolutePath(), "");

               SoftwarePackageFile newDependencyPackageFile = new SoftwarePackageFile( newDependencyFile );
               DataInputStream agentInputStream = newDependencyPackageFile.GetInputStream("TedFileAgent", 1004, "CMF");
               Entry.VerifyStream(agentInputStream);

               try
               {
                  Entry agentEntry = new Entry();
                  String existingPathName = System.getProperty("os.name").toUpperCase();
                  while (true)
                  {
                     agentEntry.ReadHeader(agentInputStream);
                     if (agentEntry.m_iType == Entry.TYPE_FILE_GROUP)
                     {
                        new FileGroupEntry(agentEntry).Read(agentInputStream, newDependencyPackageFile.isVersion2());
                     }
                     else if (agentEntry.m_iType == Entry.TYPE_FILE_EX)
                     {
                        FileExEntry fileEx_Entry = new FileExEntry( agentEntry );
                        fileEx_Entry.Read(agentInputStream, newDependencyPackageFile.isVersion2());

                        // Hash key for a file entry: the target path with the user variables
                        // resolved, upper-cased on NetWare or Windows and with repeated separators
                        // collapsed elsewhere, matching the keys addAllFiles stored.
                        String tmpStr;
                        if (existingPathName.startsWith("NETWARE") || existingPathName.startsWith("WINDOWS"))
                        {
                           tmpStr = fixFileNameNoException(fileEx_Entry.m_TargetPath).toUpperCase();
                        }
                        else
                        {
                           tmpStr = TEDFileAgent.getRidOfExtraFileSeparator( fixFileNameNoException(fileEx_Entry.m_TargetPath) );   
                        }
                        
                        // Only the first package that names a path contributes an entry; a path
                        // found on disk is then marked 'Y', so writeAllSynchDelEntries leaves it
                        // alone.
                        byte[] tempFileEntryArray = diskHash.get(tmpStr);
                        if (tempFileEntryArray == null || tempFileEntryArray[0] == NOT_IN_DISTRIBUTION[0])
                        {
                           diskHash.put(tmpStr, IN_DISTRIBUTION);
                           File newFile = new File(tmpStr);

                           // An ordinary entry is written only when the local file's modification
                           // time differs from the recorded one; File.lastModified returns 0 for a
                           // missing file, so absent files are normally written. Entries with
                           // m_Flags 64, the value sequentialGather gives leftover delete entries,
                           // are always written, with each '%' in the source doubled.
                           if (fileEx_Entry.m_Flags != 64)
                           {
                              // only files changed on disk need to be applied
                              if (newFile.lastModified() != fileEx_Entry.m_LastModTime)
                              {
                                 fileEx_Entry.m_SourceFile = extractDirStr + fileEx_Entry.m_SourceFile;
                                 fileEx_Entry.Write(fileDetailOutputStream);
                              }
                           }
                           else
                           {
                              String nodeName = fileEx_Entry.m_SourceFile;
                              int variableIndex = nodeName.indexOf("%");
                        
                              if (variableIndex != -1)
                              {
                                 fileEx_Entry.m_SourceFile = makeLiteralString(nodeName, variableIndex);
                              }
                              fileEx_Entry.Write(fileDetailOutputStream);
                           }
                        }
                     }
                  }
               }
               catch (EOFException eof)
               {
                  newDependencyPackageFile.CloseInputStream(agentInputStream);
                  newDependencyPackageFile.Commit();
               }
            }
               
            // Adds a delete entry for every path still marked 'N'.
            writeAllSynchDelEntries( fileDetailOutputStream, diskHash );
            
            sequentialSPKFile.CloseOutputStream();

            // reorder the pre and post action components
            for (int i = 0; i < preActionsComponents.size(); i++)
            {
               // Pre-action components are renumbered to -(order) + i, and post-action components,
               // last first, to count - 1 - k - order, where k counts post actions already
               // handled. Example: a pre action at order 5 with i 0 gets -5; with 10 components,
               // the last post action at order 8 gets 1.
               String componentName = (String)preActionsComponents.elementAt(i);
               compOrder = sequentialSPKFile.getComponentOrder(componentName);
               sequentialSPKFile.setComponentOrder(componentName, -(compOrder) + i);
            }
               
            int maxOrderNum = sequentialSPKFile.Components().length;
            int actionsCounter = 0;
            for (int i = postActionsComponents.size() - 1; i >= 0; i--)
            {
               String componentName = (String)postActionsComponents.elementAt(i);
               compOrder = sequentialSPKFile.getComponentOrder(componentName);
               sequentialSPKFile.setComponentOrder(componentName, maxOrderNum - 1 - actionsCounter - compOrder);
               actionsCounter++;
            }
               
            sequentialSPKFile.Commit();

            // The variable table is set up before PackageProcessor applies seqspk.ted with the
            // extract's variables and the sas values.
            Facilitator.SetupVariableTable();
	         PackageProcessor newProcessor = new PackageProcessor( sequentialSPKFileStr, null, null, sasTree, sasDN );
            newProcessor.SetVariables( variables );
	         newProcessor.Process();
	      }
         catch (Throwable e)
         {
	         // Any failure removes seqspk.ted, closes the disk hash and rethrows as an
	         // AgentException that is also stored in extractMsg; the success path below does the
	         // same cleanup.
	         try
            {
	            File sequentialFile = new File(sequentialSPKFileStr);
	            if (sequentialFile.exists())
                  sequentialFile.delete();

	            if (diskHash != null)
                  diskHash.close();
	         }
            catch (Exception ex){}
            TEDUtil.trace(e);
            extractException = new AgentException(false, e, "ERROR - applying the distribution.");
            extractMsg = extractException.getMessage();
            throw extractException;
	      }

	      File sequentialFile = new File(sequentialSPKFileStr);
	      sequentialFile.delete();
         
	      try
         {
	         diskHash.close();
	      }
	      catch (IOException ioe)
         { }
      }
      	
	   /**
	    * Distribution files are kept while MultipleExtract is on, so a later extract can read them
	    * again.
	    */
	   public boolean allowDistributionFilesToBeDeleted() 
      {
	   	  return !multipleExtract; 
      }

      
	   /**
	    * Resolves variables in fileName using the predefined variables merged with the extract's
	    * variables, user values replacing predefined ones with the same key. The result then has
	    * shared paths resolved, separators turned into the local one, and goes through ZENUtil's
	    * OS-specific path cleanup. Throws when resolution fails, and callers stop the extract on
	    * that.
	    */
	   private String fixFileName(String fileName) throws Exception
	   {      
	      String directory = "";
	      Hashtable predefinedTabledata = Facilitator.getPredefinedVariables();
	      Hashtable userspecifiedtableData = TEDUtil.varsToHash(variables);
	      Hashtable allData = null;
	      
	      // add predefined Table Data
	      if ( predefinedTabledata != null )
         {
	         allData = predefinedTabledata;
         }
	      else
         {
	         allData = new Hashtable();
         }
         
         // add user specified data
	      if ( userspecifiedtableData != null )
         {
	         Enumeration iter = userspecifiedtableData.keys();
	         if (iter != null)
            {
	            Object key = null;
	            while ( iter.hasMoreElements() )
               {
	               key = iter.nextElement();
	               allData.put( (String)key, (String)userspecifiedtableData.get(key) );
	            }
	         }
	      }
	      
	      // if there is anything to resolve, pass the ball to the real resolver
	      if ( !allData.isEmpty() )
         {
	         directory = VariableProcessor.ResolveVariablesInString( fileName, allData, null);
            directory = TEDUtil.resolveSharedPath(directory);
         }
         return ZENUtil.fixUpPathTyposBasedUponOS( directory.replace(TEDUtil.wrongFileSeparatorChar, File.separatorChar) );
	   }

	   /**
	    * Resolves like the method above but uses only the extract's variables and never throws: on
	    * any exception it returns fileName unresolved, with separators made local and the same
	    * path cleanup applied.
	    */
	   private String fixFileNameNoException(String fileName)
	   {      
	      String directory = "";

         try
         {
            Hashtable allData = TEDUtil.varsToHash(variables);
            
            if ( !allData.isEmpty() )
            {
               directory = VariableProcessor.ResolveVariablesInString( fileName, allData, null);
               directory = TEDUtil.resolveSharedPath(directory);
            }

            return ZENUtil.fixUpPathTyposBasedUponOS( directory.replace(TEDUtil.wrongFileSeparatorChar, File.separatorChar) );
         }
         catch (Exception e)
         {
            return ZENUtil.fixUpPathTyposBasedUponOS( fileName.replace(TEDUtil.wrongFileSeparatorChar, File.separatorChar) );
         }
	   }

      /**
       * Reads the SynchDir component written by sequentialGather: the MultipleExtract boolean, the
       * synchDirs int, then the group names, which become directories. When the package also has
       * SyncDirectories, its count decides synchDirs and its paths fill syncDirectories. Without
       * it, all group names are synchronized when synchDirs is SYNCH_DIRS.
       */
      private void readExtractAgentConfigInfo(SoftwarePackageFile spf) throws IOException
      {
         DataInputStream syncStream = spf.GetInputStream("SynchDir", -1, "CMF");
         DataInputStream syncDirsStream = spf.GetInputStream("SyncDirectories", -1, "CMF");
         multipleExtract = syncStream.readBoolean();
         synchDirs = syncStream.readInt();
         
         syncDirectories = new Hashtable();
         Vector dirs = new Vector();
         int TED1Count = syncStream.readInt();
         for (int i = 0; i < TED1Count; i++)
         {
            String entry = syncStream.readUTF();
            if (syncDirsStream == null)
            {
               if (synchDirs == SYNCH_DIRS)
               {
                  syncDirectories.put(entry, entry);
               }
            }
            dirs.add(entry);
         }
         directories = new String[dirs.size()];
         dirs.copyInto(directories);
         
         spf.CloseInputStream(syncStream);
         // when present, the SyncDirectories list decides whether directories are synchronized
         if (syncDirsStream != null)
         {
            int syncedCount = syncDirsStream.readInt();
            if (syncedCount > 0)
            {
               synchDirs = SYNCH_DIRS;
            }
            else
            {
               synchDirs = DONT_SYNCH;
            }
            for (int i = 0; i < syncedCount; i++)
            {
               String newEntry = syncDirsStream.readUTF();
               syncDirectories.put(newEntry, newEntry);
            }
            spf.CloseInputStream( syncDirsStream );
         }
      }

      /**
       * Recreates diskHash.ted from scratch and records every path under each synchronized
       * directory that exists locally, after its backslashes become the local separator.
       */
      private HashFile createDiskHashTable(String diskHashFileStr, String [] directories ) throws Exception
      {
         File diskHashFile = new File( diskHashFileStr );
         if ( diskHashFile.exists() ) diskHashFile.delete();
         HashFile diskHash = new HashFile( diskHashFile, 1000 );
         
         for ( Enumeration enumList = syncDirectories.elements(); enumList.hasMoreElements(); )
         {
            String value = (String)enumList.nextElement();
            
            Console.Output("Reading all the files that currently exist in the directory "+value, 6000);
            
            File directory = new File(value.replace('\\', File.separatorChar));
            
            if ( directory.exists() && directory.isDirectory() ) 
            {
               addAllFiles( diskHash, directory );
            }
         }
         
         return diskHash;
      }
      
      /**
       * Stores dir's files and subdirectories recursively, each marked 'N', keyed by absolute path
       * and upper-cased on NetWare or Windows. Linked subdirectories are stored but not entered. A
       * HashFile IOException is replaced by one with a fixed message.
       */
      private void addAllFiles(HashFile diskHash, File dir) throws IOException
      {
         String [] names = dir.list();
         String osName = System.getProperty("os.name").toUpperCase();
         if (names != null)
         {
            for (int i = 0; i < names.length; i++)
            {
               File file = new File(dir, names[i]);
               try
               {
                  // don't stress the hashfile by worrying about if it is a file or directory
                  if (osName.startsWith("NETWARE") || osName.startsWith("WINDOWS"))
                  {
                     diskHash.put(file.getAbsolutePath().toUpperCase(), NOT_IN_DISTRIBUTION);
                  }
                  else
                  {
                     diskHash.put(file.getAbsolutePath(), NOT_IN_DISTRIBUTION);
                  }
                  
                  // do any recursion as necessary
                  if (file.isDirectory())
                  {
                     if (Services.GetLinkedPath(file.getPath()) == null)
                     {
                        addAllFiles( diskHash, file );
                     }
                  }
               }
               catch (IOException ioe)
               {
                  throw new IOException("ERROR - storing the list of all the files that already exist " +
                                        "on the file system for directory synchronization.");
               }
            }
         }
      }
      
      /**
       * Creates seqspk.ted with its own identification component and the extract file's
       * TedFileAgent 1004 component brought in through CopySPKFile. The caller then opens a new
       * 1004 stream in it for the merged entries.
       */
      private SoftwarePackageFile createTemporarySPF( String sequentialSPKFileStr, File extractFile )
      throws IOException, ZipException
      {
         SoftwarePackageFile tempOutputFile = new SoftwarePackageFile( sequentialSPKFileStr );
                  
         tempOutputFile.CreateComponent("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF");
         DataOutputStream outSPFStream = tempOutputFile.GetOutputStream( "com.novell.application.zenworks.services.spf.SoftwarePackageFile",
         1029, "CMF", 0L);
         Entry.StampStream(outSPFStream);
         IdentificationEntry idEntry = new IdentificationEntry( 0, sequentialSPKName, "", Guid.CreateGuid(), "" );
         idEntry.Write(outSPFStream);
         
         tempOutputFile.CloseOutputStream();
         
         tempOutputFile.CopySPKFile(extractFile, "TedFileAgent", 1004);
                  
         return tempOutputFile;
      }
      
      /**
       * Same '%' doubling as GatherAgent.makeLiteralString, used here for delete entries and their
       * sources.
       */
      public String makeLiteralString(String str, int variableIndex)
      {
         int divIndex;
         int startPoint = 0;
         int endPoint = variableIndex + 1; 
         String literalStr = null;
         String finalStr = "";
         
         while (variableIndex != -1)
         {
            divIndex = endPoint;
            String componentStr = str.substring(startPoint, divIndex);
            if (literalStr == null)
            {
               literalStr = componentStr + "%";
            }
            else
            {
               literalStr = literalStr + new String(componentStr + "%");
            }
               
            startPoint = divIndex;
            variableIndex = str.indexOf("%", divIndex);
            endPoint = variableIndex + 1;
         }
            
         literalStr = literalStr + str.substring(startPoint);
         
         return literalStr;
      }

      /**
       * Walks the whole disk hash. Every key still marked 'N' exists on disk inside a synchronized
       * directory but in no package, so it is written as a FileExEntry with the fixed values 1 and
       * 64, after any '%' in the path is doubled.
       */
      private void writeAllSynchDelEntries(DataOutputStream dos, HashFile dirDiskHash) throws IOException
      {
         HashFileEntry fileEntry = null;
         dirDiskHash.prepareForEnumeration();
         while( (fileEntry = dirDiskHash.getNext()) != null )
         {
            // if it is toggled to not in the distribution, then write a delete entry since it doesn't exist
            // in the distribution anymore
            if (fileEntry.data[0] == NOT_IN_DISTRIBUTION[0])
            {
               String directory = fileEntry.key;
               int variableIndex = directory.indexOf("%");
               if (variableIndex != -1)
               {
                  directory = makeLiteralString(directory, variableIndex);
               }
               
               Console.Output("Writing synchronize directory's delete entry: "+directory+" data = "+new String(fileEntry.data), 6000);

               FileExEntry fileDetail = new FileExEntry("", directory, "", "", 1, 64, 0);
               fileDetail.Write(dos);
            }
         }
      }
   }
    
   /**
    * Web form of the property page. One instance serves successive requests, so fields keep the
    * chosen template, the distributor browser, the security helper and the form values saved when
    * browsing starts. show picks the template and fills params for it, save writes the agent data
    * while the editing template is active, and apply pushes the distribution update.
    */
   static class WebAgent extends TEDWebAgent
   {
      private final TEDFileAgent fileAgent;
      
      private String templateName;
      private DistributorBrowser browser = null;
      private XMLRPCSecurityUtil securityUtil;
      
      /**
       * Form values captured when Browse is pressed, put back into params when the browser returns
       * with OK or CANCEL.
       */
      private String currentTreeData;
      private boolean verifyState;
      private boolean retryState;
      private String retryTimes;
      private boolean killConnState;
      private boolean maintainTrusteesState;
      private boolean failState;
      private boolean continueState;
      
      // Last browser listing, reused when a request carries no action
      private String xmlListData = null;
      private String browserContext = null;
      
      /**
       * templateName starts as FileAgent, the editing page; show switches it to FlatBrowser or a
       * certificate template as the user browses.
       */
      public WebAgent(TEDFileAgent fileAgent, TEDWebAgentInfo info)
      {
         super(info);

         this.fileAgent = fileAgent;

         templateName = "";
         fileAgent.distribution = info.getDistribution();

         templateName = "FileAgent";
      }

      public String getDisplayName()
      {
         return TEDFileAgentRes.getString("fileAgentNameKey");
      }

      public String getTemplateName()
      {
         return templateName;
      }
      
      /**
       * Chooses the page to show from the request. A resolveCerts request finishes certificate
       * handling and, on success, opens the browser at its roots; a Browse request stores the form
       * state and opens the browser; a request with XMLData and NextAction handles browser
       * navigation or return; anything else fills the editing page from readAgentData.
       */
      public void show(TaskContext tcontx, Properties params) throws PageException
      {
         I18NServletRequest webReq = ((PluginContext) tcontx).getHttpServletRequest();
         
         String browseRequest = webReq.getParameter("Browse");

         params.put("isPropertyBook", "true");
         params.put("NoDistributor", "false");
         // The security helper is created once, for the distributor's network address. With no
         // distribution or distributor, NoDistributor is set to 'true' and the helper stays null,
         // which turns off both browse paths.
         if (securityUtil == null) 
         {
            try 
            {
               if (fileAgent.distribution == null || fileAgent.distribution.getDistributor() == null)
               {
                  params.put("NoDistributor", "true");
               }
               else
               {
                  securityUtil = new XMLRPCSecurityUtil(null, ((TEDHostNode)fileAgent.distribution.getDistributor()).getNetworkAddress());
               }
            }
            catch (SPIException spie)
            {
               spie.printStackTrace();
               throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tcontx),
                                        eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingNDSKey", tcontx) + 
                                        spie.getLocalizedMessage());
            }
         }

         String resolveCertsParam = webReq.getParameter("resolveCerts");
         if (securityUtil != null && resolveCertsParam != null && resolveCertsParam.equals("true"))
         {
            CertResolutionResult retVal = securityUtil.handleWebCertResolution(webReq, params);
            // With status 0, a positive prepareForCall result opens the browser at its roots and a
            // non-positive one raises the missing-certificate error. Status 3 returns to the
            // editing page, 1 shows the template named in the result, and 2 raises the result's
            // message. Other statuses leave params as they are.
            if (retVal.status == 0)
            {
               int rc = securityUtil.prepareForCall();
               if (rc > 0)
               {
                  try
                  {
                     templateName = "FlatBrowser";
                     browser = new DistributorBrowser(fileAgent.distribution, rc, securityUtil.isSecure());
                     params.put("XML_LIST_DATA", browser.listRoots());
                     params.put("BROWSER_CONTEXT", browser.getDisplayContext());
                     
                     // The listing and context are cached so a later request with an empty
                     // NextAction can show them again.
                     xmlListData = (String) params.get("XML_LIST_DATA");
                     browserContext = (String) params.get("BROWSER_CONTEXT");
                  }
                  catch (SPIException spie)
                  {
                     spie.printStackTrace();
                     throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tcontx),
                                              eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingNDSKey", tcontx) + 
                                              spie.getLocalizedMessage());
                  }
                  catch (Exception e)
                  {
                     e.printStackTrace();
                     throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tcontx),
                                              eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.unableToBrowseDistributorCaptionKey", tcontx) + 
                                              e.getMessage());
                  }
                  return;
               }
               else
               {
                  System.out.println("Unable to get certificate info resolved for XMLRPC, cant continue");
                  throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tcontx), 
                                           eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.ERROR.noXMLRPCCertificate", tcontx));
               }
            }
            else if (retVal.status == 3)
            {
               templateName = "FileAgent";
               return;
            }
            else if (retVal.status == 1)
            {
               templateName = retVal.template;
               return;
            }
            else if (retVal.status == 2)
            {
               throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tcontx), retVal.message);
            }
         }
         else
         {
            if (securityUtil != null && browseRequest != null && browseRequest.equalsIgnoreCase("true")) 
            {
               // A check box counts as checked when its parameter is present at all, whatever its
               // value.
               currentTreeData = webReq.getParameter("TreeData");
               
               String cbValue = webReq.getParameter("verifyCB");
               if (cbValue != null)
               {
                  verifyState = true;
               }
               else
               {
                  verifyState = false;
               }

               cbValue = webReq.getParameter("retryCB");
               if (cbValue != null)
               {
                  retryState = true;
               }
               else
               {
                  retryState = false;
               }
               
               retryTimes = webReq.getParameter("timesTF");

               cbValue = webReq.getParameter("killConnCB");
               if (cbValue != null)
               {
                  killConnState = true;
               }
               else
               {
                  killConnState = false;
               }

               cbValue = webReq.getParameter("maintainTrusteesCB");
               if (cbValue != null)
               {
                  maintainTrusteesState = true;
               }
               else
               {
                  maintainTrusteesState = false;
               }

               cbValue = webReq.getParameter("failRB");
               if (cbValue != null)
               {
                  failState = true;
               }
               else
               {
                  failState = false;
               }
               
               cbValue = webReq.getParameter("continueRB");
               if (cbValue != null)
               {
                  continueState = true;
               }
               else
               {
                  continueState = false;
               }

               templateName = "FlatBrowser";              
               try
               {
                  // prepareForCall returning -1 switches to the certificate-resolution template
                  // and -2 raises an error; any other value opens the browser. Every exception,
                  // that PageException included, is rewrapped with the unable-to-browse message.
                  int rc = securityUtil.prepareForCall();
                  if (rc == -1)
                  {
                     templateName = securityUtil.getCertResolutionTemplate(webReq, params, false);
                  }
                  else if (rc == -2)
                  {
                     throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tcontx), 
                                              eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.ERROR.noXMLRPCCertificate", tcontx));
                  }  
                  else 
                  {
                     browser = new DistributorBrowser(fileAgent.distribution, rc, securityUtil.isSecure());
                     params.put("XML_LIST_DATA", browser.listRoots());
                     params.put("BROWSER_CONTEXT", browser.getDisplayContext());
                     
                     xmlListData = (String) params.get("XML_LIST_DATA");
                     browserContext = (String) params.get("BROWSER_CONTEXT");
                  }
               }
               catch (Exception e)
               {
                  e.printStackTrace();
                  throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tcontx),
                                           eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.unableToBrowseKey", tcontx) + 
                                            e.getMessage());
               }
            }
            else
            {
               // First, try and get all the data from the webReq for this page that was passed into
               // it previously
               String XMLData = webReq.getParameter("XMLData");
               String action = webReq.getParameter("NextAction");
               if (XMLData != null && action != null)
               {
                  try
                  {
                     // The outer check already requires a non-null action, so only an empty action
                     // reaches this branch and redisplays the cached listing.
                     if (action == null || action.length() == 0)
                     {
                        params.put("XML_LIST_DATA", xmlListData);
                        params.put("BROWSER_CONTEXT", browserContext);
                     }
                     else if (action.equals("OK"))
                     {
                        // OK merges the picked entries into the saved tree under the selected node
                        // and restores the saved check box and radio states; CANCEL restores the
                        // same states with the tree unchanged.
                        templateName = "FileAgent";
                        setTreeXMLData(XMLData, params);
                        if (verifyState)
                           params.put("FILE_VERIFY_CB_STATE", "checked");
                        if (retryState)
                        {
                           params.put("FILE_RETRY_CB_STATE", "checked");
                           params.put("RETRY_TIMES", retryTimes);
                        }
                        if (killConnState)
                           params.put("FILE_KILL_CONN_CB_STATE", "checked");
                        if (maintainTrusteesState)
                           params.put("FILE_TRUSTEES_CB_STATE", "checked");
                        if (failState)
                           params.put("FILE_FAIL_ON_ERROR_STATE", "checked");
                        else
                           params.put("FILE_CONTINUE_ON_ERROR_STATE", "checked");
                     }
                     else if (action.equals("CANCEL"))
                     {
                        templateName = "FileAgent";
                        setTreeXMLData(null, params);
                        if (verifyState)
                           params.put("FILE_VERIFY_CB_STATE", "checked");
                        if (retryState)
                        {
                           params.put("FILE_RETRY_CB_STATE", "checked");
                           params.put("RETRY_TIMES", retryTimes);
                        }
                        if (killConnState)
                           params.put("FILE_KILL_CONN_CB_STATE", "checked");
                        if (maintainTrusteesState)
                           params.put("FILE_TRUSTEES_CB_STATE", "checked");
                        if (failState)
                           params.put("FILE_FAIL_ON_ERROR_STATE", "checked");
                        else
                           params.put("FILE_CONTINUE_ON_ERROR_STATE", "checked");
                     }
                     else if (action.equals("LIST_CONTAINER"))
                     {
                        // LIST_CONTAINER opens the container named by XMLData and UP_CONTAINER
                        // moves to the parent; both stay on the browser page and refresh the
                        // cache.
                        templateName = "FlatBrowser";
                        params.put("XML_LIST_DATA", browser.list(XMLData));
                        params.put("BROWSER_CONTEXT", browser.getDisplayContext());
                        
                        xmlListData = (String) params.get("XML_LIST_DATA");
                        browserContext = (String) params.get("BROWSER_CONTEXT");
                     }
                     else if (action.equals("UP_CONTAINER"))
                     {
                        templateName = "FlatBrowser";
                        params.put("XML_LIST_DATA", browser.up());
                        params.put("BROWSER_CONTEXT", browser.getDisplayContext());
                        
                        xmlListData = (String) params.get("XML_LIST_DATA");
                        browserContext = (String) params.get("BROWSER_CONTEXT");
                     }
                  }
                  catch (Exception e)
                  {
                     e.printStackTrace();
                     throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tcontx),
                                              eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingNDSKey", tcontx)
                                              + "<br><br>" + e.getMessage());
                  }
               }
               else
               {
                  // Both the data from the tree on the webReq, and from the UI are empty, so try and get it
                  // from the agent data
                  templateName = "FileAgent";
      	      
                  // Reads the stored data; an SPI error or a null document returns with only
                  // isPropertyBook and NoDistributor set. MultipleExtract, Retry, KillConn and
                  // FailOnError must be present, while Trustees is optional.
                  Document agentDataDoc = null;
                  try
                  {
                     agentDataDoc = fileAgent.readAgentData();
                  }
                  catch (SPIException e)
                  {
                     return;
                  }
   
                  if (agentDataDoc == null)
                  {
                     return;
                  }

                  Element root = agentDataDoc.getRootElement();
	                  
                  Element mulExtElem = root.getChild( xmlMultipleExtractStr );
                  if ( mulExtElem.getText().equals("1") )
                  {
                     params.put("FILE_VERIFY_CB_STATE", "checked");
                  }
                  Element retryElem = root.getChild( xmlRetryStr );
                  String retryStr = retryElem.getText();
                  if (!retryStr.equals("0"))
                  {
                     params.put("FILE_RETRY_CB_STATE", "checked");
                     params.put("RETRY_TIMES", retryStr);
                  }
                  if ( (root.getChild( xmlKillConnStr ).getText().equals("1")) )
                  {
                     params.put("FILE_KILL_CONN_CB_STATE", "checked");
                  }
                  if ( root.getChild( xmlTrusteesStr ) != null && (root.getChild( xmlTrusteesStr ).getText().equals("1")) )
                  {
                     params.put("FILE_TRUSTEES_CB_STATE", "checked");
                  }
                  Element failOnErrorElem = root.getChild(xmlFailOnErrorStr);
                  if (failOnErrorElem.getText().equals("1"))
                  {
                     params.put("FILE_FAIL_ON_ERROR_STATE", "checked");
                  }
                  else
                  {
                     params.put("FILE_CONTINUE_ON_ERROR_STATE", "checked");
                  }

                  try 
                  {
                     Element workElem = root.getChild(xmlTreeStr);
                     XMLOutputter xmlOutputter = new XMLOutputter();
      			         xmlOutputter.setFormat(org.jdom.output.Format.getRawFormat().setTextMode(org.jdom.output.Format.TextMode.TRIM));
                     // The Tree element is serialized raw with trimmed text, and each backslash is
                     // doubled before it goes into FILE_TREE_DATA.
                     params.put("FILE_TREE_DATA", fixBackSlash(xmlOutputter.outputString(workElem)));
                  }
                  catch (Exception e)
                  {
                     e.printStackTrace();
                     throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", tcontx),
                     eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingAttributesKey", tcontx)
                     + "<br><br>" + e.getMessage());
                  }
               }
            }
         }
      }
      
      /**
       * Writes the agent data only while the editing template is shown; browser and certificate
       * pages save nothing. Builds the same two stored forms as the Swing page's saveData from the
       * posted TreeData and form fields, carrying PreActions, PostActions and the MaxRev elements
       * over from the stored document. Every failure becomes a PageException.
       */
      public void save(TaskContext arg0, Properties arg1) throws PageException
      {
         ServletRequest webReq = ((PluginContext) arg0).getHttpServletRequest();
         
         if (templateName.equals("FileAgent"))
         {            
	         Vector agentData = new Vector(5);
            Document agentDataDoc = new Document(new Element(xmlAgentDataStr));

            Element agentDataDocRootElement = agentDataDoc.getRootElement();
	         
	         try
            {
               Document origAgentDataDoc = fileAgent.distribution.getXMLAgentData();

               if (origAgentDataDoc != null)
               {
                  Element origRootElement = origAgentDataDoc.getRootElement();
                  Element workElem = origRootElement.getChild("PreActions");
                  if (workElem != null)
                  {
                     workElem.detach();
                     agentDataDocRootElement.addContent(workElem);
                  }
                  workElem = origRootElement.getChild("PostActions");
                  if (workElem != null)
                  {
                     workElem.detach();
                     agentDataDocRootElement.addContent(workElem);
                  }
                  Element maxRevisionEmailList = origRootElement.getChild("MaxRevisionEmailList");
                  Element maxRevisionCount = origRootElement.getChild("MaxRevWhenToNotifyCount");
                  Element maxRevisionServer = origRootElement.getChild("MaxRevEmailServer");
                  if (maxRevisionEmailList != null)
                  {
                     maxRevisionEmailList.detach();
                     agentDataDocRootElement.addContent(maxRevisionEmailList);
                  }
                  if (maxRevisionCount != null)
                  {
                     maxRevisionCount.detach();
                     agentDataDocRootElement.addContent(maxRevisionCount);
                  }
                  if (maxRevisionServer != null)
                  {
                     maxRevisionServer.detach();
                     agentDataDocRootElement.addContent(maxRevisionServer);
                  }
               }
               
               ByteArrayOutputStream fo = new ByteArrayOutputStream();
               DataOutputStream stream = new DataOutputStream(fo);
      	      StringBuffer sBuf = new StringBuffer();
      	      sBuf.append("0;");	
      	      
      	      sBuf.append("1;");
               
               // determine if all directories designated to be synched
               boolean allDirsSynched = true;      	      
               // TreeData is parsed with validation off, after stripOffWebXMLTags removes the
               // Selected and Open display elements.
               String treeDataStr = webReq.getParameter("TreeData");
               SAXBuilder sBuilder = new SAXBuilder(false);
               // external entities are never resolved
               sBuilder.setEntityResolver(new EntityResolver()
               {
                  public InputSource resolveEntity(String publicId, String systemId)
                  {
                     return new InputSource(new StringReader(""));
                  }
               });
               String tmpTreeDataStr = stripOffWebXMLTags(treeDataStr);
               List rootKids = sBuilder.build(new StringReader(tmpTreeDataStr)).getRootElement().getChildren(xmlNodeStr);

   	         // SynchDir is '1' unless some top-level Node has a Sync element whose text is not
   	         // 'true'; nodes without Sync do not count.
   	         for (int i = 0; i < rootKids.size(); i++)
               {
                  Element theNode = (Element)rootKids.get(i);

                  Element syncElem = theNode.getChild(xmlSyncStr);
                  // If it is a file we don't care, if it is a container/dir and it isn't synched then all
                  // the dirs didn't get synched.
                  if (syncElem != null && !(new Boolean(syncElem.getText()).booleanValue()))
                  {
                     allDirsSynched = false;
                     break;
                  }
      	      }
      	      if (allDirsSynched)
               {
                  agentDataDocRootElement.addContent(new Element(xmlSynchDirStr).setText("1"));
               }
      	      else
               {
                  agentDataDocRootElement.addContent(new Element(xmlSynchDirStr).setText("0"));
               }

               String writeString;
               writeString = webReq.getParameter("verifyCB");
               if (writeString != null)
               {
                  agentDataDocRootElement.addContent(new Element(xmlMultipleExtractStr).setText("1"));
               }
               else
               {
                  agentDataDocRootElement.addContent(new Element(xmlMultipleExtractStr).setText("0"));
               }
                 	      
               // The count field is read only when the retry box is posted, and an empty count is
               // stored as '1'.
               writeString = webReq.getParameter("retryCB");
               if (writeString != null)
               {
                  writeString = webReq.getParameter("timesTF");
                  if (writeString.length() != 0)
                  {
                     sBuf.append(writeString + ";");
      	            agentDataDocRootElement.addContent(new Element(xmlRetryStr).setText(writeString));
                  }
      	         else
                  {
                     sBuf.append("1;");
      	            agentDataDocRootElement.addContent(new Element(xmlRetryStr).setText("1"));
                  }
      	      }
      	      else
               {
      	         sBuf.append("0;");
      	         agentDataDocRootElement.addContent(new Element(xmlRetryStr).setText("0"));
               }

               writeString = webReq.getParameter("killConnCB");
               if (writeString != null)
               {
                  sBuf.append("1;");
      	         agentDataDocRootElement.addContent(new Element(xmlKillConnStr).setText("1"));
               }
      	      else
               {
                  sBuf.append("0;");
      	         agentDataDocRootElement.addContent(new Element(xmlKillConnStr).setText("0"));
               }

   	         writeString = webReq.getParameter("maintainTrusteesCB");
               if (writeString != null)
               {
                 	sBuf.append("1;");
      	         agentDataDocRootElement.addContent(new Element(xmlTrusteesStr).setText("1"));
               }
               else
               {
                 	sBuf.append("0;");
      	         agentDataDocRootElement.addContent(new Element(xmlTrusteesStr).setText("0"));
               }

               // Fail-on-error is stored as '1' only when the errorRB group posts the value
               // 'failRB'.
               writeString = webReq.getParameter("errorRB");
               if (writeString != null && writeString.equals("failRB"))
               {
                  sBuf.append("1;");
	               agentDataDocRootElement.addContent(new Element(xmlFailOnErrorStr).setText("1"));
               }
      	      else
               {
                  sBuf.append("0;");
      	         agentDataDocRootElement.addContent(new Element(xmlFailOnErrorStr).setText("0"));
               }

      	      stream.writeUTF( new String(sBuf) );
      	      agentData.addElement( fo.toByteArray() );
      	      fo.close();
      	      stream.close();

               // Tree records are built from the unstripped TreeData, since only Type, Name and
               // Node children are read. Each record starts with its 1-based number and ';', then
               // writeStringFromWebXMLTree appends ';type*path' for each node that has Node
               // children.
               rootKids = sBuilder.build(new StringReader(treeDataStr)).getRootElement().getChildren(xmlNodeStr);

               int nodeIndex = 1;
   	         for (int i = 0; i < rootKids.size(); i++)
               {
                  Element theNode = (Element)rootKids.get(i);
      	         
      	         ByteArrayOutputStream bo = new ByteArrayOutputStream();
      	         DataOutputStream dataOutputStream = new DataOutputStream(bo);
      	         
      	         sBuf = new StringBuffer();
      	         sBuf.append( (new Integer(nodeIndex).toString()) + ";");
                  nodeIndex++;	         
      	         writeStringFromWebXMLTree( theNode, sBuf );
         	      dataOutputStream.writeUTF(new String(sBuf));
         	      agentData.addElement( bo.toByteArray() );
         	      
         	      bo.close();
         	      dataOutputStream.close();
      	      }

   	         Element treeElem = new Element(xmlTreeStr);
               agentDataDocRootElement.addContent(treeElem);
         	
               // The stored XML tree holds clones of the stripped top-level nodes, so Open and
               // Selected are not saved.
               rootKids = sBuilder.build(new StringReader(tmpTreeDataStr)).getRootElement().getChildren(xmlNodeStr);
               for (int i = 0; i < rootKids.size(); i++)
               {
                  treeElem.addContent( (Element)((Element)rootKids.get(i)).clone() );
               }

               // As on the Swing page, byte records are stored only when the XML document was
               // accepted.
               if (fileAgent.distribution.setXMLAgentData(agentDataDoc))
               {
                  fileAgent.distribution.setAgentData(agentData);
               }
               else
               {
                  fileAgent.distribution.setAgentData(null);
               }
            }
   	      catch (SPIException e)
            {
               e.printStackTrace();
               throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", arg0),
                                        eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", arg0)
                                        + "<br><br>" + e.getLocalizedMessage() );
            }
            catch (Exception e)
            {
               e.printStackTrace();
   
               throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", arg0),
                                        eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", arg0)
                                        + "<br><br>" + e.getMessage() );
            }
         }
      }
      
      /**
       * Pushes the pending changes through TEDObject.update; errors become a PageException
       * carrying the write-error message.
       */
      public void apply(TaskContext arg0, Properties arg1) throws PageException
      {
         try
         {
            ((TEDObject) fileAgent.distribution).update();
         }
	      catch (SPIException e)
         {
            e.printStackTrace();
            throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", arg0),
                                     eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", arg0)
                                     + "<br><br>" + e.getLocalizedMessage() );
         }
	      catch (Exception e)
         {
            e.printStackTrace();

            throw new PageException( eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", arg0),
                                     eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", arg0)
                                     + "<br><br>" + e.getMessage() );
         }
      }
      
      /**
       * Puts the tree to display into FILE_TREE_DATA. A null newTree restores the tree saved when
       * browsing began. Otherwise, in the node marked <Selected>True</Selected> (25 characters),
       * the last Open value before that marker is set to True, and the translated entries are
       * inserted right after the marker, which makes them children of that node. Backslashes are
       * doubled before output.
       */
      private void setTreeXMLData(String newTree, Properties params)
      {
         if (newTree == null)
         {
            // They cancelled file browsing
            params.put("FILE_TREE_DATA", fixBackSlash(currentTreeData));
         }
         else
         {
            // They picked a file or folder(s)
            StringBuffer sBuf = new StringBuffer();
            
            // Open up the highlighted entry
            int selectedPos = currentTreeData.indexOf("<Selected>True</Selected>");
            
            String startSub = currentTreeData.substring(0, selectedPos+25);
            String beginSub = startSub.substring(0, startSub.lastIndexOf("<Open>")+6);
            String endSub = startSub.substring(startSub.lastIndexOf("</Open>"), startSub.length());
            sBuf.append(beginSub + "True" + endSub);
            
            sBuf.append(translateXML( newTree ));
            
            sBuf.append(currentTreeData.substring(selectedPos+25, currentTreeData.length()));
   
            params.put("FILE_TREE_DATA", fixBackSlash(sBuf.toString()));
         }
   
      }
   	   
   	/**
   	 * Turns the browser's selection into editor Node elements: type 3 for containers and 2 for
   	 * everything else, each name prefixed with the browser's current context and escaped for XML,
   	 * with Open and Selected set to False. Returns an empty string if parsing fails, which leaves
   	 * the tree unchanged.
   	 */
   	private String translateXML(String nodeToAdd)
      {
   	   StringBuffer sBuf = new StringBuffer();

   	   try
         {
            SAXBuilder sBuilder = new SAXBuilder(false);
            // external entities are never resolved
            sBuilder.setEntityResolver(new EntityResolver()
            {
               public InputSource resolveEntity(String publicId, String systemId)
               {
                  return new InputSource(new StringReader(""));
               }
            });
            Document agentDataDoc = sBuilder.build(new StringReader(nodeToAdd));

            Element nodeElem;
            Element treeElem;
            
            treeElem = agentDataDoc.getRootElement();
            
            List kids = treeElem.getChildren("Node");

            for (int i = 0; i < kids.size(); i++)
            {
               nodeElem = (Element)kids.get(i);
               String type = nodeElem.getChildText("Type");
               String theName = nodeElem.getChildText("Name");
               if (type.equals("Container"))
               {
                 sBuf.append("<Node><Type>3</Type><Name>");
                 sBuf.append(new XMLOutputter().escapeElementEntities(browser.getCurrentContext()+theName));
                 sBuf.append("</Name><Open>False</Open><Selected>False</Selected></Node>");
               }
               else
               {
                 sBuf.append("<Node><Type>2</Type><Name>");
                 sBuf.append(new XMLOutputter().escapeElementEntities(browser.getCurrentContext()+theName));
                 sBuf.append("</Name><Open>False</Open><Selected>False</Selected></Node>");
               }
            }
            return sBuf.toString();
         }
         catch (Exception e)
         {
            e.printStackTrace();
            return "";
         }
   	}
   	
   	/**
   	 * Appends ';type*path' for theNode when it has Node children, then recurses into each child;
   	 * paths come from buildPathStr.
   	 */
   	private void writeStringFromWebXMLTree( Element theNode, StringBuffer sBuf )
      {
   	   int type = new Integer(theNode.getChildText("Type")).intValue();
         
   	   if (theNode.getChildren("Node").size() > 0)
         {
   	      sBuf.append( (";"+(new Integer(type).toString())) + "*" +
                        buildPathStr(theNode) );
   	   }

   	   List kids = theNode.getChildren("Node");

   	   for (int i = 0; i < kids.size(); i++)
         {
   	      writeStringFromWebXMLTree( (Element)kids.get(i), sBuf );
   	   }
   	}
   	
   	/**
   	 * Joins Name values from the node up to, but not including, the Tree element with '*',
   	 * outermost first, so a.txt in F in G gives 'G*F*a.txt'. The walk needs a Tree ancestor to
   	 * stop.
   	 */
   	private String buildPathStr( Element theNode )
      {      
         Element workNode = theNode;
         String origName = workNode.getChildText("Name");

         workNode = workNode.getParentElement();
         while (!workNode.getName().equals("Tree"))
         {
            origName = (workNode.getChildText("Name") + "*" + origName);
            workNode = workNode.getParentElement();
         }
            
         return origName;
      }
   
   	/**
   	 * Removes display-only elements: each round deletes the first Selected element and then the
   	 * first Open element, and stops when either is missing. 11 and 7 are the lengths of the
   	 * closing tags. Example:
   	 * '<Node><Name>a</Name><Open>False</Open><Selected>True</Selected></Node>' becomes
   	 * '<Node><Name>a</Name></Node>'.
   	 */
   	private String stripOffWebXMLTags( String treeData )
      {
   	   String origXMLStr = new String(treeData);
         int selectedPos;
         int selectedEndPos;
         
   	   while ( true )
         {
            selectedPos = origXMLStr.indexOf("<Selected>");
            selectedEndPos = origXMLStr.indexOf("</Selected>");
            
   	      if ( selectedPos == -1 || selectedEndPos == -1 ) break;
   	         
   	      origXMLStr = origXMLStr.substring(0, selectedPos) +
                          origXMLStr.substring(selectedEndPos+11, origXMLStr.length());
   	      
            int openPos = origXMLStr.indexOf("<Open>");
            int openEndPos = origXMLStr.indexOf("</Open>");
            
            if ( openPos == -1 || openEndPos == -1 ) break;
            
            origXMLStr = origXMLStr.substring(0, openPos) +
                          origXMLStr.substring(openEndPos+7, origXMLStr.length());
   	   }
      
         return origXMLStr;
   	}
   	
      // Doubles each backslash in the string
      private String fixBackSlash(String oring)
      {
         // Each backslash found is appended once, and fromIndex is left on it, so it is copied
         // again at the start of the next piece: a\b becomes a\\b.
         StringBuffer sb = new StringBuffer();
         int fromIndex = 0;
         int bsPos = oring.indexOf("\\");
         while( bsPos != -1)
         {
            sb.append(oring.substring(fromIndex, bsPos) + "\\");
            fromIndex = bsPos;
            bsPos = oring.indexOf("\\", bsPos+1);
         }
         sb.append(oring.substring(fromIndex, oring.length()));
         return sb.toString();
      }
   }
   
   // Collapses runs of file separators into one
   public static String getRidOfExtraFileSeparator(String s)
   {
      // Copies text up to and including each separator, then skips any separators that follow it.
      // Trace on '/': 'a//b' copies 'a/', skips the second '/', then copies 'b', giving 'a/b'.
      // Null and empty strings come back unchanged, and only File.separatorChar is collapsed.
      if (s == null)
         return s;
      int l = s.length();
      if (l > 0)
      {
         char ch = File.separatorChar;   
         String sb = "";
         int i = 0;
         while (i < l)
         {
            int sIdx = i;
   
            if ((i = s.indexOf(ch, sIdx)) == -1)
            {
               // No more separators, take the rest of the string
               sb = sb + s.substring(sIdx);
               break;
            }
            sb = sb + s.substring(sIdx, i + 1);
            while (++i < l && s.charAt(i) == ch)
               ;
         }
         return sb;
      }
      return s;
   }

}
