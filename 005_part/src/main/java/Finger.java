/*
 * Accepts port-79 finger connections forever, handing each socket to a new Fingerloim.
 */
import java.io.IOException;
import java.net.ServerSocket;

public class Finger{

public static void main(String args[]) throws IOException {

ServerSocket fingerserv = new ServerSocket(79);
while(true)
{
new Fingerloim(fingerserv.accept());
}
}
}
