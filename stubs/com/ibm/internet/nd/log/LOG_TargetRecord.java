// Stand-in for the log library: TARGET <text...>, printed back as its fields.
package com.ibm.internet.nd.log;

public class LOG_TargetRecord extends LOG_Record
{
  LOG_TargetRecord(String[] fields)
  {
    super(fields);
  }

  public String toString()
  {
    return String.join(" ", fields);
  }
}
