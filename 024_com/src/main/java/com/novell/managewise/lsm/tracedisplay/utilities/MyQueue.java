/*
 * Keeps a fixed-size circular buffer of objects. start and end index the oldest and newest
 * entries, and -1 in both means empty. Once the buffer is full, each enqueue overwrites the oldest
 * entry and returns it.
 */
package com.novell.managewise.lsm.tracedisplay.utilities;

/**
 * Title:        MyQueue
 * Description:  Java Queue implementation; when full, enqueue replaces
 *               the oldest element and returns it.
 */

public class MyQueue
{
   private Object[] qarray;
   private int end        = -1;
   private int start      = -1;
   private int qsize      = 0;

   /**
    * A psize of zero makes every enqueue divide by zero and throw ArithmeticException.
    */
   public MyQueue(int psize)
   {
      qsize  = psize;
      qarray = new Object[qsize];
   }

   public Object dequeue()
   {
           Object obj = new Object();

           if(start == -1)
           { return null; }
           else if(start == end)
           {
                   obj = qarray[start];
                   // Removing the only entry resets both indexes to -1, so the next enqueue writes
                   // slot (-1 + 1) % qsize = 0.
                   start = -1;
                   end = -1;
                   return obj;
           }
           else
           {
                   obj = qarray[start];
                   start = (start+1)%qsize;
                   return obj;
           }
   }

   public Object enqueue(Object data)
   {
           Object obj = new Object();

           // The buffer is full when end sits just behind start, directly or across the wrap; for
           // example with qsize 3 after a, b, c (start 0, end 2), enqueuing d writes slot 0,
           // returns a, and leaves start 1 and end 0.
           if(start-end==1||(start==0&&end==qsize-1))
           {
                   obj = qarray[(end+1)%qsize];
                   qarray[(end+1)%qsize] = data;
                   end = (end+1)%qsize;
                   start = (start+1)%qsize;
                   return obj;
           }
           else{
                   qarray[(end+1)%qsize] = data;
                   end = (end+1)%qsize;
                   if(start == -1){start = end;}
                   return null;
           }
   }
}
