/*
 * Holds app-wide links and IDs as mutable public static strings, so any class can read or reassign
 * them at runtime.
 */
package com.meldavio;

public class information {

	public static String XMLUrl = "";

    public static String fbUrl = "";
    public static String twUrl = "";
  
     
    /**
     * Web form of the store listing; Goplay below uses the market scheme instead.
     */
    public static String PkgUrl = "https://play.google.com/store/apps/details?id=com.meldavio";


    //Admob
    public static String admob_banner_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String admob_full_screen_id = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    //Google Play
    public static String Goplay = "market://details?id="+ "com.meldavio";

    //Contact
    public static String Email = "";

}
