// Stand-in for the log library: CLUSTER <address> <numPorts>.
package com.ibm.internet.nd.log;

public class LOG_ClusterIDRecord extends LOG_Record
{
  LOG_ClusterIDRecord(String[] fields)
  {
    super(fields);
  }

  public String getIPAddress()
  {
    return fields[1];
  }

  public int getNumPorts()
  {
    return number(2);
  }
}
