package com.novell.zenworks.desktop.inventory.senderreceiver.statemachine;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.lang.reflect.Method;

/**
The structure for storing the data 
 */

 public class StateTable 
{
  
  /**
   * Indexed by state number; each state's element array is indexed by event number.
   */
  private State[] states;
  private Reader inputCharacterStream;
  
  
  public StateTable(Reader inputCharacterStream, Class actionClass) throws IncompleteFileException, NoSuchMethodException, SecurityException, IOException
  {
    this.inputCharacterStream = inputCharacterStream;  
    constructTable(actionClass);
  }
  
  /**
   * Format: state count, event count, then per state its number followed by "event "method"
   * nextState" triples and a closing word. For example "2 3 0 1 "start" 1 end" sends event 1 in
   * state 0 to start() and on to state 1.
   */
  private boolean constructTable(Class actionClass) throws IncompleteFileException, NoSuchMethodException, SecurityException, IOException
  {
    StreamTokenizer scanner;  
    
    
	  scanner = new StreamTokenizer(inputCharacterStream );
	  
	  scanner.parseNumbers(); 
	  // Method names come back as quote tokens, which is why the check below compares against '"'.
	  scanner.quoteChar('\"');
	  scanner.slashSlashComments(true);
	  scanner.slashStarComments(true);
	  int val;
	  if ((val=scanner.nextToken()) != StreamTokenizer.TT_NUMBER)
	  {
		  // Format Exception
		  throw new IncompleteFileException();
      
	  }
	  int noOfStates = (int)scanner.nval;  
      states = new State[noOfStates];
      for( int i =0 ; i < noOfStates ; i++ )
      {
        states[i] = new State();
      } 
	  if ((val=scanner.nextToken()) != StreamTokenizer.TT_NUMBER)
	  {
		  // Format Exception
		  throw new IncompleteFileException();
      
	  }
	  int noOfEvents = (int)scanner.nval;
      
      int currentState;
	  
	  // EOF is allowed only between states; reaching it inside a state throws, so the last state
	  // needs its closing word too.
	  while ( (val=scanner.nextToken()) != StreamTokenizer.TT_EOF )  // Scanning out all the states
	  {
		if (val != StreamTokenizer.TT_NUMBER)
 		{
			// Format Exception
			throw new IncompleteFileException();

		}
		// A state or event number outside the declared counts throws
		// ArrayIndexOutOfBoundsException, not IncompleteFileException. A state never listed keeps
		// a null event array.
		currentState = (int)scanner.nval;

        // Create the event table of the current state
        states[currentState].element = new ActionNsSet[noOfEvents];
        
        // Now Scanning all the actions and their next states, a word token ends the state
        int currentEvent;
		val = scanner.nextToken();
		while ( val != StreamTokenizer.TT_WORD ) // Scanning out all the events
        {
			if (val != StreamTokenizer.TT_NUMBER)
			{
				// Its a FORMAT ERROR
				throw new IncompleteFileException();
			}
		 			
            currentEvent = (int)scanner.nval;
            
            //Create the corresponding event and add it to the currentState object
            
            states[currentState].element[currentEvent] = new ActionNsSet();
            
			if( ((val=scanner.nextToken()) !=  '\"' ) ) 
            {
              // Its a FORMAT ERROR
              throw new IncompleteFileException();
            }


			// The action must be a public method of actionClass with no parameters, or
			// NoSuchMethodException is thrown.
			states[currentState].element[currentEvent].action = actionClass.getMethod(scanner.sval, null);
           
			if((val = scanner.nextToken())!= StreamTokenizer.TT_NUMBER)
            {
              // Its a FORMAT ERROR
              throw new IncompleteFileException();
            }
            
            //By this time we are sure we've got a state number
            states[currentState].element[currentEvent].nextState = (int)scanner.nval;
            val = scanner.nextToken();
		}
	}
	return true; 
}
  
  
  /**
   * Returns null when the state has no entry for this event.
   */
  public Method getAction(int state,int event)
  {
    ActionNsSet element = states[state].element != null ? states[state].element[event] : null;
    return element != null ? element.action : null;
  }
  
  /**
   * Returns -1 when the state has no entry for this event.
   */
  public int getNextState(int state,int event)
  {
	  ActionNsSet element = states[state].element != null ? states[state].element[event] : null;
	  return element != null ? element.nextState : -1;
  } 
}
