/*
 * Reads the load-balancer log records that fall between two command-line times and prints a
 * report. The loop carries the latest timestamp, executor, cluster and port values across records.
 * Each server report record is then printed as one comma-separated line using that context. A
 * server report seen before its context records prints null or 0 in those fields.
 */
import com.ibm.internet.nd.log.LOG_ClusterIDRecord;
import com.ibm.internet.nd.log.LOG_ExecutorIDRecord;
import com.ibm.internet.nd.log.LOG_PortIDRecord;
import com.ibm.internet.nd.log.LOG_Reader;
import com.ibm.internet.nd.log.LOG_Record;
import com.ibm.internet.nd.log.LOG_ServerReportRecord;
import com.ibm.internet.nd.log.LOG_TargetRecord;
import com.ibm.internet.nd.log.LOG_TimeStampRecord;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/***********************************************************************
LOG_SampleReader

This class is sample code, for your use, to parse a log directory and
process all of the records within it.

******************************************************************************/

public class LOG_SampleReader
{
  /**
   * The date argument and the time argument are joined with one space before parsing, so the time
   * must be hours and minutes such as 14:30. Parsing uses the default time zone.
   */
  public static SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy/MM/dd HH:mm");


  LOG_SampleReader() {}

  public static void main( String[] args ) throws ParseException
    {
      // The directory comes from a system property rather than from the arguments, which hold only
      // the four time parts.
      String logDirectory = System.getProperty("LB_LOG_DIRECTORY");
      // Without the property there is no directory to read, so say how to start instead.
      if (logDirectory == null)
      {
        System.err.println("Usage: java -DLB_LOG_DIRECTORY=<log directory> LOG_SampleReader"
            + " <start date> <start time> <end date> <end time>");
        System.exit(1);
      }
      // Appends the platform separator only when it is missing, so the path ends with exactly one.
      if  (!logDirectory.endsWith(File.separator))
          logDirectory = logDirectory + File.separator;

      // Four arguments are required; fewer throws ArrayIndexOutOfBoundsException, and bad text
      // throws ParseException out of main. getTime gives epoch milliseconds.
      long startTime = sdfInput.parse(args[0] + " " + args[1]).getTime() ;
      long endTime = sdfInput.parse(args[2] + " " + args[3]).getTime();

      // These context values persist across loop passes and change only when a record of the
      // matching type arrives.
      String NFA = null;
      String ipAddress = null;
      int clusterPort = 0;
      LOG_Record record = null;

      int activeConnections = 0;
      int totalConnections = 0;
      int weight = 0;
      int portLoad = 0;
      int systemLoad = 0;

      long timestamp = 0;

      LOG_Reader reader = new LOG_Reader(logDirectory);
      // The record returned here starts the loop, and a null from either this call or readRecord
      // ends it.
      record = reader.initialize(startTime, endTime);

      // The hyphen between date and time keeps the first CSV field free of spaces, and
      // milliseconds are kept.
      SimpleDateFormat sdfOutput = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss.SSS");


      while (null != record)
      {
        if (record instanceof LOG_TimeStampRecord)
        {
          // This time stamps every following server report line until the next timestamp record.
          timestamp = ((LOG_TimeStampRecord)record).getTimeStamp();
          System.out.print("\n" +  new Date(timestamp).toString()
                                            + "\n" );
        }

        else if (record instanceof LOG_ExecutorIDRecord)
        {
          NFA = ((LOG_ExecutorIDRecord)record).getNFA();
          ((LOG_ExecutorIDRecord)record).getNumClusters();
        }

        else if (record instanceof LOG_ClusterIDRecord)
        {
          ipAddress = ((LOG_ClusterIDRecord)record).getIPAddress();
          ((LOG_ClusterIDRecord)record).getNumPorts();
        }

        else if (record instanceof LOG_PortIDRecord)
        {
          clusterPort = ((LOG_PortIDRecord)record).getPortNumber();
          ((LOG_PortIDRecord)record).getNumServers();
        }

        else if (record instanceof LOG_TargetRecord)
        {
          // Target records are printed whole through their own toString.
          System.out.println("\n" + record.toString());
        }

        else if (record instanceof LOG_ServerReportRecord)
        {
          String serverId = ((LOG_ServerReportRecord)record).getServerId();
          String ipAddr = ((LOG_ServerReportRecord)record).getIPAddress();
          weight = ((LOG_ServerReportRecord)record).getWeight();
          totalConnections = ((LOG_ServerReportRecord)record).getTotalConnections();
          activeConnections = ((LOG_ServerReportRecord)record).getActiveConnections();
          portLoad = ((LOG_ServerReportRecord)record).getPortLoad();
          systemLoad = ((LOG_ServerReportRecord)record).getSystemLoad();
          boolean hasPL = ((LOG_ServerReportRecord)record).getHasPortLoad();
          boolean hasSL = ((LOG_ServerReportRecord)record).getHasSystemLoad();

          // Gives 13 fields: time, NFA, cluster address, port, server id, server address, weight,
          // total and active connections, then each load followed by its has-load flag. A load is
          // printed even when its flag is false.
          System.out.println(    sdfOutput.format(new Date(timestamp)) + ","
                + NFA                                       + ","
                + ipAddress                                 + ","
                + clusterPort                               + ","
                + serverId                                  + ","
                + ipAddr                                    + ","
                + weight                                    + ","
                + totalConnections                          + ","
                + activeConnections                         + ","
                + portLoad                                  + ","
                + hasPL                                     + ","
                + systemLoad                                + ","
                + hasSL);
        }
        // Advance last, after the current record has been handled.
        record = reader.readRecord();
      }
    }
}
