/*
 * Opens a packet trace viewer window fed either by a trace file picked in an open dialog or by a
 * capture interface with its summary, and tears everything down through closeDown on any setup
 * failure. The Shell-only constructor starts the file flow at once, while the five-argument
 * constructor only stores the capture handles until bringUpTDFromTC is called. Setup runs
 * initiateTDProcessing (frame, shared Driver, helpers, menus), then fetchAndShowInitialPackets
 * (PacketPackage), then bringUpGUI, which queues the split-pane layout on the Swing event thread.
 * The static shell, driver and resource bundles are shared by every instance.
 */
package com.novell.managewise.lsm.tracedisplay;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.Node;
import com.novell.managewise.lsm.tracecapture.fetch.FetchPackets;
import com.novell.managewise.lsm.tracecapture.fetch.TraceSummary;
import com.novell.managewise.lsm.tracedisplay.driver.Driver;
import com.novell.managewise.lsm.tracedisplay.driver.INIFileNotFoundException;
import com.novell.managewise.lsm.tracedisplay.driver.INIFileReadAccessDeniedException;
import com.novell.managewise.lsm.tracedisplay.driver.INIFileSecurityException;
import com.novell.managewise.lsm.tracedisplay.driver.IncompleteEntryInINIFileException;
import com.novell.managewise.lsm.tracedisplay.driver.IncompleteEntryInMappingFileException;
import com.novell.managewise.lsm.tracedisplay.driver.MappingFileNotFoundException;
import com.novell.managewise.lsm.tracedisplay.driver.MappingFileReadAccessDeniedException;
import com.novell.managewise.lsm.tracedisplay.driver.MappingFileSecurityException;
import com.novell.managewise.lsm.tracedisplay.driver.StackNotUpException;
import com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterAction;
import com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterSettings;
import com.novell.managewise.lsm.tracedisplay.tracefile.FileFormatHandler;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

public class TDisplayMain implements TraceDisplayConstants
{

    /**
     * Static, so each constructor that takes a Shell overwrites it for all instances; when it is
     * null, createMainWindow sizes the frame against the screen and getShellFrame returns null.
     */
    public static Shell shell_ = null;
    public static boolean fDebugOn = false;
    protected JFrame tdMainFrame_;
    protected SummaryWindow summarywindow_;
    protected JScrollPane tablescrollpane_;
    protected DecodeWindow dectextarea_;
    protected JScrollPane decodescrollpane_;
    protected HexWindow hextextarea_;
    protected JScrollPane hexscrollpane_;
    
                                                                   
    private JPanel mainFrameGlassPane_;
    protected PacketPackage pktpackage_;
    protected PrintDriver printdrv_;
    protected PostFilterAction postfilter_;

    /**
     * Shared by all instances: the first initiateTDProcessing creates it and loads the OID name
     * tree once, and later windows reuse it.
     */
    protected static Driver driver_ = null;
    private AddressProtocolInfo addr_prot_info;
    /**
     * Bumped once per initiateTDProcessing and copied into console_id_, so the first window gets
     * 1, the second 2, and so on.
     */
    private static int console_id_generator__=0;
    public int console_id_;

    
    private TraceSummary traceSumm_;             
    private FetchPackets tcFetchInterface_;       
    /**
     * Holds one Stations entry per capture node, followed by an "any" entry and a broadcast entry
     * added by fillStationList.
     */
    private Vector station_list_;   
    
    
    protected TraceFile tracefile_;
    
    public static ResourceBundle string_rb = null;
    public static ResourceBundle err_rb = null; 
       
    
    private Tracer errorTracer_;
    
    private String traceName_;
    private TDMenuHandler menuhandler_;     
    private  WindowAdapter main_window_adapter_;    
    /**
     * True only while initiateFiltering is inside performFiltering.
     */
    protected boolean filteringInProgress_ = false; 
    /**
     * Set by closeDown; nothing shown here clears it again.
     */
    public boolean irrecoverable_error_ =false; 



