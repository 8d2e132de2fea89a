/*
 * Two static helpers: one walks every network interface and returns the first address that is
 * neither loopback nor link-local, the other asks the application-wide PackageManager for
 * installed apps and looks for a matching package name.
 */
package com.valleto.user.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.valleto.user.AppApplication;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class AppUtils {

    /**
     * 获取本机地址
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress())

                    {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
        }

        // Reached when no address qualifies or enumeration throws SocketException, so callers must
        // expect null.
        return null;
    }

    /**
     * 通过包名 判断某 APP是否已安装
     *
     * @param packageName 包名
     * @return true 已安装 false未安装
     */
    public static boolean isInstallAppByPackageName(String packageName) {
        PackageManager pm = AppApplication.getInstance().getPackageManager();
        List<ApplicationInfo> applist = pm.getInstalledApplications(0);
        if (applist != null) {
            for (ApplicationInfo info : applist) {
                // The match is exact and case-sensitive; a null packageName throws
                // NullPointerException once the list has entries.
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

}
