/*
 * Builds the ordered list of sound keys for an announcement: the optional opening key, then the
 * amount, then the optional unit. With checkNum the amount is read character by character, with
 * "dot" standing for the point. Otherwise the integer part is read through MoneyUtils.readInt,
 * whose unit characters are mapped to English keys, followed by the decimal digits. An empty
 * amount yields an empty list, and VoicePlay treats that as nothing to play.
 */
package com.dortalor.ngr_library.voice;

import android.text.TextUtils;

import com.dortalor.ngr_library.voice.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceTextTemplate {

    public static List<String> genVoiceList(VoiceBuilder builder) {
        List<String> voicePlay = new ArrayList<>();

        String start = builder.getStart();
        String money = builder.getMoney();
        String unit = builder.getUnit();
        boolean checkNum = builder.isCheckNum();

        // An empty amount returns an empty list even when start and unit are set.
        if (TextUtils.isEmpty(money)) {
            return voicePlay;
        }

        if (!TextUtils.isEmpty(start)) {
            voicePlay.add(start);
        }

        if (!TextUtils.isEmpty(money)) {
            if (checkNum) {
                voicePlay.addAll(createReadableNumList(money));
            } else {
                voicePlay.addAll(genReadableMoney(money));
            }
        }

        if (!TextUtils.isEmpty(unit)) {
            voicePlay.add(unit);
        }
        return voicePlay;
    }

    /**
     * 金额根据具体逻辑拆分语音
     */
    private static List<String> genReadableMoney(String money) {
        List<String> voiceList = new ArrayList<>();
        if (TextUtils.isEmpty(money)) {
            return voiceList;
        }

        // For "12.50", "12" is read with units, then "dot", "5", "0". For "12.00" the decimal list
        // is empty, so no "dot" is added. Only the first two parts of the split are used.
        if (money.contains(".")) {
            // 分开读
            String[] strArr = money.split("\\.");
            String intPart = strArr[0];
            String decimalPart = strArr[1];
            List<String> intList = readIntPart(intPart);
            List<String> decimalList = readDecimalPart(decimalPart);

            voiceList.addAll(intList);
            if (!decimalList.isEmpty()) {
                voiceList.add("dot");
                voiceList.addAll(decimalList);
            }
        } else {
            // 整数读法
            voiceList.addAll(readIntPart(money));
        }
        return voiceList;
    }

    private static List<String> readDecimalPart(String decimalPart) {
        List<String> voiceList = new ArrayList<>();
        // Only the exact string "00" is suppressed; "0" or "000" are still read digit by digit.
        if (!"00".equals(decimalPart)) {
            char[] ch = decimalPart.toCharArray();
            for (char item : ch) {
                voiceList.add(String.valueOf(item));
            }
        }
        return voiceList;
    }

    /**
     * 数字逐个读
     */
    private static List<String> createReadableNumList(String num) {
        List<String> voiceList = new ArrayList<>();
        if (TextUtils.isEmpty(num)) {
            return voiceList;
        }

        int byteNum = num.length();
        // For "3.05" this gives "3", "dot", "0", "5".
        for (int i = 0; i < byteNum; i ++) {
            if ('.' == num.charAt(i)) {
                voiceList.add("dot");
            } else {
                voiceList.add(String.valueOf(num.charAt(i)));
            }
        }
        return voiceList;
    }

    /**
     * 整数部分按中文单位读
     */
    private static List<String> readIntPart(String intPart) {
        List<String> voiceList = new ArrayList<>();

        // intPart must parse as an int. Otherwise Integer.parseInt throws NumberFormatException,
        // and nothing here catches it.
        String intCNStr = MoneyUtils.readInt(Integer.parseInt(intPart));

        int byteNum = intCNStr.length();
        for (int i = 0; i < byteNum; i ++) {
            char cnChar = intCNStr.charAt(i);
            if (cnChar == '拾') {
                voiceList.add("ten");
            } else if (cnChar == '佰') {
                voiceList.add("hundred");
            } else if (cnChar == '仟') {
                voiceList.add("thousand");
            } else if (cnChar == '万') {
                voiceList.add("ten_thousand");
            } else if (cnChar == '亿') {
                voiceList.add("ten_million");
            } else {
                // Any other character becomes its own key unchanged.
                voiceList.add(String.valueOf(cnChar));
            }
        }
        return voiceList;
    }
}