    /**
     * Only loads the resource bundles; the load result is ignored and no window is built.
     */
    public TDisplayMain() { loadResourceBundle(); }
    
    /**
     * Stores the capture handles and builds the station list but shows nothing; the window appears
     * only when bringUpTDFromTC is called. If the bundles fail to load, closeDown runs and every
     * handle stays null.
     */
    public TDisplayMain(Shell iShell,
                        String iTraceName,
                        FetchPackets iTCFetchInterface,
                        TraceSummary iSummary,
                        Node[] iNodeList) 
    {
               
        // The bundles must be loaded before fillStationList, because that method reads station
        // labels from string_rb.
        boolean load_status = loadResourceBundle();
        
        if (load_status == false)
        {
            closeDown("loadResourceBundle failed");
            return;             
        }
        
        shell_ = iShell;   
        tcFetchInterface_ = iTCFetchInterface;
        traceName_ = iTraceName;
        traceSumm_ = iSummary;
        fillStationList(iNodeList);
    } 
          

    
    /**
     * Opens the file-based viewer at once with an "any" and a broadcast station only. Each checked
     * exception is turned into closeDown with its class name, except StackNotUpException, which
     * passes its own message.
     */
    public TDisplayMain(Shell iShell) 
    {
    	               
        boolean load_status = loadResourceBundle();
        if (load_status == false)
        {
            closeDown("loadResourceBundle failed");
            return;                     
        }        
        
        shell_ = iShell;               
                        
        fillStationList(null); 
        try
        {
            initiateTDProcessing(false);
        }
        catch (INIFileNotFoundException ie)  
        {
            closeDown("INIFileNotFoundException"); 
        }
        catch (INIFileReadAccessDeniedException ire) 
        {
            closeDown("INIFileReadAccessDeniedException"); 
        }  
        catch (INIFileSecurityException ise) 
        {
            closeDown("INIFileSecurityException"); 
        }  
        catch (MappingFileNotFoundException mfe)  
        {
            closeDown("MappingFileNotFoundException"); 
        }        
        catch (MappingFileReadAccessDeniedException mre)  
        {
            closeDown("MappingFileReadAccessDeniedException"); 
        }        
        catch (MappingFileSecurityException mse)  
        {
            closeDown("MappingFileSecurityException"); 
        } 
        catch (IOException ioe)  
        {
            closeDown("IOException"); 
        } 
        catch (IncompleteEntryInMappingFileException imfe)  
        {
            closeDown("IncompleteEntryInMappingFileException"); 
        } 
        catch (IncompleteEntryInINIFileException iine_e) 
        {
            closeDown("IncompleteEntryInINIFileException");
        }       
        catch (StackNotUpException sse)
        {
            closeDown(sse.getMessage());
        }
        catch (ClassNotFoundException ce)
        {
            closeDown("ClassNotFoundException");
        }
        catch (IllegalAccessException iae)
        {
            closeDown("IllegalAccessException");
        }
        catch (InstantiationException ine)
        {
            closeDown("InstantiationException");
        }
        catch (Exception e)
        {
            closeDown("Exception: " + e.toString());        
        }       
    }
    



