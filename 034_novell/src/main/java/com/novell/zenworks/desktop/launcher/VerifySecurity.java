package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityException;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * One request to the 4.x DTAuthenticateServer, as zfd3.rm.launcher's VerifySecurity reads it for the
 * 3.x server: the fields of the datagram, then the operation launched through Launcher.
 */
public class VerifySecurity extends Thread
{

		String wsDN;
		String treeName;
		String dbServerDN;
		String dbServerTree;
		String operation;

		DTAuthenticateServer dtServer;

		ImageIcon titleIcon;

		ResourceBundle resource ;

		/**
		 * Reads the operation, workstation DN, tree name, database server DN and
		 * database server tree from the packet. Each field is a two byte length
		 * followed by the string bytes.
		 **/

		public VerifySecurity(byte b[],int length, DTAuthenticateServer server)
		{

			int nextIndex;
			dtServer=server;

			myPrint("Inside verify security");

			if(dtServer.debug)
				myPrint("Length from data array "+b.length+"\n"+"length from getLength  "+length);

			resource = ResourceBundle.getBundle(
			   "com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
			
			if(b.length<length)
			{
				return ;
			}
			
			nextIndex=0;
			int len=readLength(b,nextIndex,length);
			if(fieldOutOfRange(nextIndex,len,length))
			{
				showReadError();
				return;
			}
			if(dtServer.debug)
			myPrint("length "+len);

			operation=new String(b,2,len);
			nextIndex=len+2;

			if(dtServer.debug)
			myPrint("Str length "+len+"    Operation  "+operation+"NextIndex  "+nextIndex);
		
			len=readLength(b,nextIndex,length);
			if(fieldOutOfRange(nextIndex,len,length))
			{
				showReadError();
				return;
			}
			wsDN=new String(b,nextIndex+2,len);
			nextIndex+=(len+2);

			if(dtServer.debug)
			myPrint("Str length "+len+"    WrkStnDN  "+wsDN+"NextIndex  "+nextIndex);

			len=readLength(b,nextIndex,length);
			if(fieldOutOfRange(nextIndex,len,length))
			{
				showReadError();
				return;
			}
			treeName=new String(b,nextIndex+2,len);
			nextIndex+=(len+2);

			if(dtServer.debug)
			myPrint("Str length "+len+"    TreeName  "+treeName+"NextIndex  "+nextIndex);
	
			len=readLength(b,nextIndex,length);
			if(fieldOutOfRange(nextIndex,len,length))
			{
				showReadError();
				return;
			}
			dbServerDN=new String(b,nextIndex+2,len);
			nextIndex+=(len+2);

			if(dtServer.debug)
			myPrint("Str length "+len+"    dbServerDN  "+dbServerDN+"NextIndex  "+nextIndex);


			len=readLength(b,nextIndex,length);
			if(fieldOutOfRange(nextIndex,len,length))
			{
				showReadError();
				return;
			}
			dbServerTree=new String(b,nextIndex+2,len);
			nextIndex+=(len+2);

			if(dtServer.debug)
			myPrint("Str length "+len+"    dbServerTree  "+dbServerTree+"NextIndex  "+nextIndex);

			if(nextIndex!=length)
			{
				showReadError();
			}

		}

		// Reads a two byte length at index, or returns -1 if it lies beyond limit
		private int readLength(byte b[], int index, int limit)
		{
			if(index<0 || index+2>limit)
				return -1;
			return byteToShort(b[index],b[index+1]);
		}

		private boolean fieldOutOfRange(int index, int len, int limit)
		{
			return len<0 || index+2+len>limit;
		}

		private void showReadError()
		{
			JOptionPane.showMessageDialog(dtServer.dummyFrame,
				(String)(resource.getObject("Key_String_ErrorInReading")),
				(String)(resource.getObject("Key_String_Error")),JOptionPane.ERROR_MESSAGE);
		}

		public void run()
		{
			

			if(operation==null)
				return;

			String[] IPAddress=null;
			DTSecurity secObject=null;
			secObject=new DTSecurity();
			

			secObject.workstationDN=wsDN;
			secObject.treeName=treeName;

			if(dtServer.debug)
			System.out.println("In run method of verifySecurity");

			if(dtServer.debug)
			myPrint("OperationCode  "+operation);			
			


			if(operation.equalsIgnoreCase("File Transfer"))
			{
				System.out.println("Inside file transfer");
				
				secObject.operation=4;
				
				secObject.authenticationAttribute="DM:ZEN File Transfer";
				secObject.promptString=DTOperationConstants.getString("PROMPT_STRING_FOR_FILE_TRANSFER");

				secObject.rexecProgName="SRVFTP32.EXE";

				try{
					
					IPAddress=secObject.getIPAddress();
					

				}catch(DTSecurityException e)
				{
					JOptionPane.showMessageDialog(null, e.getMessage(),
					DTOperationConstants.getString("Key_String_Error"),
					JOptionPane.ERROR_MESSAGE);
					return;
				}


				if(IPAddress==null || (IPAddress[0].equals("127.0.0.1")))
				{

							JOptionPane.showMessageDialog(null,
							DTOperationConstants.getString("Key_String_NOTCP_FTP"),
							DTOperationConstants.getString("Key_String_Error"),
							JOptionPane.ERROR_MESSAGE);
							return;

				}

				System.out.println("Testing IPAddress -FTP "+IPAddress[0]);
			
				IPPing ipPing=new IPPing(IPAddress[0],DTOperationConstants.FTPSERVER_PORT);

				// A server already answering on the FTP port means a transfer is in progress
				if(ipPing.isServerAlive())
				{
						JOptionPane.showMessageDialog(null,
						DTOperationConstants.getString("SERVER_STATUS_MESSAGE"),
						DTOperationConstants.getString("Key_String_BusyMessage"),
						JOptionPane.ERROR_MESSAGE);
						ipPing.closeConnection();
						return;
				}
								
				Launcher.launch(secObject,null);
		
		
		}	


		else if(operation.equalsIgnoreCase("Diagnostics"))
		{
			secObject.operation=32;
			
			secObject.authenticationAttribute=null;
			secObject.promptString=DTOperationConstants.getString("PROMPT_STRING_FOR_DIAGNOSTICS");

			try{
				
				IPAddress=secObject.getIPAddress();

			}catch(DTSecurityException e)
			{
				JOptionPane.showMessageDialog(null, e.getMessage(),
				DTOperationConstants.getString("Key_String_Error"),
				JOptionPane.ERROR_MESSAGE);
				return;
			}


			if(IPAddress==null || (IPAddress[0].equals("127.0.0.1")))
			{
						JOptionPane.showMessageDialog(null,
						DTOperationConstants.getString("Key_String_NOTCP_DIAG"),
						DTOperationConstants.getString("Key_String_Error"),
						JOptionPane.ERROR_MESSAGE);
						return;
			}


			Launcher.launch(secObject,null);	

		}

		else if(operation.equalsIgnoreCase("Remote Execute"))
		{
			secObject.operation=8;

			secObject.authenticationAttribute="DM:ZEN Remote Execute";
			secObject.promptString=DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_EXECUTE");

			Launcher.launch(secObject,null);	

		}

		else if (operation.equalsIgnoreCase("SHUTDOWN"))
		{
			System.exit(0);
		}

		else
		{
			JOptionPane.showMessageDialog(null,
			DTOperationConstants.getString("Key_String_OperationNotSupported"),
			DTOperationConstants.getString("Key_String_Error"),
			JOptionPane.ERROR_MESSAGE);


			return;
		}


}


public void launch(DTSecurity secObject)
{

}

public void myPrint(Object s)
{
	System.out.println("Debug   ::  "+s.toString());
}

	// Combines a high and a low byte into a short
	private short byteToShort(byte hByte,byte lByte)
	{
		int x;
		short hi=(short)(hByte<<8);
		short lo=(short)(lByte & 0xff);

		x=(short)(hi+lo);
		return (short)x;
	}


}
