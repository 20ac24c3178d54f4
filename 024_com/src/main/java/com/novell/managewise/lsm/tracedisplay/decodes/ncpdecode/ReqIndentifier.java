package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/** Objects of this class serve as a unique ID for Requests.  They help
  * identify those Replies that correspond to their Requests.
  */

public class ReqIndentifier {
    private byte seqNum_;
    private byte connectionNum_;
    private int consoleID_;
    private Node source_;
    private Node destination_;

    public ReqIndentifier(int con_id, Node from, Node to, byte seq_num, byte con_num) {
      source_ = from;
      destination_ = to;
      seqNum_ = seq_num;
      connectionNum_ = con_num;
      consoleID_ = con_id;
    }

    /**
     * Matches only when console id, both nodes, sequence number and connection number are all
     * equal; source_ must not be null.
     */
    public boolean equals(Object obj) {
      if (obj instanceof ReqIndentifier) {
        ReqIndentifier req = (ReqIndentifier)obj;
        if ((consoleID_ == req.consoleID_) && source_.equals(req.source_)
           && destination_.equals(req.destination_)
           && seqNum_ == req.seqNum_ && connectionNum_ == req.connectionNum_)
         return true;
      }
      return false;
    }

    public int hashCode() {
      int hash = 0;

      // Sums exactly the fields equals compares, so equal identifiers share a hash code.
      return source_.hashCode() + destination_.hashCode() + seqNum_ + connectionNum_ + consoleID_;
    }
}
