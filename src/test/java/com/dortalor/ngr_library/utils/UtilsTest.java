/*
 * Checks that PinYinUtils turns Chinese text into pinyin without tones and that ReflectionUtil
 * reads, writes and invokes private members declared in a superclass of the target object.
 */
package com.dortalor.ngr_library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortalor.ngr_library.lljjcoder.utils.PinYinUtils;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void pinyinSpellsChineseWithoutTonesAndKeepsOtherCharacters() {
        PinYinUtils pinyin = new PinYinUtils();
        // Each Chinese character becomes toneless pinyin with no separator, while Latin letters
        // and digits are copied unchanged.
        assertEquals("xingjiabianlidianA1", pinyin.getStringPinYin("猩家便利店A1"));
        // A character that is not Chinese gives null from getCharPinYin.
        assertNull(pinyin.getCharPinYin('7'));
    }

    @Test
    public void reflectionReachesPrivateMembersDeclaredUpTheClassChain() {
        // An anonymous subclass, so "format" and "getCharPinYin" are declared one class above
        // sub.getClass().
        PinYinUtils sub = new PinYinUtils() {
        };
        HanyuPinyinOutputFormat format = (HanyuPinyinOutputFormat) ReflectionUtil.getFieldValue(sub, "format");
        assertEquals(HanyuPinyinToneType.WITHOUT_TONE, format.getToneType());
        // A fresh HanyuPinyinOutputFormat keeps pinyin4j's default tone type, which writes tone
        // numbers, so the calls below give "xing1" instead of "xing".
        ReflectionUtil.setFieldValue(sub, "format", new HanyuPinyinOutputFormat());
        Class<?>[] types = {char.class};
        assertEquals("xing1", ReflectionUtil.invokeMethod(sub, "getCharPinYin", types, new Object[]{'星'}));
        assertEquals("xing1", ReflectionUtil.invokeMethod(sub, PinYinUtils.class, "getCharPinYin", types, new Object[]{'星'}));
        // Naming the anonymous class as the place to look gives null, while naming PinYinUtils
        // finds the method; the overload without a class searches up the chain.
        assertNull(ReflectionUtil.invokeMethod(sub, sub.getClass(), "getCharPinYin", types, new Object[]{'星'}));
    }
}
