class waiter extends Thread{
    boolean go;       // Pausi ajal false, muidu true
    int wait;         // Pausi pikkus millisekundites

    waiter(){go=true; wait=1000;}

    /**
     * go stays false for wait ms; an interrupt only ends the pause early.
     */
    public void run(){
        go=false;
        try{Thread.sleep(wait);}
        catch(Exception e){}
        go=true;
    }
}
