// Stand-in for the log library: reads every file of a log directory in name order, one record a
// line, and returns the records of a time window.
package com.ibm.internet.nd.log;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public class LOG_Reader
{
  private final String directory;
  private Iterator<String> lines;
  private long endTime;

  public LOG_Reader(String directory)
  {
    this.directory = directory;
  }

  /** Returns the first TIME record at or after startTime, or null where none is, up to endTime. */
  public LOG_Record initialize(long startTime, long endTime)
  {
    this.endTime = endTime;
    List<String> all = new ArrayList<String>();
    // Files are named by date and hour, so name order is time order.
    try (Stream<Path> files = Files.list(Paths.get(directory)).sorted())
    {
      for (Path file : (Iterable<Path>)files::iterator)
        all.addAll(Files.readAllLines(file));
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    lines = all.iterator();
    LOG_Record record;
    do
      record = readRecord();
    while (null != record && !(record instanceof LOG_TimeStampRecord time && time.getTimeStamp() >= startTime));
    return record;
  }

  /** Returns the next record, or null after the last one or at a TIME record past endTime. */
  public LOG_Record readRecord()
  {
    if (!lines.hasNext())
      return null;
    String[] fields = lines.next().trim().split("\\s+");
    switch (fields[0])
    {
      case "TIME":
        LOG_TimeStampRecord time = new LOG_TimeStampRecord(fields);
        return time.getTimeStamp() > endTime ? null : time;
      case "EXECUTOR": return new LOG_ExecutorIDRecord(fields);
      case "CLUSTER": return new LOG_ClusterIDRecord(fields);
      case "PORT": return new LOG_PortIDRecord(fields);
      case "TARGET": return new LOG_TargetRecord(fields);
      case "SERVER": return new LOG_ServerReportRecord(fields);
      default: return new LOG_Record(fields);
    }
  }
}
