package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JOptionPane;

/** 
 *	Thread that saves the query result to a file
 */
public class ResultSavingThread extends Thread implements CancelPressedListener {

	/** 
 	*	Contains the reference to KyotoInventoryQuery instance.
 	*/
	private KyotoInventoryQuery kyotoInv;

	/** 
 	*	Contains the reference to WaitForSavingDialog instance
 	*/
	private WaitForSavingDialog waitDialog;

	/** 
 	*	Contains the filewriter for the saving file.
 	*/
	private FileWriter fileWriter;

	/** 
 	*	Saves the result into file.
 	*/
	private PrintWriter printWriter;

	/** 
 	*	Contains the summary string.
 	*/
	private String summaryString;

	/** 
 	*	Contains the vector containing the resultset.
 	*/
	private Vector sVector;

	/** 
 	*	Contains the index for  the result. It is used to retrieve the resultset
 	*	from KyotoInventoryQuery instance.
 	*/
	private int bIndex;

	/** 
 	*	Contains the total count of query result.
 	*/
	private String totalCount;

	/** 
 	*	int value of total count
 	*/
	private int tCount;

	/** 
 	*	If true then stop execution of  thread.
 	*/
	private volatile boolean stopSaving = false;

	/** 
 	*	For debug messages.
 	*/
boolean debug = false;

/** 
 	*	Constructor ResultSavingThread.
 	*
 	*	@param ki KyotoInventoryQuery instance.
 	*	@param wd WaitForSavingDialog instance.
 	*	@param fileName Name of the file containing saved result.
 	*	@param summary Name of the query.
 	*	@throws IOException If the specified file cannot be opened for
 	*	the purpose of saving, then IOException will occur.
 	*/
	public ResultSavingThread(KyotoInventoryQuery ki, WaitForSavingDialog wd, 
									String fileName, String summary) throws IOException {
		super("Query Result Saving Thread");
		kyotoInv = ki;
		waitDialog = wd;
		fileWriter = new FileWriter(fileName);
		summaryString = summary;

		// setup the thread to listen to cancel pressed events
		waitDialog.addCancelPressedListener(this);
	}

	/** 
 	*	Method cancelPressed stops the saving.
 	*
 	*	@param e Cancel pressed event.
 	*/
	public void cancelPressed(CancelPressedEvent e) {
		if (debug)
			System.out.println("RST -> Recd. Cancel Pressed Event...");
		stopSaving = true;
	}

	/** 
 	*	Method run.
 	*/
	public void run() {

		String str[];
		int i, j = 0;	// bIndex value
		int saveCount = 0; // count of the number of rows saved

		if (debug)
			System.out.println("RST -> Started The saving Thread...");

		// setup the printwriter for saving result
		printWriter = new PrintWriter(fileWriter, true);

		// save the header
		printWriter.println("#"+QueryConstants.resources.getString("summaryqueryKey")+": "+
							summaryString);
		printWriter.println(" ");

		// save the buffered entries
		for (i=0;i<sVector.size() && !stopSaving;i++) { // while i<sVector.size()
			printWriter.println(sVector.elementAt(i));
			saveCount++;

			// if error occurs in saving then stop further saving
			if (printWriter.checkError()) {
				stopSaving = true;
				break;	// break out of loop
			}
		}

		// if saving of buffered entries is complete then save 
		// stored entries in InventoryQuery otherwise skip
		if (!stopSaving) {

			j = bIndex + 1;

			try {

				// get the first set
				str = kyotoInv.getQueryResult(j++);

				// if the fetched value is null, break the loop cause no more result to read
				while ((str!=null) && (str[0]!=null) && !stopSaving) {
					for (i=0;(i<str.length) && (str[i]!=null);i++) {
						if ((str[i] != null) && (str[i].length() > 0)) {
							String tmpstr = str[i].substring(0, str[i].lastIndexOf("."));

							// if error is encountered while writing, then stop saving
							if (!printWriter.checkError()) {
								printWriter.println(tmpstr);
								saveCount++;
							}
							else {
								stopSaving = true;
								break;							
							}
						}
					}

					// get the next set
					str = kyotoInv.getQueryResult(j++);
				}
			} catch (Exception e) {
				stopSaving = true;
				JOptionPane.showMessageDialog(waitDialog,
					QueryConstants.resources.getString("databaseconnectproblemKey"),
					QueryConstants.resources.getString("querytitleKey"),
					JOptionPane.ERROR_MESSAGE);
			}
		}

		// print saved_entries/total_entries
		printWriter.println(" ");
		if (stopSaving) {
			if (tCount > 0)
				printWriter.println("#"+QueryConstants.resources.getString("queryCountKey")+
														": "+saveCount+"/"+totalCount);
			else
				printWriter.println("#"+QueryConstants.resources.getString("queryCountKey")+
														": "+saveCount);
		}
		else {
			printWriter.println("#"+QueryConstants.resources.getString("queryCountKey")+
										": "+saveCount+"/"+saveCount);
		}
		printWriter.println(" ");

		// close the printWriter and filewriter
		printWriter.close();
		if (fileWriter != null) {
			try {
				fileWriter.close();
			} catch (IOException e1) {}
		}

		if (debug) {
			if (stopSaving)
				System.out.println("RST -> Saving cancelled!!");
			else
				System.out.println("RST -> Saving completed!!");
		}

		// hide the dialog
		waitDialog.shutdown();
	}

	/** 
 	*	Method setParameters sets the parameters of the saving.
 	*
 	*	@param sv Vector with the buffered result entries
 	*	@param bi Index of the last buffered result set
 	*	@param total Total count of the query result
 	*/
	public void setParameters(Vector sv, int bi, String total) {
		sVector = sv;
		bIndex = bi;
		totalCount = total;

		try {
			tCount = Integer.parseInt(totalCount);
		} catch (Exception ee) { tCount = 0; }
	}
}
