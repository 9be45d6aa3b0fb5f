package com.example.gexiaotu.voice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns an amount of money into the clips that read it aloud in Chinese, e.g. "1205.50" into
 * 收款到账 一 千 二 百 零 五 点 五 元 (clip names: tts_success, tts_1, tts_thousand, …).
 */
public class NumberToMoneyUtils {
    private static final String[] SECTION_UNITS = {"", "tts_ten_thousand", "tts_hundred_million"};
    private static final String[] DIGIT_UNITS = {"", "tts_ten", "tts_hundred", "tts_thousand"};

    public static List<String> toMoneyUnit(String money) {
        List<String> clips = new ArrayList<>();
        clips.add("tts_success");
        BigDecimal amount;
        try {
            amount = new BigDecimal(money.trim()).abs();
        } catch (RuntimeException e) {
            return clips;
        }
        String[] parts = amount.toPlainString().split("\\.");
        readInteger(Long.parseLong(parts[0]), clips);
        String decimals = parts.length > 1 ? parts[1].replaceAll("0+$", "") : "";
        if (!decimals.isEmpty()) {
            clips.add("tts_dot");
            for (char c : decimals.toCharArray()) clips.add("tts_" + c);
        }
        clips.add("tts_yuan");
        return clips;
    }

    /** Reads up to 12 digits by sections of four (个, 万, 亿). */
    private static void readInteger(long number, List<String> clips) {
        if (number == 0) {
            clips.add("tts_0");
            return;
        }
        int[] sections = new int[SECTION_UNITS.length];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = (int) (number % 10000);
            number /= 10000;
        }
        boolean started = false;
        boolean zeroPending = false;
        for (int i = sections.length - 1; i >= 0; i--) {
            int section = sections[i];
            if (section == 0) {
                if (started) zeroPending = true;
                continue;
            }
            if (started && (zeroPending || section < 1000)) clips.add("tts_0");
            readSection(section, !started, clips);
            if (!SECTION_UNITS[i].isEmpty()) clips.add(SECTION_UNITS[i]);
            started = true;
            zeroPending = false;
        }
    }

    /** One section of 1..9999; a leading 一十 is read 十 at the start of the number. */
    private static void readSection(int section, boolean first, List<String> clips) {
        boolean zero = false;
        boolean any = false;
        for (int pos = 3; pos >= 0; pos--) {
            int digit = (int) (section / Math.pow(10, pos)) % 10;
            if (digit == 0) {
                if (any) zero = true;
                continue;
            }
            if (zero) clips.add("tts_0");
            zero = false;
            if (!(first && !any && pos == 1 && digit == 1)) clips.add("tts_" + digit);
            if (!DIGIT_UNITS[pos].isEmpty()) clips.add(DIGIT_UNITS[pos]);
            any = true;
        }
    }
}
