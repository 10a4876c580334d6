package com.dortalor.ngr_library.voice.util;

public class MoneyUtils {
    private static final char[] UNITS = {0, '拾', '佰', '仟'};
    private static final char[] SECTION_UNITS = {0, '万', '亿'};

    /**
     * The number as it is read aloud in Chinese, written with Arabic digits and the unit
     * characters 拾 佰 仟 万 亿; every other character is a digit. A skipped place is read as one
     * "0". Examples: 12 gives "拾2", 105 gives "1佰05", 20030 gives "2万03拾", 0 gives "0".
     */
    public static String readInt(int number) {
        if (number == 0) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        int[] sections = {number / 100000000, number / 10000 % 10000, number % 10000};
        for (int i = 0; i < sections.length; i++) {
            int section = sections[i];
            if (section == 0) {
                zero = sb.length() > 0;
                continue;
            }
            if (sb.length() > 0 && section < 1000) {
                zero = true;
            }
            for (int place = 3; place >= 0; place--) {
                int digit = section / (int) Math.pow(10, place) % 10;
                if (digit == 0) {
                    zero = zero || sb.length() > 0;
                    continue;
                }
                if (zero) {
                    sb.append('0');
                    zero = false;
                }
                sb.append(digit);
                if (UNITS[place] != 0) {
                    sb.append(UNITS[place]);
                }
            }
            zero = false;
            int unit = SECTION_UNITS[sections.length - 1 - i];
            if (unit != 0) {
                sb.append((char) unit);
            }
        }
        // 10 to 19 at the head are read 拾, 拾1 ... 拾9, not 1拾.
        if (sb.length() > 1 && sb.charAt(0) == '1' && sb.charAt(1) == '拾') {
            sb.deleteCharAt(0);
        }
        return sb.toString();
    }
}
