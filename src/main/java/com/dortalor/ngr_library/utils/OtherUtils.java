package com.dortalor.ngr_library.utils;

import android.content.pm.PackageManager;

import com.dortalor.ngr_library.Config;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;
import java.util.regex.Pattern;

public class OtherUtils {
    /**
     * An optional minus sign, digits, and an optional decimal part: "12", "-3.5".
     */
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /**
     * The number without its decimal part, rounded to the nearest whole: 1250.0 gives "1250",
     * 28.999998 gives "29".
     */
    public static String floatromovedian(float value) {
        return floatromovedian(String.valueOf(value));
    }

    public static String floatromovedian(String value) {
        return new BigDecimal(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An amount in cents as yuan with two decimals: "1250" gives "12.50". null or "" gives "0.00".
     */
    public static String getMoneyText(String cents) {
        if (TextUtil.isNull(cents)) {
            return "0.00";
        }
        return new BigDecimal(cents).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A new object name for an uploaded image, carrying its size: "img/<uuid>_<w>x<h>.jpg".
     */
    public static String getUploadImgName(int width, int height) {
        return "img/" + UUID.randomUUID().toString().replace("-", "") + "_" + width + "x" + height + ".jpg";
    }

    /**
     * The app's versionName, e.g. "1.2.3".
     */
    public static String getVersionOfApp() {
        try {
            return Config.mContext.getPackageManager()
                    .getPackageInfo(Config.mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True for whole or decimal numbers, negative ones included.
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }
}
