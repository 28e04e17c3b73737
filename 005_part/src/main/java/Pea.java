/*
 * Runs a word search over web pages and appends a text report. main hands the command-line words
 * to laks, which prepares files through Hd, normalises the starting URLs and gives them to
 * Kontroll, then calls loe to analyse up to 50 read pages, handing each result to Kontroll.
 * tulemus reads the stored answers back from vastus.dat and groups them by how many search words
 * each URL contained. kirjuta_t then writes the grouped report to vastus.txt. laks fixes the order
 * of these steps, and the static Hd and Kontroll instances are shared by all the methods.
 */
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

public class Pea {

    /**
     * Shared Hd instance that laks uses to read the protocol and start-URL files and to prepare
     * output files; elsewhere Hd's static helpers are called directly.
     */
    static Hd hdHelper = new Hd();
    /**
     * Shared Kontroll that loe hands each page's analysis to; laks and kirjuta_t use Kontroll's
     * static members instead.
     */
    static Kontroll     controller = new Kontroll();

    // otsitavad sõnad käsurealt, algaadressid failist aadressid.txt
    public static void main(String[] args) throws Exception {
        laks(args);
    }

    /**
     * Appends one run's report to vastus.txt: the search words, the number of matching URLs per
     * match count, then each URL with the words found on it, highest match count first. Any
     * exception is caught and logged through Hd.kiri, so callers never see a write failure.
     */
    public static void kirjuta_t(Tulemus tulemus,
                                 String[] aadressid) throws Exception {
        try {
            // The second argument opens the file in append mode, so each run adds to earlier
            // reports instead of replacing them.
            FileOutputStream fos = new FileOutputStream("vastus.txt", true);
            DataOutputStream todisk = new DataOutputStream(fos);

            if (aadressid == null) {
                return;
            }
            int s;

            //-------------üleval------------------
            s = aadressid.length;
            // writeBytes keeps only the low byte of each char, so text goes out one byte per
            // character and õ is written as its Latin-1 byte.
            todisk.writeBytes(new StringBuffer("Internetist otsiti ").append(s).append(" s\u00f5na").append("\n").
                              append("\n").append("OTSITUD s\u00f5nad").append("\n").toString());
            for (int i = 0; i < s; i++) {
                if (aadressid[i] != null) {
                    todisk.writeBytes(new StringBuffer(String.valueOf(aadressid[i])).append("\n").toString());
                }
            }

            if (tulemus != null) {

                // Totals buckets 1 and up; bucket 0 holds URLs with none of the words and is left
                // out. E.g. mitu {5,2,1} gives 3.
                s = 0;

                for (int k = 1; k < tulemus.mitu.length; k++) {
                    s = s + tulemus.mitu[k];
                }

                todisk.writeBytes(new StringBuffer("Kokku leiti ").append(s).append(" url i, kus leidus ").append(
                                          "\n").append("etteantud s\u00f5nu").
                                  append("\n").toString());
                for (int k = tulemus.mitu.length - 1; k > 0; k--) {
                    todisk.writeBytes(new StringBuffer(String.valueOf(k)).append(
                                              " s\u00f5na kokkulangevusega oli ").
                                      append(tulemus.mitu[k]).append("\n").
                                      toString());
                }

                // Printing starts at mitusona, the highest non-empty bucket, so empty buckets
                // above it are skipped.
                for (int k = tulemus.mitusona; k > 0; k--) {
                    Vastus[] vastuseid = objeKatte(tulemus.vec[k]);
                    if (vastuseid != null && vastuseid.length != 0) {
                        // The first bucket printed is the top one, the only one that gets the
                        // 'maksimaalse' prefix.
                        if (k == tulemus.mitusona) {
                            todisk.writeBytes("maksimaalse ");
                        }
                        todisk.writeBytes(new StringBuffer("\n").append(k).append(
                                                  " kokkulangevusega url-d").
                                          append("\n").
                                          toString());
                        // saadud returns one address per Vastus, so urlid and vastuseid share
                        // indices; the do-while is sound because the length check above guarantees
                        // at least one URL.
                        String[] urlid = saadud(vastuseid);
                        int kaunt1 = 0;
                        do {
                            //----------ülejääk faili ---
                            todisk.writeBytes(new StringBuffer("\n\n").append(
                                                      urlid[kaunt1]).append("\n").
                                              append("Sellelt url-t leitud s\u00f5nad").
                                              toString());
                            // Turns this URL's found-flags back into the search words they stand
                            // for.
                            String[] sona = otsitudSona(vastuseid[kaunt1].leitud,
                                                        aadressid);
                            for (int j = 0; j < sona.length; j++) {
                                todisk.writeBytes(new StringBuffer("\n").append(
                                                          sona[j]).toString());
                            }

                            kaunt1++;
                        }
                        while (kaunt1 < urlid.length);
                    }
                }
            } else {
                todisk.writeBytes("\nYhtegi sobivat URL i ei leidnud!");
            }
            // Reports the size of Kontroll's shared sr2 collection as the URL count of otsi.tmp.
            todisk.writeBytes(new StringBuffer("\n\nfailis 'otsi.tmp' on kokku ").append(Kontroll.sr2.size()).
                              append(" urli").toString());

            todisk.close();
        } catch (Exception e) {
            Hd.kiri(new StringBuffer(String.valueOf(e.toString())).append(
                    "kirjuta_t end").toString());
        }
    }
    //-----------------------------------------loe url eraklendist--------------------

