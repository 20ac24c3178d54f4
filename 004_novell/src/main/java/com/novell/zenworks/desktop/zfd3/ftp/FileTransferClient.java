/*
 * Opens the file transfer window for a remote workstation reached over FTP. The constructor stores
 * the target address, workstation DN and administrator in static fields, loads the shared icons
 * and shows a status dialog on its own thread. It then builds a local and a remote listing and
 * passes both to FileTransferUI. The dialog is stopped once the window is shown, or when a
 * FileTransferException is caught; in that case the message is shown and a remote logout is
 * attempted.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import com.novell.zenworks.desktop.common.ErrorMessageBox;
import com.novell.zenworks.desktop.utils.MessageDialog;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class FileTransferClient
{
  /**
   * Static, so each new client overwrites the values the previous one stored.
   */
  public static String targetIPAddress;
  public static String workStnDN;
  public static String adminName;

  public FileTransferClient(String ipAddress, String workStationDN, String administrator)
  {
    // Falls back to a fixed FTP account on port 21, the standard FTP control port.
    this(ipAddress, "mwdtuser", "PASSWORD_PLACEHOLDER", workStationDN, 21, administrator);
  }

  public FileTransferClient(String ipAddress, String user, String password, String workStationDN, int port, String administrator)
  {
    targetIPAddress = ipAddress;
    workStnDN = workStationDN;
    adminName = administrator;
    Frame frame = new JFrame();
    // Constructing ImageLocation fills its static icon fields, so it must run before
    // fileTransferIcon is read.
    new ImageLocation();
    frame.setIconImage(ImageLocation.fileTransferIcon.getImage());
    MessageDialog statusDialog = new MessageDialog(Bundle.getStrValue("Key_String_StatusMessage") + "[" + workStationDN + "]", Bundle.getStrValue("Key_String_Retrieving_Status"), ImageLocation.fileTransferIcon);
    new Thread(statusDialog).start();
    Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", "Control .......");
    // Index 0 holds the local listing and index 1 the remote one, and FileTransferUI receives them
    // in that order.
    FileListing[] tempFA = new FileListing[2];
    try
    {
      tempFA[0] = LocalFileListing.createLocalFileListing();
      tempFA[1] = RemoteFileListing.createRemoteFileListing(ipAddress, port, user, password);
      Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", "After obtaining file listings");
      if(tempFA != null)
        {
        FileTransferUI transferUI = new FileTransferUI(tempFA);
        transferUI.setVisible(true);
        transferUI.toFront();
      }
      else
        {
        ErrorMessageBox.getErrorMessageBox().showMessageDialog(Bundle.getStrValue("Key_String_ErrorRetrievingFiles"),Bundle.getStrValue("Key_String_ErrorMessage"),JOptionPane.ERROR_MESSAGE, "FileTransfer.gif");
        Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", Bundle.getStrValue("Key_String_ErrorRetrievingFiles"));
      }
      statusDialog.stopThread();
    }
    catch(FileTransferException transferException)
    {
      statusDialog.stopThread();
      transferException.printStackTrace();
      ErrorMessageBox.getErrorMessageBox().showMessageDialog(transferException.getMessage(),Bundle.getStrValue("Key_String_ErrorMessage"),JOptionPane.OK_OPTION, "FileTransfer.gif");
      // Any failure of the logout is only logged, including the case where the remote listing was
      // never created.
      try
      {
        ((RemoteFileListing)tempFA[1]).logout();
      }
      catch(Exception e)
      {
        Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", Bundle.getStrValue("Key_String_ErrorRetrievingFiles"));
      }
      Debug.myPrint("FileTransferClient", "FileTransferClient constructor ", Bundle.getStrValue("Key_String_ErrorRetrievingFiles"));
    }
  }

  public static void main(String[] args)
  {
    // Needs exactly three arguments: server address, workstation DN and administrator name.
    // Otherwise it only prints the usage line.
    if(args.length == 3)
      new FileTransferClient(args[0], args[1], args[2]);
    else
      Debug.myPrint("FileTransferClient", "Usage  :: <ServerIpaddr> <WsDN> <AdminName>");
  }
}
