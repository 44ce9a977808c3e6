// Stand-in for the log library: EXECUTOR <nfa> <numClusters>.
package com.ibm.internet.nd.log;

public class LOG_ExecutorIDRecord extends LOG_Record
{
  LOG_ExecutorIDRecord(String[] fields)
  {
    super(fields);
  }

  public String getNFA()
  {
    return fields[1];
  }

  public int getNumClusters()
  {
    return number(2);
  }
}