    /**
     * The first call builds the window from the stored capture handles; later calls only re-show
     * the existing frame. Once closeDown's queued disposal has set the frame to null, the next
     * call builds a fresh window.
     */
    public void bringUpTDFromTC() 
    {
        try
        {
            if (tdMainFrame_ == null) 
                initiateTDProcessing(true);
            else
            {
                LSMUtilities.reshowExistingFrame(tdMainFrame_);
            }            
        }
        catch (INIFileNotFoundException ie)  
        {
            closeDown("INIFileNotFoundException"); 
        }
        catch (INIFileReadAccessDeniedException ire) 
        {
            closeDown("INIFileReadAccessDeniedException"); 
        }  
        catch (INIFileSecurityException ise) 
        {
            closeDown("INIFileSecurityException"); 
        }  
        catch (MappingFileNotFoundException mfe)  
        {
            closeDown("MappingFileNotFoundException"); 
        }        
        catch (MappingFileReadAccessDeniedException mre)  
        {
            closeDown("MappingFileReadAccessDeniedException"); 
        }        
        catch (MappingFileSecurityException mse)  
        {
            closeDown("MappingFileSecurityException"); 
        } 
        catch (IOException ioe)  
        {
            closeDown("IOException"); 
        } 
        catch (IncompleteEntryInMappingFileException imfe)  
        {
            closeDown("IncompleteEntryInMappingFileException"); 
        } 
        catch (IncompleteEntryInINIFileException iine_e) 
        {
            closeDown("IncompleteEntryInINIFileException");
        }       
        catch (StackNotUpException sse)
        {
            closeDown("StackNotUpException");
        }
        catch (ClassNotFoundException ce)
        {
            closeDown("ClassNotFoundException");
        }
        catch (IllegalAccessException iae)
        {
            closeDown("IllegalAccessException");
        }
        catch (InstantiationException ine)
        {
            closeDown("InstantiationException");
        }  
        catch (Exception e)
        {
            closeDown("Exception: " + e.toString());        
        }           
    }
    










    /**
     * The order matters: the frame must exist before the helpers and menu handler that are given
     * this object, and the stack must be up before any packet is read. When isFromTC is false, the
     * trace name comes from the open dialog and may then be replaced by FileFormatHandler.
     */
    private void initiateTDProcessing(boolean isFromTC) 
                              throws INIFileNotFoundException,
                                    INIFileReadAccessDeniedException,
                                    INIFileSecurityException,
                                    MappingFileNotFoundException,
                                    MappingFileReadAccessDeniedException,
                                    MappingFileSecurityException,                    
                                    IOException,
                                    IncompleteEntryInMappingFileException,
                                    IncompleteEntryInINIFileException,
                                    StackNotUpException,
                                    ClassNotFoundException,
                                    IllegalAccessException,
                                    InstantiationException

    {
        tdMainFrame_ = new JFrame(string_rb.getString("TD_TITLE_TRACE_DISPLAY"));
        
        ImageIcon issFrameIcon = LSMUtilities.loadIcon(this.getClass(),TD_FRAME_ICON_PATH);
        if(issFrameIcon != null){
            tdMainFrame_.setIconImage(issFrameIcon.getImage());
        }       
        main_window_adapter_ = new WindowCloserForTD(this);
        
        tdMainFrame_.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        
        tdMainFrame_.addWindowListener(main_window_adapter_);

        
        // The counter is raised before the Driver check, and the id is copied after it, so each
        // call consumes one number even when bringUpStack then fails.
        console_id_generator__ ++ ;
        
        if(driver_ == null)
        {
            driver_ = new Driver();
            Driver.loadOID2NameTree(null);
        }
                  
        console_id_ = console_id_generator__ ;
    
        
        // On failure closeDown runs and the method returns with the frame built but never shown.
        boolean ret_val = driver_.bringUpStack();  
        if (ret_val == false)
        {
            closeDown("Bringupstack  for decoding failed");
            return;             
        }        
                
        
        printdrv_ = new PrintDriver(this);        
        addr_prot_info = new AddressProtocolInfo(this);
        postfilter_ = new PostFilterAction(this);
        menuhandler_ = new TDMenuHandler(this);
        menuhandler_.addMenuItemsToFrame();
        
        if (isFromTC != true)                
        {
            traceName_ = popUpOpenFileDialogBox();
            traceName_ =  FileFormatHandler.handleFileFormat(this,traceName_);                    
        }
        
        // A null name closes down without any error dialog, because closeDown shows its message
        // only for a non-null argument.
        if (traceName_ == null)   
        {            
            closeDown(null);
            return;
        }        
        
        fetchAndShowInitialPackets(traceName_, isFromTC);        
    }

    
    /**
     * With isFromTC true, packets come from the capture interface and stored summary; otherwise a
     * TraceFile is opened on the name. Either exception aborts through closeDown with its message,
     * before the title is set or any window is built.
     */
    private void fetchAndShowInitialPackets(String iFileName, boolean isFromTC)
    {
            
    	try
        {             
            if (isFromTC == true)
            {                        
                pktpackage_ = new PacketPackage(tcFetchInterface_, this, traceSumm_);
            }
            else
            {                
                String trace_name = iFileName;
                tracefile_ = new TraceFile(trace_name, this);       
                pktpackage_ = new PacketPackage(tracefile_ , this);
            }
        }
        catch (TraceFileException te)   
        {            
            closeDown(te.getMessage()); 
            return;             
        } 


        catch (TDException tde)   
        {      
            closeDown(tde.getMessage()); 
            return;
        }    
               
        
        // The title becomes the name, a dash, the packet count and a bundle word, e.g. "net.trc -
        // 120 " followed by the TD_PACKETS string.
        tdMainFrame_.setTitle( iFileName + " - " + pktpackage_.getTotalPacketCount(false) + " " + string_rb.getString("TD_PACKETS"));
        bringUpGUI();         
    }
    
    
    
