/*
 * Static connectivity checks built on ConnectivityManager's NetworkInfo. Each method fetches the
 * service and returns false or -1 when it is missing. It then inspects either the active network
 * or one specific transport. Results are booleans or small int codes.
 */
package com.privolin.online.network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtil {

    /**网络是否连接
     * @param context 上下文对象
     * @return 是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null){
            return false;
        }
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // This needs a connected network, not just an available one, so a network that is still
        // connecting gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Wi-Fi是否连接
     * @param context 上下文对象
     * @return 是否连接
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null){
            return false;
        }
        // This queries the Wi-Fi transport directly rather than the active network.
        NetworkInfo wifiInfo =connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo != null && wifiInfo.isConnected();
    }

    /** 移动流量是否连接
     * @param context 上下文对象
     * @return 是否连接
     */
    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null){
            return false;
        }
        NetworkInfo mobileInfo =connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobileInfo != null && mobileInfo.isConnected();
    }

    /**获取连接的网络类型
     * @param context 上下文对象
     * @return 网络类型
     */
    public static int getConnectedType(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null){
            return -1;
        }
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // Uses isAvailable rather than isConnected, so a network that is usable but not yet
        // connected still reports its type. -1 covers both a missing service and no usable
        // network.
        if (networkInfo != null && networkInfo.isAvailable()) {
            return networkInfo.getType();
        }
        return -1;
    }

    /**检查当前网络的类型
     * @param context 上下文对象
     * @return 网络类型
     */
//          ConnectivityManager.TYPE_MOBILE = 0; 手机网络数据连接类型
//          ConnectivityManager.TYPE_WIFI = 1; WIFI连接类型
//          TelephonyManager.NETWORK_TYPE_UMTS = 3; 3G
    public static int getAPNType(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null){
            return -1;
        }
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // Codes: 0 for no active network or an unlisted type, 1 for Wi-Fi, 2 for mobile on UMTS
        // while not roaming, 3 for any other mobile link, and -1 when a system service is missing.
        if (networkInfo == null) {
            return 0;
        }
        int netType = networkInfo.getType();
        if (netType == ConnectivityManager.TYPE_WIFI) {
            return 1;
        } else if (netType == ConnectivityManager.TYPE_MOBILE) {
            int nSubType = networkInfo.getSubtype();
            TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephony == null){
                return -1;
            }
            // Example: UMTS while roaming gives 3, as does any non-UMTS subtype; only non-roaming
            // UMTS gives 2.
            return nSubType == TelephonyManager.NETWORK_TYPE_UMTS && !mTelephony.isNetworkRoaming() ? 2 : 3;
        }
        return 0;
    }

}
