package com.novell.managewise.am.ui.base;

/**
 * ProgressDialog calls processNext with at most 32 per call and ignores its return value.
 * getToatal is read again after each call.
 */
public interface ProgressInterface
{
	/*
	 *  get the total length of data to process
	 *  ProgressDialog reads it again after every processed part
	 */
	public int getToatal();

 	/*
 	 *	the function that ProgressDialog will call to ask application to process the next part
 		@parameter, the length to process
 	*/
  public boolean processNext(int num);

  /*
 	  get the progress string, such as "processing ..."
 	  This function will be called by ProgressDialog
 	*/
	public String getProgressString();

	/*
	  ProgressDialog will handle the basic progress bar stuff
		such as Cancel button, progress bar and static Text,  but
		the title string is supplied by the client. This is the function that ProgressDialog
		will ask Title String from Application
	*/
  public String getTitle();
}
