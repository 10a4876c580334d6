/*
 * Checks the word list genVoiceList builds from a VoiceBuilder amount: the amount is spoken either
 * with Chinese place units or one word for each character.
 */
package com.dortalor.ngr_library.voice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceTextTemplateTest {

    /**
     * Every list starts with "success" and ends with "yuan"; digitByDigit goes to checkNum and
     * chooses between the two ways of reading.
     */
    private static List<String> words(String money, boolean digitByDigit) {
        return VoiceTextTemplate.genVoiceList(new VoiceBuilder.Builder()
                .start("success").money(money).unit("yuan").checkNum(digitByDigit).builder());
    }

    @Test
    public void amountIsSpokenWithChineseUnits() {
        // 两万零三十点五元: one "0" for the skipped places, no "1" before a leading ten
        assertEquals(Arrays.asList("success", "2", "ten_thousand", "0", "3", "ten", "dot", "5", "yuan"),
                words("20030.5", false));
        // 十二元: ".00" is not read
        assertEquals(Arrays.asList("success", "ten", "2", "yuan"), words("12.00", false));
    }

    @Test
    public void digitByDigitReadsEachCharacter() {
        // Each character is one word, so the 0 is spoken and no "ten" appears, and the point
        // becomes "dot".
        assertEquals(Arrays.asList("success", "1", "0", "dot", "5", "yuan"), words("10.5", true));
    }
}
