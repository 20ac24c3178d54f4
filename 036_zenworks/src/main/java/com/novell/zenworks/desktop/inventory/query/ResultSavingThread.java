package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * ResultSavingThread is created as a new Thread to save the Query Result
 * into a file in a separate Thread.
 */
public class ResultSavingThread extends Thread
  implements CancelPressedListener
{
  /**
   * The KyotoInventoryQuery used to fetch further result blocks.
   */
  private KyotoInventoryQuery kyotoInv; 
  
  /**
   * The progress indicator used in this Thread.
   */
  private WaitForSavingDialog waitDialog;
  
  /**
   * The FileWriter used for writing the contents to the file.
   */
  private FileWriter fileWriter;
  
  /**
   * The PrintWriter used for writing the contents to the file.
   */
  private PrintWriter printWriter;
  
  /**
   * The summary string of the query.
   */
  private String summaryString;
  
  /**
   * The data vector to be saved into the file.
   */
  private Vector sVector;
  
  /**
   * The Index of the last block fetched from server.  
   */
  private int bIndex;
  
  /**
   * The String representation of the total number of results.
   */
  private String totalCount;
  
  /**
   * The Integer representation of the total number of results.
   */
  private int tCount;
  
  /**
   * boolean to catch the Cancel Event from the progress bar.  
   */
  private volatile boolean stopSaving=false;

  /**
   * boolean for debug purposes
   */
  boolean debug = MainPanel.DEBUG;
  
  /**
   * Constructor; takes kyotoquer, dialog, filename, querysummary
   * as params.
   * 
   * @param kInv the KyotoInventoryQuery object used for this query
   * @param wd the WaitForSavingDialog that shows the progress bar
   * @param fname the filename to be used for saving the file
   * @param query the query summary string
   * @throws IOException when the FileWriter cannot be opened
   */
  public ResultSavingThread(KyotoInventoryQuery kInv,WaitForSavingDialog wd,String fname,String query) throws IOException {
    super("Query Result Saving Thread");
    kyotoInv=kInv;
    waitDialog=wd;
    // Opening here creates or truncates the file at once, and a bad name throws IOException before
    // the thread starts.
    fileWriter=new FileWriter(fname);
    summaryString=query;
    // Registered so that pressing Cancel in the dialog sets stopSaving through cancelPressed.
    waitDialog.addCancelPressedListener(this);
  }
  
  /**
   * Sets the data vector, current blocknumber and total number of results 
   * for saving as params. 
   * 
   * @param v the data vector
   * @param blk the blk No. of last blk received from the server 
   * @param max the String representation of max no. of results 
   */
  public void setParameters(Vector v,int blk,String max) {
    sVector=v;
    bIndex=blk;
    totalCount=max;
    try{
      // A null or non-numeric max leaves tCount at 0, which selects the footer that shows only the
      // written count, with no total.
      tCount=Integer.parseInt(totalCount);
    }catch(Exception e){
      tCount=0;
    }
  }
  
  /**
   * The run method for the Saving Thread.
   */
  public void run(){
    int i,j;
    int count=0;
    if(debug)
    MainPanel.out.println("RST -> Started The saving Thread...");
    // Autoflush is on, so every println is flushed and checkError reports a failed write at once.
    printWriter = new PrintWriter(fileWriter,true);
    printWriter.println("#"+QueryConstants.resources.getString("summaryqueryKey")+": "+summaryString);
    printWriter.println(" ");
    
    //Print the blocks of data already fetched
    for(j=0;j<sVector.size();j++){
      if(stopSaving)break;
      printWriter.println(sVector.elementAt(j));
      count++;
      // A write error is handled like a cancel: the file is closed with a partial-count footer.
      if(printWriter.checkError()){
        stopSaving=true;
        break;
      }
    }
    // A cancel or write error among the lines already fetched ends here, before any further block
    // is requested from the server.
    if(stopSaving){
      //User has cancelled the Saving to the file, report as such.
    	if(debug)
      MainPanel.out.println("RST -> Saving cancelled!!");
      printWriter.println(" ");
      if(tCount>0){
        printWriter.println("#"+QueryConstants.resources.getString("queryCountKey")+": "+count+"/"+totalCount);
      }else{
        printWriter.println("#"+QueryConstants.resources.getString("queryCountKey")+": "+count);
      }
      printWriter.println(" ");
      printWriter.close();
      if(fileWriter!=null)
        try{
          fileWriter.close();
        }catch(IOException ioe){
        }
      waitDialog.shutdown();
      return;
    }
    String[] s;
    //Initialize the block index
    int blockIndex=bIndex+1;
    //Print all the blocks of data fetched from the server
    try{
      //Fetch the data
      s=kyotoInv.getQueryResult(blockIndex++);
      // A null array or a null first entry ends the fetch; cancel is checked only between blocks,
      // so a started block is written out in full.
      while((s!=null)&&(s[0]!=null)&&!stopSaving){
        for(i=0;i<s.length;i++){
          // A null entry marks the end of the data in this block.
          if(s[i]==null)break;
          String str=s[i];
          if((str!=null)&&(str.length()>0)){
            // Keeps the text before the last '.'; "a.b.c" becomes "a.b". Text with no '.' throws
            // here and goes to the catch below.
            str=str.substring(0,str.lastIndexOf("."));
            // On a write error saving stops, and no further block is fetched.
            if(!printWriter.checkError()){
              printWriter.println(str);
              count++;
            }else{
              //Stop saving on a write error
              stopSaving=true;
              break;
            }
          }
        }
        s=kyotoInv.getQueryResult(blockIndex++);
      }
    }catch(Exception e){
      // Any exception from fetching or trimming shows this message; the footer is still written
      // and the file closed afterwards.
      stopSaving=true;
      JOptionPane.showMessageDialog(waitDialog,QueryConstants.resources.getString("databaseconnectproblemKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
    }
    printWriter.println(" ");
    if(stopSaving){
      if(tCount>0){
        printWriter.println("#"+QueryConstants.resources.getString("queryCountKey")+": "+count+"/"+totalCount);
      }else{
        printWriter.println("#"+QueryConstants.resources.getString("queryCountKey")+": "+count);
      }
    }else{
      // Every result was written, so the count appears as both parts, e.g. 250/250.
      printWriter.println("#"+QueryConstants.resources.getString("queryCountKey")+": "+count+"/"+count);
    }
    printWriter.println(" ");
    printWriter.close();
    if(fileWriter!=null)
      try{
        fileWriter.close();
      }catch(IOException ioe){
      }
    if(debug){
    if(stopSaving){
      MainPanel.out.println("RST -> Saving cancelled!!");  
    }else{
      MainPanel.out.println("RST -> Saving completed!!");
    }
    }
    //Shutdown the dialog
    waitDialog.shutdown();
  }

  /**
   * The received object for Cancel Event generated by the progress bar.
   * @param cpe the CancelPressedEvent object received from the progress
   * bar object
   * 
   * The boolean variable stopSaving is set to true 
   * if this event occurs.
   */
  public void cancelPressed(CancelPressedEvent cpe) {
    if(debug)
    MainPanel.out.println("RST -> Recd. Cancel Pressed Event...");
    // Only sets the flag; run notices it between lines of sVector or between fetched blocks.
    stopSaving=true;
  }
}
