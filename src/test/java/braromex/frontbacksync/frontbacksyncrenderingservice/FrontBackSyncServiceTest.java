/*
 * Runs the service as a separate JVM, connects two front ends and checks that each receives the
 * matrix for the viewport size it sends, then runs main against a port that is already taken.
 */
package braromex.frontbacksync.frontbacksyncrenderingservice;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.Scanner;

import org.junit.Test;

public class FrontBackSyncServiceTest
{
    @Test(timeout = 20000)
    public void sendsEachFrontendTheMatrixOfItsArea() throws Exception
    {
        Process service = new ProcessBuilder("java", "-cp", "target/classes", FrontBackSyncService.class.getName(), "127.0.0.1", "8091").start();
        try
        {
            // Blocks until the service prints its first line, before any connection is tried.
            new Scanner(service.getInputStream()).nextLine();
            Socket first = new Socket("127.0.0.1", 8091);
            Socket second = new Socket("127.0.0.1", 8091);
            assertEquals("0.75,0.0,0.0,0.0,0.0,1.0,0.0,0.0,0.0,0.0,-1.0,0.0,0.0,0.0,0.0,1.0", frame(first, "400 300"));
            // The first value follows height over width: 300 / 400 = 0.75, and 400 / 300 as a
            // float prints 1.3333334.
            assertEquals("1.3333334", frame(first, "300 400").split(",")[0]);
            first.close();
            // The second front end still receives frames after the first one disconnects.
            assertEquals("0.75", frame(second, "400 300").split(",")[0]);
        }
        finally
        {
            service.destroy();
        }
        // Ended as by Ctrl+C; main returns at once on a taken port.
        service.waitFor();
        try (ServerSocket taken = new ServerSocket(8091))
        {
            FrontBackSyncService.main(new String[] {"127.0.0.1", "8091"});
        }
    }

    private static String frame(Socket frontend, String size) throws Exception
    {
        frontend.getOutputStream().write((size + "\n").getBytes());
        return new Scanner(frontend.getInputStream()).nextLine();
    }
}