    /**
     * The three content windows are built on the calling thread, and their exceptions go to
     * closeDown. The layout work is handed to invokeLater, so it runs on the event thread after
     * this method returns.
     */
    private void bringUpGUI()
    {

       try
        {  
                     
            summarywindow_ = new SummaryWindow(this);
            dectextarea_ = new DecodeWindow(this);          
            hextextarea_ = new HexWindow(this);
        
            Runnable doWorkRunnable = new Runnable()
            {
                public void run()
                {
                    createMainWindow();   
                }
            };
    
            
            SwingUtilities.invokeLater(doWorkRunnable);  
        }
        catch (StackNotUpException sse)
        {
            closeDown("StackNotUpException");
        }
        catch (ClassNotFoundException ce)
        {
            closeDown("ClassNotFoundException");
        }
        catch (IllegalAccessException iae)
        {
            closeDown("IllegalAccessException");
        }
        catch (InstantiationException ine)
        {
            closeDown("InstantiationException");
        }    
        catch (TDException tde)
        {
            closeDown(tde.getMessage());
        }              
    }
        


    
    
    
    
    /**
     * Usable from any thread: frame disposal is queued to the event thread, and the rest runs at
     * once on the caller's thread. It marks the instance as failed, shows the generic init-error
     * dialog only for a non-null message with the error bundle loaded, and saves column widths
     * before the view references are dropped. The frame field is nulled only when the queued task
     * runs, so it may still be non-null right after this returns.
     */
    public void closeDown(String iErrorMsg)
    {
    	    irrecoverable_error_ = true;
        if (iErrorMsg != null)
        {    
        	    TDUtility.showMessageForDebug( "CloseDown called with following msg: \n" + iErrorMsg);
            if (err_rb!=null) 
            {
            	    String str = err_rb.getString("TD_ERR_INITIALIZING_ERROR");             
            	    TDUtility.showMessageDialog(getTracer(), str , ERROR_MESSAGE ); 
            }
        }        
        
        Runnable doWorkRunnable = new Runnable()
        {
            public void run()
            {
                if (tdMainFrame_ != null) 
                {
                	tdMainFrame_.setVisible(false);                    
                    tdMainFrame_.dispose();
                }
                tdMainFrame_ = null;
            }
        };
                
        SwingUtilities.invokeLater(doWorkRunnable);
    
   
        // Saving has to happen before summarywindow_ is set to null below, or the table would no
        // longer be reachable.
        if (summarywindow_!=null)
        {        
        	    LSMUtilities.saveColumnSettings(summarywindow_.getTable(),
                                            COLUMN_SAVE_STREAM );
        }        
        dectextarea_ = null;
        hextextarea_= null;
        summarywindow_ = null;        
        hexscrollpane_ = null;
        decodescrollpane_ = null;     
                             
                              
        // Packet package cleanup runs at most once per instance here, since the field is nulled
        // right after.
        if (pktpackage_ != null)
        {
            pktpackage_.performCleanUp();
        }               
             
        pktpackage_ = null;
    }               
      

    
    
