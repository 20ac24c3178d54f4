package com.novell.application.zenworks.services.scheduler.scheduler;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.TimeSchedule;

import java.util.Vector;

///////////////////////////////////////////////////////////////////////////////
//
// This class manages a dynamic, double linked list of schedule nodes,
// kept in due time order.
//
///////////////////////////////////////////////////////////////////////////////
class ScheduleList
{

	///////////////////////////////////////////////////////////////////////////
	// Constructor
	///////////////////////////////////////////////////////////////////////////
	public ScheduleList() 
	{
		// A list is empty exactly when m_head is null; m_count is kept separately and must always
		// match the number of linked nodes.
		m_head = null;
		m_tail = null;
		m_count = 0;

	}

	///////////////////////////////////////////////////////////////////////////
	// Return count.
	///////////////////////////////////////////////////////////////////////////
	public int Count()
	{
		return m_count;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Add a pre-allocated node created from the scheduler
	///////////////////////////////////////////////////////////////////////////
	public void addNode(ScheduleNode node)
	{
		// Bump node count
		m_count++;
		
		// First node
		if (m_head == null)
		{
			m_head = node;
			m_tail = node;
			return;
		}

		// Find node to insert before
		int comp;
		ScheduleNode insNode;
		insNode = m_head;
		while (insNode != null)
		{
			// Find the node that this node gets inserted before
			comp = node.compare(insNode);
			// Only nodes due strictly earlier are skipped. A new node due at the same time as
			// queued nodes goes ahead of them, so the latest added of equal nodes fires first.
			if (comp >= 1)
			{
				insNode = insNode.m_next;
				continue;
			}
			
			// Insert here
			// 1. Put this node in place of cur node
			if (insNode.m_prev != null)
				insNode.m_prev.m_next = node;
			node.m_next = insNode;
			node.m_prev = insNode.m_prev; // equals null for head node
			// 2. Make cur node's prev point to this node
			insNode.m_prev = node;
			// 3. Out test, head?
			if (m_head == insNode)
				m_head = node;
			// 4. All done
			break;
		}
		
		// Should we be added to the tail?
		if (insNode == null)
		{
			// Out test - tail?
			if (m_tail != null)
				m_tail.m_next = node;
			// This is reached only when the node is due later than every queued node. If the node
			// were left unlinked, m_count would already count it.
			node.m_prev = m_tail;
			m_tail = node;
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Create a node for the given schedule and add it.
	///////////////////////////////////////////////////////////////////////////
	public void addNode(Object refObj, Schedule sched, 
			ScheduleCallBack callBack, boolean expirationNotify)
	{
		ScheduleNode node = new ScheduleNode(refObj, sched, callBack, expirationNotify);
		addNode(node);
	}

	///////////////////////////////////////////////////////////////////////////
	// Return the head node
	//
	// note: no calls to notify or wait here
	///////////////////////////////////////////////////////////////////////////
	public ScheduleNode headNode()
	{
		return m_head;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Return the head node, then remove it.
	//
	// note: no calls to notify or wait here
	///////////////////////////////////////////////////////////////////////////
	public ScheduleNode popHead()
	{
		ScheduleNode node = m_head;
		// The head is the first node that removeSchedule meets, so the head node itself is
		// removed. Passing false leaves its expiration node queued, because that node must still
		// fire later.
		if (m_head != null)
			removeSchedule(m_head.m_schedule, false/*not expire*/);
		return node;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Remove a schedule
	//
	// note: no calls to notify or wait here
	///////////////////////////////////////////////////////////////////////////
	public void removeSchedule(Schedule sched, boolean removeExpirationNode)
	{
		ScheduleNode remNode = m_head;
		while (remNode != null)
		{
			// Schedules are matched by reference, not equals(). Only the first matching node is
			// removed, even if the same schedule was added twice.
			if (remNode.m_schedule != sched)
			{
				remNode = remNode.m_next;
				continue;
			}
			
			// If a schedule expires? - then remove its timebased expiration node
			if (removeExpirationNode && remNode.m_expNode != null)
				removeNode(remNode.m_expNode);
			
			// Remove the node
			removeNode(remNode);
			break;
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Remove a schedule by its id.
	//
	// note: no calls to notify or wait here
	///////////////////////////////////////////////////////////////////////////
	public void removeSchedule(long id, boolean removeExpirationNode)
	{
		ScheduleNode remNode = m_head;
		while (remNode != null)
		{
			if (remNode.m_id != id)
			{
				remNode = remNode.m_next;
				continue;
			}
			
			// If a schedule expires? - then remove its timebased expiration node
			if (removeExpirationNode && remNode.m_expNode != null)
				removeNode(remNode.m_expNode);
			
			// Remove the node
			removeNode(remNode);
			break;
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Remove a node from the queue
	///////////////////////////////////////////////////////////////////////////
	private void removeNode(ScheduleNode remNode)
	{
		// Remove references from head and tail
		if (m_head == remNode)
			m_head = remNode.m_next;
		// The head and tail are moved before the links are cleared below, because both reads need
		// remNode's old m_next and m_prev. The node must be in this list, since m_count is
		// decremented unconditionally.
		if (m_tail  == remNode)
			m_tail = remNode.m_prev;
		
		// Reset what the previous/next nodes point to
		if (remNode.m_prev != null)
			remNode.m_prev.m_next = remNode.m_next;
		if (remNode.m_next != null)
			remNode.m_next.m_prev = remNode.m_prev;
		
		// Clear next/prev
		remNode.m_next = null;
		remNode.m_prev = null;
		
		// Decrement count
		m_count--;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Add an expiration node - timed based to time with current node
	///////////////////////////////////////////////////////////////////////////
	public void addExpirationNode(ScheduleNode node, long expTime)
	{
		// Create sched for this
		TimeSchedule tsched = new TimeSchedule(expTime);
		// The due time is set directly to the expiration time, so the node sorts by that time at
		// once.
		tsched.setCurrentDueTime(expTime);
		// The expiration node shares the owner's reference object and callback. Its expNotify is
		// false, so it never gets an expiration of its own. Its isExpiration is true, so fire()
		// calls scheduleExpired.
		ScheduleNode anode = new ScheduleNode(node.m_refObj, tsched, node.m_callBack, false, true);
		// Point to it
		node.m_expNode = anode;
		
		// Add to queue
		addNode(anode);
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Reset the expiration node of the node that refers to it
	///////////////////////////////////////////////////////////////////////////
	public void resetExpirationNode(ScheduleNode expirationNode)
	{
		// A linear scan that clears only the first node pointing at the fired expiration node.
		// That owner can then get a fresh expiration node.
		for (ScheduleNode resetNode = m_head; resetNode != null; resetNode = resetNode.m_next)
		{
			if (resetNode.m_expNode == expirationNode)
			{
				resetNode.m_expNode = null;
				return;
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Returns a vector of the queue contents (In queued order)
	///////////////////////////////////////////////////////////////////////////
	public Vector getContents()
	{
		Vector v = new Vector(m_count);
		for (ScheduleNode enumNode = m_head; enumNode != null; enumNode = enumNode.m_next)
		{
			try { 
				// A node whose ScheduleQueueObject throws CloneNotSupportedException is left out,
				// so the vector can be shorter than Count().
				v.addElement(new ScheduleQueueObject(enumNode));
			}catch (CloneNotSupportedException cex) {
			}
		}
		return v;
	}

	protected ScheduleNode m_head; 			// head of list
	protected ScheduleNode m_tail;			// tail of list
	protected int			m_count;	 	// number of elements in the list
}
