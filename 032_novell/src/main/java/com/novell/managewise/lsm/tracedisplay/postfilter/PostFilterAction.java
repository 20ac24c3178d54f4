/*
 * Filters the packets of the current trace by station, protocol and field settings and hands the
 * matching packet numbers to the main display. Packets come either from a live trace-capture
 * handle or one at a time from a trace file. Capture packets are fetched in chunks of up to 500
 * through an asynchronous request that the calling thread blocks on. The inner listener's
 * completion or abort callback reaches downLoadComplete, which stores the response and sets
 * download_done_ under this object's monitor, waking requestPacketDownloadFromTC. The
 * launchPostFilter overloads create this instance's dialog on first use and prefill it from
 * earlier settings when present.
 */
package com.novell.managewise.lsm.tracedisplay.postfilter;

import com.novell.managewise.lsm.tracecapture.fetch.FetchPacketListener;
import com.novell.managewise.lsm.tracecapture.fetch.FetchPacketsRequest;
import com.novell.managewise.lsm.tracecapture.fetch.FetchPacketsResponse;
import com.novell.managewise.lsm.tracecapture.fetch.TCPacket;
import com.novell.managewise.lsm.tracedisplay.PktDes;
import com.novell.managewise.lsm.tracedisplay.TDException;
import com.novell.managewise.lsm.tracedisplay.TDUtility;
import com.novell.managewise.lsm.tracedisplay.TDisplayMain;
import com.novell.managewise.lsm.tracedisplay.TraceDisplayConstants;
import com.novell.managewise.lsm.tracedisplay.TraceFile;
import com.novell.managewise.lsm.tracedisplay.TraceFileException;
import com.novell.managewise.lsm.tracedisplay.driver.Driver;
import com.novell.managewise.lsm.tracedisplay.driver.Packet;

import java.util.Vector;

/** PostFilterAction:
  *
  * Action class which effectively does the filtering of packets from station,
  * protocol and field perspective.
  *
  */
public class PostFilterAction implements TraceDisplayConstants {
  /**
   * Listener attached to each fetch request. It ignores per-packet callbacks and uses only the
   * completion or abort callback to release the thread waiting for the chunk.
   */
  class TCFetchPacketsListener implements FetchPacketListener {
    TCFetchPacketsListener() {
    }
    public void packetFetched(FetchPacketsRequest request, TCPacket packet) {
      return;
    }
    public void completeRequestServiced(FetchPacketsRequest r,
                                        FetchPacketsResponse response) {
      TDUtility.showMessageForDebug("********{called from tc} Request Serviced, start: "
        +r.startPkt+" end: "+r.endPkt+"  Time = "+System.currentTimeMillis());
      downLoadComplete(response);
    }
    public void requestAborted(FetchPacketsRequest r) {
      TDUtility.showMessageForDebug("********{called from tc} Request Aborted, start: "
        +r.startPkt+" end: "+r.endPkt+"  Time = "+System.currentTimeMillis());
      // The error flag is set before waking the waiter, so requestPacketDownloadFromTC returns
      // false and the null response is never read. The flag also makes every later fetch fail at
      // once.
      tdmain_.irrecoverable_error_ = true;
      PostFilterAction.this.downLoadComplete(null);
    }
  }

  /**
   * Number of accepted packets kept as Packet objects in the cache passed to changeFilterStatus;
   * later matches contribute only their packet numbers.
   */
  private static int MAX_PACKETS_IN_FCACHE = 40;
  /**
   * Packets per fetch request. For example, a 1200-packet trace is fetched as 1-500, 501-1000 and
   * 1001-1200.
   */
  private static final int MAX_CHUNK = 500;
  private PostFilterGUI ui;
  private TDisplayMain tdmain_;
  /**
   * Written by downLoadComplete on the capture side and read by performFiltering after the wait
   * returns; null after an abort.
   */
  private FetchPacketsResponse tc_resp_;
  /**
   * Cleared before each enqueue and set by downLoadComplete; both run under this object's monitor.
   */
  private boolean download_done_;