    /**
     * Appends to the stored trace name, not to the current title, so the packet-count text set in
     * fetchAndShowInitialPackets is replaced.
     */
    public void setTitle(String iAppendStr)
    {
        tdMainFrame_.setTitle(traceName_ + iAppendStr);
    }
    
    
    /**
     * The glass pane's wait cursor covers the whole gotoPacket call and blocks input to the frame
     * meanwhile.
     */
    public void gotoPacket(int iPacketIndex)
    {
        JPanel glassPane = LSMUtilities.showWaitCursor(tdMainFrame_);
        pktpackage_.gotoPacket(iPacketIndex); 
        LSMUtilities.hideWaitCursor(glassPane);   
    }    
    
    
    
    private String popUpOpenFileDialogBox()
    {   
        PopUpFileDialog pop_up_dialog;
        pop_up_dialog = new PopUpFileDialog(this);                        
        return(pop_up_dialog.showFileOpenDialog());
    }
    
    
    

    /**
     * Runs on the event thread via bringUpGUI. The table sits on top, and below it a second split
     * puts the decode text over the hex view. Zero minimum sizes let either divider collapse a
     * pane completely.
     */
    private void createMainWindow()
    {                       
        Dimension zeroDim = new Dimension(0,0);
        JComponent temp2;

        decodescrollpane_ = new JScrollPane(dectextarea_.getTextArea());
        hexscrollpane_ = new JScrollPane(hextextarea_);
        // Scrolls the hex view by one text row per arrow click, because the unit increment equals
        // the font height.
        hexscrollpane_.getVerticalScrollBar().setUnitIncrement(hextextarea_.getFontHt());
        decodescrollpane_.setMinimumSize(zeroDim);
        hexscrollpane_.setMinimumSize(zeroDim);

        JSplitPane pktPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                                            decodescrollpane_,
                                            hexscrollpane_);
        pktPane.setContinuousLayout(false);
        pktPane.setOneTouchExpandable(true);
        pktPane.setDividerSize(10);

        temp2 = summarywindow_.getTable();
        temp2.setBackground(Color.white);
        tablescrollpane_ = new JScrollPane(temp2);
        tablescrollpane_.setMinimumSize(zeroDim);
        pktPane.setMinimumSize(zeroDim);

