// Stand-in for the log library, which no registry serves: one line of a plain-text log, split
// into its fields; a line of unknown kind is a plain record.
package com.ibm.internet.nd.log;

public class LOG_Record
{
  protected final String[] fields;

  LOG_Record(String[] fields)
  {
    this.fields = fields;
  }

  protected int number(int index)
  {
    return Integer.parseInt(fields[index]);
  }
}
