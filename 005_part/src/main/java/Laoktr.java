/*
 * Sorts the files of one directory by the first character of their first line. Files starting with
 * 0, 1, 2 or 3 are left in place, and only a blank line is printed. Any other file has its whole
 * content copied into a second directory under the same name and is then deleted from the source.
 * Nothing happens when the source path is not a directory.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Laoktr {
  public static void main( String[] args )
    throws IOException {
  
  String x = "";
  File V = new File( "s:" + File.separator + "ektaco" );
  if ( V.isDirectory() )  {
  String list[] = V.list();
   
   String fail1 = list.length > 0 ? list[0] : ""; // kaust võib olla tühi
   System.out.println("fail1: " + fail1);  
     
  // One try covers the whole loop, so the first failing file prints the exception and stops the
  // processing of the remaining files.
  try {
      for (int i=0; i < list.length; i++) {

         System.out.println(list[i]);
         String fail = list[i];
         System.out.println("fail: " + fail);
         
         BufferedReader br = new BufferedReader( new FileReader(  V + File.separator + fail  ) );
         String tee = br.readLine();
         if (tee == null) tee = ""; // tühi fail on vale tellimus
       
     
    if ( tee.startsWith("1") ) {
        
           System.out.println("");
       }
    
    
    else if ( tee.startsWith("2") ) {
        
           System.out.println("");
       }
         
         else if ( tee.startsWith("3") ) {
        
           System.out.println("");
       }
        
         else if ( tee.startsWith("0") ) {
        
           System.out.println("");
       }
         
         else {
         PrintWriter pw = new PrintWriter(new FileWriter("i:"+ File.separator + "bat" + File.separator + "ladu" + File.separator + "vale" + File.separator + fail));
        // Starts with the line already read, so the copy keeps the first line and continues until
        // readLine returns null.
        for (String rida = tee; rida != null; rida = br.readLine()) pw.println(rida); // faili sisu kopeeritakse
        br.close();
        // The source is deleted only after its content has been read through to the end.
        File Vfail = new File( V + File.separator + list[i] );
        Vfail.delete();
        System.out.println("" );
        pw.close();
        
        }
    
                  br.close();
         
  } } catch(Exception e) { System.out.println( e ); }
  }
    
    
          }
    
}