        JSplitPane mainFrameComponent = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                                                       tablescrollpane_,
                                                       pktPane);
        mainFrameComponent.setContinuousLayout(false);
        mainFrameComponent.setOneTouchExpandable(false);
        mainFrameComponent.setDividerSize(10);

        Container cp = tdMainFrame_.getContentPane();
        cp.setBackground(Color.white);

        cp.add(mainFrameComponent);

        tablescrollpane_.getViewport().setOpaque(true);
        tablescrollpane_.getViewport().setBackground(Color.white);
        decodescrollpane_.getViewport().setOpaque(true);
        decodescrollpane_.getViewport().setBackground(Color.white);
        hexscrollpane_.getViewport().setOpaque(true);
        hexscrollpane_.getViewport().setBackground(Color.white);

        // pack gives the split panes real sizes, and setSize below then overrides the packed size.
        tdMainFrame_.pack();      //makes frame's width as per scroll pane's width

        // The frame gets four fifths of the screen or shell frame in each direction; e.g. a
        // 1280x1024 screen gives 1024x819, since 1024*4/5 truncates 819.2.
        if (shell_ == null)
        {
            Dimension screen_size = Toolkit.getDefaultToolkit().getScreenSize();
            int screenHeight = screen_size.height;
            int screenWidth = screen_size.width;
            tdMainFrame_.setSize(screenWidth * 4/5, screenHeight * 4/5);
			LSMUtilities.placeComponentAtCenter(tdMainFrame_, null);        	
        }
        else
        {
        	Component shellFrame = shell_.getShellFrame();        	
        	int screenHeight = shellFrame.getSize().height;
            int screenWidth = shellFrame.getSize().width;
            // A shell frame with a zero or negative size falls back to the screen size, so the
            // result is never a zero-sized window.
            if ((screenHeight <= 0) || (screenWidth <=0))
            {
            	Dimension screen_size = Toolkit.getDefaultToolkit().getScreenSize();
        		screenHeight = screen_size.height;
            	screenWidth = screen_size.width;        		
            }
            tdMainFrame_.setSize(screenWidth * 4/5, screenHeight * 4/5);
            LSMUtilities.placeComponentAtCenter(tdMainFrame_, shellFrame);        	
        }
      
        // The frame must be validated at its final size before a proportional divider location is
        // set, because setDividerLocation(double) works from the pane's current size.
        tdMainFrame_.validate();

        mainFrameComponent.resetToPreferredSizes ();
        // Gives the summary table the top third of the height.
        mainFrameComponent.setDividerLocation (0.33);
        tdMainFrame_.validate();
                
        pktPane.resetToPreferredSizes();
        // Splits the remaining area evenly between the decode and hex views.
        pktPane.setDividerLocation(0.5);

        tdMainFrame_.setVisible(true);
        tdMainFrame_.validate();
                
    }     /* createMainWindow() ends here */
      
    
    
    /**
     * The packet package applies the filter first, then the menu handler updates its state to
     * match.
     */
    public void changeFilterStatus(boolean iFilterOn, long iStationID, 
                                                                      Vector iMacFilter,
                                                                      Vector iProtocolFilter)
    {
          pktpackage_.changeFilterStatus(iFilterOn,iStationID,iMacFilter,iProtocolFilter );
          menuhandler_.changeFilterStatus(iFilterOn);
    }

 

    
    
    public final int getMediaType()
    {
        return(pktpackage_.getMedia());
    }

    
    
    
    public final Driver getDriver()
    {
        return(driver_);
    }

    

    /**
     * With no nodes the list holds only the two fixed entries. Capacity n+2 fits those extras, and
     * the list grows by 10 beyond that.
     */
    private void fillStationList(Node[] iNodeList)
    {
        Stations station;
        
        int number_of_stations = (iNodeList == null ? 0 : iNodeList.length);
        station_list_ = new Vector(number_of_stations + 2, 10);
        if(iNodeList!=null)
        {
            for(int i=0;i<iNodeList.length ;i++)
            {
                Node n = iNodeList[i];
                station = new Stations(this,n);
                station_list_.addElement(station);
            }
        }

        
        // The "any" entry has null for all three address arrays.
        station = new Stations(this, (byte[]) null, (byte[]) null, (byte[]) null, string_rb.getString("TD_STATION_ANY"));
        station_list_.addElement (station);


        // The broadcast entry uses all 0xff bytes for the six- and four-byte arrays. For the
        // ten-byte array only the last six bytes are 0xff, and the first four stay zero.
        byte b [] = {(byte)(0xff),(byte)(0xff),(byte)(0xff),(byte)(0xff),(byte)(0xff),(byte)(0xff)};
        byte ip [] = {(byte)(0xff),(byte)(0xff),(byte)(0xff),(byte)(0xff)};
        byte ipx [] = new byte[10];
        for(int i=0;i <6 ; i++ )
        {
            ipx[4+i]=(byte)(0xff);
        }
        station = new Stations(this, b, ip, ipx, string_rb.getString("TD_STATION_BROADCAST"));
        station_list_.addElement (station);
    }
    






    /**
     * Filtering runs synchronously on the calling thread under the wait cursor, with
     * filteringInProgress_ raised only for its duration.
     */
    public void initiateFiltering(PostFilterSettings iPostFilterSettings)
    {        
        JPanel glassPane = LSMUtilities.showWaitCursor(tdMainFrame_);
        filteringInProgress_ = true;
        postfilter_.performFiltering(iPostFilterSettings);        
        filteringInProgress_ = false;
        LSMUtilities.hideWaitCursor(glassPane);
    }

    
    public boolean isFilterSet()
    {
        return(pktpackage_.isFilterSet());
    }

    
    public Vector getStationList()
    {
        return(station_list_);
    }



    public JFrame getFrame()
    {
        return(tdMainFrame_);
    }

    
    
    public JFrame getShellFrame()
    {
        if( shell_ == null)
            return null;
        return shell_.getShellFrame();
    }
   
    
    
    /**
     * Created on first use and then reused, with string_rb already loaded because it supplies the
     * title.
     */
    public Tracer getTracer()
    {
    	    if(errorTracer_ == null)
    	    	errorTracer_ = Tracer.getTracer(TRACER_ID, string_rb.getString("TD_TITLE_TRACE_DISPLAY"));
    	    
        return(errorTracer_);
    }



    
    public final JPanel getGlassPane()
    {
    	    if(tdMainFrame_ == null)
    	    		return null;
    	    
    	    // The glass pane is set up once per frame. Its empty mouse and key listeners
    	    // consume input while it is visible, so the frame ignores clicks and keys during
    	    // waits.
    	    if(mainFrameGlassPane_ == null || mainFrameGlassPane_ != tdMainFrame_.getGlassPane())
        {
    	    		// The cast holds for the default glass pane that JRootPane creates, which is a
    	    		// JPanel.
    	    		mainFrameGlassPane_ = (JPanel)tdMainFrame_.getGlassPane();
    	    		mainFrameGlassPane_.addMouseListener(new MouseAdapter() {});
    	    		mainFrameGlassPane_.addKeyListener(new KeyAdapter() {});
    	    		mainFrameGlassPane_.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        }
        
    	    return mainFrameGlassPane_;
    }



        
    public long numberOfPackets()
    {
       return(pktpackage_.getTotalPacketCount(false));
    }
    
  
    
    

    public FetchPackets getTraceCaptureHandle() 
    {
        return(tcFetchInterface_);
    }





    public AddressProtocolInfo getAddrProtInfo() { return addr_prot_info; }






    public TraceFile getTraceFileHandle()
    {
        return(tracefile_);
    }






    public String getMediaString() { return(pktpackage_.getMediaString()); }    





    /**
     * Returns false both before a window is built and after closeDown's queued disposal has run.
     */
    public boolean isVisible()
    {
    	if(tdMainFrame_ == null)
    		return false;
    	
    	return tdMainFrame_.isVisible();
    }
   
    
    /**
     * Passes null to closeDown, so no error dialog appears; only the debug message is emitted.
     */
    public void destroyTD()
    {
        TDUtility.showMessageForDebug("{destroyTD} called by TraceCapture");
        closeDown(null);
    }    

    
    
    /**
     * Hides the frame and then calls the adapter's windowClosed directly with a null event, so
     * that handler runs even though the frame is not disposed here.
     */
    protected void closeMainWindow()
    {
        if (tdMainFrame_ != null)
        {
        	tdMainFrame_.setVisible(false);
        }
        
        if(main_window_adapter_!=null)
        {
        	    main_window_adapter_.windowClosed(null);
        }    
    }
    
  
        
    /**
     * Each bundle is loaded only if still null, so later calls are cheap. If the first loads and
     * the second throws, string_rb stays set, false is returned, and a later call retries only the
     * missing bundle.
     */
    protected static boolean loadResourceBundle()
    {
    	String tdBaseName  = "com.novell.managewise.lsm.tracedisplay.TraceDisplayBundle";
        String error_base_name  = "com.novell.managewise.lsm.tracedisplay.TraceDisplayErrorBundle";
        
        try
        {
            if (string_rb == null)
            {
                string_rb = ResourceBundle.getBundle(tdBaseName);
            }            
            if (err_rb == null)
            {        
                err_rb = ResourceBundle.getBundle(error_base_name);
            }
        }
        catch (MissingResourceException mre)
        {
            TDUtility.showExceptionForDebug(mre);        
            return(false);
        }
        
        return(true);        
    }

   
}