    public static String[] laks(String[] aadressid) throws Exception {

        //----------- loe protokolli fail------------
        String[] prot = hdHelper.loe_prot();

        // laks runs one search end to end and returns the addresses in the top match bucket, or
        // null if building or writing the result throws. The URLabi created here is not stored.
        new URLabi();

        //-------------tee faile------------
        Hd.loo();
        hdHelper.loo_vastus();
        //---------- alg. ettevalmistused---- faili kontroll
        hdHelper.kiri();

        //------------ loe  url--------------------

        String[] url = new String[0];
        try {
            // If reading or checking the start URLs fails, url stays empty and the search still
            // goes on.
            url = URLabi.kontrurl(hdHelper.loe_f());
        } catch (Exception e) {
            Hd.kiri(new StringBuffer(String.valueOf(e.toString())).
                              append(" pea.loe ").append("\n").
                              append("korrasurlid").toString());
        }

        int y = 0;
        for (int k = 0; k < url.length; k++) {
            try {
                // Each start URL is normalised and passed to Kontroll on its own, so one bad URL
                // is logged and skipped without stopping the others.
                Kontroll.vahetulem(Kontroll.norm(url[k]));
            } catch (Exception e) {
                Hd.kiri(new StringBuffer(String.valueOf(e.toString())).
                                  append(" ").append(e.getMessage()).append("\n").
                                  append("alg faili").toString());
            }
        }

        try {
            // kaugusamine is false here, and the protocol lines read above become loe's third
            // argument.
            loe(aadressid, false, prot);
        } catch (Exception e) {
            Hd.kiri(new StringBuffer(String.valueOf(e.toString())).
                              append("Pea.loe internet v").toString());
        }

        Tulemus array;
        try {
            // max is the number of search words, which sets the bucket count and how many
            // found-flags are counted per answer. A null result from tulemus still reaches
            // kirjuta_t, which then writes the no-match line.
            array = tulemus(aadressid.length);
            //--------------v\u00e4ljastab tulemuse failis-----------
            Hd.loo1();
            kirjuta_t(array, aadressid);
            return array.vastused;
        } catch (Exception e) {
            System.out.println(new StringBuffer(String.valueOf(String.valueOf(e))).
                               append(" Viga!").toString());
            return null;
        }
    }

    //--------------------------------------------loe universaalne------------
    public static void loe(String[] aadressid, boolean kaugusamine,
                           String[] string) throws
            Exception {

        // loendi counts only pages whose text was actually read, which is what the 50-page limit
        // applies to.
        int loendi = 0;
        Sisu loe_inet = null;
        Sisu loe_tmp = null;
        // Both cursors start at position 0 and advance together, so the n-th page stays paired
        // with the n-th tmp entry.
        loe_inet = Hd.loe_loe(0);
        loe_tmp = Hd.loe_tmp(0);

        // at most 50 successfully read pages
        while ( ( (loendi < 50) & (loe_tmp.failisisu !=
                  null) & (loe_inet.failisisu != null))) {
            try {

                // A page whose text comes back null is skipped and not counted.
                String read = Tekstiabi.loeFail(loe_inet.failisisu);
                if (read != null) {
                    loendi++;

                    // The tmp entry's content is passed with the results to both the analyser and
                    // Kontroll.
                    Analyys[] todb = Analyys.uuriteksti(read, aadressid,
                            kaugusamine, loe_tmp.failisisu, string);

                    controller.add(todb, loe_tmp.failisisu, string);
                }
            } catch (Exception e) {
                // A failing page is logged and the loop goes on to the next pair.
                Hd.kiri( e.toString());

                Hd.kiri(e.
					       getMessage() );

            }

            try {
                // koht of the current Sisu is the position for the next read; the loop ends once
                // either cursor's content is null.
                loe_tmp = Hd.loe_tmp(loe_tmp.koht);
                loe_inet = Hd.loe_loe(loe_inet.koht);
            } catch (Exception e) {
                System.out.println(new StringBuffer(String.valueOf(String.valueOf(
                        e))).append(" fail").toString());
            }

        }
        return;
    }
    //--------------------------------------korterine----------------------

    public static Vastus[] objeKatte(Vector urlid) throws
            Exception {
        //-------list of web ob --->    Vastus array----
        if (urlid != null) {
            // Copies a bucket into a Vastus array of the same size; a null bucket gives null.
            // Every element must be a Vastus, or toArray throws ArrayStoreException.
            Vastus[] satk = new Vastus[urlid.size()];
            urlid.toArray(satk);
            return satk;
        } else {
            return null;
        }
    }

