/*
 * Converts Chinese characters to toneless Hanyu Pinyin with pinyin4j. The constructor sets up one
 * output format that every lookup reuses. getStringPinYin walks a string through getCharPinYin and
 * keeps any character that has no reading as it is. The most recent lookup result is held in the
 * pinyin field between calls.
 */
package com.dortalor.ngr_library.lljjcoder.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtils {
    private HanyuPinyinOutputFormat format = null;
    private String[] pinyin;

    public PinYinUtils() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    /**
     * 得到汉字拼音(char)
     *
     * @param ch 汉字字符
     * @return 汉子拼音字符串
     */
    public String getCharPinYin(char ch) {
        try {
            // pinyin4j returns an array with one entry per reading, or null when the character is
            // not a Chinese character.
            pinyin = PinyinHelper.toHanyuPinyinStringArray(ch, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }

        if (pinyin == null) {
            // 如果不是汉字，比如数字等
            return null;
        }

        // A character with several readings yields only its first one.
        return pinyin[0];
    }

    /**
     * 字符串拼音
     *
     * @param src 汉子字符串
     * @return 汉子拼音字符串
     */
    public String getStringPinYin(String src) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < src.length(); i++) {
            String s = getCharPinYin(src.charAt(i));
            // A null result means the character has no reading and is copied unchanged, so "a中1"
            // becomes "azhong1".
            if (s == null) {
                sb.append(src.charAt(i));
            } else {
                sb.append(s);
            }
        }

        return sb.toString();
    }
}
