/**
 * Leiab n erinevat juhuslikku arvu vahemikust 1..48.
 */
class numbrite_leidmine {
    int[] suvalised_arvud;

    public numbrite_leidmine(int n) {
        suvalised_arvud = new int[n];
        for (int i = 0; i < n; i++) {
            boolean uus;
            do {
                suvalised_arvud[i] = 1 + (int) (Math.random() * 48);
                uus = true;
                for (int j = 0; j < i; j++)
                    if (suvalised_arvud[j] == suvalised_arvud[i])
                        uus = false;
            } while (!uus);
        }
    }
}
