package com.novell.managewise.lsm.tracedisplay;

import com.novell.managewise.lsm.tracecapture.fetch.FetchPackets;
import com.novell.managewise.lsm.tracecapture.fetch.TraceSummary;
import com.novell.managewise.lsm.tracedisplay.driver.DecodePacketResult;
import com.novell.managewise.lsm.tracedisplay.driver.Packet;

import java.util.Vector;

/**
 * This class represents the model which represents the whole of the packet data
 * obtained from the trace file.
 */
public class PacketPackage implements TraceDisplayMediaConstants,
        TraceDisplayConstants, PacketStoreIfc, AddressDefines {
    /*" The cache size should be atleast double of the requested maximum pkts"*/
    /*" If the maximum download/request size is changed check the previous qn"*/
    private static final int CACHE_SIZE = 100;
    /**
     * This is the window getValueAt requests around a missing row, row - 20 to row + 20. Two such
     * windows make 82 rows, which stays within CACHE_SIZE as the note above requires.
     */
    private static final int DLOAD_SIZE = 41;

    /**
     * The reference to main display
     */
    TDisplayMain tdmain_;

    /**
     * The object which encapsulates the interaction with underlying back end
     */
    PacketFetcher fetcher_;

    /**
     * The reference which represents the thread used for fetching
     */
    private Thread fetch_thread_;

    /**
     * Total packet count
     */
    private int total_pkts_ = -1;

    /**
     * Type of media in this trace file
     */
    private int media_type_;

    /**
     * String representation of type of media in this trace
     */
    private String media_string_;

    /**
     * Max slice size
     */
    private int max_slice_size_ = -1;

    /**
     * Is filter set on this trace?
     */
    boolean filter_on_ = false;

    /**
     * List of filtered packets
     */
    Vector filtered_pkts_list_;

    /**
     * Reference to currently selected packet on display
     */
    private Packet current_selection_pkt_;

    /**
     * Reference to interface to Trace capture (DLOAD)
     */
    private FetchPackets tc_handle_;

    /**
     * Packet cache represented as Object array
     */
    private Object[] packet_cache_ = new Object[0];

    /**
     * Index of first element in cache w.r.t the total packets of trace
     */
    private int cache_first_elem_index_ = -1;

    /**
     * Packet time of position 0 in the current list; column 9 of every row is relative to it.
     */
    private double first_packet_abs_time_;

    /**
     * Shared by all instances and filled on the first call to fillColumnNames.
     */
    private static String[] headerStr_ = null;

     /**
      * Fetches only packet 0, in the same mode 1 that getFullPacket uses, to seed the cache, the
      * relative-time base and the initial selection. Throws when the packet count or media is
      * unusable or when that fetch fails. tc_handle_ stays null on this path.
      */
     public PacketPackage(TraceFile file, TDisplayMain tdmain_)
            throws TDException {
        this.tdmain_ = tdmain_;
        this.total_pkts_ = (int)file.getTotPkt();
        max_slice_size_ = file.getMaxSliceSize();
        this.media_type_ = file.getMedia();
        media_string_ = TDUtility.getMediaString(media_type_);
        if (media_string_ == null || total_pkts_ <= 0)
            throw new TDException("Could not determine total packets/media correctly.");
        fetcher_ = new PacketFetcher(tdmain_, file, media_type_);
        Packet[] pkts = fetcher_.requestPacketDownload(0, 0, (short) 1);
        if (pkts == null) {
            throw new TDException("Initial Fetch Failed.");
        }
        updateCache(pkts, 0);
        current_selection_pkt_ = pkts[0];
    }

    /**
     * Same steps as the file constructor, but packets come through the trace-capture handle, and
     * the media number is first mapped to the local numbering.
     */
    public PacketPackage(FetchPackets tc_handle_, TDisplayMain tdmain_, TraceSummary ts) throws TDException{

        this.tdmain_ = tdmain_;
        this.tc_handle_ = tc_handle_;

        total_pkts_ = ts.getTotPkts();
        max_slice_size_ = ts.getMaxSliceSize();

        this.media_type_= TDUtility.getLocalMediaNumber(ts.getMedia());
        media_string_ = TDUtility.getMediaString(media_type_);
        if (media_string_ == null || total_pkts_ <= 0)
            throw new TDException("Could not determine total packets/media correctly.");
        fetcher_ = new PacketFetcher(tdmain_, tc_handle_, media_type_);
        Packet[] pkts = fetcher_.requestPacketDownload(0, 0, (short) 1);
        if (pkts == null) {
            throw new TDException("Initial Fetch Failed.");
        }
        updateCache(pkts, 0);
        current_selection_pkt_ = pkts[0];
    }


    /**
     * Sets the currently selected model packet (0 based indexing)
     * @param number_ packet number w.r.t whole data
     */
    public synchronized void setCurrentlySelectedPacket(int number_) {
        if (tdmain_.irrecoverable_error_)
            return;
        Object[] obj = null;
        int index_ = number_ - cache_first_elem_index_;
        if (index_ >= 0 && index_ < packet_cache_.length)
            obj = (Object[])packet_cache_[index_];

        // A cached row whose packet is not in mode 1 is downloaded again in mode 1 and stored back
        // into the row, so later selections reuse it. A valid protocol path from the cached packet
        // is carried over.
        if (obj != null) {
            //Is the packet already downloaded for the number, then set the same
            Packet pkt_ = (Packet) obj[10];
            if (pkt_.getPacketMode() != 1) {
                //Consider settings protocol path information
                Packet[] pkts = null;
                if (!filter_on_) {
                    pkts = fetcher_.requestPacketDownload(number_, number_,
                                            (short) 1);
                } else {
                    pkts = fetcher_.requestFilteredPacketDownload(number_,
                                     number_, filtered_pkts_list_,
                                                (short) 1);
                }
                // A failed fetch shuts the display down rather than keeping the old selection.
                if (tdmain_.irrecoverable_error_ || pkts == null) {
                    tdmain_.getTracer().reportAsync(ERROR_MESSAGE,
                            TDisplayMain.err_rb.getString("TD_ERR_PKT_FETCH_ERROR"));
                    tdmain_.closeDown(null);
                    return;
                }
                if (pkt_.pp.isProtocolPathValid())
                    pkts[0].pp = pkt_.pp;
                pkt_ = pkts[0];
                obj[10] = pkt_;
            }
            current_selection_pkt_ = pkt_;
            tdmain_.hextextarea_.notifySelectionChanged(pkt_);
            tdmain_.dectextarea_.notifySelectionChanged(pkt_);
            return;
        }
        // An uncached packet is downloaded for display only and is not added to the cache.
        Packet[] pkts = null;
        if (!filter_on_) {
            pkts = fetcher_.requestPacketDownload(number_,
                                        number_,
                                        (short) 1);
        } else {
            pkts = fetcher_.requestFilteredPacketDownload(number_, number_,
                                        filtered_pkts_list_,
                                        (short) 1);
        }
        if (tdmain_.irrecoverable_error_ || pkts == null) {
            tdmain_.getTracer().reportAsync(ERROR_MESSAGE,
                                    TDisplayMain.err_rb.getString("TD_ERR_PKT_FETCH_ERROR"));
            tdmain_.closeDown(null);
            return;
        }
        current_selection_pkt_ = pkts[0];
        tdmain_.hextextarea_.notifySelectionChanged(pkts[0]);
        tdmain_.dectextarea_.notifySelectionChanged(pkts[0]);
    }

    /**
     * number_ is 1-based. With a filter on, it is mapped to the nearest position in the filtered
     * list, because summary rows are filtered positions.
     */
    public void gotoPacket(int number_) {
        int num_ = number_ - 1;
        if (filter_on_) {
            num_ = TDUtility.findClosestIndex(number_, filtered_pkts_list_);
        }
        if (tdmain_.summarywindow_ != null)
            tdmain_.summarywindow_.setSelectedIndex(num_);
    }

    /**
     * Returns the currently selected packet
     * @return reference to currently selected packet
     */
    public Packet getCurrentlySelectedPacket() {
        return current_selection_pkt_;
    }

    /**
     * Gets a completely parsed packet
     * @param number_ packet number w.r.t whole trace
     * @param filtered_index_ whether the packet is to be obtained from
     * a filtered list/entire list
     */
    public Packet getFullPacket(int number_, boolean filtered_index_) {
        if (tdmain_.irrecoverable_error_)
            return null;
        Packet[] pkt = null;
        // A filtered index without an active filter returns null rather than falling back to the
        // whole trace.
        if (filtered_index_) {
            if (filter_on_) {
                pkt = fetcher_.requestFilteredPacketDownload(number_, number_,
                                              filtered_pkts_list_,
                                              (short) 1);
                if (tdmain_.irrecoverable_error_ || pkt == null)
                    return null;
                return pkt[0];
            } else {
                return null;
            }
        }
        pkt = fetcher_.requestPacketDownload(number_, number_,
                                             (short) 1);
        if (tdmain_.irrecoverable_error_ || pkt == null)
            return null;
        return pkt[0];
    }

    /**
     * Returns the total packet count of either filtered list/entire list
     * @param filtered_index_ whether the packet is to be obtained from
     * a filtered list/entire list
     * @return count of packets
     */
    public int getTotalPacketCount(boolean filtered_index_) {
        if (filtered_index_) {
            if (filter_on_) {
                return filtered_pkts_list_.size();
            } else
                return total_pkts_;
        } else
            return total_pkts_;
    }

    /**
     * Gets the type of media
     * @return type of media
     */
    public int getMedia() {
        return media_type_;
    }

    /**
     * Get the String type of media
     * @return String type of media
     */
    public String getMediaString() {
        return media_string_;
    }

    /**
     * Gets Maximum slice size in this trace
     * @return maximum Slice size
     */
    public int getMaxSliceSize() {
        return max_slice_size_;
    }

    /**
     * Is the display in Filtered mode
     * @return boolean - whether the view is filtered view or not
     */
    public boolean isFilterSet() {
        return filter_on_;
    }

    /**
     * Gets the list of filtered packets (packet numbers of packet w.r.t to
     * packets of trace file)
     * @return vector of Integers containing the packet numbers
     */
    public Vector getListOfFilteredPackets() {
        if (filter_on_)
            return filtered_pkts_list_;
        return null;
    }

    /**
     * Returns the source address of the cached packet (given number)
     * @param pkt_num_ Packet number w.r.t applicable list
     * @return Source address of the packet, or null if it is not cached
     */
    public String getSourceAddress(int pkt_num_) {
        // The argument is a row index, not a packet number; with a filter on it is a position in
        // the filtered list. This never triggers a fetch.
        if (tdmain_.irrecoverable_error_)
              return null;
        int index_ = pkt_num_ - cache_first_elem_index_;
        Object[] obj = null;
        if (index_ >= 0 && index_ < packet_cache_.length)
            obj = (Object[])packet_cache_[index_];
        else
            return null;
        return (String) obj[1];
    }

    /**
     * Returns the destination address of the cached packet (given number)
     * @param pkt_num_ Packet number w.r.t front end view
     * @return Destination address of the packet, or null if it is not cached
     */
    public String getDestinationAddress(int pkt_num_) {
        // Same row-index rule as getSourceAddress; this never triggers a fetch.
        if (tdmain_.irrecoverable_error_)
            return null;
        int index_ = pkt_num_ - cache_first_elem_index_;
        Object[] obj = null;
        if (index_ >= 0 && index_ < packet_cache_.length)
            obj = (Object[])packet_cache_[index_];
        else
            return null;
        return (String) obj[2];
    }

    /**
     * Retruns the protocol associated with the packet (given number)
     * @param pkt_num_ Packet number w.r.t whole data
     * @return Protocol ID associated with the packet (IP/IPX or -1)
     */
    public int getProtocolID(int pkt_num_) {
        // Returns 0 on error or when the row is not cached, and -1 when neither IP nor IPX
        // matches. IP is checked first, so a packet matching both reports IP.
        if (tdmain_.irrecoverable_error_)
            return 0;
        int index_ = pkt_num_ - cache_first_elem_index_;
        Object[] obj = null;
        if (index_ >= 0 && index_ < packet_cache_.length)
            obj = (Object[])packet_cache_[index_];
        else
            return 0;
        int[] value_ = tdmain_.getAddrProtInfo().getIPinfo();
        int pkt_info_ = TDUtility.getPktProtInfo((Packet)obj[10], value_[0]);
        if (pkt_info_ != -1)
            return value_[0];
        value_ = tdmain_.getAddrProtInfo().getIPXinfo();
        pkt_info_ = TDUtility.getPktProtInfo((Packet)obj[10], value_[0]);
        if (pkt_info_ != -1)
            return value_[0];
        return -1;
    }

    /**
     * Sets/unsets the filter.
     * Changes the current field to reflect the filter choice.
     * The summary cache is repopulated with the given packets if the filter
     * is turned on, or from the start of the trace if it is turned off.
     * The summarywindow is notified once the filter change is complete.
     * @param filteron_ boolean flag indicating to filter/not to filter
     * @param current_num_ index of the latest selected packet (unused)
     * @param filtered_list_ This contains the list of numbers of the filtered
     * packets, represented by Integer class for each element. Ignored if
     * filteron_ is false
     * @param fpkts_ This contains the list of filtered packets, represnted by
     * the Packet class for each element
     */
    public synchronized void changeFilterStatus(boolean filteron_, long current_num_,
                                   Vector filtered_list_, Vector fpkts_) {
        if (tdmain_.irrecoverable_error_)
            return;
        if (filteron_) {
            filter_on_ = true;
            filtered_pkts_list_ = filtered_list_;
            Packet[] init_fpkts_ = new Packet[fpkts_.size()];
            for (int i = 0; i < init_fpkts_.length; i++) {
                init_fpkts_[i] = (Packet) fpkts_.elementAt(i);
            }
            // Row indices now mean positions in the filtered list, so the cache is emptied first.
            // Otherwise updateCache would merge these packets with unfiltered rows under the same
            // indices.
            packet_cache_ = new Object[0];
            cache_first_elem_index_ = -1;
            // Passing 0 also resets the relative-time base to the first filtered packet.
            updateCache(init_fpkts_, 0);
        } else {
            // Turning the filter off when it is already off returns without notifying the summary
            // window.
            if (filter_on_) {
                filter_on_ = false;
                filtered_pkts_list_ = null;
                //invalidate the summarycache
                int start_ = 0;
                // This reloads the first window of the whole trace. For a trace shorter than
                // DLOAD_SIZE the end is total_pkts_ - 1.
                int end_ = Math.min(DLOAD_SIZE, total_pkts_) - 1;
                Packet[] pkts = fetcher_.requestPacketDownload(start_, end_,
                                        (short) 0);
                packet_cache_ = new Object[0];
                cache_first_elem_index_ = -1;
                // A failed download leaves the cache empty, because updateCache ignores null.
                updateCache(pkts, 0);
            } else
                return;
        }
        tdmain_.summarywindow_.filterComplete();
        return;
    }

    /**
     * Column 10 holds the Packet and is never returned to the table. On a cache miss this returns
     * null at once and loads the surrounding rows on a background thread, showing the glass pane
     * until the cache is updated. A miss while a fetch is still running also returns null, and no
     * second fetch starts.
     */
    public synchronized Object getValueAt(int row_, int column_) {
        if (column_ > 9 || row_ < 0) {
            return null;
        }
        if (tdmain_.irrecoverable_error_)
            return null;
        int index_ = row_ - cache_first_elem_index_;
        if (index_ >= 0 && index_ < packet_cache_.length)
            return ((Object[])packet_cache_[index_])[column_];
        //Check whether a fetch thread is already running
        if (fetch_thread_ != null && fetch_thread_.isAlive())
            return null;
        //start a fetch thread
        tdmain_.getGlassPane().setVisible(true);
        int new_element_start_index_, new_end_;
        // Before the cache, the window ends just before cache_first_elem_index_, so the result
        // adjoins the cache and is merged into it. After the cache, the window starts no earlier
        // than the row after the cache end. Example: cache 0..99 and row 105 give 100..125, which
        // is merged; row 150 gives 130..170, which replaces the cache.
        if (index_ < 0) {
            new_element_start_index_ = Math.max(0, row_ - (DLOAD_SIZE/2));
            new_end_ = Math.min(row_ + (DLOAD_SIZE/2),
                                cache_first_elem_index_ - 1);
        } else {
            new_element_start_index_ = Math.max((cache_first_elem_index_ +
                                                 packet_cache_.length),
                                                 row_-(DLOAD_SIZE/2));
            new_end_= Math.min(row_ + (DLOAD_SIZE/2),
                                getTotalPacketCount(true) - 1);
        }
        final int start_ = new_element_start_index_;
        final int end_ = new_end_;
        final boolean filtered_ = filter_on_;
        final Vector list_ = filtered_pkts_list_;
        fetch_thread_ = new Thread("PacketDisplay_fetch_thread") {
            public void run() {
                Packet[] pkts = null;
                if (tdmain_.irrecoverable_error_) {
                    return; //Something is wrong
                }
                if (!filtered_) {
                    pkts = fetcher_.requestPacketDownload(start_, end_,
                            (short) 0);
                } else {
                    pkts = fetcher_.requestFilteredPacketDownload(start_, end_,
                            list_,
                            (short) 0);
                }
                if (tdmain_.irrecoverable_error_) {
                    tdmain_.closeDown(null);
                    return;
                }
                // updateCache is synchronized, so table reads on other threads wait until the
                // merged cache is in place.
                synchronized (PacketPackage.this) {
                    if (filter_on_ == filtered_ && filtered_pkts_list_ == list_)
                        updateCache(pkts, start_);
                }
                tdmain_.getGlassPane().setVisible(false);
            }
        };
        fetch_thread_.start();
        return null;
    }

    /**
     * Updates the cache with the given packets starting at index col_.
     * <ol>
     * <li>If the given range overlaps or adjoins the existing cache, the
     * packets are merged into it, and the cache is trimmed to CACHE_SIZE
     * entries, keeping the packets closest to the given range
     * <li>Otherwise the cache is replaced by the given packets
     * </ol>
     */
    final synchronized void updateCache(Packet[] pkts, int col_) {
        Object[] obj;
        if (pkts == null || pkts.length == 0 || tdmain_.irrecoverable_error_) {
            return;
        }
        // Relative times in column 9 are measured from the packet at position 0 of the current
        // list, which is the filtered list when a filter is on. This must be set before any rows
        // below are built.
        if (col_ == 0) {
            first_packet_abs_time_ = pkts[0].getPacketTimeValue();
        }
        int end_ = cache_first_elem_index_ + packet_cache_.length - 1;
        int new_end_ = col_ + pkts.length - 1;
        // Packets merge only when the cache is non-empty and the new range overlaps it or directly
        // adjoins it. A range with a gap would leave holes, so it replaces the cache instead.
        if (packet_cache_.length != 0 &&
            ((col_ >= cache_first_elem_index_ || new_end_ + 1 >=
              cache_first_elem_index_) && col_ <= (end_ + 1))) {
            //Start of the the packets downloaded <= end of packets essentially
            //means there is some overlap in the two packet sets
            int start_index_ = Math.min(col_, cache_first_elem_index_);
            int end_index_ = Math.max(new_end_, end_);
            int number_of_packets_ =  end_index_ - start_index_ + 1;
            // Trimming drops old rows before col_ first, then old rows after new_end_, and never
            // the new packets. So the cache can exceed CACHE_SIZE when one download alone is
            // larger. Example: cache 0..99 plus packets 100..125 gives 126 rows, an excess of 26,
            // and the cache becomes 26..125.
            if (number_of_packets_ > CACHE_SIZE) {
                //The size of the cache is larger than what we want to store.
                //Only retain packets that are closer to our requested area
                int excess_ = number_of_packets_ - CACHE_SIZE;
                start_index_ = Math.min(start_index_ + excess_, col_);
                excess_ = (end_index_ - start_index_ + 1) - CACHE_SIZE;
                // Example: cache 50..149 plus packets 30..49 gives 120 rows. The start cannot move
                // past 30, so the end drops to 129 instead.
                if (excess_ > 0) {
                    end_index_ = Math.max(end_index_ - excess_, new_end_);
                }
                number_of_packets_ =  end_index_ - start_index_ + 1;
            }
            Object[] pcache_ = new Object[number_of_packets_];
            int index_ = -1;
            for (int i = start_index_; i < col_; i++) {
                index_ = index_ + 1;
                pcache_[index_] =
                        packet_cache_[i - cache_first_elem_index_];
            }
            obj = null;
            Packet prev_pkt = null;
            // The last kept row before the new range supplies the previous packet, so the first
            // new row gets a real inter-packet time rather than zero.
            if (index_ != -1) {
                obj = (Object[])pcache_[index_];
                prev_pkt = (Packet) obj[10];
            }
            for (int i = col_; i <= new_end_; i++) {
                index_ = index_ + 1;
                pcache_[index_] = getCacheObject(pkts[i - col_], prev_pkt);
                prev_pkt = pkts[i - col_];
            }
            // Old rows after new_end_ keep the inter-packet times computed when they were first
            // built.
            for (int i = new_end_+1; i <= end_index_; i++) {
                index_ = index_ + 1;
                pcache_[index_] =
                        packet_cache_[i - cache_first_elem_index_];
            }
            cache_first_elem_index_ = start_index_;
            packet_cache_ = pcache_;
            return;
        } else {
            // A replaced cache starts with no previous packet, so its first row shows an
            // inter-packet time of zero.
            packet_cache_ = new Object[pkts.length];
            Packet prev_pkt = null;
            for (int i = 0; i < pkts.length; i++) {
                packet_cache_[i] = getCacheObject(pkts[i], prev_pkt);
                prev_pkt = pkts[i];
            }
            cache_first_elem_index_ = col_;
        }
    }

    /**
     * Performs clean up during the shut down procedure
     */
    public void performCleanUp() {
        // packet_cache_ is null afterwards, so no cache lookup may run after cleanup.
        fetcher_.performCleanUp();
        packet_cache_ = null;
        filter_on_ = false;
        filtered_pkts_list_ = null;
    }

    /**
     * Builds one cache row: 0 number, 1 source, 2 destination, 3 layer, 4 summary, 5 error, 6
     * size, 7 absolute time, 8 time since prev_pkt (zero when it is null), 9 time since
     * first_packet_abs_time_, 10 the Packet.
     */
    private Object[] getCacheObject(Packet pkt, Packet prev_pkt) {
        Object[] obj = new Object[11];
        obj[0] = new Integer(pkt.getPacketNum());
        obj[5] = TDUtility.getNonNullErrorString(pkt, TDisplayMain.string_rb);
        obj[6] = new Integer(pkt.getPacketLength());
        obj[7] = pkt.getPacketAbsTime();
        double time_ = 0.0;
        if (prev_pkt != null) {
            time_ = pkt.getPacketTimeValue() -
                        prev_pkt.getPacketTimeValue();
        }
        obj[8] = TDUtility.getSummaryTime(time_, TDisplayMain.string_rb);
        obj[9] = TDUtility.getSummaryTime((pkt.getPacketTimeValue() -
                        first_packet_abs_time_), TDisplayMain.string_rb);
        DecodePacketResult dpr = TDUtility.decodePacketInBriefMode(pkt,
                                  this.media_string_,
                                  tdmain_.console_id_,
                                  tdmain_.getDriver());
        // When brief decoding fails, only MAC addresses are shown, and layer and summary are empty
        // strings.
        if (dpr == null) {
            //Try extracting the source & destination as much as possible
            byte[] mac_addr = TDUtility.getPktSrcMacAddr(pkt, media_type_);
            obj[1] = TDUtility.getMacAddrStr(tdmain_, mac_addr);
            mac_addr = TDUtility.getPktDestMacAddr(pkt, media_type_);
            obj[2] = TDUtility.getMacAddrStr(tdmain_, mac_addr);
            obj[3] = ""; //layer for unknown media
            obj[4] = ""; //no summary information possible at this time
        } else {
            String[] addr = TDUtility.getPktAddr(tdmain_, pkt, tc_handle_, media_type_);
            // Without an address result, both address columns are null.
            if (addr == null)
                addr = new String[2];
            obj[1] = addr[0];
            obj[2] = addr[1];
            obj[3] = TDUtility.getLayerDescription(pkt);
            obj[4] = TDUtility.getSummaryInfo(pkt, dpr.wob);
        }
        obj[10] = pkt;
        return obj;
    }

     /**
     * Gets the column names of the packet model
     * @return array of column names
     */
    public String[] fillColumnNames() {
        // The order must match the row indices 0 to 9 built in getCacheObject.
        if (headerStr_ != null)
            return headerStr_;
        headerStr_ = new String[10];
        int index = 0;
        headerStr_[index++] =
            TDisplayMain.string_rb.getString("TD_TABLE_HEADING_NO");
        headerStr_[index++] =
            TDisplayMain.string_rb.getString("TD_TABLE_HEADING_SRC");
        headerStr_[index++] =
            TDisplayMain.string_rb.getString("TD_TABLE_HEADING_DEST");
        headerStr_[index++] =
            TDisplayMain.string_rb.getString("TD_TABLE_HEADING_LAYER");
        headerStr_[index++] =
            TDisplayMain.string_rb.getString("TD_TABLE_HEADING_SUMM");
        headerStr_[index++] =
            TDisplayMain.string_rb.getString("TD_TABLE_HEADING_ERR");
        headerStr_[index++] =
            TDisplayMain.string_rb.getString("TD_TABLE_HEADING_SIZE");
        headerStr_[index++] =
            TDisplayMain.string_rb.getString("TD_TABLE_HEADING_ABS_TIME");
        headerStr_[index++] =
            TDisplayMain.string_rb.getString("TD_TABLE_HEADING_INTERPKT_TIME");
        headerStr_[index++] =
            TDisplayMain.string_rb.getString("TD_TABLE_HEADING_RELATIVE_TIME");
        return headerStr_;
    }
}
