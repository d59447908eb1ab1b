// Stand-in for the sdk3rd library's PlatformConfig (not served by any registry): remembers the setup.
package ezy.sdk3rd.social;

public class PlatformConfig {

    static String weixinAppId;
    static boolean payments;

    public static void useWeixin(String appId) {
        weixinAppId = appId;
    }

    public static void usePayments() {
        payments = true;
    }
}
