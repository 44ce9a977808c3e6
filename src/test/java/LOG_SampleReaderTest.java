/*
 * Tests LOG_SampleReader.main by capturing what it prints for a start and an end date/time over
 * log files written to a temporary directory.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LOG_SampleReaderTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Swaps System.out for a buffer and restores it in finally, so a throwing main cannot leave
   * later tests writing into the buffer.
   */
  private String run(String... args) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true));
    try
    {
      LOG_SampleReader.main(args);
    }
    finally
    {
      System.setOut(console);
    }
    return out.toString();
  }

  @Test
  public void printsTheRecordsOfTheWindow() throws Exception
  {
    File logs = folder.newFolder("logs");
    // The 07:59 TIME line comes before the window, so its SERVER record is skipped; reading starts
    // at 08:00.
    Files.writeString(new File(logs, "2026080108").toPath(), "TIME 2026/08/01 07:59:00\n"
        + "SERVER early 10.0.0.9 1 1 1 1 1\nTIME 2026/08/01 08:00:00\nEXECUTOR 10.0.0.1 1\n"
        + "CLUSTER 10.0.0.100 1\nPORT 80 1\n");
    // This file has no TIME line before its SERVER and TARGET records, so they still fall under
    // 08:00. The 09:30 TIME is past the 09:00 end, so "late" is never read.
    Files.writeString(new File(logs, "2026080109").toPath(), "SERVER s1 10.0.0.11 10 40 3 25 -1\n"
        + "TARGET web1 up\nTIME 2026/08/01 09:30:00\nSERVER late 10.0.0.12 1 1 1 1 1\n");
    System.setProperty("LB_LOG_DIRECTORY", logs.getPath());

    // Date.toString uses the local zone, as the TIME parsing does.
    String date = new SimpleDateFormat("yyyy/MM/dd HH:mm").parse("2026/08/01 08:00").toString();
    // Port load 25 gives true and system load -1 gives false.
    assertEquals("\n" + date + "\n2026/08/01-08:00:00.000,10.0.0.1,10.0.0.100,80,s1,10.0.0.11,10,40,3,25,true,-1,false\n"
        + "\nTARGET web1 up\n", run("2026/08/01", "08:00", "2026/08/01", "09:00"));
    // The first timestamp at or after the start is past the end.
    assertEquals("", run("2026/08/01", "08:30", "2026/08/01", "09:00"));
  }
}