  public PostFilterAction(TDisplayMain m) {
    tdmain_ = m;
  }
  // LAUNCHES DIALOG
  public void launchPostFilter() {
    if (ui == null)
      ui = new PostFilterGUI(tdmain_);
    // Holds the settings from the last accepted OK and is null until then. On a first launch the
    // defaults are: no protocol id, no stations, any direction, offset -1, field in header and no
    // data.
    PostFilterSettings mine = ui.getCurrentSettings();
    if (mine == null) {
      ui.showUI(-1, null, null, true, null, -1, true, null);
    } else {
      ui.showUI(mine.add_prot_id, mine.from_name_, mine.to_name_, mine.any_dir_, 
        mine.prot_id_list_, mine.offset_, mine.from_header_, mine.data_);
    }
  }
  /**
   * Prefills the given protocol id and station names with any direction forced on, keeping the
   * earlier protocol list and field settings.
   */
  public void launchPostFilter(int pid, String f, String t) {
    if (ui == null)
      ui = new PostFilterGUI(tdmain_);
    PostFilterSettings mine = ui.getCurrentSettings();
    if (mine == null) {
      ui.showUI(pid, f, t, true, null, -1, true, null);
    } else {
      ui.showUI(pid, f, t, true, mine.prot_id_list_, mine.offset_, 
        mine.from_header_, mine.data_);
    }
  }
  /**
   * Prefills a field match at the given offset, searched in the header, keeping earlier station
   * and protocol settings.
   */
  public void launchPostFilter(int offset, byte[] data) {
    if (ui == null)
      ui = new PostFilterGUI(tdmain_);
    PostFilterSettings mine = ui.getCurrentSettings();
    if (mine == null) {
      ui.showUI(-1, null, null, true, null, offset, true, data);
    } else {
      ui.showUI(mine.add_prot_id, mine.from_name_, mine.to_name_, mine.any_dir_, 
        mine.prot_id_list_, offset, true, data);
    }
  }
  /**
   * Wraps pid into a one-element protocol list and marks the field as searched in packet data
   * rather than the header. The pid is not used as the station protocol id.
   */
  public void launchPostFilter(int pid, int offset, byte[] data) {
    int[] x = {pid};
    if (ui == null)
      ui = new PostFilterGUI(tdmain_);
    PostFilterSettings mine = ui.getCurrentSettings();
    if (mine == null) {
      ui.showUI(-1, null, null, true, x, offset, false, data);
    } else {
      ui.showUI(mine.add_prot_id, mine.from_name_, mine.to_name_, mine.any_dir_, 
        x, offset, false, data);
    }
  }
  // DOES FILTERING OPERATION
  public boolean performFiltering(PostFilterSettings settings) {
    // Returns false for an empty trace or a fetch or read failure. Otherwise it returns true, even
    // when nothing matched.
    long num_packets_in_trace = tdmain_.numberOfPackets();
    if (num_packets_in_trace <= 0)
      return false;
    boolean station_filter_only = false;
    boolean prot_filter_only = false;
    boolean field_filter_only = false;

    station_filter_only = settings.isStationFilterOn();
    prot_filter_only = settings.isProtocolFilterOn();
    field_filter_only = settings.isFieldFilterOn();
    // With no filter enabled, this clears any active filter, resets the title to the total count
    // and returns without scanning.
    if (!station_filter_only && !prot_filter_only && !field_filter_only) {
      if (tdmain_.isFilterSet()) {
        String s = num_packets_in_trace+" "+
                   TDisplayMain.string_rb.getString("TD_PACKETS");
        tdmain_.setTitle(" - "+s);
        tdmain_.changeFilterStatus(false, -1, null, null);
      }
      return true;
    }
    // Saved so the title can be restored on failure or when nothing matches.
    String original_title = tdmain_.getFrame().getTitle();
    String s = num_packets_in_trace+" "+
               TDisplayMain.string_rb.getString("TD_PACKETS")+
               TDisplayMain.string_rb.getString("TD_ACTION_FILTERING");
    tdmain_.setTitle(" - "+s);
    // Header fields are matched by checkBytesInPacket below. data_access only selects the fetch
    // mode and is passed to checkProtocolsInPacket.
    boolean header_access = (field_filter_only && settings.from_header_);
    boolean data_access = (field_filter_only && !settings.from_header_);
    // In default mode the brief decode of each packet is skipped.
    boolean default_mode = ((settings.add_prot_id == 0) && !prot_filter_only);
    // Fetch mode requested from trace capture: 1 when the field lies beyond
    // offset 250 of the header or the field is searched in the data
    short mode = 0;
    if (header_access) {
      // Example: offset 248 with 4 data bytes gives 252, which is over 250, so mode becomes 1.
      if (settings.offset_ + settings.data_.length > 250)
        mode = 1;
    } else if (data_access) {
      mode = 1;
    }

    // pn collects matching packet numbers in trace order, count counts the matches, and fc keeps
    // the first MAX_PACKETS_IN_FCACHE matching packets.
    long current_packet_number = 0;
    Vector pn = new Vector();
    long count = 0;
    Vector fc = new Vector(MAX_PACKETS_IN_FCACHE);
    boolean success = true;
    // Decode settings
    String media_string = tdmain_.getMediaString();
    int media_type = tdmain_.getMediaType();
    Driver d = tdmain_.getDriver();
    // If trace capture
    if (tdmain_.getTraceCaptureHandle() != null) {
      // current_packet_number is the last packet number already fetched, so each pass requests the
      // next chunk.
      while ((num_packets_in_trace - current_packet_number) > 0) {
        long start = current_packet_number + 1;
        long end = Math.min(current_packet_number + MAX_CHUNK,
                            num_packets_in_trace);
        // Request tc to fetch them
        success = requestPacketDownloadFromTC(start, end, mode);
        // A failed or aborted fetch stops the scan, and success stays false for the error dialog
        // below.
        if (!success)
          break;
        // For each packet
        int len = tc_resp_.pkts.length;
        // tc_resp_ is non-null here because a successful wait is only possible after
        // completeRequestServiced.
        for (int i = 0; i < len; i++) {
          // Filter them and add to pn
          Packet p = TDUtility.convertToPacket(tc_resp_.pkts[i]);
          // Decode only when protocol information is needed
          if (!default_mode)
            TDUtility.decodePacketInBriefMode(p, media_string,
              tdmain_.console_id_, d);

          // The enabled filters are combined with AND: failing any one skips the packet.
          if (station_filter_only) {
            if (!PostFilterUtils.checkPktAddress(tdmain_, p, settings,
                                                 media_type)) {
              continue;
            }
          }
          if (prot_filter_only) {
            // Get only prot filter result
            if (!PostFilterUtils.checkProtocolsInPacket(p, settings,
                                                        data_access)) {
              continue;
            }
          }
          if (header_access) {
            if (!PostFilterUtils.checkBytesInPacket(p, settings))
              continue;
          }
          // Add valid results
          pn.addElement(new Integer(p.getPacketNum()));
          count++;
          if (count <= MAX_PACKETS_IN_FCACHE)
            fc.addElement(p);
        } // for
        current_packet_number = end;
      } // while
    } else {
      // From tracefile
      TraceFile t = tdmain_.getTraceFileHandle();
      // The post-increment makes numbers run from 1 to num_packets_in_trace inclusive; for
      // example, 3 packets give 1, 2, 3.
      while (current_packet_number++ < num_packets_in_trace) { // for each packet
        Packet p = getPacketFromFile(t, current_packet_number);
        // A null packet means a read failure, which ends the scan as an error.
        if (p == null) {
          success = false;
          break;
        }
        // Decode only when protocol information is needed
        if (!default_mode)
          TDUtility.decodePacketInBriefMode(p, media_string,
            tdmain_.console_id_, d);

        // Get station filter result
        if (station_filter_only) {
          if (!PostFilterUtils.checkPktAddress(tdmain_, p, settings, media_type))
            continue; // perform next packet
        }
        if (prot_filter_only) {
          // Get only prot filter result
          if (!PostFilterUtils.checkProtocolsInPacket(p, settings, data_access))
            continue; // perform for next packet
        }
        if (header_access) {
          if (!PostFilterUtils.checkBytesInPacket(p, settings))
            continue;
        }
        pn.addElement(new Integer(p.getPacketNum()));
        count++;
        if (count <= MAX_PACKETS_IN_FCACHE)
          fc.addElement(p);
      }
    }
    // flag success error
    if (!success) {
      // On failure the saved title is restored and an error is shown, with no change to the filter
      // state.
      tdmain_.getFrame().setTitle(original_title);
      TDUtility.showMessageDialog(tdmain_.getTracer(),
        TDisplayMain.err_rb.getString("TD_ERR_FILTER_PROBLEM"), ERROR_MESSAGE);
      return false;
    }
    // any of packets filtered
    if (count == 0) {
      tdmain_.getFrame().setTitle(original_title);
      // When nothing matched, the title is restored, a warning is shown and the dialog is opened
      // again.
      TDUtility.showMessageDialog(tdmain_.getTracer(),
        TDisplayMain.err_rb.getString("TD_ERR_NONE_FILTERED"), WARNING_MESSAGE);
      // relaunch dialog
      launchPostFilter();
    } else {
      // Refresh capture GUI
      tdmain_.changeFilterStatus(true, count, pn, fc);
      // change title
      tdmain_.setTitle(" - "+num_packets_in_trace+" "+
                       TDisplayMain.string_rb.getString("TD_PACKETS")+
                       " [ "+
                       TDisplayMain.string_rb.getString("TD_FILTERED")+
                       " "+count+" ] ");
      // message
      String msg = TDisplayMain.err_rb.getString("TD_ERR_NUMBER_OF_FILTERED_PACKETS")+String.valueOf(count);
      TDUtility.showMessageDialog(tdmain_.getTracer(), msg, INFORMATION_MESSAGE);
    }
    return true;
  }
  // Block thread
  synchronized private boolean requestPacketDownloadFromTC(long start, long end,
      short mode) {
    // A previous fatal error makes every later fetch fail immediately.
    if (tdmain_.irrecoverable_error_)
      return false;
    TDUtility.showMessageForDebug("********{calling tc....} Request Created   start: "
      +start+" end: "+end+"  Time = "+System.currentTimeMillis()+"   "+
      mode);
    TCFetchPacketsListener l = new TCFetchPacketsListener();
    // Packet numbers are narrowed to int for the request.
    FetchPacketsRequest rr = new FetchPacketsRequest(-1, (int)start, (int)end,
                                                     mode, l);
    // The flag is reset before enqueueing. Because this method holds the monitor, downLoadComplete
    // cannot run until wait() releases it, so a fast completion is not lost.
    download_done_ = false;
    tdmain_.getTraceCaptureHandle().enqueue(rr);
    try {
      // Looping on the flag guards against spurious wakeups.
      while (!download_done_)
        wait();
    } catch (InterruptedException e) {
      TDUtility.showExceptionForDebug(e);
      return false;
    }
    if (tdmain_.irrecoverable_error_)
      return false;
    return true;
  }
  /**
   * Reads packet pn, numbered from 1, and wraps it as a Packet. A TraceFileException is fatal: it
   * sets the error flag, reports the message and closes the display. A TDException is only logged.
   * Both cases return null.
   */
  private Packet getPacketFromFile(TraceFile t, long pn) {
    Packet p;
    try {
      PktDes packet = t.getPacketFromFile((int)pn);
      if (packet == null) {
        return null;
      }
      // convert to packet format
      p = new Packet(packet.packetData(), packet.getPacketLength(),
        (int)pn, packet.getPacketErrors(), packet.getTimeByte(), (short)1);
    } catch (TraceFileException tfe) {
      tdmain_.irrecoverable_error_ = true;
      tdmain_.getTracer().reportAsync(
        TraceDisplayConstants.ERROR_MESSAGE, tfe.getMessage());
      tdmain_.closeDown(null);
      return null;
    } catch (TDException e) {
      TDUtility.showExceptionForDebug(e);
      return null;
    }
    return p;
  }
  // Wakes up the thread waiting in requestPacketDownloadFromTC
  synchronized public void downLoadComplete(FetchPacketsResponse r) {
    // Runs on the capture side's thread. Being synchronized makes notify legal and makes the
    // fields visible to the waiting thread.
    try {
      tc_resp_ = r;
      download_done_ = true;
      notify();
    } catch (IllegalMonitorStateException e) {
      TDUtility.showExceptionForDebug(e);
      return;
    }
    return;
  }
}
