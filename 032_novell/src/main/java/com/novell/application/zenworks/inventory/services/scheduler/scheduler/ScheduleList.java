package com.novell.application.zenworks.inventory.services.scheduler.scheduler;

import com.novell.application.zenworks.inventory.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.inventory.services.scheduler.schedule.TimeSchedule;

import java.util.Vector;

/**
 * Doubly linked list of nodes kept in ascending order of current due time, so the head is always
 * the next one due. It has no locking of its own, and Scheduler guards every call with this list's
 * monitor.
 */
class ScheduleList
{


	protected ScheduleNode m_head = null, m_tail = null;
	protected int m_count = 0;


	public ScheduleList() 
	{	
	}



	// A list interrogation method
	public int Count()
	{		
		return m_count;
	}



	// Inserts the given node into the list, keeping the list in
	//  ascending order of due times.
	public void addNode(ScheduleNode node)
	{				
		// how do we do the insertion?  Ascending order.
		//	pointers:  head, current, insert
		// Find the insertion place
		ScheduleNode head = m_head, current = m_head;

		
		// Counted before either insertion path so the head-only and linked cases both keep m_count
		// equal to the number of linked nodes.
		m_count++;
				
		// Default case
		if (m_head == null)
		{
			m_head = node;
			m_tail = node;
			return;
		}

		
		while (current != null)
		{
			// "< 1" places the new node before the first node with an equal or later due time.
			// Among equal due times the newest comes first: adding 10 to 5, 10, 10 gives 5, new
			// 10, 10, 10.
			if (node.compare(current) < 1)
			{
				// insert it here
				if (current.m_prev != null)
					current.m_prev.m_next = node;
				
				node.m_next = current;					
				node.m_prev = current.m_prev;
				current.m_prev = node;
								
				// arcane edge case
				if (m_head == current)
					m_head = node;
				break;
			}
			current = current.m_next;
		}
		
		// if current was null, insert at end
		if (current == null) // insert at end of list
		{
			// append to tail
			if (m_tail != null)
				m_tail.m_next = node;							
			// Only reached when every queued node is due earlier than the new one, including the
			// case of an empty list with a stale tail.
			node.m_prev = m_tail;
			// reset m_tail
			m_tail = node;
		}
	}
	


	// A list insertion method that allocates a new node
	//  'refObj' and 'callBack' have the same meaning as in ScheduleCallBack
	//  'schedule' contains the due times at which the schedule is fired
	//  'expireNotify' signals whether the scheduler should also send an
	//   expiration event (i.e. call 'scheduleExpired' on the callback)
	public void addNode(Object refObj, Schedule schedule, ScheduleCallBack callBack, boolean expireNotify)
	{
		addNode(new ScheduleNode(refObj, schedule, callBack, expireNotify));
	}

	

	// Add an expiration notification for the given node at the given time
	public void addExpirationNode(ScheduleNode node, long expTime) 
	{
		
		Schedule exp = new TimeSchedule(expTime);
		exp.setCurrentDueTime(expTime);		// must explictly set the due time
		
		// The expiration node shares the reference object and callback. It never asks for its own
		// expiration notice, and its isExpiration flag makes fire() call scheduleExpired.
		ScheduleNode expNode = new ScheduleNode(node.m_refObj, exp,
		                                        node.m_callBack, false, true);
		node.m_expNode = expNode; // back pointer

		// insert it into the queue
		addNode(expNode);		
	}



	// Returns the head of the schedule without removing it.
	public ScheduleNode headNode() 
	{
		
		return m_head;

	}



	// Removes the head of the schedule from the list and returns it.
	public ScheduleNode popHead()
	{

		// Returns null on an empty list. The head is the first node with its schedule, so removal
		// by schedule takes exactly the head. Its expiration node is left queued.
		ScheduleNode h = m_head;
		if (m_head != null)
			removeSchedule(m_head.m_schedule, false);
			
		return h;
	}


	// remove one node
	private void removeNode(ScheduleNode n)
	{
		// arcane case
		if (m_head == n)
			m_head = n.m_next;
		if (m_tail == n)
			m_tail = n.m_prev;

		// Default cases
		if (n.m_prev != null)
			n.m_prev.m_next = n.m_next;				
		if (n.m_next != null)
			n.m_next.m_prev = n.m_prev;
		
		// Links are cleared so the node can be passed back to addNode. Callers must not follow
		// current.m_next after this call.
		n.m_next = null;
		n.m_prev = null;
		m_count --;
	}
/////////////
// Scanner Method 
/////////////


	// Rebuild a list contents in the same order
	// Returns a Vector of ScheduleQueueObjects
	// This method assumes that the user only wishes to know
	//  what is in the queue, or will not be modifying objects
	//  that are returned from this call.
	public Vector getContents() 
	{
		Vector contents = new Vector(m_count);
		ScheduleNode current = m_head;
		while (current != null) 
		{
			try 
			{
				// A node whose schedule cannot be cloned is left out, so the snapshot can be
				// shorter than Count().
				contents.addElement(new ScheduleQueueObject(current));
			} 
			catch (CloneNotSupportedException err) 
			{
				// empty
			}				
			current = current.m_next;			
		}		
		
		/**********
		 ** at this point, a ScheduleQueue only contains a snap shot
		 ** of what _WAS_ in the queue.
		 **/
		return contents;
	}



	// remove the first node with the given schedule, and optionally
	//  its expiration node.
	public void removeSchedule(Schedule schedule, boolean removeExp)
	{
		ScheduleNode current = m_head;
		while (current != null) 
		{			
			// Matches by reference, not equals(), and only the first matching node is removed.
			if (current.m_schedule != schedule)
			{
				current = current.m_next;
				continue;
			}

			// remove the expiration schedule if there is one
			if ((removeExp) && (current.m_expNode != null)) 
				removeNode(current.m_expNode);

			// remove the node from the list
			removeNode(current);			
			// Required: removeNode has cleared current's links, so the walk cannot continue.
			break;
		}
		
		return;
	}



// Scanner Method 2


	// remove a specific schedule based on its id number,
	//  and optionally its expiration node.
	public void removeSchedule(long id, boolean removeExp)
	{
		ScheduleNode current = m_head;

		while (current != null) 
		{
			if (current.m_id != id)
			{
				current = current.m_next;
				continue;
			}

			// remove the expiration schedule if there is one
			if ((removeExp) && (current.m_expNode != null)) {
				removeNode(current.m_expNode);
			}

			// remove the node from the list
			removeNode(current);
		
			// return immediately!
			// DON'T go past the "current" becasue its links
			//   have been cleared
			break;			
		} 
	}



/////////////
// Scanner Method 3
/////////////


	// Clears out any references to an expiration node i.e. the timer has fired
	public void resetExpirationNode(ScheduleNode node) 
	{
		ScheduleNode current = m_head;
		while (current != null) 
		{
			// At most one node points at a given expiration node, so the walk stops at the first
			// match.
			if (current.m_expNode == node)
			{
				current.m_expNode = null;
				break;
			}
			current = current.m_next;
		}
		
	}


} // end of class ScheduleList

// end of package
