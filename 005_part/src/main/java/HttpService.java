/*
 * Serves one request line already read from a client connection, written back over that
 * connection's socket. When the line is a GET, the path is turned into a file name relative to the
 * working directory, header lines chosen by file extension are written, and then the file's raw
 * bytes follow on the same output stream. Any other line gets a short 400 reply. Every step is
 * logged with this object's connection number.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.StringTokenizer;

public class HttpService  {

    static Object lock;
    static int connectionCounter = 0;
    /**
     * Each new instance takes the current shared count and then raises it, so the first service
     * gets 0, the next 1, and so on.
     */
    int connectionNumber = connectionCounter++;

    public void log(String sisu) {
        System.out.println(getClass().getName() + " ( " + connectionNumber + " ): " + sisu);
    }

    public HttpService(String päring, Yhendus yhendus) {
        
    Socket sc = yhendus.sc;
        InputStream sist;
        OutputStream valj;
        String nimi;

        try {
            sist = sc.getInputStream();  // client -> server
            valj = sc.getOutputStream(); // server -> client
            // ISO-8859-1 maps each byte to one char, so the request line and header text keep a
            // one-to-one byte layout.
            BufferedReader server = new BufferedReader(new InputStreamReader(sist, "8859_1"));
            // Autoflush pushes each println out at once, so the header lines reach the socket
            // before the raw file bytes that are later written straight to valj.
            PrintWriter client = new PrintWriter(new OutputStreamWriter(valj, "8859_1"), true);

            log(päring);
            StringTokenizer käsk = new StringTokenizer(päring);
            // The token count is checked before nextToken, so a line with fewer than two tokens
            // takes the 400 branch without throwing. The "GET" match is exact and case-sensitive.
            if (käsk.countTokens() >= 2 && käsk.nextToken().equals("GET")) {
                // Only one leading slash is stripped: "/a/b.html" becomes "a/b.html".
                if ((nimi = käsk.nextToken()).startsWith("/")) {
                    nimi = nimi.substring(1);
                }
                // A directory or empty path gets a default: "" becomes "index.html" and "docs/"
                // becomes "docs/index.html".
                if (nimi.endsWith("/") || nimi.equals("")) { // kui päringus faili ei nimetata, siis tagastab sellise faili
                    nimi += "index.html";
                }
                // "logo.gif" becomes "avatars/logo.gif", using the platform separator.
                if (nimi.endsWith(".gif")) {
                    nimi = "avatars" + File.separator + nimi; // liidab najab juurde kausta
                }

                log("File to get: " + nimi);

           
              
                // If no extension matches, no Content-Type line is written. These lines go out
                // before the file is opened, so a 404 line follows them.
                if (nimi.endsWith(".class")) {
                    client.println("Content-Type: application/octet-stream");
                }
                if (nimi.endsWith(".html")) {
                    client.println("Content-Type: text/html");
                }
                if (nimi.endsWith(".txt")) {
                    client.println("Content-Type: text/plain");
                }
                if (nimi.endsWith(".gif")) {
                    client.println("Content-Type: image/gif");
                }
                if (nimi.endsWith(".png")) {
                    client.println("Content-Type: image/png");
                }
                if (nimi.endsWith(".jpg")) {
                    client.println("Content-Type: image/jpeg");
                }

                client.println("Pragma: no-cache");
                client.println("Cache-Control: no-cache");
                client.println("");

                try {
                    // avamine ja lugemine
                    File fail = new File(nimi).getCanonicalFile();
                    // Canonical paths resolve ".." and links. A request resolving outside the
                    // working directory is answered like a missing file, e.g. "../x".
                    File baas = new File("").getCanonicalFile();
                    if (!fail.toPath().startsWith(baas.toPath())) {
                        throw new FileNotFoundException(nimi);
                    }
                    FileInputStream in = new FileInputStream(fail);
                    // The buffer is sized from available(), and the file is filled with a single
                    // read call.
                    byte[] data = new byte[in.available()]; // selle koha peal peaks uurima, miks available on int
                    in.read(data);
                    in.close();
                    // saatmine
                    log("sending data..");
                    valj.write(data);
                    valj.flush(); // saadab kohe lahti
                    log("data sent.");
                } catch (FileNotFoundException e) {
                    //faili ei ole olemas
                    client.println("404 Object Not Found");
                    log("404 Object Not Found");
                }
            } else {
             
                client.println("400 Bad Request");
                log("Unsupported HTTP request!");
            }

        } catch (IOException e) {
            // Any I/O failure ends the request with only this log line and nothing more sent.
            log("HTTP S/V viga: " + e); // muidu ei ütle
        }
    }
}