    //----------------------------------------------------otsitudUrl---------------
    public static String[] otsitudSona(boolean sonad[],
                                       String[] otsitav) {
        //----loeb sonade 1 arvetuse boolian massivisse ja vaatab
        // otsitavatest sonadest ainult selle realisatsioonid----
        if (sonad != null & otsitav != null) {
            // sonad runs parallel to otsitav: flag k says whether word k was found, e.g. flags
            // {true,false,true} with words {a,b,c} collect a and c. sonad must be at least as long
            // as otsitav.
            Vector pocess = new Vector();
            for (int k = 0; k < otsitav.length; k++) {
                if (sonad[k]) {
                    pocess.addElement(otsitav[k]);
                }

            }
            String[] valmis = Hd.stringideks(pocess);

            return valmis;
        } else {
            return null;
        }
    }

    //-------------------------------palju--------------------------------
    public static int[] palju(Vector[] veektorid) throws
            Exception {
        Vastus[] satk = null;
        //---- tagastab iga vektori vastuste arvuga massiivi -----
        if (veektorid != null) {
            // Entry k is the size of bucket k, 0 for a null bucket; a null array yields the
            // single-entry array {0}.
            int[] pKontrol = new int[veektorid.length];
            for (int k = 0; k < veektorid.length; k++) {
                if (veektorid[k] != null) {
                    pKontrol[k] = veektorid[k].size();
                } else {
                    pKontrol[k] = 0;
                }

            }
            return pKontrol;
        } else {
            int a[] = new int[1];
            a[0] = 0;
            return a;
        }
    }

    //----------------------------------------saadud-----------------------------
    public static String[] saadud(Vastus[] satk) throws
            Exception {
        int kaunt1 = 0;
        //-----------tagastab aadressid------------
        if (satk == null || satk.length == 0) {
            return null;
        }
        // One address per Vastus in the same order; null or empty input returned null above.
        String aadressid[] = new String[satk.length];
        while (kaunt1 < satk.length) {
            aadressid[kaunt1] = satk[kaunt1].aadress;
            kaunt1++;
        }
	return aadressid;
    }

    //----------------------------sort---------------------------
    public static Vector[] sort(Vastus[] satk,
                                int max) throws Exception {
        //--- groups answers by the number of found words, used as the index -----------
        if (satk == null || satk.length == 0 | max == 0) {
            // Null input returns null, as does an empty array with max above zero.
            if (satk == null) {
                return null;
            } else if (max == 0) {
                Vector[] veek = new Vector[1];
                veek[0].addElement(satk);
                return veek;
            } else {
                return null;
            }
        } else {
            // max words give max+1 buckets, index 0 to max, one per possible number of found
            // words.
            Vector[] veek = new Vector[max + 1];
            for (int a = 0; a < veek.length; a++) {
                veek[a] = new Vector();
            }
            for (int m = 0; m < satk.length; m++) {
                int s = 0;
                // Counts the true flags among the first max entries of leitud; e.g. max 3 and
                // flags {true,false,true} put the answer in bucket 2.
                for (int k = 0; k < max; k++) {
                    if (satk[m].leitud[k]) {
                        s++;
                    }
                }
                veek[s].addElement(satk[m]);
            }
            return veek;
        }
    }

    //------------------------------------------tulemus------------------
    public static Tulemus tulemus(int max) {
        //------ leiab maksimaalse tagastab info max arvuga sonade
        // tahendusel-----------
        if (new File("vastus.dat").length() == 0) {
            // A missing or empty vastus.dat has length 0, so there is nothing to read.
            return null;
        }

        try {
            //------------- loe vastustestfailist asjad--------
            Vastus[] satk = Hd.loe_vastus(max);
            if (satk != null && satk.length > 0) {
                Tulemus rez = new Tulemus();
                rez.vec = sort(satk, max);
                rez.mitu = palju(rez.vec);
                int indeks = rez.mitu.length - 1;
                // Scans down from the highest bucket to the first non-empty one; e.g. mitu
                // {4,0,2,0} stops at 2, which becomes mitusona. Bucket 0 counts too, so if only
                // non-matching URLs exist mitusona is 0.
                while ( (indeks >= 0) & (rez.mitu[indeks] == 0)) {
                    indeks--;
                }
                // All buckets empty gives null.
                if (indeks < 0) {
                    return null;
                }
                rez.mitusona = indeks;

                // vastused holds just the top bucket's addresses, which laks returns.
                rez.vastused = saadud(objeKatte(rez.vec[indeks]));
                return rez;
            }
        } catch (Exception e) {
            Hd.kiri(new StringBuffer(String.valueOf(e.toString())).
                              append(" Pea.tulem(..)").
                              toString());
        }
        return null;
    }
}
