package com.meldenia.xjsh.testing;

import android.content.Context;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of routing: on a device ARouter lists its route classes from the installed dex;
 * under Robolectric they are listed from the class path.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> dirs = ShadowARouterClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
            for (String f : files == null ? new String[0] : files) {
                if (f.endsWith(".class")) {
                    classNames.add(packageName + "." + f.substring(0, f.length() - 6));
                }
            }
        }
        return classNames;
    }
}
