// Stand-in for the log library: PORT <port> <numServers>.
package com.ibm.internet.nd.log;

public class LOG_PortIDRecord extends LOG_Record
{
  LOG_PortIDRecord(String[] fields)
  {
    super(fields);
  }

  public int getPortNumber()
  {
    return number(1);
  }

  public int getNumServers()
  {
    return number(2);
  }
}
