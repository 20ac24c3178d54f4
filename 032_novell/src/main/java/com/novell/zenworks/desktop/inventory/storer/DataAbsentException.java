/*
 * Signals that data for an instance could not be found. It can carry the ObjectInstance and that
 * instance's ClassInstance, so toString appends the instance's text, and toString(true) appends
 * only the class name in brackets.
 */
package com.novell.zenworks.desktop.inventory.storer;

/** Exception raised if association data is absent implying that the related
 * instances could not be found.
  */
public class DataAbsentException extends Exception {

    private static final String DATA_ABSENT = "Data Instance Not Found!!";
    ObjectInstance oi;
    ClassInstance ci;


	DataAbsentException(){
		super(DATA_ABSENT);
	}

	/** Debug info..*/
	public DataAbsentException(ObjectInstance  oi)
	{
		super(DATA_ABSENT);
		// With no instance, both fields stay null, and both toString forms fall back to the bare
		// message.
		if(oi!=null)
		{
			this.oi = oi;
			this.ci = oi.getClassInstance();
		}
	}


    public DataAbsentException(String message) {
        super(message);
    }

	/** Debug info..*/
	public DataAbsentException(String message,ObjectInstance  oi)
	{
		super(message);
		if(oi!=null)
		{
			this.oi = oi;
			this.ci = oi.getClassInstance();
		}
	}

	public String toString()
	{
		return (this.oi!=null? super.toString()+oi.toString() : super.toString());
	}

	public String toString(boolean justForClass)
	{
		String toReturn;
		if(justForClass)
		{
			toReturn = super.toString();
			if(ci!=null)
				toReturn=toReturn+" ["+ci.getClassName()+"] ";
		}
		else toReturn=toString();
		return toReturn;
	}
}
