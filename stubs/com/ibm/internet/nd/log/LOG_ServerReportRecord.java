// Stand-in for the log library:
// SERVER <id> <address> <weight> <total> <active> <portLoad> <systemLoad>; a load of -1 was not
// reported.
package com.ibm.internet.nd.log;

public class LOG_ServerReportRecord extends LOG_Record
{
  LOG_ServerReportRecord(String[] fields)
  {
    super(fields);
  }

  public String getServerId()
  {
    return fields[1];
  }

  public String getIPAddress()
  {
    return fields[2];
  }

  public int getWeight()
  {
    return number(3);
  }

  public int getTotalConnections()
  {
    return number(4);
  }

  public int getActiveConnections()
  {
    return number(5);
  }

  public int getPortLoad()
  {
    return number(6);
  }

  public int getSystemLoad()
  {
    return number(7);
  }

  public boolean getHasPortLoad()
  {
    return getPortLoad() != -1;
  }

  public boolean getHasSystemLoad()
  {
    return getSystemLoad() != -1;
  }
}
