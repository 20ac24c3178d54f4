package com.novell.gw.admin.view;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.gw.util.Debug;

import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.swing.ListSelectionModel;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * List selection model keyed by record drn rather than row number, so records outside the visible
 * rows can stay selected. Each visible row caches its position among the intervals as a virtual
 * index.
 */
public class GWViewSelectionModel implements ListSelectionModel, 
					     Cloneable, Serializable
{
  private static final int MIN = -1;
  private static final int MAX = Integer.MAX_VALUE;

  /**
   * A comparison giving this value makes any position search return UNDEFINED_INDEX.
   */
  private static final int COMPARE_ERROR      = -100;

  // Non-negative virtual indices can be odd or even.
  // An even number 2n lies inside the selection interval at virtIndex / 2.
  // An odd number 2n + 1 lies in the gap after the selection interval at
  // virtIndex / 2.
  // The following constant virtual indices define special positions in the
  // interval vector:
  // a) undefined - force the position to be determined via a binary search
  // b) before intervals - start of table
  // c) after intervals - end of table
  private static final int BEFORE_INTERVALS   = -1;
  private static final int AFTER_INTERVALS    = -2;
  /**
   * Example with intervals [A..B] and [C..D]: rows A..B hold 0, rows between B and C hold 1, rows
   * C..D hold 2. Rows before A hold BEFORE_INTERVALS and rows after D hold AFTER_INTERVALS.
   */
  private static final int UNDEFINED_INDEX    = -3;


  /**
   * Selected records grouped into intervals in view order; they may include records not in
   * visibleRows.
   */
  private Vector virtualSelectionListeners = new Vector();
  private Vector selectionIntervals = new Vector();
  /**
   * One entry per visible table row in table order, caching its drn and its position among the
   * intervals.
   */
  private Vector visibleRows = new Vector();
  private LeadAnchor lead = new LeadAnchor();
  private LeadAnchor anchor = new LeadAnchor();

  private GWDetailView gwView;
  private int selectionMode = MULTIPLE_INTERVAL_SELECTION;

  protected EventListenerList listenerList = new EventListenerList();

  /**
   * Dirty row range for the next event; MAX and MIN together mean empty.
   */
  private int firstAdjustedIndex = MAX;
  private int lastAdjustedIndex = MIN;
  private boolean isAdjusting = false;

  /**
   * Range accumulated while adjusting, reported when adjusting ends.
   */
  private int firstChangedIndex = MAX;
  private int lastChangedIndex = MIN;

  public GWViewSelectionModel(GWDetailView gwView)
  {
    this.gwView = gwView;
  }

  public void addVirtualSelectionListener(VirtualSelectionListener vsl)
  {
    virtualSelectionListeners.addElement(vsl);
  }

  public void removeVirtualSelectionListener(VirtualSelectionListener vsl)
  {
    virtualSelectionListeners.removeElement(vsl);
  }

  public GWViewOECollection getSelectedObjectEntries()
  {
    return new GWViewOECollection();
  }

  public int getMinSelectionIndex()
  {
    // Only visible rows are scanned; selected records off-screen are not reported.
    VisibleRowInfo vri;
    int size = visibleRows.size();
    for (int i = 0; i < size; i++)
    {
      vri = getVisibleRowInfoAt(i);
      if (vri.isSelected())
      {
        return i;
      }
    }

    return -1;
  }

  public int getMaxSelectionIndex()
  {
    VisibleRowInfo vri;
    for (int i = visibleRows.size() - 1; i >= 0; i--)
    {
      vri = getVisibleRowInfoAt(i);
      if (vri.isSelected())
      {
        return i;
      }
    }

    return -1;
  }

  public boolean getValueIsAdjusting()
  {
    return isAdjusting;
  }

  public int getSelectionMode()
  {
    return selectionMode;
  }

  // The selection mode is fixed; requests to change it are ignored.
  public void setSelectionMode(int selectionMode)
  {
  }

  public boolean isSelectedIndex(int index)
  {
    VisibleRowInfo vri = getVisibleRowInfoAt(index);
    if (vri == null)
    {
      return false;
    }
    return vri.isSelected();
  }

  public boolean isSelectionEmpty()
  {
    // Counts intervals, so off-screen selections make this false even when no visible row is
    // selected.
    return selectionIntervals.size() == 0;
  }

  public void addListSelectionListener(ListSelectionListener l)
  {
    listenerList.add(ListSelectionListener.class, l);
  }

  public void removeListSelectionListener(ListSelectionListener l)
  {
    listenerList.remove(ListSelectionListener.class, l);
  }

  public int getAnchorSelectionIndex()
  {
    return anchor.visibleIndex;
  }

  public int getLeadSelectionIndex()
  {
    return lead.visibleIndex;
  }

  public void setAnchorSelectionIndex(int index)
  {
    if (!anchor.isSet())
    {
      return;
    }
    updateLeadAnchor(anchor, index, true);
    setLeadAnchorInterval();
  }

  public void setLeadSelectionIndex(int index)
  {
    if (!anchor.isSet() || index == -1)
    {
      return;
    }
    // Setting the lead always selects, replacing every interval with one from anchor to lead.
    anchor.isSelected = true;
    updateLeadAnchor(lead, index, true);
    int anchorIndex = anchor.visibleIndex;
    int leadIndex = lead.visibleIndex;

    boolean normalOrder = true;
    int start, end;

    if (anchor.isVisible())
    {
      normalOrder = anchorIndex <= leadIndex;
    }
    else
    {
      // With an off-screen anchor, the row range is clamped to the table start or end so visible
      // rows are synced up to that edge.
      normalOrder = gwView.compareRecsByDrn(anchor.drn, lead.drn) <= 0;
      anchorIndex = (normalOrder) ? 0 : visibleRows.size() - 1;
    }
    start = anchorIndex;
    end = leadIndex;

    if (!normalOrder)
    {
      start = leadIndex;
      end = anchorIndex;
    }

    SelectionInterval interval;
    // All records are known only when both ends are on screen; otherwise the interval keeps its
    // two endpoints.
    if (anchor.isVisible())
    {
      // selected rows in the table are always contiguous
      Selection[] selections = new Selection[end - start + 1];
      VisibleRowInfo vri;
      for (int i = start; i <= end; i++)
      {
	vri = getVisibleRowInfoAt(i);
	selections[i - start] = new Selection(vri.drn, vri.oe);
      }

      interval = new SelectionInterval(selections);
    }
    else
    {
      Selection a = new Selection(anchor);
      Selection l = new Selection(lead);
      if (normalOrder)
      {
	interval = new SelectionInterval(a, l);
      }
      else
      {
	interval = new SelectionInterval(l, a);
      }
    }

    selectionIntervals.clear();
    selectionIntervals.addElement(interval);

    // Three bands: rows before the range, rows inside it (interval 0), and rows after it. An empty
    // band, e.g. a start of 0, loops zero times.
    int lastIndex = visibleRows.size() - 1;
    synchVirtualIndices(0, start - 1, BEFORE_INTERVALS);
    synchVirtualIndices(start, end, 0);
    synchVirtualIndices(end + 1, lastIndex, AFTER_INTERVALS);

    fireValueChanged();
    if (!isAdjusting)
    {
      fireVirtualSelectionChanged();
    }
  }

  public void clearSelection()
  {
    selectionIntervals.clear();
    int size = visibleRows.size();
    VisibleRowInfo vri;
    for (int i = 0; i < size; i++)
    {
      vri = getVisibleRowInfoAt(i);
      vri.virtualIndex = UNDEFINED_INDEX;
    }

    // drn 0 makes isSet() false, which the lead and interval setters treat as having no anchor.
    anchor.isSelected = false;
    anchor.visibleIndex = -1;
    anchor.drn = 0;
    anchor.oe = null;

    lead.isSelected = false;
    lead.visibleIndex = -1;
    lead.drn = 0;
    lead.oe = null;

    // no selections so don't call synchVirtualIndices()
  }

  public void setSelectionInterval(int index0, int index1)
  {
    if (index0 == -1 || index1 == -1)
    {
      return;
    }

    int first = Math.min(index0, index1);
    int last = Math.max(index0, index1);

    selectionIntervals.clear();

    Selection[] selections = new Selection[last - first + 1];
    GWObjectInfo gwInfo;
    for (int i = first; i <= last; i++)
    {
      // Records are read from the view by row, not from visibleRows.
      gwInfo = gwView.getObjectInfoForRow(i);
      selections[i - first] = new Selection(gwInfo);
    }
    SelectionInterval interval = new SelectionInterval(selections);
    selectionIntervals.addElement(interval);

    int lastIndex = visibleRows.size() - 1;
    synchVirtualIndices(0, first - 1, BEFORE_INTERVALS);
    synchVirtualIndices(first, last, 0);
    synchVirtualIndices(last + 1, lastIndex, AFTER_INTERVALS);

    updateLeadAnchorIndices(index0, index1, true);
    fireValueChanged();
    if (!isAdjusting)
    {
      fireVirtualSelectionChanged();
    }
  }

  // set the virtual index of all visible rows between startIndex and
  // endIndex to indexRange, marking rows whose selected state changes
  // as dirty.
  private void synchVirtualIndices(int startIndex, int endIndex, int indexRange)
  {
    VisibleRowInfo vri;
    for (int i = startIndex; i <= endIndex; i++)
    {
      vri = getVisibleRowInfoAt(i);
      boolean oldSelected = vri.isSelected();

      vri.virtualIndex = indexRange;
      if (oldSelected != vri.isSelected())
      {
	markAsDirty(i);
      }
    }
  }

  public void addSelectionInterval(int index0, int index1)
  {
    if (index0 == -1 || index1 == -1)
    {
      return;
    }

    // Anchor and lead move to the given rows first; the range between them is then merged into the
    // selection.
    updateLeadAnchorIndices(index0, index1, true);
    setLeadAnchorInterval();
  }

  public void removeSelectionInterval(int index0, int index1)
  {
    if (index0 == -1 || index1 == -1)
    {
      return;
    }
    // The cleared selected flag makes the same range be removed instead of added.
    updateLeadAnchorIndices(index0, index1, false);
    setLeadAnchorInterval();
  }

  /** Given an interval defined by anchor and lead, either add or remove that
   * interval from the selection model.
   * isSelected property of the anchor allows us to determine the action we
   * need to take.
   */
  private void setLeadAnchorInterval()
  {
    if (!anchor.isSet())
    {
      return;
    }

    if (!anchor.isSelected && selectionIntervals.size() == 0)
    {
      return;
    }

    int anchorIndex = anchor.visibleIndex;
    int leadIndex = lead.visibleIndex;
    // The lead must be a visible row here.
    int leadVirtIndex = getVisibleRowInfoAt(leadIndex).virtualIndex;

    boolean anchorFirst = true;
    int anchorVirtIndex;
    if (anchor.isVisible())
    {
      anchorVirtIndex = getVisibleRowInfoAt(anchorIndex).virtualIndex;
      anchorFirst = anchorIndex <= leadIndex;
    }
    else
    {
      // An off-screen anchor has no row, so its position comes from a drn search and the order
      // comes from the view's record comparison.
      anchorVirtIndex = getVirtIntervalIndexForDrn(anchor.drn);
      anchorFirst = gwView.compareRecsByDrn(anchor.drn, lead.drn) <= 0;
    }

    LeadAnchor first = anchor;
    LeadAnchor last = lead;
    int startIndex = anchorIndex;
    int endIndex = leadIndex;
    int startVirtIndex = anchorVirtIndex;
    int endVirtIndex = leadVirtIndex;
    if (!anchorFirst)
    {
      first = lead;
      last = anchor;
      startIndex = leadIndex;
      endIndex = anchorIndex;
      startVirtIndex = leadVirtIndex;
      endVirtIndex = anchorVirtIndex;
    }

    SelectionInterval interval;
    // first, last define the interval to add to or remove from the selections
    if (anchor.isSelected)
    {
      int origStartVirtIndex = startVirtIndex;
      int origEndVirtIndex = endVirtIndex;
      // These are the positions just outside the range; if either lies inside an interval, the
      // range touches it and joins it.
      int prevVirtIndex = getPrevVirtIndexFor(first, startIndex);
      int nextVirtIndex = getNextVirtIndexFor(last, endIndex);

      boolean startOnEdge = isVirtIndexSelected(prevVirtIndex);
      boolean endOnEdge = isVirtIndexSelected(nextVirtIndex);
      if (startOnEdge)
      {
	// the record before the range is selected, so the range joins
	// that interval
	startVirtIndex = prevVirtIndex;
      }
	
      if (endOnEdge)
      {
	// the record after the range is selected, so the range joins
	// that interval
	endVirtIndex = nextVirtIndex;
      }

      if (isVirtIndexSelected(startVirtIndex))
      {
	// this virt index is on the edge so it is the destination for
	// new selections
	int startIntervalIndex = startVirtIndex / 2;
	int endIntervalIndex = endVirtIndex / 2;
	SelectionInterval intervalStart = getIntervalForVirtIndex(startVirtIndex);
	// intervalStart holds the result of the merge with the end interval
	SelectionInterval intervalEnd;
	boolean merged = false;

	if (isVirtIndexSelected(endVirtIndex))
	{
	  if (startIntervalIndex == endIntervalIndex)
	  {
	    // the range already lies within a single interval
	    return;
	  }
	  intervalEnd = getIntervalForVirtIndex(endVirtIndex);
	  // we can merge in the records in the range
	  if (intervalStart.isIntervalComplete && intervalEnd.isIntervalComplete)
	  {
	    int size = visibleRows.size();
	    int oeStart;
	    int oeEnd;
	    // If the start row already lies inside intervalStart, or is off-screen, new rows begin
	    // just after that interval's last record as found among visible rows. Otherwise the
	    // interval extends from startIndex.
	    if (startVirtIndex == origStartVirtIndex || !first.isVisible())
	    {
	      oeStart = findVisIntervalEnd(first, last, intervalStart.lastSelection.drn, 1);
	    }
	    else
	    {
	      oeStart = startIndex;
	    }
	    if (endVirtIndex == origEndVirtIndex || !last.isVisible())
	    {
	      oeEnd = findVisIntervalEnd(first, last, intervalEnd.firstSelection.drn, -1);
	    }
	    else
	    {
	      oeEnd = endIndex;
	    }

	    // oeStart > oeEnd means no visible rows lie between, or a boundary record was not on
	    // screen. The interval then keeps only its endpoints.
	    if (oeStart <= oeEnd)
	    {
	      Selection[] selections;
	      int startSize = intervalStart.selections.length;
	      int endSize = intervalEnd.selections.length;
	      int midSize = oeEnd - oeStart + 1;

	      // Merged array: intervalStart's records, then visible rows oeStart..oeEnd, then
	      // intervalEnd's records, e.g. 3 + 2 + 4 = 9 selections.
	      selections = new Selection[startSize + midSize + endSize];
	      System.arraycopy(intervalStart.selections, 0, selections, 0, startSize);

	      VisibleRowInfo vri;
	      for (int i = oeStart; i <= oeEnd; i++)
	      {
		vri = getVisibleRowInfoAt(i);
		selections[i - oeStart + startSize] =
		  new Selection(vri.drn, vri.oe);
	      }

	      System.arraycopy(intervalEnd.selections, 0, selections,
			       startSize + midSize, endSize);

	      intervalStart.updateInterval(selections);
	      merged = true;
	    }
	  }

	  // we couldn't do a simpler merge so we do this
	  if (!merged)
	  {
	    // Endpoint form drops the selections array; members are later enumerated from the view
	    // between the first and last drn.
	    intervalStart.updateInterval(intervalStart.firstSelection,
				             intervalEnd.lastSelection);
	  }

	  // intervalEnd and every interval between the two were absorbed. Example: merging interval 1
	  // with interval 3 removes intervals 2 and 3.
	  removeIntervals(startIntervalIndex + 1, endIntervalIndex);
	}
	else // we're not ending on an edge
	{
	  if (intervalStart.isIntervalComplete)
	  {
	    int size = visibleRows.size();
	    int oeStart;
	    if (startVirtIndex == origStartVirtIndex || !first.isVisible())
	    {
	      oeStart = findVisIntervalEnd(first, last, intervalStart.lastSelection.drn, 1);
	    }
	    else
	    {
	      oeStart = startIndex;
	    }
	    // An off-screen last row gives -1 here, so the merge falls back to endpoint form.
	    int oeEnd = last.visibleIndex;

	    if (oeStart <= oeEnd)
	    {
	      Selection[] selections;
	      int startSize = intervalStart.selections.length;
	      int midSize = oeEnd - oeStart + 1;

	      selections = new Selection[startSize + midSize];
	      System.arraycopy(intervalStart.selections, 0, selections, 0, startSize);

	      VisibleRowInfo vri;
	      for (int i = oeStart; i <= oeEnd; i++)
	      {
		vri = getVisibleRowInfoAt(i);
		selections[i - oeStart + startSize] =
		  new Selection(vri.drn, vri.oe);
	      }

	      intervalStart.updateInterval(selections);
	      merged = true;
	    }
	  }

	  // we couldn't do a simpler merge so we do this
	  if (!merged)
	  {
	    Selection lastSelection = new Selection(last);
	    intervalStart.updateInterval(intervalStart.firstSelection, lastSelection);
	  }

	  // AFTER_INTERVALS / 2 is -1, so the end is set to the last interval; every interval after
	  // intervalStart lies inside the range.
	  if (endVirtIndex == AFTER_INTERVALS)
	  {
	    endIntervalIndex = selectionIntervals.size() - 1;
	  }
	  removeIntervals(startIntervalIndex + 1, endIntervalIndex);
	}
      }
      else // start doesn't end on edge
      {
	if (isVirtIndexSelected(endVirtIndex))
	{
	  interval = getIntervalForVirtIndex(endVirtIndex);
	  boolean merged = false;
	  if (interval.isIntervalComplete)
	  {
	    int size = visibleRows.size();
	    int oeStart = startIndex;
	    int oeEnd;
	    if (endVirtIndex == origEndVirtIndex || !last.isVisible())
	    {
	      oeEnd = findVisIntervalEnd(first, last, interval.firstSelection.drn, -1);
	    }
	    else
	    {
	      oeEnd = endIndex;
	    }

	    if (oeStart <= oeEnd)
	    {
	      Selection[] selections;
	      int endSize = interval.selections.length;
	      int midSize = oeEnd - oeStart + 1;

	      selections = new Selection[midSize + endSize];

	      VisibleRowInfo vri;
	      for (int i = oeStart; i <= oeEnd; i++)
	      {
		vri = getVisibleRowInfoAt(i);
		selections[i - oeStart] = new Selection(vri.drn, vri.oe);
	      }

	      System.arraycopy(interval.selections, 0, selections,
		midSize, endSize);

	      interval.updateInterval(selections);
	      merged = true;
	    }
	  }

	  // we couldn't do a simpler merge so we do this
	  if (!merged)
	  {
	    Selection firstSelection = new Selection(first);
	    interval.updateInterval(firstSelection, interval.lastSelection);
	  }

	  // Intervals strictly between the starting gap and the target interval are covered. Example:
	  // a start in gap 1 and an end in interval 3 (virtual 6) removes intervals 1 and 2.
	  int startIntervalIndex = 0;
	  if (startVirtIndex != BEFORE_INTERVALS)
	  {
	    // for normal virt. indices, we want to index the interval *after*
	    // the interval we are modifying
	    startIntervalIndex = (startVirtIndex + 1) / 2;
	  }
	  removeIntervals(startIntervalIndex, endVirtIndex / 2 - 1);
	}
	else
	{
	  // both sides of the merge are on boundaries between records
	  interval = createInterval(first, last);
	  replaceIntervals(interval, startVirtIndex, endVirtIndex);
	}
      }
    }
    else // anchor.isSelected == false
    {
      if (startVirtIndex == AFTER_INTERVALS || endVirtIndex == BEFORE_INTERVALS)
      {
	// start and end bracket the boundaries of the intervals so we don't
	// need to unselect anything
	return;
      }

      int size = selectionIntervals.size();

      boolean startOnEdge = isVirtIndexSelected(startVirtIndex);
      boolean endOnEdge = isVirtIndexSelected(endVirtIndex);

      // all these cases are related to two conditions:
      // if the first and last deselected records are contained within
      // separate and unique selection intervals and neither equates to the
      // start or end record of those intervals
      if (startOnEdge && endOnEdge && startVirtIndex == endVirtIndex)
      {
	// virtual indices are the same !
	// intervalPosition is position of *one* interval we are splitting
	// into two
	int intervalPosition = startVirtIndex / 2;
	// Both ends fall in the same interval; startInMiddle and endInMiddle tell whether any of its
	// records remain before or after the deselected range.
	SelectionInterval se = getIntervalForVirtIndex(startVirtIndex);
	boolean startInMiddle = first.drn != se.firstSelection.drn;
	boolean endInMiddle = last.drn != se.lastSelection.drn;
	if (startInMiddle)
	{
	  if (endInMiddle)
	  {
	    SelectionInterval newInterval = null;
	    int startPos;
	    int endPos;

	    // we need to split this interval in two at the
	    // record deselect range
	    if (se.isIntervalComplete)
	    {
	      // The start is the first match searching forward and the end is the last match searching
	      // backward; if either drn is missing, the interval is left unchanged. Example: with 6
	      // selections and the range at positions 2..3, 2 records are kept before and 2 after.
	      startPos = indexOfDrnInSelections(se.selections, first.drn, 1);
	      endPos = indexOfDrnInSelections(se.selections, last.drn, -1);
	      if (startPos != -1 && endPos != -1)
	      {
		int startIntervalSize = startPos;
		int endIntervalSize = se.selections.length - endPos - 1;

		Selection[] firstSelections = new Selection[startIntervalSize];
		Selection[] lastSelections = new Selection[endIntervalSize];

		System.arraycopy(se.selections, 0, firstSelections, 0,
				 startIntervalSize);
		System.arraycopy(se.selections, endPos + 1, lastSelections, 0,
				 endIntervalSize);

		se.updateInterval(firstSelections);
		newInterval = new SelectionInterval(lastSelections);
	      }
	    }
	    else
	    {
	      // initialize new interval from the end of the current one
	      Selection oldFirst = se.firstSelection;
	      Selection newFirst = getSelectionBefore(first);
	      Selection newLast = getSelectionAfter(last);
	      Selection oldLast = se.lastSelection;

	      se.updateInterval(oldFirst, newFirst);
	      newInterval = new SelectionInterval(newLast, oldLast);
	    }

	    if (newInterval != null)
	    {
	      // Inserted right after the shortened interval so the vector stays in view order.
	      selectionIntervals.insertElementAt(newInterval, intervalPosition + 1);
	    }
	  }
	  else // just shrinking the end from the anchor selection
	  {
	    trimIntervalEnd(se, first);
	  }
	}
	else if (endInMiddle)
	{
	  trimIntervalStart(se, last);
	}
	else // simply delete the interval
	{
	  removeIntervals(intervalPosition, intervalPosition);
	}
      }
      else
      {
	// A start in gap 2k+1 makes k+1 the first interval wholly inside the range. An even start 2k
	// counts interval k, which is spared below if some of its records precede the range. An end at
	// 2m or 2m+1 maps to interval m.
	int startInterval = (startVirtIndex + 1) / 2;
	int endInterval = endVirtIndex / 2;

	// shorten the tail of the last interval that we cannot delete
	if (endOnEdge)
	{
	  SelectionInterval se = getIntervalForVirtIndex(endVirtIndex);
	  // The last interval survives only if it has records after the range; if the range ends on
	  // its last record, the whole interval is deleted.
	  boolean addEnd  = last.drn != se.lastSelection.drn;
	  if (addEnd)
	  {
	    // don't delete it next for removeIntervals
	    endInterval--;
	    trimIntervalStart(se, last);
	  }
	}
	else
	{
	  // check for after intervals case
	  if (endVirtIndex == AFTER_INTERVALS)
	  {
	    // AFTER_INTERVALS / 2 would be -1, so every interval through the last one is covered.
	    endInterval = size - 1;
	  }
	}

	// lead anchor has crossed at least one interval - at minimum,
	// must trim the front edge of the first interval we cannot delete
	if (startOnEdge)
	{
	  // shorten the front of the first interval that we cannot delete
	  SelectionInterval se = getIntervalForVirtIndex(startVirtIndex);
	  boolean addStart = first.drn != se.firstSelection.drn;
	  if (addStart)
	  {
	    startInterval++;
	    trimIntervalEnd(se, first);
	  }
	}
	else
	{
	  if (startVirtIndex == BEFORE_INTERVALS)
	  {
	    startInterval = 0;
	  }
	}

	// do our deletes last because the trimInterval*() calls above
	// shorten intervals that must not be deleted
	removeIntervals(startInterval, endInterval);
      }
    }
    // Every visible row's position is recomputed from the new intervals, and rows whose state
    // changed are marked dirty before the event fires.
    synchronizeTable();
    fireValueChanged();
    if (!isAdjusting)
    {
      Debug.trace("WHEN DOES THIS HAPPEN?  Please notify admin team with the stack trace");
      Throwable throwable = new Throwable();
      throwable.printStackTrace();
      fireVirtualSelectionChanged();
    }
  }

  private int indexOfDrnInSelections(Selection[] selections, int drn, int dir)
  {
    int size = selections.length;
    if (dir > 0)
    {
      for (int i = 0; i < size; i++)
      {
	if (drn == selections[i].drn)
	{
	  return i;
	}
      }
    }
    else
    {
      for (int i = size - 1; i >= 0; i--)
      {
	if (drn == selections[i].drn)
	{
	  return i;
	}
      }
    }

    return -1;
  }

  /** shorten the trailing edge of si up to the anchor */
  private void trimIntervalEnd(SelectionInterval si, LeadAnchor anchor)
  {
    // Callers trim only when the anchor drn is not the interval's first record, so at least one
    // selection is kept. If the drn is not in the array, nothing changes.
    if (si.isIntervalComplete)
    {
      int index = indexOfDrnInSelections(si.selections, anchor.drn, 1);
      if (index != -1)
      {
	int size = index;
	Selection[] selections = new Selection[size];

	System.arraycopy(si.selections, 0, selections, 0, size);
	si.updateInterval(selections);
      }
    }
    else
    {
      Selection first = si.firstSelection;
      Selection last = getSelectionBefore(anchor);
      si.updateInterval(first, last);
    }
  }

  /**
   * Prefers the previous visible row; at row 0 or off-screen, the view is asked for the adjacent
   * drn. Returns null when the view has no entry for that drn.
   */
  private Selection getSelectionBefore(LeadAnchor a)
  {
    Selection s = null;
    if (a.isVisible() && a.visibleIndex > 0)
    {
      VisibleRowInfo vri = getVisibleRowInfoAt(a.visibleIndex - 1);
      s = new Selection(vri.drn, vri.oe);
    }

    if (s == null)
    {
      int newDrn = gwView.getAdjacentDrn(a.drn, -1);
	
      ObjectEntry oeNew = gwView.getObjectEntryForDrn(newDrn);
      // may be null if there is no entry for newDrn
      if (oeNew != null)
      {
	s = new Selection(newDrn, oeNew);
      }
    }
    return s;
  }

  private void trimIntervalStart(SelectionInterval si, LeadAnchor lead)
  {
    // Callers trim only when the lead drn is not the interval's last record, so at least one
    // selection remains after it.
    if (si.isIntervalComplete)
    {
      int index = indexOfDrnInSelections(si.selections, lead.drn, 1);
      if (index != -1)
      {
	int size = si.selections.length - index - 1;
	Selection[] selections = new Selection[size];

	System.arraycopy(si.selections, index + 1, selections, 0, size);
	si.updateInterval(selections);
      }
    }
    else
    {
      Selection first = getSelectionAfter(lead);
      Selection last = si.lastSelection;
      si.updateInterval(first, last);
    }
  }

  /**
   * Prefers the next visible row; on the last row or off-screen, the view is asked for the
   * adjacent drn. Returns null when the view has no entry for that drn.
   */
  private Selection getSelectionAfter(LeadAnchor a)
  {
    Selection s = null;
    if (a.isVisible())
    {
      int lastIndex = visibleRows.size() - 1;
      if (a.visibleIndex < lastIndex)
      {
	VisibleRowInfo vri =
	  getVisibleRowInfoAt(a.visibleIndex + 1);
	s = new Selection(vri.drn, vri.oe);
      }
    }

    if (s == null)
    {
      int newDrn = gwView.getAdjacentDrn(a.drn, 1);
	
      ObjectEntry oeNew = gwView.getObjectEntryForDrn(newDrn);
      // may be null if there is no entry for newDrn
      if (oeNew != null)
      {
	s = new Selection(newDrn, oeNew);
      }
    }

    return s;
  }

  // Search the visible rows between anchor and lead (or the table ends if
  // they are not visible) for the row holding the drn passed in index.
  // Returns the row just past the match in the search direction, or the
  // row where the search stopped if there is no match.
  private int findVisIntervalEnd(LeadAnchor anchor, LeadAnchor lead, int index, int dir)
  {
    // search the visible part of the table

    int aIndex = anchor.visibleIndex;
    // index holds a drn, and off-screen ends widen the search to the table edges. Example with
    // rows holding drns 5,6,7,8: a forward search for 6 returns 2 and a backward search for 7
    // returns 1. A miss returns lIndex + 1 or aIndex - 1.
    if (!anchor.isVisible())
    {
      aIndex = 0;
    }
    int lIndex = lead.visibleIndex;
    if (!lead.isVisible())
    {
      lIndex = visibleRows.size() - 1;
    }

    VisibleRowInfo vri;
    int i;
    if (dir > 0)
    {
      for (i = aIndex; i <= lIndex; i++)
      {
	vri = getVisibleRowInfoAt(i);
	if (vri.drn == index)
	{
	  // need to add one here because the callers' loops are based on
	  // index comparisons
	  return i + 1;
	}
      }
      // not found -- return that index
      return i;
    }
    else
    {
      for (i = lIndex; i >= aIndex; i--)
      {
	vri = getVisibleRowInfoAt(i);
	if (vri.drn == index)
	{
	  return i - 1;
	}
      }
      // not found -- return that index
      return i;
    }
  }

  /** return -1 if first < second, 1 if first > second, 0 if first == second
   */
  private int compareVirtIndices(int first, int second)
  {
    if (first == second)
    {
      // This handles uninit. indices also
      return 0;
    }

    // BEFORE_INTERVALS sorts below every other position and AFTER_INTERVALS above.
    if ((first == BEFORE_INTERVALS) || (second == AFTER_INTERVALS))
    {
      return -1;
    }

    if ((first == AFTER_INTERVALS) || (second == BEFORE_INTERVALS))
    {
      return 1;
    }

    if (first < second)
    {
      return -1;
    }
    else
    {
      return 1;
    }
  }

  private void joinInterval(SelectionInterval interval, int startVirtIndex,
			    int endVirtIndex)
  {
  }

  /** replace all intervals in the chain of intervals bracketed by
   * VirtualIndex range [startVirtIndex, endVirtIndex] with interval.
   */
  private void replaceIntervals(SelectionInterval interval,
			       int startVirtIndex, int endVirtIndex)
  {
    // Gap 2k+1 is followed by interval k+1, the first one the new interval covers, and an end in
    // gap 2m+1 makes m the last one covered. Example: gaps 1 and 5 remove intervals 1..2 and
    // insert at 1. A BEFORE_INTERVALS start begins at 0 and an AFTER_INTERVALS start appends. A
    // BEFORE_INTERVALS end (MIN) removes nothing.
    int startIntervalIndex = (startVirtIndex + 1) / 2;
    if (startVirtIndex != UNDEFINED_INDEX && endVirtIndex != UNDEFINED_INDEX)
    {
      int endIntervalIndex = endVirtIndex / 2;

      int size = selectionIntervals.size();
      int start = startIntervalIndex;
      int end = endIntervalIndex;
      if (startVirtIndex == BEFORE_INTERVALS)
      {
	start = 0;
	startIntervalIndex = 0;
      }
      else if (startVirtIndex == AFTER_INTERVALS)
      {
	start = size;
	startIntervalIndex = size;
      }
      if (endVirtIndex == BEFORE_INTERVALS)
      {
	end = MIN;
      }
      else if (endVirtIndex == AFTER_INTERVALS)
      {
	end = size - 1;
      }

      removeIntervals(start, end);
    }
    else // uninitialized index means BEFORE_INTERVALS - no intervals exist
    {
      startIntervalIndex = 0;
    }
    // insert new interval in position *after* start interval
    selectionIntervals.insertElementAt(interval, startIntervalIndex);
  }

  private void printIntervals()
  {
    int size = selectionIntervals.size();
    SelectionInterval se;
    for (int i = 0; i < size; i++)
    {
      se = (SelectionInterval)selectionIntervals.elementAt(i);
      Debug.trace(i + " - first, last: " + se.firstSelection.drn + ", " + se.lastSelection.drn);
    }
  }

  /**
   * With both ends visible, every record from the anchor row to the lead row is listed, and
   * callers pass them first to last. Otherwise only endpoints are kept.
   */
  private SelectionInterval createInterval(LeadAnchor anchor, LeadAnchor lead)
  {
    SelectionInterval interval;

    if (anchor.isVisible() && lead.isVisible())
    {
      Selection[] selections;
      int aIndex = anchor.visibleIndex;
      int lIndex = lead.visibleIndex;
      selections = new Selection[lIndex - aIndex + 1];
      VisibleRowInfo vri;
      for (int i = aIndex; i <= lIndex; i++)
      {
	vri = getVisibleRowInfoAt(i);
	selections[i - aIndex] = new Selection(vri.drn, vri.oe);
      }

      interval = new SelectionInterval(selections);
    }
    else
    {
      Selection first = new Selection(anchor.drn, anchor.oe);
      Selection last = new Selection(lead.drn, lead.oe);
      interval = new SelectionInterval(first, last);
    }

    return interval;
  }

  private void changeInterval(SelectionInterval interval, int start, int end)
  {
    Selection[] selections;
    selections = new Selection[end - start + 1];
    VisibleRowInfo vri;
    for (int i = start; i <= end; i++)
    {
      vri = getVisibleRowInfoAt(i);
      selections[i - start] = new Selection(vri.drn, vri.oe);
    }

    if (interval != null)
    {
      interval.updateInterval(selections);
    }
    else
    {
      new SelectionInterval(selections);
    }
  }

  /**
   * Inclusive range removed from the top down so lower indices stay valid; end < start removes
   * nothing.
   */
  private void removeIntervals(int start, int end)
  {
    for (int i = end; i >= start; i--)
    {
      selectionIntervals.removeElementAt(i);
    }
  }

  /**
   * Position just before la, taken from the first case that applies. First: the row's own index
   * when it sits inside an interval it does not start. Next: the previous visible row's index.
   * Last: the drn lookup of the preceding record. A row index of -1 equals BEFORE_INTERVALS and is
   * returned as such.
   */
  private int getPrevVirtIndexFor(LeadAnchor la, int visibleIndex)
  {
    if (visibleIndex == BEFORE_INTERVALS)
    {
      return BEFORE_INTERVALS;
    }
    if (la.isVisible())
    {
      VisibleRowInfo vri = getVisibleRowInfoAt(la.visibleIndex);
      if (vri.isSelected())
      {
	SelectionInterval se = getIntervalForVirtIndex(vri.virtualIndex);
	if (vri.drn != se.firstSelection.drn)
	{
	  return vri.virtualIndex;
	}
      }

      // otherwise use the virtual index of the previous visible row
      int i = la.visibleIndex - 1;
      if (i >= 0)
      {
	vri = getVisibleRowInfoAt(i);
	return vri.virtualIndex;
      }
    }

    return getAdjacentVirtIndexForDrn(la.drn, -1);
  }

  /**
   * Mirror of getPrevVirtIndexFor looking forward; only AFTER_INTERVALS short-circuits, so a row
   * index of -1 goes on to the checks below.
   */
  private int getNextVirtIndexFor(LeadAnchor la, int visibleIndex)
  {
    if (visibleIndex == AFTER_INTERVALS)
    {
      return AFTER_INTERVALS;
    }

    if (la.isVisible())
    {
      VisibleRowInfo vri = getVisibleRowInfoAt(la.visibleIndex);
      if (vri.isSelected())
      {
	SelectionInterval se = getIntervalForVirtIndex(vri.virtualIndex);
	if (vri.drn != se.lastSelection.drn)
	{
	  return vri.virtualIndex;
	}
      }

      // otherwise use the virtual index of the next visible row
      int i = la.visibleIndex + 1;
      if (i < visibleRows.size())
      {
	vri = getVisibleRowInfoAt(i);
	return vri.virtualIndex;
      }
    }

    return getAdjacentVirtIndexForDrn(la.drn, 1);
  }

  private int getAdjacentVirtIndexForDrn(int drn, int dir)
  {
    int newDrn = gwView.getAdjacentDrn(drn, dir);
    return getVirtIntervalIndexForDrn(newDrn);
  }

  /** run through the VisibleRowInfo vector and sync up all selected indices
   */
  private void synchronizeTable()
  {
    int startIndex = 0;
    int endIndex = visibleRows.size() - 1;

    int currIntervalIndex = 0;
    VisibleRowInfo vri;
    int size = selectionIntervals.size();
    // Leaving interval k moves to gap 2k+1, and reaching 2n-1 turns into AFTER_INTERVALS. With 2
    // intervals, leaving interval 1 gives 3, which becomes AFTER_INTERVALS.
    int afterIntervalsIndex = size * 2 - 1;

    // Relies on visible rows being consecutive records in view order. The position is seeded once
    // by binary search, then stepped forward only when a row's drn equals an interval's first or
    // last drn exactly.
    for (int i = startIndex; i <= endIndex; i++)
    {
      vri = getVisibleRowInfoAt(i);

      boolean wasSelected = vri.isSelected();

      // just initialize on the first go around
      if (i == startIndex)
      {
	// currIntervalIndex is in "virtual" terms - the index is twice
	// the real index and +/- 1.
	currIntervalIndex = getVirtIntervalIndexForDrn(vri.drn);
      }
      else if (currIntervalIndex == AFTER_INTERVALS)
      {
	// past the last interval - all remaining rows stay unselected
      }
      else if (currIntervalIndex == UNDEFINED_INDEX)
      {
	// With no intervals the row stays UNDEFINED_INDEX, which reads as unselected.
	if (size > 0)
	{
	  // intervals exist, so locate this row among them
	  currIntervalIndex = getVirtIntervalIndexForDrn(vri.drn);
	}
      }
      else if (currIntervalIndex == BEFORE_INTERVALS)
      {
	SelectionInterval si0 =
	  getIntervalForVirtIndex(0);

	// the first interval begins only at its first selection
	if (vri.drn == si0.firstSelection.drn)
	{
	  // ok, it matched so we move off of BEFORE_INTERVALS
	  currIntervalIndex = 0;
	}
      }
      else
      {
	if (currIntervalIndex % 2 == 1) // between intervals
	{
	  // get the next interval and compare
	  SelectionInterval se =
	    getIntervalForVirtIndex(currIntervalIndex + 1);

	  if (vri.drn == se.firstSelection.drn)
	  {
	    currIntervalIndex++;
	  }
	}
	else // on the even tick mark
	{
	  // inside an interval - advanced below when its last selection
	  // is reached
	}
      }

      vri.virtualIndex = currIntervalIndex;
      if (wasSelected != vri.isSelected())
      {
	markAsDirty(i);
      }

      if (isVirtIndexSelected(currIntervalIndex))
      {
	SelectionInterval se = getIntervalForVirtIndex(currIntervalIndex);

	if (vri.drn == se.lastSelection.drn)
	{
	  // move to odd index
	  currIntervalIndex++;
	  // move to AFTER_INTERVALS if we are at the limit
	  if (currIntervalIndex >= afterIntervalsIndex)
	  {
	    currIntervalIndex = AFTER_INTERVALS;
	  }
	}
      }
    }
  }

  // insert count records before or after index
  public void insertIndexInterval(int index, int count, boolean before)
  {
    // get the index range to use in the loop
    int first;
    if (before)
    {
      first = index;
    }
    else
    {
      first = index + 1;
    }
    int last = first + count - 1;

    // create rows for the inserted records
    VisibleRowInfo[] vrisInserted = new VisibleRowInfo[count];
    for (int i = first, k = 0; i <= last; i++, k++)
    {
      // Rows are read from the view at their new positions, so the view already holds the inserted
      // records.
      GWObjectInfo gwInfo = gwView.getObjectInfoForRow(i);
      vrisInserted[k] = new VisibleRowInfo(gwInfo);
    }

    // Inserting at the top of a non-empty table: rows go in at 0 from last to first, each taking
    // its position from the row currently at the head.
    boolean newRows = index == 0 && visibleRows.size() > 0;

    // -3 is UNDEFINED_INDEX.
    int newVi = -3;

    // top record in visible rows vector - can't look backwards
    // for prior record
    if (newRows)
    {
      for (int i = count - 1; i >= 0; i--)
      {
	VisibleRowInfo vri0 = getVisibleRowInfoAt(0);
	int v0 = vri0.virtualIndex;
	newVi = v0;
	if (v0 != BEFORE_INTERVALS) // if record at 0 is before all intervals, so is the new one
	{
	  if (v0 == UNDEFINED_INDEX)
	  {
	    if (selectionIntervals.size() > 0)
	    {
	      newVi = getVirtIntervalIndexForDrn(vrisInserted[i].drn);
	    }
	  }
	  else
	  {
	    // AFTER_INTERVALS is treated as the gap after the last interval, 2n-1.
	    if (v0 == AFTER_INTERVALS)
	    {
	      v0 = selectionIntervals.size() * 2 - 1;
	    }
	    int i0 = v0 / 2;
	    SelectionInterval si0 =
	      (SelectionInterval)selectionIntervals.elementAt(i0);

	    // If the head row starts its interval, the new row lies in the gap before it, or before
	    // all intervals when that is interval 0. Otherwise the new row joins the same interval.
	    if (v0 % 2 == 0)
	    {
	      if (vri0.drn == si0.firstSelection.drn)
	      {
		if (v0 > 0)
		{
		  newVi = v0 - 1;
		}
		else
		{
		  newVi = BEFORE_INTERVALS;
		}
	      }
	    }
	    else
	    {
	      // In the gap after interval v0/2, the new row is inside that interval only if it is that
	      // interval's last record.
	      if (vrisInserted[i].drn == si0.lastSelection.drn)
	      {
		newVi = v0 - 1;
	      }
	    }
	  }
	}
	vrisInserted[i].virtualIndex = newVi;

	visibleRows.insertElementAt(vrisInserted[i], 0);
	updateLeadAnchorsForAdd(vrisInserted[i], 0);
      }
    }
    else
    {
      for (int i = 0; i < count; i++)
      {
	// Each position chains from row - 1, which may itself be a row inserted in an earlier pass.
	int row = first + i;
	if (row == 0)
	{
	  newVi = -3;
	  if (selectionIntervals.size() > 0)
	  {
	    newVi = getVirtIntervalIndexForDrn(vrisInserted[i].drn);
	  }
	}
	else
	{
	  VisibleRowInfo vri0 = getVisibleRowInfoAt(row - 1);
	  int v0 = vri0.virtualIndex;
	  newVi = v0;
	  if (v0 == AFTER_INTERVALS) // previous record is after all intervals
	  {
	    // do nothing. doesn't matter
	  }
	  else if (v0 == UNDEFINED_INDEX)
	  {
	    if (selectionIntervals.size() > 0)
	    {
	      newVi = getVirtIntervalIndexForDrn(vrisInserted[i].drn);
	    }
	  }
	  else if (v0 == BEFORE_INTERVALS)
	  {
	    SelectionInterval si0 =
	      (SelectionInterval)selectionIntervals.elementAt(0);
	    if (vrisInserted[i].drn == si0.firstSelection.drn)
	    {
	      newVi = 0;
	    }
	  }
	  else
	  {
	    if (v0 % 2 == 1) // odd means between intervals
	    {
	      // Gap 2k+1 is followed by interval k+1 at virtual index 2k+2; the row enters it only on
	      // that interval's first drn.
	      int i1 = (v0 + 1);
	      int i0 = i1 / 2;
	      SelectionInterval si0 = (SelectionInterval)
		selectionIntervals.elementAt(i0);
	      if (vrisInserted[i].drn == si0.firstSelection.drn)
	      {
		newVi = i1;
	      }
	    }
	    else
	    {	// even means inside an interval
	      int i0 = v0 / 2;
	      SelectionInterval si0 = (SelectionInterval)
		selectionIntervals.elementAt(i0);
	      // A row after an interval's last record falls in the following gap, or AFTER_INTERVALS
	      // past the last interval.
	      if (vri0.drn == si0.lastSelection.drn)
	      {
		if (i0 < selectionIntervals.size() - 1)
		{
		  newVi = v0 + 1;
		}
		else
		{
		  newVi = AFTER_INTERVALS;
		}
	      }
	    }
	  }
	}
	vrisInserted[i].virtualIndex = newVi;
	visibleRows.insertElementAt(vrisInserted[i], row);
	updateLeadAnchorsForAdd(vrisInserted[i], row);
      }
    }
  }

  private void updateLeadAnchorsForAdd(VisibleRowInfo vri, int rowInserted)
  {
    updateLeadAnchorForAdd(anchor, vri, rowInserted);
    updateLeadAnchorForAdd(lead, vri, rowInserted);
  }

  private void updateLeadAnchorForAdd(LeadAnchor a,
				 VisibleRowInfo vri, int rowInserted)
  {
    if (a.visibleIndex != -1)
    {
      // if anchor index >= rowInserted, then the anchor moves down one row
      if (a.visibleIndex >= rowInserted)
      {
	a.visibleIndex++;
      }
    }
    else
    {
      // An off-screen anchor or lead regains its row when a record with its drn is inserted.
      if (a.drn == vri.drn)
      {
	a.visibleIndex = rowInserted;
      }
    }
  }

  // remove the records between index0 and index1
  public void removeIndexInterval(int index0, int index1)
  {
    // get the index range to use in the loop
    int first = Math.min(index0, index1);
    int last = Math.max(index0, index1);

    // Removal runs from the highest row down so each index still refers to the current vector as
    // anchor and lead shift. Intervals are kept by drn and are not changed here, so removed
    // records stay selected.
    for (int i = last; i >= first; i--)
    {
      visibleRows.removeElementAt(i);
      updateLeadAnchorForRemove(anchor, i);
      updateLeadAnchorForRemove(lead, i);
    }
  }

  private void updateLeadAnchorForRemove(LeadAnchor a, int rowRemoved)
  {
    if (a.visibleIndex != -1)
    {
      // if it's equal to the row removed, then it's no longer visible
      if (a.visibleIndex == rowRemoved)
      {
	a.visibleIndex = -1;
      }
      // if anchor index > rowRemoved, then the anchor moves up one row
      else if (a.visibleIndex > rowRemoved)
      {
	a.visibleIndex--;
      }
    }
  }

  public void setValueIsAdjusting(boolean isAdjusting)
  {
    // Events fire only on a real change; leaving the adjusting state reports the accumulated range
    // and then notifies the virtual selection listeners.
    if (isAdjusting != this.isAdjusting)
    {
      this.isAdjusting = isAdjusting;
      this.fireValueChanged(isAdjusting);

      if (!isAdjusting)
      {
	fireVirtualSelectionChanged();
      }
    }
  }

  /** update the indices for the anchor and lead.  They either need to be
   * removed, or they need to be added in.
   */
  private void updateLeadAnchorIndices(int anchorIndex, int leadIndex,
				       boolean isSelected)
  {
    updateLeadAnchor(anchor, anchorIndex, isSelected);
    updateLeadAnchor(lead, leadIndex, isSelected);
  }

  private void updateLeadAnchor(LeadAnchor a, int visibleIndex,
				boolean isSelected)
  {
    VisibleRowInfo vri = getVisibleRowInfoAt(visibleIndex);

    // Keeping drn and oe lets the anchor or lead survive its row leaving the table.
    a.isSelected = isSelected;
    a.visibleIndex = visibleIndex;
    a.drn = vri.drn;
    a.oe = vri.oe;
    return;
  }

  private void fireValueChanged()
  {
    if (getValueIsAdjusting())
    {
      // While adjusting, dirty rows also accumulate into the changed range, which is reported in
      // one event when adjusting ends.
      firstChangedIndex = Math.min(firstChangedIndex, firstAdjustedIndex);
      lastChangedIndex = Math.max(lastChangedIndex, lastAdjustedIndex);
    }

    int first = firstAdjustedIndex;
    int last = lastAdjustedIndex;
    // The dirty range is reset after every event; with no row marked, the event carries MAX and
    // MIN as bounds.
    firstAdjustedIndex = MAX;
    lastAdjustedIndex = MIN;

    fireValueChanged(first, last);
  }

  protected void fireValueChanged(int firstIndex, int lastIndex)
  {
    fireValueChanged(firstIndex, lastIndex, getValueIsAdjusting());
  }

  protected void fireValueChanged(boolean isAdjusting)
  {
    // MIN means nothing was accumulated since the last report.
    if (lastChangedIndex == -1)
    {
      return;
    }
    int firstIndex = firstChangedIndex;
    int lastIndex = lastChangedIndex;
    firstChangedIndex = MAX;
    lastChangedIndex = MIN;
    fireValueChanged(firstIndex, lastIndex, isAdjusting);
  }

  protected void fireValueChanged(int firstIndex, int lastIndex,
                                  boolean isAdjusting)
  {
    Object[] listeners = listenerList.getListenerList();
    ListSelectionEvent e = null;

    // EventListenerList stores class/listener pairs; walking back to front notifies the most
    // recently added listener first, and the event is built once on demand.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      // only ListSelectionListeners are notified
      if (listeners[i] == ListSelectionListener.class)
      {
	if (e == null)
	{
	  e = new ListSelectionEvent(this, firstIndex, lastIndex, isAdjusting);
	}
	((ListSelectionListener)listeners[i+1]).valueChanged(e);
      }
    }
  }

  private void fireVirtualSelectionChanged()
  {
    VirtualSelectionEvent vse = new VirtualSelectionEvent(this, isAdjusting);
    for (int i = 0; i < virtualSelectionListeners.size(); i++)
    {
      ((VirtualSelectionListener)virtualSelectionListeners.elementAt(i)).
	virtualSelectionChanged(vse);
    }
  }

  private void markAsDirty(int index)
  {
    firstAdjustedIndex = Math.min(firstAdjustedIndex, index);
    lastAdjustedIndex  = Math.max(lastAdjustedIndex,  index);
  }

  /**
   * Out-of-range indices, including -1 for an off-screen anchor or lead, give null.
   */
  private VisibleRowInfo getVisibleRowInfoAt(int index)
  {
    int size = visibleRows.size();
    if (index < 0 || index >= size)
    {
      return null;
    }

    return (VisibleRowInfo)visibleRows.elementAt(index);
  }

  private SelectionInterval getIntervalForVirtIndex(int virtIndex)
  {
    // Callers pass non-negative indices; 2k and 2k+1 both give interval k.
    int intervalIndex = virtIndex / 2;
    return (SelectionInterval)selectionIntervals.elementAt(intervalIndex);
  }

  /**
   * Binary search over virtual positions 0..2n-1 for n intervals. An even position 2k compares
   * with interval k's first drn, and an odd position 2k+1 with its last drn. Returns one of: the
   * even index of the containing interval, the odd index of the gap the drn falls in,
   * BEFORE_INTERVALS, AFTER_INTERVALS, or UNDEFINED_INDEX. UNDEFINED_INDEX means there are no
   * intervals or a comparison gave COMPARE_ERROR.
   */
  private int getVirtIntervalIndexForDrn(int drn)
  {
    int intervalsSize = selectionIntervals.size();
    // if the interval set is empty, the position is undefined
    if (intervalsSize == 0)
    {
      return UNDEFINED_INDEX;
    }

    int begVirtIndex = 0;
    int endVirtIndex = intervalsSize * 2 - 1;
    int compare = compareDrnAtVirtIndex(drn, endVirtIndex);
    if (compare == COMPARE_ERROR)
    {
      return UNDEFINED_INDEX;
    }

    if (compare == 0)
    {
      return endVirtIndex - 1;
    }

    if (compare > 0) // drn follows the last interval
    {
      return AFTER_INTERVALS;
    }
    else // compare < 0, perform binary search over interval set
    {
      compare = compareDrnAtVirtIndex(drn, begVirtIndex);
      if (compare == COMPARE_ERROR)
      {
	return UNDEFINED_INDEX;
      }

      if (compare == 0)
      {
	return 0;
      }

      if (compare < 0)
      {
	return BEFORE_INTERVALS;
      }

      // Invariant: drn orders after the boundary at lo and before the one at hi, so the loop stops
      // once they are adjacent. Example with intervals [10..20] and [30..40] in view order: drn 25
      // gives 1 (the gap after interval 0), drn 15 gives 0, and drn 40 gives 2 from the check
      // above.
      int hi = endVirtIndex;
      int lo = begVirtIndex;
      int middleVirtIndex = (lo + hi) / 2;
      for (;;)
      {
	middleVirtIndex = (hi + lo) / 2;
	compare = compareDrnAtVirtIndex(drn, middleVirtIndex);
	if (compare == COMPARE_ERROR)
	{
	  return UNDEFINED_INDEX;
	}

	if (compare == 0)
	{
	  // if odd, move down one to even
	  if (middleVirtIndex % 2 == 1)
	  {
	    middleVirtIndex--;
	  }
	  break;
	}

	if (compare < 0)
	{
	  if (middleVirtIndex == lo + 1)
	  {
	    middleVirtIndex = lo;
	    break;
	  }
 	  hi = middleVirtIndex;
	}
	else // compare > 0
	{
	  if (middleVirtIndex == hi - 1)
	  {
	    // drn lies just after middleVirtIndex
	    break;
	  }
 	  lo = middleVirtIndex;
	}
      }

      return middleVirtIndex;
    }
  }

  // compare drn with the virtual interval index
  // for a given virtual index, either the first or last drn is referenced
  // for even and odd virtual indices
  private int compareDrnAtVirtIndex(int drn, int virtIndex)
  {
    SelectionInterval se;
    int intervalIndex = virtIndex / 2;

    int i1;
    se = (SelectionInterval)selectionIntervals.elementAt(intervalIndex);
    // Even positions compare with the first drn and odd positions with the last; an equal drn
    // returns 0 without asking the view.
    if (virtIndex % 2 == 0)
    {
      i1 = se.firstSelection.drn;
    }
    else
    {
      i1 = se.lastSelection.drn;
    }

    if (drn == i1)
    {
      return 0;
    }

    return gwView.compareRecsByDrn(drn, i1);
  }

  private boolean isVirtIndexSelected(int virtIndex)
  {
    // Special positions are negative, so they never count as selected.
    return virtIndex >= 0 && virtIndex % 2 == 0;
  }

  private class VisibleRowInfo
  {
    /**
     * New rows start undefined and read as unselected until synced.
     */
    public int virtualIndex = UNDEFINED_INDEX;
    public final int drn;
    public final ObjectEntry oe;

    public VisibleRowInfo(GWObjectInfo gwInfo)
    {
      this.drn = gwInfo.drn;
      this.oe = gwInfo.oe;
    }

    // even number (>= 0) means selected
    // odd number (>= 0) means unselected
    public boolean isSelected()
    {
      return isValidInterval() && virtualIndex % 2 == 0;
    }

    public boolean isValidInterval()
    {
      return virtualIndex >= 0;
    }
  }

  private class LeadAnchor
  {
    public boolean isSelected = false;
    public int visibleIndex = -1;
    public int drn = 0;
    public ObjectEntry oe;

    public boolean isSet()
    {
      // drn 0 marks an unset anchor or lead; visibleIndex -1 means its record is off-screen but
      // still known by drn and oe.
      return drn != 0;
    }

    public boolean isVisible()
    {
      return visibleIndex != -1;
    }
  }

  private class Selection
  {
    public int drn;
    public ObjectEntry oe;

    public Selection(LeadAnchor la)
    {
      this(la.drn, la.oe);
    }

    public Selection(GWObjectInfo gwInfo)
    {
      this(gwInfo.drn, gwInfo.oe);
    }
    public Selection(int drn, ObjectEntry oe)
    {
      this.drn = drn;
      this.oe = oe;
    }
  }

  /**
   * Either complete, holding every selected record in order, or endpoint-only with selections
   * null. The binary search relies on selectionIntervals being in view order.
   */
  private class SelectionInterval
    implements Cloneable
  {
    public boolean isIntervalComplete;

    public Selection[] selections;
    public Selection firstSelection;
    public Selection lastSelection;

    public SelectionInterval(Selection[] selections)
    {
      updateInterval(selections);
    }

    public SelectionInterval(Selection first, Selection last)
    {
      updateInterval(first, last);
    }

    /** sets the interval from a complete array of selections */
    public void updateInterval(Selection[] selections)
    {
      this.selections = selections;
      this.firstSelection = selections[0];
      this.lastSelection = selections[selections.length - 1];
      this.isIntervalComplete = true;
    }

    /** called when a selection interval exists that isn't all selections */
    public void updateInterval(Selection first, Selection last)
    {
      this.selections = null;
      this.firstSelection = first;
      this.lastSelection = last;
      this.isIntervalComplete = false;
    }

    public Object clone()
    {
      Object value;
      try
      {
	// Object.clone gives a shallow copy that shares the selections array and endpoint objects.
	value = super.clone();
      }
      catch (CloneNotSupportedException cnsx)
      {
	Debug.traceException(cnsx);
	value = null;
      }

      return value;
    }
  }

  // snapshot of the current selection intervals exposed as an
  // ObjectEntryCollection
  private class GWViewOECollection
    implements ObjectEntryCollection
  {
    private SelectionInterval[] intervals;
    public GWViewOECollection()
    {
      // Each interval is cloned; updateInterval replaces fields on the live interval, so the
      // snapshot's bounds do not change.
      int size = selectionIntervals.size();
      intervals = new SelectionInterval[size];
      SelectionInterval si;
      for (int i = 0; i < size; i++)
      {
	si = (SelectionInterval)selectionIntervals.elementAt(i);
	intervals[i] = (SelectionInterval)si.clone();
      }
    }

    public ObjectEntryEnumeration elements()
    {
      return new VirtualOeEnumeration();
    }

    public ObjectEntry getFirstElement()
    {
      if (hasSomeElements())
      {
	return intervals[0].firstSelection.oe;
      }
      return null;
    }

    public boolean hasMultipleElements()
    {
      boolean value = false;

      int size = intervals.length;
      if (size > 1)
      {
	value = true;
      }
      else if (size == 1)
      {
	SelectionInterval si = intervals[0];
        // A single interval counts as multiple when its endpoints differ.
        value = (si.firstSelection.drn != si.lastSelection.drn);
      }

      return value;
    }

    // returns true if there is only one element in the collection
    public boolean hasSingleElement()
    {
      boolean value = false;
      if (intervals.length == 1)
      {
        SelectionInterval si = intervals[0];
        value = (si.firstSelection.drn == si.lastSelection.drn);
      }

      return value;
    }

    // returns if there are some elements in the collection
    public boolean hasSomeElements()
    {
      return (intervals.length > 0);
    }

    // returns if there are no elements in the collection
    public boolean hasNoElements()
    {
      return (intervals.length == 0);
    }
    
    private class VirtualOeEnumeration
      implements ObjectEntryEnumeration
    {
      private int intervalIndex;
      private int selectionIndex;
      private GWViewEnumeration viewEnum;
      private SelectionInterval interval;
      
      public VirtualOeEnumeration()
      {
	// Starts before interval 0 so nextInterval lands on it; with no intervals, hasMoreElements is
	// false at once.
	intervalIndex = -1;
	nextInterval();
      }

      public boolean hasMoreElements()
      {
	return intervalIndex < intervals.length;
      }

      public Object nextElement()
      {
	return next();
      }

      public ObjectEntry next()
	throws NoSuchElementException
      {
	if (!hasMoreElements())
	{
	  throw new NoSuchElementException();
	}
	ObjectEntry value;
	// Complete intervals are walked through their array. Endpoint-only intervals are walked with a
	// cloned view enumeration from the first drn until the last drn is returned.
	if (interval.isIntervalComplete)
	{
	  value = interval.selections[selectionIndex].oe;
	  int last = interval.selections.length - 1;
	  // advance within the interval or move to next interval
	  if (selectionIndex < last)
	  {
	    selectionIndex++;
	  }
	  else
	  {
	    nextInterval();
	  }
	}
	else
	{
	  // if selection index is *first* element, init objenum
	  if (selectionIndex == 0)
	  {
	    // One enumeration is reused and repositioned at the start of each endpoint-only interval;
	    // selectionIndex 1 records that positioning was done.
	    if (viewEnum == null)
	    {
	      viewEnum = gwView.cloneEnumeration();
	    }
	    try
	    {
	      viewEnum.moveTo(interval.firstSelection.drn, 2);
	    }
	    catch (CommunicationException cx)
	    {
	      // A communication failure is traced and ends the enumeration.
	      Debug.traceException(cx);
	      intervalIndex = intervals.length;
	      interval = null;
	      throw new NoSuchElementException();
	    }
	    selectionIndex++;
	  }

	  GWObjectInfo gwInfo;
	  gwInfo = viewEnum.nextGWObjectInfo();
	  value = gwInfo.oe;

	  if (gwInfo.drn == interval.lastSelection.drn)
	  {
	    nextInterval();
	  }
	}

	return value;
      }

      private void nextInterval()
      {
	// if hasNext == false, only a problem on subsequent calls to next...
	intervalIndex++;
	selectionIndex = 0;
	if (hasMoreElements())
	{
	  interval = intervals[intervalIndex];
	}
	else
	{
	  interval = null;
	}
      }
    }
  }
}
