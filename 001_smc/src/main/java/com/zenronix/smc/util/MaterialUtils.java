package com.zenronix.smc.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 补齐物料编码位数: a material code made only of digits is stored in its full 18-digit form, left
 * padded with zeros (e.g. "10001234" becomes "000000000010001234"). Codes with other characters,
 * codes already 18 digits or longer, and null or empty codes are left as they are.
 */
public class MaterialUtils {

    private static final int MATERIAL_CODE_LENGTH = 18;

    public static String materialadd00(String materialCode) {
        if (materialCode == null) {
            return null;
        }
        // Only the trimmed code is checked and padded, so " 12 " becomes 16 zeros followed by
        // "12". Codes returned unchanged keep their spaces.
        String code = materialCode.trim();
        if (code.isEmpty() || code.length() >= MATERIAL_CODE_LENGTH || !code.chars().allMatch(Character::isDigit)) {
            return materialCode;
        }
        StringBuilder sb = new StringBuilder(MATERIAL_CODE_LENGTH);
        // Appends 18 minus the length in zeros: an 8-digit code gets 10.
        for (int i = code.length(); i < MATERIAL_CODE_LENGTH; i++) {
            sb.append('0');
        }
        return sb.append(code).toString();
    }

    /**
     * Each code padded as above, in the same order; null stays null.
     */
    public static List<String> materialadd00(List<String> materialCodes) {
        if (materialCodes == null) {
            return null;
        }
        // Null elements stay null in the result.
        List<String> result = new ArrayList<>(materialCodes.size());
        for (String materialCode : materialCodes) {
            result.add(materialadd00(materialCode));
        }
        return result;
    }
}
