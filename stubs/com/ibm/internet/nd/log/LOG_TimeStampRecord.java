// Stand-in for the log library: TIME yyyy/MM/dd HH:mm:ss, in local time.
package com.ibm.internet.nd.log;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class LOG_TimeStampRecord extends LOG_Record
{
  private final long timeStamp;

  LOG_TimeStampRecord(String[] fields)
  {
    super(fields);
    try
    {
      timeStamp = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(fields[1] + " " + fields[2]).getTime();
    }
    catch (ParseException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  public long getTimeStamp()
  {
    return timeStamp;
  }
}
