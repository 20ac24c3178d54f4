/*
 * Parses a text stream into a per-state table of actions and next states, then answers lookups by
 * state and event number. The stream holds the state count, the event count, then blocks that each
 * start with a state number followed by triples of event number, quoted method name and next state
 * number, and that end with any unquoted word. For example "2 3 0 1 \"go\" 1 end" gives state 0 a
 * row of 3 slots where event 1 calls go() and leads to state 1, while state 1 keeps a null row.
 */
package com.novell.managewise.lsm.tracedisplay.statemachine;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.lang.reflect.Method;

/**
 * Description:  This class encapsulates the StateTable
 */

public class StateTable
{
   private State[] states_;
   private Reader inputCharacterStream_;

   public StateTable(Reader inputCharacterStream, Class clazz) throws  IncompleteFileException, NoSuchMethodException, SecurityException, IOException
   {
      inputCharacterStream_ = inputCharacterStream;
      this.constructTable(clazz);
   }

   private boolean constructTable(Class clazz) throws  IncompleteFileException, NoSuchMethodException, SecurityException, IOException
   {
      StreamTokenizer streamTokenizer = new StreamTokenizer(inputCharacterStream_);
      // Numbers arrive as doubles in nval and are truncated to int below; both comment styles are
      // skipped, and a quoted name comes back with token type '"'.
      streamTokenizer.parseNumbers();
      streamTokenizer.quoteChar('\"');
      streamTokenizer.slashSlashComments(true);
      streamTokenizer.slashStarComments(true);

      int token = streamTokenizer.nextToken();

      if (token != StreamTokenizer.TT_NUMBER)
      {
         throw new IncompleteFileException();
      }

      int numberOfStates = (int) streamTokenizer.nval;
      states_ = new State[numberOfStates];

      for (int j=0; j < numberOfStates ; j++)
      {
         states_[j] = new State();
      }

      token = streamTokenizer.nextToken();

      if (token != StreamTokenizer.TT_NUMBER)
      {
         throw new IncompleteFileException();
      }

      int maxNumberOfEvents = (int) streamTokenizer.nval;
      token = streamTokenizer.nextToken();

      while(token != StreamTokenizer.TT_EOF)
      {
         if (token != StreamTokenizer.TT_NUMBER)
         {
            throw new IncompleteFileException();
         }

         int currentState = (int) streamTokenizer.nval;
         // A state number that appears in a later block gets a fresh row that replaces its earlier
         // one; a state or event number outside the declared counts throws
         // ArrayIndexOutOfBoundsException.
         states_[currentState].element = new ActionNsSet[maxNumberOfEvents];

         token = streamTokenizer.nextToken();
         int i = 0;

         // a word ends the entries of the current state
         while (token != StreamTokenizer.TT_WORD)
         {
            // Reaching the end of the stream inside a block gives neither a word nor a number, so
            // it throws IncompleteFileException.
            if (token != StreamTokenizer.TT_NUMBER)
            {
               throw new IncompleteFileException();
            }

            int currentEvent = (int) streamTokenizer.nval;

            states_[currentState].element[currentEvent] = new ActionNsSet();

            token = streamTokenizer.nextToken();

            if (token != '\"')
            {
               throw new IncompleteFileException();
            }

            // getMethod with null parameter types finds only a public method taking no arguments
            // and throws NoSuchMethodException otherwise.
            states_[currentState].element[currentEvent].action = clazz.getMethod(streamTokenizer.sval,null);

            token = streamTokenizer.nextToken();

            if (token != StreamTokenizer.TT_NUMBER)
            {
               throw new IncompleteFileException();
            }

            states_[currentState].element[currentEvent].nextState = (int) streamTokenizer.nval;

            token = streamTokenizer.nextToken();
         }
         // Reads past the terminating word, so the next token starts another block or ends the
         // stream.
         token = streamTokenizer.nextToken();
      }
     return true;
   }

   public Method getAction(int state, int event)
   {
      // A state that had no block keeps a null row, so this yields null instead of failing; an
      // event number of the row length or more still throws.
      ActionNsSet element = states_[state].element == null ? null : states_[state].element[event];

      if (element != null)
      {
         return element.action;
      }
      else
      {
         return null;
      }
   }

   public int getNextState(int state, int event)
   {
      ActionNsSet element = states_[state].element == null ? null : states_[state].element[event];

      // A missing entry gives -1, which StateMachine treats as failure.
      if (element != null)
      {
       return element.nextState;
      }
      else
      {
         return -1;
      }
   }
}
