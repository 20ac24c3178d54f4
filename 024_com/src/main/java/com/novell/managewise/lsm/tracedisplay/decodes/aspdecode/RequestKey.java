/*
 * Identifies a request by console ID, source node and transaction ID so that it can serve as a
 * hash key.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

class RequestKey {
  private int transactionID_;

  private int sourceNode_;

  private int consoleID_;

  public RequestKey(int console_id, int src_node, int transaction_id) {
    consoleID_ = console_id;
    sourceNode_ = src_node;
    transactionID_ = transaction_id;
  }

  public boolean equals(Object other) {
    if (other instanceof RequestKey) {
      RequestKey key = (RequestKey) other;
      if ((consoleID_ == key.consoleID_) && (sourceNode_ == key.sourceNode_) &&
          (transactionID_ == key.transactionID_)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Sums the three fields. Equal keys therefore get equal hashes, but different keys can collide:
   * (1,2,3) and (3,2,1) both give 6, and equals then tells them apart.
   */
  public int hashCode() {
    return consoleID_ + sourceNode_ + transactionID_;
  }
}
